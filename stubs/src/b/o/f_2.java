// Stand-in for the lifecycle-observer marker interface.
package b.o;

public interface f_2 {
}
