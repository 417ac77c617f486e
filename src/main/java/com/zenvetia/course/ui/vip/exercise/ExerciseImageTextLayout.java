/*
 * Renders an HTML string that mixes text with inline base64 PNG or JPEG images as a vertical stack
 * of child views. setContent clears the children and parseContent splits the string at each image
 * tag into text parts, decoding each tag's payload into a bitmap. addContentViews then adds text
 * and image views alternately, so the text before each image appears above it. Each addView is
 * posted through the Activity's runOnUiThread, so parsing can run on the calling thread. onMeasure
 * and onLayout stack the children top to bottom with a fixed gap.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.DensityUtils;
import app.widget.SelectionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExerciseImageTextLayout extends ViewGroup {
    private Context context;
    private Activity activity;
    private String content;
    private SelectionListener imageClickListener;

    private int[] screenSize;
    private int sidePadding;
    private int spacing;
    private int smallSpacing;
    private int margin;

    private int contentWidth;

    private int imageHeightLimit;//图片高度上限
    private int maxImageWidth;//图片宽度上限

    private Pattern imagePattern;//图片模式
    private Pattern splitPattern;
    private String[] textParts;
    /**
     * Decoded bitmaps in document order; replaced with a fresh ArrayList on every parse, so the
     * ArrayList cast in the click handler holds.
     */
    private List<Bitmap> images = new ArrayList<>();

    public ExerciseImageTextLayout(Context context) {
        this(context, null);
    }

    public ExerciseImageTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExerciseImageTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException; the Activity is
        // needed for runOnUiThread and startActivity.
        this.activity = (Activity)context;
        initDimensions();
    }

    /**
     * 添加文本控件
     * @param text
     */
    private void addTextView(final String text, boolean addTitle) {
        // Empty parts appear when content starts with an image tag or has two tags in a row;
        // skipping them keeps text and images in order without blank views.
        if(text == null || text.length() < 1) {
            return;
        }
        final TextView textView = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        // Only the first text part gets this darker-coloured prefix, chosen by addContentViews
        // passing i == 0.
        String title = "<font color='#323232'>" + "材料 " + "</font>";
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setTextSize(14);
        textView.setLineSpacing(3.0f, 1.0f);
        textView.setText(Html.fromHtml(addTitle ? title + text : text));
        // Posted to the UI thread because setContent may run elsewhere; posts run in order, so
        // views are added in the order requested.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addView(textView);
            }
        });
    }


    /**
     * 添加文本和图片控件
     */
    private void addContentViews() {
        int index = 0;
        int textCount = textParts != null ? textParts.length : 0;
        int imageCount = images != null ? images.size() : 0;
        // Loops to the larger count so trailing text after the last image, or images with no text
        // after them, are still added.
        int count = textCount > imageCount ? textCount : imageCount;
        for(int i = 0; i < count; i++) {
            //先加文本再加图片
            if(textParts != null && textParts.length > 0  && index < textParts.length) {
                // index always equals i, so the bound check guards textParts[i].
                addTextView(textParts[i], i == 0);
            }
            if(images != null && images.size() > 0 && index < images.size()) {
                addImageView(images.get(i), i);
            }
            index++;
        }

    }

    /**
     * 解析html
     */
    private void parseContent() {
        // Resetting first means null or empty content leaves no text parts and no images, and
        // addContentViews adds nothing.
        textParts = null;
        images = new ArrayList<>();
        if(content == null || content.length() < 1) {
            return;
        }
        // Lookbehind and lookahead make the match just the base64 payload, without the surrounding
        // tag.
        imagePattern = Pattern.compile("((?<=<img src=\\\"data:image/(png|jpeg);base64,)[^\\\"><]+(?=\\\">))");
        splitPattern = Pattern.compile("(<img src=\\\"data:image/(png|jpeg);base64,[^\\\"><]+\\\">)");
        // Splitting on the whole tag leaves text part k as the text before image k. String.split
        // drops trailing empty strings but keeps a leading one.
        String[] ss = splitPattern.split(content);
        textParts = ss;
        Matcher m = imagePattern.matcher(content);
        String s;
        if(m != null) {
            while(m.find()) {
                s = m.group();
                byte[] buffer = Base64.decode(s.getBytes(), Base64.DEFAULT);
                Bitmap img = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
                // Each decoded bitmap passes through DensityUtils.compressBitmap with a 500 * 1024
                // argument before it is stored.
                img = DensityUtils.compressBitmap(img, 500 * 1024);
                images.add(img);
            }
        }

    }

    /**
     * 设置显示文本
     *
     * @param content
     */
    public void setContent(String content) {
        this.content = content;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
            }
        });
        // Parsing and bitmap decoding run on the calling thread; only the view changes are posted.
        parseContent();
        addContentViews();
    }

    /**
     * 初始化尺寸
     */
    private void initDimensions() {
        screenSize = DensityUtils.getScreenSize(context);
        sidePadding = (int) DensityUtils.dpToPx(context, 14);
        spacing = (int) DensityUtils.dpToPx(context, 10);
        smallSpacing = (int) DensityUtils.dpToPx(context, 5);
        margin = (int) DensityUtils.dpToPx(context, 24);
        contentWidth = screenSize[0] - margin * 2;

        imageHeightLimit = (int) DensityUtils.dpToPx(context, 200);
        // Example: a 1080 px screen at density 3 gives spacing 30 px and maxImageWidth 1020 px.
        maxImageWidth = screenSize[0] - spacing * 2;
    }

    /**
     * 添加图片控件
     * @param bitmap
     */
    private void addImageView(Bitmap bitmap, final int index) {
        if(activity == null || bitmap == null) {
            return;
        }
        ImageView imageView = new ImageView(context);
        //设置尺寸
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] fitSize = computeImageSize(width, height);
        imageView.setLayoutParams(new LayoutParams(fitSize[0], fitSize[1]));
        imageView.setImageBitmap(bitmap);

        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the gallery on the whole image list, starting at this image's position
                // among the images.
                Intent intent = ImageGalleryActivity.createBitmapIntent(context, (ArrayList<Bitmap>) images, index);
                activity.startActivity(intent);
            }
        });
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addView(imageView);
            }
        });
    }

    /**
     * 设置图片大小
     * @param width
     * @param height
     * @return
     */
    private int[] computeImageSize(int width, int height) {
        // Images wider than half the maximum are stretched to the full maximum; narrower ones keep
        // their width. Example with max 1020: width 600, height 300 gives 1020 by 510.
        int fitWidth = width > maxImageWidth / 2 ? maxImageWidth : width;
        int fitHeight = fitWidth * height / width;
        // Short images are set to 36 dp tall and scaled to keep the aspect ratio, capped at two
        // thirds of the maximum width. Example at density 3: 800 by 50 gives height 108, width
        // 1728, capped to 680.
        if(height < 100) {
            //图片很扁平的情况
            fitHeight = (int) DensityUtils.dpToPx(context, 36);
            fitWidth = width * fitHeight / height;
            fitWidth = fitWidth > maxImageWidth * 2 / 3 ? maxImageWidth * 2 / 3 : fitWidth;
        }
        return new int[]{fitWidth, fitHeight};
    }

    @Override
    public void onLayout(boolean b, int i, int i1, int i2, int i3) {
        int childs = getChildCount();
        int top = 0, left = 0;
        for(int j = 0; j < childs; j++) {
            View child = getChildAt(j);

            if(child == null) {
                break;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            child.layout(left, top, left + w, top + h);
            // Children sit at the left edge, one under another, with spacing between them,
            // matching the height summed in onMeasure.
            top += h + spacing;
        }
    }

    @Override
    public void onMeasure(int i, int i1) {
        measureChildren(i, i1);

        int modeWidth = MeasureSpec.getMode(i);
        int modeHeight = MeasureSpec.getMode(i1);
        int sizeWidth = MeasureSpec.getSize(i);
        int sizeHeight = MeasureSpec.getSize(i1);

        int measuredHeight = 0;
        int childs = getChildCount();
        for(int j = 0; j < childs; j++) {
            View child = getChildAt(j);

            if(child == null) {
                break;
            }

            measuredHeight += child.getMeasuredHeight();

            // The gap is added only between children, not before the first one.
            if(j > 0) {
                measuredHeight += spacing;
            }

        }

        // Width is the parent's offered size in any mode; height is the summed content height.
        int width = sizeWidth;
        int height = measuredHeight;

        setMeasuredDimension(width, height);
    }

    public void setImageHandleClick(SelectionListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }
}
