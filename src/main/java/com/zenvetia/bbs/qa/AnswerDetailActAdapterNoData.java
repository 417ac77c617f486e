/*
 * Supplies a RecyclerView with exactly one placeholder row for an answer-detail screen that has
 * nothing to list. The constructor stores the answer in a static field, and the static
 * NothingHolder reads that field when bound. Each bind sets the empty-state picture on the row's
 * image view. Every override and bindData first asks PatchProxy whether a replacement is supported
 * and, if so, returns that result instead of running the body below.
 */
package com.zenvetia.bbs.qa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.databinding.ItemActivityAnswerDetailNothingBinding;
import com.zenvetia.core.greendao.entity.AnswerEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.UserPrefs;

public class AnswerDetailActAdapterNoData extends BaseRecyclerAdapter<AnswerDetailActAdapterNoData.NothingHolder>{
    public static ChangeQuickRedirect changeQuickRedirect;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Static so the static nested NothingHolder can read it; every adapter instance shares this
     * one value, and each constructor call replaces it.
     */
    private static AnswerEntity answerEntity;

    public AnswerDetailActAdapterNoData(Context context, AnswerEntity answerEntities) {
        this.answerEntity = answerEntities;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 10945, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        }

        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        ItemActivityAnswerDetailNothingBinding itemAnswerNothingBinding = ItemActivityAnswerDetailNothingBinding.inflate(inflater, parent, false);
        return new NothingHolder(itemAnswerNothingBinding, context);
    }

    @Override
    public void _onBindViewHolder(NothingHolder viewHolder, int size) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(size)}, this, changeQuickRedirect, false, 10946, new Class[]{NothingHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        viewHolder.bindData();
    }

    @Override
    public int _getItemCount() {
        // Always one row, whatever the answer holds, so the placeholder shows even when
        // answerEntity is null.
        return 1;
    }

    public static class NothingHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemActivityAnswerDetailNothingBinding binding;
        private Context context;

        public NothingHolder(ItemActivityAnswerDetailNothingBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bindData() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10947, new Class[0], Void.TYPE).isSupported) {
                return;
            }

            // Parses the stored user ID string; a value that is not a decimal integer makes
            // Integer.valueOf throw NumberFormatException before any branch runs.
            int userId = Integer.valueOf(UserPrefs.getCurrentUserId(context));
            if (answerEntity == null) {
                binding.activityAnswerDetailIvNothing.setImageResource(DrawableRes2.zenvetia_empty_pic);
            } else if (userId == answerEntity.userId) {
                binding.activityAnswerDetailIvNothing.setImageResource(DrawableRes2.zenvetia_empty_pic);
            } else {
                binding.activityAnswerDetailIvNothing.setImageResource(DrawableRes2.zenvetia_empty_pic);
            }
        }
    }
}
