/*
 * A list footer with a progress bar and a note line, switched between loading, clickable "load
 * more" and finished states; it is clickable only after setClick, since every other setter except
 * setText removes the listener.
 */
package com.zenvetia.course.ui.free.lectures;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public class PostListFooterView extends RelativeLayout {

    private ProgressBar progressBar;
    private TextView noteText;
    private View footerView;
    private Context context;

    public PostListFooterView(Context context) {
        this(context,null);
    }

    public PostListFooterView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PostListFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        // The layout is inflated without attaching and then added as this view's only child;
        // footerView, not this view, carries the click listener.
        footerView = LayoutInflater.from(context).inflate(LayoutIds.footer_postlist, this, false);
        progressBar = (ProgressBar) footerView.findViewById(ViewIds.footer_postlist_pbar);
        noteText = (TextView) footerView.findViewById(ViewIds.footer_postlist_tv_note);
        this.addView(footerView);
    }

    public boolean isIdle(){
        // Idle means the progress bar is GONE; setLoading is the only method that shows it.
        return progressBar.getVisibility() == View.GONE;
    }

    //当没有数据的时候
    public void setNoData(){
        setEnd("没有数据了");
    }

    //当正在请求数据的时候
    public void setLoading(){
        progressBar.setVisibility(View.VISIBLE);
        noteText.setText("加载中...");
        // Clearing the listener stops taps from starting another load while one runs.
        footerView.setOnClickListener(null);
    }

    public void setClick(OnClickListener onClickListener){
        progressBar.setVisibility(View.GONE);
        noteText.setText("点击加载更多");
        footerView.setOnClickListener(onClickListener);
    }

    public void setContentText(String text){
        // An empty or null text is ignored, leaving the footer unchanged; setEnd has no such
        // check.
        if(TextUtils.isEmpty(text)) return;
        progressBar.setVisibility(View.GONE);
        noteText.setText(text);
        footerView.setOnClickListener(null);
    }

    public void setEnd(String msg){
        progressBar.setVisibility(View.GONE);
        noteText.setText(msg);
        footerView.setOnClickListener(null);
    }

    public void setText(String text){
        // Unlike setContentText, this keeps any listener set by setClick, so the footer stays
        // clickable.
        if(TextUtils.isEmpty(text)) return;
        progressBar.setVisibility(View.GONE);
        noteText.setText(text);
    }

}
