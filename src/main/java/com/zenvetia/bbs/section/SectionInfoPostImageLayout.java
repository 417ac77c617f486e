/*
 * Shows the images of a post as Fresco drawee children. A single URL becomes one wide view whose
 * size is refit once the final image arrives, while several URLs become square tiles laid out
 * three per row. setList turns the entities into a URL list and clears the children; onMeasure
 * then builds the views lazily, sizing them from the measured width or the screen width through
 * calculateSizes, and onLayout places them. The display mode decides how many tiles appear,
 * whether the last of three tiles carries a count badge, and how the height is summed. Tapping an
 * image opens the gallery on all URLs at that image's index and logs the action with postId.
 */
package com.zenvetia.bbs.section;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LogUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import app.router.BbsNavigator;

import java.util.ArrayList;
import java.util.List;

public class SectionInfoPostImageLayout extends ViewGroup {
    private static final String TAG = SectionInfoPostImageLayout.class.getSimpleName();
    /**
     * Holds the application context rather than the one passed in; views created here and the
     * gallery launch in the click handlers use it.
     */
    private Context context;

    public SectionInfoPostImageLayout(Context context) {
        this(context,null);
    }

    public SectionInfoPostImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SectionInfoPostImageLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context.getApplicationContext();
    }

    /**
     * Pixel sizes filled by calculateSizes; they stay 0 until the first onMeasure, so tiles must
     * only be built after it, which initImages ensures by being called from onMeasure.
     */
    private int padding,outerPadding,
            groupImageWidth,groupImageHeight,
            availableWidth,
            maxImageHeight;
    private Drawable placeHolder;
    /**
     * Set once initImages has run, even when no view was made, so onMeasure does not rebuild on
     * every pass; setList resets it when the data changes.
     */
    private boolean imagesAdded = false;
    private int postId;

    /**
     * URLs derived from imageList in order, with null entries skipped; the gallery receives this
     * whole list plus the tapped index.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    private List<ImageLinkEntity> imageList = new ArrayList<>();
    /**
     * Defaults to three; only the values 3 and 9 have a height rule in onMeasure.
     */
    private int maxDisplayCount = 3;
    private static final int MAX_COUNT_SOLO = 1;
    private static final int MAX_COUNT_THREE = 3;
    private static final int MAX_COUNT_NINE = 9;
    /**
     * Reads the screen size and, as a side effect, recomputes all sizes from its width; onMeasure
     * uses it when the width spec is not an exact positive size.
     */
    private int screenWidth(){
        int[] area = DensityUtils.getScreenSize(context);
        calculateSizes(area[0]);
        return area[0];
    }

    /**
     * Example at density 3 with width 1080: padding 15, outerPadding 30, maxImageHeight 600,
     * availableWidth 1020, and square tiles of (1020 - 30) / 3 = 330 px, leaving room for two gaps
     * between three tiles.
     */
    private void calculateSizes(int screenWidth){
        padding = (int) DensityUtils.dipToPx(context,5);
        outerPadding = padding * 2;
        maxImageHeight = (int) DensityUtils.dipToPx(context, 200);
        availableWidth = screenWidth - (outerPadding * 2);
        groupImageWidth = (availableWidth - (padding * 2)) / 3;
        groupImageHeight = (availableWidth - (padding * 2)) / 3;
    }

    /**
     * Builds one square tile and appends it as a child; ind is its position in imageUrls and
     * becomes the gallery start index on tap.
     */
    private void initGroupImage(String url, boolean displayCount,final int ind){
        SimpleDraweeView imageView = new SimpleDraweeView(context);
        LayoutParams p = new LayoutParams(groupImageWidth, groupImageHeight);
        imageView.setLayoutParams(p);
        // Requests the small variant of the URL and decodes it resized to the tile size, so large
        // originals are not decoded at full size.
        String smallUrl = DensityUtils.getSmallImageUrl(url);
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(smallUrl))
                .setResizeOptions(new ResizeOptions(groupImageWidth, groupImageHeight))
                .setProgressiveRenderingEnabled(true).build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(imageView.getController())
                .setImageRequest(request)
                .build();
        imageView.setController(controller);
        // The placeholder is loaded lazily and then shared by all children, unless setPlaceHolder
        // supplied one first.
        if (placeHolder == null){
            placeHolder = ResourcesCompat.getDrawable(getResources(), DrawableRes2.logo_drawable_placeholder_650_321,null);
        }
        GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(getResources())
                .setPlaceholderImage(placeHolder);
        // Overlays are drawn above the image, so the count badge stays visible whether or not the
        // tile has loaded.
        if (displayCount){
            hierarchyBuilder.setOverlays(getCountDrawable());
        }
        imageView.setHierarchy(hierarchyBuilder.build());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageUrls == null){
                    return;
                }
                BbsNavigator.openImageGallery(context, imageUrls, ind);
                UserActionLogger.logActionWithCode(context, "view_picture", UserPrefs.getPageKey(context),postId);
            }
        });
        addView(imageView);
    }

    private Bitmap countBitmap;
    private List<Drawable> countDrawables;
    private Canvas countCanvas;
    private int lastImageCount;
    /**
     * Returns a one-element list holding a tile-sized bitmap with a badge in its bottom-right
     * corner showing the total URL count. The cached list is reused while the URL count equals
     * lastImageCount; otherwise the old bitmap is recycled and a new one is drawn.
     */
    private List<Drawable> getCountDrawable(){
        if (countDrawables != null && countDrawables.size() > 0 && imageUrls != null && imageUrls.size() == lastImageCount){
            return countDrawables;
        }
        if (countDrawables == null){
            countDrawables = new ArrayList<Drawable>();
        }else{
            countDrawables.clear();
        }
        lastImageCount = imageUrls.size();
        String countContent = "共"+ imageUrls.size() +"张图";
        if (countBitmap != null){
            countBitmap.recycle();
        }
        countBitmap = Bitmap.createBitmap(groupImageWidth, groupImageHeight, Bitmap.Config.ARGB_4444);
        countCanvas = new Canvas(countBitmap);
        countCanvas.drawColor(Color.TRANSPARENT);

        Paint rectPaint = new Paint();
        // Alpha 154 of 255 gives roughly 60 % opaque black behind the text.
        rectPaint.setARGB(154,0,0,0);
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#ffffff"));
        textPaint.setTextSize(DensityUtils.dipToPx(context,12));
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Badge width is the text width plus one padding on each side, height a fixed 23 dp,
        // anchored to the tile's bottom-right corner.
        float contentWidth = textPaint.measureText(countContent) + padding * 2;
        float contentHeight = DensityUtils.dipToPx(context,23);
        Rect rect = new Rect((int) (groupImageWidth - contentWidth), (int) (groupImageHeight - contentHeight), groupImageWidth, groupImageHeight);
        countCanvas.drawRect(rect, rectPaint);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Centers the text vertically; fontMetrics.top is negative, so a rect from 100 to 169 with
        // top -36 and bottom 9 gives a baseline of (269 - 9 + 36) / 2 = 148.
        int baseY = (int) ((rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2);
        countCanvas.drawText(countContent, rect.centerX(), baseY, textPaint);

        BitmapDrawable drawable =new BitmapDrawable(getResources(), countBitmap);
        countDrawables.add(drawable);
        return countDrawables;
    }

    /**
     * Creates the only child for a single-image post, starting at availableWidth by
     * maxImageHeight; the listener refits it to the image's aspect once the final image arrives.
     */
    private void initSoloImage(String url){
        String smallUrl = DensityUtils.getSmallImageUrl(url);
        SimpleDraweeView imageView = new SimpleDraweeView(context);
        LayoutParams p = new LayoutParams(availableWidth, maxImageHeight);
        imageView.setLayoutParams(p);

        BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>(){
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                if (imageInfo == null) {
                    return;
                }
                // Final image dimensions drive the resize of child 0 through
                // setImageViewDimension.
                setImageViewDimension(imageInfo.getWidth(),imageInfo.getHeight());
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                LogUtils2.logError("onIntermediateImageSet","Intermediate image received");
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                FLog.e(getClass(), throwable, "Error loading %s", id);
            }
        };


        Uri uri = Uri.parse(smallUrl);
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(availableWidth, maxImageHeight))
                .setProgressiveRenderingEnabled(true).build();
        imageView.setController(Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setImageRequest(request)
                .setCallerContext(uri)
                .build());


        if (placeHolder == null){
            placeHolder = ResourcesCompat.getDrawable(getResources(), DrawableRes2.logo_drawable_placeholder_650_321,null);
        }
        imageView.setHierarchy(
                new GenericDraweeHierarchyBuilder(getResources())
                        .setPlaceholderImage(placeHolder)
                        .build());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageUrls == null){
                    return;
                }
                // The single image always opens the gallery at index 0.
                BbsNavigator.openImageGallery(context, imageUrls, 0);
                UserActionLogger.logActionWithCode(context, "view_picture", UserPrefs.getPageKey(context),postId);
            }
        });
        addView(imageView);
    }

    /**
     * One URL gives a solo view; more give up to maxDisplayCount tiles. With 5 URLs in three mode,
     * three tiles are made and only the third (i == 2) gets the count badge; in nine mode with 12
     * URLs, nine tiles are made and none gets a badge.
     */
    private void initImages(){
        if (imageUrls != null){
            int count = imageUrls.size();
            if (count > 0){
                if (count == MAX_COUNT_SOLO){
                    String url = imageUrls.get(0);
                    initSoloImage(url);
                }else{
                    int displayCount = count > maxDisplayCount? maxDisplayCount:count;
                    for (int i=0;i<displayCount;i++){
                        String url = imageUrls.get(i);
                        boolean displayCountMore = (maxDisplayCount == MAX_COUNT_THREE) && (count > displayCount) && (i == 2);
                        initGroupImage(url, displayCountMore, i);
                    }
                }
            }
        }
        // Marked even for a null or empty list, so onMeasure stops trying until setList resets it.
        imagesAdded = true;
    }

    /**
     * 调整Item尺寸
     * @param imageWidth width of the loaded image
     * @param imageHeight height of the loaded image
     */
    private void setImageViewDimension(int imageWidth, int imageHeight) {
        if (getChildCount() == 0) return;
        SimpleDraweeView draweeView = (SimpleDraweeView) getChildAt(0);
        ViewGroup.LayoutParams params = draweeView.getLayoutParams();
        int w, h;
        // Landscape or square images take the full width, portrait ones half; the height keeps the
        // aspect and is then capped. With availableWidth 1020 and a cap of 600, 800x600 gives
        // 1020x765, capped to 1020x600, and 600x1200 gives 510x1020, capped to 510x600.
        if (imageWidth >= imageHeight) {
            w = availableWidth;
        } else {
            w = availableWidth / 2;
        }
        // Multiplies before dividing to keep integer precision; imageWidth must be non-zero here.
        h = w * imageHeight / imageWidth;
        if (h > maxImageHeight) {
            h = maxImageHeight;
        }
        params.width = w;
        params.height = h;
        draweeView.setLayoutParams(params);
    }

    public void setDisplayThreeMode(){
        this.maxDisplayCount = MAX_COUNT_THREE;
    }
    public void setDisplayNineMode(){
        this.maxDisplayCount = MAX_COUNT_NINE;
    }

    /**
     * Places children left to right from outerPadding with padding between them and starts a new
     * row after every third child, advancing by that child's height. A solo view sits at
     * (outerPadding, outerPadding).
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int cCount = getChildCount();
        int cumulatedWidth = outerPadding;
        int cumulatedHeight = outerPadding;
        for (int i=0;i<cCount;i++){
            View view = getChildAt(i);
            int viewWidth = view.getMeasuredWidth();
            int viewHeight = view.getMeasuredHeight();
            int start = cumulatedWidth;
            int top = cumulatedHeight;
            int right = cumulatedWidth + viewWidth;
            int bottom = cumulatedHeight + viewHeight;
            view.layout(start,top,right,bottom);
            cumulatedWidth += viewWidth + padding;
            int col = i % 3;
            if (col == 2){
                cumulatedWidth = outerPadding;
                cumulatedHeight += viewHeight + padding;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);

        int accWidth = 0;
        int accHeight = specHeightSize;
        // An exact positive width is used directly; otherwise the screen width is used. Either
        // path refreshes the sizes before any child is built.
        if (specWidthMode == MeasureSpec.EXACTLY && specWidthSize > 0){
            calculateSizes(specWidthSize);
            accWidth = specWidthSize;
        }else{
            accWidth = screenWidth();
        }
        // Children are created here, after the sizes are known, and only once per data set.
        if (getChildCount() < 1 && !imagesAdded){
            initImages();
        }
        // Each child resolves its fixed pixel LayoutParams against the parent specs passed here.
        this.measureChildren(widthMeasureSpec, heightMeasureSpec);
        int cCount = getChildCount();
        // Zero size when empty; one child adds outerPadding above and below; three mode uses one
        // tile row; nine mode uses rows of three. With 7 tiles of 330, padding 15 and outerPadding
        // 30: rows = 6 / 3 + 1 = 3 and height = 990 + 60 + 30 = 1080.
        if (cCount == 0){
            accWidth = 0;
            accHeight = 0;
        }else if (cCount == 1){
            accHeight = getChildAt(0).getMeasuredHeight() + (outerPadding * 2);
        }else{
            switch (maxDisplayCount){
                case MAX_COUNT_THREE:
                        accHeight = groupImageHeight + (outerPadding * 2);
                    break;
                case MAX_COUNT_NINE:
                        int countMinusOne = cCount - 1;
                        int rowCount = countMinusOne / 3 + 1;
                        accHeight = groupImageHeight * rowCount + (outerPadding*2) + (padding * (rowCount - 1));
                    break;
            }
        }
        this.setMeasuredDimension(accWidth, accHeight);
    }

    /**
     * A null or empty list removes the views and resets imageList, while imageUrls keeps its old
     * content. A list equal to the current one is ignored, so rebinding the same data keeps the
     * loaded views.
     */
    public void setList(List<ImageLinkEntity> list){
        if (list == null || list.isEmpty())
        {
            removeAllViews();
            this.imageList = new ArrayList<>();
            return;
        }
        // List.equals compares element by element, so a new list holding equal entities is also
        // ignored.
        if (imageList != null && !list.equals(imageList)) {
            // Clearing imagesAdded and the children makes the next onMeasure rebuild the views
            // from the new URLs.
            this.imagesAdded = false;
            removeAllViews();
            this.imageList = list;
            imageUrls.clear();

            final int count = list.size();

            if (count == 0) {
                return;
            }
            // Null entries are skipped, so tile indices follow imageUrls rather than the positions
            // in list.
            for (int i = 0; i < count; i++) {
                ImageLinkEntity link = list.get(i);
                if (link != null)
                    imageUrls.add(link.getLinkUrl());
            }
            this.invalidate();
        }
    }

    /**
     * Applies only to views created afterwards; existing children keep their hierarchy.
     */
    public void setPlaceHolder(Drawable placeHolder) {
        this.placeHolder = placeHolder;
    }

    /**
     * Sent with each view_picture log when an image is tapped.
     */
    public void setPostId(int id){
        postId = id;
    }
}
