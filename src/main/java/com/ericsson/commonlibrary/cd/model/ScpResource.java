/*
 * Marker type that makes ScpProvider build an SCP client.
 */
package com.ericsson.commonlibrary.cd.model;

public interface ScpResource extends FileTransferResource {
}
