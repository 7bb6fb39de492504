// Stand-in for Glide's BytesResource: a resource holding a byte array.
package bytes;

import resource.Resource;

public final class BytesResource implements Resource<byte[]> {
    private final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }
}
