// Stand-in for Glide's ImageHeaderParser: reads an image's type and EXIF orientation from its first bytes.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.BufferPool;

public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, PNG, WEBP, UNKNOWN
    }

    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    // -1 when the orientation is unknown.
    int getOrientation(InputStream is, BufferPool byteArrayPool) throws IOException;
}
