// Stand-in for Glide's Options: settings handed to a decoder (BufferDecoder reads none).
package options;

public final class DecodeOptions {
}
