/*
 * Turns a list of subjects into rows of subject_child_item, each showing the subject name, its
 * lowest-level node count and a done-over-total question count. Binding passes from
 * _onBindViewHolder through bindItem to the holder's bindEntity, which also sets a click handler
 * on the row root. Clicks go to this adapter's listener, which is read at click time, so setting
 * it after rows bind still takes effect.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.R;
import com.zenvetia.course.entity.SubjectItemEntity;

import java.util.List;

public class SubjectItemAdapter extends BaseRecyclerAdapter {

    private List<SubjectItemEntity> items;
    private LayoutInflater inflater;
    private Context context;
    private OnSubjectClickListener listener;

    public SubjectItemAdapter(Context context, List<SubjectItemEntity> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        // A null list yields zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.subject_child_item, parent, false);
        return new SubjectItemHolder(v);
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SubjectItemHolder) holder, position);
    }

    public class SubjectItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.tv_term_name)
        TextView tvTermName;
        @BindView(R.id.tv_node_count)
        TextView tvNodeCount;
        @BindView(R.id.tv_done_count)
        TextView tvDoneCount;
        @BindView(R.id.tv_total_count)
        TextView tvTotalCount;

        public SubjectItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindEntity(final SubjectItemEntity entity) {
            tvTermName.setText(entity.getSubjectName());
            // String.valueOf matters here: an int passed to setText would be taken as a string
            // resource id.
            tvNodeCount.setText(String.valueOf(entity.getLowestLevelNodeCount()));

            tvDoneCount.setText(String.valueOf(entity.getDoneQuestionCount()));
            // Done and total sit in separate views; for example, 3 done of 10 gives "3" in the
            // done label and "/10" in this one.
            tvTotalCount.setText("/" + entity.getQuestionCount());
            // Each bind replaces the old handler, so a recycled row reports the entity it now
            // shows rather than an earlier one.
            rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        listener.onSubjectClick(entity);
                    }
                }
            });
        }
    }

    public void bindItem(SubjectItemHolder holder, int position) {
        SubjectItemEntity entity = items.get(position);
        holder.bindEntity(entity);
    }

    public void setListener(OnSubjectClickListener listener) {
        this.listener = listener;
    }

    public interface OnSubjectClickListener {
        void onSubjectClick(SubjectItemEntity entity);
    }
}
