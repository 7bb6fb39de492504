/*
 * Adapts the platform random abstraction to the calling thread's ThreadLocalRandom, so each thread
 * draws from its own generator instead of sharing one locked instance.
 */
package app.random;

import app.reflect.compat.Checks;

import platform.PlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomAdapter extends PlatformRandom {
    @Override
    public final long nextLong(long from, long until) {
        // The range is half-open: from is included and until is not, and from must be below until
        // or ThreadLocalRandom throws.
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
