/*
 * Holds one category item's numeric id, title and image address for display; it is a plain value
 * holder with no checks, so the id reads 0 and the strings null until their setters run.
 */
package com.rk.szhk.mainhome.category;

/**
 * One brand on the category grid.
 */
public class CategoryListModel {

    private long id;
    private String title;
    private String imageUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
