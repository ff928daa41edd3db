/*
 * Holds the five change properties in plain fields with no validation, so any of them may be null.
 * Equality, hashing and the text form all use the same five fields.
 */
package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import com.ericsson.commonlibrary.netconf.types.EditOperationType;

import java.util.Objects;

/**
 * Implementation of Ericsson-specific push change update event change element
 *
 */
public class PushChangeUpdateEventChangeImpl implements PushChangeUpdateEventChange {

    private String target;
    private EditOperationType operation;
    private String value;
    private String point;
    private LocationType where;

    @Override
    public String getTarget() {
        return target;
    }

    @Override
    public EditOperationType getOperation() {
        return operation;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getPoint() {
        return point;
    }

    @Override
    public LocationType getWhere() {
        return where;
    }

    @Override
    public void setTarget(final String target) {
        this.target = target;
    }

    @Override
    public void setOperation(final EditOperationType operation) {
        this.operation = operation;
    }

    @Override
    public void setValue(final String value) {
        this.value = value;
    }

    @Override
    public void setPoint(final String point) {
        this.point = point;
    }

    @Override
    public void setWhere(final LocationType where) {
        this.where = where;
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects get equal hashes.
     * Changing a field after the object is placed in a hash set or map stops it from being found
     * there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(target, operation, value, point, where);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // This checks for the exact class rather than using instanceof, so a subclass instance
        // never equals a base instance, and equals stays symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PushChangeUpdateEventChangeImpl other = (PushChangeUpdateEventChangeImpl) obj;
        // operation and where are compared by reference with ==. The three strings are compared
        // null-safely through Objects.equals.
        return operation == other.operation &&
                Objects.equals(target, other.target) &&
                Objects.equals(value, other.value) &&
                Objects.equals(point, other.point) &&
                where == other.where;
    }

    @Override
    public String toString() {
        // Null fields print as the word null.
        return "PushChangeUpdateEventChangeImpl [target=" + target + ", operation=" + operation + ", value=" + value
                + ", point=" + point + ", where=" + where + "]";
    }

}
