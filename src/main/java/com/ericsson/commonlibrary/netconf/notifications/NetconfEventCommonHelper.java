package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.netconf.types.EditOperationType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom2.Element;

/**
 * Common helper methods for netconf event processing
 * 
 *
 */
public final class NetconfEventCommonHelper {

	/**
	 * Static helpers only; constructing one always throws.
	 */
	private NetconfEventCommonHelper() {
		throw new IllegalStateException("Utility class");
	}

	/**
	 * Adds data to GroupChangedBy if "server", "username", "sessionid" or
	 * "sourcehost" present in changed-by Element
	 * 
	 * @param changedByParams  the changed-by parameters
	 * @param changedByElement the changed-by element
	 */
	public static void addDataToChangedBy(final ChangedByParams changedByParams, final Element changedByElement) {
		final List<Element> children = changedByElement.getChildren();
		// Every call installs a new session holder, so data from an earlier parse is never kept.
		// Sub-fields for missing children stay null or 0.
		changedByParams.setCommonSessionParams(new CommonSessionParamsImpl());
		for (final Element child : children) {
			switch (child.getName()) {
			case "server":
				// Only the presence of a server child counts; its text is not read.
				changedByParams.setServer(true);
				break;
			case "username":
				changedByParams.getCommonSessionParams().setUserName(child.getValue());
				break;
			case "session-id":
				// Text that is not an integer throws NumberFormatException, which ends the parse
				// of the whole changed-by element.
				changedByParams.getCommonSessionParams().setSessionId(Integer.parseInt(child.getValue()));
				break;
			case "source-host":
				changedByParams.getCommonSessionParams().setSourceHost(child.getValue());
				break;
			default:
				continue;
			}
		}
	}

	/**
	 * Adds data to NetconfEventEdit if "target" and "operation" present in edit
	 * Element
	 * 
	 * @param netconfEventEdit the edits in netconf configuration
	 * @param editElement      the edit element
	 */
	public static void addDataToEdit(final NetconfEventEdit netconfEventEdit, final Element editElement) {
		final List<Element> children = editElement.getChildren();
		for (final Element child : children) {
			switch (child.getName()) {
			case "target":
				netconfEventEdit.setTarget(child.getValue());
				netconfEventEdit.setNamespaces(getNamespaces(child));
				break;
			case "operation":
				final EditOperationType type = EditOperationType.fromString(child.getValue());
				netconfEventEdit.setOperation(type);
				break;
			default:
				continue;
			}
		}
	}

	/**
	 * Gets namespaces for netconf edit element
	 * 
	 * @param child the edit element
	 * 
	 * @return the list of namespaces
	 */
	public static List<Namespace> getNamespaces(final Element child) {
		// The element's own namespace always comes first, even when it has no prefix. Example: an
		// element with two extra declarations yields a list of 3.
		final Namespace defaultNamespace = new NamespaceImpl(child.getNamespace().getPrefix(),
				child.getNamespace().getURI());
		final List<?> additionalNamespaces = child.getAdditionalNamespaces();
		// The size is one larger to make room for the element's own namespace.
		final List<Namespace> namespaces = new ArrayList<>(additionalNamespaces.size() + 1);
		namespaces.add(defaultNamespace);
		final Iterator<?> itr = additionalNamespaces.iterator();
		while (itr.hasNext()) {
			final org.jdom2.Namespace ns = (org.jdom2.Namespace) itr.next();
			namespaces.add(new NamespaceImpl(ns.getPrefix(), ns.getURI()));
		}
		return namespaces;
	}
}
