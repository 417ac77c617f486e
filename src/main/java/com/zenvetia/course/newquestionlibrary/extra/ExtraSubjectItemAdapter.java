/*
 * Lists the subjects of one term group as data-bound rows, inside the nested list that
 * ExtraSubjectListAdapter creates for each group. Rows are inflated through DataBindingUtil, and
 * MyViewHolder binds each SubjectEntity and the context to the layout variables. During binding
 * the adapter also sets every entity's showTerm flag by comparing its term with the previous
 * item's, which marks the start of each run of equal terms.
 */
package com.zenvetia.course.newquestionlibrary.extra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.databinding.ItemTermSubjectBinding;
import com.zenvetia.course.entity.AfterAllTermEntity;

import java.util.List;

import app.resources.BindingVariables;
import app.resources.LayoutIds;

public class ExtraSubjectItemAdapter extends BaseRecyclerAdapter<ExtraSubjectItemAdapter.MyViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<AfterAllTermEntity.SubjectEntity> subjects;
    /**
     * Holds only the most recently inflated row binding. Each holder keeps its own reference, and
     * that is the one used for binding.
     */
    private ItemTermSubjectBinding binding;

    public ExtraSubjectItemAdapter(Context context, List<AfterAllTermEntity.SubjectEntity> subjects) {
        this.context = context;
        this.subjects = subjects;
    }


    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 22551, new Class[]{}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null subject list counts as zero rows.
        return subjects != null ? subjects.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 22552, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.item_term_subject, parent, false);
        return new MyViewHolder(context, binding);
    }

    @Override
    public void _onBindViewHolder(MyViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 22553, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // position lies between 0 and size - 1, because _getItemCount reports the list size.
        AfterAllTermEntity.SubjectEntity subjectEntity = subjects.get(position);
        holder.bindEntity(subjectEntity);
        // Example: terms A, A, B give showTerm true, false, true. Position 0 always starts a run,
        // and later items compare with their predecessor using equals. Items of one term must be
        // adjacent for that term to be flagged only once.
        if (position == 0 || !subjectEntity.getTerm().equals(subjects.get(position - 1).getTerm())) {
            subjectEntity.setShowTerm(true);
        } else {
            subjectEntity.setShowTerm(false);
        }
    }


    /**
     * Static nested holder, so it keeps no reference to the adapter, only the context and its own
     * binding.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Context context;
        private ItemTermSubjectBinding binding;

        public MyViewHolder(Context context, ItemTermSubjectBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        public void bindEntity(AfterAllTermEntity.SubjectEntity subjectEntity) {
            if (PatchProxy.proxy(new Object[]{subjectEntity}, this, changeQuickRedirect, false, 22554, new Class[]{AfterAllTermEntity.SubjectEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null entity leaves the row's earlier bindings in place.
            if (subjectEntity == null) {
                return;
            }
            binding.setVariable(BindingVariables.subjectItem, subjectEntity);
            // The context is bound as the activity variable, which gives layout expressions access
            // to it.
            binding.setVariable(BindingVariables.activity, context);
            // executePendingBindings applies the variables now instead of on the next frame, so a
            // recycled row does not briefly show the old subject.
            binding.executePendingBindings();
        }
    }

}
