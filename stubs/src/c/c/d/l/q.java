// Stand-in for a component factory: builds one component from the container.
package c.c.d.l;

public interface q {
    Object a(n container);
}
