// Stand-in for the ads SDK's initialization-complete listener (app.adapter.AdapterReportListener extends it).
package o3;

public interface c_2 {
    void a(b_2 status);
}
