// Stand-in for the ads SDK on-initialisation-complete listener.
package c.c.b.b.a.v;

public interface c_2 {
    void a(b_2 status);
}
