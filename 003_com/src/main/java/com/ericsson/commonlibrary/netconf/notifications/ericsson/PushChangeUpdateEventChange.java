/*
 * Declares a mutable change element with paired getters and setters for five properties: target,
 * operation, value, point and where.
 */
package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import com.ericsson.commonlibrary.netconf.types.EditOperationType;

/**
 * Interface for Ericsson-specific push change update event change element
 *
 */
public interface PushChangeUpdateEventChange {

    String getTarget();

    EditOperationType getOperation();

    String getValue();

    String getPoint();

    LocationType getWhere();

    void setTarget(String target);

    void setOperation(EditOperationType operation);

    void setValue(String value);

    void setPoint(String point);

    void setWhere(LocationType where);
}
