/*
 * Provides a shared, field-less ApiOptions value whose equality is decided by identity, type and
 * calls to ObjectUtil.equal, and whose hash comes from a fixed array of constants.
 */
package app.client;

import api.Api;

import common.ObjectUtil;

import java.util.Arrays;

public final class DefaultOptions implements Api.ApiOptions {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Null and every other type compare unequal before any ObjectUtil check runs.
        if (!(obj instanceof DefaultOptions)) {
            return false;
        }
        if (!ObjectUtil.equal(null, null)
                || !ObjectUtil.equal(null, null)
                || !ObjectUtil.equal(null, null)
                || !ObjectUtil.equal(null, null)) {
            return false;
        }
        return ObjectUtil.equal(null, null);
    }

    @Override
    public int hashCode() {
        // The array holds only constants, so every instance and every call yields the same hash.
        return Arrays.hashCode(
                new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
