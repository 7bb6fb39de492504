// Stand-in for the Play services OnCompleteListener (renamed).
package tasks;

public interface TaskListener<T> {
    void onFetchComplete(Task<T> task);
}
