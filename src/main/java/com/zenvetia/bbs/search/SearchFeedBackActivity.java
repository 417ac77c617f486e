/*
 * Shows the search-result feedback form for the keyword passed in the launching intent, binds a
 * FeedbackViewModel to the layout, and closes the screen once the model's submitted flag turns
 * true.
 */
package com.zenvetia.bbs.search;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.databinding.ActivitySearchFeedbackBinding;
import com.zenvetia.core.ui.base.BaseActivity;

import app.search.FeedbackViewModel;

@Route(path = "/bbs/SearchFeedBackActivity")
public class SearchFeedBackActivity extends BaseActivity {

    /**
     * While this is null, each PatchProxy.proxy check reports unsupported and the method's own
     * body runs; a loaded Robust patch fills it in to redirect the call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivitySearchFeedbackBinding binding;
    private FeedbackViewModel viewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When a patch for this method is active, PatchProxy runs it instead and the original body
        // is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 11118, new Class[]{Bundle.class}, Void.TYPE).isSupported) return;
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_search_feedback);
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the intent carries no "keyword" extra, and that null is
        // handed to the view model unchanged.
        String keyword = getIntent().getStringExtra("keyword");
        viewModel = new FeedbackViewModel(this, keyword);
        binding.setVmodel(viewModel);
        viewModel.submitted.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 11119, new Class[]{Observable.class, int.class}, Void.TYPE).isSupported)
                    return;
                // The callback fires on every change of submitted, so this check closes the screen
                // only when the new value is true.
                if (viewModel.submitted.get()) finish();
            }
        });
        setActionBarTitle("搜索结果问题反馈");
    }
}
