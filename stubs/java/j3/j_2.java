// Stand-in for the ads SDK's load error: an error code and a message.
package j3;

public final class j_2 {
    public final int a;
    public final String b;

    public j_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
