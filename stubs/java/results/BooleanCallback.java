// Stand-in for the no-internet library's connection callback.
package results;

public interface BooleanCallback {
    void onResult(boolean value);
}
