/*
 * Shows a chat image loaded through Fresco, clipped to the shape of a mask drawable taken from the
 * layout's maskShape attribute. Loading runs through one of two identically configured
 * DraweeHolders: setImgUri builds the controller, and the controller listener resizes the view
 * from the decoded size and tags it with the URI, so a later call with the same URI is skipped.
 * Drawing goes into an offscreen ARGB_4444 bitmap, where the holder's top-level drawable is
 * rendered through the image matrix and then masked with DST_IN against a prerendered mask bitmap;
 * the result is cached until the invalidated flag is set again. Buffers are allocated in
 * onSizeChanged, and the current holder is attached and detached with window and temporary-detach
 * events. Every method except the constructors and setSource first calls PatchProxy.proxy, and
 * when that reports the call as supported its result replaces the body.
 */
package com.zenvetia.message.widget;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.drawee.view.DraweeHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;

import com.facebook.drawee.drawable.ScalingUtils;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;

import com.facebook.imagepipeline.image.ImageInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.res2.DrawableRes2;
import com.zenvetia.message.R;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import ui.progress.CircleProgressDrawable;

/**
 * 聊天图片展示的view
 */

public class ChatImgDraweeView extends AppCompatImageView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = ChatImgDraweeView.class.getSimpleName();
    /**
     * Fallback resource id for maskShape when the attribute is absent, so the mask is then drawn
     * from this drawable.
     */
    private static final int placeholderColor = DrawableRes2.message_bg_white;
    /**
     * DST_IN keeps destination pixels only where the source, here the mask, has alpha, scaled by
     * that alpha; onDraw uses it to clip the image to the mask shape.
     */
    private static final PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
    /**
     * True means drawBitmap is stale and onDraw must render it again; invalidate, resizeBuffers
     * and updateLayoutSize set it, and onDraw clears it only after a drawable has been rendered.
     */
    private boolean invalidated = true;
    /**
     * Last URI given to setImgUri; the listener copies it into the view tag when a load finishes
     * or fails.
     */
    private Uri imgUri;
    private DraweeHolder<GenericDraweeHierarchy> primaryHolder;
    private DraweeHolder<GenericDraweeHierarchy> secondaryHolder;
    /**
     * Holds primaryHolder or secondaryHolder; loading, attach, detach, drawing and verifyDrawable
     * all act on whichever one it holds at the moment of the call.
     */
    private DraweeHolder<GenericDraweeHierarchy> currentHolder;


    /**
     * View-sized buffer holding the image already multiplied by the mask; onDraw copies it to the
     * screen.
     */
    private Bitmap drawBitmap;
    /**
     * Read from maskShape in initView; stays null when the view is built without attributes, and
     * drawMask then paints nothing.
     */
    private Drawable maskDrawable;

    /**
     * View-sized bitmap of the rendered mask, painted only when the buffers are allocated.
     */
    private Bitmap maskBitmap;
    private Paint paint;
    /**
     * Both canvases, and paint, stay null until resizeBuffers sees a positive size.
     */
    private Canvas drawCanvas;
    private Canvas maskCanvas;

    public ChatImgDraweeView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public ChatImgDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public ChatImgDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Registers this view as callback of the drawable from currentHolder.getTopLevelDrawable(), so that drawable's
     * invalidations reach this view; verifyDrawable accepts the same drawable. Runs on window
     * attach and at the end of a temporary detach.
     */
    private void attachHolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37308, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        currentHolder.onAttach();
        currentHolder.getTopLevelDrawable().setCallback(this);
    }

    /**
     * Allocates the mask and image buffers when the view first has a positive size or its size
     * changes: 0×0 to 540×240 allocates two 540×240 ARGB_4444 bitmaps and paints the mask once,
     * while a repeat call with the same size after allocation does nothing. A zero or negative
     * size is skipped and the old buffers stay.
     */
    private void resizeBuffers(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 37298, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean changed = w != oldw || h != oldh;
        boolean validSize = w > 0 && h > 0;
        if (validSize && (maskCanvas == null || changed)) {
            maskCanvas = new Canvas();
            maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
            maskCanvas.setBitmap(maskBitmap);
            drawMask(maskCanvas, w, h);

            drawCanvas = new Canvas();
            drawBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
            drawCanvas.setBitmap(drawBitmap);

            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The new draw buffer is empty, so force onDraw to render the image into it.
            invalidated = true;
        }
    }

    /**
     * Mirror of attachHolder: detaches the current holder and removes this view as its drawable's
     * callback, so that drawable no longer invalidates a detached view.
     */
    private void detachHolder() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37309, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        currentHolder.onDetach();
        currentHolder.getTopLevelDrawable().setCallback(null);
    }

    /**
     * Takes the third '&'-separated piece of the URI string and the text after its first '='. For
     * "...?x=1&w=300&h=200", split[2] is "h=200" and 200 is returned. With fewer than three
     * pieces, or a value that is not all digits, it returns -1. A digit string beyond int range
     * makes parseInt throw NumberFormatException.
     */
    private int getHeightFromUri(@NonNull Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 37292, new Class[]{Uri.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        String uriStr = uri.toString();
        String height = "-1";
        String[] split = uriStr.split("&");
        if (split != null && split.length > 2) {
            String heightKeyStr = split[2];
            // With no '=', indexOf gives -1, so the whole piece is tested.
            String heightValueStr = heightKeyStr.substring(heightKeyStr.indexOf("=") + 1);
            if (isNumeric(heightValueStr)) {
                height = heightValueStr;
            }
        }
        return Integer.parseInt(height);
    }

    /**
     * Same parsing as getHeightFromUri but on split[1]: "...?x=1&w=300&h=200" gives 300, and
     * otherwise -1 under the same rules.
     */
    private int getWidthFromUri(@NonNull Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 37291, new Class[]{Uri.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        String uriStr = uri.toString();
        String width = "-1";
        String[] split = uriStr.split("&");
        if (split != null && split.length > 1) {
            String widthKeyStr = split[1];
            String widthValueStr = widthKeyStr.substring(widthKeyStr.indexOf("=") + 1);
            if (isNumeric(widthValueStr)) {
                width = widthValueStr;
            }
        }
        return Integer.parseInt(width);
    }

    /**
     * Shared by all three constructors.
     */
    private void initView(Context context, AttributeSet attrs, int defStyle) {
        if (PatchProxy.proxy(new Object[]{context, attrs, new Integer(defStyle)}, this, changeQuickRedirect, false, 37294, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // FIT_CENTER is ImageView's default, so CENTER_CROP applies unless the layout chose
        // another scale type.
        if (getScaleType() == ImageView.ScaleType.FIT_CENTER) {
            setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChatImgDraweeView, defStyle, 0);
            // The mask drawable is resolved through ImageView itself: setImageResource loads it
            // and getDrawable hands it back. onDraw later replaces the view's drawable with the
            // holder's, while maskDrawable keeps this reference.
            int resourceId = a.getResourceId(R.styleable.ChatImgDraweeView_maskShape, placeholderColor);
            setImageResource(resourceId);
            maskDrawable = getDrawable();
            if (maskDrawable == null) {
                throw new IllegalArgumentException("maskShape must be specified in layout!");
            }
            a.recycle();
        }
        // secondaryHolder is built first and its return value is ignored; the result of
        // createPrimaryHolder becomes the initial currentHolder.
        createSecondaryHolder(context);
        currentHolder = createPrimaryHolder(context);
    }

    /**
     * Builds primaryHolder with a circular progress drawable, CENTER_INSIDE placeholder and
     * failure images, and CENTER_CROP for the loaded image. It stores the holder in the field and
     * also returns it.
     */
    private DraweeHolder<GenericDraweeHierarchy> createPrimaryHolder(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 37296, new Class[]{Context.class}, DraweeHolder.class);
        if (result.isSupported) {
            return (DraweeHolder) result.result;
        }
        primaryHolder = DraweeHolder.create(
                new GenericDraweeHierarchyBuilder(getResources())
                        .setProgressBarImage(new CircleProgressDrawable())
                        .setPlaceholderImage(DrawableRes2.ic_place_holder1)
                        .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setFailureImage(DrawableRes2.icon_loading_failed)
                        .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                        .build()
                , context);
        return primaryHolder;
    }

    /**
     * Uses the same hierarchy settings as createPrimaryHolder, so the two holders differ only in
     * the controller each one carries.
     */
    private DraweeHolder<GenericDraweeHierarchy> createSecondaryHolder(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 37295, new Class[]{Context.class}, DraweeHolder.class);
        if (result.isSupported) {
            return (DraweeHolder) result.result;
        }
        secondaryHolder = DraweeHolder.create(
                new GenericDraweeHierarchyBuilder(getResources())
                        .setProgressBarImage(new CircleProgressDrawable())
                        .setPlaceholderImage(DrawableRes2.ic_place_holder1)
                        .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                        .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                        .setFailureImage(DrawableRes2.icon_loading_failed)
                        .setFailureImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE)
                        .build()
                , context);
        return secondaryHolder;
    }

    /**
     * True only for a non-null string made entirely of ASCII digits, at least one of them; "",
     * "12a" and "-3" all give false. The pattern is compiled again on every call.
     */
    private boolean isNumeric(String str) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 37293, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (str == null) {
            return false;
        }
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher match = pattern.matcher(str);
        if (!match.matches()) {
            return false;
        }
        return true;
    }

    /**
     * Sets layout params to a size that keeps the image's ratio, with the long side capped at half
     * the screen width and the short side raised to at least minSize. Example with maxSize 540 and
     * minSize 240: 2000×400 scales to 540×108, then the height rises to 240 and the width
     * 2000*240/400=1200 is capped to 540, giving 540×240. Layout params must already be set.
     */
    private void updateLayoutSize(int widthUri, int heightUri) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthUri), new Integer(heightUri)}, this, changeQuickRedirect, false, 37310, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int screenWidth = DensityUtils.getScreenSize(getContext())[0];
        int maxSize = screenWidth / 2;
        int minSize = (int) DensityUtils.dpToPx(getContext(), 80f);
        int expectW = 0;
        int expectH = 0;
        // Integer division compares the sides in whole multiples of maxSize, so images with both
        // sides under maxSize, and ties, take the horizontal branch; 300×500 gives 0 >= 0.
        if (widthUri / maxSize >= heightUri / maxSize) {
            //横方向较长
            int expectMaxW = maxSize;//期望的最大宽度
            int tempW = widthUri;
            int tempH = heightUri;
            if (tempW >= expectMaxW) {
                // Multiply before dividing to keep precision: 540*400/2000 = 108.
                tempH = expectMaxW * tempH / tempW;
                tempW = expectMaxW;
            }
            // The width is recomputed from the original ratio for the minimum height and then
            // capped, so the ratio no longer holds once the cap applies.
            if (tempH < minSize) {
                //保证最小高度
                tempW = widthUri * minSize / heightUri;
                if (tempW > expectMaxW) {
                    tempW = expectMaxW;
                }
                tempH = minSize;
            }
            expectW = tempW;
            expectH = tempH;
        } else {
            //竖直方向较长
            int expectMaxH = maxSize;//期望的最大高度
            int tempW = widthUri;
            int tempH = heightUri;

            // Mirror of the horizontal case with the sides swapped: 400×2000 scales to 108×540,
            // then the width rises to 240 and the height is capped at 540, giving 240×540.
            if (tempH >= expectMaxH) {
                tempW = expectMaxH * tempW / tempH;
                tempH = expectMaxH;
            }
            if (tempW < minSize) {
                //保证最小宽度
                tempH = heightUri * minSize / widthUri;
                if (tempH > expectMaxH) {
                    tempH = expectMaxH;
                }
                tempW = minSize;
            }
            expectW = tempW;
            expectH = tempH;
        }
        // The cached bitmap is now stale; setLayoutParams requests a new layout, and if the size
        // changes, onSizeChanged allocates matching buffers.
        invalidated = true;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = expectW;
        params.height = expectH;
        setLayoutParams(params);
    }

    /**
     * Wipes drawBitmap to transparent, because CLEAR mode ignores the colour given. It throws
     * NullPointerException if called before resizeBuffers has created drawCanvas.
     */
    public void clearDrawCanvas() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37300, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        drawCanvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
    }

    /**
     * Handles the end of each load on the current holder's controller. Both outcomes resize the
     * view and tag it with imgUri, the value setImgUri compares against to skip reloading the same
     * URI.
     */
    ControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onFailure(String id, Throwable throwable) {
            if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 37313, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onFailure(id, throwable);
            // No decoded size exists here, so the view is sized from fixed dimensions through the
            // same scaling rules.
            updateLayoutSize(341, 324);
            invalidate();
            if (imgUri != null) {
                setTag(imgUri);
            }
        }

        @Override
        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
            if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 37311, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                return;
            }
            new StringBuilder().append("controllerListener id: ").append(id);
            // Without a size there is no resize and no tag, so the view keeps its pre-sized layout
            // and a later setImgUri with the same URI loads again.
            if (imageInfo == null) {
                return;
            }
            updateLayoutSize(imageInfo.getWidth(), imageInfo.getHeight());
            if (imgUri != null) {
                setTag(imgUri);
            }
            // Forces the masked buffer to be rendered again with the final image.
            invalidate();
        }

        @Override
        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
            if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 37312, new Class[]{String.class, ImageInfo.class}, Void.TYPE).isSupported) {
                return;
            }
            // Intermediate images only reach the base listener; the view is neither resized nor
            // rendered again here.
            super.onIntermediateImageSet(id, imageInfo);
        }
    };

    /**
     * Setting the flag before the normal invalidate makes every explicit invalidate() also rebuild
     * the masked buffer on the next draw.
     */
    @Override
    public void invalidate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37302, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        invalidated = true;
        super.invalidate();
    }

    /**
     * Paints maskDrawable stretched to w×h; onDraw applies the result with DST_IN, so only its
     * alpha matters.
     */
    public void drawMask(Canvas maskCanvas, int w, int h) {
        if (PatchProxy.proxy(new Object[]{maskCanvas, new Integer(w), new Integer(h)}, this, changeQuickRedirect, false, 37299, new Class[]{Canvas.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (maskDrawable != null) {
            maskDrawable.setBounds(0, 0, w, h);
            maskDrawable.draw(maskCanvas);
        }
    }

    /**
     * Paired with onDetachedFromWindow; both act on whichever holder is current at that moment.
     */
    @Override
    public void onAttachedToWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37303, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onAttachedToWindow();
        attachHolder();
    }

    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37305, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        detachHolder();
    }

    /**
     * When invalidated, the holder's drawable becomes the ImageView drawable, is drawn through the
     * image matrix into drawBitmap, and is masked by maskBitmap; otherwise the cached drawBitmap
     * is reused. Exceptions are logged rather than thrown, and the layer is always restored in
     * finally.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 37301, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }

        // A full-size offscreen layer keeps this view's compositing separate from what is already
        // on the canvas.
        final int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        new StringBuilder().append("saveCount: ").append(saveCount);
        new StringBuilder().append("invalidated: ").append(invalidated);
        try {
            if (invalidated) {
                // Handing the holder's drawable to ImageView gives it bounds and the image matrix
                // for the current scale type.
                setImageDrawable(currentHolder.getTopLevelDrawable());
                Drawable drawable = getDrawable();
                clearDrawCanvas();
                if (drawable != null) {
                    // Cleared after setImageDrawable, so any invalidate() triggered by that call
                    // does not leave the flag set. If the drawable is null, the flag stays true
                    // and nothing is copied to the screen.
                    invalidated = false;
                    Matrix matrix = getImageMatrix();
                    if (matrix == null) {
                        drawable.draw(drawCanvas);
                    } else {
                        // The matrix is applied inside a saved state and removed by restoring to
                        // the recorded count, so it does not carry over to the next render.
                        final int saveCount1 = drawCanvas.getSaveCount();
                        drawCanvas.save();
                        drawCanvas.concat(matrix);
                        drawable.draw(drawCanvas);
                        drawCanvas.restoreToCount(saveCount1);
                    }
                    // Reset on each render, so only unfiltered sampling and DST_IN apply while the
                    // mask is blended.
                    paint.reset();
                    paint.setFilterBitmap(false);
                    paint.setXfermode(xfermode);
                    drawCanvas.drawBitmap(maskBitmap, 0f, 0f, paint);
                }
            }
            // Reached after a fresh render and on cached redraws; removing the xfermode copies the
            // buffer with normal alpha blending.
            if (!invalidated) {
                paint.setXfermode(null);
                canvas.drawBitmap(drawBitmap, 0f, 0f, paint);
            }
        } catch (Exception e) {
            // Also catches the null buffers present before the view has had a positive size.
            String logMsg = "Exception occured while drawing " + getId();
            Log.e(TAG, logMsg, e);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }


    /**
     * Reattaches after a temporary detach, paired with onStartTemporaryDetach.
     */
    @Override
    public void onFinishTemporaryDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37304, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onFinishTemporaryDetach();
        attachHolder();
    }

    /**
     * In edit mode no buffers are allocated.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 37297, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        if (!isInEditMode()) {
            resizeBuffers(w, h, oldw, oldh);
        }
    }

    @Override
    public void onStartTemporaryDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37306, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStartTemporaryDetach();
        detachHolder();
    }

    /**
     * Returns early when the view tag already holds an equal URI, which happens only after an
     * earlier load of it has finished or failed. Otherwise, if the URI string carries a positive
     * width and height in its second and third '&' pieces, the view is pre-sized from them before
     * loading. The new controller reuses the holder's old one, does not auto-play animations, and
     * allows tap-to-retry.
     */
    public void setImgUri(@NonNull final Uri uri) {
        if (PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 37290, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("setImgUri: ").append(uri);
        // Stored before the tag check, so the listener tags with the newest URI even when this
        // call returns early.
        imgUri = uri;
        if (getTag() instanceof Uri) {
            Uri lastUri = (Uri) getTag();
            Log.e("alex-cdv", "last  uri: " + lastUri);
            if (lastUri.equals(uri)) {
                return;
            }
        }
        // A missing or non-numeric value parses to -1 and skips pre-sizing.
        if (getWidthFromUri(imgUri) > 0 && getHeightFromUri(imgUri) > 0) {
            updateLayoutSize(getWidthFromUri(imgUri), getHeightFromUri(imgUri));
        }
        DraweeController controller = Fresco
                .newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(false)
                .setControllerListener(controllerListener)
                .setOldController(currentHolder.getController())
                .setTapToRetryEnabled(true).build();
        currentHolder.setController(controller);
    }

    /**
     * Changes which holder later loads, draws and attaches, but neither moves the attach state nor
     * invalidates the view; attach and detach therefore act on different holders if this runs
     * between them.
     */
    public void setSource(boolean isPrimary) {
        currentHolder = isPrimary ? primaryHolder : secondaryHolder;
    }

    /**
     * Accepting the current holder's top-level drawable lets its invalidation callbacks through;
     * any other drawable goes to ImageView's own check.
     */
    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{who}, this, changeQuickRedirect, false, 37307, new Class[]{Drawable.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return who == currentHolder.getTopLevelDrawable() || super.verifyDrawable(who);
    }
}
