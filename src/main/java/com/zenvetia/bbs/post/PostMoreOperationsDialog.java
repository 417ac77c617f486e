/*
 * Shows a full-width sheet at the bottom of the screen with actions on one post and passes the
 * chosen action to a MoreOperationListener. onCreate sets the content view and window attributes.
 * bindViews then finds the seven rows and sets their labels from the post, and bindListeners makes
 * this dialog the click handler of each row. onClick turns the clicked view id into at most one
 * listener call and then always cancels the dialog. Each method with a PatchProxy check returns
 * early when that check reports the call as supported.
 */
package com.zenvetia.bbs.post;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.utils.UserPrefs;

public class PostMoreOperationsDialog extends Dialog implements View.OnClickListener{
    /**
     * Passed, with a per-method number, to every PatchProxy.proxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Activity activity;
    private MoreOperationListener listener;
    private TextView deleteTextView;
    private LinearLayout cancelLayout;
    private TextView collectionTextView;
    private TextView sortRuleTextView;
    private TextView onlyPosterTextView;
    private TextView shareTextView;
    private TextView reportTextView;
    /**
     * May be null, in which case bindViews leaves the labels and delete-row visibility as the
     * layout defines them.
     */
    private PostDetailEntity postDetail;
    /**
     * Only stores its arguments; views are looked up later, in onCreate.
     */
    public PostMoreOperationsDialog(Activity activity, int theme, MoreOperationListener listener, PostDetailEntity postDetail) {
        super(activity, theme);
        this.activity = activity;
        this.listener = listener;
        this.postDetail = postDetail;
    }

    /**
     * Uses cancel(), so any cancel listener set on the dialog runs as it is dismissed.
     */
    private void dismissDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10944, new Class[0], void.class).isSupported) {
            return;
        }
        this.cancel();
    }

    /**
     * Must run after setContentView, because findViewById only sees views of the content already
     * set.
     */
    public void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10941, new Class[0], void.class).isSupported) {
            return;
        }
        deleteTextView = findViewById(ViewIds.view_more_delete_post);
        cancelLayout = findViewById(ViewIds.view_more_canel);
        collectionTextView = findViewById(ViewIds.view_more_collection);
        sortRuleTextView = findViewById(ViewIds.view_more_sort_rule);
        onlyPosterTextView = findViewById(ViewIds.view_more_only_poster);
        shareTextView = findViewById(ViewIds.view_more_share);
        reportTextView = findViewById(ViewIds.view_more_report);

        if(postDetail == null)
            return;
        // Each label shows the action that reverses the current state; for example, an
        // isCollection value of 1 gives the cancel-collection text, and any other value gives the
        // plain one.
        collectionTextView.setText(postDetail.getIsCollection() == 1 ? "取消收藏" : "收藏");
        onlyPosterTextView.setText(postDetail.isOnlyPoster() ? "取消只看楼主" : "只看楼主");
        sortRuleTextView.setText(postDetail.isSortRuleReverse() ? "顺序查看" : "倒序查看");
        // The delete row is shown only when the user id stored in UserPrefs equals the post
        // author's id; otherwise it is GONE.
        if(deleteTextView != null && UserPrefs.getUserId(activity) == postDetail.getUserId()) {
            deleteTextView.setVisibility(View.VISIBLE);
        } else if(deleteTextView != null) {
            deleteTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets all seven rows as click targets, so it needs bindViews to have filled every field
     * first.
     */
    public void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10942, new Class[0], void.class).isSupported) {
            return;
        }
        deleteTextView.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        collectionTextView.setOnClickListener(this);
        sortRuleTextView.setOnClickListener(this);
        onlyPosterTextView.setOnClickListener(this);
        shareTextView.setOnClickListener(this);
        reportTextView.setOnClickListener(this);
    }

    /**
     * Has one method per action row; the cancel row has no callback and only closes the dialog.
     */
    public interface MoreOperationListener {
        void onDeleteClick();
        void onCollectionClick();
        void onSortRuleClick();
        void onOnlyPosterClick();
        void onShareClick();
        void onReportClick();
    }

    /**
     * A null listener means no callback runs, but the dialog still closes.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10943, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        int id = v.getId();
        if(id == ViewIds.view_more_delete_post) {
            if (listener != null)
                listener.onDeleteClick();

        } else if(id == ViewIds.view_more_collection) {
            if(listener != null)
                listener.onCollectionClick();

        } else if(id == ViewIds.view_more_sort_rule) {
            if(listener != null)
                listener.onSortRuleClick();

        } else if(id == ViewIds.view_more_only_poster) {
            if(listener != null)
                listener.onOnlyPosterClick();

        } else if(id == ViewIds.view_more_share) {
            if(listener != null)
                listener.onShareClick();

        } else if(id == ViewIds.view_more_report) {
            if(listener != null)
                listener.onReportClick();

        }

        // Reached for every row, including the cancel row, which matches none of the ids above.
        dismissDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10940, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The content must be set before bindViews looks up rows inside it.
        setContentView(LayoutIds.view_more_operations_meun);

        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Bottom gravity plus a MATCH_PARENT width pin the dialog as a full-width sheet at the
        // screen's bottom edge, and the changed attributes apply only once written back with
        // setAttributes.
        window.setGravity(Gravity.BOTTOM);
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        bindViews();
        bindListeners();
    }

}
