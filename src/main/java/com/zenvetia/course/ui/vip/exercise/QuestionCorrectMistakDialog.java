/*
 * Shows a bottom-anchored, full-width dialog where the user reports what is wrong with one
 * question. It fetches the list of error types, shows them as checkboxes in a three-column grid,
 * and takes optional free text with a counter of characters left out of 100. onCreate binds the
 * views, wires the listeners and the grid, then starts the type request; the response replaces
 * wrongTypeList and resizes selected, so the two stay index-aligned. Checkbox changes write into
 * selected and turn the submit button on or off. Submitting runs onClick, then collectWrongTypes,
 * then submitCorrection, passing the text and the type codes through the wrongContent and
 * wrongTypes fields.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.WrongTypeEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.JSONArrayCallback;
import app.net.callback.RawJSONObjectCallback;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringRes2;
import app.resources.ViewIds;

import http.Http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionCorrectMistakDialog extends Dialog implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView typeList;
    private EditText detailInput;
    private TextView inputCount;
    private Button submitButton;
    private ImageView cancelIcon;
    /**
     * One flag per entry of wrongTypeList, at the same index; it is allocated only when the type
     * list arrives, in resetSelection.
     */
    private boolean[] selected;
    private WrongTypeAdapter typeAdapter;
    /**
     * Starts empty, so the adapter reports zero items until the type request succeeds.
     */
    private List<WrongTypeEntity> wrongTypeList = new ArrayList<>();
    /**
     * Trimmed feedback text, set in onClick and sent by submitCorrection.
     */
    private String wrongContent;
    /**
     * Comma-joined codes of the checked types, built by collectWrongTypes just before it calls
     * submitCorrection.
     */
    private String wrongTypes;
    private Context context;
    /**
     * The question being reported; it is sent with the report and attached to the submit click
     * log.
     */
    private int questionId;


    /**
     * Stores the context, used for resources, preferences and toasts, and the question id; views
     * and the request are set up later in onCreate.
     */
    public QuestionCorrectMistakDialog(Context context, int themeResId, int questionId) {
        super(context, themeResId);
        this.context = context;
        this.questionId = questionId;
    }

    /**
     * Requests the error types; the answer arrives later through the callback, after onCreate has
     * returned.
     */
    private void loadWrongTypes() {
        // When PatchProxy reports a replacement for this method, the call returns here and the
        // body below is skipped; most methods in this file open with the same check under their
        // own number.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29603, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/retrieveWrongTypeList.action")
                .addParam("","")
                .build()
                .execute(new JSONArrayCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 29611, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, i);
                    }

                    @Override
                    public void onResponse(JSONArray array, int id) {
                        if (PatchProxy.proxy(new Object[]{array, new Integer(id)}, this, changeQuickRedirect, false, 29610, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null or empty answer returns early, leaving the list empty and the
                        // grid with no items.
                        if (array == null || array.length() == 0) {
                            return;
                        }
                        // The parsed list replaces the field outright, so resetSelection must
                        // follow to size the flags to it.
                        wrongTypeList = WrongTypeEntity.parseJSONArray(array);
                        resetSelection();
                    }
                });
    }

    /**
     * Gives every type an unchecked flag and redraws the grid; it relies on setupRecyclerView
     * having already created typeAdapter.
     */
    private void resetSelection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29604, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        selected = new boolean[wrongTypeList.size()];
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Walks selected in list order and appends the code of each checked type followed by a comma.
     * For example, if only the types at indexes 0 and 2 are checked, with codes 4 and 9,
     * wrongTypes becomes "4,9,"; with none checked it is the empty string. It then sends the
     * report.
     */
    private void collectWrongTypes() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selected.length; i++) {
            if (selected[i]) {
                builder.append(wrongTypeList.get(i).getWrongTypeCode());
                builder.append(",");
            }
        }
        wrongTypes = builder.toString();
        submitCorrection();
    }

    /**
     * Must run before setListeners and setupRecyclerView, which use these fields.
     */
    private void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29598, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        typeList = (RecyclerView) findViewById(ViewIds.mistak_type_list);
        detailInput = (EditText) findViewById(ViewIds.et_mistak_detail);
        inputCount = (TextView) findViewById(ViewIds.tv_input_num);
        submitButton = (Button) findViewById(ViewIds.btn_mistak_submit);
        cancelIcon = (ImageView) findViewById(ViewIds.iv_cancel);
    }

    private void setupRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Three columns with vertical scrolling; the cells come from wrongTypeList through the
        // adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        typeList.setLayoutManager(layoutManager);
        typeAdapter = new WrongTypeAdapter();
        typeList.setAdapter(typeAdapter);
        typeList.addItemDecoration(new WrongTypeItemDecoration());
    }

    /**
     * The enabled state and the background change together, so the button's look matches whether
     * it accepts clicks.
     */
    private void updateSubmitButton(boolean b) {
        if (PatchProxy.proxy(new Object[]{new Byte(b ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29605, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (b) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(DrawableRes2.dialog_submit_btn_enable_bg);
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(DrawableRes2.dialog_submit_btn_bg);
        }
    }

    private void setListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29599, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        submitButton.setOnClickListener(this);
        cancelIcon.setOnClickListener(this);

        // On gaining focus the text box grows to 160 dp and the counter appears; losing focus
        // changes neither back.
        detailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29606, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (hasFocus) {
                    detailInput.setHeight((int) DensityUtils.dpToPx(context, 160.0F));
                    inputCount.setVisibility(View.VISIBLE);
                }
            }
        });

        detailInput.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 29607, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The counter shows characters left out of 100: 30 typed shows 70, exactly 100
                // shows 0, and anything longer also shows 0 rather than a negative number.
                if (s == null || s.length() > 100) {
                    inputCount.setText("0");
                } else {
                    inputCount.setText(String.valueOf(100 - s.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Reads the user id, nickname and college details from UserPrefs at send time and posts them
     * with questionId, wrongTypes and wrongContent. Both fields must be set before this call, as
     * onClick and collectWrongTypes do.
     */
    private void submitCorrection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29602, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int collegeId = UserPrefs.getCollegeId(context);
        String collegeName = UserPrefs.getCollegeName(context);
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/confirmWrongQuestionInfo.action")
                .addIntParam("questionId", questionId)
                .addIntParam("userId", UserPrefs.getUserId(context))
                .addParam("userName", UserPrefs.getNickName(context))
                .addIntParam("collegeId", collegeId)
                .addParam("collegeName", collegeName)
                .addParam("wrongTypes", wrongTypes)
                .addParam("wrongContent", wrongContent)
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 29608, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed request tells the user and keeps the dialog open so the
                        // report can be submitted again.
                        ToastUtils2.showShortToast(context, "提交失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        if (PatchProxy.proxy(new Object[]{object, new Integer(id)}, this, changeQuickRedirect, false, 29609, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On success the user is thanked and the dialog closes; the response body
                        // is not inspected.
                        ToastUtils2.showShortToast(context, "感谢您的反馈，我们会尽快处理问题");
                        QuestionCorrectMistakDialog.this.cancel();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29600, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.btn_mistak_submit) {
            UserActionLogger.logActionWithCode(context, "click_submit", "Wrongpage", questionId);
            // Text is trimmed before the checks, so input of only spaces counts as empty and is
            // sent as an empty string.
            wrongContent = detailInput.getText().toString().trim();
            // Only non-empty text is checked for emoji; if it contains one, a toast is shown and
            // the submission stops without sending anything.
            if (!TextUtils.isEmpty(wrongContent)) {
                boolean containsEmoji = DensityUtils.containsEmoji(wrongContent);
                if (containsEmoji){
                    ToastUtils2.showShortToast(context, context.getString(StringRes2.no_support_emoji));
                    return;
                }
            }
            // Collecting the checked types and sending the report happen in one step.
            collectWrongTypes();
        } else if (id == ViewIds.iv_cancel) {
            cancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29596, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_correct_mistak);
        // Back and outside taps do not dismiss the dialog. It closes only through the cancel icon
        // or after the submit request succeeds.
        setCancelable(false);
        // The window is pinned to the bottom edge and stretched to the full screen width.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        // Order matters: views are looked up before the listeners and the grid use them, and the
        // adapter exists before the type response calls resetSelection.
        bindViews();
        setListeners();
        setupRecyclerView();
        loadWrongTypes();
    }

    /**
     * Shows one checkbox per entry in wrongTypeList and keeps each box in step with the parallel
     * selected array.
     */
    public class WrongTypeAdapter extends RecyclerView.Adapter<WrongTypeAdapter.ViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        WrongTypeAdapter() {
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;

            public ViewHolder(View itemView) {
                super(itemView);
                checkBox = (CheckBox) itemView.findViewById(ViewIds.cb_mistak_type);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (PatchProxy.proxy(new Object[]{buttonView, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29615, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // getAdapterPosition returns -1 when the holder is not tied to a row; that
                        // value and any index outside selected are ignored.
                        int adapterPosition = getAdapterPosition();
                        if (adapterPosition < 0 || adapterPosition > selected.length - 1) return;
                        // If the stored flag already matches the box, as when onBindViewHolder
                        // calls setChecked, the call stops here, so it neither logs a choice nor
                        // changes the button.
                        if (selected[adapterPosition] == isChecked) return;
                        selected[adapterPosition] = isChecked;
                        if (isChecked) {
                            WrongTypeEntity entity = wrongTypeList.get(adapterPosition);
                            // Checking a box logs that type's code; a null entry logs "-1"
                            // instead.
                            UserActionLogger.logActionInternal(context, "choose_mis_type", "Wrongpage",
                                    entity == null? "-1" : entity.getWrongTypeCode());
                            checkBox.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_ee1c1c));
                        } else {
                            checkBox.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_323232));
                        }
                        // The submit button is enabled while at least one type is checked and
                        // disabled once none are.
                        if (allUnchecked(selected)) {
                            updateSubmitButton(false);
                        } else {
                            updateSubmitButton(true);
                        }
                    }
                });
            }
        }

        /**
         * Returns true for an empty array as well as for one with no true entry.
         */
        private boolean allUnchecked(boolean[] selected) {
            for (int i = 0; i < selected.length; i++) {
                if (selected[i])
                    return false;
            }
            return true;
        }

        @Override
        public WrongTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 29612, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
            if (result.isSupported) {
                return (ViewHolder) result.result;
            }
            View itemView = LayoutInflater.from(context).inflate(LayoutIds.mistak_type_item, parent, false);
            ViewHolder holder = new ViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 29613, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            String wrongTypeValue = wrongTypeList.get(position).getWrongTypeValue();
            holder.checkBox.setTag(position);
            holder.checkBox.setText(wrongTypeValue);
            // The stored flag, not the recycled view's old state, decides the box and its text
            // color.
            boolean checked = selected[position];
            holder.checkBox.setChecked(checked);
            holder.checkBox.setTextColor(ContextCompat.getColor(context, checked ? ColorRes2.color_value_ee1c1c : ColorRes2.color_value_323232));
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29614, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Zero until the type list arrives, so no row is bound before selected has been
            // allocated.
            return wrongTypeList.size();
        }
    }

    public class WrongTypeItemDecoration extends RecyclerView.ItemDecoration {
        public static ChangeQuickRedirect changeQuickRedirect;

        WrongTypeItemDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 29616, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                return;
            }
            // Every grid item gets an 11 dp gap below it and no other spacing.
            outRect.bottom = (int) DensityUtils.dpToPx(context, 11.0F);
        }
    }
}
