// Stand-in for the ads SDK interstitial load callback.
package c.c.b.b.a.x;

public abstract class b_2 {
    /** Loaded; the ad is an x.a_2. */
    public abstract void b(Object ad);

    /** Failed to load. */
    public abstract void a(c.c.b.b.a.l error);
}
