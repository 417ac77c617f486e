/*
 * Backs a flat list of topics to choose from, with one row per TopicEntity showing its icon and
 * its title wrapped in hash marks. Rows are inflated through a data-binding class; the holder
 * stores itself as the root view's tag in its own constructor, and that is how getView gets it
 * back from a recycled view. Data arrives through setItems, which swaps the list without notifying
 * the list view.
 */
package com.zenvetia.bbs.topic;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.databinding.ItemChooseTopicBinding;
import com.zenvetia.core.greendao.entity.TopicEntity;

import java.util.ArrayList;

public class TopicChooseAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private LayoutInflater inflater;
    /**
     * Starts as an empty list, so getCount is 0 before setItems is called.
     */
    private ArrayList<TopicEntity> items = new ArrayList<>();

    TopicChooseAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference only; the caller has to trigger notifyDataSetChanged for the
     * rows to refresh.
     */
    void setItems(ArrayList<TopicEntity> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12024, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (Integer)proxyResult.result;
        }

        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        Object paramClassList[] = new Object[]{new Integer(i)};
        PatchProxyResult proxyResult = PatchProxy.proxy(paramClassList, this, changeQuickRedirect, false, 12025, new Class[]{Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }

        // Gives null for a missing list or an index at or past the end; with 3 items, i = 3
        // returns null.
        if (items == null) return null;
        if (i >= items.size()) return null;
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Object paramClassList[] = new Object[]{new Integer(i), convertView, viewGroup};
        PatchProxyResult proxyResult = PatchProxy.proxy(paramClassList, this, changeQuickRedirect, false, 12026, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View)proxyResult.result;
        }

        TopicChooseHolder holder;
        ItemChooseTopicBinding binding;
        if (convertView == null) {
            binding = ItemChooseTopicBinding.inflate(inflater, viewGroup, false);
            convertView = binding.getRoot();
            // The holder's constructor sets itself as the root's tag, which the else branch below
            // depends on when it casts getTag.
            holder = new TopicChooseHolder(binding);
        } else
            holder = (TopicChooseHolder) convertView.getTag();
        holder.bindData((TopicEntity) getItem(i));
        return convertView;
    }

    public static class TopicChooseHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ItemChooseTopicBinding binding;

        TopicChooseHolder(ItemChooseTopicBinding binding) {
            this.binding = binding;
            binding.getRoot().setTag(this);
        }

        void bindData(TopicEntity entity) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 12027, new Class[]{TopicEntity.class}, Void.TYPE);
            if (proxyResult.isSupported) {
                return;
            }

            if (entity == null) return;
            // Empty fields are cleared, so a recycled row does not keep the previous topic's
            // icon or title.
            if (!TextUtils.isEmpty(entity.getMediaLinks())) binding.itemChooseTopicIvIcon.setImageURI(Uri.parse(entity.getMediaLinks()));
            else binding.itemChooseTopicIvIcon.setImageURI((Uri) null);
            // An empty title clears the text, so a recycled row never keeps the previous topic's
            // title.
            if (!TextUtils.isEmpty(entity.getTopicTitle()))
                binding.itemChooseTopicTvTopic.setText("#"+entity.getTopicTitle()+"#");
            else
                binding.itemChooseTopicTvTopic.setText("");
        }
    }
}
