/*
 * Mutable fluent builder for FileAppenderParams. Each setter stores its value and returns this, so
 * calls chain. build copies the current values into a new object without checks, so one builder
 * can produce several objects. Appending and immediate flush start on, buffered IO off, the size
 * at 0, and filename and layout pattern at null unless set.
 */
package com.ericsson.commonlibrary.powerlogger.parameters;

public class FileAppenderParamsBuilder {
    protected String  filename;
    protected boolean append         = true;
    protected String  layoutPattern;
    protected boolean bufferedIO     = false;
    protected int     bufferSize;
    protected boolean immediateFlush = true;

    public FileAppenderParamsBuilder setFilename(final String filename) {
        this.filename = filename;
        return this;
    }

    public FileAppenderParamsBuilder setAppend(final boolean append) {
        this.append = append;
        return this;
    }

    public FileAppenderParamsBuilder setLayoutPattern(final String layoutPattern) {
        this.layoutPattern = layoutPattern;
        return this;
    }

    public FileAppenderParamsBuilder setBufferedIO(final boolean bufferedIO) {
        this.bufferedIO = bufferedIO;
        return this;
    }

    public FileAppenderParamsBuilder setBufferSize(final int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }

    public FileAppenderParamsBuilder setImmediateFlush(final boolean immediateFlush) {
        this.immediateFlush = immediateFlush;
        return this;
    }

    /**
     * The builder stays usable after this; later setter calls do not change objects built earlier.
     */
    public FileAppenderParams build() {
        return new FileAppenderParams(filename, append, layoutPattern, bufferedIO, bufferSize, immediateFlush);
    }
}
