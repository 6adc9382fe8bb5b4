// Stand-in for the Google Mobile Ads FullScreenContentCallback, written for this project; it is not
// Google's code.
package b.f.b.a.a;

public class l {
}
