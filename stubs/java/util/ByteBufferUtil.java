// Stand-in for Glide's ByteBufferUtil: a shared scratch-buffer slot and the array view of a buffer.
package util;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferUtil {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    // The backing array of a buffer with the offset and limit of the bytes it shows.
    public static final class ByteArraySlice {
        public final byte[] data;
        public final int offset;
        public final int limit;

        public ByteArraySlice(byte[] data, int offset, int limit) {
            this.data = data;
            this.offset = offset;
            this.limit = limit;
        }
    }
}
