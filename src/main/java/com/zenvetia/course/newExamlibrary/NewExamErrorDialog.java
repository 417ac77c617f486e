/*
 * A dialog for reporting a problem with one question. The user ticks one or more error types in a
 * three-column grid, may type a detail, and submits. Submitting posts the student id, question id,
 * comma-joined type codes and detail to the reportQuestionError endpoint. onCreate fixes the order
 * of setup: the window is sized, views are found, listeners are attached and the grid adapter is
 * created, and only then are the error types loaded from two string arrays, because loading
 * notifies that adapter. The checked array, indexed like wrongTypes, is shared: the grid's
 * check-box listener writes it and toggles the submit button, and buildLabels reads it at submit
 * time. A successful response closes the dialog with a toast; a failure shows a toast and leaves
 * it open.
 */
package com.zenvetia.course.newExamlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.callback.JSONObjectCallback;
import resources.ArrayRes2;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.WrongTypeEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class NewExamErrorDialog extends Dialog implements View.OnClickListener {
    /**
     * Redirect slot consulted by PatchProxy.proxy in the dialog's own methods; the inner classes
     * each have their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;

    /**
     * Filled in initWrongTypes. Its positions match the positions in checked and the rows in the
     * grid.
     */
    private List<WrongTypeEntity> wrongTypes = new ArrayList<>();
    private int questionId;
    private boolean fromQuestion;
    /**
     * Chooses the action-log tag when submit is pressed: 0 (split further by fromQuestion), 1, 2
     * or 3. Any other value logs nothing but still submits.
     */
    private int scene;

    //所有的类型选择都用boolean表示
    private boolean[] checked;
    /**
     * 0 opens the dialog at the bottom; any other value opens it on the right, as set in
     * setupWindow.
     */
    private int position;
    private RecyclerView recyclerView;
    private EditText detailInput;
    private ImageView cancelView;
    private Button submitButton;
    /**
     * The checked type codes, each followed by a comma. It is rebuilt just before every submit.
     */
    private String labels;
    private WrongTypeAdapter typeAdapter;
    /**
     * Trimmed text from detailInput, captured on submit; it is sent even when empty.
     */
    private String detail;

    /**
     * Only stores arguments here; the views and data are set up later in onCreate.
     */
    public NewExamErrorDialog(Context context, int themeResId, int questionId, boolean fromQuestion, int scene, int position) {
        super(context, themeResId);
        this.context = context;
        this.questionId = questionId;
        this.fromQuestion = fromQuestion;
        this.position = position;
        this.scene = scene;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21420, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The content view must be set before setupWindow and bindViews, which work on the window
        // and its views.
        setContentView(LayoutIds.dialog_exam_error);
        setupWindow();
        bindViews();
        setListeners();
        setupRecycler();
        // Must run after setupRecycler, because it calls notifyDataSetChanged on typeAdapter.
        initWrongTypes();
    }

    private void initWrongTypes() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21425, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String[] content = context.getResources().getStringArray(ArrayRes2.errorContent);
        // Both arrays are read by the same index, so errorType needs at least as many entries as
        // errorContent. Extra types are ignored, and a shorter array throws
        // ArrayIndexOutOfBoundsException.
        String[] types = context.getResources().getStringArray(ArrayRes2.errorType);
        for (int i = 0; i < content.length; i++) {
            WrongTypeEntity wrongTypeEntity = new WrongTypeEntity();
            wrongTypeEntity.setWrongTypeValue(content[i]);
            wrongTypeEntity.setWrongTypeCode(types[i]);
            wrongTypes.add(wrongTypeEntity);
        }
        // Sized after the list is built so each type gets one flag, all false at first.
        checked = new boolean[wrongTypes.size()];
        typeAdapter.notifyDataSetChanged();
    }

    private void buildLabels() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21427, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // If the codes are A, B and C and only the first and third are ticked, labels becomes
        // "A,C," with a trailing comma; with none ticked it becomes an empty string.
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                String type = wrongTypes.get(i).getWrongTypeCode();
                stringBuilder.append(type).append(",");
            }
        }
        labels = stringBuilder.toString();
        // Sending is chained here, so building the labels and posting the report always happen
        // together.
        submitReport();
    }

    private void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21422, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        recyclerView = findViewById(ViewIds.mistak_type_list);
        detailInput = findViewById(ViewIds.et_mistak_detail);
        submitButton = findViewById(ViewIds.btn_mistak_submit);
        cancelView = findViewById(ViewIds.iv_cancel);
    }

    private void setupRecycler() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21424, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Three columns, scrolling vertically, so the nth type sits in row n/3 and column n%3.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        typeAdapter = new WrongTypeAdapter();
        recyclerView.setAdapter(typeAdapter);
        // Adds bottom spacing between rows; see WrongTypeItemDecoration.
        recyclerView.addItemDecoration(new WrongTypeItemDecoration());
    }

    private void updateSubmitButton(boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21429, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The enabled state and the background drawable change together, so the button's look
        // matches whether it accepts clicks.
        if (enable) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(DrawableRes2.dialog_submit_btn_enable_bg);
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(DrawableRes2.dialog_submit_btn_bg);
        }
    }


    private void setListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21423, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        submitButton.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    private void submitReport() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The current student id comes from UserPrefs, and the labels and detail are the values
        // captured by the submit click just before.
        Http.request()
                .url(NetEnv.getTikuPageUrl() + "/common/reportQuestionError")
                .putParam("studentId", UserPrefs.getUserId(context))
                .putParam("questionId", questionId)
                .putStringParam("errorLabels", labels)
                .putStringParam("errorDetail", detail)
                .withContext(context).build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(JSONObject jsonObject, int i) {
                if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 21430, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                new StringBuilder().append("onResponse: ").append(jsonObject);
                ToastUtils2.showToast(context, "感谢您的反馈，我们会尽快处理的~");
                // Closes the dialog only after the server has answered.
                NewExamErrorDialog.this.cancel();
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 21431, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, i);
                new StringBuilder().append("onError: ").append(e.getMessage());
                // The dialog stays open with the same selections, so the user can press submit
                // again.
                ToastUtils2.showToast(context, "好像出了点问题，请重新试下~");
            }
        });
    }

    public void setupWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21421, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // If there are no attributes, the window is left with its theme's size and position.
        if (params == null) return;
        // 0 opens a bottom sheet, full width and 400 dp tall. Otherwise the dialog opens as a
        // full-height right-side panel 237 dp wide. Both use the same window animation.
        if (position == 0) {
            //底部弹出
            window.setWindowAnimations(StyleRes2.rightInRightOut);
            window.setGravity(Gravity.BOTTOM);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            /** 单位为px ,设置合适的高度*/
            params.height = (int) DensityUtils.dipToPx(context, 400);
            window.setAttributes(params);
        } else {
            //右侧弹出
            window.setWindowAnimations(StyleRes2.rightInRightOut);
            window.setGravity(Gravity.RIGHT);
            params.width = (int) DensityUtils.dipToPx(context, 237);
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21426, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        // Logs the click under a tag chosen by scene, then validates the detail and submits.
        if (id == ViewIds.btn_mistak_submit) {
            if (scene == 0) {
                if (fromQuestion) {
                    UserActionLogger.recordAction(context, "click_saveWrongButton", "answerOfQuestion");
                } else {
                    UserActionLogger.recordAction(context, "click_saveWrongButton", "doClassWork");
                }
            } else if (scene == 1) {
                UserActionLogger.recordAction(context, "click_saveWrongButton", "doHomework");
            } else if (scene == 2) {
                UserActionLogger.recordAction(context, "click_saveWrongButton", "everydayPractice");
            } else if (scene == 3) {
                UserActionLogger.recordAction(context, "click_saveWrongButton", "chapterPractice");
            }
            // Trimmed before checking, so a detail made only of spaces counts as empty.
            detail = detailInput.getText().toString().trim();
            // Emoji are only checked when there is text. Finding one shows a message and returns
            // before any request, leaving the dialog open.
            if (!TextUtils.isEmpty(detail)) {
                if (DensityUtils.containsEmoji(detail)) {
                    ToastUtils2.showToastRes(context, StringRes2.no_support_emoji);
                    return;
                }
            }
            // Reached with an empty or emoji-free detail. Whether any type is ticked is controlled
            // by the submit button's enabled state, which the check-box listener sets.
            buildLabels();
        } else if (id == ViewIds.iv_cancel) {
            cancel();
        }
    }

    /**
     * Lists the error types in wrongTypes, one check box each; it reads and writes the dialog's
     * wrongTypes, checked and submit button directly.
     */
    public class WrongTypeAdapter extends RecyclerView.Adapter<WrongTypeAdapter.ViewHolder> {

        public static ChangeQuickRedirect changeQuickRedirect;

        WrongTypeAdapter() {}

        @Override

        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 21432, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
            if (proxy.isSupported) {
                return (ViewHolder) proxy.result;
            }
            View inflate = LayoutInflater.from(context).inflate(LayoutIds.new_exam_error_type_item, parent, false);
            return new ViewHolder(inflate);
        }


        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 21433, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            String content = wrongTypes.get(position).getWrongTypeValue();
            // The tag records the bound row, while the check-box listener finds its row through
            // getAdapterPosition.
            holder.checkBox.setTag(position);
            holder.checkBox.setText(content);

        }

        /**
         * True only when no flag is set; an empty array also counts as all unchecked.
         */
        private boolean allUnchecked(boolean[] jobCheck) {
            for (int i = 0; i < jobCheck.length; i++) {
                if (jobCheck[i]) {
                    return false;
                }
            }
            return true;
        }


        @Override
        public int getItemCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21434, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // Zero until initWrongTypes fills the list, so the grid starts empty.
            return wrongTypes.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;

            public ViewHolder(View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(ViewIds.cb_mistak_type);
                // One listener per holder, created with the holder and reused across binds. It
                // resolves its row at event time, not from a captured index.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 21435, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        int position = getAdapterPosition();
                        // Ignores events from a holder with no current adapter position (a
                        // negative value) or a position outside checked.
                        if (position < 0 || position > checked.length - 1) {
                            return;
                        }
                        checked[position] = isChecked;
                        // The text colour switches between color_value_ee1c1c when ticked and
                        // color_value_323232 when not.
                        if (isChecked) {
                            checkBox.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_ee1c1c));
                        } else {
                            checkBox.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_323232));
                        }

                        // The submit button is enabled once at least one type is ticked and
                        // disabled again when the last one is cleared.
                        if (allUnchecked(checked)) {
                            updateSubmitButton(false);
                        } else {
                            updateSubmitButton(true);
                        }
                    }
                });
            }
        }
    }

    /**
     * Gives every error-type cell the same spacing below it.
     */
    public class WrongTypeItemDecoration extends RecyclerView.ItemDecoration {
        public static ChangeQuickRedirect changeQuickRedirect;

        WrongTypeItemDecoration() {}

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 21436, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                return;
            }
            // Adds 11 dp below each cell, converted to pixels, as the gap between grid rows; the
            // top and side offsets stay zero.
            outRect.bottom = (int) DensityUtils.dipToPx(context, 11);
        }
    }
}
