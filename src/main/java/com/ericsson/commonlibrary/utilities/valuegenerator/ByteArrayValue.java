/*
 * Produces values by treating a byte array as a big-endian counter. Each next() passes the current
 * bytes to the converter, then increments them, so the first value comes from the starting bytes.
 */
package com.ericsson.commonlibrary.utilities.valuegenerator;

import com.ericsson.commonlibrary.utilities.function.ThrowingFunction;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.Function;

public class ByteArrayValue<T> {
    protected byte[] value;
    protected boolean canGenerateNext = true;
    protected Function<byte[], T> converter;

    public ByteArrayValue(byte[] startingValue, Function<byte[], T> converter) {
        Objects.requireNonNull(startingValue);
        value = new byte[startingValue.length];
        // A copy keeps later increments from altering the caller's array.
        System.arraycopy(startingValue, 0, value, 0, startingValue.length);
        this.converter = Objects.requireNonNull(converter);
    }

    public <E extends Exception> ByteArrayValue(byte[] startingValue, ThrowingFunction<byte[], T, E> converter) {
        this(startingValue, ThrowingFunction.sneaky(converter));
    }

    public T next() throws IllegalStateException {
        if (!canGenerateNext) {
            throw new IllegalStateException("Reached max value: %s - can't generate next".formatted(Arrays.toString(value)));
        }
        // The converter gets the live array, which the next line then changes.
        var next = converter.apply(value);
        incrementByte(value.length - 1);
        return next;
    }

    // Increments the byte at index, carrying into the preceding byte on wrap-around
    private void incrementByte(int index) {
        // Example: {0x00, 0xFF} wraps its last byte to 0x00 and carries, giving {0x01, 0x00}.
        if (++value[index] == (byte)0x00) {
            if (index > 0) {
                incrementByte(index - 1);
            } else {
                // After {0xFF, 0xFF} is converted, every byte wraps, so the next call throws.
                canGenerateNext = false;
            }
        }
    }
}
