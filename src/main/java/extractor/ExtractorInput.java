/*
 * Input of an extractor: reads whole runs of bytes from a stream, and can report a clean end of
 * input instead of failing when nothing at all is left.
 */
package extractor;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class ExtractorInput {
    public final InputStream stream;

    public ExtractorInput(InputStream stream) {
        this.stream = stream;
    }

    /**
     * Returns false when the input ends before the first byte and allowEndOfInput is set; an end
     * anywhere else throws an EOFException, wrapped as unchecked.
     */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        try {
            int read = 0;
            while (read < length) {
                int count = stream.read(target, offset + read, length - read);
                if (count < 0) {
                    if (allowEndOfInput && read == 0) {
                        return false;
                    }
                    throw new EOFException();
                }
                read += count;
            }
            return true;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void readFully(byte[] target, int offset, int length) {
        readFully(target, offset, length, false);
    }
}
