/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: a chapter mark of a playback (time in seconds, thumbnail url). */
package com.zalrerex.sdk.module;

public class ChapterEntity {
    private String time;
    private String thumb;
    private String title;

    public ChapterEntity(String time, String title, String thumb) {
        this.time = time;
        this.title = title;
        this.thumb = thumb;
    }

    public String getTime() { return time; }

    public String getThumb() { return thumb; }

    public String getTitle() { return title; }
}
