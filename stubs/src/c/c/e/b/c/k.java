// Stand-in for the labeling engine's result.
package c.c.e.b.c;

public interface k {
}
