package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.utils.MoPathUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Interface for a Managed Object Handler. The interface provides functionality
 * for retrieving objects from the node. This is done according to the passed in
 * ManagedObject implementation.
 */
public interface ManagedObjectHandler2 {

  /**
   * Returns an object from the node. The object is determined from the given structure.
   * The given structure shall not be added to the cache.
   * If the object given as input is not existing on node, null shall be returned.
   * 
   * @param obj
   *          used to identify object on node
   * @return the requested object
   */
  ManagedObject getManagedObject(ManagedObject obj);

  /**
   * Returns an object corresponding to the passed in ldn from the node. If the node does not contain a object
   * corresponding to the passed in ldn, null shall be returned. The object will be created according to supplied
   * information.
   * 
   * @param ldn
   *          (single) Ldn of the requested managed object (e.g.
   *          ManagedElement=1,EQ=1)
   * @return A ManagedObject with the contents at the node.
   */
  ManagedObject getManagedObject(String ldn);

  /**
   * Returns the ROOT object (ManagedElement) from the node. If the node does not contain the ROOT object, null shall be
   * returned.
   * 
   * @return the ManagedElement object with all objects below.
   */
  ManagedObject getRootManagedObject();

  /**
   * Creates a ManagedObject on the node. The ManagedObject will be created according to supplied data. To create a
   * ManagedObject including sub objects, they need to be included in the ManagedObject supplied as parameter as sub
   * objects.
   * 
   * @param managedObject
   *          The ManagedObject with ldn and lowest sub objects to create
   */
  void createManagedObject2(ManagedObject managedObject);

  /**
   * Deletes a ManagedObject identified by the supplied ldn.
   * If the supplied ManagedObject has subObjects they are ignored
   * 
   * @param ldn
   *          (single) of the ManagedObject to delete
   */
  public void deleteManagedObject2(String ldn);

  /**
   * Deletes all ManagedObjects identified by and below the supplied ManagedObject
   * 
   * @param managedObjectLdn
   *          The ManagedObject to delete
   */
  void deleteManagedObjectRecursively2(String managedObjectLdn);

  /**
   * Gets an attribute from the specified managed object
   * 
   * @param managedObjectLdn
   *          (single) of the ManagedObject to get the attribute from
   * @param attributeName
   *          The name of the attribute to get
   * @return The attribute
   */
  ManagedObjectAttribute getAttribute(String managedObjectLdn, String attributeName);

  /**
   * Gets an attribute from the specified managed object
   * 
   * @param managedObjectLdn
   *          (single) of the ManagedObject to get the attribute from
   * @param attributeName
   *          the name of the attribute to get
   * @param attributeClass
   *          the expected type of the class to return.
   * @return The attribute
   */
  default <T extends ManagedObjectAttribute> T getAttribute(String managedObjectLdn,
      String attributeName, Class<T> attributeClass) {
    // Only the untyped lookup is abstract, so implementations supply one retrieval path and this
    // overload adds the conversion to the requested attribute class on top of it.
    return ManagedObjectAttributeConversionHelper.convert(getAttribute(managedObjectLdn, attributeName),
        attributeClass);
  }

  /**
   * Sets an attribute in the specified managed object
   * 
   * @param managedObjectLdn
   *          (single) of the ManagedObject to set the attribute from
   * @param attribute
   *          contains the attribute to update
   */
  void setAttribute2(String managedObjectLdn, ManagedObjectAttribute attribute);

  /**
   * Sets attributes in the specified managed object
   * 
   * @param managedObjectLdns
   *          (single) of the ManagedObject to set the attribute from
   * @param attribute
   *          contains the attribute to update
   */
  default void setAttribute2(List<String> managedObjectLdns, ManagedObjectAttribute attribute) {
    // Each LDN becomes its own bare ManagedObject carrying the same attribute instance, so all
    // targets go to the node in one batched setAttributes2 call instead of one call per LDN.
    setAttributes2(managedObjectLdns.stream().map(one -> {
      final ManagedObject mo = new ManagedObject(one);
      mo.addAttribute(attribute);
      return mo;
    }).toList());
  }

  /**
   * Sets multiple attributes in a specified managed object
   * 
   * @param managedObjectLdn
   *          The Ldn of the ManagedObject to set the attributes in
   * @param attributes
   *          A list of attributes to set
   */
  void setAttributes2(String managedObjectLdn, List<ManagedObjectAttribute> attributes);

  /**
   * Sets any attributes in a list of managed objects
   *
   * @param managedObjects
   *          A list of managed objects to set attributes in
   */
  void setAttributes2(List<ManagedObject> managedObjects);

  /**
   * Finds all children with the given MO type (relative to parent ldn)
   * 
   * @param parentLdn
   *          (single) The ldn of the parent (e.g ManagedElement=1,ANY=1)
   * @param moType
   *          MO type as string (e.g. Cell)
   * @return LDNs of the children with the given type
   */
  List<String> findManagedObjectChildrenByMoType(String parentLdn, String moType);

  /**
   * Checks if the handler is connected, a handler is connected if it has a working connection to the node.
   * 
   * @return true if the handler is connected otherwise false
   */
  boolean isConnected();

  /**
   * Disconnects the handler from the node.
   */
  void disconnect();

  /**
   * This method helps to detect if a ManagedObject with a given ldn exists on the node.
   * 
   * @param ldn
   *          (single) of the ManagedObject to match
   * @return True if the object is existing on the node otherwise returns false.
   */
  boolean isManagedObjectExisted(String ldn);

  /**
   * Find ManagedObjects by MoType and Ldn
   * 
   * @param mimType
   * @param ldnRegex
   * @return List of ManagedObject Found
   */
  public List<ManagedObject> findManagedObjects(String mimType, String ldnRegex);

  /**
   * Get list of managed object LDNs matching the given full qualified MO path and subordinate relation part regular
   * expression
   *
   * @param moPath
   *          Full qualified MO path
   * @param ldnRegex
   *          Only LDNs above this part must match. (can be empty )
   * @return list of LDNs
   */
  List<String> findManagedObjectLdns(String moPath, String ldnRegex);

  /**
   * Get list of managed object LDNs matching the given full qualified MO path
   *
   * @param moPath
   *          Full qualified MO path
   * @return list of LDNs
   */
  default List<String> findManagedObjectLdns(String moPath) {
    // An empty regex makes filterLdns return the list untouched, so this overload means no LDN
    // filtering at all.
    return findManagedObjectLdns(moPath, "");
  }

  /**
   * Get list of managed object LDNs of the given MO type
   *
   * @param moPath
   *          MO type
   * @return list of LDNs
   */
  List<String> findManagedObjectLdnsByMoType(String moPath);

  /**
   * Get list of managed object LDNs of the given MO type, filtered by the ldn regex
   *
   * @param mimType
   * @param ldnRegex a ldn
   * @return list of LDNs
   */
   default List<String> findManagedObjectLdnsByMoType(String mimType, String ldnRegex) {
    // The type lookup returns every LDN of the type, and the regex is applied afterwards on the
    // client side.
    final List<String> ldns = findManagedObjectLdnsByMoType(mimType);
    return filterLdns(ldns, ldnRegex);
  }

  /**
   * Get list of managed objects matching the given full qualified MO path
   *
   * @param moPath
   *          Full qualified MO path
   * @return list of LDNs
   */
  List<String> findManagedObjectLdnsUnderPath(String moPath);

  /**
   * Get list of managed objects matching the given full qualified MO path list
   *
   * @param moPath
   *          MO Path
   * @return list of LDNs
   */
  List<String> findManagedObjectLdnsUnderPath(String... moPath);

  /**
   * Get managed object LDNs matching the given full qualified MO path and ldnRegEx.
   *
   * @param moPath  MO Path
   * @param ldnRegex
   * @return list of LDNs
   */
   default List<String> findManagedObjectLdnsUnderPath(String moPath, String ldnRegex) {
    // Filtering happens after the full path lookup, so a narrow regex still costs a fetch of every
    // LDN under the path.
    final List<String> ldns = findManagedObjectLdnsUnderPath(moPath);
    return filterLdns(ldns, ldnRegex);
  }


  /**
   * Get list of managed objects matching the given full qualified MO path
   *
   * @param moPath MO Path
   * @return list of ManagedObjects
   */
  List<ManagedObject> findManagedObjectsUnderPath(String moPath);

  /**
   * Get list of managed objects matching the given full qualified MO path
   *
   * @param moPath
   *          MO Path
   * @return list of ManagedObject
   */
  List<ManagedObject> findManagedObjectsUnderPath(String... moPath);

  /**
   * Returns a list of objects that can be found by searching for the supplied attribute
   *
   * @param attributes
   *          A list of attributes that are used for the search
   * @return A list of ManagedObjects found
   */
  List<ManagedObject> findManagedObjectsWithAttribute(List<String> attributes);

  /**
   * Utility method to find objects with at least one of the specified attributes
   * 
   * @param attribute
   *          the searched attribute
   * @return List of LDNs
   */
  default List<String> findManagedObjectsWithAttribute(String attribute) {
    return findManagedObjectsWithAttribute(List.of(attribute))
        .stream()
        .map(ManagedObject::getLocalDistinguishedName)
        .toList();
  }

  /**
   * Finds a non-static action and executes it. The method also supports execution of static actions, but no LDN shall
   * be specified.
   * 
   * @param managedObjectLdn
   *          (single) LDN of the ManagedObject to execute the action on
   * @param actionName
   *          The name of the action to execute
   */
  ActionResult performAction(String managedObjectLdn, String actionName);

  /**
   * Finds a non-static action and executes it. The method also supports execution of static actions, but no LDN shall
   * be specified.
   * 
   * @param managedObjectLdn
   *          (single) LDN of the ManagedObject to execute the action on
   * @param actionName
   *          The name of the action to execute
   * @param actionParameters
   *          The parameters of the action structed as a struct
   */
  ActionResult performAction(String managedObjectLdn, String actionName, ManagedObjectStructAttribute actionParameters);

  /**
   * Finds a non-static action and executes it. The method also supports execution of static actions, but no LDN shall
   * be specified.
   * 
   * @param managedObjectLdn
   *          (single) LDN of the ManagedObject to execute the action on
   * @param actionName
   *          The name of the action to execute
   * @param actionParameters
   *          The attributes to set in the parameters of the action structed as a struct, will be wrapped in struct with
   *          identifier ""
   */
  default ActionResult performAction(String managedObjectLdn, String actionName,
      List<ManagedObjectAttribute> actionParameters) {
    // The parameters are wrapped in a struct with the empty identifier "", which the struct-based
    // overload receives as the action's parameter container.
    final ManagedObjectStructAttribute struct = new ManagedObjectStructAttribute("");
    actionParameters.stream().forEach(struct::addMember);
    return performAction(managedObjectLdn, actionName, struct);
  }

  /**
   * Unsets the attribute value for the attribute, the attribute will revert to default value for the attribute, if
   * defined.
   * 
   * @param managedObjectLdn
   *          (single) LDN of the ManagedObject to execute the action on
   * @param attributeName
   *          name of the attribute to set
   */
  default void unsetAttribute(String managedObjectLdn, String attributeName) {
    // An attribute created with only a name and no value is sent as a set, which is how the unset
    // is expressed to the node.
    final ManagedObjectAttribute nillable = new ManagedObjectValueAttribute(attributeName);
    setAttribute2(managedObjectLdn, nillable);
  }

  /**
   * Returns the ManagedObjects found by searching for the supplied ManagedObjectType
   * 
   * @param managedObjectType
   *          The type of the ManagedObjects to find
   * @return A List with the ManagedObjects to find.
   */
  default List<ManagedObject> findManagedObjectsByMoType(List<String> managedObjectType) {
    final List<ManagedObject> managedObjectList = new ArrayList<>();

    for (final String moType : managedObjectType) {
      // The pattern ".*" matches any LDN, so every object of each type is collected; duplicate
      // types in the input produce duplicate entries.
      managedObjectList.addAll(findManagedObjects(moType, ".*")) ;
    }
    return managedObjectList;
  }

  /**
   * Helper method to find LDNs by MoTypes
   * @param moTypes a regex to match by full LDN
   * @return list of Ldns matching
   */
  List<String> findManagedObjectLdnsByRegex(String moTypes);


  /**
   * Finds LDNs matching the MO path built from the given MO types.
   *
   * @param moTypes the MO types to convert to an MO path
   * @return list of LDNs
   */
  default List<String> findLdnsByMoTypes(String moTypes) {
    return findManagedObjectLdns(MoPathUtils.convertToMoPath(moTypes));
  }

  /**
   * Helper method to filter Ldns based on a partial LDN regex
   * @param ldns list of Ldn to filter
   * @param ldnRegex a regex to match by full LDN
   * @return list of Ldns matching
   */

  private static List<String> filterLdns(List<String> ldns, String ldnRegex) {
    // A null or empty regex returns the input list itself, not a copy, so callers get the same
    // list they passed in.
    if (StringUtils.isEmpty(ldnRegex)) {
      return ldns;
    }
    // Any literal "ManagedElement=1" in the regex is widened to "ManagedElement=.*", so a pattern
    // written for id 1 also matches other ManagedElement ids. find() matches anywhere in the LDN,
    // not the whole string.
    final Pattern pattern = Pattern.compile(ldnRegex.replace("ManagedElement=1", "ManagedElement=.*"));
    return ldns.stream().filter(one -> pattern.matcher(one).find()).toList();
  }

  ManagedObjectModelHandler2 getManagedObjectModelHandler2();

  /**
   * Creates a ManagedObject on the node. The ManagedObject will be created according to supplied data. To create a
   * ManagedObject including sub objects, they need to be included in the ManagedObject supplied as parameter as sub
   * objects.
   *
   * @param managedObjectLdn
   *          The ManagedObject with ldn and lowest sub objects to create
   */
  default void createManagedObject2(String managedObjectLdn) {
    createManagedObject2(new ManagedObject(managedObjectLdn));
  }

  /**
   * Deletes a ManagedObject on the node, identified by the LDN of the given ManagedObject.
   *
   * @param managedObject
   *          The ManagedObject to delete
   */
  default void deleteManagedObject2(ManagedObject managedObject) {
    deleteManagedObject2(managedObject.getLocalDistinguishedName());
  }

  /**
   * Deletes a ManagedObject and all ManagedObjects below it on the node, identified by the LDN of the given
   * ManagedObject.
   *
   * @param managedObject
   *          The ManagedObject to delete
   */
  default void deleteManagedObjectRecursively2(final ManagedObject managedObject) {
    deleteManagedObjectRecursively2(managedObject.getLocalDistinguishedName());
  }

  /**
   * Returns the LDNs of the MOs under a specific object, down to the given depth.
   *
   * @param parentLdn
   *          The parent managedObject which MO:s shall be returned.
   * @param level the depth of child managed objects
   * @return List of LDNs.
   */
  default List<String> findManagedObjectChildren(String parentLdn, ScopeLevel level) {
    // This first fetches every LDN sharing the parent's MO path, then keeps the parent LDN itself
    // and the LDNs below it; the regex is anchored at both ends of the LDN.
    List<String> ldns = findManagedObjectLdnsUnderPath(MoPathUtils.getMoPathFromLdn(parentLdn));
    ldns = filterLdns(ldns, "^" + parentLdn + "(,.*)?$");
    // A level of zero or less means no depth limit and all descendants are returned.
    if (level.convertToInt() <= 0) {
      return ldns;
    }
    // Depth is counted in comma-separated RDNs. For example, with parent "ManagedElement=1,EQ=1"
    // (2 RDNs) and level 1, LDNs with up to 3 RDNs are kept, which includes the parent itself.
    return ldns.stream()
        .filter(one -> one.split(",").length <= parentLdn
            .split(",").length + level.convertToInt())
        .toList();
  }

  /**
   * Returns the LDNs of the MOs under a specific object that match the rdn regex.
   *
   * @param parentLdn
   *          The parent managedObject which MO:s shall be returned.
   * @param rdnRegex
   *          A Regex string. On objects that matches the rdnRegex.
   * @param level the depth of child managed objects
   * @return List of LDNs.
   */
  default List<String> findManagedObjectChildren(String parentLdn, ScopeLevel level, String rdnRegex) {
    // The ".*" prefix lets rdnRegex match only the tail of the LDN, and String.matches requires
    // the whole LDN to match, so the regex must reach the end.
    return findManagedObjectChildren(parentLdn, level)
        .stream()
        .filter(one -> one.matches(".*" + rdnRegex))
        .toList();
  }

  /**
   * Returns an object from the node. The object is determined from the given structure.
   *
   * @param ldn
   *          to the managed object that will be retrieved
   * @param getStrategy
   *          the strategy to use for retrieval
   * @return the requested object
   */
  default ManagedObject getManagedObject(String ldn, GetStrategy getStrategy) {
    // The strategy is ignored by default; implementations that support strategies override this.
    return getManagedObject(ldn);
  }

  /**
   * Returns objects from the node. The objects are determined from the given LDNs.
   *
   * @param ldns
   *          LDNs to the managed objects that will be retrieved
   * @param getStrategy
   *          the strategy to use for retrieval
   * @return the requested objects
   */
  default List<ManagedObject> getManagedObject(List<String> ldns, GetStrategy getStrategy) {
    // Each LDN is fetched with a separate call using the given strategy; missing objects
    // show up as null entries in the result.
    return ldns.stream().map(one -> getManagedObject(one, getStrategy)).toList() ;
  }

  /**
   * Get complete tree containing all ManagedObjects from top
   *
   * @return The tree of ManagedObjects
   */
   List<ManagedObject> getManagedObjectTree();

  /**
   * Get complete tree containing all ManagedObjects child to parentLdn including the parent, if parameter is not null
   * Otherwise this method returns the same result as {@link #getManagedObjectTree()}
   *
   * @param parentLdn
   *          The parentLdn to get tree from
   * @return The list of Children ManagedObjects
   */
   List<ManagedObject> getManagedObjectTree(String parentLdn);


  /**
   * Returns attributes from the supplied namelist from a ManagedObject
   *
   * @param managedObjectLdn
   *          (single) Ldn of the managed object to get the attributes from.
   * @param nameFilter
   *          A List of names of the wanted attributes
   * @return A Map with attributes
   */
  Map<String, ManagedObjectAttribute> getAttributes(String managedObjectLdn, List<String> nameFilter);

  /**
   * Creates the ManagedObjects on the node. The ManagedObjects will be created according to supplied data. To create a
   * ManagedObject including sub objects, they need to be included in the ManagedObjects supplied as parameter as sub
   * objects.
   *
   * @param managedObjects
   *          The ManagedObjects to create
   */
  void createManagedObject2(List<ManagedObject> managedObjects);
}
