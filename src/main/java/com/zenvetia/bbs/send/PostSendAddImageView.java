/*
 * Shows one picked photo as a thumbnail with a small delete button pinned to its top-right corner,
 * for a post-compose screen. The constructor works out pixel sizes and adds the delete button,
 * while setImageInfo or setImagePath later adds the photo view lazily and loads the image through
 * Glide. onMeasure sizes the group from the stored defaults when the parent does not fix a size,
 * and onLayout places each child by its type and count. A click on the delete button reports the
 * stored PhotoInfo to the listener set through setOnPhotoDeleteListner. Every method guarded by
 * PatchProxy returns at once when the redirect reports the call as supported.
 */
package com.zenvetia.bbs.send;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.core.utils.DensityUtils;

/**
 * 图片增删布局
 */

public class PostSendAddImageView extends ViewGroup {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Setting either listener clears the other, so only one is held at a time; only
     * photoDeleteListener is called on a delete click.
     */
    private PostSendAddImageView.PhotoDeleteListener imageDeleteListener;
    private OnPhotoDeleteListener photoDeleteListener;

    private Context context;
    private int margin;
    private int spacing;
    private int defaultWidth;
    private int defaultHeight;
    private int leftOffset;

    private GFImageView photoView;
    private ImageView deleteButton;

    private String imagePath;
    private PhotoInfo photoInfo;

    public interface PhotoDeleteListener {
    }

    public PostSendAddImageView(Context context) {
        this(context, null);
    }

    public PostSendAddImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostSendAddImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        margin = (int) DensityUtils.dp2px(context, 15);
        leftOffset = margin;
        spacing = (int) DensityUtils.dp2px(context, 5);
        defaultHeight = (int) DensityUtils.dp2px(context, 115);
        // The default width is the photo's height plus the left margin, so a square photo shifted
        // right by that margin fits exactly, e.g. 115dp + 15dp gives 130dp.
        defaultWidth = defaultHeight + margin;

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addDeleteButton();
    }

    private void addDeleteButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11450, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Guards against adding a second button, since the child count drives onLayout.
        if (deleteButton != null) {
            return;
        }

        deleteButton = new ImageView(context);
        int size = (int) DensityUtils.dp2px(context, 20);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(size, size);
        deleteButton.setPadding(0, (int) DensityUtils.dp2px(context, 2), (int) DensityUtils.dp2px(context, 2), 0);
        deleteButton.setLayoutParams(layoutParams);
        Drawable drawable = ContextCompat.getDrawable(context, DrawableRes2.icon_send_post_delete);
        deleteButton.setImageDrawable(drawable);
        // The callback gets photoInfo, which stays null if only setImagePath was called.
        deleteButton.setOnClickListener(this::onDeleteClicked);
        addView(deleteButton);
    }

    private void onDeleteClicked(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11459, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (photoDeleteListener != null) {
            photoDeleteListener.onPhotoDelete(photoInfo);
        }
    }

    /**
     * Coordinates are relative to this group, so the right edge is r - l; e.g. with l = 0, r = 260
     * and a 40px button, it spans 220 to 260 at the top.
     */
    private void layoutDeleteButton(int l, int r) {
        if (PatchProxy.proxy(new Object[]{l, r}, this, changeQuickRedirect, false, 11457, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (deleteButton == null) {
            return;
        }

        final int width = deleteButton.getMeasuredWidth();
        final int height = deleteButton.getMeasuredHeight();
        deleteButton.layout(r - l - width, 0, r - l, height);
    }

    private void layoutImageView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11456, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (photoView == null) {
            return;
        }

        final int width = photoView.getMeasuredWidth();
        final int height = photoView.getMeasuredHeight();
        // With leftOffset equal to the margin, the photo spans margin to margin + width, leaving
        // the delete button at the far right to overlap its top-right corner.
        photoView.layout(leftOffset, 0, leftOffset + width, height);
    }

    /**
     * Sizes only take effect on the next measure; a photo view already created keeps its earlier
     * square layout params.
     */
    public void setDefaultSize(int width, int height, int leftOffset) {
        this.defaultWidth = width;
        this.defaultHeight = height;
        this.leftOffset = 0;
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 11455, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        int childCount = getChildCount();

        if (childCount == 0) {
            return;
        }

        // The button is added in the constructor and the photo later, so the photo sits above it
        // in child order; bringToFront reorders them so the button draws and takes touches on top.
        if (childCount == 2) {
            layoutDeleteButton(l, r);
            layoutImageView();
            deleteButton.bringToFront();
        } else {
            // A lone child that is a SimpleDraweeView is laid out as the photo; any other
            // ImageView is taken to be the delete button.
            View child = getChildAt(0);
            if (child instanceof SimpleDraweeView) {
                layoutImageView();
            } else if (child instanceof ImageView) {
                // 删除button
                layoutDeleteButton(l, r);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 11454, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Children must be measured first, because both layout helpers read their measured width
        // and height.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        // AT_MOST (wrap content) or a zero size falls back to the defaults; an EXACTLY spec, or an
        // UNSPECIFIED one with a non-zero size, keeps the parent's value.
        if (sizeHeight == 0 || modeHeight == MeasureSpec.AT_MOST) {
            sizeHeight = defaultHeight;
        }

        if (sizeWidth == 0 || modeWidth == MeasureSpec.AT_MOST) {
            sizeWidth = defaultWidth;
        }
        Log.e("duoduo", "setMeasuredDimension(widthSize:" + sizeWidth + ", heightSize:" + sizeHeight + ");");

        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    /**
     * 设置图片信息
     */
    public void setImageInfo(PhotoInfo photoInfo) {
        if (PatchProxy.proxy(new Object[]{photoInfo}, this, changeQuickRedirect, false, 11458, new Class[]{PhotoInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null argument is ignored and leaves the earlier photo and info in place.
        if (photoInfo == null) {
            return;
        }
        this.photoInfo = photoInfo;
        setImagePath(photoInfo.getPhotoPath());
    }

    public void setImagePath(String filePath) {
        if (PatchProxy.proxy(new Object[]{filePath}, this, changeQuickRedirect, false, 11451, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.imagePath = filePath;

        // The photo view is created once, as a defaultHeight square; later calls reuse it and only
        // reload the image.
        if (photoView == null) {
            photoView = new GFImageView(context);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    defaultHeight,
                    defaultHeight);
            photoView.setLayoutParams(layoutParams);
            addView(photoView);
        }
        // Glide applies 4dp rounded corners as a bitmap transform before setting the image into
        // photoView.
        com.bumptech.glide.request.RequestOptions options = com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) DensityUtils.dp2px(context, 4)));
        Glide.with(context).load(imagePath).apply(options).into(photoView);
    }

    public void setOnImageDeleteListner(PostSendAddImageView.PhotoDeleteListener listener) {
        imageDeleteListener = listener;
        photoDeleteListener = null;
    }

    public void setOnPhotoDeleteListner(OnPhotoDeleteListener listener) {
        photoDeleteListener = listener;
        imageDeleteListener = null;
    }


}
