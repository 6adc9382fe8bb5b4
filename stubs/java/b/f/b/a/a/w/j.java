// Stand-in for the Google Mobile Ads native ad, written for this project; it is not Google's code.
package b.f.b.a.a.w;

public abstract class j {

    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public interface a_2 {
        void a(j ad);
    }
}
