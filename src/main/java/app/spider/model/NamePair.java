package app.spider.model;

// POJO class representing a spider name as title and subtitle
public class NamePair {
    /**
     * Both fields are public and mutable, so holders can change them after construction.
     */
    public String titleText;
    public String subtitleText;

    public NamePair(String spiderTitle, String spiderSubtitle) {
        this.titleText = spiderTitle;
        this.subtitleText = spiderSubtitle;
    }
}
