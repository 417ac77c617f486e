/*
 * Shows a list of student answer entries in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder passes the entry at each position to the row's
 * ExamAnswerOptionsView. The adapter-wide mode and showAnswer flags go along with each entry.
 * Tapping a row hands its question id to the QuestionCallback. The list is kept by reference, so
 * callers must notify the adapter after changing it.
 */
package com.zenvetia.course.exam.answerSheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.ExamStudentAnswerInfoEntity;
import com.zenvetia.course.exam.QuestionCallback;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ExamAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<ExamStudentAnswerInfoEntity> answerInfos;
    private LayoutInflater inflater;
    /**
     * Fixed at construction and shared by every row; there are no setters, so changing them takes
     * a new adapter.
     */
    private boolean showAnswer;
    private int mode;
    private QuestionCallback callback;

    public ExamAnswerAdapter(Context context, List<ExamStudentAnswerInfoEntity> answerInfos, boolean showAnswer,int mode,QuestionCallback callback) {
        this.context = context;
        this.answerInfos = answerInfos;
        this.showAnswer = showAnswer;
        this.mode = mode;
        this.callback = callback;
        inflater = LayoutInflater.from(context);
    }

    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,20909,new Class[0],Integer.TYPE);
        if  (result.isSupported){
            return (Integer) result.result;
        }
        // A null list shows as empty rather than failing.
        return answerInfos != null ? answerInfos.size() : 0;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if  (PatchProxy.proxy(new Object[]{holder,position},this,changeQuickRedirect,false,20908,new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE},Void.TYPE).isSupported || !(holder instanceof ViewHolder)){
            return ;
        }
       ((ViewHolder) holder).bind(answerInfos.get(position),mode,position,showAnswer,callback);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent,new Integer(viewType)},this,changeQuickRedirect,false,20907,new Class[]{ViewGroup.class, Integer.TYPE},RecyclerView.ViewHolder.class);
        if  (result.isSupported){
            return (RecyclerView.ViewHolder) result.result;
        }
        // Rows are inflated against the parent without attaching, since RecyclerView attaches them
        // itself.
        return new ViewHolder(this.inflater.inflate(LayoutIds.item_exam_answer_adapter_view, parent, false) );
    }

    public long getItemId(int position) {
        // The id is the position, so it names a slot rather than an entry; after the list
        // reorders, the same id points at a different answer.
        return (long) position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        ExamAnswerOptionsView optionsView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each row's layout must hold the option view under this id, and it is cast here to
            // ExamAnswerOptionsView.
            this.optionsView = (ExamAnswerOptionsView) itemView.findViewById(ViewIds.item_exam_answer_adapter_option_layout);
        }

        public void bind(final ExamStudentAnswerInfoEntity infoEntity,int examMode,int item,boolean showAnswer,final QuestionCallback callback) {
            // The boolean reaches the patch proxy boxed as a Byte, 1 for true and 0 for false.
            if  (PatchProxy.proxy(new Object[]{infoEntity,new Integer(examMode),new Integer(item),new Byte(showAnswer ?(byte) 1:(byte) 0),callback},this,changeQuickRedirect,false,20910,new Class[]{ExamStudentAnswerInfoEntity.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, QuestionCallback.class},Void.TYPE).isSupported){
                return;
            }
            this.optionsView.bind(infoEntity,examMode,showAnswer);
            // A fresh listener is set on each bind, replacing the one from the holder's previous
            // entry, so a recycled row reports its current question.
            this.optionsView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View v) {
                    if  (PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,20911,new Class[]{View.class},Void.TYPE).isSupported) {
                        return;
                    }
                    // With no callback, taps do nothing.
                    if (callback == null){
                        return;
                    }else
                        //点击之后定位到选择的题目
                        callback.onItemSelected(infoEntity.getQuestionId());

                }
            });

        }
    }
}
