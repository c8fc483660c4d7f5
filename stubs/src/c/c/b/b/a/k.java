// Stand-in for the ads SDK full-screen content callback.
package c.c.b.b.a;

public abstract class k {
    /** Dismissed. */
    public void a() {
    }

    /** Failed to show. */
    public void b(a_2 error) {
    }

    /** Impression. */
    public void c() {
    }

    /** Shown. */
    public void d() {
    }
}
