/*
 * Reacts only after each edit of the search box, switching between the empty and typed states.
 */
package com.zenvetia.bbs.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * The clear button shows only while the search box has text; emptying the box clears the results.
 */
class SearchTextWatcher implements TextWatcher {
    private final PostSearchActivity activity;

    SearchTextWatcher(PostSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // TextUtils.isEmpty is true for null or zero length. The posts are cleared before
        // notifyDataSetChanged so the list redraws empty, and the empty view is hidden with the
        // footer set back to its prompt.
        if (TextUtils.isEmpty(s)) {
            activity.ivSearchDelete.setVisibility(View.GONE);
            activity.clearPosts();
            activity.adapter.notifyDataSetChanged();
            activity.rlEmpty.setVisibility(View.GONE);
            activity.footerView.setText("请搜索");
        } else {
            activity.ivSearchDelete.setVisibility(View.VISIBLE);
        }
    }
}
