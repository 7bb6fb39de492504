package app.activity.callbacks;

/**
 * The result is ignored, so this callback has no effect.
 */
public final class SplashCallback implements o3.c_2 {

    public SplashCallback() {
    }

    @Override
    public final void a(o3.b_2 result) {
        // No action is needed when this callback fires.
    }
}
