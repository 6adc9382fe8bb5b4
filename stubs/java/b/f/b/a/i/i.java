// Stand-in for the Firebase Tasks Task class, written for this project (not Firebase's code).
// A task here is always already complete: it holds either a result or an exception.
// Work handed to an Executor must run before execute() returns (direct executors).
package b.f.b.a.i;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i<TResult> {

    private final TResult result;
    private final Exception exception;

    private i(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> i<T> ofResult(T result) {
        return new i<>(result, null);
    }

    public static <T> i<T> ofException(Exception exception) {
        if (exception == null) {
            throw new NullPointerException("exception");
        }
        return new i<>(null, exception);
    }

    public TResult getResult() {
        // Failures throw IllegalStateException here; Firebase's Task throws
        // RuntimeExecutionException.
        if (exception != null) {
            throw new IllegalStateException("Task failed", exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    // isSuccessful
    public boolean k() {
        return exception == null;
    }

    // continueWithTask
    public <R> i<R> f(Executor executor, a<TResult, i<R>> continuation) {
        Object[] outcome = new Object[1];
        executor.execute(() -> {
            try {
                outcome[0] = adopt(continuation.then(this));
            } catch (Exception ex) {
                outcome[0] = ofException(ex);
            }
        });
        return ranDirectly(outcome);
    }

    // onSuccessTask
    public <R> i<R> l(h<TResult, R> successContinuation) {
        // Runs inline at once, whereas Firebase runs this on the main thread.
        if (!k()) {
            return ofException(exception);
        }
        try {
            return adopt(successContinuation.then(result));
        } catch (Exception ex) {
            return ofException(ex);
        }
    }

    // addOnCompleteListener(Activity, listener): delivered on the main looper.
    public i<TResult> b(Activity activity, d_2<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    // addOnSuccessListener(Executor, listener): only called when the task succeeded.
    public i<TResult> d(Executor executor, e<TResult> listener) {
        if (k()) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    private static <R> i<R> adopt(i<R> returned) {
        if (returned == null) {
            return ofException(new NullPointerException("Continuation returned null"));
        }
        return returned;
    }

    @SuppressWarnings("unchecked")
    private static <R> i<R> ranDirectly(Object[] outcome) {
        if (outcome[0] == null) {
            throw new IllegalStateException("This Task stand-in needs an executor that runs work directly");
        }
        return (i<R>) outcome[0];
    }
}
