/*
 * The factory methods each return a new builder for one kind of subtree; all six kinds share
 * AbstractSubtreeBuilder and differ only in which implementation internalBuild constructs. The
 * shared builder keeps a root containment and a cursor, currentContainment. appendContainment adds
 * a child below the cursor and moves down to it, addContainment adds a sibling under the cursor's
 * parent, and the content, selection and insert calls attach to the cursor. A containment must be
 * appended or added first, because until then the cursor is null and those calls fail with a
 * NullPointerException.
 */
package com.ericsson.commonlibrary.yang;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Provides factory for {@link SubtreeBuilder} instances for different &lt;Subtree&gt; implementations.
 *
 */
public final class SubtreeBuilders {

    /**
     * Throws if invoked, for instance through reflection, so the class only serves its static
     * methods.
     */
    private SubtreeBuilders() {
        throw new IllegalAccessError("Class should not be instantiated!");
    }

    /**
     * @return {@link SubtreeBuilder} for {@link CreateSubtree} implementations.
     */
    public static SubtreeBuilder<CreateSubtree> createCreateSubtree() {
        return new CreateSubtreeBuilder();
    }

    /**
     * @return {@link SubtreeBuilder} for {@link GetSubtree} implementations.
     */
    public static SubtreeBuilder<GetSubtree> createGetSubtree() {
        return new GetSubtreeBuilder();
    }

    /**
     * @return {@link SubtreeBuilder} for {@link DeleteSubtree} implementations.
     */
    public static SubtreeBuilder<DeleteSubtree> createDeleteSubtree() {
        return new DeleteSubtreeBuilder();
    }

    /**
     * @return {@link SubtreeBuilder} for {@link SetSubtree} implementations.
     */
    public static SubtreeBuilder<SetSubtree> createSetSubtree() {
        return new SetSubtreeBuilder();
    }

    /**
     * @return {@link SubtreeBuilder} for {@link RpcSubtree} implementations.
     */
    public static SubtreeBuilder<RpcSubtree> createRpcSubtree() {
        return new RpcSubtreeBuilder();
    }

    /**
     * @return {@link SubtreeBuilder} for {@link ActionSubtree} implementations.
     */
    public static SubtreeBuilder<ActionSubtree> createActionSubtree() {
        return new ActionSubtreeBuilder();
    }

    /**
     * Each nested builder only supplies internalBuild, passing the builder itself to the
     * implementation, which reads the tree from it; SetSubtreeImpl, for example, reads it through
     * getContainment.
     */
    static class CreateSubtreeBuilder extends AbstractSubtreeBuilder<CreateSubtree> {

        @Override
        protected CreateSubtree internalBuild() {
            return new CreateSubtreeImpl(this);
        }

    }

    static class DeleteSubtreeBuilder extends AbstractSubtreeBuilder<DeleteSubtree> {

        @Override
        protected DeleteSubtree internalBuild() {
            return new DeleteSubtreeImpl(this);
        }

    }

    static class SetSubtreeBuilder extends AbstractSubtreeBuilder<SetSubtree> {

        @Override
        protected SetSubtree internalBuild() {
            return new SetSubtreeImpl(this);
        }

    }

    static class ActionSubtreeBuilder extends AbstractSubtreeBuilder<ActionSubtree> {

        @Override
        protected ActionSubtree internalBuild() {
            return new ActionSubtreeImpl(this);
        }

    }

    static class GetSubtreeBuilder extends AbstractSubtreeBuilder<GetSubtree> {

        @Override
        protected GetSubtree internalBuild() {
            return new GetSubtreeImpl(this);
        }
    }

    static class RpcSubtreeBuilder extends AbstractSubtreeBuilder<RpcSubtree> {

        @Override
        protected RpcSubtree internalBuild() {
            return new RpcSubTreeImpl(this);
        }
    }

    abstract static class AbstractSubtreeBuilder<T extends Subtree> implements SubtreeBuilder<T> {

        /**
         * The root is set by the first appendContainment or addContainment and is never replaced
         * afterwards. The cursor moves with every later containment call except appending a whole
         * subtree.
         */
        private Containment rootContainment = null;
        private Containment currentContainment = null;
        private static final String NAME_EMPTY_MSG = "Name cannot be empty";

        @Override
        public SubtreeBuilder<T> appendContainment(final String name) {
            return appendContainment(null, name);
        }

        /**
         * The first call creates the root. Later calls link the new node as a child of the cursor
         * in both directions and move the cursor down, so appendContainment("a") then
         * appendContainment("b") gives a with child b and leaves the cursor on b. An operation
         * attribute is keyed by the containment's own name.
         */
        @Override
        public SubtreeBuilder<T> appendContainment(final OperationAttribute operationAttribute, final String name) {
            if (StringUtils.isEmpty(name)) {
                throw new IllegalArgumentException(NAME_EMPTY_MSG);
            }
            if (rootContainment == null) {
                rootContainment = new ContainmentImpl(name);
                currentContainment = rootContainment;
            } else {
                final Containment containment = new ContainmentImpl(name);
                currentContainment.setChild(containment);
                containment.setParent(currentContainment);
                currentContainment = containment;
            }
            if (operationAttribute != null) {
                currentContainment.setOperationAttribute(name, operationAttribute);
            }
            return this;
        }

        /**
         * Sets the insert attribute on the cursor containment itself, not on one of its content
         * values, and needs a containment to exist first.
         */
        @Override
        public SubtreeBuilder<T> setInsertAttribute(final InsertAttribute insert) {
            currentContainment.setInsertAttribute(insert);
            return this;
        }

        @Override
        public SubtreeBuilder<T> addContainment(final String name) {
            return addContainment(null, name);
        }

        /**
         * Works like appendContainment, but the new node is attached to the cursor's parent. After
         * appending a then b, addContainment("c") makes c a second child of a and moves the cursor
         * to c. On an empty builder it creates the root exactly as appendContainment does.
         */
        @Override
        public SubtreeBuilder<T> addContainment(final OperationAttribute operationAttribute,
                final String name) {
            if (StringUtils.isEmpty(name)) {
                throw new IllegalArgumentException(NAME_EMPTY_MSG);
            }
            if (rootContainment == null) {
                rootContainment = new ContainmentImpl(name);
                currentContainment = rootContainment;
            } else {
                final Containment containment = new ContainmentImpl(name);
                final Containment parent = currentContainment.getParent();
                parent.setChild(containment);
                containment.setParent(parent);
                currentContainment = containment;
            }
            if (operationAttribute != null) {
                currentContainment.setOperationAttribute(name, operationAttribute);
            }
            return this;
        }

        /**
         * Uses the same linking as the other appendContainment, but passes the action flag to the
         * new node and takes no operation attribute.
         */
        @Override
        public SubtreeBuilder<T> appendContainment(final String name, final boolean isAction) {

            if (StringUtils.isEmpty(name)) {
                throw new IllegalArgumentException(NAME_EMPTY_MSG);
            }
            if (rootContainment == null) {
                rootContainment = new ContainmentImpl(name, isAction);
                currentContainment = rootContainment;
            } else {
                final Containment containment = new ContainmentImpl(name, isAction);
                currentContainment.setChild(containment);
                containment.setParent(currentContainment);
                currentContainment = containment;
            }
            return this;
        }

        @Override
        public SubtreeBuilder<T> appendContent(final String content) {
            return appendContent(null, null, content);
        }

        @Override
        public SubtreeBuilder<T> appendContent(final OperationAttribute operationAttribute, final String content) {
            return appendContent(operationAttribute, null, content);
        }

        @Override
        public SubtreeBuilder<T> appendContent(final OperationAttribute operationAttribute, final InsertAttribute insertAttribute, final String content) {
            // The string is split only at the first '=', so "name=a=b" gives key name and value
            // a=b, and "name=" gives key name with an empty value. Empty content, or content
            // without '=', is rejected before anything is stored.
            notEmptyOrMissingEqual(content);
            final String[] contents = content.split("=", 2);
            addContentMatchingNodes(operationAttribute, insertAttribute, contents);
            return this;
        }

        @Override
        public SubtreeBuilder<T> appendContent(final IdentityAttribute identityAttribute, final String content) {
            // Storing the content first also validates it, so a malformed string throws before the
            // identity attribute is recorded under the part before the first '='.
            appendContent(null, null, content);
            currentContainment.setIdentityAttribute(content.split("=", 2)[0], identityAttribute);
            return this;
        }

        /**
         * Repeated keys accumulate: the value is appended to the list already in the cursor's
         * content map; otherwise a one-entry map with a new list is handed to setContentMatchNode.
         * The insert attribute is tied to the index of the value just added, so a second value for
         * key x gets index 1.
         */
        private void addContentMatchingNodes(final OperationAttribute operationAttribute, final InsertAttribute insertAttribute,
                final String... contents) {
            final Map<String, List<String>> contentMatchNodesMap = currentContainment.getContentMatchNodes();
            final String key = contents[0];
            final String value = contents[1];
            List<String> values;
            if (contentMatchNodesMap.containsKey(key)) {
                values = contentMatchNodesMap.get(key);
                values.add(value);
            } else {
                values = new ArrayList<String>();
                final Map<String, List<String>> contentMap = new HashMap<String, List<String>>();
                values.add(value);
                contentMap.put(key, values);
                currentContainment.setContentMatchNode(contentMap);
            }
            if (operationAttribute != null) {
                currentContainment.setOperationAttribute(key, operationAttribute);
            }
            if (insertAttribute != null) {
                currentContainment.setInsertAttribute(insertAttribute, key, values.size() - 1);
            }
        }

        private static void notEmptyOrMissingEqual(final String content) {
            if (StringUtils.isEmpty(content)) {
                throw new IllegalArgumentException("Content cannot be empty");
            }
            if (!content.contains("=")) {
                throw new IllegalArgumentException("Content format should be name=value");
            }
        }

        @Override
        public SubtreeBuilder<T> appendSelection(final String selection) {
            return appendSelection(null, selection);
        }

        /**
         * The selection name doubles as the key for its operation attribute, just as content keys
         * and containment names do.
         */
        @Override
        public SubtreeBuilder<T> appendSelection(final OperationAttribute operationAttribute, final String selection) {
            if (StringUtils.isEmpty(selection)) {
                throw new IllegalArgumentException("selection cannot be empty");
            }
            currentContainment.setSelectionNode(selection);
            if (operationAttribute != null) {
                currentContainment.setOperationAttribute(selection, operationAttribute);
            }
            return this;
        }

        /**
         * Links the root containment object returned by the other subtree's getContainment below
         * the cursor and sets its parent. The cursor does not move, so later content still goes to
         * the current containment.
         */
        @Override
        public SubtreeBuilder<T> appendContainment(final Subtree subtree) {
            final Containment childContainment = subtree.getContainment();
            currentContainment.setChild(childContainment);
            childContainment.setParent(currentContainment);
            return this;
        }

        @Override
        public T build() {
            return internalBuild();
        }

        @Override
        public Containment getContainment() {
            return rootContainment;
        }

        protected abstract T internalBuild();

    }

}
