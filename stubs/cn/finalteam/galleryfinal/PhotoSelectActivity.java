// Stand-in for GalleryFinal's PhotoSelectActivity (not served): only the list it shares with the
// preview screen; this build has no picker screen, so the list stays empty.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import java.util.ArrayList;
import java.util.List;

public class PhotoSelectActivity extends PhotoBaseActivity {
    private static final List<PhotoInfo> tempSavePhotoList = new ArrayList<>();

    public static List<PhotoInfo> getTempSavePhotoList() {
        return tempSavePhotoList;
    }
}
