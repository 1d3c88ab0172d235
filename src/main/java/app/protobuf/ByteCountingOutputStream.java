package app.protobuf;

import java.io.OutputStream;

/**
 * Counts the bytes written to it and keeps none.
 */
public final class ByteCountingOutputStream extends OutputStream {
    public long count = 0;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        count += len;
    }
}
