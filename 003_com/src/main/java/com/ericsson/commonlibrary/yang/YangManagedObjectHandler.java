/*
 * Declares the operations a YANG-backed managed-object client offers: reading, creating and
 * deleting objects addressed by LDN, reading and writing single or several attributes, listing
 * objects or their LDNs by type, parent or path, and checking or closing the connection. Only the
 * get, create, delete and set methods and findManagedObjectChildrenByMoType declare
 * NetconfYangException as a checked failure; the remaining find, existence and connection methods
 * declare none.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.yang.exceptions.NetconfYangException;

import java.util.List;

public interface YangManagedObjectHandler {
    /**
     * Overload taking a ManagedObject to look up, alongside the LDN-based overload below.
     */
    ManagedObject getManagedObject(ManagedObject moToGet) throws NetconfYangException;

    ManagedObject getManagedObject(String ldn) throws NetconfYangException;

    void createManagedObject(ManagedObject managedObject) throws NetconfYangException;

    void deleteManagedObject(String ldn) throws NetconfYangException;

    ManagedObjectAttribute getAttribute(String ldn, String attributeName) throws NetconfYangException;

    void setAttribute(String ldn, ManagedObjectAttribute attribute) throws NetconfYangException;

    void setAttributes(String ldn, List<ManagedObjectAttribute> attributes) throws NetconfYangException;

    List<String> findManagedObjectChildrenByMoType(String parentLdn, String moType) throws NetconfYangException;

    boolean isConnected();

    void disconnect();

    boolean isManagedObjectExisted(String ldn);

    List<ManagedObject> findManagedObjects(String parentLdn, String moType);

    List<String> findManagedObjectLdns(String parentLdn, String moType);

    List<String> findManagedObjectLdnsByMoType(String moType);

    List<String> findManagedObjectLdnsUnderPath(String ldn);

    List<ManagedObject> findManagedObjectsUnderPath(String parentLdn);

    List<ManagedObject> findManagedObjectsWithAttribute(List<String> attributeNames);
}
