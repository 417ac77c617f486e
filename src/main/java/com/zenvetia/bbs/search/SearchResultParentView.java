/*
 * Vertical header for one section of search results, with a title chosen from the search type, a
 * tappable "更多(n)" count and a thin divider below them. setSearchType sets both the title and the
 * type that onClick later hands to the OnMoreClickListener, so it must be called before a tap
 * carries a meaningful type; until then the type is 0 and the title is never set.
 */
package com.zenvetia.bbs.search;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.utils.DensityUtils;

public class SearchResultParentView extends LinearLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView titleView, moreCountView;
    private OnMoreClickListener moreClickListener;
    private int searchType;

    public SearchResultParentView(Context context) {
        this(context, null);
    }

    public SearchResultParentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The inflated header views come first and the divider is added after them, so it sits at the
     * bottom with a 15dp gap above it. The one- and two-argument constructors both end here.
     */
    public SearchResultParentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        View.inflate(context, LayoutIds.layout_search_result_header, this);
        titleView = findViewById(ViewIds.tv_search_result_title);
        moreCountView = findViewById(ViewIds.tv_search_result_more_count);
        moreCountView.setOnClickListener(this);
        /* 分隔线view */
        View view = new View(context);
        view.setBackgroundColor(Color.parseColor("#EFEFF4"));
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityUtils.dp2px(context, .5f));
        params.topMargin = (int) DensityUtils.dp2px(context, 15f);
        addView(view, params);
    }

    public void setSearchType(int searchType) {
        if (PatchProxy.proxy(new Object[]{searchType}, this, changeQuickRedirect, false, 11237, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.searchType = searchType;
        String title;
        switch (searchType) {
            case 1:
                title = "老师同学";
                break;
            case 2:
                title = "讲座";
                break;
            case 3:
                title = "问答";
                break;
            case 4:
                title = "帖子";
                break;
            default:
                // A type outside 1 to 4 shows an error title instead of throwing, and the value is
                // still stored for onClick.
                title = "错误的搜索type";
        }
        titleView.setText(title);
    }

    public void setOnMoreClickListener(OnMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    public void setMoreCount(int count) {
        if (PatchProxy.proxy(new Object[]{count}, this, changeQuickRedirect, false, 11238, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Shows the count link, so a count of 12 gives "更多(12)"; hideMoreCount removes it from the
        // layout with GONE rather than leaving a blank space.
        moreCountView.setVisibility(View.VISIBLE);
        moreCountView.setText("更多(" + count + ")");
    }

    public void hideMoreCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11239, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        moreCountView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11240, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the count view is registered with this listener, and without a listener the tap
        // does nothing.
        if (v.getId() == ViewIds.tv_search_result_more_count) {
            if (moreClickListener != null) {
                moreClickListener.onMoreClick(searchType);
            }
        }
    }

    public interface OnMoreClickListener {
        void onMoreClick(int searchType);
    }
}
