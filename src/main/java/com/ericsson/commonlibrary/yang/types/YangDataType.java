/*
 * Enumerates YANG data types: signed and unsigned 8- to 64-bit integers, decimal64, string, other
 * built-in types, plus NOT_BUILTIN_TYPE.
 */
package com.ericsson.commonlibrary.yang.types;

/**
 * Possible data types from YANG specification.
 */
public enum YangDataType {
    U_INTEGER_8, INTEGER_8, U_INTEGER_16, INTEGER_16, U_INTEGER_32, INTEGER_32, U_INTEGER_64, INTEGER_64, DECIMAL64, STRING,
    BOOLEAN, ENUMERATION, BITS, BINARY, LEAFREF, IDENTITYREF, EMPTY, UNION, INSTANCE_IDENTIFIER, NOT_BUILTIN_TYPE
}
