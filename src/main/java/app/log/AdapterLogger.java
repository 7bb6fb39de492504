/*
 * Logs one debug line per adapter in a report by implementing the adapter report listener
 * callback, giving each adapter's name, description and latency.
 */
package app.log;

import android.util.Log;

import com.torsavio.world.phonenumbertracker.MyApp;

import java.util.Map;

import app.adapter.AdapterInfo;
import app.adapter.AdapterReport;
import app.adapter.AdapterReportListener;

public final class AdapterLogger implements AdapterReportListener {
    @Override
    public final void logAdapters(AdapterReport report) {
        int i = MyApp.DEFAULT_FLAGS;
        Map<String, AdapterInfo> adapterMap = report.getAdapters();
        for (String str : adapterMap.keySet()) {
            AdapterInfo adapterInfo = adapterMap.get(str);
            // The map key serves as the adapter name, and the latency int is boxed so it can fill
            // the %d specifier.
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", new Object[]{str, adapterInfo.getDescription(), Integer.valueOf(adapterInfo.getLatency())}));
        }
    }
}
