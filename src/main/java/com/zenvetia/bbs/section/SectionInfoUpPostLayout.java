/*
 * Renders a vertical list of post rows, each showing the post subject or, failing that, its
 * content, followed by one divider line. setList stores the list by reference and rebuilds all
 * rows on the UI thread through the hosting activity. Tapping a row passes the post master id to
 * the HandleClick listener and logs a click under a code chosen by the post's global-top flag.
 */
package com.zenvetia.bbs.section;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserActionLogger;

import java.util.ArrayList;
import java.util.List;

public class SectionInfoUpPostLayout extends LinearLayout {
    private Context context;
    private Activity activity;
    private LinearLayout.LayoutParams lineLayoutParams;
    public SectionInfoUpPostLayout(Context context) {
        this(context,null);
    }

    public SectionInfoUpPostLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionInfoUpPostLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The cast requires the context to be an Activity, since any other context throws
        // ClassCastException here; the activity is used to post rebuilds to the UI thread.
        activity = (Activity) context;
        this.setOrientation(LinearLayout.VERTICAL);
    }
    private HandleClick clickListener;
    public List<PostDetailEntity> postList = new ArrayList();

    private void notifyDataChanged(){
        // runOnUiThread lets setList be called from a background thread; on the UI thread the
        // rebuild runs at once.
        activity.runOnUiThread(this::addPostViews);
    }

    private View createPostView(final PostDetailEntity entity){
        // Inflated without a parent, so the row gets this LinearLayout's default params when
        // added. The subject wins over the content; if both are empty or the entity is null, the
        // text stays as inflated.
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_section_info_uppost, null);
        TextView tv_content = (TextView) view.findViewById(ViewIds.layout_section_info_uppost_tv_content);
        if (entity != null && !TextUtils.isEmpty(entity.getPostSubject())){
            tv_content.setText(entity.getPostSubject());
        }else if(entity != null && !TextUtils.isEmpty(entity.getContent())){
            tv_content.setText(entity.getContent());
        }
        view.setOnClickListener((view1) -> onPostClick(entity, view1));
        return view;
    }

    private void addPostViews(){
        // All rows are removed first, so repeated setList calls never stack rows; the divider is
        // added only when at least one row exists.
        removeAllViews();
        if (postList != null){
            int count = postList.size();
            if (count >= 1 ){
                for (int i=0; i<count;i++){
                    PostDetailEntity entity = postList.get(i);
                    this.addView(createPostView(entity));
                }
                addView(getLineView());
            }
        }
    }

    /**
     * A null entity does nothing. The listener is optional, but the log runs either way:
     * click_globalpost for global-top posts, click_toppost otherwise, both with the post master
     * id.
     */
    private void onPostClick(PostDetailEntity entity, View view){
        if (entity == null){
            return;
        }
        if (clickListener != null){
            clickListener.onUpClick(entity.getPostMasterId());
        }
        if (entity != null && entity.getPostGlobalTop()){
            UserActionLogger.logActionWithCode(context,"click_globalpost", "bbs_section_homepage",entity.getPostMasterId());
        }else{
            UserActionLogger.logActionWithCode(context,"click_toppost", "bbs_section_homepage",entity.getPostMasterId());
        }
    }

    /**
     * 0 marks the color as not yet parsed. The divider params are likewise created once and
     * shared, and each rebuild removes the previous divider.
     */
    private int lineColor = 0;
    private View getLineView(){
        View lineView = new View(context);
        if (lineLayoutParams == null){
            lineLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) DensityUtils.dipToPx(context,.5f));
            lineLayoutParams.topMargin = (int) DensityUtils.dipToPx(context,15f);
        }
        lineView.setLayoutParams(lineLayoutParams);
        if (lineColor == 0){
            lineColor = Color.parseColor("#E5E5E5");
        }
        lineView.setBackgroundColor(lineColor);
        return lineView;
    }

    public void setHandleClick(HandleClick handleClick) {
        this.clickListener = handleClick;
    }

    public void setList(List<PostDetailEntity> list){
        // The list is kept by reference, not copied; later changes to it show only after another
        // setList call.
        postList = list;
        notifyDataChanged();
    }
}
