package com.zenvetia.message.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvetia.message.R;

/**
 * The footer of the message lists: a progress bar while a page loads, else one line of text
 * (end of the list, a load error, or the caller's own text).
 */
public class PostListFooterView extends RelativeLayout {
    private final View pBar;
    private final TextView tvNote;

    public PostListFooterView(Context context) {
        this(context, null);
    }

    public PostListFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View main = LayoutInflater.from(context).inflate(R.layout.footer_postlist, this, false);
        pBar = main.findViewById(R.id.footer_postlist_pbar);
        tvNote = main.findViewById(R.id.footer_postlist_tv_note);
        addView(main);
    }

    public void setLoading() {
        pBar.setVisibility(VISIBLE);
        tvNote.setText("加载中...");
    }

    public void showLoading() {
        setLoading();
    }

    public void setText(String text) {
        pBar.setVisibility(GONE);
        tvNote.setText(text);
    }

    public void showEnd() {
        setText("没有更多了");
    }

    public void showError() {
        setText("加载失败，请稍后重试");
    }
}
