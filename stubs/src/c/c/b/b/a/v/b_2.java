// Stand-in for the ads SDK initialisation status.
package c.c.b.b.a.v;

/**
 * Holds no adapter states in this stub.
 */
public class b_2 {
}
