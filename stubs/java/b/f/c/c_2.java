// Stand-in for Firebase's FirebaseApp, written for this project (not Firebase's code).
// There is only the default app, created on first use; it holds the Remote Config component.
package b.f.c;

import b.f.c.o.l;

public class c_2 {

    private static c_2 defaultApp;

    public final Components d = new Components();

    private boolean deleted;

    private c_2() {
    }

    // getInstance: the default app.
    public static synchronized c_2 b() {
        // Firebase throws when uninitialized; this creates the app on demand.
        if (defaultApp == null) {
            defaultApp = new c_2();
        }
        return defaultApp;
    }

    // checkNotDeleted. Nothing in this stand-in deletes the app.
    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    // The app's component runtime.
    public static class Components {

        private final l remoteConfigComponent = new l();

        public <T> T a(Class<T> type) {
            if (type == l.class) {
                return type.cast(remoteConfigComponent);
            }
            throw new IllegalArgumentException("No component of type " + type.getName());
        }
    }
}
