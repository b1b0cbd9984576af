// Stand-in for Google Play services' Tasks (play-services-tasks, obfuscated name i5.l_2): tasks that
// run a call on an executor or are already complete.
package i5;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class l_2 {
    /** Tasks.call: runs the callable on the executor; the task gets its result or its exception. */
    public static <T> Task<T> c(Executor executor, Callable<T> callable) {
        Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                task.finish(callable.call(), null);
            } catch (Exception e) {
                task.finish(null, e);
            }
        });
        return task;
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.finish(result, null);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.finish(null, e);
        return task;
    }
}
