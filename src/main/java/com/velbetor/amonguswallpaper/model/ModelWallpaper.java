/*
 * Holds one wallpaper as parsed from a server reply: its id, its category and three image
 * addresses for the thumbnail, detail and original sizes. All of them are kept as strings in
 * public mutable fields.
 */
package com.velbetor.amonguswallpaper.model;

public class ModelWallpaper {
    public String wallpaper_id;
    public String wallpaper_category;
    public String wallpaper_image_thumb;
    public String wallpaper_image_detail;
    public String wallpaper_image_original;

    public ModelWallpaper(String wallpaper_id, String wallpaper_category, String wallpaper_image_thumb, String wallpaper_image_detail, String wallpaper_image_original) {
        this.wallpaper_id = wallpaper_id;
        this.wallpaper_category = wallpaper_category;
        this.wallpaper_image_thumb = wallpaper_image_thumb;
        this.wallpaper_image_detail = wallpaper_image_detail;
        this.wallpaper_image_original = wallpaper_image_original;
    }
}
