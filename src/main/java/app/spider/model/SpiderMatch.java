package app.spider.model;

import java.io.Serializable;

// Represents a return value of spider associated with a classification score
public class SpiderMatch implements Serializable {
    /**
     * Serializable, so any new field must be serializable too; score holds the classifier
     * confidence.
     */
    public String name;
    public String thumbnail;
    public String audio;
    public float score;

    public SpiderMatch(String name, String thumbnail, String audio, float score) {
        this.name = name;
        this.thumbnail = thumbnail;
        this.audio = audio;
        this.score = score;
    }
}
