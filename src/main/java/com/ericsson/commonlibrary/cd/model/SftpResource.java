/*
 * Marker type that makes SftpProvider build an SFTP client.
 */
package com.ericsson.commonlibrary.cd.model;

public interface SftpResource extends FileTransferResource {
}
