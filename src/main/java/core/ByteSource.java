/*
 * A source of bytes read in whole runs from a stream; an early end fails with an EOFException,
 * wrapped as unchecked.
 */
package core;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class ByteSource {
    public final DataInputStream stream;

    public ByteSource(InputStream stream) {
        this.stream = new DataInputStream(stream);
    }

    public void readFully(byte[] target, int offset, int length) {
        try {
            stream.readFully(target, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
