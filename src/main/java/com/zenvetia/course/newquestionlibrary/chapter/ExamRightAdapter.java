/*
 * Shows each past exam paper as one row with its name and an "answered/total" count, and passes
 * row taps to an ItemClickListener. The adapter holds the caller's list by reference and reads it
 * on every bind, so the owner must notify the adapter after changing it. Each row's holder builds
 * its count from getAnsweredCount, which trusts the paper's submit flag or falls back to a local
 * answer record. buildCountText then colours only the answered part. Each method first asks
 * PatchProxy whether a replacement is installed and, if one is, returns its result instead of
 * running the body.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ExamPaperEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.databinding.ExamRightItemBinding;
import com.zenvetia.course.entity.RealExamEntity;
import com.zenvetia.course.exam.ExamAnswerHelper;

import java.util.List;

public class ExamRightAdapter extends BaseRecyclerAdapter<ExamRightAdapter.ExamRightHolder> {
    /**
     * Passed to every PatchProxy.proxy call in this class; no code shown here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Same list object the owner appends to, so new rows appear only after the owner calls a
     * notify method.
     */
    private List<RealExamEntity> entities;
    private ItemClickListener clickListener;
    private Context context;
    private LayoutInflater inflater;

    public ExamRightAdapter(Context context, List<RealExamEntity> entities, ItemClickListener clickListener) {
        this.context = context;
        this.entities = entities;
        this.clickListener = clickListener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        // When a patch handles the call, its boxed result is returned and the body below is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22254, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null list is treated as empty, so the adapter can be built before any data arrives.
        return this.entities != null ? this.entities.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 22255, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        } else {
            ExamRightItemBinding binding = ExamRightItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
            return new ExamRightHolder(binding);
        }
    }

    @Override
    public void _onBindViewHolder(ExamRightHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 22256, new Class[]{ExamRightHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            // Row data comes from the shared list at the same index; the position is passed on so
            // bind can style the first row and report taps.
            holder.bind(this.entities.get(position), position);
        }
    }

    public class ExamRightHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        private ExamRightItemBinding binding;

        public ExamRightHolder(ExamRightItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final RealExamEntity entity, final int position) {
            if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 22259, new Class[]{RealExamEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The divider line is hidden only above the first row, so the list does not start with
            // a separator.
            if (position == 0) {
                this.binding.viewLine.setVisibility(View.GONE);
            } else {
                this.binding.viewLine.setVisibility(View.VISIBLE);
            }
            this.binding.tvPaperName.setText(entity.getPaperName());
            //这里需要从数据库中，根据此bean的是否提交来获取做过的数量
            int totalCount = entity.getQuestionAmount();
            //如果答题完毕，数据库为空，则默认做题个数为题目总数
            int answerCount = getAnsweredCount(entity, totalCount);
            // A paper with no questions shows a plain "0" rather than "0/0".
            if (totalCount == 0) {
                this.binding.tvCount.setText("0");
            } else {
                this.binding.tvCount.setText(buildCountText(answerCount, totalCount));
            }
            // The listener keeps the entity and position from this bind; a later rebind of a
            // recycled row installs a new one.
            this.binding.llItem.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22260, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // With no listener set, taps are ignored.
                    if (ExamRightAdapter.this.clickListener != null) {
                        ExamRightAdapter.this.clickListener.onItemClick(entity, position);
                    }
                }
            });
        }
    }

    /**
     * 如果已经提交，返回总数即可。
     * 如果没有提交，则需查数据库中做过几道题。
     * 如果题目做过的个数大于了题目个数，则返回题目个数
     */
    private int getAnsweredCount(RealExamEntity entity, int totalCount) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Integer(totalCount)}, this, changeQuickRedirect, false, 22257, new Class[]{RealExamEntity.class, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        //是否提交
        int hasSubmit = entity.getHasSubmit();
        //如果答题完毕，数据库为空，则默认做题个数为题目总数
        if (hasSubmit == 1) {
            return totalCount;
        }
        // Stored progress is looked up by the paper's record id; if no record is found, the count
        // stays 0.
        ExamPaperEntity examPaperEntity = ExamAnswerHelper.findPaper(this.context, entity.getRecordId());
        //做题个数
        int answerCount = 0;
        if (examPaperEntity != null) {
            answerCount = examPaperEntity.getAnsweredCount();
        }
        //如果做过的题多余题目数目，则返回题目数目即可
        if (answerCount < totalCount) {
            return answerCount;
        } else {
            return totalCount;
        }
    }

    private SpannableString buildCountText(int answerCount, int totalCount) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(answerCount), new Integer(totalCount)}, this, changeQuickRedirect, false, 22258, new Class[]{Integer.TYPE, Integer.TYPE}, SpannableString.class);
        if (result.isSupported) {
            return (SpannableString) result.result;
        }
        // For 3 of 10 answered the text is "3/10"; the span covers only "3", and the "/10" part
        // keeps the default colour.
        String before = String.valueOf(answerCount);
        String after = "/" + totalCount;
        String total = before + after;
        SpannableString spannableString = new SpannableString(total);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E54040")), 0, before.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Implemented by the hosting screen to open a paper when its row is tapped.
     */
    public interface ItemClickListener {
        void onItemClick(RealExamEntity entity, int position);
    }
}
