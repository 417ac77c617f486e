/*
 * Shows a post floor's images as a single Fresco image view that loads the first URL, and can
 * overlay a "共N张" count badge when there are several URLs. setList turns entities into URLs and
 * clears the loaded flag. The next onMeasure then calls loadImages, which may add the view through
 * showSoloImage. When the final image arrives, the listener resizes the view with
 * setImageDimension and, for more than one URL, overlays the bitmap from buildCountBadges.
 * onLayout places children left to right in rows of columnCount, using offset as the outer margin
 * and spacing between cells.
 */
package com.zenvetia.bbs.post;


import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LogUtils2;
import com.zenvetia.core.utils.UserPrefs;



import app.router.BbsNavigator;

import java.util.ArrayList;
import java.util.List;


/**
 * 处理帖子楼层的图片显示。
 */
public class SectionInfoPostFloorImageLayout extends ViewGroup {
    /**
     * Each method first asks PatchProxy; when the result is supported, the patched result replaces
     * the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String LOG_TAG = SectionInfoPostFloorImageLayout.class.getSimpleName();
    /**
     * Outer margin, always twice spacing; it is used at the top-left in onLayout and on both sides
     * of the height in onMeasure.
     */
    private int offset;
    private Context context;
    /**
     * Holds at most the one badge drawable made from countBadgeBitmap; the list is kept and
     * refilled rather than reallocated.
     */
    private List<Drawable> countBadgeDrawables;
    private Bitmap countBadgeBitmap;
    private Canvas countBadgeCanvas;
    /**
     * URL count the current badge was drawn for, which buildCountBadges compares against
     * imageUrls.size() to decide whether to reuse the badge.
     */
    private int imageCount;
    /**
     * Stops onMeasure from calling loadImages again after a load produced no view, for example
     * with two URLs and showOnPostFloor false.
     */
    private boolean loaded = false;
    private ArrayList<String> imageUrls = new ArrayList<>();
    private List<ImageLinkEntity> linkEntities = new ArrayList<>();
    /**
     * Row length for onLayout; a fourth child starts a new row.
     */
    private int columnCount = 3;
    private int spacing;
    private int maxImageWidth;
    private int minImageWidth;
    private int imageHeight;
    private int postId;
    private boolean showOnPostFloor;
    /**
     * Lazily loaded from resources in showSoloImage when no caller has set one.
     */
    private Drawable placeHolder;

    public SectionInfoPostFloorImageLayout(Context context) {
        this(context, null);
    }

    public SectionInfoPostFloorImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionInfoPostFloorImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The application context is kept, so later calls such as the gallery launch do not use
        // the view's own context.
        this.context = context.getApplicationContext();

    }

    /**
     * Draws a translucent rounded box in the bottom-right corner of a transparent bitmap the size
     * of the image view, writes the count centred in it, and returns it wrapped as a one-element
     * list.
     */
    @SuppressWarnings("deprecation")
    private List<Drawable> buildCountBadges(int width) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(width)}, this, changeQuickRedirect, false, 10668, new Class[]{Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // The cached badge is reused only while the URL count and width still match those it was
        // drawn for. Otherwise it is redrawn and the previous bitmap is recycled.
        if (countBadgeDrawables != null && countBadgeDrawables.size() > 0) {
            if (imageUrls != null && imageUrls.size() == imageCount
                    && countBadgeBitmap != null && countBadgeBitmap.getWidth() == width) {
                return countBadgeDrawables;
            }
        }
        if (countBadgeDrawables == null) {
            countBadgeDrawables = new ArrayList<>();
        } else {
            countBadgeDrawables.clear();
        }
        // Recorded before drawing so that the next call with the same count and width returns the
        // cached badge.
        imageCount = imageUrls.size();
        String imageCounts = "共" + imageCount + "张";
        if (countBadgeBitmap != null) {
            countBadgeBitmap.recycle();
        }
        // The bitmap covers the whole view, so the overlay lines up with the image; only the
        // corner box is opaque.
        countBadgeBitmap = Bitmap.createBitmap(width, imageHeight, Bitmap.Config.ARGB_4444);
        countBadgeCanvas = new Canvas(countBadgeBitmap);
        countBadgeCanvas.drawColor(Color.TRANSPARENT);
        Paint bgPaint = new Paint();
        // Alpha 154 out of 255 gives a dark, roughly 60% opaque backing behind the white text.
        bgPaint.setARGB(154, 0, 0, 0);
        Paint txtPaint = new Paint();
        txtPaint.setAntiAlias(true);
        txtPaint.setColor(Color.WHITE);
        txtPaint.setTextSize(DensityUtils.dpToPx(context, 9));
        txtPaint.setTextAlign(Paint.Align.CENTER);
        // The box is 35dp wide and 15dp tall, inset 2dp from the right and bottom edges.
        RectF r = new RectF((int) (width - DensityUtils.dpToPx(context, 37)),
                (int) (imageHeight - DensityUtils.dpToPx(context, 17)),
                width - (int) DensityUtils.dpToPx(context, 2),
                imageHeight - (int) DensityUtils.dpToPx(context, 2));
        int radius = (int) DensityUtils.dpToPx(context, 2);
        countBadgeCanvas.drawRoundRect(r, radius, radius, bgPaint);
        // true Baseline
        Paint.FontMetrics fontMetrics = txtPaint.getFontMetrics();
        // Subtracting the mean of fontMetrics.top and bottom centres the glyphs on the box. At
        // density 2 with imageHeight 320, the box spans 286 to 318, so the baseline falls a little
        // below 302.
        int baseline = (int) ((r.bottom + r.top - fontMetrics.bottom - fontMetrics.top) / 2);
        countBadgeCanvas.drawText(imageCounts, r.centerX(), baseline, txtPaint);
        @SuppressWarnings("deprecation")
        BitmapDrawable drawable = new BitmapDrawable(getResources(), countBadgeBitmap);
        countBadgeDrawables.add(drawable);
        return countBadgeDrawables;
    }

    /**
     * Fallback used when onMeasure has no exact width; it takes the screen width and sets up the
     * dp-based sizes as a side effect.
     */
    private int resolveWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10664, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int[] res = DensityUtils.getScreenSize(context);
        initDimensions(res[0]);
        return res[0];
    }

    /**
     * The width argument is not read; every size comes from fixed dp values converted for the
     * current density.
     */
    private void initDimensions(int width) {
        if (PatchProxy.proxy(new Object[]{new Integer(width)}, this, changeQuickRedirect, false, 10665, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The 5dp spacing makes offset 10dp.
        spacing = (int) DensityUtils.dpToPx(context, (float) 5);
        offset = 2 * spacing;
        imageHeight = (int) DensityUtils.dpToPx(context, (float) 160);
        maxImageWidth = (int) DensityUtils.dpToPx(context, (float) 285);
        minImageWidth = (int) DensityUtils.dpToPx(context, (float) 89);
    }

    /**
     * Builds one SimpleDraweeView sized maxImageWidth by imageHeight until the final image reports
     * its real size, and adds it as a child.
     */
    private void showSoloImage(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 10667, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(getResources());
        String imageUrl = DensityUtils.normalizeImageUrl(url);
        final SimpleDraweeView imageView = new SimpleDraweeView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(maxImageWidth, imageHeight));
        // The listener runs after the view has been added, so setImageDimension finds it as child
        // 0.
        BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 10671, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // With no image info the view keeps its initial max-width size and gets no badge.
                if (imageInfo == null) {
                    return;
                }
                int w = imageInfo.getWidth();
                int h = imageInfo.getHeight();
                w = setImageDimension(w, h);
                // The badge is overlaid only when there is more than one URL, and it is sized to
                // the width just computed so it fits the view.
                if (imageUrls != null && imageUrls.size() > 1) {
                    imageView.getHierarchy().setOverlayImage(buildCountBadges(w).get(0));
                }
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 10673, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                FLog.e(this.getClass(), throwable, "Error loading %s", id);
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 10672, new Class[]{String.class, ImageInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils2.logDebug("onIntermediateImageSet", "Intermediate image received");
            }
        };
        Uri uri = Uri.parse(imageUrl);
        // Resize options cap decoding at the largest displayable size, and progressive rendering
        // produces the intermediate callbacks.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions(maxImageWidth, imageHeight)).setProgressiveRenderingEnabled(true).build();
        imageView.setController(Fresco.newDraweeControllerBuilder().setControllerListener(listener).setImageRequest(imageRequest).setCallerContext(uri).build());
        if (placeHolder == null) {
            placeHolder = ResourcesCompat.getDrawable(getResources(), DrawableRes2.logo_drawable_placeholder_650_321, null);
        }
        // The hierarchy is set after the controller, using the same placeholder drawable for every
        // view of this layout.
        imageView.setHierarchy(hierarchyBuilder.setPlaceholderImage(placeHolder).build());
        imageView.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10674, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (imageUrls == null) {
                    return;
                }
                // The gallery always opens at index 0 with the full URL list, even though only the
                // first image is shown.
                BbsNavigator.openImageGallery(context, imageUrls, 0);
                AnalyticsSender.logActionWithCode(context, "view_picture", UserPrefs.getPageKey(context), postId);
            }
        });
        addView(imageView);
    }

    /**
     * Adds a view only for a single URL, or for the first of several URLs when showOnPostFloor is
     * set. loaded ends up true in every branch, including null or empty lists.
     */
    private void loadImages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10666, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (imageUrls == null) {
            loaded = true;
            return;
        }
        int count = imageUrls.size();
        if (count <= 0) {
            loaded = true;
            return;
        }
        if (count == 1) {
            showSoloImage(imageUrls.get(0));
        } else {
            if (showOnPostFloor) {
                showSoloImage(imageUrls.get(0));
            }
        }
        loaded = true;
    }

    /**
     * Scales the image width so the height equals imageHeight, clamps it to the min and max
     * widths, applies it to child 0 and returns it. It returns 0 when there is no child.
     */
    private int setImageDimension(int width, int height) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 10669, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int count = getChildCount();
        if (count == 0) {
            return 0;
        }
        SimpleDraweeView child = (SimpleDraweeView) getChildAt(0);
        ViewGroup.LayoutParams p = child.getLayoutParams();
        // At density 2, imageHeight is 320. An 800x400 image gives 640, clamped to 570; a 100x800
        // image gives 40, raised to 178.
        int w = width * imageHeight / height;
        if (w > maxImageWidth) {
            w = maxImageWidth;
        } else {
            if (w < minImageWidth) {
                w = minImageWidth;
            }
        }
        p.width = w;
        p.height = imageHeight;
        child.setLayoutParams(p);
        return w;
    }

    /**
     * Children are placed in rows. After columnCount cells, x returns to offset and y moves down
     * by the last cell's height plus spacing.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 10662, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int count = getChildCount();
        int col = 0;
        int cellWidth = 0;
        int cellHeight = 0;
        int xPos = offset;
        int yPos = offset;
        View child;
        for (int index = 0; index < count; index++) {
            child = getChildAt(index);
            cellWidth = child.getMeasuredWidth();
            cellHeight = child.getMeasuredHeight();
            child.layout(xPos, yPos, xPos + cellWidth, yPos + cellHeight);
            xPos += cellWidth + spacing;
            col++;

            // The row height comes from the last child in the row, not from the tallest one.
            if (col == columnCount) {
                xPos = offset;
                col = 0;
                yPos += cellHeight + spacing;
            }
        }
    }

    /**
     * Sets up the sizes, loads images lazily on the first measure, and reports the height as the
     * one child's height plus a margin above and below it.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 10663, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only an exact, positive width is kept; any other mode uses the screen width.
        if (widthMode == MeasureSpec.EXACTLY && widthSize > 0) {
            initDimensions(widthSize);
        } else {
            widthSize = resolveWidth();
        }
        int count = getChildCount();
        // Loading happens here instead of in setList, so the dp sizes are already set up when the
        // view is built.
        if (count < 1 && !loaded) {
            loadImages();
        }
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        count = getChildCount();
        // With no image the layout takes up no space.
        if (count == 0) {
            heightSize = 0;
            widthSize = 0;
        } else if (count == 1) {
            // 2 * offset adds the top margin applied in onLayout and an equal margin below. With
            // more than one child, the height from the spec is left unchanged.
            heightSize = getChildAt(0).getMeasuredHeight() + 2 * offset;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Replaces the image source. An equal list is ignored; otherwise the views are removed, loaded
     * is reset and the URLs are rebuilt so that the next measure reloads them.
     */
    public void setList(List<ImageLinkEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 10670, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or null list removes the views and clears imageUrls and linkEntities. The
        // loaded flag stays as it was.
        if (list == null || list.isEmpty()) {
            removeAllViews();
            linkEntities = new ArrayList<>();
            imageUrls.clear();
            return;
        }
        // Comparing with equals lets a rebind with the same entities keep the loaded view and its
        // badge.
        if (linkEntities == null || list.equals(linkEntities)) {
            return;
        }
        loaded = false;
        removeAllViews();
        linkEntities = list;
        imageUrls.clear();
        int len = list.size();
        if (len == 0) {
            return;
        }
        int index;
        ImageLinkEntity linkEntity;
        // Null entries are skipped, so imageUrls can be shorter than the list, and the badge count
        // follows the URLs.
        for (index = 0; index < len; index++) {
            linkEntity = list.get(index);
            if (linkEntity != null) {
                imageUrls.add(linkEntity.getLinkUrl());
            }
        }
        invalidate();
    }

    /**
     * Must be set before the first load to take effect, because showSoloImage reads it when it
     * builds the view.
     */
    public void setPlaceHolder(Drawable drawable) {
        this.placeHolder = drawable;
    }

    /**
     * Sent with the "view_picture" analytics event when the image is tapped.
     */
    public void setPostId(int postId) {
        this.postId = postId;
    }

    /**
     * Read only in loadImages, so a change takes effect after the next setList with a different
     * list.
     */
    public void setShowOnPostFloor(boolean showOnPostFloor) {
        this.showOnPostFloor = showOnPostFloor;
    }
}
