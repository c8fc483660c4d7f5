// Stand-in for the labeling engine's concrete result: status and labels, highest first.
package c.c.e.b.c;

import java.util.List;

public class c_2 implements k {
    public final l a;
    public final List<h_2> c_4;
    public final boolean d;

    public c_2(l status, List<h_2> labels, boolean d) {
        this.a = status;
        this.c_4 = labels;
        this.d = d;
    }
}
