/*
 * Renders an HTML string in this text view, with inline images that load in the background.
 * setHtmlText first scans the raw HTML for img tags and stores each src's declared width and
 * height in imageSizes. It then runs Html.fromHtml with imageGetter, which reads those sizes to
 * reserve space with a grey placeholder and starts a Fresco fetch through loadImage. When a bitmap
 * arrives it becomes level 1 of the placeholder's LevelListDrawable, and the text is set again
 * shortly after so the view redraws. When an ImageClickListener is held, each image also gets a
 * clickable span, and ImageTargetDrawable with picassoImageGetter offer a Picasso-based way to
 * fill and size images.
 */
package com.zenvetia.course.exam.question;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.DensityUtils;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resources.ColorRes;

public class HtmlImgTextView extends AppCompatTextView {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Delegates to the two-argument constructor, which delegates to the three-argument one, and
     * init is called at each level of the chain. Its body is empty, so the repeated calls have no
     * effect.
     */
    public HtmlImgTextView(Context context) {
        this(context, null);
        init(context, null);
    }

    public HtmlImgTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    /**
     * Every constructor ends up here, so mContext is always the creating context.
     */
    public HtmlImgTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
    }

    /**
     * Declared width and height for each image src, from the latest setHtmlText. imageGetter reads
     * this map while Html.fromHtml is parsing, so it has to be filled first.
     */
    private Map<String, Point> imageSizes;

    /**
     * setHtmlText attaches click spans only when this is non-null at that moment, and each click
     * checks it again before calling it.
     */
    private ImageClickListener imageClickListener;

    /**
     * Maps each img src to a Point(width, height) read from its attributes. A src seen twice keeps
     * the values of its last tag, and a tag without src is stored under a null key. Example: img
     * src="a.png" width="600" height="300" gives a.png -> (600, 300).
     */
    private Map<String, Point> parseImageSizes(String content) {
        // When PatchProxy.isSupport returns true, the value from PatchProxy.accessDispatch is
        // returned and the body below is skipped. Most methods here open with the same pair of
        // calls, each with its own number and signature.
        if (PatchProxy.isSupport(new Object[]{content}, this,
                changeQuickRedirect, false, 21068, new Class[]
                        {String.class}, Map.class)) {
            return (Map<String, Point>) PatchProxy.accessDispatch(new Object[]{content}, this,
                    changeQuickRedirect, false, 21068, new Class[]
                            {String.class}, Map.class);
        }
        List<String> imgTags = findTags(content, "img");
        List<ImageInfo> infos = parseImgTags(imgTags);
        Map<String, Point> sizes = new HashMap<>();
        for (ImageInfo info : infos) {
            sizes.put(info.getSrc(), new Point(info.getWidth(), info.getHeight()));
        }
        return sizes;
    }

    /**
     * 按照顺序解析标签
     *
     * @param tagName 如果为img，则返回出来的数据为{@code <img src="" width="" height="" ...  />}
     */
    private static List<String> findTags(String htmlStr, String tagName) {
        if (PatchProxy.isSupport(new Object[]{htmlStr, tagName}, null,
                changeQuickRedirect, true, 21069, new Class[]
                        {String.class, String.class}, List.class)) {
            return (List<String>) PatchProxy.accessDispatch(new Object[]{htmlStr, tagName}, null,
                    changeQuickRedirect, true, 21069, new Class[]
                            {String.class, String.class}, List.class);
        }
        // A null or empty input gives an empty list rather than null, so callers can iterate
        // without checks.
        List<String> imgTags = new ArrayList<>();
        if (TextUtils.isEmpty(htmlStr) || TextUtils.isEmpty(tagName)) {
            return imgTags;
        }
        // For tagName img the pattern is <\s*img\s+([^>]+)\s*>, matched without regard to case. It
        // accepts IMG src=... and < img ... />, but not imgx or a bare img with no attributes.
        // Each whole match is added in document order.
        String imaPattern = "<\\s*" + tagName + "\\s+([^>]+)\\s*>";
        Pattern pattern = Pattern.compile(imaPattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(htmlStr);
        String imgStr;
        while (matcher.find()) {
            imgStr = matcher.group();
            if (!TextUtils.isEmpty(imgStr)) {
                imgTags.add(imgStr);
            }
        }
        return imgTags;
    }

    /**
     * Builds one ImageInfo per tag, in input order. Each tag is split on single spaces, and every
     * piece containing = is read as key=value, with the key being the text before the first =.
     */
    private static List<ImageInfo> parseImgTags(@NonNull List<String> imgTags) {
        if (PatchProxy.isSupport(new Object[]{imgTags}, null,
                changeQuickRedirect, true, 21070, new Class[]
                        {List.class}, List.class)) {
            return (List<ImageInfo>) PatchProxy.accessDispatch(new Object[]{imgTags}, null,
                    changeQuickRedirect, true, 21070, new Class[]
                            {List.class}, List.class);
        }
        List<ImageInfo> infos = new ArrayList<>();
        for (String imgTag : imgTags) {
            String[] attrs = imgTag.split(" ");
            ImageInfo info = new ImageInfo();
            for (String attr : attrs) {
                if (attr.contains("=")) {
                    int index = attr.indexOf("=");
                    String key = attr.substring(0, index);
                    String value = attr.substring(index + 1);
                    try {
                        // The value is taken from between its first and last double quote, which
                        // also drops trailing text such as /> after height="50". With no quotes,
                        // substring(0, -1) throws and is caught, so the raw text stays and
                        // width=100 still yields 100.
                        value = value.substring(value.indexOf("\"") + 1, value.lastIndexOf("\""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Keys match without regard to case and other attributes are ignored. A
                    // missing, empty or non-numeric width or height stays 0.
                    try {
                        if ("src".equalsIgnoreCase(key)) {
                            info.setSrc(value);
                        } else if ("width".equalsIgnoreCase(key)) {
                            info.setWidth(TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value));
                        } else if ("height".equalsIgnoreCase(key)) {
                            info.setHeight(TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            // An ImageInfo is added even when no src was found, so the result has exactly one
            // entry per input tag.
            infos.add(info);
        }
        return infos;
    }

    /**
     * Holds what was parsed from one img tag. equals and hashCode use only src, so two infos with
     * the same src but different sizes are equal.
     */
    public static class ImageInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String src;
        private int width;
        private int height;

        public int getHeight() {
            return height;
        }

        public String getSrc() {
            return src;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        @Override
        public boolean equals(Object obj) {
            if (PatchProxy.isSupport(new Object[]{obj}, this,
                    changeQuickRedirect, false, 21083, new Class[]
                            {Object.class}, boolean.class)) {
                return (boolean) PatchProxy.accessDispatch(new Object[]{obj}, this,
                        changeQuickRedirect, false, 21083, new Class[]
                                {Object.class}, boolean.class);
            }
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;

            ImageInfo info = (ImageInfo) obj;

            return src != null ? src.equals(info.src) : info.src == null;

        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public int hashCode() {
            if (PatchProxy.isSupport(new Object[0], this,
                    changeQuickRedirect, false, 21084, new Class[0],
                    int.class)) {
                return (int) PatchProxy.accessDispatch(new Object[0], this,
                        changeQuickRedirect, false, 21084, new Class[0],
                        int.class);
            }
            return src != null ? src.hashCode() : 0;
        }
    }

    /**
     * source must not be null: findTags tolerates null, but the contains check does not. The order
     * matters, because imageSizes must be filled before Html.fromHtml invokes the image getter.
     */
    public void setHtmlText(String source) {
        if (PatchProxy.isSupport(new Object[]{source}, this,
                changeQuickRedirect, false, 21067, new Class[]
                        {String.class}, void.class)) {
            PatchProxy.accessDispatchVoid(new Object[]{source}, this,
                    changeQuickRedirect, false, 21067, new Class[]
                            {String.class}, void.class);
            return;
        }
        this.imageSizes = parseImageSizes(source);
        //html换行符会被format成"\n"
        boolean hasImage = source.contains("<img");
        // imageGetter supplies a drawable for each img. No tag handler is passed.
        Spanned spanned = Html.fromHtml(source,
                Html.FROM_HTML_MODE_COMPACT,
                imageGetter,
                null);
        int len = spanned.length();
        // Trimming applies only when the source has no "<img" (case-sensitive) and the result is
        // longer than one character. The last newline is then dropped and the spans are kept.
        if (len > 1 && !hasImage) {
            // Example: if p abc /p comes back as abc plus a newline, len is 4 and the last
            // character is a newline. A builder over 0..3 then yields abc.
            String lastChar = spanned.subSequence(len - 1, len).toString();
            if (!TextUtils.isEmpty(lastChar) && lastChar.equals("\n")) {
                spanned = new SpannableStringBuilder(spanned, 0, len - 1);
            }
        }

        // Click spans are added only when a listener is set before this call. Setting a listener
        // later does not change text that is already shown.
        if (this.imageClickListener != null) {
            SpannableStringBuilder spannable;
            if (spanned instanceof SpannableStringBuilder) {
                spannable = (SpannableStringBuilder) spanned;
            } else {
                spannable = new SpannableStringBuilder(spanned);
            }
            ImageSpan[] spans = spannable.getSpans(0, spannable.length(), ImageSpan.class);
            // Every click span shares this one list, filled in getSpans order. The index captured
            // for each span therefore points at that span's own source in the list.
            final List<String> urls = new ArrayList<>();
            for (int i = 0, count = spans.length; i < count; i++) {
                ImageSpan span = spans[i];
                String src = span.getSource();
                int start = spannable.getSpanStart(span);
                int end = spannable.getSpanEnd(span);
                final int index = i;
                urls.add(src);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (PatchProxy.isSupport(new Object[]{widget}, this,
                                changeQuickRedirect, false, 21072, new Class[]
                                        {View.class}, void.class)) {
                            PatchProxy.accessDispatchVoid(new Object[]{widget}, this,
                                    changeQuickRedirect, false, 21072, new Class[]
                                            {View.class}, void.class);
                            return;
                        }

                        if (imageClickListener != null) {
                            imageClickListener.onImageClick(urls, index);
                        }
                    }
                };
                // Any clickable span already covering the image range, such as a link span, is
                // removed first. A tap on the image then reaches only the listener below.
                ClickableSpan[] old = spannable.getSpans(start, end, ClickableSpan.class);
                if (old != null && old.length != 0) {
                    for (ClickableSpan span1 : old) {
                        spannable.removeSpan(span1);
                    }
                }
                spannable.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The refreshes in loadImage and ImageTargetDrawable call setText(getText()). That reuses
        // this text and its drawables instead of parsing the HTML again.
        super.setText(spanned);
    }

    /**
     * Html.fromHtml calls this getter once per img, passing the src value. The bounds of the
     * returned drawable decide how much room the image takes before any bitmap exists.
     */
    private Html.ImageGetter imageGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {
            if (PatchProxy.isSupport(new Object[]{source}, this,
                    changeQuickRedirect, false, 21073, new Class[]
                            {String.class}, Drawable.class)) {
                return (Drawable) PatchProxy.accessDispatch(new Object[]{source}, this,
                        changeQuickRedirect, false, 21073, new Class[]
                                {String.class}, Drawable.class);
            }
            LevelListDrawable drawable = new LevelListDrawable();
            // A src missing from imageSizes is treated as 0 x 0.
            Point imageSize = imageSizes.get(source);
            if (imageSize == null) {
                imageSize = new Point();
            }

            ColorDrawable emptyDrawable = new ColorDrawable(ColorUtils.getColor(getContext(), ColorRes.color_value_999999));
            // The ratio is a float division, so zero sizes do not throw. For 600 x 300 the ratio
            // is 2, giving bounds of 600 x 300 on a 1080 px screen or 480 x 240 on a 480 px one. A
            // missing width or height makes the height 0 (through NaN or infinity), so the bounds
            // are empty and the bitmap sizes them later.
            final float whRatio = (float) imageSize.x / imageSize.y;
            DisplayMetrics screenMetrics = getContext().getResources().getDisplayMetrics();
            // 原本宽度
            int originWidth = imageSize.x;
            // 屏幕宽度
            int screenWidth = screenMetrics.widthPixels;
            // 以最小的为默认显示宽度
            int displayWidth = Math.min(screenWidth, originWidth);

            // Level 0 is the grey placeholder shown until the bitmap arrives. The bounds set here
            // reserve the image's space in the layout, and the level 1 bitmap is later drawn
            // inside these same bounds, or sized from the bitmap when they are empty.
            drawable.addLevel(0, 0, emptyDrawable);
            drawable.setBounds(0, 0, displayWidth, (int) (displayWidth / whRatio));

            // The fetch is only started here. The placeholder is returned at once, and the bitmap
            // is added to this same object later.
            loadImage(drawable, source);
            return drawable;
        }
    };

    /**
     * The bitmap is fetched for url and placed at level 1 of levelDrawable once it arrives. onFailureImpl
     * does nothing, so the placeholder stays when no bitmap is delivered.
     */
    public void loadImage(final LevelListDrawable levelDrawable, String url) {
        if (PatchProxy.isSupport(new Object[]{levelDrawable, url}, this,
                changeQuickRedirect, false, 21071, new Class[]
                        {LevelListDrawable.class, String.class}, void.class)) {
            PatchProxy.accessDispatchVoid(new Object[]{levelDrawable, url}, this,
                    changeQuickRedirect, false, 21071, new Class[]
                            {LevelListDrawable.class, String.class}, void.class);
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        // CallerThreadExecutor runs the callbacks on whatever thread delivers the result, so the
        // text refresh below is posted through the view rather than done inline.
        Fresco.getImagePipeline().fetchDecodedImage(request, getContext()).subscribe(new BaseBitmapDataSubscriber() {

            @Override
            public void onFailureImpl(DataSource dataSource) {
            }

            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (PatchProxy.isSupport(new Object[]{bitmap}, this,
                        changeQuickRedirect, false, 21074, new Class[]
                                {Bitmap.class}, void.class)) {
                    PatchProxy.accessDispatchVoid(new Object[]{bitmap}, this,
                            changeQuickRedirect, false, 21074, new Class[]
                                    {Bitmap.class}, void.class);
                    return;
                }
                // The drawable wraps an immutable copy of the delivered bitmap, so it holds its
                // own pixels rather than the object passed to this callback.
                Bitmap copy = bitmap != null ? bitmap.copy(bitmap.getConfig(), false) : null;
                Drawable drawable = new BitmapDrawable(getResources(), copy);
                // Bounds are set here only when imageGetter left them empty. Example: a 2000 x
                // 1000 bitmap on a 1080 px screen gives width 1080 and height 1080 * 1000 / 2000 =
                // 540, and integer math truncates any fraction.
                if (copy != null && levelDrawable.getBounds().isEmpty()) {
                    int width = Math.min(getResources().getDisplayMetrics().widthPixels, copy.getWidth());
                    levelDrawable.setBounds(0, 0, width, width * copy.getHeight() / copy.getWidth());
                }
                // At level 1 the LevelListDrawable draws the bitmap instead of the level-0
                // placeholder, within the bounds already set.
                levelDrawable.addLevel(1, 1, drawable);
                levelDrawable.setLevel(1);

                // 重新设置文本，让加载好的图片显示出来
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (PatchProxy.isSupport(new Object[0], this,
                                changeQuickRedirect, false, 21075, new Class[0],
                                void.class)) {
                            PatchProxy.accessDispatchVoid(new Object[0], this,
                                    changeQuickRedirect, false, 21075, new Class[0],
                                    void.class);
                            return;
                        }
                        setText(getText());
                    }
                }, 100);
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * Used by ImageTargetDrawable to convert intrinsic sizes with DensityUtils.dpToPx.
     */
    private Context mContext;

    /**
     * A Picasso Target that is also the drawable handed to Html. The placeholder, loaded bitmap or
     * error drawable is stored in drawable, and draw delegates to it after resizing. As an inner
     * class it reads the outer view's context, resources and text.
     */
    public class ImageTargetDrawable extends BitmapDrawable implements Target {

        protected Drawable drawable;

        private ImageTargetDrawable() {
        }

        /**
         * The available width is the screen width minus 72 dp. Example on a 1080 px screen at
         * density 3: the room is 1080 - 216 = 864, so a 300 x 150 image whose width converts to
         * 900 gets 864 x 432, keeping the ratio of 2.
         */
        private void resizeToView() {
            if (PatchProxy.isSupport(new Object[0], this,
                    changeQuickRedirect, false, 21079, new Class[0],
                    void.class)) {
                PatchProxy.accessDispatchVoid(new Object[0], this,
                        changeQuickRedirect, false, 21079, new Class[0],
                        void.class);
                return;
            }
            final int intrinsicSize = drawable.getIntrinsicWidth();
            int originalImageWidth = Math.round(DensityUtils.dpToPx(mContext, intrinsicSize));
            final float whRatio = (float) intrinsicSize / drawable.getIntrinsicHeight();
            DisplayMetrics screenMetrics = getContext().getResources().getDisplayMetrics();
            // 两边边距72dp
            int paddings = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, screenMetrics);
            // 屏幕宽度减去边距
            int screenWidth = screenMetrics.widthPixels - paddings;

            // 以最小的为默认显示宽度
            int displayWidth = Math.min(screenWidth, originalImageWidth);

            // 保持宽高比
            int displayHeight = (int) (displayWidth / whRatio);

            Rect bounds = getBounds();
            // Comparing with the current bounds ends the cycle draw, resize, setText, draw once
            // the size settles. Without this check, every draw would reset the text.
            if (bounds.right != displayWidth || bounds.bottom != displayHeight) {
                setBounds(0, 0, displayWidth, displayHeight);
                drawable.setBounds(0, 0, displayWidth, displayHeight);
                setText(getText());
            }
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            if (PatchProxy.isSupport(new Object[]{placeHolderDrawable}, this,
                    changeQuickRedirect, false, 21081, new Class[]
                            {Drawable.class}, void.class)) {
                PatchProxy.accessDispatchVoid(new Object[]{placeHolderDrawable}, this,
                        changeQuickRedirect, false, 21081, new Class[]
                                {Drawable.class}, void.class);
                return;
            }
            // The placeholder, loaded bitmap and error drawable all pass through setDrawable,
            // which ignores null. A null placeholder or error drawable therefore keeps what was
            // shown before.
            setDrawable(placeHolderDrawable);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (PatchProxy.isSupport(new Object[]{bitmap, from}, this,
                    changeQuickRedirect, false, 21080, new Class[]
                            {Bitmap.class, Picasso.LoadedFrom.class}, void.class)) {
                PatchProxy.accessDispatchVoid(new Object[]{bitmap, from}, this,
                        changeQuickRedirect, false, 21080, new Class[]
                                {Bitmap.class, Picasso.LoadedFrom.class}, void.class);
                return;
            }
            setDrawable(new BitmapDrawable(getResources(), bitmap));
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            if (PatchProxy.isSupport(new Object[]{errorDrawable}, this,
                    changeQuickRedirect, false, 21082, new Class[]
                            {Drawable.class}, void.class)) {
                PatchProxy.accessDispatchVoid(new Object[]{errorDrawable}, this,
                        changeQuickRedirect, false, 21082, new Class[]
                                {Drawable.class}, void.class);
                return;
            }
            setDrawable(errorDrawable);
        }

        @Override
        public void draw(Canvas canvas) {
            if (PatchProxy.isSupport(new Object[]{canvas}, this,
                    changeQuickRedirect, false, 21077, new Class[]
                            {Canvas.class}, void.class)) {
                PatchProxy.accessDispatchVoid(new Object[]{canvas}, this,
                        changeQuickRedirect, false, 21077, new Class[]
                                {Canvas.class}, void.class);
                return;
            }
            // Nothing is drawn until some drawable has been set. resizeToView runs on every draw,
            // before the inner drawable.
            if (drawable != null) {
                resizeToView();
                drawable.draw(canvas);
            }
        }

        public void setDrawable(@Nullable Drawable drawable1) {
            if (PatchProxy.isSupport(new Object[]{drawable1}, this,
                    changeQuickRedirect, false, 21078, new Class[]
                            {Drawable.class}, void.class)) {
                PatchProxy.accessDispatchVoid(new Object[]{drawable1}, this,
                        changeQuickRedirect, false, 21078, new Class[]
                                {Drawable.class}, void.class);
                return;
            }
            if (drawable1 != null) {
                this.drawable = drawable1;
                resizeToView();
            }
        }
    }

    /**
     * Returns an ImageTargetDrawable and lets Picasso fill it. The target starts with empty bounds
     * until its first drawable arrives.
     */
    private Html.ImageGetter picassoImageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            if (PatchProxy.isSupport(new Object[]{source}, this,
                    changeQuickRedirect, false, 21076, new Class[]
                            {String.class}, Drawable.class)) {
                return (Drawable) PatchProxy.accessDispatch(new Object[]{source}, this,
                        changeQuickRedirect, false, 21076, new Class[]
                                {String.class}, Drawable.class);
            }
            final ImageTargetDrawable targetDrawable = new ImageTargetDrawable();
            Picasso.with(getContext())
                    .load(source)
                    .into(targetDrawable);
            return targetDrawable;
        }
    };

    /**
     * Receives every image source in the text, in span order, plus the index of the tapped one.
     */
    public interface ImageClickListener {
        void onImageClick(List<String> urls, int position);
    }
}
