/*
 * Plain data holder: the constructor stores four of its seven arguments into public fields, which
 * stay mutable afterwards.
 */
package app.spider.model;

// POJO class representing one spider row of the list: name, family as subtitle and its thumbnail
public class AnimalInfo {
    public String name;
    public String thumbnail;
    public String subtitle;
    public String audio;

    /**
     * The id, cover and html arguments are not shown in the list; the details screen reads them
     * again from the database.
     */
    public AnimalInfo(String id, String name, String thumbnail, String subtitle, String cover, String html, String audio) {
        this.name = name;
        this.thumbnail = thumbnail;
        this.subtitle = subtitle;
        // Of the arguments a row does not display, only audio is kept; id, cover and html go
        // nowhere.
        this.audio = audio;
    }
}
