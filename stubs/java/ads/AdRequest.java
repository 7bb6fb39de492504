// Stand-in for the ads SDK's ad request and its Builder; the placeholder server has no targeting to read.
package ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
