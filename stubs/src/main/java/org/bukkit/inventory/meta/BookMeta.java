/*
 * Title and pages are kept with no length or count limit, which Bukkit enforces.
 */
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for a Minecraft server's Bukkit API: a written book's title, author and pages. */
public class BookMeta extends ItemMeta {
    private String title;
    private String author;
    private List<String> pages = new ArrayList<>();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void addPage(String... added) {
        Collections.addAll(pages, added);
    }

    @Override
    public BookMeta clone() {
        BookMeta copy = (BookMeta) super.clone();
        copy.pages = new ArrayList<>(pages);
        return copy;
    }

    @Override
    public String toString() {
        return super.toString() + " \"" + title + "\" by " + author + ", " + pages.size() + " pages";
    }
}
