// Stand-in for the task library's on-success listener.
package c.c.b.b.l;

public interface g_2 {
    void b(Object result);
}
