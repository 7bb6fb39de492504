/*
 * Reads newline-terminated lines from a file stream through an 8192-byte buffer, where pos and end
 * mark the unread window and a null buffer marks the reader closed. readLine first looks for a
 * newline in the current window; if none is found it copies the window into a growing byte stream
 * and refills until a newline appears. readLine and close both lock on the stream, so threads
 * never interleave buffer updates.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buf;
    public final InputStream in;
    public int end;
    public int pos;

    /**
     * Only the charset equal to IoUtils.SUPPORTED_CHARSET is accepted: a null charset throws
     * NullPointerException through throw null, and any other charset throws
     * IllegalArgumentException.
     */
    public LineReader(FileInputStream fileInputStream, Charset charset) {
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(IoUtils.SUPPORTED_CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = fileInputStream;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    @Override
    public void close() throws IOException {
        synchronized (this.in) {
            // Nulling the buffer makes a second close a no-op and makes later readLine calls throw
            // the closed IOException.
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }

    // Reads up to the next '\n' (10), dropping a preceding '\r' (13).
    public String readLine() throws IOException {
        synchronized (this.in) {
            byte[] buffer = this.buf;
            if (buffer != null) {
                if (this.pos >= this.end) {
                    int read = this.in.read(buffer, 0, buffer.length);
                    if (read == -1) {
                        throw new EOFException();
                    }
                    this.pos = 0;
                    this.end = read;
                }
                for (int i = this.pos; i != this.end; i++) {
                    byte[] bytes = this.buf;
                    if (bytes[i] == 10) {
                        int start = this.pos;
                        // Drops a '\r' only if it lies inside this line: for window bytes "ab\r\n"
                        // at pos 0 the newline is at index 3 and byte 2 is '\r', so the line is
                        // "ab" and pos moves to 4.
                        int lineEnd = (i == start || bytes[i - 1] != 13) ? i : i - 1;
                        String line = new String(bytes, start, lineEnd - start, this.charset.name());
                        this.pos = i + 1;
                        return line;
                    }
                }
                ByteArrayOutputStream lineBuffer = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                    @Override
                    public String toString() {
                        // The carriage return is stripped here, after joining, because it may end
                        // one buffer fill while the '\n' starts the next.
                        int i = this.count;
                        if (i > 0) {
                            byte[] bytes = this.buf;
                            if (bytes[i - 1] == 13) {
                                i--;
                            }
                        }
                        try {
                            return new String(this.buf, 0, i, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };
                while (true) {
                    byte[] current = this.buf;
                    lineBuffer.write(current, this.pos, this.end - this.pos);
                    // Marks the window consumed before reading, so if read throws, the next call
                    // refills instead of copying the same bytes again.
                    this.end = -1;
                    InputStream inputStream = this.in;
                    byte[] readBuffer = this.buf;
                    int readCount = inputStream.read(readBuffer, 0, readBuffer.length);
                    if (readCount != -1) {
                        this.pos = 0;
                        this.end = readCount;
                        for (int index = 0; index != this.end; index++) {
                            byte[] bytes = this.buf;
                            if (bytes[index] == 10) {
                                int start = this.pos;
                                if (index != start) {
                                    lineBuffer.write(bytes, start, index - start);
                                }
                                this.pos = index + 1;
                                return lineBuffer.toString();
                            }
                        }
                    } else {
                        // End of stream before a newline discards the gathered bytes, so an
                        // unterminated last line is never returned.
                        throw new EOFException();
                    }
                }
            } else {
                throw new IOException("LineReader is closed");
            }
        }
    }
}
