// Stand-in for the Firebase Tasks SuccessContinuation interface, written for this project (not Firebase's code).
package b.f.b.a.i;

public interface h<T, R> {
    i<R> then(T result) throws Exception;
}
