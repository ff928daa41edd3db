/*
 * Empty marker interface with no members that implementers must provide.
 */
package com.ericsson.commonlibrary.netconf;

public interface OperationParameters {

}
