// Stand-in for the ads SDK's initialization-complete listener.
package app.adapter;

public interface AdapterReportListener {
    void logAdapters(AdapterReport report);
}
