// Stand-in for the ML library's vision input.
package c.c.e.a.d;

public interface h_2 {
}
