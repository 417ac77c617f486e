/*
 * Shows a horizontally scrolling row of album sub-tag buttons, led by a "全部" button, and reports
 * taps through a HandleClick. setAlbumTag, or selectTag which first picks the tag to highlight,
 * rebuilds the row: it clears the row down to a fresh "全部" and then appends one button per tag,
 * each step posted with runOnUiThread so the steps run in that order on the UI thread. selectedTag
 * and selectedButton hold the current choice; createTagButton, the tap handler, clearSelection and
 * InnerLayout.onLayout all read them, and onLayout scrolls so the selected button sits near the
 * middle of the screen. Each method first calls PatchProxy and returns at once, with the proxied
 * result where it returns a value, when the call is reported as supported.
 */
package com.zenvetia.bbs.section;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.core.greendao.entity.AlbumTag;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialog.IndicatorDrawable;

public class SectionSubAlbumLayout extends HorizontalScrollView {
    /**
     * Static hook passed to every PatchProxy.proxy call of the outer class; InnerLayout keeps its
     * own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Context context;
    /**
     * The same object as context, cast in the constructor; runOnUiThread and each
     * IndicatorDrawable need it.
     */
    private final Activity activity;
    /**
     * Parent id read from the first tag of the latest non-empty list and reset to 0 for a null or
     * empty one; a tap on "全部" sends a new AlbumTag built from it.
     */
    private int parentId = 0;
    private List<AlbumTag> albumTags = new ArrayList<>();
    /**
     * null stands for "全部"; createTagButton compares each tag against it with equals when the
     * buttons are built.
     */
    private AlbumTag selectedTag = null;//当前选中的
    //选中按钮的颜色
    private int selectedColor = Color.parseColor("#CE0000");
    //非选中按钮的颜色
    private int normalColor = Color.parseColor("#323232");
    //当前选中的按钮
    private Button selectedButton = null;
    //全部
    private Button allButton;
    //分割线颜色
    private int dividerColor = Color.parseColor("#d9d9d9");

    //内部布局容器
    private InnerLayout innerLayout;
    /**
     * Pixel sizes set in loadDimensions: 12dp for the divider height and 20dp for the left and
     * right button padding.
     */
    private int dividerHeight;
    private int buttonPadding;
    private HandleClick clickHandler;

    public SectionSubAlbumLayout(Context context) {
        this(context, null);
    }

    public SectionSubAlbumLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context must be an Activity or the cast throws ClassCastException; initViews then adds
     * the single child row a HorizontalScrollView can hold, before any button goes in.
     */
    public SectionSubAlbumLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.activity = ((Activity) context);

        initViews();
    }


    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11420, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loadDimensions();
        addInnerLayout();
    }


    private void addInnerLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11422, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        innerLayout = new InnerLayout(context);
        innerLayout.setHorizontalGravity(Gravity.NO_GRAVITY);
        addView(innerLayout);
        // addView has already given the row default layout params, so they are edited in place:
        // full height, and a width taken from the content so the row can grow past the screen and
        // scroll.
        ViewGroup.LayoutParams params = innerLayout.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private int screenWidth;
    private int screenHeight;

    private void loadDimensions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11421, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int[] screenSize = DensityUtils.getScreenSize(context);
        screenWidth = screenSize[0];
        screenHeight = screenSize[1];
        dividerHeight = (int) DensityUtils.dpToPx(context, 12);
        buttonPadding = (int) DensityUtils.dpToPx(context, 20);
    }


    //设置标签的集合
    public void setAlbumTag(List<AlbumTag> tags) {
        if (PatchProxy.proxy(new Object[]{tags}, this, changeQuickRedirect, false, 11423, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A non-empty list makes the view visible at once on the caller's thread and rebuilds the
        // buttons; a null or empty list posts the hide and resets parentId, leaving the old
        // buttons in the row.
        if (!(tags == null || tags.isEmpty())){
            setVisibility(VISIBLE);
            // Only the first tag's parent id is read; it becomes the id sent when "全部" is tapped.
            parentId = tags.get(0).getAlbumParentId();
            this.albumTags = tags;
            addTagButtons();
        } else {
            activity.runOnUiThread(()->{
                hideView();
            });
            parentId = 0;
        }
    }

    //根据ChildId选择某一个AlbumTag
    public void selectTag(List<AlbumTag> tags, int childId) {
        if (PatchProxy.proxy(new Object[]{tags, new Integer(childId)}, this, changeQuickRedirect, false, 11424, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The first tag whose child id matches wins. If none matches, selectedTag is cleared so
        // "全部" is highlighted. A null list skips the search and hides the view.
        if (tags != null) {
            this.selectedTag = null;
            // For tags with child ids 3, 7, 7 and childId 7, the second tag is chosen and the loop
            // stops there.
            for (AlbumTag tag : tags) {
                if (tag != null && tag.getAlbumChildId() == childId) {
                    this.selectedTag = tag;
                    break;
                }
            }
        }
        // The search comes first because createTagButton reads selectedTag as it builds each
        // button, and that is how the matching button gets highlighted.
        setAlbumTag(tags);
    }


    //添加标签
    private void addTagButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11425, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The reset is posted before any tag button, and runOnUiThread keeps that order, so "全部"
        // ends up first and the tag buttons follow in list order.
        resetButtons();

        if (albumTags == null || albumTags.size() < 1) {
            return;
        }
        for (AlbumTag tag : albumTags) {
            // A null entry ends the loop, so tags after it get no button.
            if (tag == null) {
                break;
            }
            // Each tag is added in its own posted runnable, which captures that loop's tag.
            activity.runOnUiThread(()->{
                addTagButton(tag);
            });
        }
    }

    //重置标签（删除所有标签，只保留“全部”）
    private void resetButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11426, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        activity.runOnUiThread(()->{
            showAllButtonOnly();
        });

    }

    //创建标签按钮并加入布局
    private void addTagButton(AlbumTag tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 11433, new Class[]{AlbumTag.class}, Void.TYPE).isSupported) {
            return;
        }
        View tagButton = createTagButton(tag);
        innerLayout.addView(tagButton);
        // Buttons other than the selected one log their measured width under the tag "momo".
        if (tagButton != selectedButton) {
            Log.e("momo", "btn width:" + tagButton.getMeasuredWidth());
        }
    }



    private Button createTagButton(AlbumTag tag) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 11427, new Class[]{AlbumTag.class}, Button.class);
        if (proxyResult.isSupported) {
            return (Button) proxyResult.result;
        }
        Button tagButton = new Button(context);

        // A new Button has no layout params yet, so the first branch is taken here; content width
        // and full height make each button as tall as the row.
        ViewGroup.LayoutParams params = tagButton.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        tagButton.setLayoutParams(params);

        tagButton.setPadding(buttonPadding, 0, buttonPadding, 0);
        tagButton.setGravity(Gravity.CENTER);

        // A null tag builds "全部", which is highlighted only when no tag is selected; a non-null
        // tag is highlighted when it equals selectedTag. Highlighted means selectedColor text over
        // an IndicatorDrawable and is recorded in selectedButton; other buttons get normalColor
        // and no background. Every "全部" build replaces allButton.
        if (tag == null && selectedTag == null) {
            selectedButton = tagButton;
            tagButton.setTextColor(selectedColor);
            setButtonBackground(tagButton, new IndicatorDrawable(activity));
            tagButton.setText("全部");
            allButton = tagButton;
        } else if (tag == null) {
            tagButton.setTextColor(normalColor);
            setButtonBackground(tagButton, null);
            tagButton.setText("全部");
            allButton = tagButton;
        } else if (tag.equals(selectedTag)) {
            selectedButton = tagButton;
            tagButton.setTextColor(selectedColor);
            setButtonBackground(tagButton, new IndicatorDrawable(activity));
            tagButton.setText(tag.getAlbumName());

        } else {
            tagButton.setTextColor(normalColor);
            setButtonBackground(tagButton, null);
            tagButton.setText(tag.getAlbumName());
        }

        tagButton.setTextSize(14);

        // The listener keeps this button and its tag, null for "全部", so a tap knows which one it
        // was without searching the row.
        tagButton.setOnClickListener(v -> {onTagButtonClick(tag, tagButton, v); });
        return tagButton;
    }

    private void showAllButtonOnly() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11432, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every child goes, including an older "全部"; the fresh one becomes allButton and, when
        // selectedTag is null, selectedButton.
        innerLayout.removeAllViews();
        innerLayout.addView(createTagButton(null));
    }

    private void onTagButtonClick(AlbumTag tag, Button tagButton, View v) {
        if (PatchProxy.proxy(new Object[]{tag, tagButton, v}, this, changeQuickRedirect, false, 11431, new Class[]{AlbumTag.class, Button.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a tap on the tag that is already selected is ignored. The check needs both tags
        // non-null, so a tap on "全部" always goes on to repaint and call back, even when it is
        // already selected.
        if (selectedTag != null && tag != null && selectedTag.equals(tag)) {
            return;   //选中的一样
        }

        // The old button is cleared before the new one is painted; setButtonBackground skips null,
        // which covers the case where nothing was selected yet.
        setButtonBackground(selectedButton, null);
        setButtonBackground(tagButton, new IndicatorDrawable(activity));
        if (selectedButton != null) {
            selectedButton.setTextColor(normalColor);
        }
        if (tagButton != null) {
            tagButton.setTextColor(selectedColor);
        }


        selectedTag = tag;
        selectedButton = tagButton;

        //通知回调
        if (clickHandler != null) {
            if (tag != null) {
                clickHandler.onAlbumClick(tag);
            } else {
                //全部
                AlbumTag albumTag = new AlbumTag(parentId);
                clickHandler.onAlbumClick(albumTag);
            }

        }
    }


    //隐藏本视图
    private void hideView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11434, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.setVisibility(View.GONE);
    }

    private View getDivider() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11429, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        View divider = new View(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                1,
                dividerHeight);
        divider.setLayoutParams(layoutParams);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        divider.setBackgroundColor(dividerColor);
        return divider;
    }

    private void setButtonBackground(View view, Drawable drawable) {

        if (PatchProxy.proxy(new Object[]{view, drawable}, this, changeQuickRedirect, false, 11428, new Class[]{View.class, Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null view, such as selectedButton before anything is chosen, is skipped.
        if (view == null){
            return;
        }
        view.setBackground(drawable);

    }

    public void clearSelection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11430, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The scroll position resets, the previously highlighted button is cleared, and "全部"
        // becomes the selected button with no selected tag.
        if (innerLayout != null) {
            innerLayout.scrollToStart();
        }
        selectedTag = null;
        // If no "全部" button has been built yet, only selectedTag is cleared and selectedButton
        // stays as it was.
        if (allButton != null){
            if (selectedButton != null && selectedButton != allButton) {
                setButtonBackground(selectedButton, null);
                selectedButton.setTextColor(normalColor);
            }
            setButtonBackground(allButton,new IndicatorDrawable(activity));
            allButton.setTextColor(selectedColor);
            selectedButton = allButton;
        }
    }


    public void setHandleClick(HandleClick handleClick) {
        // Only one receiver is kept; a later call replaces it, and null stops callbacks because
        // the tap handler checks for it.
        this.clickHandler = handleClick;
    }


    /**
     * The single child row, horizontal as a default LinearLayout. Its parent must be this
     * HorizontalScrollView because both scroll methods cast getParent(), and it reads the outer
     * selectedButton.
     */
    public class InnerLayout extends LinearLayout {
        public static ChangeQuickRedirect changeQuickRedirect;

        public InnerLayout(Context context) {
            super(context);
        }

        public void scrollToStart() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11437, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            HorizontalScrollView scrollView = (HorizontalScrollView) getParent();
            scrollView.smoothScrollTo(0, 0);
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {

            if (PatchProxy.proxy(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 11436, new Class[]{Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onLayout(changed, l, t, r, b);
            // This runs after every normal layout pass, so each rebuild or resize scrolls again.
            // With a 1080px screen and a selected button at x 900 that is 200 wide, the center is
            // 1000 and the view scrolls to 460; a center of 300 scrolls back to 0, and a center of
            // exactly 540 leaves the scroll as it is.
            int count = getChildCount();
            //根据当前选中的按钮滚到合适位置
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                if (child == selectedButton) {
                    int left = (int) selectedButton.getX();

                    int[] screenSize = DensityUtils.getScreenSize(context);
                    //当前中线位置
                    int center = left + selectedButton.getWidth() / 2;
                    if (center > screenSize[0] / 2) {
                        //滚到中线
                        HorizontalScrollView scrollView = (HorizontalScrollView) getParent();
                        scrollView.smoothScrollTo(center - screenSize[0] / 2, 0);
                    } else if (center < screenSize[0] / 2) {
                        //滚到最左边
                        HorizontalScrollView scrollView = (HorizontalScrollView) getParent();
                        scrollView.smoothScrollTo(0, 0);
                    }
                }
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

            if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 11435, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
