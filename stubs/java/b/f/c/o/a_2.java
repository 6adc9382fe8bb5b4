// Stand-in for the Firebase Remote Config OnSuccessListener run after activation,
// written for this project (not Firebase's code). It empties the fetched configs cache.
package b.f.c.o;

import b.f.c.o.n.f_2;

public class a_2 implements b.f.b.a.i.e<f_2> {

    private final d_2 remoteConfig;

    public a_2(d_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onSuccess(f_2 result) {
        remoteConfig.c.clear();
    }
}
