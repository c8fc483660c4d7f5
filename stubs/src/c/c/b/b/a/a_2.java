// Stand-in for the ads SDK ad error.
package c.c.b.b.a;

/**
 * Carries no code or message here.
 */
public class a_2 {
}
