// Stand-in for GalleryFinal's PhotoBaseActivity (not served): the base of the picker screens.
package cn.finalteam.galleryfinal;

import androidx.fragment.app.FragmentActivity;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public abstract class PhotoBaseActivity extends FragmentActivity {
    /** Hands a photo taken with the camera to the screen; this stand-in takes no photos. */
    protected void takeResult(PhotoInfo photoInfo) {
    }
}
