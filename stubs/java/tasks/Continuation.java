// Stand-in for the Play services Continuation: turns a finished task into a result.
package tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
