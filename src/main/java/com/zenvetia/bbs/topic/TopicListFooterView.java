/*
 * Footer row for topic lists: a RelativeLayout that inflates one layout holding a progress bar and
 * a note. It switches between an end state, a loading state with the spinner, and a load-more
 * state. Only the load-more state leaves the content clickable.
 */
package com.zenvetia.bbs.topic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.StringRes;

public class TopicListFooterView extends RelativeLayout {

    private ProgressBar progressBar;
    private TextView noteText;
    private View contentView;
    private Context context;

    public TopicListFooterView(Context context) {
        this(context, null);
    }

    public TopicListFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicListFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is inflated with attachToRoot false and then added, so its root layout
        // parameters are resolved against this RelativeLayout.
        contentView = LayoutInflater.from(context).inflate(LayoutIds.footer_postlist_bbs, this, false);
        progressBar = contentView.findViewById(ViewIds.footer_postlist_pbar);
        noteText = contentView.findViewById(ViewIds.footer_postlist_tv_note);
        addView(contentView);
    }

    public void showEnd() {
        progressBar.setVisibility(GONE);
        noteText.setText(context.getString(StringRes.topic_list_end_tip));
        // Clearing the click listener here, and in showLoading, stops a retry listener set by
        // setClick from firing once the footer shows another state.
        contentView.setOnClickListener(null);
    }

    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
        this.noteText.setText(context.getString(StringRes.topic_list_loading));
        contentView.setOnClickListener(null);
    }

    public void setClick(OnClickListener listener) {
        progressBar.setVisibility(GONE);
        noteText.setText(StringRes.topic_list_loading_more);
        contentView.setOnClickListener(listener);
    }
}
