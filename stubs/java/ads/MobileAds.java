// Stand-in for the ads SDK's initializer: reports its one adapter, the placeholder ad server.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.AdapterInfo;
import app.adapter.AdapterReport;
import app.adapter.AdapterReportListener;

public final class MobileAds {
    // The report reaches the listener on the main Looper, after the caller's onCreate.
    public static void initialize(Context context, AdapterReportListener listener) {
        Map<String, AdapterInfo> adapters = new LinkedHashMap<>();
        // The placeholder server needs no start-up, so its latency is 0 ms.
        adapters.put(PlaceholderAds.class.getName(), new AdapterInfo("Placeholder ads: every load answers with a blank box", 0));
        new Handler(Looper.getMainLooper()).post(() -> listener.logAdapters(new AdapterReport(adapters)));
    }
}
