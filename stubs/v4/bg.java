/* Stand-in for library internals merged into the ads code, which cannot be had here under these names (a bit reader over bytes). */
package v4;

public class bg {
    private final byte[] data;
    private int position;

    public bg(byte[] data) {
        this.data = data;
    }

    /** Reads the next bits, most significant first, as an int. */
    public int a(int bits) {
        int value = 0;
        for (int i = 0; i < bits; i++, position++) {
            int bit = (data[position / 8] >> (7 - position % 8)) & 1;
            value = (value << 1) | bit;
        }
        return value;
    }
}
