/*
 * Shows the post-signup interest picker: on start it fetches intention categories from the server
 * and hands them to IntentionInfoLayout, which reports every selection change back through
 * onIntentionSelected. The activity keeps the reported list and enables the start button only
 * while that list is non-empty. Pressing start posts the selection with the user id and then moves
 * to HomeActivity. The skip text, a successful submit, and a failed or empty fetch all go through
 * goHome, which starts HomeActivity and finishes this screen; Back is swallowed, so there is no
 * other exit.
 */
package com.zenvetia.app.ui.launching;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.greendao.entity.IntentionCategoryEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.http.HttpClient;
import com.zenvetia.core.net.http.callback.JSONObjectCallback;
import com.zenvetia.core.net.http.callback.ResultCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IntentionInfoActivity extends BaseActivity implements View.OnClickListener, IntentionInfoLayout.OnIntentionSelectListener{

    /**
     * Holds the latest selection reported by the layout. After the first report it is the layout's
     * own list instance, so later toggles change it in place. It starts as an empty list, so
     * buildIntentionArray can iterate even before any selection.
     */
    private List<IntentionCategoryEntity.IntentionListEntity> intentionList = new ArrayList<>();
    @BindView(R.id.btn_begin_study)
    Button btnBegin;
    @BindView(R.id.ll_category)
    IntentionInfoLayout llCategory;
    @BindView(R.id.actionbarButtonBack)
    ImageView ivBack;
    @BindView(R.id.headerRightText)
    TextView tvHeaderRight;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run after the content view is set, because it looks up the
        // annotated fields' views in that layout. setupHeader and bindListeners dereference those
        // fields, so they must come after bind.
        setContentView(R.layout.activity_intention_info);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupHeader();
        bindListeners();
        loadIntentionInfo();
    }

    private void setupHeader() {
        // The back arrow is hidden and the right header text becomes a skip link, in line with
        // onBackPressed doing nothing.
        ivBack.setVisibility(View.GONE);
        tvHeaderRight.setVisibility(View.VISIBLE);
        tvHeaderRight.setText("以后设置");
    }

    private void bindListeners()
    {
        tvHeaderRight.setOnClickListener(this);
        btnBegin.setOnClickListener(this);
        llCategory.setSelectListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Both paths log an analytics event first. Start submits and leaves only on success, while
        // Skip leaves at once without sending anything.
        switch (v.getId()){
            case R.id.btn_begin_study:
                AnalyticsSender.trackEvent(IntentionInfoActivity.this, "Start", "Userinfo_page1");
                submitIntention();
                break;
            case R.id.headerRightText:
                AnalyticsSender.trackEvent(IntentionInfoActivity.this, "Skip", "Userinfo_page1");
                goHome();
        }

    }

    private void goHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onIntentionSelected(List<IntentionCategoryEntity.IntentionListEntity> selectList) {
        Log.i("IntentionInfo", "setSelectList: " + selectList);
        intentionList = selectList;
        // A null or empty selection disables the start button and greys its text; any selection
        // enables it with red text.
        if (selectList == null || selectList.size() == 0) {
            btnBegin.setEnabled(false);
            btnBegin.setTextColor(Color.parseColor("#E6E6E6"));
        } else {
            btnBegin.setEnabled(true);
            btnBegin.setTextColor(Color.parseColor("#CE0000"));
        }
    }

    /**
     * Overridden without calling super, so Back neither finishes nor navigates; the user leaves
     * only via skip, a successful submit or the fetch fallbacks.
     */
    @Override
    public void onBackPressed() {
        //意向页不能返回

    }

    private void loadIntentionInfo() {
        HttpClient.create().url(ApiUrls.GET_INTENTION_INFO)
                .context(this)
                .build()
                .execute(new ResultCallback()
                {
                    @Override
                    public void onResponse(Object response, int id)
                    {
                        // The callback is expected to deliver a JSONArray. A null or empty array
                        // means there is nothing to pick, so the screen is skipped.
                        JSONArray jsonArray = (JSONArray) response;
                        Log.i("IntentionInfo", "getIntentInfo onResponse: " + jsonArray);
                        if (jsonArray == null || jsonArray.length() == 0) {
                            goHome();
                            return;
                        }
                        Gson gson = new Gson();
                        // Gson needs the TypeToken to keep the List element type. A result that
                        // parses to null or to an empty list also skips the screen.
                        List<IntentionCategoryEntity> categoryList = gson.fromJson(jsonArray.toString(), new TypeToken<List<IntentionCategoryEntity>>() {
                        }.getType());
                        if (categoryList != null && categoryList.size() != 0) {
                            llCategory.setIntentionCategory(categoryList);
                        } else {
                            goHome();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        // Any fetch failure is logged and treated like an empty result, sending
                        // the user home rather than leaving a blank picker.
                        super.onError(call, e, id);
                        Log.i("IntentionInfo", "getIntentInfo onError: " + e.getMessage());
                        goHome();
                    }
                });
    }

    private void submitIntention() {
        // Sends the user id and the selection as a JSON array of id/name objects, built at click
        // time from intentionList.
        HttpClient.create().url(ApiUrls.SUBMIT_INTENTION)
                .putParams("userId", (Object) AccountUtils.getUserId(this))
                .putParams("intentionList", buildIntentionArray())
                .context(this)
                .build()
                .execute(new JSONObjectCallback()
                {
                    @Override
                    public void onResponse(Object response, int id)
                    {
                        JSONObject jsonObject = (JSONObject) response;
                        Log.i("IntentionInfo", "submitIntention onResponse: " + jsonObject);
                        // The response body is only logged; any successful response leaves for the
                        // home screen.
                        goHome();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        super.onError(call, e, id);
                        // On failure the user stays here with the selection intact and can press
                        // start again.
                        ToastUtils.show(IntentionInfoActivity.this, "提交失败，请重试");
                    }
                });
    }

    /**
     * Builds one JSON object per selected intention in list order, and an empty selection yields
     * an empty array. Example: entries with ids 3 and 7 give
     * [{"id":3,"name":...},{"id":7,"name":...}].
     */
    private JSONArray buildIntentionArray()
    {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < intentionList.size(); i++) {
            JSONObject json = toJson(intentionList.get(i));
            jsonArray.put(json);
        }
        return jsonArray;
    }

    private JSONObject toJson(IntentionCategoryEntity.IntentionListEntity intention)
    {
        JSONObject jsonObject = new JSONObject();
        // A null entry becomes an empty object instead of failing the whole array.
        if (intention == null) {
            return jsonObject;
        }
        try {
            jsonObject.put("id", intention.getId());
            jsonObject.put("name", intention.getName());
        } catch (JSONException e)
        {
            // A JSONException is only printed; the object is still returned with whatever keys
            // were set before the failure.
            e.printStackTrace();
        }
        return jsonObject;
    }



}
