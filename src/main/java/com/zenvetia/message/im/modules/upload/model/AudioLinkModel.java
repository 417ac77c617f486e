/*
 * Parses the upload reply's array into models, one for each JSON object in it. The static parser
 * sets the private fields directly and there are no setters, so a model never changes once it is
 * built.
 */
package com.zenvetia.message.im.modules.upload.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** One uploaded voice message as the audio upload answers it: the file, its size, duration and its mp3/amr links. */
public class AudioLinkModel {
    private String fileName;
    private long size;
    private int duration;
    private String mp3LinkUrl;
    private String amrLinkUrl;

    public static List<AudioLinkModel> parseJsonArray(JSONArray array) {
        List<AudioLinkModel> list = new ArrayList<>();
        // A null array gives an empty list, never null.
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.optJSONObject(i);
            // Entries that are not JSON objects are skipped, so the list can be shorter than the
            // array: an array of three entries with one number among them gives two models.
            if (json == null) {
                continue;
            }
            AudioLinkModel model = new AudioLinkModel();
            // Missing keys give an empty string or 0 rather than an error.
            model.fileName = json.optString("fileName");
            model.size = json.optLong("size");
            model.duration = json.optInt("duration");
            model.mp3LinkUrl = json.optString("mp3LinkUrl");
            model.amrLinkUrl = json.optString("amrLinkUrl");
            list.add(model);
        }
        return list;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }

    public int getDuration() {
        return duration;
    }

    public String getMp3LinkUrl() {
        return mp3LinkUrl;
    }

    public String getAmrLinkUrl() {
        return amrLinkUrl;
    }

    @Override
    public String toString() {
        return "AudioLinkModel{fileName=" + fileName + ", size=" + size + ", duration=" + duration
                + ", mp3LinkUrl=" + mp3LinkUrl + ", amrLinkUrl=" + amrLinkUrl + "}";
    }
}
