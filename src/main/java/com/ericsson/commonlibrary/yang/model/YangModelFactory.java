/*
 * Builds a YangModel directly from YANG files that are already available.
 */
package com.ericsson.commonlibrary.yang.model;

import java.io.File;
import java.util.Collection;

public class YangModelFactory {

    public static YangModel getModel(final Collection<File> files) {
        return new YangModelImpl(files);
    }

}
