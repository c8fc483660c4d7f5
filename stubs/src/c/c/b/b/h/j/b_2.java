// Stand-in for the toString helper: builds "Name{k=v, k2=v2}".
package c.c.b.b.h.j;

public class b_2 {
    private final StringBuilder text;
    private int count;

    public b_2(String className) {
        text = new StringBuilder(className).append('{');
    }

    public b_2 a(String name, Object value) {
        text.append(count++ > 0 ? ", " : "").append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return text + "}";
    }
}
