// Stand-in for the list item animator (rows are not animated here).
package b.r.c;

public class k {
}
