// Stand-in for the task library's on-failure listener.
package c.c.b.b.l;

public interface f_2 {
    void d(Exception e);
}
