// Stand-in for the ads SDK's adapter status: one adapter's description and start-up latency.
package app.adapter;

public final class AdapterInfo {
    public final String description;
    public final int latency;

    public AdapterInfo(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public int getLatency() {
        return latency;
    }
}
