// Stand-in for the fragment transaction.
package b.m.b;

/** One replace operation, optionally added to the back stack; d() commits it. */
public abstract class k0 {
    final c0 manager;
    int containerId;
    m fragment;
    boolean addToBackStack;
    m previous;

    k0(c0 manager) {
        this.manager = manager;
    }

    /** Replace whatever the container shows with this fragment. */
    public k0 f(int containerId, m fragment, String tag) {
        this.containerId = containerId;
        this.fragment = fragment;
        return this;
    }

    /** Add this transaction to the back stack. */
    public k0 c(String name) {
        addToBackStack = true;
        return this;
    }

    /** Commit: runs the transaction at once. */
    public void d() {
        if (fragment == null) {
            throw new IllegalStateException("Nothing to commit.");
        }
        manager.run(this);
    }
}
