// Stand-in for the database value listener.
package c.c.d.m;

public interface n {
    /** The read was cancelled. */
    void a(c_2 error);

    /** The node's data. */
    void b(b_2 snapshot);
}
