/*
 * Holds settings for a size-based rolling file appender: the size that triggers a roll, the
 * highest backup index, the rolled-file name pattern and nested FileAppenderParams. It is built
 * only through its builder. Log4j2Helper.createRollingFileAppender reads each value.
 */
package com.ericsson.commonlibrary.powerlogger.parameters;

public class RollingFileAppenderParams {

    /**
     * Read through getMaxFileSize and turned into the size policy string, where a plain number
     * means bytes.
     */
    private int                fileSize;
    private int                index;
    private String             fileNameLayout;
    /**
     * Must be non-null for createRollingFileAppender, which reads the filename and IO settings
     * from it.
     */
    private FileAppenderParams fileAppenderParams;

    protected RollingFileAppenderParams(final int fileSize, final int index, final String fileNameLayout,
                                        final FileAppenderParams fileAppenderParams) {
        this.fileAppenderParams = fileAppenderParams;
        this.fileSize = fileSize;
        this.index = index;
        this.fileNameLayout = fileNameLayout;
    }

    public static RollingFileAppenderParamsBuilder newBuilder() {
        return new RollingFileAppenderParamsBuilder();
    }

    public int getMaxFileSize() {
        return fileSize;
    }

    public int getMaxBackupIndex() {
        return index;
    }

    public String getFileNameLayout() {
        return fileNameLayout;
    }

    public FileAppenderParams getFileAppenderParams() {
        return fileAppenderParams;
    }

}
