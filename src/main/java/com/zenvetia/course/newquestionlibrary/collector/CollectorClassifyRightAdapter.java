/*
 * Adapter for the right list, showing the last-level nodes of the chapter the fragment has
 * selected, each with its name and collected count. The fragment fills it through setNodes from
 * selectChapter. A click passes the row's bound position back to fragment.openNodeList, which
 * looks the node up in the fragment's current chapter, so this list and that chapter must stay in
 * step.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.databinding.ColClassfiyItemChildBinding;
import com.zenvetia.course.entity.NodeEntity;

import java.util.List;

public class CollectorClassifyRightAdapter extends RecyclerView.Adapter<CollectorClassifyRightAdapter.ClassifyVHRight> {
    /**
     * Same list the fragment takes from the selected chapter; bind also reads the next entry to
     * place dividers.
     */
    private List<NodeEntity> nodes;
    private Context context;
    private CollectorClassifyFragment fragment;
    public static ChangeQuickRedirect changeQuickRedirect;

    CollectorClassifyRightAdapter(Context context, CollectorClassifyFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    void setNodes(List<NodeEntity> nodes) {
        if (PatchProxy.proxy(new Object[]{nodes}, this, changeQuickRedirect, false, 22439, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list is ignored, so the previous nodes stay on screen.
        if (nodes == null) {
            return;
        }
        this.nodes = nodes;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ClassifyVHRight holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 22437, new Class[]{ClassifyVHRight.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (nodes == null) {
            return;
        }
        if (nodes.get(position) == null) {
            return;
        }
        holder.bind(nodes.get(position), position);
    }

    @Override
    public ClassifyVHRight onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 22436, new Class[]{ViewGroup.class, Integer.TYPE}, ClassifyVHRight.class);
        if (result.isSupported) {
            return (ClassifyVHRight) result.result;
        } else {
            return new ClassifyVHRight(ColClassfiyItemChildBinding.inflate(LayoutInflater.from(context), parent, false));
        }

    }

    @Override
    public int getItemCount() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22438, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            if (nodes != null) {
                return nodes.size();
            } else {
                return 0;
            }
        }

    }

    public class ClassifyVHRight extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ColClassfiyItemChildBinding binding;
        private int position;
        private int questionCount;


        public ClassifyVHRight(ColClassfiyItemChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(NodeEntity node, int position) {
            if (PatchProxy.proxy(new Object[]{node, new Integer(position)}, this, changeQuickRedirect, false, 22440, new Class[]{NodeEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            this.position = position;

            // show a divider where the next node belongs to another group
            if (this.position < nodes.size() - 1 &&
                        !node.getTag().equals(nodes.get(this.position + 1).getTag())) {
                // With tags A, A, B, row 1 shows the divider and rows 0 and 2 do not; the last row
                // never does because it has no next entry.
                binding.viewChapterSecondLine.setVisibility(View.VISIBLE);
            } else {
                binding.viewChapterSecondLine.setVisibility(View.GONE);
            }
            binding.colClassifyRightName.setText(node.getLastLevelNodeName());
            // Kept in the holder as well as shown as text.
            questionCount = node.getQuestionCollectionCount();
            binding.colClassifyRightNumber.setText(String.valueOf(questionCount));
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22441, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The position comes from the last bind; the fragment indexes the node list of its
            // chapterIndex with it.
            fragment.openNodeList(position);
        }
    }

}
