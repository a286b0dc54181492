/*
 * Writer that appends all output into one in-memory StringBuilder, whose contents toString
 * returns. close and flush do nothing, so writing may continue after close and no output waits on
 * a flush.
 */
package io;

import java.io.Serializable;
import java.io.Writer;

public final class StringBuilderWriter extends Writer implements Serializable {

    public final StringBuilder buffer;

    public StringBuilderWriter() {
        this.buffer = new StringBuilder();
    }

    public StringBuilderWriter(final int capacity) {
        this.buffer = new StringBuilder(4);
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public String toString() {
        return this.buffer.toString();
    }

    @Override
    public void write(final String input) {
        // A null String is skipped, leaving the buffer unchanged instead of throwing.
        if (input != null) {
            this.buffer.append(input);
        }
    }

    @Override
    public void write(final char[] input, int offset, int length) {
        if (input != null) {
            // StringBuilder throws IndexOutOfBoundsException when offset or length fall outside
            // the array.
            this.buffer.append(input, offset, length);
        }
    }

    @Override
    public Writer append(final CharSequence value) {
        // Unlike write, a null value here is appended by StringBuilder as the four characters
        // null.
        this.buffer.append(value);
        return this;
    }

    @Override
    public Writer append(final CharSequence value, final int start, final int end) {
        this.buffer.append(value, start, end);
        return this;
    }

    @Override
    public Writer append(final char value) {
        this.buffer.append(value);
        return this;
    }

}
