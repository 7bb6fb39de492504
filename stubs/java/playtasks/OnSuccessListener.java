// Stand-in for Play Core's success listener.
package playtasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
