// Stand-in for the remote-config component of the app.
package c.c.d.u;

public class q {
    private final k config = new k();

    /** The app's remote config. */
    public k c() {
        return config;
    }
}
