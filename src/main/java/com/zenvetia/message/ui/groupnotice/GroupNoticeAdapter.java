/*
 * Lists group announcements in a RecyclerView. setNotices installs the list by reference and
 * redraws it, _onCreateViewHolder inflates a row binding, and _onBindViewHolder hands each
 * GroupNoticeEntity to GroupNoticeViewHolder.bindData. bindData fills in the poster's avatar,
 * name, posting time and content, then turns links in the content into clickable spans. Each
 * method first offers its call to PatchProxy and returns the dispatched result when that call is
 * supported.
 */
package com.zenvetia.message.ui.groupnotice;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.GroupNoticeEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.message.databinding.ItemGroupNoticeBinding;

import java.util.ArrayList;
import java.util.List;

import app.res2.LayoutRes2;

import chatimage.ChatImageHelper;

public class GroupNoticeAdapter extends BaseRecyclerAdapter<GroupNoticeAdapter.GroupNoticeViewHolder>{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Replaced by reference in setNotices. GroupNoticeActivity passes its own list, so that
     * screen's in-place edits appear after the next notify.
     */
    private List<GroupNoticeEntity> notices = new ArrayList<>();

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36950, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null list counts as zero rows.
        return notices != null ? notices.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 36951, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        ItemGroupNoticeBinding itemGroupNoticeBinding = DataBindingUtil.inflate((LayoutInflater.from(parent.getContext())), LayoutRes2.item_group_notice, parent, false);
        // Each row gets its own binding plus the parent's context, which the holder keeps for
        // linkifying the content.
        return new GroupNoticeViewHolder(parent.getContext(), itemGroupNoticeBinding);
    }

    @Override
    public void _onBindViewHolder(GroupNoticeViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 36952, new Class[]{GroupNoticeViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            GroupNoticeEntity noticeEntity = notices.get(position);
            holder.bindData(noticeEntity);
        }
    }

    public void setNotices(List<GroupNoticeEntity> notices) {
        if (PatchProxy.proxy(new Object[]{notices}, this, changeQuickRedirect, false, 36949, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the given list itself and redraws every row, so passing the same list again after
        // editing it, as the activity does, is enough to refresh.
        this.notices = notices;
        notifyDataSetChanged();
    }

    public static class GroupNoticeViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemGroupNoticeBinding binding;
        private Context context;
        /**
         * A per-holder helper that loads the poster's avatar by poster id.
         */
        private ChatImageHelper helper = new ChatImageHelper();

        public GroupNoticeViewHolder(Context context, ItemGroupNoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bindData(GroupNoticeEntity notice) {
            if (PatchProxy.proxy(new Object[]{notice}, this, changeQuickRedirect, false, 36953, new Class[]{GroupNoticeEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            helper.loadAvatar(binding.avatar, notice.getAnnounce_poster_id());
            binding.nameText.setText(notice.getAnnounce_poster_name());
            // The datetime is shown exactly as the text it arrives as; no formatting is applied.
            binding.timeText.setText(notice.getAnnounce_datetime());
            // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the next
            // line depends on. linkifyText then adds link spans to that same text.
            binding.contentText.setText(notice.getAnnounce_data(), TextView.BufferType.SPANNABLE);
            AppUtils2.linkifyText(context, (Spannable) binding.contentText.getText());
        }
    }
}
