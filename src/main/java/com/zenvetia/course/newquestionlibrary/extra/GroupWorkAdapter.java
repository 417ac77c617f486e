/*
 * Shows group exercise rows in a RecyclerView by binding each GroupWorkItemEntity to its own
 * inflated GroupWorkItemBinding row. The adapter keeps the list reference it is given, so a caller
 * that edits that list in place must call a notify method afterwards. Each holder shows or hides
 * its divider by comparing its entity's tag with the previous row's tag. Row clicks go to
 * whichever OnItemClickListener is set when the click happens. Every method first offers the call
 * to PatchProxy, and when the result is supported, that result replaces the method body.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.databinding.GroupWorkItemBinding;
import com.zenvetia.course.entity.GroupWorkItemEntity;

import java.util.List;

public class GroupWorkAdapter extends BaseRecyclerAdapter<GroupWorkAdapter.GroupWorkHolder> {

    /**
     * PatchProxy checks this redirect target in each method, and when it handles a call, the
     * method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * This is the same list object the caller passed in, so changes made through that reference
     * show up on the next bind.
     */
    private List<GroupWorkItemEntity> items;
    private LayoutInflater inflater;
    /**
     * Overwritten on every create, so this field points only at the latest inflated row; each
     * holder keeps its own binding.
     */
    private GroupWorkItemBinding binding;
    private OnItemClickListener itemClickListener;

    public GroupWorkAdapter(Context context, List<GroupWorkItemEntity> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {

        PatchProxyResult method_methodResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22624,
                new Class[0], int.class);
        if (method_methodResult.isSupported) {
            Object object = method_methodResult.result;
            return ((Integer) object).intValue();
        }

            // A null list counts as empty rather than throwing.
            return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {

        PatchProxyResult method_methodResult = PatchProxy.proxy(new Object[]{parent, viewType}, this,
                changeQuickRedirect, false, 22625, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class);
        if (method_methodResult.isSupported) {
            Object object = method_methodResult.result;
            return ((RecyclerView.ViewHolder) object);
        }

            // Passing false for attachToParent leaves adding the row to RecyclerView, while the
            // parent still supplies the layout params.
            binding = GroupWorkItemBinding.inflate(inflater, parent, false);
            return new GroupWorkHolder(binding);
    }

    @Override
    public void _onBindViewHolder(GroupWorkHolder holder, int position) {

        PatchProxyResult method_methodResult = PatchProxy.proxy(new Object[]{holder, position}, this,
                changeQuickRedirect, false, 22626, new Class[]{GroupWorkHolder.class, int.class}, void.class);
        if (method_methodResult.isSupported) {
            return;
        }

            holder.bind(items.get(position), position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class GroupWorkHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private GroupWorkItemBinding binding;

        public GroupWorkHolder(GroupWorkItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(final GroupWorkItemEntity entity, int position) {

            PatchProxyResult method_methodResult = PatchProxy.proxy(new Object[]{entity, position}, this,
                    changeQuickRedirect, false, 22627, new Class[]{GroupWorkItemEntity.class, int.class},
                    void.class);
            if (method_methodResult.isSupported) {
                return;
            }

                // The first item never shows a divider; later ones show it unless a new tag group starts
                if (position != 0 && (position >= items.size() || entity.getTag() == null
                        || (entity.getTag().equals(items.get(position - 1).getTag())))) {
                    // Example with tags A, A, B: row 0 hides the line, row 1 shows it because its
                    // tag equals row 0's, and row 2 hides it because B starts a new group. A null
                    // tag always shows the line.
                    binding.itemLine.setVisibility(View.VISIBLE);
                } else {
                    binding.itemLine.setVisibility(View.GONE);
                }

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22628,
                                new Class[]{View.class}, void.class).isSupported) {
                            return;
                        }
                        // The listener is read when the click happens, so one set after binding
                        // still gets clicks; with none set, the click is ignored.
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v, entity);
                        }
                }
            });

            // executePendingBindings applies the entity at once instead of on the next frame, so a
            // recycled row does not briefly show the previous entity.
            binding.setEntity(entity);
            binding.executePendingBindings();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, GroupWorkItemEntity entity);
    }
}
