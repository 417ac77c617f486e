/*
 * A row of LecturesTabItem tabs, one per key of a title-to-position map, kept in step with a
 * scrolling list. setTabs rebuilds the tabs in map order, so child index i matches the i-th map
 * entry. A tab click checks that tab and reports its stored list position to the listener, while
 * updateTabByScroll moves the check one tab at a time as the first visible list position passes a
 * tab's stored position. After a click, scroll updates are blocked until resetClickScrolling is
 * called.
 */
package com.zenvetia.course.ui.free.lectures;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.zenvetia.core.utils.CollectionUtils2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LecturesTabLayout extends LinearLayout implements View.OnClickListener{
    private static final String TAG = LecturesTabLayout.class.getName();
    private OnTabClickListener listener;
    /**
     * The checked tab; setCurrentTab unchecks the previous one, so at most one tab is checked
     * through these methods.
     */
    private View currentTab;
    /**
     * The map passed to setTabs is kept by reference, so clearTabs empties the caller's map as
     * well.
     */
    private LinkedHashMap<String, Integer> tabIndexes;
    /**
     * One params object giving weight 1 is shared by every tab added through addTab.
     */
    private LayoutParams itemLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);

    public LecturesTabLayout(Context context) {
        this(context, null);
    }

    public LecturesTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LecturesTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private LecturesTabItem createTabItem(String text){
        LecturesTabItem tabItem = new LecturesTabItem(getContext());
        tabItem.setText(text);
        return tabItem;
    }

    private int getTabIndex(View tab){
        // Returns -1 when no map is set or it is empty; otherwise the stored list position for the
        // tab's title.
        return CollectionUtils2.isEmptyMap(tabIndexes)? -1 : tabIndexes.get(((LecturesTabItem)tab).getText());
    }

    public void addTab(String tag){
        LecturesTabItem tabItem = createTabItem(tag);
        addView(tabItem, itemLayoutParams);
        tabItem.setOnClickListener(this);
        tabItem.setClickable(true);
        // Zero means no colour or background has been set; stored values are also applied to tabs
        // added later.
        if(textColorRes > 0)
            tabItem.setTextColorRes(textColorRes);
        if(divisionBgRes > 0)
            tabItem.setDivisionBg(divisionBgRes);
    }

    public void selectTabAt(int index){
        // Indexes at or past the child count are ignored, leaving the current tab checked.
        if(index < getChildCount())
            setCurrentTab((LecturesTabItem) getChildAt(index));
    }

    public void setCurrentTab(LecturesTabItem tab){
        if(currentTab != null)
            ((LecturesTabItem)currentTab).setChecked(false);
        tab.setChecked(true);
        this.currentTab = tab;
    }

    public void clearTabs(){
        if(tabIndexes != null) tabIndexes.clear();
        removeAllViews();
    }

    /**
     * Set when a click is reported to the listener; updateTabByScroll returns early until
     * resetClickScrolling clears it.
     */
    private boolean clickScrolling = false;
    public void resetClickScrolling(){
        clickScrolling = false;
    }

    public void updateTabByScroll(int firstVisibleViewPosition){
        if (clickScrolling) {
            return;     //防止滑动时再跳转
        }
        // Example with map {A:0, B:5, C:12} and B checked (child 1, position 5): first visible 3
        // checks A; 13 reads C's position 12 and checks C; 8 is below 12, so B stays. At most one
        // step per call.
        int indexRelevanceRecyclerViewPosition = getTabIndex(currentTab);
        ArrayList<Integer> indexs = new ArrayList<>(tabIndexes.values());
        int curTabCheckPosition = indexOfChild(currentTab);
        if (firstVisibleViewPosition < indexRelevanceRecyclerViewPosition) {       //表示向上滑动
            new StringBuilder().append("updateRecyclerPositionToTab: < firstVisibleViewPosition").append(firstVisibleViewPosition)
                    .append("checkTabviewRelevanceRecyclerViewPosition").append(indexRelevanceRecyclerViewPosition);
            if (curTabCheckPosition > 0) {
                new StringBuilder().append("updateRecyclerPositionToTab: < curTabCheckPosition").append(curTabCheckPosition);
                selectTabAt(curTabCheckPosition - 1);
            }
        } else if (firstVisibleViewPosition > indexRelevanceRecyclerViewPosition) {//表示向下滑动
            new StringBuilder().append("updateRecyclerPositionToTab: > firstVisibleViewPosition").append(firstVisibleViewPosition)
                    .append("checkTabviewRelevanceRecyclerViewPosition").append(indexRelevanceRecyclerViewPosition);
            if (curTabCheckPosition < tabIndexes.size() - 1) {//当前位置index小于tableayout列表size值
                Integer nextChangeRecyclerPosition = indexs.get(curTabCheckPosition + 1);
                new StringBuilder().append("updateRecyclerPositionToTab: > nextChangeRecyclerPosition").append(nextChangeRecyclerPosition);
                if (firstVisibleViewPosition >= nextChangeRecyclerPosition) {
                    new StringBuilder().append("updateRecyclerPositionToTab: > curTabCheckPosition").append(curTabCheckPosition);
                    selectTabAt(curTabCheckPosition + 1);
                }
            }
        }
    }

    /**
     * Empty maps and other maps equal to the current one are ignored. Otherwise all tabs are rebuilt and
     * the tab with the old title is checked again, or the first tab if that title is gone. If no
     * tab was checked before, none is checked after.
     */
    public void setTabs(LinkedHashMap<String, Integer> tabIndexes) {
        if(CollectionUtils2.isEmptyMap(tabIndexes)) return;
        String curText = null;
        if(currentTab != null) curText = ((LecturesTabItem)currentTab).getText();
        // An equal map that is a different object is ignored, but passing the current map object
        // again still rebuilds.
        if(tabIndexes != this.tabIndexes && tabIndexes.equals(this.tabIndexes)) return;

        removeAllViews();
        this.tabIndexes = tabIndexes;
        for (Map.Entry<String, Integer> index : tabIndexes.entrySet()) {
            addTab(index.getKey());
        }

        // The old title is looked up by its position in keySet, which equals its child index
        // because tabs were added in entry order.
        if(!TextUtils.isEmpty(curText)){
            int index = new ArrayList<>(this.tabIndexes.keySet()).indexOf(curText);
            selectTabAt(index>-1?index:0);
        }
    }

    @Override
    public void onClick(View v) {
        // The listener hears only about a different tab being clicked, but the clicked tab is
        // checked either way.
        if(currentTab != v && listener!=null) {
            clickScrolling = true;
            listener.onTabClick(this, (LecturesTabItem) v, getTabIndex(v));
        }
        setCurrentTab((LecturesTabItem) v);
    }

    public void setListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    private int textColorRes;
    public void setTabItemTextColor(@DrawableRes int resId) {
        this.textColorRes = resId;
        for(int i=0; i<getChildCount(); i++)
            ((LecturesTabItem)getChildAt(i)).setTextColorRes(resId);
    }

    private int divisionBgRes;
    public void setTabItemDivisionBg(@DrawableRes int divisionBgRes) {
        this.divisionBgRes = divisionBgRes;
        for(int i=0; i<getChildCount(); i++)
            ((LecturesTabItem)getChildAt(i)).setDivisionBg(divisionBgRes);
    }

    public interface OnTabClickListener {
        void onTabClick(LecturesTabLayout tabhost, LecturesTabItem clickedTab, int index);
    }

}
