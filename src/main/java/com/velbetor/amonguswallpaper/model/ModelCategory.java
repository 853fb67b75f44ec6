package com.velbetor.amonguswallpaper.model;

/**
 * Plain holder for one category row from the server; all fields are public and mutable, and none
 * is checked for null or format here.
 */
public class ModelCategory {
    /**
     * The id is kept as a String; nothing here parses it.
     */
    public String category_id;
    public String category_name;
    public String category_image;

    public ModelCategory(String category_id, String category_name, String category_image) {
        this.category_id = category_id;
        this.category_name = category_name;
        this.category_image = category_image;
    }
}
