/*
 * Shows photos full screen in a swipeable pager and lets the user tick or untick each one, then
 * hands the updated selection back to the caller. The photo list is read from
 * PhotoSelectActivity's static holder, while the current selection and the original-picture flag
 * come from intent extras. GalleryAdapter builds one PreviewFragment per photo and passes its
 * PhotoInfo through fragment arguments; the fragment loads the file with Glide into a zoomable
 * PhotoView. Page scrolling refreshes the position indicator and check icon, and the check icon
 * adds or removes the current photo up to the configured maximum. The back icon and the system
 * back key both go through handleFinish, which returns RESULT_OK with the selection and the
 * checkbox state.
 */
package cn.finalteam.galleryfinal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.finalteam.galleryfinal.adapter.PhotoPreviewNewAdapter;
import cn.finalteam.galleryfinal.adapter.ViewHolderRecyclingPagerAdapter;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


public class PhotoPreviewNewActivity extends PhotoBaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Extra keys shared with the caller; PHOTO_ITEM is only used as the argument key between
     * GalleryAdapter and PreviewFragment.
     */
    static final String PHOTO_LIST = "photo_list";
    static final String PHOTO_SELECT_LIST = "photo_select_list";
    static final String PHOTO_LIST_POSITION = "photo_list_position";
    static final String PHOTO_ORIGIN_CHECK_STATUS = "photo_origin_check_status";
    static final String PHOTO_ITEM = "photo_item";

    private MultiTouchViewPager mVpPager;
    private int showPosition;
    private List<PhotoInfo> mPhotoList;
    /**
     * Edited in place by the check icon and copied into the result intent by handleFinish, so it
     * holds the live selection.
     */
    private List<PhotoInfo> mPhotoSelectList;
    private PhotoPreviewNewAdapter mPhotoPreviewAdapter;
    private ThemeConfig mThemeConfig;
    private TextView mTvIndicator;
    private ImageView photoCheckStatus;
    private LinearLayout originPic;
    private CheckBox originPicCheckbox;
    private boolean originPicCheckStatus;

    private RelativeLayout mTitleBar;
    private ImageView mIvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // findViews must run before setListener, because setListener attaches listeners to the
        // views that findViews looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gf_activity_photo_preview_new);

        findViews();
        setListener();
        // The full list is shared through a static holder rather than the intent, and the adapter
        // keeps a reference to this same list.
        mPhotoList = PhotoSelectActivity.getTempSavePhotoList();
        // Taken from the intent with no null fallback; the contains calls below and in the
        // listeners dereference it.
        mPhotoSelectList = getIntent().getParcelableArrayListExtra(PHOTO_SELECT_LIST);
        originPicCheckStatus = getIntent().getBooleanExtra(PHOTO_ORIGIN_CHECK_STATUS, false);
        originPicCheckbox.setChecked(originPicCheckStatus);
        // The original-picture row is hidden, but its checkbox is still initialised and its state
        // is still returned by handleFinish.
        originPic.setVisibility(View.GONE);
        showPosition = getIntent().getIntExtra(PHOTO_LIST_POSITION, 0);
        // Only negative positions are clamped here; an index past the end is handled by the size
        // check further down.
        if (showPosition < 0) {
            showPosition = 0;
        }

        // With no shared list no adapter is set, so the pager stays empty and the check-icon
        // handler does nothing because of its isEmpty guard.
        if (mPhotoList == null) {
            mPhotoList = new ArrayList<>();
        } else {
            GalleryAdapter galleryAdapter = new GalleryAdapter(getSupportFragmentManager(), mPhotoList);
            mVpPager.setAdapter(galleryAdapter);
            mVpPager.setCurrentItem(showPosition);
            // The indicator is 1-based: showPosition 2 in a list of 5 shows "3/5".
            mTvIndicator.setText(showPosition + 1 + "/" + mPhotoList.size());


            // Guards the lookup when the requested position is at or past the end of the list.
            if (showPosition < mPhotoList.size()) {
                PhotoInfo photoInfo = mPhotoList.get(showPosition);
                setSelectPicCheck(mPhotoSelectList.contains(photoInfo));
            }

        }

    }


    private void findViews() {
        mTitleBar = (RelativeLayout) findViewById(R.id.titlebar);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvIndicator = (TextView) findViewById(R.id.tv_indicator);

        originPic = findViewById(R.id.origin_pic);
        originPicCheckbox = findViewById(R.id.origin_pic_checkbox);
        // Tapping anywhere on the row toggles the checkbox, not only the box itself.
        originPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                originPicCheckbox.toggle();
            }
        });
        mVpPager = (MultiTouchViewPager) findViewById(R.id.vp_pager);
        photoCheckStatus = (ImageView) findViewById(R.id.photo_check_status);
    }

    private void handleFinish() {
        Intent intent = new Intent();
        intent.putExtra(PHOTO_ORIGIN_CHECK_STATUS, originPicCheckbox.isChecked());
        // Copied into a new ArrayList because putParcelableArrayListExtra takes an ArrayList.
        intent.putParcelableArrayListExtra(PHOTO_SELECT_LIST, new ArrayList<>(mPhotoSelectList));
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setListener() {
        mVpPager.addOnPageChangeListener(this);

        mIvBack.setOnClickListener(mBackListener);
        photoCheckStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPhotoList != null && !mPhotoList.isEmpty()) {
                    // Uses the pager's current item; contains and remove depend on how PhotoInfo
                    // defines equality.
                    PhotoInfo photoInfo = mPhotoList.get(mVpPager.getCurrentItem());
                    if (mPhotoSelectList.contains(photoInfo)) {
                        mPhotoSelectList.remove(photoInfo);
                        setSelectPicCheck(false);
                    } else {
                        // Removing is always allowed, but adding stops at the limit: with a
                        // maximum of 9 and 9 already selected, a tenth tap shows a toast and
                        // leaves the list unchanged.
                        if (mPhotoSelectList.size() < GalleryFinal.getFunctionConfig().getMaxSize()) {
                            mPhotoSelectList.add(photoInfo);
                            setSelectPicCheck(true);
                        } else {
                            Toast.makeText(PhotoPreviewNewActivity.this, "最多只能选择" + GalleryFinal.getFunctionConfig().getMaxSize() + "张", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    private void setSelectPicCheck(boolean selected) {
        // Only swaps the icon; whether a photo is selected is decided by mPhotoSelectList.
        photoCheckStatus.setImageResource(selected ? R.drawable.item_photo_drawable_checked : R.drawable.item_photo_drawable_notcheck);
    }

    private View.OnClickListener mBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleFinish();
        }
    };

    private void setTheme(){
        mIvBack.setImageResource(mThemeConfig.getIconBack());
        // Tints only the built-in back icon, so a custom icon from the theme keeps its own
        // colours.
        if (mThemeConfig.getIconBack() == R.drawable.ic_gf_back) {
            mIvBack.setColorFilter(mThemeConfig.getTitleBarIconColor());
        }
        mTitleBar.setBackgroundColor(mThemeConfig.getTitleBarBgColor());
        if (mThemeConfig.getPreviewBg() != null){
            mVpPager.setBackgroundDrawable(mThemeConfig.getPreviewBg());
        }


    }

    @Override
    protected void takeResult(PhotoInfo photoInfo) {

    }

    /**
     * FragmentStatePagerAdapter discards fragments for pages far from the current one and
     * recreates them through getItem when needed.
     */
    public class GalleryAdapter extends FragmentStatePagerAdapter {

        private List<PhotoInfo> mPhotoList;

        public GalleryAdapter(FragmentManager fm, List<PhotoInfo> photoList) {
            super(fm);
            if (photoList != null) {
                mPhotoList = photoList;
            } else {
                mPhotoList = new ArrayList<PhotoInfo>();
            }
        }

        @Override
        public int getCount() {
            return mPhotoList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A fresh fragment is created each time; the photo travels in the arguments Bundle,
            // which is kept if the fragment is recreated.
            Fragment fragment = new PreviewFragment();
            Bundle args = new Bundle();
            args.putSerializable(PHOTO_ITEM, mPhotoList.get(position));
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static class PreviewFragment extends Fragment {

        /**
         * Both caches are off, so each fragment view reads and decodes the file again;
         * centerInside fits the whole image inside the view.
         */
        private RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .centerInside();

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Inflated without a parent, so layout params from the item's root are not applied
            // against the pager.
            View rootView = inflater.inflate(R.layout.gf_adapter_preview_new_viewpgaer_item, null);
            // Relies on getItem having stored a PhotoInfo under PHOTO_ITEM; a fragment created
            // without those arguments would fail here.
            PhotoInfo pi = (PhotoInfo) getArguments().getSerializable(PHOTO_ITEM);
            PhotoView photoView = (PhotoView) rootView.findViewById(R.id.photo_view);

            Glide.with(getContext())
                    .load(Uri.fromFile(new File(pi.getPhotoPath())))
                    .apply(requestOptions)
                    .into(photoView);

            return rootView;
        }

        public static class PreviewViewHolder extends ViewHolderRecyclingPagerAdapter.ViewHolder {
            PhotoView mImageView;

            public PreviewViewHolder(View itemView) {
                super(itemView);

                mImageView = (PhotoView) itemView.findViewById(R.id.photo_view);
                // Fits the whole image in the view without cropping.
                mImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same path as the back icon, so a result is set and
        // handleFinish does the finish.
        handleFinish();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // onPageScrolled fires repeatedly during a swipe, and i is the leftmost visible page;
        // moving forward from page 0 keeps "1/n" until page 1 becomes the leftmost page.
        if (mPhotoList != null && mPhotoList.size() != 0) {
            mTvIndicator.setText(i + 1 + "/" + mPhotoList.size());

            PhotoInfo photoInfo = mPhotoList.get(i);
            setSelectPicCheck(mPhotoSelectList.contains(photoInfo));
        }
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
