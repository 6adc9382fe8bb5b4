// Stand-in for the Google Mobile Ads object wrapper, written for this project; it is not Google's code.
package b.f.b.a.d;

public class b_2<T> {

    private final T object;

    public b_2(T object) {
        this.object = object;
    }

    @Override
    public String toString() {
        return String.valueOf(object);
    }
}
