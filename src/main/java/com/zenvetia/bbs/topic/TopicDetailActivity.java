/*
 * Hosts a topic's detail screen with two tab fragments built from either the topic title or its
 * numeric id, chooses the first tab from a server call on whether the current user has posted in
 * the topic, and offers sharing. onCreate reads the intent extras, setupFragments builds both
 * fragments and opens a fragment transaction, and the network callback in loadPostedState then
 * commits the chosen tab through that same transaction. Public methods let the fragments switch
 * tabs and set the share URL, the default id, the action bar alpha and the bottom button's
 * visibility. Share, analytics and posted-state calls use topicId, or defaultTopicId when topicId
 * is still -1.
 */
package com.zenvetia.bbs.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivityDetailTopicBinding;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import java.net.URLEncoder;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import app.router.BbsNavigator;

import security.AesUtil;

import router.Router;

@Route(path = "/bbs/topicdetail")
public class TopicDetailActivity extends BaseActivity {

    /**
     * Index 0 holds the LEFT tab and index 1 the RIGHT tab. It stays null when the intent carried
     * neither a title nor an id.
     */
    private   TopicDetailFragment[] fragments;

    /**
     * -1 means no id came in the intent, and every share, analytics and posted-state call then
     * uses defaultTopicId instead; for example, topicId -1 with defaultTopicId 57 sends 57.
     */
    private int topicId = -1;

    private int defaultTopicId = -1;
    public String topicTitle;
    private String shareUrl;
    private String fromTopic;

    /**
     * Begun in setupFragments and committed once, by the loadPostedState callback that adds the
     * first visible tab.
     */
    private FragmentTransaction fragmentTransaction;


    ImageView shareButton;
    public TextView titleView;

    ImageView backButton;

    private ActivityDetailTopicBinding binding;

    private void beginFragmentTransaction() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
    }

    /**
     * Reports a share to the server with operateType 1. The callback ignores both success and
     * error, so a failed report has no visible effect.
     */
    private void sendShareRecord(int topicId, int serviceType, final String shareMethod) {
        Http.newJsonBuilder()
                .url(ApiUrls.SHARE_RECORD)
                .putInt("userId", UserPrefs.getUserId(this))
                .addDeviceInfo(this)
                .putInt("serviceId", topicId)
                .putInt("serviceType", serviceType)
                .putInt("operateType", 1)
                .putJson("shareSource", shareMethod)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONObject result, int id) {
                    }
                });
    }

    private void setupFragments() {
        titleView = (TextView) customActionBar.findViewById(ViewIds.actionbarTitle);
        titleView.setText("话题精选");
        // The title starts fully transparent.
        titleView.setAlpha(0);
        // A title takes priority over an id. Both tabs get the same title or id and the same
        // fromTopic value, and differ only in tab type.
        if (topicTitle != null) {
            fragments = new TopicDetailFragment[] {
                    TopicDetailFragment.newInstanceWithTitle(
                            TopicDetailFragment.TabType.LEFT,
                            topicTitle,
                            fromTopic
                    ),
                    TopicDetailFragment.newInstanceWithTitle(
                            TopicDetailFragment.TabType.RIGHT,
                            topicTitle,
                            fromTopic
                    )
            };
        } else if (topicId != -1) {
            fragments = new TopicDetailFragment[] {
                    TopicDetailFragment.newInstance(
                            TopicDetailFragment.TabType.LEFT,
                            topicId,
                            fromTopic
                    ),
                    TopicDetailFragment.newInstance(
                            TopicDetailFragment.TabType.RIGHT,
                            topicId,
                            fromTopic
                    )
            };
        }
        // The transaction is opened here but not committed, so loadPostedState must run afterwards
        // to add a fragment through it.
        beginFragmentTransaction();
    }

    private String buildShareUrl() {
        try {
            // Builds the base URL, then the URL-encoded title, "/" and the effective id; for
            // example, title "a b" with id 57 gives base + "a+b/57". Any exception, including the
            // NullPointerException URLEncoder throws for a null title, returns an empty string.
            return HttpUrls.getTopicShareBaseUrl()
                    + URLEncoder.encode(topicTitle, "UTF-8")
                    + "/"
                    + (topicId == -1 ? defaultTopicId : topicId);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void onShareChannelSelected(int channel) {
        // Each handled channel logs an analytics action and sends a share record with service type
        // 2 and a channel label. Any other channel value does nothing.
        switch (channel) {
            case 4:
                AnalyticsSender.logActionWithCode(this, "Share friends", "topicdetailpage",
                        topicId == -1 ? defaultTopicId : topicId);
                sendShareRecord(topicId == -1 ? defaultTopicId : topicId, 2, "Share_friends");
                break;
            case 2:
                AnalyticsSender.logActionWithCode(this, "Share weixin", "topicdetailpage",
                        topicId == -1 ? defaultTopicId : topicId);
                sendShareRecord(topicId == -1 ? defaultTopicId : topicId, 2, "Share_weixin");
                break;
            case 1:
                AnalyticsSender.logActionWithCode(
                        this,
                        "choose_mygroupchat",
                        "topicdetailpage",
                        topicId == -1 ? defaultTopicId : topicId
                );
                sendShareRecord(
                        topicId == -1 ? defaultTopicId : topicId,
                        2,
                        "choose_mygroupchat"
                );
                break;
            default:
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (null != intent) {
            fromTopic = intent.getStringExtra("fromTopic");
            String s = intent.getStringExtra("topicTitle");
            // A missing or empty title leaves topicTitle unchanged, and an id of -1 leaves topicId
            // at -1, so only real values replace the defaults.
            if (!TextUtils.isEmpty(s)) {
                topicTitle = s;
            }
            int tid = intent.getIntExtra("topicId", -1);
            if (tid != -1) {
                topicId = tid;
            }
        }
    }

    private String buildShareWebpage() {
        // Adds the effective id, a page marker, the user id parameter and a short-URL marker as
        // query parameters to the share URL.
        return DensityUtils.buildUrlWithParams(
                buildShareUrl(),
                "param=" + (topicId == -1 ? defaultTopicId : topicId),
                "pagedetail=topicdetail",
                getUserIdParam(),
                "shorturl=AcvU"
        );
    }

    private String getUserIdParam() {
        String userId;
        try {
            userId = "userid=" + AesUtil.encrypt(UserPrefs.getCurrentUserId(this), AesUtil.secondaryKeyBytes);
        } catch (Exception e) {
            // If encryption throws, the plain current user id is sent instead, so the parameter is
            // always present.
            userId = "userid=" + UserPrefs.getCurrentUserId(this);
        }
        return userId;
    }

    private void showShareDialog() {
        JSONObject shareData = new JSONObject();
        try {
            // Each put has its own try block, so a failure on the first key still lets the user id
            // be added.
            shareData.put("topicId", topicId == -1 ? defaultTopicId : topicId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            shareData.put("userId", UserPrefs.getCurrentUserId(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // shareUrl is whatever setShareUrl last stored, and it is null if that was never called.
        // Channel clicks come back through onShareChannelSelected.
        ZenvetiaShareDialog.Builder builder = new ZenvetiaShareDialog.Builder(this)
                .setTitle("#" + topicTitle + "#")
                .setUrl(shareUrl)
                .setWebPage(buildShareWebpage())
                .setupAll(shareData, 4)
                .setOnShareClick(this::onShareChannelSelected);
        builder.build().show();
    }

    public void switchFragment(TopicDetailFragment oldFragment,
                               TopicDetailFragment newFragment) {
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();

        // With no old fragment, the new one is added if it is not yet attached, and otherwise just
        // shown. commitAllowingStateLoss avoids an IllegalStateException when the activity state
        // has already been saved.
        if (oldFragment == null && newFragment != null) {
            if(!newFragment.isAdded()) {
                fTransaction.add(ViewIds.frameLayout, newFragment).commitAllowingStateLoss();
            } else {
                fTransaction.show(newFragment).commitAllowingStateLoss();
            }
        } else if (newFragment != null){
            if(!newFragment.isAdded()) {
                fTransaction.hide(oldFragment).add(ViewIds.frameLayout, newFragment);
            } else {
                fTransaction.hide(oldFragment).show(newFragment);
            }
            try {
                fTransaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Refresh the header of the other tab's fragment.
        if (oldFragment == fragments[0]) {
            if (fragments[1] == null) {
                return ;
            }
            fragments[1].refreshHeader();
        } else {
            if (fragments[0] == null) {
                return ;
            }
            fragments[0].refreshHeader();
        }
    }

    public void selectPage(TopicDetailFragment.TabType tabType) {
        // LEFT shows fragments[0] and hides fragments[1], and any other tab type shows
        // fragments[1].
        if (tabType == TopicDetailFragment.TabType.LEFT) {
            switchFragment(fragments[1], fragments[0]);
        } else {
            switchFragment(fragments[0], fragments[1]);
        }
    }

    public void setShareEnabled(boolean enabled) {
        shareButton.setEnabled(enabled);
    }

    public View getCustomActionBar2() {
        return customActionBar;
    }

    public void refreshFragments() {
        // Needs both array entries to be set. It is called from onActivityResult after a
        // successful result.
        for (TopicDetailFragment fragment : fragments) {
            fragment.reloadPosts();
        }
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setActionBarAlpha(float alpha) {
        // Maps 0.0–1.0 to 0–255; for example, 0.5 gives 127 after truncation. mutate() keeps the
        // alpha change from reaching other views that share the same drawable state.
        customActionBar.getBackground().mutate().setAlpha((int) (alpha * 255.0F));
    }

    private void loadPostedState() {
        // With fewer than two fragments there is nothing to choose between, so no tab is added.
        if (fragments == null || fragments.length < 2 ) {
            return;
        }
        Http.newJsonBuilder()
                .url(ApiUrls.TOPIC_POSTED_STATE)
                .putJson("userId", UserPrefs.getCurrentUserId(this))
                .addDeviceInfo(this)
                .putJson("topicTitle", topicTitle)
                .putInt("topicId", topicId == -1 ? defaultTopicId : topicId)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the LEFT tab is shown, unless the activity is
                        // destroyed or that tab is already added.
                        if (isDestroyed() || fragments[0].isAdded()) {
                            return;
                        }
                        fragmentTransaction.add(ViewIds.frameLayout, fragments[0]);
                        fragmentTransaction.commitAllowingStateLoss();
                    }

                    @Override
                    public void onResponse(JSONObject result, int id) {
                        if (result == null) {
                            if (isDestroyed() || fragments[0].isAdded()) {
                                return;
                            }
                            fragmentTransaction.add(ViewIds.frameLayout, fragments[0]);
                            fragmentTransaction.commitAllowingStateLoss();
                        } else if (result.optInt("rs") == 1) {
                            if (result.optJSONObject("resultMessage").optInt("isPosted") == 1) {
                                if (isDestroyed() || fragments[1].isAdded()) {
                                    return;
                                }
                                fragmentTransaction.add(ViewIds.frameLayout, fragments[1]);
                                fragmentTransaction.commitAllowingStateLoss();
                            } else if (result.optJSONObject("resultMessage").optInt("isPosted") == 0) {
                                if (isDestroyed() || fragments[0].isAdded()) {
                                    return;
                                }
                                fragmentTransaction.add(ViewIds.frameLayout, fragments[0]);
                                fragmentTransaction.commitAllowingStateLoss();
                            }
                        } else if (result.optInt("rs") == 0) {
                            if (isDestroyed() || fragments[0].isAdded()) {
                                return;
                            }
                            fragmentTransaction.add(ViewIds.frameLayout, fragments[0]);
                            fragmentTransaction.commitAllowingStateLoss();
                        }
                    }
                });
    }

    public void setDefaultTopicId(int defaultTopicId) {
        this.defaultTopicId = defaultTopicId;
    }

    public void setBottomVisible(boolean visible) {
        binding.btnBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled, and others return here without reaching the base
        // class.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 4660 is the request code onClick uses when it opens the send-post screen, so a new
            // post reloads both tabs and switches to the RIGHT tab.
            case 4660:
                refreshFragments();
                selectPage(TopicDetailFragment.TabType.RIGHT);
                break;
            case 4661:
                refreshFragments();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onClick(View view) {
        final int id = view.getId();
        if (id == ViewIds.btn_bottom) {
            AnalyticsSender.logActionWithCode(this, "joindiscussion", "topicdetailpage", -1);
            // The topic title is passed as the post's topic content, and the result comes back to
            // onActivityResult under request code 4660.
            BbsNavigator.buildSendPostPostcard()
                    .withString("topicContent", topicTitle)
                    .navigation(this, 4660);
        } else if (id == ViewIds.headerRightImage) {
            AnalyticsSender.logActionWithCode(this, "click_share", "topicdetailpage",
                    topicId == -1 ? defaultTopicId : topicId);
            showShareDialog();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityDetailTopicBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        readIntentExtras();
        customActionBar.setBackgroundColor(ContextCompat.getColor(this, ColorRes2.color_value_f2f2f2));

        shareButton = (ImageView) findViewById(ViewIds.headerRightImage);
        backButton = findViewById(ViewIds.actionbarButtonBack);
        backButton.setImageResource(DrawableRes2.actionbar_button_back_white);
        shareButton.setImageResource(DrawableRes2.activity_topic_detail_drawable_share_white);
        shareButton.setVisibility(View.VISIBLE);
        // setupFragments needs topicTitle and topicId from readIntentExtras, and loadPostedState
        // needs the fragments and the open transaction from setupFragments, so these calls must
        // keep this order.
        setupFragments();
        loadPostedState();
        binding.btnBottom.setOnClickListener(this::onClick);
        shareButton.setOnClickListener(this::onClick);
    }
}
