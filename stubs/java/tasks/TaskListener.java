// Stand-in for the Play services OnCompleteListener.
package tasks;

public interface TaskListener<T> {
    void onFetchComplete(Task<T> task);
}
