/*
 * Header for the child result list, showing a type name and a result count. The layout is inflated
 * without a parent, bound, and added as this frame's single child. setTypeAndCount fills both
 * texts.
 */
package com.zenvetia.bbs.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.databinding.HeaderviewSearchResultChildBinding;

public class SearchResultChildHeaderView extends FrameLayout {

    private HeaderviewSearchResultChildBinding binding;

    public SearchResultChildHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public SearchResultChildHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchResultChildHeaderView(@NonNull Context context, @Nullable AttributeSet attrs,
                                       @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(LayoutIds.headerview_search_result_child, null);
        binding = DataBindingUtil.bind(view);
        addView(view);
    }

    /**
     * Types 1 to 4 map to the same categories as the adapters; any other type leaves the name text
     * as it was, while the count is still updated.
     */
    public void setTypeAndCount(int type, int count) {
        switch (type) {
            case 1:
                binding.tvNameSearchResultChild.setText("老师同学");
                break;
            case 2:
                binding.tvNameSearchResultChild.setText("讲座");
                break;
            case 3:
                binding.tvNameSearchResultChild.setText("问答");
                break;
            case 4:
                binding.tvNameSearchResultChild.setText("帖子");
                break;
        }
        // Wraps the count in full-width parentheses, so 12 shows as "（12）".
        binding.tvNumSearchResultChild.setText("（" + count + "）");
    }
}
