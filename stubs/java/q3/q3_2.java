// Stand-in for the ads SDK's wrapper of an ad listener.
package q3;

public final class q3_2 {
    public final j3.c_2 a;

    public q3_2(j3.c_2 listener) {
        this.a = listener;
    }
}
