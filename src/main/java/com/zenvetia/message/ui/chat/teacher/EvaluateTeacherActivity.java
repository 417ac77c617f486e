/*
 * Lets the user rate a teacher after a consultation by choosing one of four satisfaction levels,
 * optionally picking reason tags and typing text, then submitting. onCreate reads the session and
 * consult info from the extras that newIntent writes, wires the listeners, then has the view model
 * load tags for the teacher identity and shows them in a wrapping tag list. Checking a level
 * stores it in selectedIndex, clears any error highlighting and shows that level's tags;
 * submitting checks levels 0 and 1 before posting through IMHttpRequestUtils. A global layout
 * listener works out the keyboard height and hides the avatar and divider areas while the keyboard
 * is open.
 */
package com.zenvetia.message.ui.chat.teacher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.net.callback.JSONObjectCallback;
import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.StringRes2;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.message.databinding.ActivityTeacherEvaluateLayoutBinding;
import com.zenvetia.message.im.common.ConsultDBHelper;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.IMHttpRequestUtils;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.consult.model.ConsultInfoModel;

import slog.SlogParams;
import slog.SlogReporter;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 直接添加评论
 */
public class EvaluateTeacherActivity extends BaseActivity {
    /**
     * Inflated before super.onCreate is called, and every listener and method below reads views
     * through it.
     */
    private ActivityTeacherEvaluateLayoutBinding binding;
    /**
     * 点击的评分在选中评分的哪一项，通过这个知道是差评还是好评
     */
    private int selectedIndex;//点击评论了第几项
    private EvaluateTeacherModel viewModel;
    /**
     * Looked up in the local database from the session extra; it stays null when that extra is
     * missing, and then submitEvaluate only finishes.
     */
    private ConsultSessionEntity consultSession;
    /**
     * When null, the teacher header is not filled, no tags are requested and submitEvaluate
     * finishes without sending.
     */
    private ConsultInfoModel consultInfo;
    /**
     * Array position is the satisfaction level sent to the server: m_rb_1 is level 0 and m_rb_4 is
     * level 3.
     */
    private int[] radioButtonIds;
    /**
     * Both error flags track the red outlines, so clearErrorState only resets backgrounds when one
     * of them is set.
     */
    private boolean hasTagError;
    private boolean hasContentError;
    private EvaluateLabelAdapter labelAdapter;
    //键盘高度
    private int lastKeyboardHeight = -1;
    /**
     * Pixels between the tallest visible frame bottom recorded and the current one; 0 means the
     * keyboard is closed.
     */
    private int keyboardHeight = -1;
    /**
     * The first visible bottom measured, taken as the keyboard-closed baseline; 0 means nothing
     * has been measured yet.
     */
    protected int maxBottom = 0;
    /**
     * Overwritten in onCreate by the "whereFrom" extra, which is null if the intent lacks it, and
     * is then passed unchanged to the submit request.
     */
    private String whereFrom = "1";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView((binding = ActivityTeacherEvaluateLayoutBinding.inflate(LayoutInflater.from(this))).getRoot());
        super.onCreate(savedInstanceState);
        SessionEntity sessionEntity = getIntent().getParcelableExtra("mSessionEntity");
        if (sessionEntity != null) {
            // The long session id is cast to int for this lookup.
            consultSession = ConsultDBHelper.getConsultSession(this, sessionEntity.getSessionType(), (int) sessionEntity.getSessionId());
        }
        consultInfo = (ConsultInfoModel) getIntent().getSerializableExtra("consultInfoModel");
        whereFrom = getIntent().getStringExtra("whereFrom");
        // Runs after the extras are read, because the header setup inside it needs consultInfo.
        initListeners();
        setActionBarTitle("评价老师");
        initViewModelAndList();
    }

    private void initViewModelAndList(){
        viewModel = ViewModelProviders.of(this).get(EvaluateTeacherModel.class);
        // Tags are only requested when consultInfo exists; showLabelsForLevel reads whatever this
        // load has delivered.
        if (consultInfo != null) viewModel.loadEvaluateTags(consultInfo.getTeacherIdentity());
        labelAdapter = new EvaluateLabelAdapter();
        // Wrapping rows let tags of different widths flow onto as many lines as they need.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        binding.recyclerView.setLayoutManager(flexboxLayoutManager);
        binding.recyclerView.setAdapter(labelAdapter);
    }

    /**
     * Routes the custom action bar's back button through finishWithResult, like the system back
     * key; it does nothing if there is no action bar or back button.
     */
    @Override
    public void bindBackButton() {
        View customActionBar = this.customActionBar;
        if (customActionBar == null){
            return;
        }
        View backBtn = customActionBar.findViewById(IdRes2.actionbarButtonBack);
        if (backBtn != null){
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithResult();
                }
            });
        }
    }

    private void initListeners(){
        binding.wrapper.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        binding.editText.addTextChangedListener(textWatcher);
        radioButtonIds = new int[]{IdRes2.m_rb_1, IdRes2.m_rb_2, IdRes2.m_rb_3, IdRes2.m_rb_4};
        // Submit stays unclickable until a level is checked, when the checked-change listener
        // enables it and changes its background.
        binding.submitButton.setClickable(false);
        binding.commandGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                binding.submitButton.setBackgroundResource(DrawableRes2.bg_btn_duty_command_submit);
                binding.submitButton.setClickable(true);
                // Falls back to level 0 when checkedId is not in radioButtonIds, for example -1
                // after the group is cleared.
                int curChecked = 0;
                for (int i = 0; i < radioButtonIds.length; i++) {
                    if (radioButtonIds[i] == checkedId) {
                        curChecked = i;
                        break;
                    }
                }
                selectedIndex = curChecked;
                clearErrorState();
                showLabelsForLevel(selectedIndex);
                AnalyticsSender.logActionWithCode(EvaluateTeacherActivity.this, "click_choose_satisfaction", "evaluate_teacher_page",
                        selectedIndex);
            }
        });
        if (consultInfo != null){

            String expertPortrait = consultInfo.getTeacherPortrait();
            String teacherName = consultInfo.getTeacherName();
            //如果信息不完整，就从im消息数据中取
            if (TextUtils.isEmpty(expertPortrait) || TextUtils.isEmpty(teacherName)){
                MessageEntity entity = IMDBHelper.getNewestTeacherConsultMsg(this, consultInfo.getOrderId());
                if (entity != null){
                    if (TextUtils.isEmpty(expertPortrait)) expertPortrait = entity.getFromPortrait();
                    if (TextUtils.isEmpty(teacherName)) teacherName = entity.getFromName();
                }
            }
            // An empty name, or the server's robot name, is replaced by a role name: identity 6
            // gives the robot name, 2 or 3 the headmaster text, any other identity an empty
            // string.
            if (TextUtils.isEmpty(teacherName) ||
                    teacherName.equals(getResources().getString(StringRes2.im_consult_robot_name_server)))
                teacherName = getTeacherRoleName(consultInfo.getTeacherIdentity());
            binding.bgImage.setVisibility(View.VISIBLE);
            // Identities 2 and 3 both show the header background and the portrait; 6 hides the
            // background and shows the local robot icon; other identities keep the background
            // visible and set no image.
            if (consultInfo.getTeacherIdentity() == 2) {
                binding.bgImage.setBackgroundResource(DrawableRes2.ic_bg_head_teacher);
                binding.teacherAvatar.setImageURI(expertPortrait);
            } else if(consultInfo.getTeacherIdentity() == 3){
                binding.bgImage.setBackgroundResource(DrawableRes2.ic_bg_head_teacher);
                binding.teacherAvatar.setImageURI(expertPortrait);
            } else if (consultInfo.getTeacherIdentity() == 6) {
                //机器人
                binding.bgImage.setVisibility(View.GONE);
                int id = DrawableRes2.robot_icon_sxd;
                binding.teacherAvatar.setActualImageResource(id);
            }
            binding.teacherName.setText(teacherName);

        }
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击提交按钮
                onSubmitClick();
            }
        });
        binding.submitButton.setClickable(false);
    }

    /**
     * 不满意/一般的评价需要选择标签（选了“其他”还需填写内容）后才能提交
     */
    private void validateAndSubmit(){
        if (selectedIndex == 0 || selectedIndex== 1){
            String selectedTags = labelAdapter.getSelectedTagNames();
            if (TextUtils.isEmpty(selectedTags)){
                ToastUtils2.showShortToast(this, "请填写不满意/一般的原因，让老师更好的为您服务~");
                setLabelError(true);
                return;
            }
            String[] tags = selectedTags.split(",");
            for (String s : tags) {
                if (s.equals("其他") && TextUtils.isEmpty(binding.editText.getText().toString())) {
                    ToastUtils2.showShortToast(this, "请填写不满意/一般的原因，让老师更好的为您服务~");
                    setContentError(true);
                    return;
                }
            }
        }
        // Analytics are reported right after the request starts, before the network reply, so they
        // are logged whether or not the submission succeeds.
        submitEvaluate();
        SlogParams slogParams = new SlogParams().putParam("evaluation_content", binding.editText.getText().toString());
        SlogReporter.reportWithParams(this,
                "click_submit_evaluation", slogParams.putParam("evaluation_who", consultInfo == null ? -1 : consultInfo.getTeacherIdentity()));
        AnalyticsSender.logAction(this, "click_submit_evaluate_button", "evaluate_teacher_page");
    }

    /**
     * 清楚错误状态
     */
    private void clearErrorState(){
        if (hasTagError || hasContentError) {
            setContentError(false);
            setLabelError(false);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-empty text removes the content error; from 200 characters on, every further
            // change shows the limit toast again, and this watcher does not trim the text itself.
            int l = s.length();
            if (hasContentError && l > 0){
                setContentError(false);
            }
            if (l >= 200) {
                ToastUtils2.showShortToast(EvaluateTeacherActivity.this, "最多只能输入200字哦~");
            }
        }
    };

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Example: a first bottom of 2000 sets maxBottom, and a later bottom of 1200 gives
            // keyboardHeight 800, which hides the bottom views. The first callback only records
            // lastKeyboardHeight, and views change only when the height differs from the previous
            // one.
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            if (maxBottom == 0) {
                maxBottom = r.bottom;
            }
            int curBottom = r.bottom;
            keyboardHeight = maxBottom - curBottom;
            if (lastKeyboardHeight != -1 && keyboardHeight != lastKeyboardHeight) {
                if (keyboardHeight > 0) {
                   hideBottomViews();
                } else {
                    showBottomViews();
                }
            }
            lastKeyboardHeight = keyboardHeight;
        }
    };

    /**
     * The isRead argument is stored under "whereFrom", which onCreate reads back.
     */
    public static Intent newIntent(Context context, SessionEntity sessionEntity, ConsultInfoModel model, String isRead) {
        Intent intent = new Intent(context, EvaluateTeacherActivity.class);
        intent.putExtra("mSessionEntity", sessionEntity);
        intent.putExtra("consultInfoModel", model);
        intent.putExtra("whereFrom",isRead);
        return intent;
    }

    /**
     * Identities 2 and 3 map to the same headmaster string, and unknown identities map to an empty
     * string.
     */
    public String getTeacherRoleName(int teacherRoleId){
        if (teacherRoleId == 3){
            return getResources().getString(StringRes2.txt_headmaster);
        }else if (teacherRoleId == 2){
            return getResources().getString(StringRes2.txt_headmaster);
        } else if (teacherRoleId == 6){
            return getResources().getString(StringRes2.im_consult_robot_name);
        }
        return "";
    }


    private void showBottomViews(){
        binding.avatarBgLayout.setVisibility(View.VISIBLE);
        binding.dividerLayout.setVisibility(View.VISIBLE);
    }

    private void hideBottomViews(){
        binding.avatarBgLayout.setVisibility(View.GONE);
        binding.dividerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Always reports RESULT_OK, whether the user submitted, the request failed or they just went
     * back.
     */
    private void finishWithResult(){
        setResult(RESULT_OK);
        hideSoftInput();
        finish();
    }

    /**
     * 提交评价
     */
    private void submitEvaluate(){
        // Without consult info or session the screen closes through plain finish, without setting
        // a result or hiding the keyboard.
        if (this.consultInfo == null || this.consultSession == null) {
            finish();
            return;
        }
        showLoading();
        // Uses the comma-joined codes of the selected tags, or an empty string when there is no
        // adapter.
        String selectTagCodes = labelAdapter != null ? labelAdapter.getSelectedTagCodes() : "";
        IMHttpRequestUtils.submitMyEvaluation(this, consultInfo.getTeacherId(), 0, consultSession.getOrderId(),
                consultInfo.getConsultId(),consultSession.getOrderName(), consultSession.getFamilyId() + "",
                "", binding.editText.getText().toString(),selectedIndex, consultInfo.getTeacherIdentity(),
                selectTagCodes,
                whereFrom, new JSONObjectCallback() {
                    @Override
                    public void onError(Call call,Exception e, int id) {
                        super.onError(call,e, id);
                        hideLoading();
                        ToastUtils2.showShortToast(EvaluateTeacherActivity.this, "提交评价失败");
                        // A failed request still closes the screen with RESULT_OK after the
                        // failure toast.
                        finishWithResult();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        hideLoading();
                        ToastUtils2.showShortToast(EvaluateTeacherActivity.this, "提交成功");
                        // Marks the consult as commented in the shared ConsultManager only on a
                        // successful response.
                        ConsultManager.getInstance().setConsultCommentState(true);
                        finishWithResult();
                    }
                });
    }

    /**
     *点击评价icon的时候 决定标签的展示
     */
    private void showLabelsForLevel(int level) {
        List<EvaluateLabelWrapper> labels = viewModel.getLabels().getValue();
        if (CollectionUtils2.isEmptyCollection(labels)){
            return;
        }
        if (labels.size() <= level) return;
        EvaluateLabelWrapper wrapper = labels.get(level);
        if (wrapper.getEvaluationLevel() != null && wrapper.getEvaluationLevel() == level){
            binding.recyclerView.setVisibility(View.VISIBLE);
            labelAdapter.updateList(wrapper.getEvaluationTag());
        }
    }

    /**
     * Public entry point for the submit click; it runs the same validation as the button.
     */
    public void onSubmitClick(){
        validateAndSubmit();
    }

    /**
     * Sets the content error flag and switches the text box between the red-outline and normal
     * backgrounds.
     */
    public void setContentError(boolean isError){
        if (isError) {
            hasContentError = true;
            binding.editText.setBackgroundResource(DrawableRes2.bg_red_line_lablist);
        } else {
            hasContentError = false;
            binding.editText.setBackgroundResource(DrawableRes2.bg_et_duty_command);
        }
    }

    /**
     * Sets the tag error flag and switches the tag list between the red outline and a white
     * background.
     */
    public void setLabelError(boolean isError){
        if (isError) {
            hasTagError = true;
            binding.recyclerView.setBackgroundResource(DrawableRes2.bg_red_line_lablist);
        } else {
            hasTagError = false;
            binding.recyclerView.setBackgroundResource(ColorRes2.white);
        }
    }
}
