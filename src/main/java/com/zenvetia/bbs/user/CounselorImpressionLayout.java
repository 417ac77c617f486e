/*
 * Builds one counselor impression card per call to createItemView. That method inflates the item
 * layout and fills in the avatar, name, star score, up to three tags, the text and the day of the
 * comment time from a CounselorImpressionEntity. It also makes the whole card open the impression
 * list for the given teacher. The layout object itself holds only the context and inflater that
 * init sets up, and the caller attaches each returned view.
 */
package com.zenvetia.bbs.user;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.user.impression.StarsView;
import com.zenvetia.core.greendao.entity.CounselorImpressionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 辅导员印象
 */

public class CounselorImpressionLayout extends LinearLayout {

    private Context context;
    private LayoutInflater inflater;

    public CounselorImpressionLayout(Context context) {
        super(context);
        init(context);
    }

    public CounselorImpressionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CounselorImpressionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors, so the context and inflater are set however the view is
     * created.
     */
    private void init(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public View createItemView(CounselorImpressionEntity entity, final int teacherId, final String teacherEmail) {
        // Inflated without a parent, so the caller must add the view to a container for it to
        // appear.
        View view = inflater.inflate(R.layout.counselor_impression_item, null);
        SimpleDraweeView ivAvatar = (SimpleDraweeView) view.findViewById(R.id.item_section_info_post_user_iv_avater);
        TextView tvName = (TextView) view.findViewById(R.id.item_section_info_post_user_tv_name);
        StarsView ratingBar = (StarsView) view.findViewById(R.id.starsView);
        TagContainerLayout tagCLayout = (TagContainerLayout) view.findViewById(R.id.tag_cLayout);
        TextView tvContent = (TextView) view.findViewById(R.id.headerview_section_post_detail_layout_content);
        TextView tvTime = (TextView) view.findViewById(R.id.item_section_info_post_user_tv_modify_time);

        // A null entity yields the inflated card with its layout defaults and no click handler.
        if (entity == null) {
            return view;
        }

        ivAvatar.setImageURI(entity.getHeadImageUrl());

        tvName.setText(entity.getNickName());

        ratingBar.setScore(entity.getScore());

        String tags = entity.getTags();
        // Tags arrive as one comma-separated string; an empty one hides the tag area rather than
        // showing an empty container.
        if (!TextUtils.isEmpty(tags)) {
            tagCLayout.setVisibility(VISIBLE);
            tagCLayout.setTags(splitTags(tags));
        } else {
            tagCLayout.setVisibility(GONE);
        }

        tvContent.setText(entity.getContext());

        String time = entity.getCommentTime();
        // The time view is written only when a time exists; otherwise it keeps its layout text.
        if (!TextUtils.isEmpty(time)) {
            tvTime.setText(formatDate(time));
        }

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // teacherId and teacherEmail come from the method arguments, not from the entity.
                context.startActivity(CounselorImpressionListActivity.newIntent(context, teacherId, teacherEmail));
            }
        });
        return view;
    }

    private List<String> splitTags(String tags) {
        List<String> tagList = new ArrayList<>();
        String[] tagArray = tags.split(",");
        for (int i = 0; i < tagArray.length; i++) {
            tagList.add(tagArray[i]);
        }
        // Only the first three tags are kept, so "a,b,c,d" gives a, b and c; subList returns a
        // view backed by the full list.
        if (tagList.size() > 3) {
            tagList = tagList.subList(0, 3);
        }
        return tagList;
    }

    private String formatDate(String time) {
        // Same ten-character cut as the feed items: longer strings keep indices 0 to 9, and
        // shorter ones are returned unchanged.
        if (time.length() >= 10) {
            time = time.substring(0, 10);
        }
        return time;
    }

}
