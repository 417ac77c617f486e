/*
 * Backs the option list of a choice question. Each row shows an option's title and its content
 * with paragraph tags removed. When not read-only, a tap updates the options' checked flags,
 * reports the click and redraws the list. Single-choice taps clear every other option, and
 * multiple-choice taps toggle one. getCheckedOptions reads the flags back for the fragment to turn
 * into an answer. Each method defers to a replacement registered through PatchProxy and
 * changeQuickRedirect when one is present.
 */
package com.zenvetia.course.exam.question;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.exam.BaseNoHeadRecyclerAdapter;
import com.zenvetia.course.exam.ExamOptionEntity;
import com.zenvetia.course.exam.answerSheet.ExamAnswerOptionsView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选多选题的选项adapter
 */

public class ChoiceQuestionRecycleAdapter extends BaseNoHeadRecyclerAdapter<ExamOptionEntity, ChoiceQuestionRecycleAdapter.ChoiceHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String questionType;
    private boolean readOnly;
    /**
     * Lets a second tap on a checked single-choice option clear it; only the four-argument
     * constructor sets it.
     */
    private boolean allowDeselect;

    public ChoiceQuestionRecycleAdapter(Context context, String questionType, boolean readOnly) {
        super(context);
        this.questionType = questionType;
        this.readOnly = readOnly;
    }
    public ChoiceQuestionRecycleAdapter(Context context, String questionType, boolean readOnly, boolean allowDeselect) {
        this(context, questionType, readOnly);
        this.allowDeselect = allowDeselect;
    }
    public List<ExamOptionEntity> getCheckedOptions() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21004, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        List<ExamOptionEntity> checkedOptions = new ArrayList<>();
        // Keeps list order, not click order, so the joined answer follows option order.
        for (ExamOptionEntity entity : getItems()) {
            if(entity.isChecked()) {
                checkedOptions.add(entity);
            }
        }

        return checkedOptions;
    }


    public static class ChoiceHolder extends RecyclerView.ViewHolder {
        public ChoiceHolder(View itemView) {
            super(itemView);
            optionView = itemView.findViewById(ViewIds.item_option_title);
            contentView = itemView.findViewById(ViewIds.item_option_content);
        }

        ExamAnswerOptionsView optionView;
        NewExamQuestionView contentView;

    }

    @Override
    public void onBindViewHolder(final ChoiceHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 21003, new Class[]{ChoiceHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        final ExamOptionEntity option =  getItem(position);

        // Any type other than MULTI_CHOICE gets the single-choice look.
        if(!"MULTI_CHOICE".equals(questionType)){
            holder.optionView.setOptionBackground(false);
        }else{
            holder.optionView.setOptionBackground(true);
        }
        // The stripped text is written back into the option, so later binds of the same option see
        // content without the tags.
        if(option.optionContent.contains("<p>")){
            option.optionContent = option.optionContent.replace("<p>", "");
        }
        if(option.optionContent.contains("</p>")){
            option.optionContent = option.optionContent.replace("</p>", "");
        }
        holder.contentView.setContent(option.optionContent);
        holder.contentView.setInterceptToChildView(true);

        holder.optionView.setChecked(option.isChecked());
        // Read-only rows show the correct marker and get no click listener; answering rows pass -1
        // for the marker.
        if (readOnly) {
            holder.optionView.setOption(option.optionTitle, option.correct);
            holder.optionView.setEnabled(true);
        } else {
            holder.optionView.setEnabled(option.optionEnable);
            holder.optionView.setOption(option.optionTitle, -1);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21005, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if(!holder.optionView.isEnabled()) {
                        return;
                    }
                    // Captured before the loop below unchecks every option; reading it afterwards
                    // would always give false.
                    boolean checked = option.optionChecked;

                    if (!"MULTI_CHOICE".equals(questionType)) {
                        // 单选
                        for (int i = 0; i < getItemCount(); i++) {
                            getItem(i).checked(false);
                        }
                        // With allowDeselect, tapping the already checked option leaves nothing
                        // checked; without it, that option stays checked.
                        option.checked(allowDeselect && checked ? false : true);
                    } else {
                        // 多选
                        option.checked(!option.isChecked());
                    }

                    if(getCallback() != null) {
                        getCallback().onItemClick(holder.itemView, holder.getAdapterPosition());
                    }
                    // Redraws every row, because a single-choice tap can uncheck options other
                    // than the one clicked.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public ChoiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 21002, new Class[]{ViewGroup.class, Integer.TYPE}, ChoiceHolder.class);
        if (result.isSupported) {
            return (ChoiceHolder) result.result;
        }
        View view = getInflater().inflate(LayoutIds.item_choice_question, parent, false);
        return new ChoiceHolder(view);
    }
}
