/*
 * Shows a post's images as a vertical stack of Fresco views, each one as wide as the screen less
 * side padding. setImageList replaces the URL list and queues removal of the old views on the UI
 * thread. loadImages then builds one SimpleDraweeView per URL and queues its addView. When an
 * image finishes loading, adjustImageSize sets that view's size from the image's real size and
 * asks the parent to lay out again. onMeasure sums child heights plus padding, and onLayout places
 * the children top to bottom. A click on any image reports the whole URL list and that image's
 * index to the SelectionListener.
 */
package com.zenvetia.bbs.post;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.widget.SelectionListener;

import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.utils.DensityUtils;


import java.util.ArrayList;
import java.util.List;

public class SectionPostDetailImageLayout extends ViewGroup {
    /**
     * Passed, with a per-method number, to every PatchProxy.proxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private SelectionListener imageClickListener;
    private Context context;
    private Activity activity;
    /**
     * Shared by every image click handler, so a click reports this live list as it is at click
     * time.
     */
    private ArrayList<String> imageUrls;
    /**
     * The same gap serves as the left inset, the top inset and the space between stacked images.
     */
    private int padding;
    private int imageWidth;
    /**
     * Used only to bound the decode size in ResizeOptions; it does not cap a view's laid-out
     * height.
     */
    private int maxImageHeight;

    public SectionPostDetailImageLayout(Context context) {
        this(context, null);
    }

    public SectionPostDetailImageLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionPostDetailImageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The context must be an Activity, because runOnUiThread is needed later and the cast here
        // throws otherwise.
        activity = (Activity) context;
        // Sizes come first because every image view uses them. At construction the URL list is
        // empty, so loadImages returns at once and images arrive only through setImageList.
        initSizes();
        initImageUrls();
        loadImages();
    }

    private void initImageUrls() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10881, new Class[0], void.class).isSupported) {
            return;
        }
        imageUrls = new ArrayList<>();
    }

    private void initSizes() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10877, new Class[0], void.class).isSupported) {
            return;
        }
        padding = (int) DensityUtils.dipToPx(context, 10.0F);
        int[] stats = DensityUtils.getScreenSize(context);
        maxImageHeight = (int) DensityUtils.dipToPx(context, 200.0F);
        // stats[0] is taken as the screen width; with padding 30 on a screen 1080 wide, imageWidth
        // is 1080 - 60 = 1020.
        imageWidth = stats[0] - 2 * padding;
    }

    private void addImageView(String url, final int index) {
        if (PatchProxy.proxy(new Object[]{url, index}, this, changeQuickRedirect, false, 10879, new Class[]{String.class, int.class}, void.class).isSupported) {
            return;
        }
        final SimpleDraweeView imageView = new SimpleDraweeView(context);
        // Starts at full image width with wrap-content height until the real image size is known.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {

            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 10886, new Class[]{String.class, Throwable.class}, void.class).isSupported) {
                    return;
                }
                // A failed load is only logged; the view keeps its placeholder and starting size.
                FLog.e(getClass(), throwable, "Error loading %s", id);
            }

            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 10885, new Class[]{String.class, ImageInfo.class, Animatable.class}, void.class).isSupported) {
                    return;
                }
                // Without image info there is no size to scale from, so the view keeps its current
                // size.
                if(imageInfo == null)
                    return;

                adjustImageSize(imageView, imageInfo.getWidth(), imageInfo.getHeight());
            }
        };

        // ResizeOptions let Fresco decode the bitmap at about imageWidth by maxImageHeight, which
        // limits memory but not the displayed size.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(DensityUtils.formatImageUrl(url)))
                .setResizeOptions(new ResizeOptions(imageWidth, maxImageHeight))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setImageRequest(request)
                .build();
        imageView.setController(controller);
        imageView.setHierarchy(new GenericDraweeHierarchyBuilder(getResources())
                .setPlaceholderImage(ResourcesCompat.getDrawable(getResources(), DrawableRes2.logo_drawable_placeholder_650_321, null))
                .build());
        imageView.setController(controller);

        // Each view captures its own index; the listener field is read at click time, so a
        // listener set later still receives clicks.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10887, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                if(imageClickListener != null)
                    imageClickListener.onItemsSelected(imageUrls, index);
            }
        });

        // runOnUiThread runs at once on the UI thread and posts otherwise, so views are added in
        // URL order either way.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10888, new Class[0], void.class).isSupported) {
                    return;
                }
                addView(imageView);
            }
        });
    }

    /**
     * Returns without change on a null or empty list, and otherwise adds one view per URL, with
     * indexes matching list positions.
     */
    private void loadImages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10878, new Class[0], void.class).isSupported) {
            return;
        }
        if(imageUrls == null)
            return;
        int size = imageUrls.size();
        if(size < 1)
            return;
        for (int i = 0; i < size; i++) {
            addImageView(imageUrls.get(i), i);
        }
    }

    /**
     * Images at most half of imageWidth keep their own width, and wider ones are scaled to
     * imageWidth with the aspect ratio kept. With imageWidth 1020, a 400x300 image stays 400x300,
     * while an 800x600 image becomes 1020 x (600*1020/800) = 765. Integer division truncates the
     * height.
     */
    private void adjustImageSize(SimpleDraweeView imageView, int width, int height) {
        if (PatchProxy.proxy(new Object[]{imageView, width, height}, this, changeQuickRedirect, false, 10880, new Class[]{SimpleDraweeView.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        if(imageView == null)
            return;
        final ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        int targetWidth = imageWidth;
        if (width <= imageWidth/2) {
            targetWidth = width;
        }
        lp.width = targetWidth;
        lp.height = height * targetWidth / width;

        imageView.setLayoutParams(lp);

        // This view's measured height depends on its children, so the parent is asked to measure
        // and lay out again.
        if(getParent() != null)
            getParent().requestLayout();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{(byte) (changed ? 1 : 0), l, t, r, b}, this, changeQuickRedirect, false, 10883, new Class[]{boolean.class, int.class, int.class, int.class, int.class}, void.class).isSupported) {
            return;
        }
        // Relies on the measured sizes from onMeasure, so it must run after a measure pass.
        int count = getChildCount();
        if(count == 0)
            return;
        // With padding 30 and child heights 300 and 765, the first child spans 30 to 330 and the
        // second 360 to 1125, both starting at x 30.
        int left = padding, top = padding;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            child.layout(left, top, left + width, top + height);
            top += height + padding;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 10882, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        // Children are measured first, because the height sum below reads their measured heights.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // The width is always taken straight from the spec, whatever the mode.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int count = getChildCount();
        // No children gives height 0 in any spec mode.
        if(count == 0) {
            h = 0;
        } else {
            // When the given height is 0 or AT_MOST, it becomes padding plus each child's height
            // and padding, kept within the AT_MOST limit. Example from 0, padding 30, children 300
            // and 765: 30 + 330 + 795 = 1155.
            if (count > 0 && h == 0 || heightMode == MeasureSpec.AT_MOST) {
                int limit = h;
                h = padding;
                for (int i = 0; i < count; i++) {
                    View child = getChildAt(i);
                    int childHeight = child.getMeasuredHeight();
                    h += childHeight + padding;
                }
                if (heightMode == MeasureSpec.AT_MOST)
                    h = Math.min(h, limit);
            }
        }
        setMeasuredDimension(w, h);
    }


    /**
     * Stored only in this field; image views read it when clicked, so it may be set before or
     * after setImageList.
     */
    public void setImageHandleClick(SelectionListener imageClickListener){
        this.imageClickListener = imageClickListener;
    }

    /**
     * Clears the URL list and queues removal of the current views before anything new is loaded.
     * When called off the UI thread, the removal is posted before the additions from loadImages,
     * so old views go first.
     */
    public void setImageList(List<ImageLinkEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 10884, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        if(imageUrls != null && imageUrls.size() > 0)
            imageUrls.clear();

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10889, new Class[0], void.class).isSupported) {
                    return;
                }
                removeAllViews();
            }
        });

        // A null list leaves the layout empty and the URL list cleared.
        if (list == null)
            return;

        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Keeps one URL per entity in list order, so the index passed on click matches the
            // entity's position in the given list.
            imageUrls.add(list.get(i).getLinkUrl());
        }
        loadImages();
    }
}
