// Stand-in for Firebase Remote Config's RemoteConfigComponent, written for this project (not Firebase's code).
package b.f.c.o;

public class l {

    private final d_2 defaultRemoteConfig = new d_2();

    // getDefault
    public d_2 c() {
        return defaultRemoteConfig;
    }
}
