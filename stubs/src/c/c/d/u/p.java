// Stand-in for remote-config settings and their builder.
package c.c.d.u;

public class p {
    public p(b_2 builder, Object unused) {
    }

    /** Settings builder. */
    public static class b_2 {
        public b_2() {
        }
    }
}
