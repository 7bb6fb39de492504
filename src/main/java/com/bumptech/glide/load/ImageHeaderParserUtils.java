/*
 * Asks each image header parser in turn for an image type or orientation and returns the first
 * known answer, or UNKNOWN or -1 when none knows it. Both stream methods wrap a stream that cannot
 * mark in a BufferedMarkStream, mark it once, and reset it after every parser, so each parser
 * starts reading from the same point. The ByteBuffer method passes the one buffer to each parser
 * in turn.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.BufferPool;
import stream.BufferedMarkStream;

/**
 * Helper class for determining information about images.
 */
public final class ImageHeaderParserUtils {

  public static ImageHeaderParser.ImageType getType(BufferPool byteArrayPool,
      InputStream inputStream, List<ImageHeaderParser> imageHeaderParsers)
      throws IOException {
    // A null stream yields UNKNOWN without consulting any parser.
    if (inputStream == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    if (!inputStream.markSupported()) {
      inputStream = new BufferedMarkStream(inputStream, byteArrayPool);
    }

    // Parsers may read up to 5 * 1024 * 1024 = 5,242,880 bytes past the mark; reading further may
    // make reset fail.
    inputStream.mark(5 * 1024 * 1024); // 5mb

    for (int i = 0, size = imageHeaderParsers.size(); i < size; i++) {
      ImageHeaderParser parser = imageHeaderParsers.get(i);
      try {
        ImageHeaderParser.ImageType type = parser.getType(inputStream);
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
          return type;
        }
      } finally {
        // Runs even when the parser throws or returns a known type, so the stream is back at the
        // mark for the next parser or the caller.
        inputStream.reset();
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
      ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      // The buffer is not rewound between parsers.
      ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  // Returns -1 when no parser recognises the stream.
  public static int getOrientation(BufferPool byteArrayPool,
      InputStream inputStream, List<ImageHeaderParser> imageHeaderParsers) throws IOException {
    if (inputStream == null) {
      return -1;
    }
    if (!inputStream.markSupported()) {
      inputStream = new BufferedMarkStream(inputStream, byteArrayPool);
    }
    inputStream.mark(5 * 1024 * 1024); // 5mb

    for (int i = 0, size = imageHeaderParsers.size(); i < size; i++) {
      ImageHeaderParser parser = imageHeaderParsers.get(i);
      int orientation;
      try {
        orientation = parser.getOrientation(inputStream, byteArrayPool);
      } finally {
        // The reset comes before the -1 check, so a found orientation also leaves the stream at
        // the mark.
        inputStream.reset();
      }
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }
}
