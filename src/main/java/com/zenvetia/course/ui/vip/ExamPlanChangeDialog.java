/*
 * Shows a bottom sheet listing subjects that can replace the current exam plan, and sends the
 * chosen one to the server. newInstance packs the change list and arrangement id into the
 * arguments, and onViewCreated reads them back to build one tappable row per list entry. Row taps
 * keep a single selection in selectedItemView. Confirm checks a minimum gap since the last
 * successful change, which is kept in preferences, then posts the request. On success it stores
 * the new time and tells the host ExamPlanActivity.
 */
package com.zenvetia.course.ui.vip;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.core.R;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.net.request.callback.JsonCallback;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.PreferenceUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.entity.ExamSelectableListEntity;

import java.util.List;

import org.json.JSONObject;

public class ExamPlanChangeDialog extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "ExamPlanChangeDialog";

    /**
     * Set in onAttach, and used as the Context for the dialog, preferences, toasts and statistics,
     * so the host must be an ExamPlanActivity or the cast in onAttach fails.
     */
    private ExamPlanActivity activity;
    private TextView cancelButton;
    private TextView confirmButton;
    private TextView nameText;
    private LinearLayout itemContainer;
    /**
     * Null until a row is tapped; its tag is the index into dataList that the confirm request
     * uses.
     */
    private View selectedItemView;
    private int stuArrangeId;

    /**
     * Stays null when the arguments carry no entity, since onViewCreated returns before assigning
     * it.
     */
    private List<ExamSelectableListEntity.ChangeResultEntity.DataEntity> dataList;

    /**
     * The values go through the arguments Bundle rather than fields, so onViewCreated can read
     * them from getArguments().
     */
    public static ExamPlanChangeDialog newInstance(ExamSelectableListEntity.ChangeResultEntity listEntity, int stuArrangeId) {
        Bundle args = new Bundle();
        args.putSerializable("listEntity", listEntity);
        args.putInt("stuArrangeId", stuArrangeId);
        ExamPlanChangeDialog fragment = new ExamPlanChangeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.bottomHalfScreenHeightDialogTheme);

        Log.i("G_C", "ExamPlanChangeDialog: " + getDialog());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(CourseResourceIds.Layout.exam_plan_selectable_layout, container, false);
        cancelButton = (TextView) rootView.findViewById(CourseResourceIds.Id.exam_selectable_cancelbtn);
        confirmButton = (TextView) rootView.findViewById(CourseResourceIds.Id.exam_selectable_confirmbtn);
        nameText = (TextView) rootView.findViewById(CourseResourceIds.Id.exam_selectable_name);
        itemContainer = (LinearLayout) rootView.findViewById(CourseResourceIds.Id.exam_selectable_layout2add);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        return rootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            // Depends on activity having been set by onAttach, which runs before the dialog is
            // created.
            Dialog dialog = new Dialog(activity, getTheme());
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is half the screen, truncated to an int, for example 1920 px gives 960
            // px; the width spans the screen and gravity pins it to the bottom.
            lp.height = Double.valueOf(DensityUtils.getScreenHeight(activity) * 0.5d).intValue();
            window.setAttributes(lp);
            return dialog;
        } catch (Exception e) {
        }
        // Reached only if building the custom window throws, falling back to a default dialog with
        // the same theme.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == CourseResourceIds.Id.exam_selectable_cancelbtn) {
            StatisticsUtils.recordEvent(activity, "click_no", "changeplanpage", -1);

            dismiss();
        }else if(id == CourseResourceIds.Id.exam_selectable_confirmbtn) {
            long curTime = System.currentTimeMillis();
            // Defaults to 0 when no change has succeeded yet, so the first attempt always passes
            // the gap check.
            long lastTime = PreferenceUtils.getInstance(activity).getLong("change_exam_plan_interval_time", 0L);
            long interval_time = 5;

                    // Integer division truncates to whole minutes, so 5 min 59 s gives 5, which
                    // fails the strict check below; at least 6 full minutes must pass since the
                    // last successful change.
                    long time_sep = (curTime - lastTime) / 1000L / 60L;//换算成分钟
            if (time_sep > interval_time) {
                requestSubjectChange();
            } else {
                ToastUtils.show(activity, "变更过于频繁，请稍后再试");
            }
        }
    }

    private void requestSubjectChange() {
        // Recorded before the selection check, so it is logged even when no row is chosen.
        StatisticsUtils.recordEvent(activity, "click_yes", "changeplanpage", -1);

        if(selectedItemView == null) {
            ToastUtils.show(activity, "请选择替换上课的科目");
        }else {
            // The tag is the row's position set in onViewCreated, so it indexes dataList directly.
            int tag = (int) selectedItemView.getTag();
            ExamSelectableListEntity.ChangeResultEntity.DataEntity dataEntity = dataList.get(tag);
            // Sends the arrangement id from the arguments together with the chosen entry's
            // base-info id and subject id.
            HttpRequestBuilder.create().url("mobile_uc/exam/subjectChange")
                    .addParam( "stuArrangeId", stuArrangeId)
                    .addParam("arrangeBaseInfoId", dataEntity.getArrangeBaseInfoId())
                    .addParam("subjectId" ,dataEntity.getSubjectId())
                    .build()
                    .execute(new JsonCallback(){
                        @Override
                        public void onResponse(Object response, int id) {
                            JSONObject jsonObject = (JSONObject) response;
                            handleChangeResult(jsonObject, id);

                        }

                        public void handleChangeResult(JSONObject jsonObject, int id) {
                            Log.i("G_C", "NET_GET_EXAM_SUBJECT_CHANGE: " + jsonObject);

                            JSONObject data = jsonObject.optJSONObject("data");
                            // A flag of 1 counts as success and 0 as failure; any other value
                            // shows nothing and only leads to the dismiss in onAfter.
                            int flag = data.optInt("flag");
                            if(flag == 1){
                                ToastUtils.show(activity, "变更成功");
                                long time = System.currentTimeMillis();
                                // The timestamp is stored only on success, so failed attempts do
                                // not restart the gap checked in onClick.
                                PreferenceUtils.getInstance(activity).putLong("change_exam_plan_interval_time", time);

                                activity.markPlanChanged();
                            }else if(flag == 0){
                                ToastUtils.show(activity, "变更失败，请重试");
                            }
                        }

                       // Dismisses the dialog in the callback's onAfter step for every outcome
                       // handled above, so the user cannot send a second request from the same
                       // sheet.
                       @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            dismiss();
                        }
                    });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        ExamSelectableListEntity.ChangeResultEntity listEntity = (ExamSelectableListEntity.ChangeResultEntity) arguments.getSerializable("listEntity");
        // Read before the null check, so the id is kept even when the list is missing.
        stuArrangeId = arguments.getInt("stuArrangeId");

        if(listEntity == null) {
            Log.e(TAG, "onViewCreated: ChangeResultEntity == null");
            return;
        }

        dataList = listEntity.getData();
        // Builds one row per entry in list order. getChildAt in the click listener relies on
        // itemContainer holding only these rows, so that child position equals the tag.
        for (int i = 0; i < dataList.size(); i++) {
            View child = LayoutInflater.from(activity).inflate(CourseResourceIds.Layout.exam_plan_bottom_dialog_item, null);
            child.setTag(i);//设置索引 index
            TextView nameText = ((TextView)child.findViewById(CourseResourceIds.Id.exam_plan_dialog_item_name));
            TextView timeText = ((TextView)child.findViewById(CourseResourceIds.Id.exam_plan_dialog_item_time));
            // Each row gets its own listener instance, but they all share selectedItemView through
            // the enclosing fragment.
            child.setOnClickListener(createItemClickListener());

            itemContainer.addView(child);

            // The row is added before its text is filled, so a failure here is logged and the row
            // still shows, with blank or layout-default text.
            try {
                nameText.setText(dataList.get(i).getSubjectName());
                timeText.setText("上课时间：" + dataList.get(i).getSubjectStart() + "-" + dataList.get(i).getSubjectEnd());
            }catch (Exception exception) {
                Log.e(TAG, "onViewCreated: name or time data is null");
            }
        }
    }

    private View.OnClickListener createItemClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //把上次选中的状态取消
                if(selectedItemView != null) {
                    selectedItemView.findViewById(CourseResourceIds.Id.exam_plan_dialog_item_image).setVisibility(View.INVISIBLE);
                    TextView lastSelectedNameText = (TextView)selectedItemView.findViewById(CourseResourceIds.Id.exam_plan_dialog_item_name);
                    TextView lastSelectedTimeText = (TextView)selectedItemView.findViewById(CourseResourceIds.Id.exam_plan_dialog_item_time);
                    lastSelectedNameText.setTextColor(ContextCompat.getColor(activity, R.color.color_black_323232));
                    lastSelectedTimeText.setTextColor(ContextCompat.getColor(activity, R.color.color_black_323232));
                }
                //设置现在的选中状态
                int clickIndex = (int) view.getTag();
                // Looked up through the container instead of using the clicked view, which gives
                // the same view when the rows are the container's only children.
                View selectedView = itemContainer.getChildAt(clickIndex);
                selectedItemView = selectedView;
                TextView selectedNameText = (TextView)selectedView.findViewById(CourseResourceIds.Id.exam_plan_dialog_item_name);
                TextView selectedTimeText = (TextView)selectedView.findViewById(CourseResourceIds.Id.exam_plan_dialog_item_time);
                selectedView.findViewById(CourseResourceIds.Id.exam_plan_dialog_item_image).setVisibility(View.VISIBLE);
                selectedNameText.setTextColor(ContextCompat.getColor(activity, R.color._CE0000));
                selectedTimeText.setTextColor(ContextCompat.getColor(activity, R.color._CE0000));

                try {
                    // Logs the chosen subject id; a failure to read the entry is printed and does
                    // not undo the selection.
                    StatisticsUtils.recordEvent(activity, "choose_course", "changeplanpage", dataList.get(clickIndex).getSubjectId());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload reassigns activity on every call; the host must be an
        // ExamPlanActivity or this cast throws.
        activity = (ExamPlanActivity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The Activity overload sets activity only if the Context overload has not already set it,
        // so both paths leave the same host.
        if(this.activity == null) {
            this.activity = (ExamPlanActivity) activity;
        }
    }


}
