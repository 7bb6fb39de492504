// Stand-in for Glide's ResourceDecoder/ResourceTranscoder: turns one resource into another.
package decoder;

import options.DecodeOptions;
import resource.Resource;

public interface ResourceDecoder {
    Resource decode(Resource source, DecodeOptions options);
}
