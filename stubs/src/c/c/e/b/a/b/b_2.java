// Stand-in for the vision library's image-info converter.
package c.c.e.b.a.b;

public class b_2 {
    public static final b_2 b = new b_2();

    /** The image's size in bytes (4 per pixel). */
    public int a(c.c.e.b.a.a_2 image) {
        return image.b * image.c_4 * 4;
    }
}
