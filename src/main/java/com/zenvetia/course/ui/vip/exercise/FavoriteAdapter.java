/*
 * Shows the questions of a QuestionDetailEntity as rows whose text is a red "index/total (type)"
 * prefix followed by the question title, with a checkbox that appears only in edit mode. Check
 * state lives on each question entity rather than in the views: the checkbox listener writes it,
 * setAllChecked sets it on every question, and getCheckedPositions reads it back as row indices. A
 * row click toggles the checkbox in edit mode and otherwise reports the position to the
 * item-select listener, while the row's cancel button reports it to the index listener through a
 * debounced click. Most methods first offer the call to the Robust patch redirect and return early
 * when a patch handles it.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.UserActionLogger;

import java.util.ArrayList;
import java.util.List;

import app.adapter.IndexListener;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 问题
     */
    private QuestionDetailEntity questionDetail;
    /**
     * 问题列表
     */
    private ArrayList<QuestionDetailEntity.QuestionListEntity> questionList;
    /**
     * 选中的问题索引集合
     */
    private List<Integer> checkedPositions = new ArrayList<>();
    /**
     * 当前是否为编辑模式
     */
    private boolean editMode;
    /**
     * Package-private so MenuCloseClickListener can read it; while it stays null, cancel clicks do
     * nothing.
     */
    IndexListener listener;
    /**
     * Must be set before rows are clicked outside edit mode, because the row click handler calls
     * it without a null check.
     */
    private OnItemSelectListener itemSelectListener;

    public FavoriteAdapter(Context context, QuestionDetailEntity detailEntity) {
        this.context = context;
        // With a null entity both questionDetail and questionList stay null, so the adapter shows
        // zero rows until setQuestionDetail supplies data.
        if (detailEntity == null) {
            return;
        }
        questionDetail = detailEntity;
        questionList = detailEntity.getQuestionList();
    }

    /**
     * 点击单项回调
     */
    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

    /**
     * 获取选中的问题索引
     */
    public List<Integer> getCheckedPositions() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29496, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        } else if (questionList == null) {
            return null;
        } else {
            // The same list instance is cleared and refilled on each call, so a list returned
            // earlier changes when this runs again. Example: checked questions at indices 0 and 2
            // give [0, 2].
            checkedPositions.clear();
            for (int i = 0; i < questionList.size(); i++) {
                if (questionList.get(i).isChecked()) {
                    new StringBuilder().append("getPositions: i = ").append(i);
                    checkedPositions.add(Integer.valueOf(i));
                }
            }
            return checkedPositions;
        }
    }

    public void setEditMode(boolean editMode) {
        if (PatchProxy.proxy(new Object[]{new Byte(editMode ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29493, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.editMode = editMode;
        // Rebinding every row is what shows or hides every checkbox for the new mode.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29492, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        return questionList != null ? questionList.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 29491, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.editMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        final QuestionDetailEntity.QuestionListEntity question = questionList.get(position);
        // The listener is replaced before setChecked below so that, on a recycled holder,
        // restoring this question's state does not fire the previous question's listener and
        // overwrite that question's flag.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (PatchProxy.proxy(new Object[]{compoundButton, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29497, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                question.setChecked(isChecked);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29498, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (FavoriteAdapter.this.editMode) {
                    // Toggling the checkbox fires its change listener, which stores the new state
                    // on the question; the log call records the question id.
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                    UserActionLogger.logActionWithCode(FavoriteAdapter.this.context, "tick_item", "collectpage", question.getQuestionId());
                } else {
                    // Uses the position captured when this row was bound.
                    itemSelectListener.onItemSelected(position);
                }
            }
        });
        // A new listener is made on each bind, so its debounce timer starts fresh for every
        // rebound row.
        holder.cancelView.setOnClickListener(new MenuCloseClickListener(this, holder, position));
        holder.checkBox.setChecked(question.isChecked());
        String typeStr = "";
        String questionType = question.getQuestionType();
        int order = -1;
        // The type code is mapped first to an order number and then to a label; for example
        // "JUDGE_CHOICE" gives order 2 and the label 判断题. A code not listed leaves order at -1 and
        // the label empty, and a null code throws NullPointerException, since a switch on a String
        // needs a non-null value.
        switch (questionType) {
            case "FILLIN_BLANKS":
                order = 5;
                break;
            case "SINGLE_CHOICE":
                order = 1;
                break;
            case "ACCOUNTING_ENTRY":
                order = 3;
                break;
            case "SHORT_ANSWER":
                order = 6;
                break;
            case "JUDGE_CHOICE":
                order = 2;
                break;
            case "UNCERTAIN_CHOICE":
                order = 4;
                break;
            case "MULTI_CHOICE":
                order = 0;
                break;
        }
        switch (order) {
            case 0:
                typeStr = "多选题";
                break;
            case 1:
                typeStr = "单选题";
                break;
            case 2:
                typeStr = "判断题";
                break;
            case 3:
                typeStr = "会计计算分析题";
                break;
            case 4:
                typeStr = "不定项选择题";
                break;
            case 5:
                typeStr = "填空题";
                break;
            case 6:
                typeStr = "主观题";
                break;
        }
        // For position 0 with a total of 20 and a single-choice question, the prefix is
        // "1/20（单选题）", coloured red and followed by the title, which Html.fromHtml also parses as
        // markup.
        StringBuilder sb = new StringBuilder();
        sb.append((position + 1) + "");
        sb.append("/");
        sb.append(questionDetail.getTotalNum());
        sb.append("（" + typeStr + "）");
        holder.contentView.setText(Html.fromHtml("<font color='#dc4c4c'>" + sb.toString() + "</font>" + question.getTitle()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 29490, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (proxyResult.isSupported) {
            return (ViewHolder) proxyResult.result;
        }
        // Inflating against the parent with attachToRoot false gives the row its layout params
        // while leaving RecyclerView to add the view itself.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(LayoutIds.favorite_item, parent, false));
    }

    /**
     * true : 全选
     */
    public void setAllChecked(boolean isCheckedAll) {
        if (PatchProxy.proxy(new Object[]{new Byte(isCheckedAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29495, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A null list means no data, so nothing is changed or redrawn.
        if (questionList != null) {
            for (QuestionDetailEntity.QuestionListEntity entity : questionList) {
                entity.setChecked(isCheckedAll);
            }
            notifyDataSetChanged();
        }
    }

    public void setQuestionDetail(QuestionDetailEntity data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 29494, new Class[]{QuestionDetailEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.questionDetail = data;
        // Replaces both the entity that supplies the total count and the list of rows, then
        // rebinds every row; data must not be null here.
        questionList = data.getQuestionList();
        notifyDataSetChanged();
    }

    public void setListener(IndexListener listener) {
        this.listener = listener;
    }

    /**
     * Child views are looked up once per holder and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView contentView;
        TextView cancelView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.checkBox = (CheckBox) itemView.findViewById(ViewIds.checkbox);
            this.contentView = (TextView) itemView.findViewById(ViewIds.text_content);
            this.cancelView = (TextView) itemView.findViewById(ViewIds.cancelBtn);
        }
    }

    /**
     * Runs onSingleClick only when more than 1000 ms have passed since the last accepted click,
     * and rejected clicks do not move that window. lastClickTime starts at 0, so the first click
     * always passes. Example: clicks at t, t+400 and t+1200 run the first and the third.
     */
    public abstract class DebouncedClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private long lastClickTime;

        public abstract void onSingleClick(View view);

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29500, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            long currentTime = System.currentTimeMillis();
            if (currentTime - this.lastClickTime > 1000) {
                onSingleClick(v);
                this.lastClickTime = currentTime;
            }
        }
    }

    public void setItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }
}
