// Stand-in for Play Core's success listener under its readable name; v6.b_2 is the same listener.
package playtasks;

public interface OnSuccessListener extends v6.b_2 {
    void onSuccess(Object result);

    @Override
    default void b(Object result) {
        onSuccess(result);
    }
}
