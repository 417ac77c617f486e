/*
 * Feeds a list of GroupInfo rows to a RecyclerView, binding each row's avatar, name, creator and
 * member count and passing row taps and join-button taps to one OnItemActionListener. setData
 * replaces the list and addData appends pages to it. Both create the backing list lazily and then
 * call notifyDataSetChanged so the view rebinds. onCreateViewHolder inflates one row layout per
 * holder, and onBindViewHolder captures the row's GroupInfo in click lambdas that go through
 * handleItemClick and handleJoinClick. Every method except setOnItemActionListener first asks
 * PatchProxy whether a registered redirect handles the call, and returns early if so.
 */
package com.zenvetia.message.ui.learngroup.join;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import app.message.group.GroupInfo;
import app.res2.LayoutRes2;
import app.res2.StringRes2;

public class LearnGroupJoinAdapter extends RecyclerView.Adapter<LearnGroupJoinViewHolder> {

    /**
     * Read by every PatchProxy.proxy guard in this class to decide whether a call is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Backing rows. Null until the first setData or addData, which is why getItemCount treats null
     * as zero.
     */
    private List<GroupInfo> items;
    /**
     * Single receiver for both kinds of tap. When it is null, the click handlers do nothing.
     */
    private OnItemActionListener listener;

    /**
     * 处理条目点击事件
     */
    private void handleItemClick(GroupInfo groupDetail, View view) {
        // If the guard reports the call as handled, return without notifying the listener.
        if (PatchProxy.proxy(new Object[]{groupDetail, view}, this, changeQuickRedirect, false, 37094, new Class[]{GroupInfo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (listener != null)listener.onItemClick(groupDetail);
    }

    /**
     * 处理加入按钮点击
     */
    private void handleJoinClick(GroupInfo groupDetail, View view) {
        if (PatchProxy.proxy(new Object[]{groupDetail, view}, this, changeQuickRedirect, false, 37093, new Class[]{GroupInfo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (listener != null)listener.onJoinClick(groupDetail);
    }

    /**
     * 追加数据
     */
    public void addData(List<GroupInfo> groups) {
        if (PatchProxy.proxy(new Object[]{groups}, this, changeQuickRedirect, false, 37092, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Creates the list lazily, so a page can arrive through addData even before any setData
        // call.
        if (items == null) items = new ArrayList<>();
        // A null or empty page changes nothing and skips the rebind, so a final empty page leaves
        // the shown rows as they are.
        if (groups != null && groups.size() > 0) {
            items.addAll(groups);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LearnGroupJoinViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 37089, new Class[]{LearnGroupJoinViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // position is bounded by getItemCount, so it indexes items directly.
        GroupInfo detail = items.get(position);
        holder.avatarView.setImageURI(detail.getGroupPortrait());
        holder.nameView.setText(detail.getGroupName());
        holder.creatorView.setText(detail.getCreatorNickName());
        // Fills the member count and limit into the string resource's arguments (for a group of 12
        // with limit 50, those two values) and parses the result as HTML so tags in the resource
        // text take effect.
        String numberText = holder.itemView.getContext().getString(StringRes2.team_group_number, detail.getMemberSize(), detail.getLimit());
        holder.numberView.setText(Html.fromHtml(numberText));
        // Listeners are set again on every bind because holders are recycled. Each lambda captures
        // this row's detail, so a tap reports the group now shown, not one bound earlier.
        holder.itemView.setOnClickListener(v ->  handleItemClick(detail, v));
        holder.joinButton.setOnClickListener(v ->  handleJoinClick(detail, v));
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37090, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            // A redirected count is returned as given.
            return (Integer) result.result;
        }
        // A null or empty list yields 0; otherwise the list size.
        return items == null || items.size() == 0 ? 0 : items.size();
    }

    @NonNull
    @Override
    public LearnGroupJoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 37088, new Class[]{ViewGroup.class, Integer.TYPE}, LearnGroupJoinViewHolder.class);
        if (result.isSupported) {
            return (LearnGroupJoinViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView attaches the row itself. parent is passed so
        // the row root's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.item_learn_group_class_join, parent, false);
        return new LearnGroupJoinViewHolder(view);
    }

    /**
     * 设置条目操作监听器
     */
    public void setOnItemActionListener(OnItemActionListener listener) {
        // Replaces any earlier listener. Passing null turns tap forwarding off.
        this.listener = listener;
    }

    /**
     * 设置数据
     */
    public void setData(List<GroupInfo> groups) {
        if (PatchProxy.proxy(new Object[]{groups}, this, changeQuickRedirect, false, 37091, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (items == null) items = new ArrayList<>();
        // Clears before copying, so only the new groups remain. Null or an empty list leaves the
        // adapter empty.
        items.clear();
        if (groups != null && groups.size() > 0) {
            items.addAll(groups);
        }
        // Called even when the new data is empty, so rows already on screen go away.
        notifyDataSetChanged();
    }

    /**
     * 条目内容操作监听器
     */
    public interface OnItemActionListener {
        /**
         * 点击加入
         */
        void onJoinClick(GroupInfo detail);

        /**
         * 条目点击
         */
        void onItemClick(GroupInfo detail);
    }
}
