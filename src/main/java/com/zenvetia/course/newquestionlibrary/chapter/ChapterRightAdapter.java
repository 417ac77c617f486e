/*
 * Binds NodeEntity items to rows with the node name and a done/total count whose done part is
 * colored, and passes row clicks to ChapterSelectListener.onNodeClick. The list is the caller's
 * own, held by reference, so the caller changes it in place and notifies the adapter to redraw.
 * buildCountText builds the colored count that bindData sets on each row with questions.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.databinding.ChapterRightItemBinding;
import com.zenvetia.course.entity.NodeEntity;

import java.util.List;

public class ChapterRightAdapter extends BaseRecyclerAdapter<ChapterRightAdapter.ChapterRightHolder> {


    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * Caller's list, stored as given; a null list counts as zero items.
     */
    private List<NodeEntity> nodes;

    private Context context;

    private LayoutInflater inflater;

    private ChapterSelectListener listener;

    public ChapterRightAdapter(Context context, List<NodeEntity> nodes, ChapterSelectListener listener) {
        this.context = context;
        this.nodes = nodes;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        // Counts a null list as zero rows.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22242, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        int size = (nodes != null ? nodes.size() : 0);
        return size;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 22243, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return new ChapterRightHolder(ChapterRightItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * The list must still hold an item at position when the row is bound.
     */
    @Override
    public void _onBindViewHolder(ChapterRightHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 22244, new Class[]{ChapterRightHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.bindData(nodes.get(position), position);

    }

    /**
     * Colors only the done digits. For done 3 and total 12 the text is "3/12", and the span covers
     * indices 0 to 1, leaving "/12" plain. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the
     * span's start takes the color and text at its end does not.
     */
    private SpannableString buildCountText(int done, int total) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(done), new Integer(total)}, this, changeQuickRedirect, false, 22245, new Class[]{Integer.TYPE, Integer.TYPE}, SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        String doneTxt = done + "";
        String totalTxt = "/" + total;
        SpannableString str = new SpannableString(doneTxt + totalTxt);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#E54040"));
        str.setSpan(span, 0, doneTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return str;
    }


    /**
     * Inner class, so the click handler can reach the adapter's listener and bindData can call
     * buildCountText.
     */
    public class ChapterRightHolder extends RecyclerView.ViewHolder {

        private ChapterRightItemBinding binding;

        public static ChangeQuickRedirect changeQuickRedirect;


        public ChapterRightHolder(ChapterRightItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Zero questions shows a plain "0"; any other count gets the colored text. The click
         * listener is created again on every bind so it uses the current item's entity and
         * position.
         */
        public void bindData(final NodeEntity entity, final int position) {
            if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 22246, new Class[]{NodeEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            binding.tvNodeName.setText(entity.getLastLevelNodeName());
            int doneCount = entity.getDoneQuestionCount();
            int questionCount = entity.getQuestionCount();
            if (questionCount == 0) {
                binding.tvCount.setText("0");
            } else {
                binding.tvCount.setText(buildCountText(doneCount, questionCount));
            }
            binding.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22247, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // A null listener makes the click do nothing.
                    if (listener != null) {
                        listener.onNodeClick(entity, position);
                    }
                }
            });

        }
    }
}
