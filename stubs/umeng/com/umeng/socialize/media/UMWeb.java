// Stand-in for the Umeng share SDK (com.umeng.socialize), a vendor cloud service: written from its callers.
package com.umeng.socialize.media;

/** A web link to share, with title, description and thumbnail (the stand-in sends no thumbnail). */
public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
