// Stand-in for the Firebase Tasks OnSuccessListener interface, written for this project (not Firebase's code).
package b.f.b.a.i;

public interface e<T> {
    void onSuccess(T result);
}
