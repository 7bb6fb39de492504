// Stand-in for Play Core's task executors.
package v6;

public final class d_2 {
    public static final o_2 a = new o_2();
}
