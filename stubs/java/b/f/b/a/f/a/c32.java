// Stand-in for the Firebase Tasks utility class (Tasks), written for this project (not Firebase's code).
package b.f.b.a.f.a;

import b.f.b.a.i.i;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class c32 {

    private c32() {
    }

    // call(executor, callable): the task holds the callable's result or the exception it threw.
    public static <T> i<T> c(Executor executor, Callable<T> callable) {
        Object[] outcome = new Object[1];
        executor.execute(() -> {
            try {
                outcome[0] = i.ofResult(callable.call());
            } catch (Exception ex) {
                outcome[0] = i.ofException(ex);
            }
        });
        // Firebase returns a pending task; deferred execution throws here.
        if (outcome[0] == null) {
            throw new IllegalStateException("This Tasks stand-in needs an executor that runs work directly");
        }
        @SuppressWarnings("unchecked")
        i<T> task = (i<T>) outcome[0];
        return task;
    }

    // forResult
    public static <T> i<T> j(T result) {
        return i.ofResult(result);
    }
}
