// Stand-in for the Google Mobile Ads AdListener, written for this project; it is not Google's code.
package b.f.b.a.a;

public abstract class c_2 {

    public void b() {
    }

    public void c(int errorCode) {
    }

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }
}
