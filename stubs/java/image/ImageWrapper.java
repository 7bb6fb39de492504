// Stand-in for Glide's GifDrawable: its state leads through the frame loader to the decoder holding the raw image bytes.
package image;

import java.nio.ByteBuffer;

public final class ImageWrapper {
    public final State imageSource;

    public ImageWrapper(ByteBuffer data) {
        this.imageSource = new State(new FrameLoader(new FrameDecoder(data)));
    }

    public static final class State {
        public final FrameLoader source;

        public State(FrameLoader source) {
            this.source = source;
        }
    }

    public static final class FrameLoader {
        public final FrameDecoder buffer;

        public FrameLoader(FrameDecoder buffer) {
            this.buffer = buffer;
        }
    }

    public static final class FrameDecoder {
        private final ByteBuffer data;

        public FrameDecoder(ByteBuffer data) {
            this.data = data;
        }

        public ByteBuffer getData() {
            return data;
        }
    }
}
