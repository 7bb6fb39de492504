// Stand-in for the ads SDK's initialization-complete listener under its readable name; o3.c_2 is the same listener.
package app.adapter;

public interface AdapterReportListener extends o3.c_2 {
    void logAdapters(AdapterReport report);

    @Override
    default void a(o3.b_2 status) {
        logAdapters((AdapterReport) status);
    }
}
