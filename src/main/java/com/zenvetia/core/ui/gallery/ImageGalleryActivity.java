/*
 * A full-screen image pager that shows either locally saved bitmaps or remote image URLs, one
 * GalleryFragment per page, with an "n/total" indicator. Callers build the launching Intent with
 * createUrlIntent, newIntent or createBitmapIntent; the bitmap variant writes each image to a
 * private file and passes only the file names. onStart reads those extras, builds the fragments
 * and hands them to GalleryAdapter. Page changes then update the indicator and store the page back
 * into the Intent as "current".
 */
package com.zenvetia.core.ui.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ActivityImageGalleryBinding;
import com.zenvetia.core.utils.PrefKeys;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** 相册Activity
 */

public class ImageGalleryActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityImageGalleryBinding binding;

    private List<String> urlList;
    private ArrayList<String> pathList;
    private List<Bitmap> bitmapList;

    /**
     * Page to open first, read from the "current" extra. It is zero-based and defaults to 0 when
     * the extra is absent.
     */
    private int currentIndex;

    /**
     * Passed to each URL-based fragment. It defaults to 0 when the extra is absent.
     */
    private int postId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 16385, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        binding = ActivityImageGalleryBinding.inflate(LayoutInflater.from(this));

        // requestWindowFeature has to come before setContentView, or the platform throws. The
        // binding is only inflated above and is not yet set as content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(binding.getRoot());
    }

    /**
     * Total number of pages, set in onStart from fragments.length. It is the denominator shown by
     * the indicator.
     */
    private int pageCount;

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16386, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16387, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
    }

    @SuppressLint("SetTextI18n")
    private void updateIndicator(final int index) {
        if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 16389, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // runOnUiThread runs the update at once when already on the UI thread and posts it
        // otherwise, so the TextView is always touched on the UI thread.
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16391, new Class[0], Void.TYPE).isSupported)
                    return;
                // The index is zero-based, so with index 2 and 5 pages the text reads 3/5.
                binding.tvIndicate.setText((index + 1) + "/" + pageCount);
            }
        });
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16388, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();

        // Extras are re-read on every start, so coming back to the activity rebuilds the pages
        // from the Intent. That includes the page stored back by onPageSelected.
        urlList = getIntent().getStringArrayListExtra("urlList");
        pathList = getIntent().getStringArrayListExtra("pathList");
        bitmapList = getIntent().getParcelableArrayListExtra("bitmapList");

        currentIndex = getIntent().getIntExtra("current", 0);
        postId = getIntent().getIntExtra("postId", 0);

        // Saved files take priority over URLs. A non-empty pathList is what createBitmapIntent
        // produces.
        if (pathList != null && pathList.size() > 0) {
            int count = pathList.size();
            fragments = new GalleryFragment[count];
            for (int i = 0; i < count; i++) {
                String path = pathList.get(i);
                try {
                    // Names are relative to the app's private files directory, matching
                    // openFileOutput in createBitmapIntent.
                    FileInputStream fis = openFileInput(path);
                    Bitmap bitmap = BitmapFactory.decodeStream(fis);

                    fragments[i] = GalleryFragment.newInstanceWithBitmap(bitmap);

                    if (bitmapList != null) {
                        bitmapList.add(bitmap);
                    }

                    fis.close();
                } catch (Exception e) {
                    // A file that cannot be opened or decoded is logged, and the loop carries on
                    // with the next path.
                    e.printStackTrace();
                }
            }
        } else if (urlList != null) {
            int count = urlList.size();
            // An empty URL list returns before any adapter is set, leaving the pager and the
            // indicator untouched.
            if (count == 0) return;

            fragments = new GalleryFragment[count];
            for (int i = 0; i < count; i++) {
                fragments[i] = GalleryFragment.newInstance(urlList.get(i), postId);
            }
        } else {
            return;
        }

        pageCount = fragments.length;

        // The indicator starts at page one. The setCurrentItem jump below is what moves it to
        // currentIndex, through onPageSelected.
        updateIndicator(0);

        binding.viewPager.setAdapter(new GalleryAdapter(getSupportFragmentManager(), fragments));
        // Removing the listener first keeps exactly one registration, since onStart can run many
        // times over the activity's life.
        binding.viewPager.removeOnPageChangeListener(this);
        binding.viewPager.addOnPageChangeListener(this);
        binding.viewPager.setCurrentItem(currentIndex);
    }

    private GalleryFragment[] fragments;

    /**
     * Builds the launch intent for remote images. current is the zero-based page to open.
     */
    public static Intent createUrlIntent(Context context, ArrayList<String> urlList, int current) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, urlList, current}, null, changeQuickRedirect, true, 16382, new Class[]{Context.class, ArrayList.class, Integer.TYPE}, Intent.class);
        if (proxyResult.isSupported) return (Intent) proxyResult.result;

        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putStringArrayListExtra("urlList", urlList);
        intent.putExtra("current", current);
        return intent;
    }

    /** The gallery of these image URLs (the name most callers use for createUrlIntent). */
    public static Intent newIntent(Context context, ArrayList<String> urlList, int current) {
        return createUrlIntent(context, urlList, current);
    }

    public static Intent createBitmapIntent(Context context, ArrayList<Bitmap> bitmapList, int current) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, bitmapList, current}, null, changeQuickRedirect, true, 16384, new Class[]{Context.class, ArrayList.class, Integer.TYPE}, Intent.class);
        if (proxyResult.isSupported) return (Intent) proxyResult.result;

        Intent intent = new Intent(context, ImageGalleryActivity.class);
        // The bitmaps are written to files rather than put in the Intent, and only their names
        // travel as extras.
        ArrayList<String> pathList = new ArrayList<>();
        if (bitmapList != null) {
            int size = bitmapList.size();
            for (int i = 0; i < size; i++) {
                // Each name is the millisecond clock, an underscore, the index and .png, so the
                // third bitmap gets a name ending in _2.png. The index keeps names distinct within
                // one call.
                String timestamp = System.currentTimeMillis() + "_" + i + ".png";
                Bitmap bitmap = bitmapList.get(i);
                // Null bitmaps and failed writes are left out, so pathList can end up shorter than
                // bitmapList.
                if (bitmap != null) {
                    try {
                        FileOutputStream fos = context.openFileOutput(timestamp, Context.MODE_PRIVATE);
                        // The quality value 100 has no effect for PNG, which is lossless.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

                        pathList.add(timestamp);
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        intent.putExtra("pathList", pathList);
        intent.putExtra("current", current);
        return intent;
    }

    private void prepareStorage() {
        String lastRequestPermissionTime = PrefKeys.lastRequestTimeKey;
    }

    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 16390, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        updateIndicator(position);
        // Writing the page back into the Intent lets the next onStart reopen on that page instead
        // of the original start index.
        getIntent().putExtra("current", position);
        prepareStorage();
    }

    /**
     * Pages are served from the prebuilt array rather than created in getItem. getCount is the
     * array's length.
     */
    public class GalleryAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        private Fragment[] fragments;


        public GalleryAdapter(FragmentManager fm, Fragment[] fs) {
            super(fm);
            this.fragments = fs;
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments != null ? fragments[position] : null;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
