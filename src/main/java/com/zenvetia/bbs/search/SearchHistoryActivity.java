/*
 * Runs the search history screen: the SearchViewModel holds the keyword, the history list and
 * several flags, and this activity mirrors them into views. Any change to the history list clears
 * layoutResult and rebuilds one SearchHistoryItemView per entry, plus one shared
 * SearchHistoryMoreView at the end. Changes to collapsible and showMoreButton only adjust that
 * footer view. The activity listens to both child view types, so item clicks, deletes, show-more
 * and clear-all all return here and go on to the view model. Typed searches and history clicks
 * both pass through onHistoryClick, and the screen closes when the view model sets dismissed.
 */
package com.zenvetia.bbs.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.databinding.ActivitySearchHistoryBinding;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.EmojiInputFilter;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;

import app.search.SearchViewModel;

/**
 * 记录页
 */

@Route(path = "/bbs/SearchHistoryActivity")
public class SearchHistoryActivity extends BaseActivity implements SearchHistoryItemView.OnHistoryActionListener, SearchHistoryMoreView.OnMoreActionListener {

    /**
     * While this is null, each PatchProxy.proxy check reports unsupported and the method's own
     * body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivitySearchHistoryBinding binding;
    private SearchViewModel viewModel;
    /**
     * Created once on first use and reused across every rebuild of the history list; null until
     * the history is first non-empty.
     */
    private SearchHistoryMoreView moreView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11123, new Class[]{Bundle.class}, Void.TYPE).isSupported) return;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_search_history);


        // The view model gets this activity as its argument, and every observer registered below
        // reads its fields.
        viewModel = new SearchViewModel(this);
        binding.setVmodel(viewModel);

        /**
         *  观察历史记录变化
         */
        viewModel.history.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<String>>() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChanged(ObservableList<String> sender) {
                if (PatchProxy.proxy(new Object[]{sender}, this, changeQuickRedirect, false, 11133, new Class[]{ObservableList.class}, Void.TYPE).isSupported) return;
                // Each kind of list change, whatever range it covers, rebuilds the whole set of
                // history views rather than patching only the affected positions.
                refreshHistory();
            }

            @Override
            public void onItemRangeChanged(ObservableList<String> sender, int positionStart, int itemCount) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 11134, new Class[]{ObservableList.class, int.class, int.class}, Void.TYPE).isSupported)
                    return;
                refreshHistory();
            }

            @Override
            public void onItemRangeInserted(ObservableList<String> sender, int positionStart, int itemCount) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 11135, new Class[]{ObservableList.class, int.class, int.class}, Void.TYPE).isSupported)
                    return;
                refreshHistory();
            }

            @Override
            public void onItemRangeMoved(ObservableList<String> sender, int fromPosition, int toPosition, int itemCount) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(fromPosition), new Integer(toPosition), new Integer(itemCount)}, this, changeQuickRedirect, false, 11136, new Class[]{ObservableList.class, int.class, int.class, int.class}, Void.TYPE).isSupported)
                    return;
                refreshHistory();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<String> sender, int positionStart, int itemCount) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(positionStart), new Integer(itemCount)}, this, changeQuickRedirect, false, 11137, new Class[]{ObservableList.class, int.class, int.class}, Void.TYPE).isSupported)
                    return;
                refreshHistory();
            }
        });

        viewModel.dismissed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 11138, new Class[]{Observable.class, int.class}, Void.TYPE).isSupported)
                    return;
                // Only a change to true closes the screen; the keyboard is hidden before finish is
                // called.
                if (viewModel.dismissed.get()) {
                    DensityUtils.hideKeyboard(SearchHistoryActivity.this);
                    finish();
                }
            }
        });

        /**
         * 搜索弹起软键盘
         */
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 11139, new Class[]{TextView.class, int.class, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported)
                    return (Boolean) result.result;
                // Other IME actions skip both the logging and the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UserActionLogger.logAction(SearchHistoryActivity.this, "search", "Searchpage");
                    // The text is trimmed first, so a field holding only spaces counts as empty
                    // and only hides the keyboard.
                    String keyword = binding.etSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        DensityUtils.hideKeyboard(SearchHistoryActivity.this);
                    } else {
                        onHistoryClick(keyword);
                    }
                }
                // Returning false leaves the action unconsumed, so the TextView's default handling
                // still runs after the search.
                return false;
            }
        });

        /**
         * 更多显示模式
         */
        viewModel.collapsible.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 11140, new Class[]{Observable.class, int.class}, Void.TYPE).isSupported)
                    return;
                // A change to collapsible or to showMoreButton reruns the same three-way choice in
                // updateMoreViewVisibility.
                updateMoreViewVisibility();
            }
        });

        viewModel.showMoreButton.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 11141, new Class[]{Observable.class, int.class}, Void.TYPE).isSupported)
                    return;
                updateMoreViewVisibility();
            }
        });

        /**
         * 最大长度
         * 包含表情时提示
         */
        viewModel.keyword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 11142, new Class[]{Observable.class, int.class}, Void.TYPE).isSupported)
                    return;
                // Example: pasting 53 characters shows the toast and cuts the keyword to its first
                // 50. The set call fires this callback again, but with exactly 50 characters the
                // check fails, so the cut does not repeat.
                if (viewModel.keyword.get().length() > 50) {
                    ToastUtils2.showShortToast(SearchHistoryActivity.this, "你的输入已达最大长度，快搜索看看吧");

                    viewModel.keyword.set(viewModel.keyword.get().substring(0, 50));

                    // The cursor is moved after a 100 ms delay so it lands at the end once the cut
                    // text is in the field. The cursor goes to the current end of the text, so a
                    // shorter or cleared field is also handled.
                    binding.etSearch.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11143, new Class[0], Void.TYPE).isSupported)
                                return;
                            binding.etSearch.setSelection(binding.etSearch.length());
                        }
                    }, 100);
                }
                // The toast appears only when the whole keyword equals an entry of filterSet; the
                // keyword is not changed here.
                if (EmojiInputFilter.filterSet.contains(viewModel.keyword.get())) {
                    ToastUtils2.showShortToast(SearchHistoryActivity.this, "包含表情，不可粘贴");
                }
            }
        });


        // The screen opens with the preview history; the full list is loaded only after
        // onShowMore.
        viewModel.loadPreviewHistory();
        // Focuses the search field with the keyboard up as soon as the screen is built.
        DensityUtils.showKeyboard(binding.etSearch);
    }

    /**
     * 添加记录View
     */

    private void addHistoryItem(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 11127, new Class[]{String.class}, Void.TYPE).isSupported) return;
        // runOnUiThread runs the body at once when called on the UI thread and otherwise posts it
        // there, because views may only be added on that thread.
        runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11144, new Class[0], Void.TYPE).isSupported)
                    return;
                SearchHistoryItemView itemView = new SearchHistoryItemView(SearchHistoryActivity.this, keyword);
                // The activity becomes the row's listener, so the row's search and delete clicks
                // reach onHistoryClick and onHistoryDelete.
                itemView.setOnHistoryDelete(SearchHistoryActivity.this);
                binding.layoutResult.addView(itemView);
            }
        });
    }

    /**
     * 添加更多按钮View
     */
    private void addMoreView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11128, new Class[]{}, Void.TYPE).isSupported) return;
        // The footer and its listener are set up once; later rebuilds add the same instance again.
        if (moreView == null) {
            moreView = new SearchHistoryMoreView(this);
            moreView.setOnShowMoreView(this);
        }
        // Re-adding the cached footer works because refreshHistory first removes every child of
        // layoutResult, so the footer has no parent at this point.
        binding.layoutResult.addView(moreView);
    }

    private void clearResults() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11126, new Class[]{}, Void.TYPE).isSupported) return;
        // Drops every history row and the footer from the container.
        binding.layoutResult.removeAllViews();
    }


    /**
     * 更新更多View可见性
     */
    public void updateMoreViewVisibility() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11124, new Class[]{}, Void.TYPE).isSupported) return;
        // Before the first non-empty refresh there is no footer, and flag changes are ignored.
        if (moreView == null) {
            return;
        }

        // Worked cases: collapsible and expanded both true keeps the footer visible with show-more
        // hidden; collapsible false with showMoreButton true shows it with show-more on.
        // Collapsible true with expanded false, or both collapsible and showMoreButton false,
        // hides the footer.
        if (viewModel.collapsible.get() && viewModel.expanded.get()) {
            moreView.hideMore();
            moreView.setVisibility(View.VISIBLE);
        } else if (!viewModel.collapsible.get() && viewModel.showMoreButton.get()) {
            moreView.showMore();
            moreView.setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the footer from layout, so it takes no space below the rows.
            moreView.setVisibility(View.GONE);
        }
    }


    /**
     * 刷新记录列表
     */
    public void refreshHistory() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11125, new Class[]{}, Void.TYPE).isSupported) return;
        // Clearing first keeps the rows in the same order as viewModel.history and avoids
        // duplicates when a callback fires several times.
        clearResults();
        // n is read once, so the loop adds exactly as many rows as the list held when the refresh
        // began.
        for (int i = 0, n = viewModel.history.size(); i < n; i++) {
            addHistoryItem(viewModel.history.get(i));
        }
        // 不为空时添加更多View
        if (!CollectionUtils2.isEmptyCollection(viewModel.history)) {
            // An empty history gets no footer, so the clear-all and show-more actions appear only
            // with at least one entry.
            addMoreView();
        }
    }


    @Override
    public void onShowMore() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11131, new Class[]{}, Void.TYPE).isSupported) return;
        // ObservableBoolean notifies only when the value actually changes, so this triggers
        // updateMoreViewVisibility only if collapsible was true.
        viewModel.collapsible.set(false);
        // Any change that loadFullHistory makes to viewModel.history reaches the list callback and
        // rebuilds the rows.
        viewModel.loadFullHistory();

        DensityUtils.hideKeyboard(this);
    }


    @Override
    public void onDeleteAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11132, new Class[]{}, Void.TYPE).isSupported) return;
        // The clear-all tap is logged before the history is cleared.
        UserActionLogger.logAction(SearchHistoryActivity.this, "Deleteall_Search_history", "Searchpage");
        // Clearing goes through the view model; the views follow through the history list
        // callback, not through direct changes here.
        viewModel.clearHistory();
    }


    /**
     * 搜索记录条目
     */
    @Override
    public void onHistoryClick(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 11130, new Class[]{String.class}, Void.TYPE).isSupported) return;
        // Searches from the keyboard and from a tapped history row both pass through here.
        viewModel.search(keyword);

        // The search field is emptied after each search, and that update also goes through the
        // keyword callback.
        binding.etSearch.setText("");
    }


    /**
     * 删除记录条目
     */
    @Override
    public void onHistoryDelete(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 11129, new Class[]{String.class}, Void.TYPE).isSupported) return;
        // Only the view model's list changes here; the list callback rebuilds the rows without the
        // deleted entry.
        viewModel.removeHistory(keyword);
    }
}
