/*
 * Mutable record of one configuration edit: the target path, its operation and the namespaces in
 * scope on the target element, filled by NetconfEventCommonHelper.addDataToEdit.
 */
package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.netconf.types.EditOperationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Implementation of NetconfEventEdit that defines a single edit operation
 * 
 *
 */
public class NetconfEventEditImpl implements NetconfEventEdit {

	private String target;
	private EditOperationType operation;
	/**
	 * The list starts empty rather than null, so getNamespaces returns an empty read-only view
	 * when no target was seen.
	 */
	private List<Namespace> namespaces = new ArrayList<>();

	@Override
	public String getTarget() {
		return target;
	}

	@Override
	public EditOperationType getOperation() {
		return operation;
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
	public List<Namespace> getNamespaces() {
		return Collections.unmodifiableList(namespaces);
	}

	/**
	 * Appends instead of replacing, so two calls with one namespace each leave two entries; a null
	 * list throws NullPointerException from addAll.
	 */
	@Override
	public void setNamespaces(final List<Namespace> namespaces) {
		this.namespaces.addAll(namespaces);
	}

	/**
	 * Namespaces are left out of hash and equality, so edits with the same target and operation
	 * are equal even if their namespaces differ.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(operation, target);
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
		final NetconfEventEditImpl other = (NetconfEventEditImpl) obj;
		return operation == other.operation && Objects.equals(target, other.target);
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("NetconfEventEditImpl [");
		builder.append("target=");
		builder.append(target);
		builder.append(", operation=");
		builder.append(operation);
		builder.append("]");
		return builder.toString();
	}
}
