package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import com.ericsson.commonlibrary.netconf.notifications.Namespace;
import com.ericsson.commonlibrary.netconf.notifications.NetconfEventEdit;
import com.ericsson.commonlibrary.netconf.types.EditOperationType;

import java.util.List;

/**
 * The Interface PushChangeUpdateEventChange provide the list of possible node changes args.
 *
 */
public interface PushChangeUpdateEventChange extends NetconfEventEdit {

  /**
   * Retrieves the list of name and value changes in the changed SchemaNode instance. CDATA
   * formatted node name-value tags will be under the {@code <values>} element. The name tags are
   * between the start and end tags of the {@code <values>} element
   * {@code <values><![CDATA[<pi.1>40</pi.1>]]></values>}, {@code <values><![CDATA[<pi.2>70</pi.2>]]></values>}
   * and so on.<br>
   *
   * @return the list of values
   */
  public List<String> getValues();

  /**
   * Retrieves the management object ID where the the insertion or reordering occurred within a
   * SchemaNode instance. A management object ID can be sub managed objects of a management object
   * class.
   *
   * @return the point of the insertion or reordering
   */
  public String getPoint();

  /**
   * Retrieves the location in an ordered list of target objects where the insertion or reordering
   * occurred for a SchemaNode instance. This location type is BEFORE, AFTER, FIRST, LAST. Appears
   * between the start and end tags {@code <where></where>}.<br>
   *
   * @return the location type
   */
  public LocationType getWhere();

  /**
   * Retrieves the list of namespaces defined in the changed element of an PushChangeUpdate Event.
   *
   * @return a list of namespaces.
   */
  @Override
  public List<Namespace> getNamespaces();

  /**
   * Set the list of values defined in a PushChangeUpdateEvent.
   *
   * @param values
   */
  public void setValues(List<String> values);

  /**
   * Set the managed object ID where the the insertion or reordering occurred within a SchemaNode
   * instance. A management object ID can be sub managed objects of a management object class.
   *
   * @param point
   */
  public void setPoint(String point);

  /**
   * Set the location in an ordered list of target objects where the insertion or reordering
   * occurred for a SchemaNode instance. This location type is BEFORE, AFTER, FIRST, LAST.
   *
   * @param where
   */
  public void setWhere(LocationType where);

  /**
   * Set a namespace list defined for a changed element for a PushChangeUpdateEvent event.
   *
   * @param namespaces
   */
  @Override
  public void setNamespaces(List<Namespace> namespaces);

  /**
   * Set the target managed object the attribute or configuration is associated with for the
   * SchemaNode instance. Appears between the start and end tags
   * {@code <target></target>}<br>
   *
   * @param target
   */
  @Override
  public void setTarget(String target);

  /**
   * Set the type of NetConf operation that resulted in the change, within the
   * SchemaNode instance, which triggered the PushChangeUpdateEvent. Appears between the start and
   * end tags {@code <operation>}<br>
   * See {@link EditOperationType} Enumeration
   *
   * @param operation
   */
  @Override
  public void setOperation(EditOperationType operation);
}
