// Stand-in for a play-services internal constant holder (the value is read and not used).
package c.c.b.b.h.j;

public final class c_2 {
    public static int a = 0;
}
