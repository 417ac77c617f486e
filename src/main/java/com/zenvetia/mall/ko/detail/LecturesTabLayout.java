/*
 * Builds a row of LecturesTabItem children from an ordered map of tab title to list position, and
 * keeps one selected tab in step with a scrolling list. setTabs adds the children in the map's
 * order, so a tab's child index equals the index of its value among the map's values.
 * syncTabToScroll relies on this to move the selection one tab at a time as the list's first
 * visible position changes. A click that changes tabs reports the tab and its mapped position to
 * the select listener and sets suppressSync. Scroll syncing then stays off until the caller calls
 * enableSync.
 */
package com.zenvetia.mall.ko.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LecturesTabLayout extends LinearLayout implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = LecturesTabLayout.class.getName();
    private TabSelectListener selectListener;
    private TabClickListener clickListener;
    /**
     * Keys are tab titles and values the list positions they stand for. Tabs are found by their
     * title text, and LinkedHashMap keys are unique, so each title maps to one position.
     */
    private LinkedHashMap<String, Integer> tabMap;
    /**
     * One params object with weight 1 is shared by every added tab.
     */
    private LayoutParams itemParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
    /**
     * Kept so tabs added later get the same divider; zero means no divider background was set.
     */
    private int divisionBg;
    private int textColorRes;
    private View selectedTab;
    /**
     * Both sizes are applied only when above 1, so the default 0 leaves tab text sizes untouched.
     */
    private float checkedTextSize;
    private float normalTextSize;
    //防止滚动事件和点击事件相互触发
    private boolean suppressSync = false;

    public LecturesTabLayout(Context context) {
        this(context, null);
    }

    public LecturesTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LecturesTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private LecturesTabItem createTabItem(String tabTitle) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tabTitle}, this, changeQuickRedirect, false, 32426, new Class[]{String.class}, LecturesTabItem.class);
        if (proxyResult.isSupported) {
            return (LecturesTabItem) proxyResult.result;
        }
        LecturesTabItem tabItem = new LecturesTabItem(getContext());
        tabItem.setText(tabTitle);
        return tabItem;
    }

    private int getTabPosition(View tabView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tabView}, this, changeQuickRedirect, false, 32428, new Class[]{View.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // The position comes from the tab's title text, or -1 when no map has been set. Example:
        // with {"A"=0, "B"=5}, the tab titled B gives 5.
        return CollectionUtils2.isEmptyMap(tabMap) ? -1 : tabMap.get(((LecturesTabItem) tabView).getText());
    }

    public void addTab(String tabTitle) {
        if (PatchProxy.proxy(new Object[]{tabTitle}, this, changeQuickRedirect, false, 32423, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        LecturesTabItem tabItem = createTabItem(tabTitle);
        // Children appear in call order, which setTabs makes match the map's order.
        addView(tabItem, itemParams);
        tabItem.setOnClickListener(this);
        tabItem.setClickable(true);
        // Zero counts as unset, so a style is applied only after setTabItemTextColor or
        // setTabItemDivisionBg supplied a value.
        if (textColorRes > 0) {
            tabItem.setTextColorRes(textColorRes);
        }
        if (divisionBg > 0) {
            tabItem.setDivisionBg(divisionBg);
        }
    }

    public void selectTabAt(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 32430, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Positions at or past the child count are ignored.
        if (position < getChildCount()) {
            setSelectedTab((LecturesTabItem) getChildAt(position));
        }
    }

    /**
     * tabView is used without a null check, so callers must pass an existing tab.
     */
    public void setSelectedTab(LecturesTabItem tabView) {
        if (PatchProxy.proxy(new Object[]{tabView}, this, changeQuickRedirect, false, 32429, new Class[]{LecturesTabItem.class}, Void.TYPE).isSupported) {
            return;
        }
        // The previous tab is unchecked and returned to the normal size first, so only one tab
        // shows as checked.
        if (selectedTab != null) {
            ((LecturesTabItem) selectedTab).setChecked(false);
            if (normalTextSize > 1) {
                ((LecturesTabItem) selectedTab).setTextSize(normalTextSize);
            }
        }
        tabView.setChecked(true);
        if (checkedTextSize > 1) {
            tabView.setTextSize(checkedTextSize);
        }
        selectedTab = tabView;
    }

    /**
     * The caller calls this once a click-driven scroll has finished; until then syncTabToScroll
     * returns at once.
     */
    public void enableSync() {
        suppressSync = false;
    }

    public void syncTabToScroll(int firstVisiblePos) {
        if (PatchProxy.proxy(new Object[]{new Integer(firstVisiblePos)}, this, changeQuickRedirect, false, 32433, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //如果处于防止状态，则不进行同步
        if (suppressSync) {
            return;
        }

        // Needs setTabs to have run and a tab to be selected, since both selectedTab and tabMap
        // are read here.
        int curTabCheckPosition = getTabPosition(selectedTab);
        //  key:标签名  value:滚动到对应RecyclerView的位置
        List<Integer> tabPositions = new ArrayList<>(tabMap.values());
        // The selected tab's child index, which is also its index in tabPositions because the
        // children follow map order.
        int lastTabIndex = indexOfChild(selectedTab);

        // Example with {A=0, B=5, C=12} and B selected (index 1, position 5): a first visible
        // position of 3 selects A, 8 keeps B because it is below C's 12, and 13 selects C. At most
        // one tab moves per call, so a long jump settles over several scroll callbacks.
        if (firstVisiblePos < curTabCheckPosition) {
            new StringBuilder().append("updateRecyclerPositionToTab: < firstVisibleViewPosition").append(firstVisiblePos)
                    .append("checkTabviewRelevanceRecyclerViewPosition").append(curTabCheckPosition);
            if (lastTabIndex > 0) {
                new StringBuilder().append("updateRecyclerPositionToTab: < curTabCheckPosition").append(lastTabIndex);
                selectTabAt(lastTabIndex - 1);
            }
        } else if (firstVisiblePos > curTabCheckPosition) {
            new StringBuilder().append("updateRecyclerPositionToTab: > firstVisibleViewPosition").append(firstVisiblePos)
                    .append("checkTabviewRelevanceRecyclerViewPosition").append(curTabCheckPosition);
            // The last tab has no following position, so it stays selected until the list moves
            // back above its own position.
            if (lastTabIndex < tabMap.size() - 1) {
                Integer nextChangeRecyclerPosition = tabPositions.get(lastTabIndex + 1);
                new StringBuilder().append("updateRecyclerPositionToTab: > nextChangeRecyclerPosition").append(nextChangeRecyclerPosition);
                if (firstVisiblePos >= nextChangeRecyclerPosition) {
                    new StringBuilder().append("updateRecyclerPositionToTab: > curTabCheckPosition").append(lastTabIndex);
                    selectTabAt(lastTabIndex + 1);
                }
            }
        }
    }

    public void setTabs(LinkedHashMap<String, Integer> tabs) {
        if (PatchProxy.proxy(new Object[]{tabs}, this, changeQuickRedirect, false, 32424, new Class[]{LinkedHashMap.class}, Void.TYPE).isSupported) {
            return;
        }
        // A map that CollectionUtils2.isEmptyMap reports as empty leaves the current tabs as they
        // are.
        if (CollectionUtils2.isEmptyMap(tabs)) return;
        // The title is read before the children are removed so the selection can be restored by
        // title after rebuilding.
        String curTabTitle = selectedTab == null ? null : ((LecturesTabItem) selectedTab).getText();
        // An equal map, compared entry by entry, skips the rebuild and keeps the current
        // selection.
        if (tabs.equals(tabMap)) {
            return;
        }
        removeAllViews();
        // The caller's map object is stored itself, not copied.
        tabMap = tabs;
        for (Map.Entry<String, Integer> entry : tabMap.entrySet()) {
            addTab(entry.getKey());
        }
        // Reselects the tab with the old title, or the first tab if that title is gone. If nothing
        // was selected before, no tab is selected.
        if (!TextUtils.isEmpty(curTabTitle)) {
            int sel = new ArrayList<>(tabMap.keySet()).indexOf(curTabTitle);
            selectTabAt(sel > -1 ? sel : 0);
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 32427, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The select listener runs only when the tab changes, and before setSelectedTab, so during
        // the callback selectedTab is still the old tab. suppressSync is set only in this case.
        if (selectedTab != view && selectListener != null) {
            suppressSync = true;
            selectListener.onTabSelected(this, (LecturesTabItem) view, getTabPosition(view));
        }
        // The click listener runs on every click, including a click on the tab already selected.
        if (clickListener != null) {
            clickListener.onTabClick(this, (LecturesTabItem) view);
        }
        setSelectedTab((LecturesTabItem) view);
    }

    public void setListener(TabSelectListener listener) {
        selectListener = listener;
    }

    public void setOnTabClickListener(TabClickListener listener) {
        clickListener = listener;
    }

    /**
     * Takes effect at the next selection change; the current tab is not resized now.
     */
    public void setTabCheckedTextSize(float size) {
        checkedTextSize = size;
    }

    public void setTabItemDivisionBg(@DrawableRes int divisionBg) {
        if (PatchProxy.proxy(new Object[]{new Integer(divisionBg)}, this, changeQuickRedirect, false, 32432, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.divisionBg = divisionBg;
        // Stored for tabs added later and applied to the tabs already present.
        for (int i = 0; i < getChildCount(); i++) {
            ((LecturesTabItem) getChildAt(i)).setDivisionBg(divisionBg);
        }
    }

    public void setTabItemTextColor(@DrawableRes int colorRes) {
        if (PatchProxy.proxy(new Object[]{new Integer(colorRes)}, this, changeQuickRedirect, false, 32431, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        textColorRes = colorRes;
        for (int i = 0; i < getChildCount(); i++) {
            ((LecturesTabItem) getChildAt(i)).setTextColorRes(colorRes);
        }
    }

    public void setTabNormalTextSize(float size) {
        this.normalTextSize = size;
    }

    public interface TabClickListener {
        void onTabClick(LecturesTabLayout host, LecturesTabItem tab);
    }

    public interface TabSelectListener {
        /**
         * position is the map value for the tab's title, not its child index.
         */
        void onTabSelected(LecturesTabLayout parent, LecturesTabItem item, int position);
    }
}
