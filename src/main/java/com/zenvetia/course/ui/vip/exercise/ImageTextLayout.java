/*
 * Shows text containing inline base64 PNG or JPEG <img> tags as a vertical stack of TextViews and
 * ImageViews. setContent stores the prefix, text and type, queues removal of the old children,
 * then parseHtml splits the text around the image tags and decodes each payload into a bitmap.
 * populateViews then interleaves text piece i with bitmap i. Views are built on the calling thread
 * but attached through Activity.runOnUiThread, so they are queued behind the removal. onMeasure
 * sums child heights plus itemSpacing gaps, and onLayout stacks the children left-aligned from the
 * top.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.widget.SelectionListener;
import app.quiz.QuestionCache;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageTextLayout extends ViewGroup {
    /**
     * Passed with a per-method id to PatchProxy.proxy at the top of most methods here; when the
     * returned result reports isSupported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    private Activity activity;
    private String htmlContent;
    private String prefix;
    private String type;
    /**
     * Text between image tags, in document order; piece i is shown before bitmap i.
     */
    private String[] textParts;
    private Pattern imagePattern;
    private Pattern tagPattern;
    /**
     * Replaced with a new list on each parse; the image click handler reads this field at click
     * time, so it sees the list from the latest setContent.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    private SelectionListener imageHandler;
    /**
     * Index 0 is used as the screen width for contentWidth and maxWidth.
     */
    private int[] screenSize;
    private int textPadding;
    private int itemSpacing;
    private int horizontalPadding;
    private int contentWidth;
    private int imageThreshold;
    /**
     * Screen width minus one itemSpacing on each side, for example 1080 - 2 * 30 = 1020 if
     * itemSpacing comes out as 30 px; computeImageSize caps images against it.
     */
    private int maxWidth;

    public ImageTextLayout(Context context) {
        this(context, null);
    }

    public ImageTextLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException here;
     * runOnUiThread and startActivity both go through that Activity.
     */
    public ImageTextLayout(Context context, AttributeSet attributeSet, int def) {
        super(context, attributeSet, def);
        this.context = context;
        this.activity = (Activity) context;
        initDimensions();
    }

    private void initDimensions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29508, new Class[0], Void.TYPE).isSupported)
            return;
        this.screenSize = DensityUtils.getScreenSize(this.context);
        this.textPadding = (int) DensityUtils.dpToPx(this.context, 14.0F);
        this.itemSpacing = (int) DensityUtils.dpToPx(this.context, 10.0F);
        this.horizontalPadding = (int) DensityUtils.dpToPx(this.context, 24.0F);
        this.contentWidth = this.screenSize[0] - this.horizontalPadding * 2;
        this.imageThreshold = (int) DensityUtils.dpToPx(this.context, 200.0F);
        this.maxWidth = this.screenSize[0] - this.itemSpacing * 2;
    }

    /**
     * Removal is queued with runOnUiThread before parsing. runOnUiThread runs at once on the UI
     * thread and otherwise posts in order, so either way the old children are removed before the
     * new addView calls run.
     */
    public void setContent(final String imagePrefix, final String htmlText, final String paraType) {
        if (PatchProxy.proxy(new Object[]{imagePrefix, htmlText, paraType}, this, changeQuickRedirect, false, 29509, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported)
            return;
        this.prefix = imagePrefix;
        this.htmlContent = htmlText;
        this.type = paraType;
        this.activity.runOnUiThread(new Runnable() {
            public void run() {
                ImageTextLayout.this.removeAllViews();
            }
        });
        // Parsing must come first, because populateViews reads textParts and bitmaps as parseHtml
        // leaves them.
        parseHtml();
        populateViews();
    }

    private void parseHtml() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29510, new Class[0], Void.TYPE).isSupported)
            return;
        // Null or empty content leaves no text pieces or bitmaps, so nothing is shown.
        this.textParts = null;
        this.bitmaps = new ArrayList<>();
        if (this.htmlContent == null || this.htmlContent.length() < 1)
            return;

        // The lookbehind and lookahead make each match just the base64 payload, without the
        // surrounding tag.
        this.imagePattern = Pattern.compile("((?<=<img src=\\\"data:image/(png|jpeg);base64,)[^\\\"><]+(?=\\\">))");
        // Matches the whole tag, so split drops it and keeps only the text around it.
        this.tagPattern = Pattern.compile("(<img src=\\\"data:image/(png|jpeg);base64,[^\\\"><]+\\\">)");

        // Text pieces lie between the inline base64 <img> tags
        this.textParts = this.tagPattern.split(this.htmlContent);

        // Decode each inline image's base64 payload into a bitmap
        Matcher imageMatcher = this.imagePattern.matcher(this.htmlContent);
        if (imageMatcher != null) {
            // Bitmaps are added in match order, so list position k is the k-th image in the text.
            while (imageMatcher.find()) {
                String base64Str = imageMatcher.group();
                byte[] decoded = Base64.decode(base64Str.getBytes(), Base64.DEFAULT);
                Bitmap original = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                // The decoded bitmap goes through DensityUtils.compressBitmap with the 500 * 1024
                // argument, and the bitmap it returns is the one that is stored.
                Bitmap scaled = DensityUtils.compressBitmap(original, 500 * 1024);
                this.bitmaps.add(scaled);
            }
        }
    }

    private void populateViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29511, new Class[0], Void.TYPE).isSupported)
            return;

        int textLen = this.textParts != null ? this.textParts.length : 0;
        int imgLen = this.bitmaps != null ? this.bitmaps.size() : 0;
        // Loops over the longer of the two sequences, so extra text pieces or extra images at the
        // end are still shown.
        int total = textLen > imgLen ? textLen : imgLen;

        int index = 0;
        for (int i = 0; i < total; i++) {
            int ti = i;
            int bi = i;
            // toi always equals i here, so the bounds checks below test the same index that is
            // used to read each array.
            int toi = index++;

            if (this.textParts != null && this.textParts.length > 0 && toi < this.textParts.length) {
                // Only the first piece gets isFirst, which is the case where addTextView splits
                // off the prefix.
                addTextView(this.textParts[ti], i == 0 ? true : false);
            }

            if (this.bitmaps != null && this.bitmaps.size() > 0 && toi < this.bitmaps.size()) {
                // Passing i as the gallery start position works because bitmap i sits at position
                // i in the list.
                addImageView(this.bitmaps.get(bi), i);
            }
        }
    }

    private void addTextView(final String str, final boolean isFirst) {
        if (PatchProxy.proxy(new Object[]{str, Byte.valueOf(isFirst ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29512, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        // Empty pieces, such as the one before a leading image, produce no view.
        if (str == null || str.length() < 1)
            return;

        final TextView textView = new TextView(this.context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setLineSpacing(3.0F, 1.0F);

        if ("nameTitle".equals(this.type)) {
            textView.setTextColor(Color.parseColor("#323232"));
            textView.setTextSize(16.0F);
            // On the first piece the code drops prefix.length() characters from the front and
            // hands the prefix and the rest to QuestionCache.buildRedLabel. This relies on the
            // text starting with text at least as long as the prefix.
            if (isFirst && !TextUtils.isEmpty(this.prefix)) {
                String suffix = str.substring(this.prefix.length());
                textView.setText(QuestionCache.buildRedLabel(this.prefix, suffix));
            } else {
                textView.setText(str);
            }
        } else if ("content".equals(this.type)) {
            textView.setTextColor(Color.parseColor("#323232"));
            textView.setTextSize(14.0F);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(str);
        } else if ("analysis".equals(this.type)) {
            textView.setTextColor(Color.parseColor("#888888"));
            textView.setTextSize(14.0F);
            // Same prefix handling as for nameTitle, but the label comes from
            // QuestionCache.buildDarkLabel.
            if (isFirst && !TextUtils.isEmpty(this.prefix)) {
                String suffix2 = str.substring(this.prefix.length());
                textView.setText(QuestionCache.buildDarkLabel(this.prefix, suffix2));
            } else {
                textView.setText(str);
            }
        }

        // The view is built on the caller's thread, and only the addView call goes to the UI
        // thread.
        this.activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29517, new Class[0], Void.TYPE).isSupported)
                    return;
                ImageTextLayout.this.addView(textView);
            }
        });
    }

    private void addImageView(final Bitmap bitmap, final int index) {
        if (PatchProxy.proxy(new Object[]{bitmap, Integer.valueOf(index)}, this, changeQuickRedirect, false, 29513, new Class[]{Bitmap.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // A null bitmap, for example when decoding failed, is skipped, and no view takes its
        // place.
        if (this.activity == null || bitmap == null)
            return;

        final ImageView imageView = new ImageView(this.context);
        int[] imgSize = computeImageSize(bitmap.getWidth(), bitmap.getHeight());

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(imgSize[0], imgSize[1]);
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(bitmap);

        imageView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29518, new Class[]{View.class}, Void.TYPE).isSupported)
                    return;
                // Opens the gallery with the full bitmap list, starting at this image's position.
                Intent intent = ImageGalleryActivity.createBitmapIntent(ImageTextLayout.this.context, (ArrayList)ImageTextLayout.this.bitmaps, index);
                ImageTextLayout.this.activity.startActivity(intent);
            }
        });

        this.activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29519, new Class[0], Void.TYPE).isSupported)
                    return;
                ImageTextLayout.this.addView(imageView);
            }
        });
    }

    // Fits the image to the available width; very short images are scaled up to a minimum height
    private int[] computeImageSize(int w, int h) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{w, h}, this, changeQuickRedirect, false, 29514, new Class[]{Integer.TYPE, Integer.TYPE}, int[].class);
        if (result.isSupported)
            return (int[]) result.result;

        // Narrow images keep their own width and wider ones stretch to maxWidth. With maxWidth
        // 1020: w = 400 stays 400, and an image with w = 800, h = 600 becomes 1020 x 765.
        int displayWidth = w <= this.maxWidth / 2 ? w : this.maxWidth;
        int displayHeight = (h * displayWidth) / w;

        // For images under 100 px tall the height is forced to 36 dp and the width is scaled to
        // match, then capped at two thirds of maxWidth. For example, w = 600, h = 50 with 36 dp =
        // 108 px gives 600 * 108 / 50 = 1296, which is capped to 680, while the height stays 108.
        if (h < 100) {
            final float HEIGHT_MIN = 36.0F;
            displayHeight = (int) DensityUtils.dpToPx(this.context, HEIGHT_MIN);
            displayWidth = (w * displayHeight) / h;
            if (displayWidth > this.maxWidth * 2 / 3)
                displayWidth = this.maxWidth * 2 / 3;
        }

        return new int[]{displayWidth, displayHeight};
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 29515, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Children are measured with the parent's specs, which sets the measured heights that are
        // summed below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = getChildCount();
        int totalHeight = 0;
        // A gap is added only between children, so heights 100, 200 and 50 with a spacing of 30
        // give 350 + 60 = 410.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null)
                break;
            int childHeight = child.getMeasuredHeight();
            totalHeight += childHeight;
            if (i > 0)
                totalHeight += this.itemSpacing;
        }

        // The width is taken straight from the spec size, whatever its mode, and the height is the
        // stacked total.
        setMeasuredDimension(width, totalHeight);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(changed ? (byte)1 : (byte)0), Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom)}, this, changeQuickRedirect, false, 29516, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;

        int currentY = 0;
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null)
                break;

            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // Every child starts at the left edge with its measured width.
            int startX = 0;
            int endX = startX + width;

            child.layout(startX, currentY, endX, currentY + height);
            // This moves down by the same gap that onMeasure counted, so the last child ends
            // exactly at the measured height.
            currentY += height + this.itemSpacing;
        }
    }

    public void setImageHandleClick(SelectionListener listener) {
        // Only stores the listener; the code here never reads imageHandler, and image taps open
        // the gallery directly.
        this.imageHandler = listener;
    }
}
