// Stand-in for the ML library's exception.
package c.c.e.a;

public class a_2 extends Exception {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
