package com.ericsson.commonlibrary.cd.model;

/**
 * The resource interface of applications
 */
public interface ApplicationCliResource extends CliResource {
    /**
     * Passed to CliFactory.newApplicationBuilder when CliProvider builds a Cli for this resource.
     */
    public String getApplicationCommand();
}
