// Stand-in for the concrete fragment transaction.
package b.m.b;

/** A transaction on the given fragment manager. */
public class a_2 extends k0 {
    public a_2(c0 manager) {
        super(manager);
    }
}
