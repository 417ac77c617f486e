/*
 * A ViewGroup holding one page of emoji icons in a six-column grid, with a delete button always at
 * the right end of the third row. The constructor computes pixel sizes from dp values and the
 * screen width, then adds the delete button, so it must become child 0 before addEmojiView appends
 * any emoji. onLayout places children from the measured sizes and these fields. Clicks are
 * reported to the EmojiClickListener read at click time, so it can be set after the children
 * exist. The context is cast to Activity, so any other context fails with ClassCastException.
 */
package com.zenvetia.bbs;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.utils.DensityUtils;

/**
 * 为每个Pager单独配置控件
 */
public class KeyboardEmojiLayout extends ViewGroup {
    private int iconSize;
    private int iconSpacing;
    private int topPadding;
    private int sidePadding;
    private int columnGap;
    private int[] screenSize;
    private Context context;
    private Activity activity;
    private EmojiClickListener emojiClickListener;

    public KeyboardEmojiLayout(Context context) {
        this(context, null);
    }

    public KeyboardEmojiLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardEmojiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The Activity is needed to post addView calls to the UI thread.
        activity = (Activity) context;
        computeSizes();
        addDeleteButton();
    }

    /**
     * columnGap shares the width left after two side paddings and six icons among the five gaps
     * between columns. Example: at density 2 on a 1080 px wide screen, icon 75 and side 40 give
     * (1080 - 80 - 450) / 5 = 110 px. On a narrow screen the gap is clamped to 0 rather than going
     * negative.
     */
    private void computeSizes() {
        iconSize = (int) DensityUtils.dipToPx(context, 37.5F);
        iconSpacing = (int) DensityUtils.dipToPx(context, 15.0F);
        topPadding = (int) DensityUtils.dipToPx(context, 18.0F);
        sidePadding = (int) DensityUtils.dipToPx(context, 20.0F);
        screenSize = DensityUtils.getScreenSize(context);
        columnGap = (screenSize[0] - sidePadding * 2 - iconSize * 6) / 5;
        if (columnGap < 0) {
            columnGap = 0;
        }
    }

    private void addDeleteButton() {
        ImageView deleteButton = new ImageView(context);
        ViewGroup.LayoutParams lp = new LayoutParams(iconSize, iconSize);
        deleteButton.setLayoutParams(lp);
        deleteButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        deleteButton.setImageResource(R.drawable.layout_keyboard_emoji_drawable_delete);
        if (activity != null) {
            // On the UI thread runOnUiThread runs at once, so the button is added before this
            // method returns; from another thread the add is posted.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addViewOnUiThread(deleteButton);
                }
            });
        }
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emojiClickListener != null) {
                    emojiClickListener.onDeleteClick();
                }
            }
        });
    }

    /**
     * The key is kept in the click listener and passed to onEmojiClick; resId becomes a res:/<id>
     * URI so the drawee view loads the image from app resources.
     */
    public void addEmojiView(String unicodeKey, int resId) {
        final String tag = unicodeKey;
        SimpleDraweeView emojiView = new SimpleDraweeView(context);
        ViewGroup.LayoutParams lp = new LayoutParams(iconSize, iconSize);
        emojiView.setLayoutParams(lp);
        // NOTE: 接受uri参数
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path("/" + resId)
                .build();
        emojiView.setImageURI(uri);
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addViewOnUiThread(emojiView);
                }
            });
        }
        emojiView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emojiClickListener != null) {
                    emojiClickListener.onEmojiClick(tag);
                }
            }
        });
    }

    /**
     * Adds the view on the UI thread; with a null view or no Activity nothing is added.
     */
    private void addViewOnUiThread(View view) {
        if (view != null
                && activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addView(view);
                }
            });
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }
        // 手动设置最多只有18个子View
        if (childCount > 18) {
            childCount = 18;
        }
        layoutDeleteButton();
        int column = 0;
        int row = 0;
        // Emoji i goes to column (i - 1) % 6 and row (i - 1) / 6; for example i = 13 lands at row
        // 2, column 0.
        for (int i = 1; i < childCount; i++) {
            View child = getChildAt(i);
            int left = sidePadding + column * (iconSize + columnGap);
            int top = topPadding + row * (iconSize + iconSpacing);
            int right = left + child.getMeasuredWidth();
            int bottom = top + child.getMeasuredHeight();
            child.layout(left, top, right, bottom);
            column++;
            if (column >= 6) {
                row++;
                column = 0;
            }
        }
    }

    /**
     * Row 2 top matches the emoji rows, and the right edge is the screen width minus sidePadding,
     * where column 5 would end: side + 5 × (icon + gap) + icon = width − side when the gap was not
     * clamped.
     */
    private void layoutDeleteButton() {
        View deleteButton = getChildAt(0);
        int w = deleteButton.getMeasuredWidth();
        int h = deleteButton.getMeasuredHeight();
        int top = topPadding + 2 * (iconSize + iconSpacing);
        int right = screenSize[0] - sidePadding;
        int left = right - w;
        int bottom = top + h;
        deleteButton.layout(left, top, right, bottom);
    }

    public void setEmojiClickListner(EmojiClickListener emojiClickListner) {
        this.emojiClickListener = emojiClickListner;
    }
}
