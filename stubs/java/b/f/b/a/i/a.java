// Stand-in for the Firebase Tasks Continuation interface, written for this project (not Firebase's code).
package b.f.b.a.i;

public interface a<T, R> {
    R then(i<T> task) throws Exception;
}
