package com.ericsson.commonlibrary.cd.model;

import com.ericsson.commonlibrary.cf.ReturnValue;

/**
 * Base resource for everything that is logged in to: where and as whom. A getter of a value that
 * was not configured throws IllegalArgumentException.
 */
@ReturnValue(
    doc = "Base resource for resources that are logged in to with host, port, username and password")
public interface LoginResource {
    @ReturnValue(
        doc = "Identity of the resource")
    public String getId();

    @ReturnValue(
        doc = "The resource type, that selects the implementation the providers build")
    public Class<?> getType();

    @ReturnValue(
        doc = "Host to connect to")
    public String getHost();

    /**
     * The allowed range is -1 to 65535, so -1 passes as well as the port numbers 0 to 65535.
     */
    @ReturnValue(
        min = -1L,
        max = 65535L,
        doc = "Which port to connect to")
    public Integer getPort();

    @ReturnValue(
        doc = "Username to log in with")
    public String getUsername();

    @ReturnValue(
        doc = "Password to log in with")
    public String getPassword();
}
