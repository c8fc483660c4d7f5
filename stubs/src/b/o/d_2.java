// Stand-in for the lifecycle holder of the event enum.
package b.o;

public class d_2 {
    /** Lifecycle event. */
    public enum a_2 {
        ON_DESTROY
    }
}
