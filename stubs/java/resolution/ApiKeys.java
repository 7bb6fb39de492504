// Stand-in for Play in-app update's update options: the key is the update type asked for (1 = immediate).
package resolution;

public final class ApiKeys {
    public static int resolutionKey() {
        return 1;
    }
}
