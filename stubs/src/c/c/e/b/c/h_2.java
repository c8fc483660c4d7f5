// Stand-in for the labeling engine's raw label.
package c.c.e.b.c;

public class h_2 {
    private final String text;
    private final float confidence;
    private final int index;

    public h_2(String text, float confidence, int index) {
        this.text = text;
        this.confidence = confidence;
        this.index = index;
    }

    public String d() {
        return text;
    }

    public float c() {
        return confidence;
    }

    public int b() {
        return index;
    }
}
