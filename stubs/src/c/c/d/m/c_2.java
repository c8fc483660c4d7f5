// Stand-in for a database error.
package c.c.d.m;

public class c_2 {
}
