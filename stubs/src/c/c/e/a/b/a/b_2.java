// Stand-in for the ML library's model info: size, hash and whether the path was resolved.
package c.c.e.a.b.a;

public class b_2 {
    public final long a;
    public final String b;
    public final boolean c;

    public b_2(long size, String hash, boolean resolved) {
        this.a = size;
        this.b = hash;
        this.c = resolved;
    }
}
