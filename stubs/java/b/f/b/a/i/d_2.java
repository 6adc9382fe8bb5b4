// Stand-in for the Firebase Tasks OnCompleteListener interface, written for this project (not Firebase's code).
package b.f.b.a.i;

public interface d_2<T> {
    void a(i<T> task);
}
