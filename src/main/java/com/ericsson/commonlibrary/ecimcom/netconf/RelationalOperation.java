/*
 * Holds one equality or inequality test against a string operand, plus the outcome of applying it
 * to a managed-object attribute. evaluateRelation or setResult stores the outcome, hasResult tells
 * whether one is stored, isResult reads it, and reset clears it before the next evaluation.
 */
package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueEnumAttribute;

class RelationalOperation {

    static enum RelationalOperator {
        EQUAL("=="), NOT_EQUAL("!=");

        private final String operator;

        private RelationalOperator(final String operator) {
            this.operator = operator;
        }

        public String getOperatorSymbol() {
            return operator;
        }
    }

    private final RelationalOperator operator;
    private final String leftOperand;
    private final String rightOperand;
    /**
     * Stays null until evaluated or set, so isResult may only be called once hasResult is true;
     * unboxing null throws NullPointerException.
     */
    private Boolean result = null;

    RelationalOperation(final String leftOperand, final RelationalOperator operator, final String rightOperand) {
        this.leftOperand = leftOperand;
        this.operator = operator;
        this.rightOperand = rightOperand;
    }

    RelationalOperator getOperator() {
        return operator;
    }

    String getLeftOperand() {
        return leftOperand;
    }

    String getRightOperand() {
        return rightOperand;
    }

    void setResult(final boolean result) {
        this.result = result;
    }

    boolean isResult() {
        return result;
    }

    boolean hasResult() {
        return result != null;
    }

    void reset() {
        result = null;
    }

    void evaluateRelation(final ManagedObjectAttribute attribute) {
        // Only the helper that fits the operator can return true, so the OR yields that helper's
        // outcome. Example: operand "X" against a plain attribute whose value is "X" gives true
        // with EQUAL and false with NOT_EQUAL. The attribute's value must not be null, since
        // equals is called on it.
        result = isEqual(attribute) || isNotEqual(attribute);
    }

    private boolean isEqual(final ManagedObjectAttribute attribute) {
        if (attribute instanceof ManagedObjectValueEnumAttribute) {
            final ManagedObjectValueEnumAttribute attr = (ManagedObjectValueEnumAttribute) attribute;
            // For an enum attribute, a match on either getValue or getNameValue counts as equal.
            return (RelationalOperator.EQUAL == operator) && (attr.getValue().equals(rightOperand) || attr.getNameValue().equals(rightOperand));
        }
        return (RelationalOperator.EQUAL == operator) && attribute.getValue().equals(rightOperand);
    }

    private boolean isNotEqual(final ManagedObjectAttribute attribute) {
        if (attribute instanceof ManagedObjectValueEnumAttribute) {
            final ManagedObjectValueEnumAttribute attr = (ManagedObjectValueEnumAttribute) attribute;
            // Inequality for an enum attribute needs the operand to differ from both forms, making
            // it the exact opposite of the EQUAL test.
            return (RelationalOperator.NOT_EQUAL == operator) && ((!attr.getValue().equals(rightOperand)) && (!attr.getNameValue().equals(rightOperand)));
        }
        return (RelationalOperator.NOT_EQUAL == operator) && (!attribute.getValue().equals(rightOperand));
    }

}
