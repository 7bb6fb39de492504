// Stand-in for the ads SDK's ad request and its builder a_2; the placeholder server has no targeting to read.
package j3;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
