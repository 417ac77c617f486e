/*
 * Shows the result of one intelligent-practice record. onCreate reads the record id from the
 * launching intent, styles the action bar and starts loadResult. The network callback of
 * loadResult parses the JSON into an AIPracticeResultEntity and hands it to showResult. showResult
 * stores the entity in the result field, fills the score and streak text, and colours up to five
 * answer balls, each of which reopens the record at its own question. The share button reads that
 * stored result, so it does nothing until a response has arrived. Most methods first let
 * PatchProxy supply a replacement result and return early when it does.
 */
package com.zenvetia.course.newquestionlibrary.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.ui.ShareDialog;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.WeChatShareUtils;
import com.zenvetia.course.databinding.ActivityAiPracticeBinding;
import com.zenvetia.course.entity.AIPracticeResultEntity;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;

import http.Http;

import app.net.callback.JSONObjectCallback;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import app.router.BbsNavigator;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class AIPracticeResultActivity extends BaseActivity implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivityAiPracticeBinding binding;
    /**
     * The five answer-ball images in display order. Index i shows the i-th answer from the
     * response, so at most five answers ever appear.
     */
    private ImageView[] ballViews;
    /**
     * The record whose result is fetched and later reopened. It stays 0 when the launching intent
     * carries no recordId extra, or when there is no intent.
     */
    private int recordId;

    /**
     * Set only by showResult when it gets a non-null entity. The share listener returns early
     * while this is still null.
     */
    private AIPracticeResultEntity result;
    /**
     * The share title, the two text halves wrapped around the streak day count, and the page link
     * given to the share dialog.
     */
    private String shareTitle = "一份耕耘一分收获";
    private String sharePrefix = "在明远智能练习已经坚持了";
    private String shareSuffix = "天，坚持就是胜利，你也来试试吧？";
    private String shareUrl = "http://mobile.mingyuan.example/activity/mlink_upgrade/goToJumpPage?mlinkId=89956";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 22641, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = ActivityAiPracticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // Built after inflation so the array refers to the bound views. Array order decides which
        // answer each ball shows.
        ballViews = new ImageView[]{binding.aiResultBall1,binding.aiResultBall2,
                binding.aiResultBall3,binding.aiResultBall4,binding.aiResultBall5};

        Intent intent = getIntent();
        if (intent != null) {
            // The key must match the one written by createIntent.
            recordId = intent.getIntExtra("recordId", 0);
        }

        initActionBar4();
        // The request is asynchronous, so the screen shows its layout defaults until onResponse
        // calls showResult.
        loadResult();
        binding.aiResultAnalysis.setOnClickListener(this);
        binding.aiResultContinue.setOnClickListener(this);


    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22642, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Rechecked on every resume so the guide follows the stored preference, which a ball tap
        // clears.
        updateSequenceGuide();
    }

    private void updateSequenceGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22643, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean show = UserPrefs.isShowCardSequenceTag(this);
        if (show) {
            binding.ivSequenceGuide.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the guide's space in the layout.
            binding.ivSequenceGuide.setVisibility(View.INVISIBLE);
        }
    }


    private void showResult(AIPracticeResultEntity result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 22647, new Class[]{AIPracticeResultEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity, as from a failed parse, gets the same generic error toast as a null
        // response and leaves result unset.
        if (result == null) {
            ToastUtils2.showToast(this, "好像出了点问题，请重新试下~");
            return;
        }
        this.result = result;
        binding.aiResultScore.setText(result.getScoreRate());

        String tipWinOver = result.getLevelUpPrompt();

        // The prompt is dropped when it is missing or when the server sends the literal text null
        // after trimming, so the sentence never ends in the word null.
        if (tipWinOver == null || "null".equals(tipWinOver.trim())) {
            tipWinOver = "";
        }
        // Example: 7 days and 85 give a sentence with 7 and 85% rendered in red through the font
        // tags, followed by the level-up prompt if there is one.
        String tips = "您已经连续练习<font color='#ce0000'>"+result.getContinuousLearningDays()+"</font>天, " +
                "打败了<font color='#ce0000'>"+result.getWinOverPercent()+"</font>%的用户"+tipWinOver;

        binding.aiResultTips.setText(Html.fromHtml(tips));


        List<AIPracticeResultEntity.StudentAnswerInfo> infoList = result.getStudentAnswerInfo();

        // Without an answer list, the balls keep their layout images and get no click listeners.
        if (infoList == null) {
            return;
        }

        for (int i = 0; i < infoList.size(); i++) {
            AIPracticeResultEntity.StudentAnswerInfo info = infoList.get(i);
            if (info == null) {
                continue;
            }
            int correctState = info.getCorrect();

            // i is never negative here. The upper check skips answers past the fifth; for example,
            // a sixth answer at i = 5 would overrun the five-element array.
            if (i < 0 || i > ballViews.length-1) {
                continue;
            }
            // Only a correct value of 1 counts as right; 0 or any other value shows the wrong
            // icon.
            ballViews[i].setImageResource(correctState == 1 ? DrawableRes2.ai_icon_bg_correct : DrawableRes2.ai_icon_bg_wrong);
            ballViews[i].setOnClickListener(createAnswerClickListener(info.getQuestionId()));
        }

    }

    /**
     * Each ball gets its own listener, which captures that answer's question id.
     */
    private View.OnClickListener createAnswerClickListener(int questionId) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{new Integer(questionId)}, this, changeQuickRedirect, false, 22648, new Class[]{Integer.TYPE}, View.OnClickListener.class);
        if (patchResult.isSupported) {
            return (View.OnClickListener) patchResult.result;
        }
        return new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22655, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The arguments match the analysis button's except the last, which here is the
                // tapped answer's question id instead of -1.
                Intent intent = NewHomeworkActivity.factory.createRecordIntent(
                        AIPracticeResultActivity.this,recordId, 2,
                        "INTELLIGENT_EXERCISE", questionId);
                startActivity(intent);
                AnalyticsSender.logAction(AIPracticeResultActivity.this, "click_subjectButton", "resultOfEverydayPractice");
                // Tapping any ball dismisses the sequence guide for good by clearing the
                // preference that updateSequenceGuide reads.
                if(binding.ivSequenceGuide.getVisibility() == View.VISIBLE){
                    binding.ivSequenceGuide.setVisibility(View.INVISIBLE);
                    UserPrefs.setShowCardSequenceTag(AIPracticeResultActivity.this,false);
                }
            }
        };
    }


    private void loadResult() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22646, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Sends the current user id and the record id. The JSON callback then delivers either
        // onError or onResponse.
        Http.newJsonBuilder()
                .url(HttpUrls.getTikuPageUrl() + "/intelligentExercise/getIntelligentExerciseResult")
                .putParams("studentId", UserPrefs.getUserId(this))
                .putParams("recordId", recordId)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 22654, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                        // The toast text depends on isActive(): the generic error message when it
                        // is true, and the network-settings hint otherwise.
                        if (AIPracticeResultActivity.this.isActive()) {
                            ToastUtils2.showToast(AIPracticeResultActivity.this, "好像出了点问题，请重新试下~");
                        } else {
                            ToastUtils2.showToast(AIPracticeResultActivity.this, "亲，您的网络不给力哦，请检查网络设置");
                        }

                    }

                    @Override
                    public void onResponse(JSONObject o, int id) {
                        if (PatchProxy.proxy(new Object[]{o, new Integer(id)}, this, changeQuickRedirect, false, 22653, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (o == null) {
                            ToastUtils2.showToast(AIPracticeResultActivity.this, "好像出了点问题，请重新试下~");
                            return;
                        }

                        // The JSON is turned back into text for JsonUtils. If parsing yields null,
                        // showResult shows the error toast.
                        AIPracticeResultEntity resultEntity = JsonUtils.jsonToBean(o.toString(), AIPracticeResultEntity.class);
                        showResult(resultEntity);
                    }
                });
    }


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22639, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the analysis and continue buttons are routed here; each ball has its own listener.
        int id = v.getId();
        Intent intent;
        if (id == ViewIds.ai_result_analysis) {
            // Reopens this record with question id -1, the same call a ball makes with its own
            // question id.
            intent = NewHomeworkActivity.factory.createRecordIntent(this, recordId, 2,
                    "INTELLIGENT_EXERCISE", -1);
            startActivity(intent);
            AnalyticsSender.logAction(this, "click_checkAnalysis", "resultOfEverydayPractice");
        } else if (id == ViewIds.ai_result_continue) {
            // Starts a new practice with record -1 and 1 in place of 2, then finishes, so going
            // back skips this result.
            intent = NewHomeworkActivity.factory.createRecordIntent(this, -1, 1, "INTELLIGENT_EXERCISE", -1);
            startActivity(intent);
            AnalyticsSender.logAction(this, "click_nextEverydayPractice", "resultOfEverydayPractice");
            finish();
        }

    }

    /**
     * actionbar配置
     */
    private void initActionBar4() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22644, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // customActionBar comes from BaseActivity. The bar is restyled with a white title and back
        // icon, no background drawable, and a visible share button.
        TextView tvTitle = (TextView) customActionBar.findViewById(ViewIds.actionbarTitle);
        tvTitle.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_t0_ffffff));
        tvTitle.setText("智能练习");
        ImageView btnLeftBack = (ImageView) customActionBar.findViewById(ViewIds.actionbarButtonBack);
        ImageView btnRightShare = (ImageView) customActionBar.findViewById(ViewIds.headerRightImage);
        customActionBar.setBackground(null);
        btnLeftBack.setImageResource(DrawableRes2.actionbar_button_back_white);
        btnRightShare.setVisibility(View.VISIBLE);
        btnRightShare.setImageResource(DrawableRes2.nav_btn_share);
        btnRightShare.setOnClickListener(createShareClickListener());

    }

    @NonNull
    private View.OnClickListener createShareClickListener() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22645, new Class[0], View.OnClickListener.class);
        if (patchResult.isSupported) {
            return (View.OnClickListener) patchResult.result;
        }
        return new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22649, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Until loadResult has delivered a result there is no day count to share, so the
                // tap is ignored.
                if (result == null) {
                    return;
                }

                AnalyticsSender.logAction(AIPracticeResultActivity.this, "click_shareDailyResult", "resultOfEverydayPractice");
                // Example: a streak of 12 days gives sharePrefix, then 12, then shareSuffix as one
                // string.
                final String shareText = sharePrefix + result.getContinuousLearningDays() + shareSuffix;
                // Decoded on each tap. It is used as the thumbnail for both share targets in place
                // of the bitmap the dialog passes in.
                final Bitmap shareBitmap = BitmapFactory.decodeResource(getResources(), DrawableRes2.share_icon_tiku);
                ShareDialog shareDialog = new ShareDialog(AIPracticeResultActivity.this, StyleRes2.shareDialogTheme, new ShareDialog.GroupShareListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onGroupShare() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22650, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // Group sharing sends only the title and the text, without the link.
                        BbsNavigator.shareTextToContacts(shareTitle,shareText);
                    }
                }, new ShareDialog.ShareActionListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onWechatShare(String s, String s1, String s2, Bitmap bitmap) {
                        if (PatchProxy.proxy(new Object[]{s, s1, s2, bitmap}, this, changeQuickRedirect, false, 22651, new Class[]{String.class, String.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Keeps the dialog's first and third arguments but substitutes shareText
                        // for the second argument and shareBitmap for the bitmap; the timeline
                        // handler does the same.
                        WeChatShareUtils.shareWebpageToFriend(AIPracticeResultActivity.this, s, shareText, s2, shareBitmap);


                    }

                    @Override
                    public void onTimelineShare(String s, String s1, String s2, Bitmap bitmap) {
                        if (PatchProxy.proxy(new Object[]{s, s1, s2, bitmap}, this, changeQuickRedirect, false, 22652, new Class[]{String.class, String.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        WeChatShareUtils.shareWebpageToTimelineWithFallback(AIPracticeResultActivity.this, s, shareText, s2, shareBitmap);

                    }
                },null,3);
                shareDialog.setCancelable(true);
                // Gives the dialog the title, the streak text built above and the link. The
                // message is set only after show().
                shareDialog.setShareInfo(shareTitle, shareText, shareUrl);
                shareDialog.show();
                shareDialog.setMessage("私聊和群");


            }
        };
    }


    /**
     * Builds the launch intent for this screen. The recordId extra is the one onCreate reads, so
     * both sides must use the same key.
     */
    public static Intent createIntent(@NonNull Context context, int recordId) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{context, new Integer(recordId)}, null, changeQuickRedirect, true, 22640, new Class[]{Context.class, Integer.TYPE}, Intent.class);
        if (patchResult.isSupported) {
            return (Intent) patchResult.result;
        }
        Intent intent = new Intent();
        intent.setClass(context, AIPracticeResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("recordId", recordId);
        intent.putExtras(bundle);
        return intent;
    }

}
