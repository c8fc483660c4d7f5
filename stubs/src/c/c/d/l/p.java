// Stand-in for a component provider.
package c.c.d.l;

public interface p<T> {
    T get();
}
