/*
 * Immutable holder for a single EditOperationType. It is set once through the nested Builder and
 * read back only by code in the same package through getOperationType; builders pass it along with
 * a containment, content or selection name.
 */
package com.ericsson.commonlibrary.yang;

import com.ericsson.commonlibrary.netconf.types.EditOperationType;

public final class OperationAttribute {

        private final EditOperationType operationType;

        public static class Builder {
                private final EditOperationType operationType;

                public Builder(EditOperationType operationType) {
                        this.operationType = operationType;
                }

                public OperationAttribute build() {
                        return new OperationAttribute(this);
                }
        }

        private OperationAttribute(Builder builder) {
                this.operationType = builder.operationType;
        }

        EditOperationType getOperationType() {
                return operationType;
        }

}
