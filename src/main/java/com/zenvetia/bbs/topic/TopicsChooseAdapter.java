/*
 * Lists topics in a choice list: getCount and getItem read the topic list, and getView inflates or
 * reuses a row, then hands the topic at that position to a ViewHolder that fills the icon and
 * '#title#' text. The holder is created with a new row and stored as the row's tag, so a recycled
 * row returns the same holder.
 */
package com.zenvetia.bbs.topic;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.greendao.entity.TopicEntity;

import java.util.ArrayList;

public class TopicsChooseAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;

    private ArrayList<TopicEntity> topics = new ArrayList<>();

    /**
     * Accepts null; getCount then reports 0 and getItem returns null.
     */
    public void setTopics(ArrayList<TopicEntity> topics) {
        this.topics = topics;
    }

    public TopicsChooseAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return null != topics ? topics.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (null == topics) {
            return null;
        } else if (position >= topics.size()) {
            return null;
        } else {
            return topics.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(LayoutIds.item_choose_topic, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            // Valid because the ViewHolder constructor set itself as the tag of every row inflated
            // here.
            holder = (ViewHolder) convertView.getTag();
        }
        TopicEntity topic = (TopicEntity) getItem(position);
        holder.bind(topic);
        return convertView;
    }

    static class ViewHolder {
        SimpleDraweeView ivIcon;
        TextView tvTopic;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            itemView.setTag(this);
        }

        public void bind(TopicEntity topic) {
            if (null == topic) {
                return;
            }
            if (!TextUtils.isEmpty(topic.getMediaLinks())) {
                ivIcon.setImageURI(Uri.parse(topic.getMediaLinks()));
            }
            if (!TextUtils.isEmpty(topic.getTopicTitle())) {
                // A title of Travel shows as #Travel#; an empty or null title leaves the text
                // unchanged.
                tvTopic.setText("#" + topic.getTopicTitle() + "#");
            }
        }

    }
}
