/*
 * Kinds of log event; STP is the only declared constant.
 */
package com.ericsson.commonlibrary.utilities.logevents;

public enum LogType {

    STP;

}
