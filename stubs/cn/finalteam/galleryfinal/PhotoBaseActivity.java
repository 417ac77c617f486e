// Stand-in for GalleryFinal's PhotoBaseActivity (not served): the base of the picker screens.
package cn.finalteam.galleryfinal;

import androidx.fragment.app.FragmentActivity;

public abstract class PhotoBaseActivity extends FragmentActivity {
}
