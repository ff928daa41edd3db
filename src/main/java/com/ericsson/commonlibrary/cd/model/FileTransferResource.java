/*
 * Marker base for the SCP, SFTP and FTP resources, which the providers select by type.
 */
package com.ericsson.commonlibrary.cd.model;

import com.ericsson.commonlibrary.cf.ReturnValue;

@ReturnValue(
    doc = "Base resource for multiple types of FileTransfer protocols like SCP,SFTP,FTP")
public interface FileTransferResource extends LoginResource {
}
