/*
 * Provides static factories for five subtree builders (create, get, delete, set and action) that
 * share one fluent implementation. The shared builder keeps a root Containment and a cursor to the
 * current one. Containment calls add nodes and move the cursor, while content, selection and
 * attribute calls decorate the node under the cursor. build passes the builder itself to the
 * matching Impl constructor, which can read the tree through getContainment. A chain must start
 * with a containment call, because the decorating calls use the cursor directly.
 */
package com.ericsson.commonlibrary.yang;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public final class SubtreeBuilders {

    /**
     * Throws even when reached through reflection, so the class is only usable through its static
     * methods.
     */
    private SubtreeBuilders() {
        throw new IllegalAccessError("Class should not be instantiated!");
    }

    /**
     * Create a CreateSubtreeBuilder
     *
     * @return CreateSubtreeBuilder
     */
    public static SubtreeBuilder<CreateSubtree> createCreateSubtree() {
        return new CreateSubtreeBuilder();
    }

    /**
     * Create a GetSubtreeBuilder
     *
     * @return GetSubtreeBuilder
     */
    public static SubtreeBuilder<GetSubtree> createGetSubtree() {
        return new GetSubtreeBuilder();
    }

    /**
     * Create a DeleteSubtreeBuilder
     *
     * @return DeleteSubtreeBuilder
     */
    public static SubtreeBuilder<DeleteSubtree> createDeleteSubtree() {
        return new DeleteSubtreeBuilder();
    }

    /**
     * Create a SetSubtreeBuilder
     *
     * @return SetSubtreeBuilder
     */
    public static SubtreeBuilder<SetSubtree> createSetSubtree() {
        return new SetSubtreeBuilder();
    }

    /**
     * Create a ActionSubtreeBuilder
     *
     * @return ActionSubtreeBuilder
     * @see ActionSubtree
     */
    public static SubtreeBuilder<ActionSubtree> createActionSubtree() {
        return new ActionSubtreeBuilder();
    }

    /**
     * The five concrete builders differ only in which Impl type internalBuild creates from the
     * shared tree.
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


    abstract static class AbstractSubtreeBuilder<T extends Subtree>
            implements SubtreeBuilder<T> {

        /**
         * Root of the tree being built; it stays fixed after the first containment call.
         */
        private Containment rootContainment = null;
        /**
         * Cursor moved by the append and add calls. Content, selection and insert calls attach to
         * it, and they throw NullPointerException if no containment has been added yet.
         */
        private Containment currentContainment = null;

        private static final String NAME_EMPTY_MSG = "Name cannot be empty";

        /**
         * Append a containment to a builder
         *
         * @param name
         * @return current builder instance.
         */
        @Override
        public SubtreeBuilder<T> appendContainment(String name) {
            return appendContainment(null, name);
        }

        @Override
        public SubtreeBuilder<T> appendContainment(OperationAttribute operationAttribute, String name) {
            // Null or empty names are rejected before the tree is touched.
            if (StringUtils.isEmpty(name)) {
                throw new IllegalArgumentException(NAME_EMPTY_MSG);
            }

            // The first containment becomes the root. Each later one becomes a child of the
            // current node and takes the cursor, so repeated calls build a chain:
            // appendContainment("a") then appendContainment("b") gives a with child b, and the
            // cursor rests on b.
            if (rootContainment == null) {
                rootContainment = new ContainmentImpl(name);
                currentContainment = rootContainment;
            } else {
                Containment containment = new ContainmentImpl(name);
                currentContainment.setChild(containment);
                containment.setParent(currentContainment);
                currentContainment = containment;
            }
            // The operation attribute is stored on the new node, keyed by the node's own name.
            if (operationAttribute != null) {
                currentContainment.setOperationAttribute(name, operationAttribute);
            }


            return this;
        }

        /**
         * Set InsertAttribute attribute.
         *
         * @return current builder instance.
         */
        @Override
        public SubtreeBuilder<T> setInsertAttribute(final InsertAttribute insert) {
            // Applies to the node under the cursor, not to a content leaf; the three-argument
            // appendContent sets an insert attribute for a single leaf.
            currentContainment.setInsertAttribute(insert);
            return this;
        }

        /**
         * Add a containment to a builder
         *
         * @param name
         * @return current builder instance.
         */
        @Override
        public SubtreeBuilder<T> addContainment(String name) {
            return addContainment(null, name);
        }

        @Override
        public SubtreeBuilder<T> addContainment(OperationAttribute operationAttribute, String name) {
            if (StringUtils.isEmpty(name)) {
                throw new IllegalArgumentException(NAME_EMPTY_MSG);
            }

            if (rootContainment == null) {
                rootContainment = new ContainmentImpl(name);
                currentContainment = rootContainment;
            } else {
                Containment containment = new ContainmentImpl(name);
                // Adds a sibling by attaching the new node to the cursor's parent, so the cursor
                // must already have a parent. Example: append a, append b, then add c passes c to
                // a's setChild and moves the cursor to c.
                Containment parent = currentContainment.getParent();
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
         * Append a containment to a builder
         *
         * @param name     name of the containment
         * @param isAction boolean value indicating if it is a action node
         * @return current builder instance.
         */
        @Override
        public SubtreeBuilder<T> appendContainment(String name, boolean isAction) {
            if (StringUtils.isEmpty(name)) {
                throw new IllegalArgumentException(NAME_EMPTY_MSG);
            }

            // Same placement rules as appendContainment, except that the action flag is passed to
            // the node and no operation attribute is set.
            if (rootContainment == null) {
                rootContainment = new ContainmentImpl(name, isAction);
                currentContainment = rootContainment;
            } else {
                Containment containment = new ContainmentImpl(name, isAction);
                currentContainment.setChild(containment);
                containment.setParent(currentContainment);
                currentContainment = containment;
            }

            return this;
        }

        /**
         * Append a content to a builder
         *
         * @param content
         * @return current builder instance.
         */
        @Override
        public SubtreeBuilder<T> appendContent(String content) {
            return appendContent(null, null, content);
        }

        @Override
        public SubtreeBuilder<T> appendContent(OperationAttribute operationAttribute, String content) {
            return appendContent(operationAttribute, null, content);
        }

        @Override
        public SubtreeBuilder<T> appendContent(OperationAttribute operationAttribute, InsertAttribute insertAttribute, String content) {
            //content must be name=value format.
            notEmptyOrMissingEqual(content);

            // A limit of 2 splits only at the first '='. So "key=a=b" gives key "key" and value
            // "a=b", and "key=" keeps an empty value.
            String[] contents = content.split("=", 2);

            addContentMatchingNodes(operationAttribute, insertAttribute, contents);

            return this;
        }

        /**
         * Records a name=value leaf on the cursor node. A name already present gets the value
         * appended to its list, so repeated leaves such as id=1 and id=2 keep their order. A new
         * name is handed over as a one-entry map.
         */
        private void addContentMatchingNodes(OperationAttribute operationAttribute, InsertAttribute insertAttribute, String... contents) {
            Map<String, List<String>> contentMatchNodesMap = currentContainment.getContentMatchNodes();
            String key = contents[0];
            String value = contents[1];
            List<String> values;

            if (contentMatchNodesMap.containsKey(key)) {
                values = contentMatchNodesMap.get(key);
                values.add(value);
            } else {
                values = new ArrayList<>();
                Map<String, List<String>> contentMap = new HashMap<>();
                values.add(value);
                contentMap.put(key, values);
                currentContainment.setContentMatchNode(contentMap);
            }

            if (operationAttribute != null) {
                currentContainment.setOperationAttribute(key, operationAttribute);
            }

            if (insertAttribute != null) {
                // The insert attribute is tied to the leaf name and to the index of the value just
                // added: id=1 gets index 0, and a following id=2 gets index 1.
                currentContainment.setInsertAttribute(insertAttribute, key, values.size() - 1);
            }
        }

        @SuppressWarnings("checkstyle:regexp")
        private static void notEmptyOrMissingEqual(String content) {
            // Runs before the split and guarantees that the split yields two parts.
            if (StringUtils.isEmpty(content)) {
                throw new IllegalArgumentException("Content cannot be empty");
            }

            if (!content.contains("=")) {
                throw new IllegalArgumentException("Content format should be name=value");
            }
        }

        /**
         * Append a selection to a builder
         *
         * @param selection
         * @return current builder instance.
         */
        @Override
        public SubtreeBuilder<T> appendSelection(String selection) {
            return appendSelection(null, selection);
        }

        @Override
        public SubtreeBuilder<T> appendSelection(OperationAttribute operationAttribute, String selection) {
            if (StringUtils.isEmpty(selection)) {
                throw new IllegalArgumentException("selection cannot be empty");
            }

            // A selection node is a name without a value; the optional operation attribute is
            // keyed by that name.
            currentContainment.setSelectionNode(selection);

            if (operationAttribute != null) {
                currentContainment.setOperationAttribute(selection, operationAttribute);
            }

            return this;
        }

        /**
         * Append a child subtree to the builder
         *
         * @param subtree
         * @return current builder instance.
         */
        @Override
        public SubtreeBuilder<T> appendContainment(Subtree subtree) {
            // Grafts another subtree's root under the cursor without moving the cursor, so later
            // appends still go to the current node and not into the grafted tree.
            Containment childContainment = subtree.getContainment();
            currentContainment.setChild(childContainment);
            childContainment.setParent(currentContainment);
            return this;
        }

        /**
         * Build the Subtree
         *
         * @return a new instance of SubTree
         */
        @Override
        public T build() {
            // Does not reset the builder; a second build call passes the same tree to a new Impl.
            return internalBuild();
        }

        /**
         * Get the container and children
         */
        @Override
        public Containment getContainment() {
            // Returns the root rather than the cursor, so the Impl sees the whole tree.
            return rootContainment;
        }

        protected abstract T internalBuild();
    }
}
