// Stand-in for the Play services SuccessContinuation: turns a task's result into a new task.
package tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result) throws Exception;
}
