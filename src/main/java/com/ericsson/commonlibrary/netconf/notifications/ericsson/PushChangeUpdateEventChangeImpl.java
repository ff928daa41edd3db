/*
 * Mutable holder for one change inside a push-change-update notification: target, operation, point
 * and where are plain replaceable fields, while values and namespaces are owned lists that setters
 * append to and getters expose read-only. Equality and hashing cover all six fields, so two
 * changes built with the same data compare equal.
 */
package com.ericsson.commonlibrary.netconf.notifications.ericsson;

import com.ericsson.commonlibrary.netconf.notifications.Namespace;
import com.ericsson.commonlibrary.netconf.types.EditOperationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The Class PushChangeUpdateEventChangeImpl.
 *
 */
public class PushChangeUpdateEventChangeImpl implements PushChangeUpdateEventChange {
  /**
   * Both lists are created once in the constructor and never replaced, which keeps the read-only
   * views returned by the getters tied to later appends.
   */
  private final List<Namespace> namespaces;
  private final List<String> values;
  private String target;
  private EditOperationType operation;
  private String point;
  private LocationType where;

  public PushChangeUpdateEventChangeImpl() {
    this.namespaces = new ArrayList<>();
    this.values = new ArrayList<>();
  }

  @Override
  public String getTarget() {
    return this.target;
  }

  @Override
  public EditOperationType getOperation() {
    return this.operation;
  }

  @Override
  public List<String> getValues() {
    return Collections.unmodifiableList(values);
  }

  @Override
  public String getPoint() {
    return this.point;
  }

  @Override
  public LocationType getWhere() {
    return this.where;
  }

  @Override
  public List<Namespace> getNamespaces() {
    return Collections.unmodifiableList(namespaces);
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
  public void setValues(final List<String> values) {
    // Appends rather than replaces, so calling it twice with [a] and then [b] leaves [a, b]; a
    // null argument throws from addAll.
    this.values.addAll(values);
  }

  @Override
  public void setPoint(final String point) {
    this.point = point;
  }

  @Override
  public void setWhere(final LocationType where) {
    this.where = where;
  }

  @Override
  public void setNamespaces(final List<Namespace> namespaces) {
    this.namespaces.addAll(namespaces);
  }

  @Override
  public int hashCode() {
    // Hashes the lists by content, so appending values or namespaces changes the hash; avoid
    // mutating an instance while it is a key in a hash set or map.
    return Objects.hash(namespaces, operation, point, target, values, where);
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final PushChangeUpdateEventChangeImpl other = (PushChangeUpdateEventChangeImpl) obj;
    // Enums compare by identity; the other fields use null-safe equals.
    return Objects.equals(this.namespaces, other.namespaces)
        && this.operation == other.operation
        && Objects.equals(this.point, other.point) && Objects.equals(this.target, other.target)
        && Objects.equals(this.values, other.values) && this.where == other.where;
  }

  @Override
  public String toString() {
    return "PushChangeUpdateEventChangeImpl [namespaces=" + namespaces + ", values=" + values
        + ", target=" + target + ", operation=" + operation + ", point=" + point + ", where="
        + where + "]";
  }

}
