/*
 * Backs one list that shows either package rows (mode 0) or subject rows (mode 1) with a single
 * row layout. setPackages and setSubjects each replace their list, switch the mode and redraw.
 * Taps are passed to an OnChooseListener, which the activity implements. Before either setter is
 * called, mode is 0 and the lists are null, so the count is 0 and no row is bound.
 */
package com.zenvetia.message.ui.learngroup.choose;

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

import app.res2.LayoutRes2;

import app.project.SecProjectInfo;

public class LearnGroupClassChooseAdapter extends RecyclerView.Adapter<LearnGroupClassChooseViewHolder> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Both lists are created by their setters and filled with copies of the caller's elements, so
     * later changes to the caller's list do not show until a setter is called again.
     */
    private List<SecProjectInfo> packages;
    private List<SubjectModule> subjects;
    /**
     * 0 selects packages and 1 selects subjects; getItemCount and onBindViewHolder both read it,
     * and the activity reads it through getMode.
     */
    private int mode = 0;
    private OnChooseListener listener;

    /**
     * With no listener set, taps are ignored.
     */
    private void onPackageClick(SecProjectInfo projectInfo, View view) {
        if (PatchProxy.proxy(new Object[]{projectInfo, view}, this, changeQuickRedirect, false, 37078, new Class[]{SecProjectInfo.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (listener != null) {
            listener.onPackageSelected(projectInfo);
        }
    }

    private void onSubjectClick(SubjectModule subject, View view) {
        if (PatchProxy.proxy(new Object[]{subject, view}, this, changeQuickRedirect, false, 37077, new Class[]{SubjectModule.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (listener != null) {
            listener.onSubjectSelected(subject);
        }
    }

    public int getMode() {
        return mode;
    }

    @Override
    public void onBindViewHolder(@NonNull LearnGroupClassChooseViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 37073, new Class[]{LearnGroupClassChooseViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Package rows show the arrow because tapping one leads to a further list; subject rows
        // hide it because tapping one ends the choice.
        if (mode == 0) {
            SecProjectInfo projectInfo = packages.get(position);
            holder.titleView.setText(projectInfo.getSecProjName());
            holder.arrowView.setVisibility(View.VISIBLE);
            // The click listener is set on every bind because recycled holders would otherwise
            // keep the previous row's item.
            holder.itemView.setOnClickListener(view -> {
                onPackageClick(projectInfo, view);
            });
        } else {
            SubjectModule subject = subjects.get(position);
            holder.titleView.setText(subject.getSubjectName());
            holder.arrowView.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(view -> {
                onSubjectClick(subject, view);
            });
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37074, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null or empty list counts as 0 rows in the current mode.
        if (mode == 0) {
            return packages == null || packages.size() == 0 ? 0 : packages.size();
        } else {
            return subjects == null || subjects.size() == 0 ? 0 : subjects.size();
        }
    }

    @NonNull
    @Override
    public LearnGroupClassChooseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 37072, new Class[]{ViewGroup.class, Integer.TYPE}, LearnGroupClassChooseViewHolder.class);
        if (result.isSupported) {
            return (LearnGroupClassChooseViewHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.item_learn_group_class_choose, parent, false);
        return new LearnGroupClassChooseViewHolder(view);
    }

    public void setListener(OnChooseListener listener) {
        this.listener = listener;
    }

    /**
     * The internal list is reused and cleared. Null or empty input leaves it empty but still
     * switches to package mode and redraws.
     */
    public void setPackages(List<SecProjectInfo> packages) {
        if (PatchProxy.proxy(new Object[]{packages}, this, changeQuickRedirect, false, 37075, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.packages == null) {
            this.packages = new ArrayList<>();
        }
        this.packages.clear();
        if (packages != null && packages.size() > 0) {
            this.packages.addAll(packages);
        }
        mode = 0;
        notifyDataSetChanged();
    }

    /**
     * The error path calls this with null, which gives subject mode with no rows.
     */
    public void setSubjects(List<SubjectModule> subjects) {
        if (PatchProxy.proxy(new Object[]{subjects}, this, changeQuickRedirect, false, 37076, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.subjects == null) {
            this.subjects = new ArrayList<>();
        }
        this.subjects.clear();
        if (subjects != null && subjects.size() > 0) {
            this.subjects.addAll(subjects);
        }
        mode = 1;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the activity; one callback for each mode.
     */
    public interface OnChooseListener {
        void onPackageSelected(SecProjectInfo projectInfo);
        void onSubjectSelected(SubjectModule subject);
    }
}
