/*
 * Produces YANG model files for a download. When schema caching is enabled, it reuses one
 * YangModelFiles per host; otherwise each call gets a new one.
 */
package com.ericsson.commonlibrary.yang.model;

import com.ericsson.commonlibrary.netconf.NetconfBase;
import com.ericsson.commonlibrary.yang.NetconfYangHandlerConfiguration;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

class YangModelDownloader {

    /**
     * One shared instance, so the per-host map lasts across all downloads in the JVM.
     */
    private static YangModelDownloader instance = new YangModelDownloader();
    private Map<String, YangModelFiles> modelFilesMap = new HashMap<>();

    static YangModelDownloader getInstance() {
        return instance;
    }

    Map<String, File> download(final NetconfBase netconf, final NetconfYangHandlerConfiguration configuration) {
        if (configuration.isYangSchemaCacheEnabled()) {
            return getYangModelFiles(configuration.getProperties().getHost()).createYangFiles(netconf, configuration);
        }
        return new YangModelFiles().createYangFiles(netconf, configuration);
    }

    /**
     * Synchronized so that concurrent downloads for the same host get the same YangModelFiles; the
     * map is read and written only here.
     */
    private synchronized YangModelFiles getYangModelFiles(String host) {
        return modelFilesMap.computeIfAbsent(host, k -> new YangModelFiles());
    }

}
