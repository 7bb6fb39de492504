/*
 * Decides whether a cached token entry must be replaced. An entry is stale when it has no token,
 * or when its issue time plus lifetime, in seconds, ends before one hour from now.
 */
package app.adcache;

import android.text.TextUtils;

import app.shimmer.BufferDecoder;
import app.token.TokenEntry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class AdCache {

    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static final long cacheTtlSeconds = TimeUnit.HOURS.toSeconds(1L);
    public static AdCache instance;
    public final BufferDecoder store;

    // An entry counts as expired when it has no token or runs out within the buffer.
    public final boolean isExpired(TokenEntry entry) {
        if (TextUtils.isEmpty(entry.token)) {
            return true;
        }
        // Example: issued at 1000 with a 3000 lifetime ends at 4000, and at now 1000 that is below
        // 1000 + 3600 = 4600, so the entry counts as expired.
        return entry.expiresInSeconds + entry.issuedAtSeconds
                < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + cacheTtlSeconds;
    }

    public AdCache(BufferDecoder store) {
        this.store = store;
    }
}
