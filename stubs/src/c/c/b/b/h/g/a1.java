// Stand-in for a play-services internal constant holder (the value is read and not used).
package c.c.b.b.h.g;

public final class a1 {
    public static int a = 0;
}
