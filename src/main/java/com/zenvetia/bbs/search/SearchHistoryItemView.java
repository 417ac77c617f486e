/*
 * Builds one row of the search history from a keyword: it inflates the item layout, binds an inner
 * ItemViewModel holding the keyword, and forwards the row's search and delete clicks to an
 * OnHistoryActionListener. Clicks are logged and passed on only after setOnHistoryDelete has
 * supplied a listener; before that they do nothing.
 */
package com.zenvetia.bbs.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.databinding.ItemSearchHistoryBinding;
import com.zenvetia.core.utils.UserActionLogger;

/**
 * 历史记录控件
 */

public class SearchHistoryItemView extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ItemViewModel viewModel;
    private ItemSearchHistoryBinding binding;
    /**
     * Stays null until setOnHistoryDelete is called, and both click handlers return early while it
     * is null.
     */
    private OnHistoryActionListener listener;
    /**
     * Kept so the inner view model can pass a context to the action logger.
     */
    private Context context;

    /**
     * 构造函数
     */
    public SearchHistoryItemView(Context context, String keyword) {
        super(context);
        init(context, keyword);
    }

    /**
     * 初始构造函数
     */
    private void init(Context context, String keyword) {
        if (PatchProxy.proxy(new Object[]{context, keyword}, this, changeQuickRedirect, false, 11145, new Class[]{Context.class, String.class}, Void.TYPE).isSupported)
            return;
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating against this view with attach set to false gives the root the right layout
        // params; addView below then attaches it explicitly.
        binding = ItemSearchHistoryBinding.inflate(layoutInflater, this, false);
        viewModel = new ItemViewModel(keyword);
        binding.setVmodel(viewModel);
        addView(binding.getRoot());
    }


    /**
     * setter
     */
    public void setOnHistoryDelete(OnHistoryActionListener listener) {
        this.listener = listener;
    }

    /**
     * As an inner, non-static class, it reads the enclosing view's listener and context when a
     * click arrives, so a listener set after construction still takes effect.
     */
    public class ItemViewModel {

        public static ChangeQuickRedirect changeQuickRedirect;
        public ObservableField<String> keyword;

        public ItemViewModel(String keyword) {
            super();
            this.keyword = new ObservableField<>();
            this.keyword.set(keyword);
        }

        /**
         * 搜索
         */
        public void onSearchClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11148, new Class[]{View.class}, Void.TYPE).isSupported)
                return;
            if (listener == null) return;
            UserActionLogger.logAction(context, "Search_history", "Searchpage");
            // The listener gets the full keyword, not the shortened display text.
            listener.onHistoryClick(keyword.get());
        }

        /**
         * 删除
         */
        public void onDeleteClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 11147, new Class[]{View.class}, Void.TYPE).isSupported)
                return;
            if (listener == null) return;
            UserActionLogger.logAction(context, "Delete_Search_history", "Searchpage");
            listener.onHistoryDelete(keyword.get());
        }

        /**
         * 文字显示长度处理
         */
        public ObservableField<String> getDisplayKeyword() {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11146, new Class[]{}, ObservableField.class);
            if (result.isSupported)
                return (ObservableField<String>) result.result;
            // Each call builds a new field from the current keyword, so a field already returned
            // does not follow later changes to keyword.
            ObservableField<String> field = new ObservableField<>();
            if (TextUtils.isEmpty(keyword.get())) {
                field.set("");
            } else {
                // Example: a 12-character keyword shows as its first 10 characters plus "...", 13
                // characters in all; exactly 10 characters show unchanged, and a null or empty
                // keyword shows "".
                if (keyword.get().length() > 10) {
                    field.set(keyword.get().substring(0, 10) + "...");
                } else {
                    field.set(keyword.get());
                }
            }
            return field;
        }
    }

    public interface OnHistoryActionListener {
        // 条目点击
        public void onHistoryClick(String keyword);

        // 条目删除
        public void onHistoryDelete(String keyword);
    }
}
