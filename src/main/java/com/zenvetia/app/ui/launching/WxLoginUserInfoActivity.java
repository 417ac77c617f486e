/*
 * Collects a newly logged-in user's region, one education level and one or more learning targets,
 * then posts them to the server and opens the home screen. onCreate binds the views, pre-fills the
 * region from stored account data, starts loading the province list, picks a grid column count,
 * and wires both option grids to this activity as their listener. Each selection callback sets one
 * of three flags and calls setButtonStatus, so the start button is enabled only once all three are
 * set. Clicking it builds the request from the area text, the stored education string and the
 * checked targets, and only a result code of 1 moves on to HomeActivity.
 */
package com.zenvetia.app.ui.launching;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.app.R;
import app.picker.dialog.SinglePickerDialog;
import wheel.WheelAdapter;
import com.zenvetia.app.ui.main.HomeActivity;
import app.router.WxConfig;
import com.zenvetia.core.greendao.entity.Province;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.T;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WxLoginUserInfoActivity extends BaseActivity implements View.OnClickListener, OnUserInfoSettingItemListener {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.rl_area_select)
    RelativeLayout rlAreaSelect;
    @BindView(R.id.recyclerview_single_select)
    RecyclerView mRecyclerViewSingle;
    @BindView(R.id.recyclerview_multiple_select)
    RecyclerView mRecyclerViewMulti;
    @BindView(R.id.btn_begin_study)
    Button btnBeginStudy;

    /**
     * Starts empty rather than null, so the picker guard in onClick works before the network reply
     * arrives; the reply replaces it with a new list.
     */
    private List<Province> provinces = new ArrayList<>();
    private int provinceId;
    private String education;
    private String[] learningTargetOptions;
    private String[] certificateOptions;
    private boolean isAreaSelected;
    private boolean isSingleSelected;
    private boolean isMutipleSelected;
    private CertificateAdapter certificateAdapter;
    private LearningTargetAdapter learningTargetAdapter;
    /**
     * Holds the last array passed in by the multiple-choice adapter; it stays null until the user
     * taps a target.
     */
    private boolean[] checkoutStatus;
    /**
     * Decides how many columns both option grids use; it must be set by calcColumn before the
     * grids are built.
     */
    private int column=3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_info);
        super.onCreate(savedInstanceState);
        // Binding must come before setToolbar, setListeners and autoObtainLocation, because the
        // view fields are null until then.
        ButterKnife.bind(this);
        setToolbar();
        setListeners();
        autoObtainLocation();
        // Runs before the two grid setups because both pass column to their GridLayoutManager, and
        // the item decoration reads it later.
        calcColumn();
        setCertificateOption();
        setLearningTargetOption();
    }

    private void calcColumn(){
        // The grid keeps three columns only when the screen is at least as wide as the pixel value
        // returned for 360; for example, a 1080-pixel screen against a 1080 threshold gives 3,
        // while 720 against 900 gives 2.
        int width = (int) Utils.dip2px(this, 360);
        int screenWidth = Utils.getScreenWidth(this);
        Log.i("ykn","width: "+width+"\nscreenWidth:"+screenWidth);
        if (screenWidth>=width){
            column=3;
        }else {
            column=2;
        }
    }

    private void setCertificateOption() {
        certificateOptions=getResources().getStringArray(R.array.certificateOption);
        GridLayoutManager layoutManager=new GridLayoutManager(this,column, GridLayoutManager.VERTICAL,false);
        mRecyclerViewSingle.setLayoutManager(layoutManager);
        certificateAdapter = new CertificateAdapter(this, certificateOptions);
        certificateAdapter.setListener(this);
        mRecyclerViewSingle.setAdapter(certificateAdapter);
        // The same decoration type is added to both grids, and its spacing rule counts rows
        // against certificateOptions.length in each.
        mRecyclerViewSingle.addItemDecoration(new CustomItemDecoration());
    }

    private void setLearningTargetOption() {
        learningTargetOptions=getResources().getStringArray(R.array.learningTargetOption);
        GridLayoutManager layoutManager=new GridLayoutManager(this,column,GridLayoutManager.VERTICAL,false);
        mRecyclerViewMulti.setLayoutManager(layoutManager);
        learningTargetAdapter = new LearningTargetAdapter(this, learningTargetOptions);
        learningTargetAdapter.setListener(this);
        mRecyclerViewMulti.setAdapter(learningTargetAdapter);
        mRecyclerViewMulti.addItemDecoration(new CustomItemDecoration());
    }

    @Override
    public void onCertificateItem(int position) {
        // Records the analytics event before the state change, so every tap is logged, including a
        // repeated tap on the option already selected.
        singleBuriedPoint(position);
        certificateAdapter.setSelectPosition(position);
        certificateAdapter.notifyDataSetChanged();
        isSingleSelected=true;
        setButtonStatus();
        // The education string is taken from the same array the adapter shows, so position indexes
        // it directly.
        education=certificateOptions[position];
    }

    private void singleBuriedPoint(int position) {
        // Only positions 0 to 5 have an event name; any other position records nothing but is
        // still selected.
        switch (position){
            case 0:
                AnalyticsSender.recordAction(this, "education_less_highschool", "userinfo_page", -1);
                break;
            case 1:
                AnalyticsSender.recordAction(this, "education_highschool", "userinfo_page", -1);
                break;
            case 2:
                AnalyticsSender.recordAction(this, "education_zhi_highschool", "userinfo_page", -1);
                break;
            case 3:
                AnalyticsSender.recordAction(this, "education_juniorcollege", "userinfo_page", -1);
                break;
            case 4:
                AnalyticsSender.recordAction(this, "education_college","userinfo_page", -1);
                break;
            case 5:
                AnalyticsSender.recordAction(this, "education_highercollege", "userinfo_page", -1);
                break;
        }
    }

    @Override
    public void onLearningTargetItem(boolean[] checkoutStatus) {
        this.checkoutStatus=checkoutStatus;
        // Unchecking every target clears the flag again, so the start button can become disabled
        // after it was enabled.
        isMutipleSelected=!isAllUnchecked(checkoutStatus);
        setButtonStatus();
    }

    /**
     * Joins the checked option texts, each followed by a comma; for options A, B, C with states
     * true, false, true the result is "A,C,".
     */
    private String getStudyGoal(boolean[] checkoutStatus) {
        StringBuilder sb=new StringBuilder();
        for (int i = 0; i < checkoutStatus.length; i++) {
            if (checkoutStatus[i]){
                sb.append(learningTargetOptions[i]+",");
            }
        }
        return sb.toString();
    }

    private void setButtonStatus() {
        // All three flags are required; each one is set only by its own selection path.
        if (isAreaSelected&&isSingleSelected&&isMutipleSelected){
            btnBeginStudy.setEnabled(true);
            btnBeginStudy.setBackgroundResource(R.drawable.user_info_btn_bg_selected);
        }else {
            btnBeginStudy.setEnabled(false);
            btnBeginStudy.setBackgroundResource(R.drawable.user_info_btn_bg_unselected);
        }
    }

    private boolean isAllUnchecked(boolean[] checkboxStatus) {
        for (int i = 0; i < checkboxStatus.length; i++) {
            if (checkboxStatus[i]) return false;
        }
        return true;
    }

    private void setListeners() {
        rlAreaSelect.setOnClickListener(this);
        btnBeginStudy.setOnClickListener(this);
    }

    private void setToolbar() {
        customActionBar.findViewById(R.id.actionbarButtonBack).setVisibility(View.GONE);
        TextView tvTitle = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
        tvTitle.setText(getString(R.string.user_info_setting_title));
    }

    private void autoObtainLocation() {
        // A non-empty stored province name counts as a region already chosen, so the user can
        // start without opening the picker.
        String provinceName = AccountUtils.getProvinceName(this);
        if (!TextUtils.isEmpty(provinceName)){
            isAreaSelected=true;
            tvArea.setText(provinceName);
        }else {
            isAreaSelected=false;
            tvArea.setText(getString(R.string.default_select_tips));
        }
        // The list is fetched even when a name was pre-filled, so the user can still change the
        // region.
        getProvincesList();
    }

    private void getProvincesList() {
        ZenvetiaOkHttp.get()
                .url("mobile_uc/my_gift/getAllProvince.action")
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onResponse(JSONArray response, int id) {
                        Log.i("ykn", "getAllProvince: " + response);
                        // A null response leaves the previous list in place, which at first is the
                        // empty list.
                        if (response!=null){
                            provinces=Province.parseJSONArray(response);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_area_select:
                // The event is recorded before the guard, so a tap is logged even while the
                // province list is still empty and no picker opens.
                AnalyticsSender.recordAction(this, "region", "userinfo_page", -1);
                // Returns silently when provinces have not loaded yet or the activity is closing,
                // so no dialog is shown on a finishing window.
                if (provinces==null||provinces.size()==0||isFinishing()) return;
                showPickerDialog();
                break;
            case R.id.btn_begin_study:
                AnalyticsSender.recordAction(this, "all_confirm", "userinfo_page", -1);
                // The area text holds either the stored province name or the picked one; the
                // button can only be clicked after one of these has set it.
                String location = tvArea.getText().toString();
                String studyGoal=getStudyGoal(checkoutStatus);
                addUserLoginBindInfo(location,studyGoal);
                break;
        }
    }

    private void addUserLoginBindInfo(String location,String studyGoal) {
        Log.i("ykn","location: "+location+"\teducation:"+education+"\tstudyGoal:"+studyGoal);
        ZenvetiaOkHttp.post()
                .url(WxConfig.ADD_USER_LOGIN_BIND_INFO)
                .putParams("userId", AccountUtils.getIntUserId(this))
                .putParams("location", location)
                .putParams("education", education)
                .putParams("studyGoal", studyGoal)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(WxLoginUserInfoActivity.this,"网络连接异常");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("ykn", "addUserLoginBindInfo: " + response);
                        if (response!=null){
                            try {
                                int rs = response.getInt("rs");
                                // A result of 1 saves the bind flag, opens HomeActivity and
                                // finishes this screen so it is not left on the back stack; any
                                // other value shows the server's resultMessage.
                                if (rs==1){
                                    AccountUtils.saveExistLoginBindInfo(WxLoginUserInfoActivity.this,1);
                                    startActivity(new Intent(WxLoginUserInfoActivity.this,HomeActivity.class));
                                    finish();
                                }else {
                                    String resultMessage = response.getString("resultMessage");
                                    T.showShort(WxLoginUserInfoActivity.this,resultMessage);
                                }
                            } catch (JSONException e) {
                                // A missing rs or resultMessage key ends here, so the user sees no
                                // message and stays on this screen.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void showPickerDialog() {
        // The adapter reads provinces on each call rather than copying it, so it shows whatever
        // list is current when the dialog draws.
        WheelAdapter adapter=new WheelAdapter(this,R.layout.wheel_text) {
            @Override
            public int getItemsCount() {
                return provinces.size();
            }

            @Override
            public CharSequence getItemText(int index) {
                return provinces.get(index).getAreaName();
            }
        };
        SinglePickerDialog picker = new SinglePickerDialog(this, adapter, 0, new SinglePickerDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelAdapter adapter, int position) {
                AnalyticsSender.recordAction(WxLoginUserInfoActivity.this, "region_choice", "userinfo_page", -1);
                tvArea.setText(provinces.get(position).getAreaName());
                // Integer.parseInt throws NumberFormatException if the area id is not numeric, and
                // in that case the area flag is not set.
                provinceId=Integer.parseInt(provinces.get(position).getAreaId());
                isAreaSelected=true;
                setButtonStatus();
            }
        });
        picker.show();
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    /**
     * Adds a 15dp bottom gap to every item except those in the last column-sized block; with 6
     * options and 3 columns, positions 0 to 2 get the gap and 3 to 5 do not.
     */
    class CustomItemDecoration extends RecyclerView.ItemDecoration{
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position<certificateOptions.length-column){
                outRect.bottom= (int) Utils.dip2px(WxLoginUserInfoActivity.this, 15);
            }

        }
    }
}
