/*
 * Marks a CLI resource for the Telnet builder and redeclares the port with a default of 23,
 * allowed from -1 through 65535.
 */
package com.ericsson.commonlibrary.cd.model;

import com.ericsson.commonlibrary.cf.ReturnValue;

@ReturnValue(
    doc = "TelnetResource with will automatically select Telnet CLI implementation")
public interface TelnetResource extends CliResource {
    @Override
    @ReturnValue(
        defaultsTo = "23",
        min = -1L,
        max = 65535L,
        doc = "Which port to connect to")
    public Integer getPort();
}
