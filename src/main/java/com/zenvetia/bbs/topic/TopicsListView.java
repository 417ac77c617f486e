/*
 * Lays out topic tiles in a LinearLayout, one inflated tile per TopicEntity, all sharing one
 * computed size. A trailing more tile is added once there are at least five topics. Each
 * setTopicList call discards the old tiles and rebuilds them. Tapping a tile with a title logs the
 * event and routes to the topic detail screen by that title. The more tile logs and starts
 * NiceTopicListActivity.
 */
package com.zenvetia.bbs.topic;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.DrawableRes;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.greendao.entity.TopicEntity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import router.Router;

public class TopicsListView extends LinearLayout {
    private Context context;
    private LayoutInflater inflater;
    private List<TopicEntity> topics;
    private LinearLayout.LayoutParams layoutParams;
    private View moreView;

    private int maxHeight;

    public TopicsListView(Context context) {
        this(context, null);
    }

    public TopicsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Starts with three blank entities, so three placeholder tiles with hidden titles and the
        // default background show until setTopicList supplies data. Blank tiles ignore clicks
        // because their title is empty.
        topics = new ArrayList<>();
        TopicEntity topic1 = new TopicEntity();
        topics.add(topic1);
        topics.add(new TopicEntity());
        topics.add(new TopicEntity());

        init(context);
    }

    public void setTopicList(List<TopicEntity> topics) {
        this.topics = topics;
        refreshViews();
    }

    private void addTopicViews() {
        if (topics != null) {
            int size = topics.size();
            if (1 <= size) {
                for (int i = 0; i < size; i++) {
                    addView(createTopicView(topics.get(i)));
                }
            }
        }
    }

    /**
     * Rebuilds all children from the current list and appends the more tile last only at five or
     * more topics. For example, 4 topics give 4 children and 5 topics give 6. A null list leaves
     * the view empty.
     */
    private void refreshViews() {
        removeAllViews();
        addTopicViews();
        removeView(moreView);
        if (topics == null) {
            return;
        }
        if (5 <= topics.size()) {
            addView(moreView);
        }
    }

    private View createTopicView(final TopicEntity topic) {

        // Inflated without a parent, so the layout's root parameters are dropped and applyItemSize
        // supplies them. A null entry gets this bare tile back with no size, content or click
        // handler.
        View topicView = inflater.inflate(LayoutIds.item_topics_listview, null);

        if (topic == null) {
            return topicView;
        }
        applyItemSize(topicView);

        SimpleDraweeView background = topicView.findViewById(ViewIds.item_topics_listview_iv_background);
        TextView topicNameTextView = topicView.findViewById(ViewIds.item_topics_listview_tv_topic);
        TextView topicDiscussNumTextView = topicView.findViewById(ViewIds.item_topics_listview_tv_count);

        //为各个view填充值和属性
        if (!TextUtils.isEmpty(topic.getTopicTitle())) {
            topicNameTextView.setVisibility(VISIBLE);
            // A title Travel is shown as #Travel#.
            topicNameTextView.setText("#" + topic.getTopicTitle() + "#");
        } else {
            topicNameTextView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(topic.getMediaLinks())) {
            background.setImageURI(Uri.parse(topic.getMediaLinks()));
            background.getHierarchy().setPlaceholderImage(DrawableRes.item_topics_listview_bcg_default);
            background.getHierarchy().setOverlayImage(ResourcesCompat.getDrawable(context.getResources(),
                    DrawableRes.item_topics_listview_drawable_overlay, null));
        } else {
            background.setImageURI(Uri.parse("res:///" + DrawableRes.item_topics_listview_bcg_default));
        }

        // A count of 12 shows as 12人参与讨论; zero or less hides the label.
        if (topic.getDiscussCount() > 0) {
            topicDiscussNumTextView.setVisibility(VISIBLE);
            topicDiscussNumTextView.setText(topic.getDiscussCount() + "人参与讨论");
        } else {
            topicDiscussNumTextView.setVisibility(GONE);
        }

        topicView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topic != null && !TextUtils.isEmpty(topic.getTopicTitle())) {
                    AnalyticsSender.logActionWithCode(context,
                            "selectedtopic",
                            "homepage",
                            topic.getTopicId());
                    Router.getInstance().build("/bbs/topicdetail")
                            .withString("topicTitle", topic.getTopicTitle())
                            .withString("fromTopic", "")
                            .navigation();
                }
            }
        });

        return topicView;
    }

    private void init(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The more tile must exist before refreshViews, which may add it.
        initMoreView();
        refreshViews();
    }

    private void initMoreView() {
        moreView = inflater.inflate(LayoutIds.item_topics_listview, null);
        applyItemSize(moreView);
        SimpleDraweeView background = moreView.findViewById(ViewIds.item_topics_listview_iv_background);
        TextView topicNameTextView = moreView.findViewById(ViewIds.item_topics_listview_tv_topic);
        TextView topicDiscussNumTextView = moreView.findViewById(ViewIds.item_topics_listview_tv_count);
        background.setImageURI(Uri.parse("res:///" + DrawableRes.item_topics_listview_bcg_more));
        topicNameTextView.setVisibility(GONE);
        topicDiscussNumTextView.setVisibility(GONE);
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsSender.logActionWithCode(context,
                        "view_moretopic",
                        "homepage",
                        -1);
                context.startActivity(NiceTopicListActivity.getStartIntent(context));
            }
        });
    }

    private void applyItemSize(View topicView) {
        // The cap is 165 dp converted to pixels once and kept for later calls.
        if (maxHeight == 0) {
            maxHeight = (int) DensityUtils.dpToPx(context, 165.0F);
        }
        // One LayoutParams is computed once and shared by every tile. Width is screen width / 2.5
        // capped at maxHeight, and height is width * 6 / 11. On a 1080 px screen at density 3,
        // width 432 stays under 495, and height is 2592 / 11 = 235 by integer division.
        if (layoutParams == null) {
            // 每个view的宽高比按照一定比例，11:6，缺省显示2.5个view
            int width = (int) (DensityUtils.getScreenWidth(context) / 2.5);
            if (width > maxHeight) {
                width = maxHeight;
            }
            int height = width * 6 / 11;
            layoutParams = new LayoutParams(width, height);
        }
        topicView.setLayoutParams(layoutParams);
    }
}
