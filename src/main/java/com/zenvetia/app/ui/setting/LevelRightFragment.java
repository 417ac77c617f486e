/*
 * Fetches the score rules for the host activity's user and shows them as rows under four rule
 * sections. onCreateView inflates the binding and starts the request. The network callback parses
 * the response into ruleList, grouped by rule type, then posts refreshRuleViews to the UI thread,
 * which adds one ScoreRuleLinearLayout per rule into the matching section. A request failure shows
 * a toast on the UI thread instead.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.RankRightFragmentBinding;
import com.zenvetia.app.ui.customview.ScoreRuleLinearLayout;
import com.zenvetia.core.greendao.entity.ScoreRuleEntity;
import com.zenvetia.core.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import app.net.callback.RawJSONObjectCallback;
import http.Http;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * desc   : 级别规则右边面板
 */
public class LevelRightFragment extends Fragment {

    /**
     * logTag
     */
    private static final String TAG = LevelRightFragment.class.getSimpleName();
    /**
     * 宿主activity
     */
    private ZenvetiaLevelActivity activity;
    /**
     * viewBinding类
     */
    private RankRightFragmentBinding binding;
    /**
     * 积分规则列表
     */
    private List<ScoreRuleEntity> ruleList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity is set only when the host is ZenvetiaLevelActivity. Loading and view building
        // use it without a null check, so that host is required.
        if (context instanceof ZenvetiaLevelActivity)
            this.activity = (ZenvetiaLevelActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated without a parent and before the request starts. Each view
        // creation sends a new request.
        binding = RankRightFragmentBinding.inflate(LayoutInflater.from(requireContext()));
        loadScoreRules();
        return binding.getRoot();
    }

    /**
     * 从接口加载积分规则
     */
    private void loadScoreRules() {
        // The user id comes from the host activity. A failed request goes to showNetworkError, and
        // a null response body is ignored with no message.
        Http.newJsonBuilder().url("mobile_um/score_system/getScoreRuleList.action")
                .putParams("userId", activity.getUserId()).build().execute(new RawJSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showNetworkError();
            }

            @Override
            public void onResponse(JSONObject json, int id) {
                if (json != null) parseScoreRules(json);
            }
        });
    }

    /**
     * 解析积分规则数据，并通知页面刷新
     *
     * @param json
     */
    private void parseScoreRules(JSONObject json) {
        try {
            // A missing or non-array "resultMessage" throws a JSONException, caught below, so
            // ruleList stays as it was and no views are added.
            JSONArray scoreArray = json.getJSONArray("resultMessage");
            List<ScoreRuleEntity> shequTempList = new ArrayList<>();
            List<ScoreRuleEntity> courseTempList = new ArrayList<>();
            List<ScoreRuleEntity> tikuTempList = new ArrayList<>();
            List<ScoreRuleEntity> potalTempList = new ArrayList<>();
            // Items with any other rule type are dropped. Appending the four temp lists afterwards
            // fixes the order as community, course, question bank, then portal, whatever the
            // response order was. For example, a response of [PORTAL, SHEQU, COURSE] becomes
            // [SHEQU, COURSE, PORTAL].
            for (int i = 0; i < scoreArray.length(); i++) {
                JSONObject item = scoreArray.getJSONObject(i);
                if (item != null) {
                    ScoreRuleEntity entity = new Gson().fromJson(item.toString(), ScoreRuleEntity.class);
                    if ("RT_SHEQU".equals(entity.getRuleType())) {
                        shequTempList.add(entity);
                    } else if ("RT_COURSE".equals(entity.getRuleType())) {
                        courseTempList.add(entity);
                    } else if ("RT_TIKU".equals(entity.getRuleType())) {
                        tikuTempList.add(entity);
                    } else if ("RT_PORTAL".equals(entity.getRuleType())) {
                        potalTempList.add(entity);
                    }
                }
            }
            ruleList.clear();
            ruleList.addAll(shequTempList);
            ruleList.addAll(courseTempList);
            ruleList.addAll(tikuTempList);
            ruleList.addAll(potalTempList);
            new StringBuilder().append("scoreRuleList: ").append(ruleList);

            // Posted with runOnUiThread because refreshRuleViews adds child views to the layout.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshRuleViews();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 把规则数据动态addView
     */
    private void refreshRuleViews() {
        // i is the position in the whole concatenated list, not within a section. With three
        // community rules followed by two course rules, the course rows get positions 3 and 4, so
        // the first course row is the one with the alternate background.
        for (int i = 0; i < ruleList.size(); i++) {
            ScoreRuleEntity item = ruleList.get(i);
            addRuleView(item, i);
        }
    }

    /**
     * 动态添加规则View
     *
     * @param item
     * @param position
     */
    private void addRuleView(ScoreRuleEntity item, int position) {
        ScoreRuleLinearLayout layout = new ScoreRuleLinearLayout(activity);
        // Parsing keeps only these four types, so every entry matches a case here and getRuleType
        // is never null. The section title is set again for each rule in that section.
        switch (item.getRuleType()) {
            case "RT_SHEQU":
                binding.communityRuleText.setText(activity.getString(R.string.level_rule_community));
                binding.communityRuleLayout.addView(layout);
                break;
            case "RT_COURSE":
                binding.courseRuleText.setText(activity.getString(R.string.level_rule_course));
                binding.courseRuleLayout.addView(layout);
                break;
            case "RT_TIKU":
                binding.questionLibRuleText.setText(activity.getString(R.string.level_rule_questionLib));
                binding.questionLibRuleLayout.addView(layout);
                break;
            case "RT_PORTAL":
                binding.portalRuleText.setText(activity.getString(R.string.level_rule_portal));
                binding.portalRuleLayout.addView(layout);
                break;

        }
        layout.setRuleName(item.getRuleName());
        //是否启用运营配置

        if ("YES".equals(item.getIsOperation())) {
            // When the operation setting is "YES", the formula string is shown in place of the
            // plain experience value. Any other value, including null, uses getExperience.
            layout.setExperience(item.getExperienceOperationFormula());
        } else {
            layout.setExperience(item.getExperience());
        }
        layout.setMaxExperience(item.getExperienceRemark());
        // Odd positions get a background chosen by rule type, which stripes the rows. Even
        // positions keep the default look.
        if (position % 2 == 1) {
            layout.setBackground(item.getRuleType());
        }
    }

    /**
     * 展示网络错误
     */
    private void showNetworkError() {
        // The toast is posted with runOnUiThread so it is shown on the main thread, whichever
        // thread reports the error.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils2.showShortToast(activity, activity.getString(R.string.usercenter_network_error1));
            }
        });

    }


}
