package com.ericsson.commonlibrary.netconf.notifications;

import com.ericsson.commonlibrary.netconf.types.EditOperationType;

import java.util.List;

/**
 * The interface for netconf events that defines a single edit operation
 * 
 *
 */
public interface NetconfEventEdit {

	/**
	 * 
	 * @return the target of edit
	 */
    String getTarget();

    /**
     * 
     * @return the edit operation type
     */
    EditOperationType getOperation();

    /**
     * 
     * @return the namespaces
     */
    List<Namespace> getNamespaces();

    /**
     * Sets the target of edit
     * 
     * @param target
     */
    void setTarget(String target);

    /**
     * Sets edit operation type
     * 
     * @param operation
     */
    void setOperation(EditOperationType operation);

    /**
     * Adds namespaces of the edit target
     * 
     * @param namespaces
     */
    void setNamespaces(List<Namespace> namespaces);
}
