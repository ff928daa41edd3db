package com.ericsson.commonlibrary.yang;

/**
 * Builder API for sub-tree classes implementing {@link Subtree}.
 *
 * @param <T>
 *            use to define the type of object which is going to be build
 *
 */
public interface SubtreeBuilder<T extends Subtree> {

    /**
     * Append a containment to the internal containment hierarchy. It is always appended at the end of the containments
     * added so far.
     *
     * @param name
     *            should not be null or empty
     *
     * @return the builder
     *
     */
    SubtreeBuilder<T> appendContainment(String name);

    /**
     * Append a containment and operationType to the internal containment hierarchy. It is always appended at the end of
     * the containments added so far.
     *
     * @param operationAttribute
     *            the operation attribute of the containment, may be null
     * @param name
     *            should not be null or empty
     *
     * @return the builder
     *
     */
    SubtreeBuilder<T> appendContainment(OperationAttribute operationAttribute, String name);

    /**
     * Append a containment to the internal containment hierarchy. It is always appended at the end of the containments
     * added so far.
     *
     * @param name
     *            should not be null or empty
     * @param isAction
     *            Set to true if this containment will be an action
     *
     * @return the builder
     *
     */
    SubtreeBuilder<T> appendContainment(String name, boolean isAction);

    /**
     * Append an entire subtree to the current containment.
     *
     * @param subtree
     *            to be appended
     *
     * @return the builder
     *
     */
    SubtreeBuilder<T> appendContainment(Subtree subtree);

    /**
     * Insert a containment to the internal containment hierarchy as a sibling of the current containment.
     *
     * @param name
     *            should not be null or empty
     *
     * @return the builder
     *
     */
    SubtreeBuilder<T> addContainment(String name);

    /**
     * Insert a containment and operationType to the internal containment hierarchy as a sibling of the current
     * containment.
     *
     * @param operationAttribute
     *            the operation attribute of the containment, may be null
     * @param name
     *            should not be null or empty
     *
     * @return the builder
     *
     */
    SubtreeBuilder<T> addContainment(OperationAttribute operationAttribute, String name);

    /**
     * Append content to be matched at current containment. If there are already content added, the current content will
     * be added to those ones. The content format must be: name=value and not empty.
     *
     * @param content
     *            the content to be matched
     *
     * @return the builder
     *
     */
    SubtreeBuilder<T> appendContent(String content);

    /**
     * Append content and operationType XML note to be matched at current containment. If there are already content added, the current content will
     * be added to those ones. The content format must be: name=value and not empty.
     *
     * @param operationAttribute
     *            the operation attribute of the content, may be null
     * @param content
     *            the content to be matched
     *
     * @return the builder
     *
     */
    SubtreeBuilder<T> appendContent(OperationAttribute operationAttribute, String content);

    /**
     * Append content to be matched at current containment, with an optional operation and insert attribute. The content
     * format must be: name=value and not empty.
     * 
     * @param operationAttribute
     *            the operation attribute of the content, may be null
     * @param insertAttribute
     *            the insert attribute of the content, may be null
     * @param content
     *            the content to be matched
     * @return the builder
     */
    SubtreeBuilder<T> appendContent(OperationAttribute operationAttribute, InsertAttribute insertAttribute,
            String content);

    /**
     * Append content whose value is an identityref of the YANG model with the given prefix. The content format must
     * be: name=prefix:value and not empty.
     *
     * @param identityAttribute
     *            the identity attribute holding the model prefix
     * @param content
     *            the content to be matched
     * @return the builder
     */
    SubtreeBuilder<T> appendContent(IdentityAttribute identityAttribute, String content);

    /**
     * Set the selection for the current containment. If there are already selection(s) added, the current selection will
     * be added to those ones. Selection should not be null or empty.
     *
     * @param selection
     *            the selection to be matched
     *
     * @return the builder
     *
     */
    SubtreeBuilder<T> appendSelection(String selection);

    /**
     * Set the selection and operation for the current containment. If there are already selection(s) added, the current
     * selection will be added to those ones. Selection should not be null or empty.
     *
     * @param operationAttribute
     *            the operation attribute of the selection, may be null
     * @param selection
     *            the selection to be matched
     *
     * @return the builder
     *
     */
    SubtreeBuilder<T> appendSelection(OperationAttribute operationAttribute, String selection);

    /**
     * Set the <code>InsertAttribute</code> of the current containment.
     * 
     * @param insertAttribute
     *            the insert attribute
     * @return the builder
     */
    SubtreeBuilder<T> setInsertAttribute(InsertAttribute insertAttribute);

    /**
     * @return the internal &lt;Containment&gt; hierarchy.
     */
    Containment getContainment();

    /**
     * Creates the subtree from the containments added so far. Anything that must be part of the
     * tree has to be appended or added before this call.
     */
    T build();

}
