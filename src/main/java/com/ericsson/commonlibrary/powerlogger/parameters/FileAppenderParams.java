/*
 * Immutable holder of file-appender settings: filename, append, layout pattern, buffering, buffer
 * size and flushing. Its constructor is protected, so outside code builds it through newBuilder.
 * Log4j2Helper reads it and turns each value into the string its Log4j factory takes.
 */
package com.ericsson.commonlibrary.powerlogger.parameters;

public class FileAppenderParams {

    private String  filename;
    private boolean append;
    private String  layoutPattern;

    private boolean bufferedIO;
    /**
     * Passed unchecked to Log4j as a string; it is 0 when the builder never set it.
     */
    private int     bufferSize;
    private boolean immediateFlush;

    protected FileAppenderParams(final String filename, final boolean append, final String layoutPattern,
            final boolean bufferedIO, final int bufferSize,
            final boolean immediateFlush) {
        this.filename = filename;
        this.append = append;
        this.layoutPattern = layoutPattern;
        this.bufferedIO = bufferedIO;
        this.bufferSize = bufferSize;
        this.immediateFlush = immediateFlush;
    }

    public static FileAppenderParamsBuilder newBuilder() {
        return new FileAppenderParamsBuilder();
    }

    public String getFilename() {
        return filename;
    }

    public boolean isAppend() {
        return append;
    }

    public String getLayoutPattern() {
        return layoutPattern;
    }

    public boolean isBufferedIO() {
        return bufferedIO;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public boolean isImmediateFlush() {
        return immediateFlush;
    }

    @Override
    public String toString() {
        // Lists every field by name for logging; the values are printed as stored, so unset
        // strings show as null.
        return "FileAppenderParams : " + " filename : " + filename + " append : " + append + " layoutPattern : "
                + layoutPattern
                + " bufferedIO : " + bufferedIO + " bufferSize : " + bufferSize + " immediateFlush : "
                + immediateFlush;
    }

}
