/*
 * Supplies pages for a view-holder-recycling pager in which each page shows one photo file in a
 * zoomable PhotoView. onCreateViewHolder inflates the page layout and wraps it in
 * PreviewViewHolder; onBindViewHolder loads the photo at that position into the holder's view with
 * Glide. Shared request options show a default photo while loading or on failure and bypass both
 * of Glide's caches.
 */
package cn.finalteam.galleryfinal.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.galleryfinal.R;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.List;


public class PhotoPreviewNewAdapter extends ViewHolderRecyclingPagerAdapter<PhotoPreviewNewAdapter.PreviewViewHolder, PhotoInfo> {
    private Activity mActivity;
    private int widthPixels;
    private int heightPixels;
    private Drawable defaultDrawable;
    /**
     * Caching is off, so rebinding a page decodes the file again; placeholder and error both use
     * the same default photo drawable.
     */
    private RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.ic_gf_default_photo)
            .error(R.drawable.ic_gf_default_photo)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .centerInside();

    public PhotoPreviewNewAdapter(Activity activity, List<PhotoInfo> list){
        super(activity, list);
        mActivity = activity;
        defaultDrawable = mActivity.getResources().getDrawable(R.drawable.ic_gf_default_photo);
        DisplayMetrics metrics = mActivity.getResources().getDisplayMetrics();
        // Half of the screen's width and height in pixels.
        widthPixels = metrics.widthPixels / 2;
        heightPixels = metrics.heightPixels / 2;
    }

    @Override
    public void onBindViewHolder(PreviewViewHolder holder, int position) {
        PhotoInfo photoInfo = getDatas().get(position);
        // A null entry does not throw here: it is passed to Glide as an empty path, and the error
        // drawable covers the failed load.
        String photoPath = photoInfo != null ? photoInfo.getPhotoPath() : "";

        Glide.with(mActivity)
                .load(Uri.fromFile(new File(photoPath)))
                .apply(requestOptions)
                .into(holder.mImageView);

    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup container, int viewType) {
        // Inflated without a parent, so the container's layout params are not applied at inflation
        // time.
        View rootView = getLayoutInflater().inflate(R.layout.gf_adapter_preview_new_viewpgaer_item, null);
        return new PreviewViewHolder(rootView);
    }

    public static class PreviewViewHolder extends ViewHolder {
        PhotoView mImageView;

        public PreviewViewHolder(View itemView) {
            super(itemView);
            mImageView = (PhotoView) itemView.findViewById(R.id.photo_view);
        }
    }
}
