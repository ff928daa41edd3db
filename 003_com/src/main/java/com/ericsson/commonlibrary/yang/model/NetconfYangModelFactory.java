/*
 * Static entry points that build a YangModel either from YANG files given directly or by first
 * downloading every schema a NETCONF node advertises into files under a directory.
 */
package com.ericsson.commonlibrary.yang.model;

import com.ericsson.commonlibrary.netconf.Netconf11;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class NetconfYangModelFactory {

    private NetconfYangModelFactory() {
        // Throwing here stops instantiation even through reflection, so the class is used only
        // through its static methods.
        throw new IllegalStateException("Class should not be instantiated!");
    }

    public static YangModel create(final Netconf11 netconf, final String directory) {
        final YangModelFiles yangModelFiles = new YangModelFiles(netconf);
        final Map<String, File> createYangFiles = yangModelFiles.createYangFiles(directory);
        // Only the written files are passed on, and the file names used as map keys are dropped.
        final Collection<File> files = createYangFiles.values();
        return new YangModelImpl(files);
    }

    public static YangModel create(final File... files) {
        return new YangModelImpl(Arrays.asList(files));
    }

    public static YangModel create(final List<File> files) {
        return new YangModelImpl(files);
    }
}
