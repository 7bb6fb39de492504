package app.activity.callbacks;

/**
 * The result is ignored, so this callback has no effect.
 */
public final class SplashCallback implements app.adapter.AdapterReportListener {

    public SplashCallback() {
    }

    @Override
    public final void logAdapters(app.adapter.AdapterReport result) {
        // No action is needed when this callback fires.
    }
}
