// Stand-in for the disk cache's I/O constants: LineReader reads US-ASCII only.
package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class IoUtils {
    public static final Charset SUPPORTED_CHARSET = StandardCharsets.US_ASCII;
}
