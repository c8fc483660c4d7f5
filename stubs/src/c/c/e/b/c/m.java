// Stand-in for the labeling engine's options.
package c.c.e.b.c;

public class m {
    public final float a;
    public final int b;
    public final c.c.e.a.c.b_2 c;

    public m(float threshold, int maxResultCount, c.c.e.a.c.b_2 model) {
        this.a = threshold;
        this.b = maxResultCount;
        this.c = model;
    }
}
