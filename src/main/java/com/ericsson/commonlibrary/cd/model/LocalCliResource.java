package com.ericsson.commonlibrary.cd.model;

/**
 * The resource interface for the local CLI
 */
public interface LocalCliResource extends CliResource {
}
