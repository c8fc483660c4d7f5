// Stand-in for the database value converter.
package c.c.d.m.r.x0.l;

public class a_2 {
    /** The value as this class: itself when it fits, its string form for String; null stays null. */
    public static <T> T b(Object value, Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        if (type == String.class) {
            // Any value becomes a String here; the library throws for non-string values.
            return type.cast(String.valueOf(value));
        }
        throw new IllegalArgumentException("Cannot convert " + value.getClass().getSimpleName() + " to " + type.getName());
    }
}
