// Stand-in for Kotlin's AbstractPlatformRandom: a random source backed by a java.util.Random.
package platform;

import java.util.Random;

public abstract class PlatformRandom {
    public abstract Random getRandom();

    // Half-open range [from, until); IllegalArgumentException unless from < until.
    public long nextLong(long from, long until) {
        return getRandom().longs(1, from, until).iterator().nextLong();
    }
}
