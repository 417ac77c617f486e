/*
 * Shows a list of terms in which each row holds a label and a horizontal nested list of that
 * term's subjects, or an empty image when the term has none. Rows are inflated from
 * all_subject_item and then bound by position. Each bind builds a fresh SubjectItemAdapter and
 * hands it the listener stored here, so subject clicks travel from the nested rows to that
 * listener.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.R;
import com.zenvetia.course.entity.SubjectItemEntity;
import com.zenvetia.course.entity.TermEntity;

import java.util.List;

public class AllSubjectsAdapter extends BaseRecyclerAdapter {

    private List<TermEntity> terms;
    private SubjectItemAdapter.OnSubjectClickListener listener;
    private LayoutInflater inflater;
    private Context context;


    public AllSubjectsAdapter(Context context, List<TermEntity> terms) {
        this.context = context;
        this.terms = terms;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        // A null list counts as empty, so no row is created or bound.
        return terms == null ? 0 : terms.size();
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.all_subject_item, parent, false);
        return new AllSubjectViewHolder(v);
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because _onCreateViewHolder only ever returns AllSubjectViewHolder.
        bindItem((AllSubjectViewHolder) holder, position);
    }

    public void bindItem(AllSubjectViewHolder holder, int position) {
        TermEntity term = terms.get(position);
        holder.bind(term);
    }

    /**
     * Set this before rows bind; the listener is copied into each nested adapter at bind time, so
     * a later change reaches only rows bound afterwards.
     */
    public void setListener(SubjectItemAdapter.OnSubjectClickListener listener) {
        this.listener = listener;
    }

    /**
     * The holder is an inner class rather than a static one so it can read the adapter's context
     * and listener.
     */
    public class AllSubjectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_subject_order)
        TextView tvOrderName;
        @BindView(R.id.rv_subject)
        RecyclerView rvSubject;
        @BindView(R.id.iv_no_data)
        ImageView ivNoData;

        public AllSubjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TermEntity term) {
            tvOrderName.setText(term.getTerm());
            List<SubjectItemEntity> items = term.getSubjectList();
            // Null and empty lists both show the empty image; for example, a term with zero
            // subjects hides the nested list and shows ivNoData.
            if(items == null || items.size() == 0) {
                ivNoData.setVisibility(View.VISIBLE);
                rvSubject.setVisibility(View.GONE);
            }else {
                rvSubject.setVisibility(View.VISIBLE);
                ivNoData.setVisibility(View.GONE);
                setupSubjectList(items);
            }
        }

        private void setupSubjectList(List<SubjectItemEntity> items) {
            // A new layout manager and adapter are made on every bind, so a recycled row never
            // keeps the previous term's subjects.
            rvSubject.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            SubjectItemAdapter adapter = new SubjectItemAdapter(context, items);
            adapter.setListener(listener);
            rvSubject.setAdapter(adapter);
        }
    }
}
