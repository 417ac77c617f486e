/*
 * Provides the footer under the history rows, with a show-more action and a clear-all action that
 * are both forwarded to an OnMoreActionListener. The owner switches the show-more part with
 * showMore and hideMore, which only flip the observable moreVisible flag.
 */
package com.zenvetia.bbs.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.databinding.MoreviewSearchHistoryBinding;

/**
 * 显示更多、清空控件
 */


public class SearchHistoryMoreView extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts false and changes only through showMore and hideMore; being observable, it pushes
     * each change to bound views.
     */
    public ObservableBoolean moreVisible = new ObservableBoolean(false);
    private MoreviewSearchHistoryBinding binding;
    /**
     * Null until setOnShowMoreView is called, and both click handlers return early while it is
     * null.
     */
    private OnMoreActionListener listener;
    private Context context;

    public SearchHistoryMoreView(Context context) {
        super(context);
        init(context);
    }

    /**
     * 初始构造函数
     */
    private void init(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 11149, new Class[]{Context.class}, Void.TYPE).isSupported)
            return;
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflates against this view for layout params without attaching; addView below attaches
        // the root.
        binding = MoreviewSearchHistoryBinding.inflate(layoutInflater, this, false);
        // Passing this view into the binding lets expressions in the layout reach its public
        // members, such as moreVisible and the two click handlers.
        binding.setView(this);
        addView(binding.getRoot());
    }


    /**
     * 显示更多按钮
     */
    public void onShowMoreClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11150, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        if (listener == null) return;
        listener.onShowMore();
    }

    /**
     * 清空所有
     */
    public void onDeleteAllClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11151, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        if (listener == null) return;
        listener.onDeleteAll();
    }

    /**
     * 显示更多按钮
     */
    public void showMore() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11152, new Class[]{}, Void.TYPE).isSupported) return;
        // Only the flag changes here; the view's own visibility is set separately by the owner.
        moreVisible.set(true);
    }

    /**
     * 隐藏更多按钮
     */
    public void hideMore() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11153, new Class[]{}, Void.TYPE).isSupported) return;
        moreVisible.set(false);
    }


    public void setOnShowMoreView(OnMoreActionListener listener) {
        this.listener = listener;
    }

    public interface OnMoreActionListener {
        // 显示更多
        public void onShowMore();

        // 删除所有
        public void onDeleteAll();
    }
}
