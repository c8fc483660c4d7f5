// Stand-in for the ads SDK ad request and its builder.
package c.c.b.b.a;

public class e_2 {
    /**
     * The builder is ignored; the request holds nothing.
     */
    public e_2(a_2 builder) {
    }

    /** Ad request builder. */
    public static class a_2 {
    }
}
