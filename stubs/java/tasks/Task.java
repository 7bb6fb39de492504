// Stand-in for the Play services Task: completes once with a result or an exception;
// continuations run on the given executor, listeners on the main thread.
package tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    /**
     * Gives null before completion and after a failure, whereas Play services' getResult throws
     * IllegalStateException if the task is not complete and RuntimeExecutionException if it
     * failed.
     */
    public final synchronized T getResult() {
        return result;
    }

    public final void setResult(T value) {
        finish(value, null);
    }

    public final void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<Runnable> actions;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }

    private void whenDone(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    private void passTo(Task<T> next) {
        whenDone(Runnable::run, () -> {
            if (getException() != null) {
                next.setException(getException());
            } else {
                next.setResult(getResult());
            }
        });
    }

    // The continuation gets this task, finished or failed.
    public final <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        Task<R> next = new Task<>();
        whenDone(executor, () -> {
            try {
                continuation.then(this).passTo(next);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    // On the main thread.
    public final <R> Task<R> onSuccessTask(SuccessContinuation<? super T, R> continuation) {
        return onSuccessTask(Tasks.MAIN_THREAD, continuation);
    }

    // A failure passes on without running the continuation.
    public final <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<? super T, R> continuation) {
        Task<R> next = new Task<>();
        whenDone(executor, () -> {
            if (getException() != null) {
                next.setException(getException());
                return;
            }
            try {
                continuation.then(getResult()).passTo(next);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    // The listener runs on the main thread.
    public final Task<T> addOnCompleteListener(Activity activity, TaskListener<T> listener) {
        // The activity is ignored, so the listener stays registered after the activity stops,
        // whereas Play services removes an activity-scoped listener in onStop.
        whenDone(Tasks.MAIN_THREAD, () -> listener.onFetchComplete(this));
        return this;
    }
}
