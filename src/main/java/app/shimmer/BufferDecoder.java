/*
 * Turns a resource holding an ImageWrapper into a BytesResource of the raw bytes of its buffer.
 * decode reaches the wrapped buffer through the image source chain and takes a read-only view of
 * it. It uses the backing array directly only when a writable, array-backed buffer covers that
 * whole array from offset 0. Otherwise it copies the bytes from position 0 up to the limit into a
 * new array.
 */
package app.shimmer;

import com.torsavio.world.phonenumbertracker.R;

import options.DecodeOptions;

import resource.Resource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import image.ImageWrapper;

import decoder.ResourceDecoder;

import util.ByteBufferUtil;

import bytes.BytesResource;

public final class BufferDecoder implements ResourceDecoder {
    public static BufferDecoder instance;

    public static final int[] shimmerAttrs = {
        R.attr.shimmer_auto_start,
        R.attr.shimmer_base_alpha,
        R.attr.shimmer_base_color,
        R.attr.shimmer_clip_to_children,
        R.attr.shimmer_colored,
        R.attr.shimmer_direction,
        R.attr.shimmer_dropoff,
        R.attr.shimmer_duration,
        R.attr.shimmer_fixed_height,
        R.attr.shimmer_fixed_width,
        R.attr.shimmer_height_ratio,
        R.attr.shimmer_highlight_alpha,
        R.attr.shimmer_highlight_color,
        R.attr.shimmer_intensity,
        R.attr.shimmer_repeat_count,
        R.attr.shimmer_repeat_delay,
        R.attr.shimmer_repeat_mode,
        R.attr.shimmer_shape,
        R.attr.shimmer_tilt,
        R.attr.shimmer_width_ratio
    };

    @Override
    public Resource decode(Resource source, DecodeOptions options) {
        // source.get() must hold an ImageWrapper, or the cast throws ClassCastException.
        ImageWrapper res = (ImageWrapper) source.get();
        ByteBuffer buffer = res.imageSource.source.buffer.getData().asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferUtil.bufferRef;

        // A slice is only available for a writable buffer backed by an array.
        ByteBufferUtil.ByteArraySlice slice;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            slice = new ByteBufferUtil.ByteArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            slice = null;
        }
        final byte[] data;
        // The backing array stands in for the data only if the slice starts at 0 and ends at its
        // length. For example, an offset of 0 and a limit of 1024 over a 1024-byte array would be
        // reused, while a limit of 512 leads to a copy.
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
            data = buffer.array();
        } else {
            // A fresh view is used so that resetting its position to 0 leaves the source buffer's
            // position unchanged; bytes are read from 0 to the limit, whatever the source's
            // current position. The call goes through Buffer so it binds to the method that exists
            // on every runtime, not ByteBuffer's covariant override.
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            data = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(data);
        }
        return new BytesResource(data);
    }
}
