// Stand-in for Google Play services' Task (play-services-tasks, obfuscated package i5), which Firebase
// Remote Config's stand-in completes: a result or a failure that arrives later, with the chaining
// calls that RemoteConfigSetup makes. Listeners given no executor run on the main thread.
package i5;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * This stub has no cancellation: unlike the Play services Task, no task here is ever canceled, and
 * there is no isCanceled.
 */
public class Task<T> {
    static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    public interface Continuation<T, R> {
        Task<R> then(Task<T> task) throws Exception;
    }

    public interface SuccessContinuation<T, R> {
        Task<R> then(T result) throws Exception;
    }

    public interface OnComplete<T> {
        void onComplete(Task<T> task);
    }

    public interface OnFailure {
        void onFailure(Exception e);
    }

    private boolean complete;
    private T result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Returns the stored result, or null while pending or after a failure; the Play services
     * getResult throws IllegalStateException before completion and a RuntimeExecutionException
     * wrapping the failure after one.
     */
    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    void finish(T value, Exception failure) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) return;
            complete = true;
            result = value;
            exception = failure;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) r.run();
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

    /** Completes as the given task does. */
    private void follow(Task<T> other) {
        other.whenDone(Runnable::run, () -> finish(other.getResult(), other.getException()));
    }

    /** continueWithTask: runs the continuation on the executor once this task ends, either way. */
    public <R> Task<R> j(Executor executor, Continuation<T, R> continuation) {
        Task<R> next = new Task<>();
        whenDone(executor, () -> {
            try {
                next.follow(continuation.then(this));
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }

    /** onSuccessTask on the main thread. */
    public <R> Task<R> q(SuccessContinuation<T, R> continuation) {
        return r(MAIN, continuation);
    }

    /** onSuccessTask: runs the continuation on the executor with this task's result; a failure is passed on. */
    public <R> Task<R> r(Executor executor, SuccessContinuation<T, R> continuation) {
        Task<R> next = new Task<>();
        whenDone(executor, () -> {
            if (getException() != null) {
                next.finish(null, getException());
                return;
            }
            try {
                next.follow(continuation.then(getResult()));
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }

    /** addOnCompleteListener, called on the main thread. */
    public Task<T> b(OnComplete<T> listener) {
        whenDone(MAIN, () -> listener.onComplete(this));
        return this;
    }

    /** addOnFailureListener, called on the main thread. */
    public Task<T> d(OnFailure listener) {
        whenDone(MAIN, () -> {
            if (getException() != null) listener.onFailure(getException());
        });
        return this;
    }
}
