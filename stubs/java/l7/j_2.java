// Stand-in for FirebaseRemoteConfigSettings (renamed) and its builder a_2: the minimum fetch interval in seconds.
package l7;

public final class j_2 {
    public final long a;

    public j_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        public long a = com.google.firebase.remoteconfig.internal.a_2.i;
    }
}
