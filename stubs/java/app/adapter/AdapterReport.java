// Stand-in for the ads SDK's initialization status: the adapters by name.
package app.adapter;

import java.util.Map;

public final class AdapterReport {
    public final Map<String, AdapterInfo> adapters;

    public AdapterReport(Map<String, AdapterInfo> adapters) {
        this.adapters = adapters;
    }

    public Map<String, AdapterInfo> getAdapters() {
        return adapters;
    }
}
