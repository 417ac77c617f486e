/*
 * Binds a list of TopicListEntity items to rows inflated from TopicListItemBinding. getCount and
 * getItem treat a null list as empty. getView reuses a recycled row's ViewHolder kept in the view
 * tag and rewrites every field it shows, including the divider, image, title, brief and discuss
 * count, so no value carries over from a previous row.
 */
package com.zenvetia.bbs.topic;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.StringRes;
import com.zenvetia.bbs.databinding.TopicListItemBinding;
import com.zenvetia.core.greendao.entity.TopicListEntity;

import java.util.List;

public class TopicListAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Held by reference as passed in, not copied, so the adapter reads the caller's list on each
     * getCount and getView.
     */
    private List<TopicListEntity> entities;
    private LayoutInflater inflater;

    /**
     * Stored in the row's tag so a recycled row can rebind without inflating a new binding.
     */
    public static class ViewHolder {
        TopicListItemBinding binding;

        ViewHolder(TopicListItemBinding binding) {
            this.binding = binding;
        }
    }

    TopicListAdapter(Context context, List<TopicListEntity> entities) {
        this.context = context;
        this.entities = entities;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12005, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else if (this.entities != null) {
            return this.entities.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 12006, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else if (this.entities == null) {
            return null;
        } else {
            return this.entities.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 12007, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // A new row stores its holder in the tag and a recycled row reads it back; the cast holds
        // because every row passed back as convertView was created here.
        if (convertView == null) {
            TopicListItemBinding binding = TopicListItemBinding.inflate(this.inflater);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The first item has no divider above it
        if (position == 0) {
            // Both branches set it so a recycled row never
            // keeps the previous row's state.
            holder.binding.topicListItemDivider.setVisibility(View.GONE);
        } else {
            holder.binding.topicListItemDivider.setVisibility(View.VISIBLE);
        }
        TopicListEntity topicListEntity = this.entities.get(position);
        // A null media link becomes an empty string before parsing, so Uri.parse never receives
        // null.
        Uri uri = Uri.parse(topicListEntity.getMediaLinks() == null ? "" : topicListEntity.getMediaLinks());
        holder.binding.topicListItemIamge.setImageURI(uri);
        // Title and discuss count are formatted into string resources; the count is boxed with
        // Integer.valueOf to fill the format argument.
        holder.binding.topicListItemTitle.setText(this.context.getString(StringRes.topic_list_item_title, new Object[]{topicListEntity.getTopicTitle()}));
        holder.binding.topicListItemBrief.setText(topicListEntity.getTopicBrief());
        holder.binding.topicListItemNumber.setText(this.context.getString(StringRes.topic_list_item_discuss_count, new Object[]{Integer.valueOf(topicListEntity.getDiscussCount())}));
        return convertView;
    }
}
