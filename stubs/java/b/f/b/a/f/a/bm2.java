// Stand-in for the Google Mobile Ads request parcel, written for this project; it is not Google's code.
package b.f.b.a.f.a;

public class bm2 {
}
