package com.ericsson.commonlibrary.utilities;

import com.sun.management.HotSpotDiagnosticMXBean;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Heap Dumper is used to dump the current heap into a hprof file.
 */

public final class HeapDumper {

    private static final Logger LOGGER = LoggerFactory.getLogger(HeapDumper.class);

    /**
     * Only static methods; the class is not meant to be instantiated.
     */
    private HeapDumper() {
    }

    // This is the name of the HotSpot Diagnostic MBean
    private static final String HOT_SPOT_BEAN_NAME = "com.sun.management:type=HotSpotDiagnostic";

    /**
     * Call this method from your application whenever you want to dump the heap snapshot into a file.
     *
     * @param fileName
     *            name of the heap dump file
     * @param live
     *            flag that tells whether to dump only the live objects
     * @return {@code true} if heap dump has succeeded, {@code false} if any error occurred.
     *
     *
     */
    public static boolean dumpHeap(final String fileName, final boolean live) {
        if (!isFileValid(fileName)) {
            return false;
        }

        final HotSpotDiagnosticMXBean hotspotMBean = getHotSpotMBean();

        if (hotspotMBean == null) {
            return false;
        }

        try {
            // The target file name must end in .hprof. The bean call generally fails if the file
            // already exists, and that failure is logged and reported as false.
            hotspotMBean.dumpHeap(fileName, live);
            return true;
        } catch (final Exception e) {
            LOGGER.warn("HeapDumper failed to dump heap to {}. Enable debug level for more details.", fileName);
            LOGGER.debug("Exception raised by HeapDumper", e);
            return false;
        }
    }

    /**
     * Only the name is checked; the existence and writability of the directory are left to
     * dumpHeap.
     */
    private static boolean isFileValid(final String fileName) {
        if (Utilities.string().isNullOrEmpty(fileName)) {
            LOGGER.warn("Heap Dump file name is null or empty string.");
            return false;
        }

        if (!fileName.endsWith(".hprof")) {
            LOGGER.warn("Heap Dump file name {} must end with .hprof extension", fileName);
            return false;
        }

        return true;
    }

    // this method creates the HotSpot Diagnostic MBean
    // and gets a proxy to that. Once we have the MBean,
    // getting heap dump is trivial.
    private static HotSpotDiagnosticMXBean getHotSpotMBean() {
        final HotSpotDiagnosticMXBean hotspotMBean;
        try {
            final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
            // A proxy is fetched on each call through the platform MBean server. This throws on
            // JVMs without the HotSpot diagnostic bean, which is reported as null.
            hotspotMBean = ManagementFactory.newPlatformMXBeanProxy(server, HOT_SPOT_BEAN_NAME, HotSpotDiagnosticMXBean.class);
        } catch (final Exception e) {
            LOGGER.warn("HeapDumper failed to create HotSpot MBean. Enable debug level for more details.", e);
            LOGGER.debug("Exception raised by HeapDumper", e);
            return null;
        }

        return hotspotMBean;
    }
}
