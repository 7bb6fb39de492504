// Stand-in for the Play services Tasks helpers (renamed): run a Callable on an executor as a task,
// an already completed task, and the main-thread executor.
package f5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.Task;

public final class l_2 {
    // Posts each command to the main looper.
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    // Tasks.call: the task completes with what the callable returns, or fails with what it throws.
    public static <T> Task<T> b(Callable<T> callable, Executor executor) {
        Task<T> task = new Task<>();
        executor.execute(() -> {
            T value;
            try {
                value = callable.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(value);
        });
        return task;
    }

    // Tasks.forResult
    public static <T> Task<T> d(T value) {
        Task<T> task = new Task<>();
        task.setResult(value);
        return task;
    }
}
