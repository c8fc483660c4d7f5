// Stand-in for the component container handed to component factories.
package c.c.d.l;

public interface n {
    /** The one instance of the component of this type, built on first use. */
    <T> T a(Class<T> type);

    /** A provider that gets that instance when asked. */
    <T> p<T> c(Class<T> type);
}
