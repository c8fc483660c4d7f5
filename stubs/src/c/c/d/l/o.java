// Stand-in for a component declaration: the type a factory builds.
package c.c.d.l;

public final class o {
    public final Class<?> a;
    public final q b;

    public o(Class<?> type, q factory) {
        this.a = type;
        this.b = factory;
    }
}
