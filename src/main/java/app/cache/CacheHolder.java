/*
 * Holds an initially empty raw map alongside a provider of DataSource instances, both fixed once
 * in the constructor.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;

import app.contract.DataSource;
import app.inject.InstanceProvider;

public final class CacheHolder {
    public final HashMap entries;
    public final InstanceProvider<DataSource> factory;

    public CacheHolder(Context context, InstanceProvider<DataSource> factory) {
        this.entries = new HashMap();
        this.factory = factory;
    }
}
