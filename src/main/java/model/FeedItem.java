/*
 * Immutable holder of one feed entry's four strings, all fixed at construction; none is checked,
 * so any of them may be null.
 */
package model;

/**
 * One object of a feed entry's content: its title, image URL, description and link.
 */
public final class FeedItem {
    public final String title;
    public final String image;
    public final String desc;
    public final String link;

    public FeedItem(String title, String image, String desc, String link) {
        this.title = title;
        this.image = image;
        this.desc = desc;
        this.link = link;
    }
}
