/*
 * Shows a post's images as one preview image or a grid of square thumbnails. setImageLinks stores
 * the list, rebuilds imageUrls, picks layoutMode from the list size (1, 4, otherwise 9) and calls
 * initImages, which adds one SimpleDraweeView per shown image via initSoloImage or initGroupImage.
 * onMeasure and onLayout read layoutMode and the sizes fixed by initDimens to place the children
 * as one image, a 2x2 grid or rows of three. A tap on any child opens the gallery on all of
 * imageUrls. Apart from the constructors and the two final setters, each method returns at once
 * when PatchProxy.proxy reports isSupported.
 */
package com.zenvetia.bbs;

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
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LogUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import app.router.BbsNavigator;

import java.util.ArrayList;
import java.util.List;

public class PostImageLayout extends ViewGroup {
    private static final String TAG = PostImageLayout.class.getSimpleName();

    private Context context;
    /**
     * Handle passed to every PatchProxy.proxy call made by this class's own methods; the anonymous
     * listeners below declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<ImageLinkEntity> imageLinks = new ArrayList<>();

    // 单张图的宽高
    private int soloImageWidth;
    private int soloImageHeight;
    // 组图中每张图的宽高
    private int groupImageWidth;
    private int groupImageHeight;
    // ImageView间的padding
    private int spacing;
    // 屏幕宽度
    private int screenWidth;
    // 图片每行的水平起始位置
    private int rightColumnX;
    // 左侧预留宽度
    private int sideWidth;
    // 单张帖子图片的最小宽度
    private int minImageWidth;
    // 帖子图片的最大宽度
    private int maxImageWidth;

    // 当前布局的图片数量
    private int lastImageCount;
    // 绘制数字背景的bitmap的缓冲区
    private Bitmap countBitmap;
    // 绘制中转画布
    private Canvas countCanvas;
    // 图片占位
    private Drawable placeHolder;
    /**
     * Cache kept by getCountDrawable: it holds one BitmapDrawable drawn onto countBitmap and is
     * reused while the image count still equals lastImageCount.
     */
    private List<Drawable> countDrawables;

    /**
     * URL of every non-null entry in imageLinks, in list order; the gallery always gets this whole
     * list, so it may hold more entries than there are thumbnails, as when only six of nine are
     * shown.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();

    // 当前布局的数量类型（1张、4张、多张）
    private int layoutMode = 9;
    // 当前布局是否展示全部图片
    private boolean isSolo;

    // 所属帖子ID（访问统计用）
    private int postId;

    public PostImageLayout(Context context) {
        this(context, null);
    }

    public PostImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the application context is stored, and it is the one every SimpleDraweeView, dp2px
        // call and gallery launch here uses.
        this.context = context.getApplicationContext();
        initDimens();
    }

    /**
     * init dimens
     * 初始化各控件的宽高参数
     */
    private void initDimens() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7095, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Worked example with a 1080 px screen and dp2px giving 15 for spacing, 210 for sideWidth
        // and 267 for minImageWidth: rightColumnX is 45 and maxImageWidth is 1080 - 210 - 45 =
        // 825.
        this.screenWidth = DensityUtils.getScreenWidth(this.context);
        this.spacing = (int) DensityUtils.dp2px(this.context, 5);
        this.sideWidth = (int) DensityUtils.dp2px(this.context, 70);
        this.rightColumnX = this.spacing * 3;
        this.minImageWidth = (int) DensityUtils.dp2px(this.context, 89);
        this.maxImageWidth = (this.screenWidth - this.sideWidth) - this.rightColumnX;
        this.soloImageHeight = (int) DensityUtils.dp2px(this.context, 160);
        // A solo image starts as wide as the row allows; setImageViewDimension later fits it to
        // its aspect ratio, never below minImageWidth.
        this.soloImageWidth = this.maxImageWidth;
        // Three square cells plus two gaps fill the same width as maxImageWidth, give or take
        // integer truncation: in the example above (1080 - 210 - 45 - 30) / 3 = 265, and 3 × 265 +
        // 2 × 15 = 825.
        this.groupImageHeight = ((this.screenWidth - this.sideWidth) - this.rightColumnX - this.spacing * 2) / 3;
        this.groupImageWidth = this.groupImageHeight;
    }

    /**
     * 布局子View
     *
     * @param child child view
     * @param from  position
     * @param size  receives the measured size of the child
     */
    private static void layoutChild(View child, int[] from, int[] size) {
        // A null child is skipped without touching from or size.
        if (PatchProxy.proxy(new Object[]{child, from, size}, null, changeQuickRedirect, true, 7097, new Class[]{View.class, int[].class, int[].class}, Void.TYPE).isSupported || child == null) {
            return;
        }
        if (from == null || from.length != 2) {
            from = new int[]{0, 0};
        }
        // A replaced array is local only, so a caller that passes null or a wrong-length size
        // array never sees the measured size and cannot advance by it.
        if (size == null || size.length != 2) {
            size = new int[]{0, 0};
        }
        // Uses the size from the last measure pass, so it must run after onMeasure's
        // measureChildren; the size is written into size[] so onLayout can step to the next cell.
        int childRight = child.getMeasuredWidth();
        size[0] = childRight;
        int childBottom = child.getMeasuredHeight();
        size[1] = childBottom;
        StringBuilder sb = new StringBuilder();
        sb.append("view.layout(").append(from[0]).append(", ").append(from[1]).append(", ").append(from[0] + childRight).append(", ").append(from[1] + childBottom).append(");");
        child.layout(from[0], from[1], from[0] + childRight, from[1] + childBottom);
    }

    private void initGroupImage(ImageLinkEntity entity, final int index) {
        // An entry with no URL adds no child, so the child count can fall below the entry count
        // while later thumbnails keep their own index for the gallery.
        if (PatchProxy.proxy(new Object[]{entity, new Integer(index)}, this, changeQuickRedirect, false, 7102, new Class[]{ImageLinkEntity.class, Integer.TYPE}, Void.TYPE).isSupported || entity == null || TextUtils.isEmpty(entity.getLinkUrl())) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("initGroupImage: groupImageWidth=").append(this.groupImageWidth).append(", groupImageHeight=").append(this.groupImageHeight);
        SimpleDraweeView img = new SimpleDraweeView(this.context);
        // These fixed layout params are what measureChildren in onMeasure turns into each
        // thumbnail's measured size.
        img.setLayoutParams(new ViewGroup.LayoutParams(this.groupImageWidth, this.groupImageHeight));
        String smallUrl = DensityUtils.convertImageUrl(entity.getLinkUrl());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("initGroupImage: smallUrl: ").append(smallUrl);
        // The request asks the pipeline to decode down to the thumbnail size, so a large original
        // is not held at full resolution; progressive rendering shows partial scans while it
        // loads.
        ImageRequest url = ImageRequestBuilder.newBuilderWithSource(Uri.parse(smallUrl)).setResizeOptions(new ResizeOptions(this.groupImageWidth, this.groupImageHeight)).setProgressiveRenderingEnabled(true).build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setOldController(img.getController()).setImageRequest(url).build();
        img.setController(controller);
        // Loaded once and shared by every child; a drawable given through setPlaceHolder
        // beforehand is used instead, because the load only happens while the field is null.
        if (this.placeHolder == null) {
            this.placeHolder = ResourcesCompat.getDrawable(getResources(), DrawableRes2.logo_drawable_placeholder_650_321, null);
        }
        img.setHierarchy(new GenericDraweeHierarchyBuilder(getResources()).setPlaceholderImage(this.placeHolder).build());
        // The hierarchy built just above may have no rounding params, so a new set is made to
        // carry the 4 dp corners and the 0.5 dp border.
        RoundingParams roundingParams = img.getHierarchy().getRoundingParams();
        if (roundingParams == null) {
            roundingParams = new RoundingParams();
        }
        roundingParams.setCornersRadius(DensityUtils.dp2px(this.context, 4));
        roundingParams.setBorderWidth(DensityUtils.dp2px(this.context, 0.5f));
        roundingParams.setBorderColor(Color.parseColor("#EFEFEF"));
        img.getHierarchy().setRoundingParams(roundingParams);
        img.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7109, new Class[]{View.class}, Void.TYPE).isSupported || PostImageLayout.this.imageUrls == null) {
                    return;
                }
                // index is the thumbnail's position in imageLinks, so the gallery opens on that
                // picture within the full imageUrls list.
                BbsNavigator.openImageGallery(PostImageLayout.this.context, PostImageLayout.this.imageUrls, index);
                UserActionLogger.logActionWithCode(PostImageLayout.this.context, "view_picture", UserPrefs.getPageKey(PostImageLayout.this.context), PostImageLayout.this.postId);
            }
        });
        addView(img);
    }

    private List<Drawable> getCountDrawable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7103, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // The cached drawable is reused only when it exists and the image count has not changed
        // since it was drawn; the count text is the only part that depends on the list.
        if (this.countDrawables != null && this.countDrawables.size() > 0 && CollectionUtils2.sizeOf(this.imageLinks) == this.lastImageCount) {
            return this.countDrawables;
        }
        if (this.countDrawables == null) {
            this.countDrawables = new ArrayList();
        } else {
            this.countDrawables.clear();
        }
        this.lastImageCount = CollectionUtils2.sizeOf(this.imageLinks);
        String text = "共" + this.lastImageCount + "张图";
        // The previous bitmap is recycled before a new one replaces it, so a drawable returned by
        // an earlier call must not be drawn after this point.
        if (this.countBitmap != null) {
            this.countBitmap.recycle();
        }
        this.countBitmap = Bitmap.createBitmap(this.groupImageWidth, this.groupImageHeight, Bitmap.Config.ARGB_4444);
        this.countCanvas = new Canvas(this.countBitmap);
        this.countCanvas.drawColor(Color.TRANSPARENT);
        Paint bgPaint = new Paint();
        // Alpha 154 of 255 gives black at about 60 percent opacity behind the white text.
        bgPaint.setARGB(154, 0, 0, 0);
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setTextSize(DensityUtils.dp2px(this.context, 12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The badge is the text width plus one spacing on each side and 23 dp tall, pinned to the
        // bottom-right corner of a bitmap the size of one grid cell.
        float bgW = textPaint.measureText(text) + (this.spacing * 2);
        float bgH = DensityUtils.dp2px(this.context, 23);
        Rect bgRect = new Rect((int) (this.groupImageWidth - bgW), (int) (this.groupImageHeight - bgH), this.groupImageWidth, this.groupImageHeight);
        this.countCanvas.drawRect(bgRect, bgPaint);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Centers the text vertically in bgRect: font metrics are measured from the baseline, so
        // subtracting their top and bottom and halving puts the glyph box midway. For a rect from
        // 196 to 265 with metrics top -33 and bottom 9, (265 + 196 - 9 + 33) / 2 = 242.
        int baseline = (int) ((bgRect.bottom + bgRect.top - fontMetrics.bottom - fontMetrics.top) / 2.0F);
        this.countCanvas.drawText(text, bgRect.centerX(), baseline, textPaint);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), this.countBitmap);
        this.countDrawables.add(drawable);
        return this.countDrawables;
    }

    private void initSoloImage(ImageLinkEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 7100, new Class[]{ImageLinkEntity.class}, Void.TYPE).isSupported || entity == null || TextUtils.isEmpty(entity.getLinkUrl())) {
            return;
        }
        String largeUrl = DensityUtils.convertImageUrl(entity.getLinkUrl());
        SimpleDraweeView img = new SimpleDraweeView(this.context);
        img.setLayoutParams(new ViewGroup.LayoutParams(this.soloImageWidth, this.soloImageHeight));
        // Listens to the solo image load: the final image drives the width change, failures are
        // logged through FLog, and intermediate progressive frames only write a log line.
        BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFinalImageSet(String imageId, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                if (PatchProxy.proxy(new Object[]{imageId, imageInfo, anim}, this, changeQuickRedirect, false, 7105, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported || imageInfo == null) {
                    return;
                }
                PostImageLayout.this.setImageViewDimension(imageInfo.getWidth(), imageInfo.getHeight());
            }

            @Override
            public void onFailure(String imageId, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{imageId, throwable}, this, changeQuickRedirect, false, 7107, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                FLog.e(getClass(), throwable, "Error loading %s", imageId);
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                if (PatchProxy.proxy(new Object[]{id, imageInfo}, this, changeQuickRedirect, false, 7106, new Class[]{String.class, ImageInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                LogUtils2.logError("onIntermediateImageSet", "Intermediate image received");
            }
        };
        Uri uri = Uri.parse(largeUrl);
        StringBuilder sb = new StringBuilder();
        sb.append("initSoloImage:").append(uri.toString());
        ImageRequest url = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(new ResizeOptions(this.groupImageWidth, this.groupImageHeight)).setProgressiveRenderingEnabled(true).build();
        img.setController(Fresco.newDraweeControllerBuilder().setControllerListener(listener).setImageRequest(url).setCallerContext(uri).build());
        if (this.placeHolder == null) {
            this.placeHolder = ResourcesCompat.getDrawable(getResources(), DrawableRes2.logo_drawable_placeholder_650_321, null);
        }
        img.setHierarchy(new GenericDraweeHierarchyBuilder(getResources()).setPlaceholderImage(this.placeHolder).build());
        RoundingParams roundingParams = img.getHierarchy().getRoundingParams();
        if (roundingParams == null) {
            roundingParams = new RoundingParams();
        }
        roundingParams.setCornersRadius(DensityUtils.dp2px(this.context, 4));
        roundingParams.setBorderWidth(DensityUtils.dp2px(this.context, 0.5f));
        roundingParams.setBorderColor(Color.parseColor("#EFEFEF"));
        img.getHierarchy().setRoundingParams(roundingParams);
        img.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7108, new Class[]{View.class}, Void.TYPE).isSupported || PostImageLayout.this.imageUrls == null) {
                    return;
                }
                // A solo layout has a single child, so the gallery always opens at the first URL.
                BbsNavigator.openImageGallery(PostImageLayout.this.context, PostImageLayout.this.imageUrls, 0);
                UserActionLogger.logActionWithCode(PostImageLayout.this.context, "view_picture", UserPrefs.getPageKey(PostImageLayout.this.context), PostImageLayout.this.postId);
            }
        });
        addView(img);
    }

    private void initImages(boolean isSolo) {
        // A null or empty imageLinks adds no child; onMeasure then reports 0 by 0.
        if (PatchProxy.proxy(new Object[]{new Byte(isSolo ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7099, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || CollectionUtils2.isEmptyCollection(this.imageLinks)) {
            return;
        }
        int size = CollectionUtils2.sizeOf(this.imageLinks);
        // In mode 1 only the first entry is built; if it has no URL there are no children at all.
        if (this.layoutMode == 1) {
            initSoloImage(this.imageLinks.get(0));
        } else {
            // 未要求全部展示时最多显示6张
            if (!isSolo && size > 6) {
                // Capping at six keeps the grid at two rows; with isSolo set every entry is tried.
                // For 9 entries and isSolo false, children 0 to 5 are built and onMeasure counts
                // two rows.
                size = 6;
            }
            for (int k = 0; k < size; k++) {
                initGroupImage(this.imageLinks.get(k), k);
            }
        }
    }

    /**
     * Null or empty input removes every child but leaves imageLinks, imageUrls and layoutMode
     * unchanged. A list the helper reports equal to the current one, with the same isSolo, keeps
     * the existing children while any are shown.
     * The caller's list itself is stored, not a copy.
     */
    public void setImageLinks(List<ImageLinkEntity> resourceList, boolean isSolo) {
        if (PatchProxy.proxy(new Object[]{resourceList, new Byte(isSolo ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7104, new Class[]{List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (resourceList == null || resourceList.isEmpty()) {
            removeAllViews();
            return;
        }
        // The equality check compares against the list from an earlier call; with no children the
        // list is rebuilt even if equal, which covers an earlier call whose entries all lacked
        // URLs.
        if (getChildCount() > 0 && this.isSolo == isSolo && CollectionUtils2.isEqualCollection(this.imageLinks, resourceList)) {
            return;
        }
        removeAllViews();
        this.isSolo = isSolo;
        this.imageLinks = resourceList;
        this.imageUrls.clear();
        int length = CollectionUtils2.sizeOf(this.imageLinks);
        // Null entries are skipped here but still counted in length, which is what picks
        // layoutMode below.
        for (int i = 0; i < length; i++) {
            ImageLinkEntity le = this.imageLinks.get(i);
            if (le != null) {
                this.imageUrls.add(le.getLinkUrl());
            }
        }
        // Mode follows the full entry count, nulls included: 1 entry is a solo image, exactly 4 a
        // 2x2 grid, and 2, 3 or 5 and more all use rows of three.
        if (length == 1) {
            this.layoutMode = 1;
        } else if (length == 4) {
            this.layoutMode = 4;
        } else {
            this.layoutMode = 9;
        }
        // Children are built only after isSolo, imageLinks, imageUrls and layoutMode are set,
        // because initImages and the click handlers read those fields.
        initImages(isSolo);
    }

    private void setImageViewDimension(int width, int height) {
        // Runs from the load listener, possibly after setImageLinks has cleared the children; with
        // none left the result is dropped.
        if (PatchProxy.proxy(new Object[]{new Integer(width), new Integer(height)}, this, changeQuickRedirect, false, 7101, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported || getChildCount() == 0) {
            return;
        }
        // In mode 1 the solo image is the only child, so it sits at index 0.
        SimpleDraweeView img = (SimpleDraweeView) getChildAt(0);
        ViewGroup.LayoutParams p = img.getLayoutParams();
        // Keeps the fixed height and scales the width to the image's aspect ratio, multiplying
        // before dividing so integer division loses less. With height 480: an 800x600 image gives
        // 640, a 400x1200 image gives 160 and is raised to minImageWidth, and a 2000x500 image
        // gives 1920 and is cut to maxImageWidth.
        p.width = (width * p.height) / height;
        if (p.width > this.maxImageWidth) {
            p.width = this.maxImageWidth;
        } else if (p.width < this.minImageWidth) {
            p.width = this.minImageWidth;
        }
        // Setting the params again requests a new measure and layout, so the new width takes
        // effect.
        img.setLayoutParams(p);
        StringBuilder sb = new StringBuilder();
        sb.append("setImageViewDimension: p.width=").append(p.width).append(", p.height=").append(p.height);
    }

    @Override // android.view.ViewGroup, android.view.View
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 7096, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        // Every row starts rightColumnX from the left edge, the first at y 0; from and size are
        // shared with layoutChild, which fills size with each child's measured width and height.
        int[] from = {this.rightColumnX, 0};
        int[] size = new int[2];
        if (this.layoutMode == 1) {
            layoutChild(getChildAt(0), from, size);
        }
        if (this.layoutMode == 4) {
            for (int i = 0; i < childCount; i++) {
                layoutChild(getChildAt(i), from, size);
                // Wraps after the second child so four images form two rows of two; other children
                // step right by their width plus spacing.
                if (i == 1) {
                    from[0] = this.rightColumnX;
                    from[1] = from[1] + size[1] + this.spacing;
                } else {
                    from[0] = from[0] + size[0] + this.spacing;
                }
            }
        }
        if (this.layoutMode == 9) {
            for (int i2 = 0; i2 < childCount; i2++) {
                layoutChild(getChildAt(i2), from, size);
                // Wraps after the third and sixth child, giving rows of three; with a 265 px cell
                // and 15 px spacing, child 3 lands at (45, 280).
                if (i2 == 2 || i2 == 5) {
                    from[0] = this.rightColumnX;
                    from[1] = from[1] + size[1] + this.spacing;
                } else {
                    from[0] = from[0] + size[0] + this.spacing;
                }
            }
        }
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 7098, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // No children measures to 0 by 0, so a post without images takes no space.
        if (getChildCount() == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        // Measures each child against this view's own specs; the children's fixed layout params
        // decide their sizes, which onLayout then reads.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Width always follows the parent's spec size, while height is computed from the mode and
        // the height spec's size is replaced.
        if (this.layoutMode == 1) {
            heightSize = this.soloImageHeight;
        }
        if (this.layoutMode == 4) {
            // Two cell rows plus one gap, e.g. 2 × 265 + 15 = 545 px with the example sizes.
            heightSize = (this.groupImageHeight * 2) + this.spacing;
        }
        if (this.layoutMode == 9) {
            // Rows are the child count divided by three, rounded up: 6 children give 2 rows and 2
            // × 265 + 15 = 545 px; 7 give 3 rows.
            int row = ((getChildCount() - 1) / 3) + 1;
            heightSize = (this.groupImageHeight * row) + (this.spacing * (row - 1));
        }
        StringBuilder sb = new StringBuilder();
        sb.append("onMeasure: widthSize=").append(widthSize).append(", heightSize=").append(heightSize);
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Takes effect only for images built afterwards, because the init methods read this field as
     * they create each child.
     */
    public void setPlaceHolder(Drawable placeHolder) {
        this.placeHolder = placeHolder;
    }

    /**
     * Sent with the view_picture log entry on every tap.
     */
    public void setPostId(int postId) {
        this.postId = postId;
    }
}
