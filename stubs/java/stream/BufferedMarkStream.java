// Stand-in for Glide's RecyclableBufferedInputStream: adds mark/reset to a stream, buffering in an array from the pool.
package stream;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import pool.BufferPool;

public final class BufferedMarkStream extends BufferedInputStream {
    private final BufferPool pool;

    public BufferedMarkStream(InputStream in, BufferPool pool) {
        super(in, 1);
        this.pool = pool;
        this.buf = pool.get(64 * 1024);
    }

    // Closes the wrapped stream and gives the buffer back to the pool.
    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (buffer != null) {
            pool.put(buffer);
        }
    }
}
