package com.ericsson.commonlibrary.snmp;

import org.snmp4j.smi.AbstractVariable;
import org.snmp4j.smi.AssignableFromString;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;

/**
 * An SNMP variable binding (OID and value) over the SNMP4J one.
 */
public class SnmpVariableBinding {

    /** The SMI types a binding's value can be given as. */
    public enum VariableType {
        INTEGER32(SMIConstants.SYNTAX_INTEGER32),
        OCTET_STRING(SMIConstants.SYNTAX_OCTET_STRING),
        OID(SMIConstants.SYNTAX_OBJECT_IDENTIFIER),
        IPADDRESS(SMIConstants.SYNTAX_IPADDRESS),
        COUNTER32(SMIConstants.SYNTAX_COUNTER32),
        GAUGE32(SMIConstants.SYNTAX_GAUGE32),
        TIMETICKS(SMIConstants.SYNTAX_TIMETICKS),
        OPAQUE(SMIConstants.SYNTAX_OPAQUE),
        COUNTER64(SMIConstants.SYNTAX_COUNTER64);

        private final int syntax;

        VariableType(final int syntax) {
            this.syntax = syntax;
        }

        /**
         * Linear scan over the nine constants; returns null for any syntax not listed.
         */
        static VariableType fromSyntax(final int syntax) {
            for (final VariableType type : values()) {
                if (type.syntax == syntax) {
                    return type;
                }
            }
            return null;
        }
    }

    private final VariableBinding internalRep;

    public SnmpVariableBinding(final VariableBinding internalRep) {
        this.internalRep = internalRep;
    }

    /** A binding without value, as sent in get requests. */
    public SnmpVariableBinding(final String oid) {
        this(new VariableBinding(new OID(oid)));
    }

    /**
     * A binding whose value is given as text in the given type.
     *
     * @throws IllegalArgumentException if the value is not valid for the type
     */
    public SnmpVariableBinding(final String oid, final String value, final VariableType type) {
        this(new VariableBinding(new OID(oid), variable(value, type)));
    }

    private static Variable variable(final String value, final VariableType type) {
        // A null type throws NullPointerException here. The cast assumes every listed type accepts
        // a text value; an invalid value throws IllegalArgumentException, as the constructor
        // documents.
        final Variable variable = AbstractVariable.createFromSyntax(type.syntax);
        ((AssignableFromString) variable).setValue(value);
        return variable;
    }

    public VariableBinding getInternalRep() {
        return internalRep;
    }

    /** The OID as SNMP4J's OID text format writes it (with MIB names where one is set). */
    public String getOID() {
        return internalRep.getOid().toString();
    }

    public String getOIDasNumeric() {
        // Always numbers, e.g. 1.3.6.1.2.1.1.1.0, whatever MIB names getOID would show.
        return internalRep.getOid().toDottedString();
    }

    /** The value as text. */
    public String getVariable() {
        // Only the value; toString also includes the OID.
        return internalRep.toValueString();
    }

    /** The value's type, or null for none of {@link VariableType} (e.g. a null value). */
    public VariableType getType() {
        return VariableType.fromSyntax(internalRep.getSyntax());
    }

    @Override
    public String toString() {
        return internalRep.toString();
    }
}
