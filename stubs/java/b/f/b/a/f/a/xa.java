// Stand-in for the Google Mobile Ads adapter creator, written for this project; it is not Google's code.
package b.f.b.a.f.a;

public class xa {

    public xa() {
    }
}
