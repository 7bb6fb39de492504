// Stand-in for the remote config component (renamed): hands out the default remote config instance.
package l7;

public final class n {
    private e_2 defaultConfig;

    public synchronized e_2 c() {
        if (defaultConfig == null) {
            defaultConfig = new e_2();
        }
        return defaultConfig;
    }
}
