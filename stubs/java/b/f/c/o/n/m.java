// Stand-in for Firebase Remote Config's ConfigMetadataClient, written for this project (not Firebase's code).
// The metadata is kept in memory only.
package b.f.c.o.n;

import android.os.Bundle;

public class m {

    public final Bundle a = new Bundle();
}
