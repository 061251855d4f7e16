/*
 * Reads whole runs of bytes from a byte array, from a moving position; reading past the end fails
 * with an IndexOutOfBoundsException.
 */
package input;

public class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public void readFully(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
