/*
 * Binds a list of NodeEntity items to rows that show the node name and a done/total question
 * count, and forwards each row click to a ChapterSelectListener. The adapter keeps the caller's
 * list by reference, so the owner edits that list and calls a notify method to redraw. Binding
 * also sets each row's bottom margin, which gives the last row more space than the others.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.databinding.ChapterRightItemABinding;
import com.zenvetia.course.entity.NodeEntity;

import java.util.List;

public class ChapterRightAAdapter extends BaseRecyclerAdapter<ChapterRightAAdapter.ChapterRightHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Caller's list, stored as given; a null list counts as zero items.
     */
    private List<NodeEntity> nodes;

    private Context context;

    /**
     * May be null, in which case row clicks do nothing.
     */
    private ChapterSelectListener listener;

    public ChapterRightAAdapter(Context context, List<NodeEntity> nodes, ChapterSelectListener listener) {
        this.context = context;
        this.nodes = nodes;
        this.listener = listener;
    }

    /**
     * Counts a null list as zero rows.
     */
    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22236, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int size = (nodes != null ? nodes.size() : 0);
        return size;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 22237, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return new ChapterRightHolder(ChapterRightItemABinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * The list must still hold an item at position when the row is bound.
     */
    @Override
    public void _onBindViewHolder(ChapterRightHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 22238, new Class[]{ChapterRightHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.bindData(nodes.get(position), position);

    }


    /**
     * Non-static inner class, so it reads the adapter's nodes, context and listener directly.
     */
    public class ChapterRightHolder extends RecyclerView.ViewHolder {

        private ChapterRightItemABinding binding;

        public static ChangeQuickRedirect changeQuickRedirect;


        public ChapterRightHolder(ChapterRightItemABinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * A node with zero questions shows just "0". Otherwise the done and total counts are
         * joined by a slash, so 3 done of 12 gives "3/12". The click listener is set again on each
         * bind so it carries this row's entity and position.
         */
        public void bindData(final NodeEntity entity, final int position) {
            if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 22240, new Class[]{NodeEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            binding.tvNodeName.setText(entity.getLastLevelNodeName());
            int doneCount = entity.getDoneQuestionCount();
            int questionCount = entity.getQuestionCount();
            if (questionCount == 0) {
                binding.tvCount.setText("0");
            } else {
                binding.tvCount.setText(doneCount + "/" + questionCount);
            }
            binding.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(entity, position, v);
                }
            });

            View itemView = binding.getRoot();
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // the last item gets extra bottom space
            if (position == nodes.size() - 1) {
                params.bottomMargin = (int) DensityUtils.dp2px(context, 90.0F);
            } else {
                // Every other row is reset to 10dp, because a holder reused from the last position
                // would otherwise keep its 90dp margin.
                params.bottomMargin = (int) DensityUtils.dp2px(context, 10.0F);
            }
            itemView.setLayoutParams(params);
        }

        /**
         * Forwards the click only when a listener is set.
         */
        private void onItemClick(NodeEntity entity, int position, View v) {
            if (PatchProxy.proxy(new Object[]{entity, new Integer(position), v}, this, changeQuickRedirect, false, 22241, new Class[]{NodeEntity.class, Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (listener != null) {
                listener.onNodeClick(entity, position);
            }
        }
    }
}
