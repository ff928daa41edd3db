/*
 * Marker type that makes SftpProvider build an FTP client.
 */
package com.ericsson.commonlibrary.cd.model;

public interface FtpResource extends FileTransferResource {
}
