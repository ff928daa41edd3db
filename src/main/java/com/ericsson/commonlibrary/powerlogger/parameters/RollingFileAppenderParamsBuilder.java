/*
 * Fluent builder for RollingFileAppenderParams, with setters that return this for chaining. Unset
 * sizes and indices stay 0, and the name pattern and file params stay null.
 */
package com.ericsson.commonlibrary.powerlogger.parameters;

public class RollingFileAppenderParamsBuilder {

    private int                fileSize;
    private int                index;
    private String             fileNameLayout;
    private FileAppenderParams fileAppenderParams;

    public RollingFileAppenderParamsBuilder setMaxFileSize(final int fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public RollingFileAppenderParamsBuilder setMaxBackupIndex(final int index) {
        this.index = index;
        return this;
    }

    public RollingFileAppenderParamsBuilder setFileNameLayout(final String fileNameLayout) {
        this.fileNameLayout = fileNameLayout;
        return this;
    }

    public RollingFileAppenderParamsBuilder setFileAppenderParams(final FileAppenderParams fileAppenderParams) {
        this.fileAppenderParams = fileAppenderParams;
        return this;
    }

    /**
     * Passes the current values without checks; the nested FileAppenderParams is shared by
     * reference, which is harmless since it has no setters.
     */
    public RollingFileAppenderParams build() {
        return new RollingFileAppenderParams(fileSize, index, fileNameLayout, fileAppenderParams);
    }

}
