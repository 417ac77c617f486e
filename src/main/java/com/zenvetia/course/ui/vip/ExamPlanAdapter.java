/*
 * Feeds a RecyclerView of exam-day rows for ExamPlanActivity, each row showing a date plus a
 * morning and an afternoon class with a status label and a change button. setListEntity stores the
 * page entity, copies its change count and per-day list into fields and refreshes the list. The
 * base adapter's hooks then create rows from the exam_plan_item layout and fill them in bindItem.
 * A change-button click records a statistic and passes that half's entity back to the activity's
 * loadSubjectChangeList, so the activity serves as both the resource context and the callback
 * target.
 */
package com.zenvetia.course.ui.vip;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.entity.ExamPlanPageEntity;
import com.zenvetia.course.ui.customView.ExamChangeItemChain;

import java.util.List;

public class ExamPlanAdapter extends BaseRecyclerAdapter {
    /**
     * Number of changes already made, as copied from the page entity; bindItem hides both buttons
     * in every row once it reaches 3.
     */
    private int changeCount;
    /**
     * One entry per row; null until setListEntity succeeds, which keeps the item count at zero.
     */
    private List<ExamPlanPageEntity.ExamPlanListEntity.CanChangeListEntity> canChangeList;
    private ExamPlanPageEntity pageEntity;
    /**
     * Used for inflation, colours, drawables, density conversion and the click callback.
     */
    private ExamPlanActivity activity;

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds, because the create hook only ever returns ExamPlanViewHolder;
        // viewType is ignored.
        bindItem((ExamPlanViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    ExamPlanAdapter(ExamPlanActivity activity) {
        this.activity = activity;
    }

    public ExamPlanViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        return new ExamPlanViewHolder(LayoutInflater.from(activity).inflate(CourseResourceIds.Layout.exam_plan_item, parent, false));
    }

    public void bindItem(ExamPlanViewHolder holder, int position) {
        // Only the first row gets the half-drawn chain.
        holder.chain.setShowHalf(position == 0);
        String Tag = "G_C";
        ExamPlanPageEntity.ExamPlanListEntity.CanChangeListEntity canChange = canChangeList.get(position);
        // A null entry returns early, so a recycled holder keeps whatever date, names and statuses
        // it showed for its previous position.
        if (canChange == null) {
            Log.e(Tag, "onBindViewHolder: CanChangeListEntity == null");
            return;
        }

        // 考试日期
        String str = canChange.getExamTime();
        // 下午是否可以转班
        int showReplacePm = canChange.getPm() == null ? 0 : canChange.getPm().getCanChange();
        // 上午是否可以转班
        int showReplaceAm = canChange.getAm() == null ? 0 : canChange.getAm().getCanChange();

        // 上午不可转班信息
        String AMMsg = canChange.getAm() == null ? null : canChange.getAm().getCanNotChangeMsg();
        // 下午不可转班信息
        String PMMsg = canChange.getPm() == null ? null : canChange.getPm().getCanNotChangeMsg();
        // The exam time must contain at least three dash-separated parts; for "a-b-c" the label
        // becomes "a年b月c日". A missing or shorter string throws here.
        String[] times = str.split("-");
        String aim = times[0] + "年" + times[1] + "月" + times[2] + "日";
        holder.time.setText(aim);

        // 得到上下午班级信心
        ExamPlanPageEntity.ExamPlanListEntity.CanChangeListEntity.AmOrPmEntity amChange = canChange.getAm();
        ExamPlanPageEntity.ExamPlanListEntity.CanChangeListEntity.AmOrPmEntity pmChange = canChange.getPm();

        // 构建“点击”可显示样式
        Drawable drawable_ = ContextCompat.getDrawable(activity, CourseResourceIds.Drawable2.exam_plan_status_);
        // Both drawables are loaded again for each bind and shared by the morning and afternoon
        // labels of the row. drawable_ is paired with the grey text and drawable with the red
        // text.
        Drawable drawable = ContextCompat.getDrawable(activity, CourseResourceIds.Drawable2.exam_plan_status);
        // setCompoundDrawables draws a drawable within its own bounds, so without these setBounds
        // calls the icons would have zero size and not show.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable_.setBounds(0, 0, drawable_.getIntrinsicWidth(), drawable_.getIntrinsicHeight());

        // 当subjectId为0时，隐藏整个AmLayout
        if (amChange != null && amChange.getSubjectId() != 0) {
            // 显示整个AmLayout
            holder.amLayout.setVisibility(View.VISIBLE);
            // 设置上午科目名称
            holder.nameAm.setText(amChange.getSubjectName());
            // 设置上午班级状态
            switch (amChange.getClassStatus()) {
                // Status 0 is the only state where the label colour depends on whether the half
                // can change: red with drawable when it can, grey with drawable_ when it cannot. A
                // status other than 0, 1 or 2 matches no case, so the label keeps its text and
                // colour from the row's previous binding.
                case 0:
                    // “未开始” --状态
                    setStatusText(holder.statusAm, AMMsg, "未开始");

                    // 如果这个班级不可转班
                    if (showReplaceAm == 0) {
                        // 设置状态字体为灰色
                        holder.statusAm.setTextColor(ContextCompat.getColor(activity, CourseResourceIds.Color2.color_gray_666666));
                        holder.statusAm.setCompoundDrawables(drawable_, null, null, null);
                    } else {
                        // 设置状态字体为红色
                        holder.statusAm.setTextColor(ContextCompat.getColor(activity, CourseResourceIds.Color2._CE0000));
                        holder.statusAm.setCompoundDrawables(drawable, null, null, null);
                    }
                    holder.statusAm.setCompoundDrawablePadding((int) DensityUtils.dipToPx(activity, 3.0F));
                    break;
                case 1:
                    // “上课中”状态
                    setStatusText(holder.statusAm, AMMsg, "上课中");
                    // 设置状态字体为灰色
                    holder.statusAm.setTextColor(ContextCompat.getColor(activity, CourseResourceIds.Color2.color_gray_666666));
                    holder.statusAm.setCompoundDrawables(drawable_, null, null, null);
                    holder.statusAm.setCompoundDrawablePadding((int) DensityUtils.dipToPx(activity, 3.0F));
                    break;
                case 2:
                    // “已完成”状态
                    setStatusText(holder.statusAm, AMMsg, "已完成");
                    // 设置状态字体为灰色
                    holder.statusAm.setTextColor(ContextCompat.getColor(activity, CourseResourceIds.Color2.color_gray_666666));
                    holder.statusAm.setCompoundDrawables(drawable_, null, null, null);
                    holder.statusAm.setCompoundDrawablePadding((int) DensityUtils.dipToPx(activity, 3.0F));
                    break;
            }
            // 设置上午班级更换按钮
            holder.btnChangeAm.setOnClickListener(createChangeClickListener(amChange));
        } else {
            // 隐藏整个AmLayout
            holder.amLayout.setVisibility(View.GONE);
        }
        // The afternoon half mirrors the morning branch exactly, using PMMsg, showReplacePm and
        // the second set of views.
        if (pmChange != null && pmChange.getSubjectId() != 0) {
            holder.pmLayout.setVisibility(View.VISIBLE);
            holder.namePm.setText(pmChange.getSubjectName());

            switch (pmChange.getClassStatus()) {
                case 0:
                    setStatusText(holder.statusPm, PMMsg, "未开始");
                    if (showReplacePm == 0) {
                        holder.statusPm.setTextColor(ContextCompat.getColor(activity, CourseResourceIds.Color2.color_gray_666666));
                        holder.statusPm.setCompoundDrawables(drawable_, null, null, null);
                    } else {
                        holder.statusPm.setTextColor(ContextCompat.getColor(activity, CourseResourceIds.Color2._CE0000));
                        holder.statusPm.setCompoundDrawables(drawable, null, null, null);
                    }
                    holder.statusPm.setCompoundDrawablePadding((int) DensityUtils.dipToPx(activity, 3.0F));
                    break;
                case 1:
                    setStatusText(holder.statusPm, PMMsg, "上课中");
                    holder.statusPm.setTextColor(ContextCompat.getColor(activity, CourseResourceIds.Color2.color_gray_666666));
                    holder.statusPm.setCompoundDrawables(drawable_, null, null, null);
                    holder.statusPm.setCompoundDrawablePadding((int) DensityUtils.dipToPx(activity, 3.0F));
                    break;
                case 2:
                    setStatusText(holder.statusPm, PMMsg, "已完成");
                    holder.statusPm.setTextColor(ContextCompat.getColor(activity, CourseResourceIds.Color2.color_gray_666666));
                    holder.statusPm.setCompoundDrawables(drawable_, null, null, null);
                    holder.statusPm.setCompoundDrawablePadding((int) DensityUtils.dipToPx(activity, 3.0F));
                    break;
            }
            // The listener captures pmChange, so the click always acts on the entity bound most
            // recently to this row.
            holder.btnChangePm.setOnClickListener(createChangeClickListener(pmChange));
        } else {
            holder.pmLayout.setVisibility(View.GONE);
        }
        // Three or more changes make both buttons INVISIBLE in every row, whatever each half
        // allows. Below that limit each button shows only when its own canChange is nonzero; a
        // missing half counts as 0. INVISIBLE keeps the button's space in the layout, and
        // listeners attached above stay set but cannot be clicked while hidden.
        if (changeCount >= 3) {
            holder.btnChangeAm.setVisibility(changeCount >= 3 ? View.INVISIBLE : View.VISIBLE);
            holder.btnChangePm.setVisibility(changeCount >= 3 ? View.INVISIBLE : View.VISIBLE);
        } else {
            holder.btnChangeAm.setVisibility(showReplaceAm == 0 ? View.INVISIBLE : View.VISIBLE);
            holder.btnChangePm.setVisibility(showReplacePm == 0 ? View.INVISIBLE : View.VISIBLE);
        }

    }

    /**
     * A non-empty server message replaces the default label. For example, a null or "" message on
     * a status-0 half shows "未开始". The first parameter is the target label for either half.
     */
    private void setStatusText(TextView statusAm, String s, String msg) {
        if (TextUtils.isEmpty(s)) {
            statusAm.setText(msg);
        } else {
            statusAm.setText(s);
        }
    }

    @NonNull
    private View.OnClickListener createChangeClickListener(final ExamPlanPageEntity.ExamPlanListEntity.CanChangeListEntity.AmOrPmEntity amOrPm) {
        // The statistic is recorded before the activity starts loading the change list for the
        // captured half.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsUtils.recordAction(activity, "click_change", "changeplanpage", -1);
                activity.loadSubjectChangeList(amOrPm);
            }
        };
    }

    @Override
    public int _getItemCount() {
        // Reports zero rows until setListEntity has stored a list.
        return canChangeList == null ? 0 : canChangeList.size();
    }

    /**
     * pageEntity is assigned before the try block, so it is updated even when extracting the list
     * fails.
     */
    void setListEntity(ExamPlanPageEntity listEntity) {

        this.pageEntity = listEntity;
        // 更新UI显示
        try {
            // If the entity or its exam-plan list is null, the exception is caught and logged
            // before either field changes and before notifyDataSetChanged runs, so the previous
            // rows stay on screen.
            changeCount = pageEntity.getExamPlanList().getChangeCount();
            canChangeList = pageEntity.getExamPlanList().getCanChangeList();
            // changeCount is set before the refresh because every re-bound row reads it to decide
            // button visibility.
            notifyDataSetChanged();

        } catch (Exception e) {
            Log.e("G_C", "setListEntity: nullpoint");
        }
    }


    /**
     * Fields are package-private so that ExamPlanAdapter$ExamPlanViewHolder_ViewBinding in this
     * package can assign and clear them.
     */
    class ExamPlanViewHolder extends RecyclerView.ViewHolder {

        @BindView(CourseResourceIds.Id.exam_plan_time)
        TextView time;

        @BindView(CourseResourceIds.Id.exam_plan_amorpm)
        TextView am;

        @BindView(CourseResourceIds.Id.exam_plan_name)
        TextView nameAm;

        @BindView(CourseResourceIds.Id.exam_plan_btn)
        Button btnChangeAm;

        @BindView(CourseResourceIds.Id.exam_plan_status)
        TextView statusAm;

        @BindView(CourseResourceIds.Id.exam_plan_amorpm2)
        TextView pm;

        @BindView(CourseResourceIds.Id.exam_plan_name2)
        TextView namePm;

        @BindView(CourseResourceIds.Id.exam_plan_btn2)
        Button btnChangePm;

        @BindView(CourseResourceIds.Id.exam_plan_status2)
        TextView statusPm;

        @BindView(CourseResourceIds.Id.exam_plan_pmlayout)
        View pmLayout;

        @BindView(CourseResourceIds.Id.exam_plan_amlayout)
        View amLayout;

        @BindView(CourseResourceIds.Id.exam_plan_chain)
        ExamChangeItemChain chain;

        ExamPlanViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills every annotated field before the holder reaches bindItem, and
            // it throws if the inflated row lacks any of the ids.
            ButterKnife.bind(this, view);
        }

    }
}
