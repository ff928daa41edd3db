package com.ericsson.commonlibrary.data.model.yang;

import com.ericsson.commonlibrary.data.model.NetconfManagedObjectModel;

/**
 * This class acts as model for all the ECIM/NetConf Managed Object and attributes list used in
 * Operations. This Model is loaded based on the MOM files(one of the input) which are unique for each
 * system.
 */
public interface YangManagedObjectModel extends NetconfManagedObjectModel {
}
