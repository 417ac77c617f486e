/*
 * Shows a full-width action sheet at the bottom of the screen for a section post and forwards each
 * tap to a listener the caller supplies. onCreate inflates the layout and sizes the window. It
 * then calls initView, which finds the rows and sets their labels from the PostDetailEntity, and
 * registerListener, which makes this dialog the click handler for every row. onClick maps the
 * tapped id to one callback and then cancels the dialog, so every tap, including the cancel row,
 * closes it.
 */
package com.zenvetia.bbs.post;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.bbs.R;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.utils.AccountUtils;

public class SectionPostMoreOperationsDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept as an Activity for initView's lookup of the logged-in user's id; it stays null with the
     * two-argument constructor.
     */
    private Activity context;
    private SectionPostMoreOperationsOnClickLister clickLister;
    private PostDetailEntity postDetailEntity;
    private TextView txCollection,txOnlyPoster,txSortRule,txDeletePost,txShate;
    private LinearLayout lr_canel;
    private TextView tvReport;

    public SectionPostMoreOperationsDialog(Activity context, int theme,SectionPostMoreOperationsOnClickLister clickLister,PostDetailEntity postDetailEntity) {
        super(context, theme);
        this.context=context;
        this.clickLister=clickLister;
        this.postDetailEntity=postDetailEntity;
    }

    /**
     * Listener, entity and activity stay null, so labels keep their layout text and every tap only
     * closes the dialog.
     */
    public SectionPostMoreOperationsDialog(Context context,int theme){
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_more_operations_meun);

        /**
         * 设置布局显示
         */
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // initView must run first because registerListener dereferences the fields it fills.
        initView();
        registerListener();
    }

    public void initView(){
        txDeletePost= (TextView) findViewById(R.id.view_more_delete_post);
        lr_canel= (LinearLayout) findViewById(R.id.view_more_canel);
        txCollection= (TextView) findViewById(R.id.view_more_collection);
        txSortRule= (TextView) findViewById(R.id.view_more_sort_rule);
        txOnlyPoster= (TextView) findViewById(R.id.view_more_only_poster);
        txShate= (TextView) findViewById(R.id.view_more_share);
        tvReport = (TextView) findViewById(R.id.view_more_report);

        // Each label shows one of two texts from the entity's current state; for example,
        // getIsCollection() equal to 1 selects the first text.
        if(postDetailEntity!=null){
            txCollection.setText(postDetailEntity.getIsCollection() ==1?"取消收藏":"收藏");
            txOnlyPoster.setText(postDetailEntity.isOnlyPoster()?"取消只看楼主":"只看楼主");
            txSortRule.setText(postDetailEntity.isSortRuleReverse()?"顺序查看":"倒序查看");

            // The delete row appears only when the logged-in user's id equals the post's userId;
            // user 42 on a post with userId 42 sees it, anyone else gets GONE.
            if(txDeletePost!=null&&AccountUtils.getIntUserId(context)==postDetailEntity.getUserId()){
                txDeletePost.setVisibility(View.VISIBLE);
            }else if(txDeletePost!=null){
                txDeletePost.setVisibility(View.GONE);
            }
        }
    }

    public void registerListener(){
        txDeletePost.setOnClickListener(this);
        lr_canel.setOnClickListener(this);
        txCollection.setOnClickListener(this);
        txSortRule.setOnClickListener(this);
        txOnlyPoster.setOnClickListener(this);
        txShate.setOnClickListener(this);
        tvReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cancel row matches no branch and falls through to the cancel call; a null listener
        // likewise turns every tap into a plain close.
        int id = v.getId();
        if (id == R.id.view_more_delete_post) {
            if (clickLister != null)
                clickLister.onDeletePostForMore();
        } else if (id == R.id.view_more_collection) {
            if (clickLister != null)
                clickLister.onCollection();
        } else if (id == R.id.view_more_sort_rule) {
            if (clickLister != null)
                clickLister.onSortRule();
        } else if (id == R.id.view_more_only_poster) {
            if (clickLister != null)
                clickLister.onOnlyPoster();
        } else if (id == R.id.view_more_share) {
            if (clickLister != null)
                clickLister.onShareBtn();
        } else if (id == R.id.view_more_report) {
            if (clickLister != null)
                clickLister.onReport();
        }
        // Runs after the callback, so the listener starts its work while the dialog is still
        // showing.
        cancelDialog();
    }

    private void cancelDialog(){
        cancel();
    }

    /**
     * Each method matches one menu row and takes no arguments, so the implementer must hold
     * whatever post state it needs.
     */
    public interface SectionPostMoreOperationsOnClickLister{
        /**
         * 删除帖子
         */
        void onDeletePostForMore();
        /**
         * 收藏
         */
        void onCollection();
        /**
         * 排序方式
         */
        void onSortRule();
        /**
         * 只看楼主
         */
        void onOnlyPoster();
        /**
         * 分享
         */
        void onShareBtn();

        /**
         * <p>举报</p>
         */
        void onReport();
    }
}
