// Stand-in for the ads SDK's internal logger.
package r4;

public final class aa0 {
    public static void h(String message, Throwable t) {
        logging.AdLog.error(message, t);
    }
}
