// Stand-in for the vision library's frame metadata.
package c.c.e.b.a.b;

public class d_2 {
    public final int a;
    public final int b;
    public final int c;
    public final long d;
    /** Quarter turns, 0 to 3. */
    public final int e;

    public d_2(int width, int height, int format, long timestamp, int rotation) {
        this.a = width;
        this.b = height;
        this.c = format;
        this.d = timestamp;
        this.e = rotation;
    }
}
