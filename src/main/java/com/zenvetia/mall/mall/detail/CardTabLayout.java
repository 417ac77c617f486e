/*
 * Renders a row of up to four detail tabs, styles the selected one larger and darker with its
 * arrow shown, and reports taps to a listener. After construction, configureTabs drops the tabs
 * the content lacks, attaches click handling to the kept ones and selects the first remaining tab.
 * currentIndex holds a position inside tabContainer, not a tab id, so indexOfTab converts the
 * fixed ids 0 to 3 into positions after removals have shifted them. A tap first calls the matching
 * TabClickListener method, then moves the selection to the tapped view.
 */
package com.zenvetia.mall.mall.detail;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import res.ColorIds;
import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * 卡片详情的列表tab
 */
public final class CardTabLayout extends LinearLayout implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public CardTabLayout(Context context) {
        this(context, null);
    }

    public CardTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // lookups below can find them.
        LayoutInflater.from(context).inflate(LayoutIds.layout_mall_detail_tab, this, true);

        majorIntroView = findViewById(ViewIds.major_introduce);
        questionView = findViewById(ViewIds.question);
        teacherView = findViewById(ViewIds.teacher);
        classIntroView = findViewById(ViewIds.class_introduce);
        tabContainer = findViewById(ViewIds.rootView);
    }

    private View majorIntroView;
    private View questionView;
    private View teacherView;
    private View classIntroView;

    private ViewGroup tabContainer;

    /**
     * A tab is either a bare TextView or a ViewGroup whose child 0 is the title and child 1 the
     * arrow; any other view, including null, is left untouched.
     */
    private void updateTabStyle(View itemView, boolean selected) {
        if (PatchProxy.proxy(new Object[]{itemView, new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32632, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Resources resources = getResources();

        TextView textView = null;
        View arrowView = null;

        if (itemView instanceof TextView) {
            textView = (TextView) itemView;
        } else if (itemView instanceof ViewGroup) {
            ViewGroup layoutView = (ViewGroup) itemView;
            textView = (TextView) layoutView.getChildAt(0);
            arrowView = layoutView.getChildAt(1);
        }

        if (textView != null) {
            if (selected) {
                textView.setTextSize(20);
                textView.setTextColor(resources.getColor(ColorIds.color_value_323232));
                if (arrowView != null) {
                    arrowView.setVisibility(VISIBLE);
                }
            } else {
                // INVISIBLE rather than GONE keeps the arrow's space in the layout.
                textView.setTextSize(15);
                textView.setTextColor(resources.getColor(ColorIds.color_value_c5c5c5));
                if (arrowView != null) {
                    arrowView.setVisibility(INVISIBLE);
                }
            }
        }
    }

    private void selectDefaultTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32630, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without this guard, clamping with no children would produce -1.
        if (tabContainer.getChildCount() > 0) {
            setCurrentIndex(0);
        }
    }

    public int indexOfTab(int tabIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(tabIndex)}, this, changeQuickRedirect, false, 32633, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Returns -1 for an id outside 0 to 3 and for a removed tab, since it is no longer a
        // child. Example: with the question tab removed, indexOfTab(2) gives 1 for the teacher
        // view.
        int index = -1;
        if (tabIndex == 0) {
            index = tabContainer.indexOfChild(majorIntroView);
        } else if (tabIndex == 1) {
            index = tabContainer.indexOfChild(questionView);
        } else if (tabIndex == 2) {
            index = tabContainer.indexOfChild(teacherView);
        } else if (tabIndex == 3) {
            index = tabContainer.indexOfChild(classIntroView);
        }
        return index;
    }

    /**
     * Kept tabs share this view as click listener; removed ones get none, and nothing in this
     * class adds them back.
     */
    public void configureTabs(boolean hasMajorIntro, boolean hasQuestions, boolean hasTeacher, boolean hasIntro) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasMajorIntro ? (byte) 1 : (byte) 0), new Byte(hasQuestions ? (byte) 1 : (byte) 0), new Byte(hasTeacher ? (byte) 1 : (byte) 0), new Byte(hasIntro ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 32629, new Class[]{Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (!hasMajorIntro) {
            tabContainer.removeView(majorIntroView);
        } else {
            majorIntroView.setOnClickListener(this);
        }

        if (!hasQuestions) {
            tabContainer.removeView(questionView);
        } else {
            questionView.setOnClickListener(this);
        }

        if (!hasTeacher) {
            tabContainer.removeView(teacherView);
        } else {
            teacherView.setOnClickListener(this);
        }

        if (!hasIntro) {
            tabContainer.removeView(classIntroView);
        } else {
            classIntroView.setOnClickListener(this);
        }

        // Runs after removals so index 0 is the first tab that remains.
        selectDefaultTab();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32634, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();

        // The listener is optional; without one a tap still changes the selection styling.
        if (tabClickListener != null) {
            if (id == ViewIds.major_introduce) {
                tabClickListener.showMajorIntroduction();
            } else if (id == ViewIds.question) {
                tabClickListener.showQuestions();
            } else if (id == ViewIds.teacher) {
                tabClickListener.showTeacherStyle();
            } else if (id == ViewIds.class_introduce) {
                tabClickListener.showClassIntroduction();
            }
        }

        // Tapping the selected tab still notifies the listener, but setCurrentIndex returns early
        // and styling stays unchanged.
        setCurrentIndex(tabContainer.indexOfChild(v));
    }

    /**
     * -1 means no tab is selected yet.
     */
    private int currentIndex = -1;

    public void setCurrentIndex(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 32631, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // -1 is rejected because indexOfChild and indexOfTab return it for a missing view.
        if (currentIndex == index || index == -1) {
            return;
        }
        // Out-of-range positions are clamped: 5 with three tabs becomes 2, and if 2 is already
        // current nothing changes.
        index = Math.max(0, index);
        index = Math.min(tabContainer.getChildCount() - 1, index);
        if (currentIndex == index) {
            return;
        }
        int old = currentIndex;
        currentIndex = index;

        View itemView = tabContainer.getChildAt(index);
        updateTabStyle(itemView, true);

        // On the first selection old is -1, getChildAt returns null and updateTabStyle does
        // nothing.
        itemView = tabContainer.getChildAt(old);
        updateTabStyle(itemView, false);
    }

    private TabClickListener tabClickListener;

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * Titles in the same order as the ids 0 to 3 accepted by indexOfTab.
     */
    final String[] tabTitles = {"专业介绍", "常见问题", "教师风采", "班型介绍"};

    public void setText(CharSequence text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 32628, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        // Scans every child except the last, writes the text into child 0 of the first ViewGroup
        // tab found and stops; bare TextView tabs are skipped, and with one child nothing changes.
        for (int i = 0, cnt = tabContainer.getChildCount(); i < cnt - 1; ++i) {
            View child = tabContainer.getChildAt(i);
            if (child instanceof ViewGroup) {
                View titleView = ((ViewGroup) child).getChildAt(0);
                ((TextView) titleView).setText(text);
                break;
            }
        }
    }

    /**
     * Callbacks fired from onClick, one per tab, before the selection styling changes.
     */
    public interface TabClickListener {

        void showMajorIntroduction();

        void showQuestions();

        void showTeacherStyle();

        void showClassIntroduction();
    }
}
