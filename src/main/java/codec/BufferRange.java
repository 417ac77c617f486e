/*
 * Mutable holder for a codec buffer index together with the offset and size of its data.
 */
package codec;

public final class BufferRange {
    public int index;
    public int offset;
    public int size;

    public BufferRange(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
