// Stand-in for the Weibo SDK 4.x's MultiImageObject (com.sina.weibo.sdk, not served).
package com.sina.weibo.sdk.api;

import android.net.Uri;
import java.util.ArrayList;

public class MultiImageObject {
    private ArrayList<Uri> imageList;

    public void setImageList(ArrayList<Uri> imageList) {
        this.imageList = imageList;
    }

    public ArrayList<Uri> getImageList() {
        return imageList;
    }
}
