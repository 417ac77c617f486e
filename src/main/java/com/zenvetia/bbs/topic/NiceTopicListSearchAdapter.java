/*
 * Shows a list of topic entities as rows with an icon, a hashtag-style title, a brief and a
 * discussion count, and opens a topic's detail page when a row is tapped. The adapter keeps the
 * list and the inflater, and each bind passes the whole list and a position to the holder, which
 * keeps the bound entity for its click handler.
 */
package com.zenvetia.bbs.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.databinding.ItemNiceTopicListChildNormalBinding;
import com.zenvetia.core.greendao.entity.TopicEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

import java.util.List;

import app.router.BbsNavigator;

public class NiceTopicListSearchAdapter extends BaseRecyclerAdapter<NiceTopicListSearchAdapter.MyViewHolder> {


    private LayoutInflater inflater;
    private List<TopicEntity> topics;

    NiceTopicListSearchAdapter(Context context, List<TopicEntity> tops) {
        this.topics = tops;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        // A null list counts as empty, so the adapter shows zero rows instead of failing.
        return topics != null ? topics.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemNiceTopicListChildNormalBinding.inflate(inflater, parent, false));
    }

    @Override
    public void _onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(topics, position);
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemNiceTopicListChildNormalBinding binding;
        private TopicEntity topic;

        public MyViewHolder(ItemNiceTopicListChildNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(List<TopicEntity> topics, int position) {
            // The entity is kept in a field because the click listener reads it later, so a
            // recycled holder that is bound again opens the topic it was last bound to.
            topic = topics.get(position);
            binding.activityNiceTopicListItemChildIvIcon.setImageURI(topic.getMediaLinks());
            // A title "abc" is shown as "#abc#", and a null title shows as "#null#" through string
            // concatenation.
            binding.activityNiceTopicListItemChildTvTitle.setText("#" + topic.getTopicTitle() + "#");
            binding.activityNiceTopicListItemChildTvContent.setText(topic.getTopicBrief());
            binding.activityNiceTopicListItemChildTvNum.setText(topic.getDiscussCount() + "人参与讨论");
            binding.activityNiceTopicListItemChildRl.setOnClickListener(this::openTopic);
        }

        private void openTopic(View view) {
            final int topicId = topic.getTopicId();
            String title = topic.getTopicTitle();
            // Opening by title comes first, and the numeric id is used only when the title is
            // null, so an empty title still takes the title route.
            if (title != null) {
                BbsNavigator.openTopicDetailByTitle(title, null);
            } else {
                BbsNavigator.openTopicDetail(topicId);
            }
        }
    }
}
