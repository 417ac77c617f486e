/*
 * Backs one question-and-answer card in a feed list. FeedAnswerViewHolder.bindIfAnswer builds a
 * new FeedAnswerViewModel on each bind, fills its observable fields from the item JSON through
 * parseJson and AskEntity, and binds it to FeedAdapterAnswerBinding. The methods that take a View
 * act on taps: each one shows the login dialog instead of acting when no user is signed in, and
 * most log the action when a page key is present. intentPraise sends a praise request and, on the
 * response, updates isPraise, praiseCount and showPraise. The holder watches showPraise to show a
 * +1 or -1 popup.
 */
package com.zenvetia.bbs.feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.FeedAdapterAnswerBinding;
import com.zenvetia.bbs.BBSSpan;
import com.zenvetia.bbs.qa.AnswerDetailActivity;
import com.zenvetia.bbs.qa.QuestionDetailActivity;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.entity.AnswerEntity;
import com.zenvetia.core.greendao.entity.AskEntity;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.DensityUtils;

import emoticon.EmoticonHelper;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.router.ZenvetiaRouter;
import app.router.BbsNavigator;

import popup.FadeTipPopup;

public class FeedAnswerViewModel implements IViewModel {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final ObservableInt position = new ObservableInt(); //当前位置
    public final ObservableInt questionId = new ObservableInt(); //问题id
    public final ObservableField<String> content = new ObservableField<>(); //问题内容
    public final ObservableInt scores = new ObservableInt(); //积分
    public final ObservableInt answerCount = new ObservableInt(); //回答数量
    public final ObservableInt userId = new ObservableInt(); //用户id
    public final ObservableField<String> userNickname = new ObservableField<>(); //用户昵称
    public final ObservableField<String> imageUrl = new ObservableField<>();//问题图片url
    public final ObservableField<String> tags = new ObservableField<>(); //分类
    /**
     * Copied from the answer; a value of 2 makes parseJson clear the grade and medal fields.
     */
    public final ObservableInt isVip = new ObservableInt();
    public final ObservableField<String> createTime = new ObservableField<>(); //创建时间
    public final ObservableField<String> modifyTime = new ObservableField<>(); //修改时间
    public final ObservableField<String> operateTime = new ObservableField<>();
    public final ObservableBoolean isAnswer = new ObservableBoolean(); //是否回答了
    public final ObservableInt answerId = new ObservableInt(); //回答id
    public final ObservableBoolean isEnd = new ObservableBoolean();
    public final ObservableField<AnswerEntity> answer = new ObservableField<>(); //回答实体
    public final ObservableField<String> answerContent = new ObservableField<>(); //回答内容
    public final ObservableInt answerReplyCount = new ObservableInt(); //回答回复数
    public final ObservableBoolean isPraise = new ObservableBoolean(); //是否赞过
    public final ObservableInt praiseCount = new ObservableInt(); //点赞数
    public final ObservableBoolean showPraise = new ObservableBoolean(false); //点赞状态，变化时显示 +1 / -1 弹窗
    public final ObservableField<String> grade = new ObservableField<>(); //等级代码
    public final ObservableField<Drawable> gradeDrawable = new ObservableField<>(); //等级背景图片
    public final ObservableField<String> gradeName = new ObservableField<>(); //等级名
    public final ObservableInt gradeColor = new ObservableInt(); //等级颜色
    public final ObservableField<String> answerUserName = new ObservableField<>(); //答主名字
    /**
     * Set from bindIfAnswer's showBadgeGrade flag, not from the JSON.
     */
    public ObservableBoolean badgeGradeVisible = new ObservableBoolean();
    /**
     * Raw medalList array from the item JSON, or null when the grade fields are cleared.
     */
    public ObservableField<JSONArray> medalList = new ObservableField<>(); //勋章列表
    public final ObservableInt disCount = new ObservableInt();
    public final ObservableField<String> answerTime = new ObservableField<>(); //回答时间

    /**
     * Parsed entity used by the navigation methods; it is null until parseJson gets a non-null
     * result, and intentAskDetail does nothing while it is null.
     */
    private AskEntity entity;

    private Context context;

    /**
     * A null or empty page key turns off action logging in the tap handlers.
     */
    private String pageKey;

    public FeedAnswerViewModel(Context context, String pageKey) {
        this.context = context;
        this.pageKey = pageKey;
    }

    /**
     * 前缀 “答”
     *
     * @param view        TextView
     */
    @BindingAdapter("answerContent")
    public static void setAskContent(TextView view, CharSequence text) {
        if (PatchProxy.proxy(new Object[]{view, text}, null, changeQuickRedirect, true, 9213,
                new Class[]{TextView.class, CharSequence.class}, void.class).isSupported) {
            return;
        }
        Context context = view.getContext();
        // Only index 0 to 1, the prefix character, gets the answer span, which is sized to the
        // view's font height. The space stays plain, and the emoticon-converted text follows, so
        // text "Yes" shows as the styled prefix, a space, then "Yes".
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("答 ");
        content.setSpan(BBSSpan.getAnswerSpan(context, BBSSpan.getFontHeight(view)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.append(EmoticonHelper.toSpannableForView(view, text));
        view.setText(content);
    }


    /**
     * 图片数量的描述文字
     *
     * @param isCover    为true时返回“共N图”的形式
     */
    public String getImageCount(List<ImageLinkEntity> data, boolean isCover) {
        // The boolean argument is boxed as a Byte of 1 or 0 for the patch call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, new Byte(isCover ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 9214, new Class[]{List.class, boolean.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // A null or empty list gives the empty string.
        String string = "";
        if (data != null) {
            int size = data.size();
            if (size >= 1) {
                // Without isCover the list shows up to three image tags plus a count, so 5 images
                // gives three tags and 等5张, and 2 gives two tags. With isCover, 5 gives " 共5图".
                if (!isCover) {
                    if (size >= 3) {
                        string = "[图片][图片][图片] 等" + data.size() + "张";
                    } else if (size == 2) {
                        string = "[图片][图片]";
                    } else {
                        string = "[图片]";
                    }
                } else {
                    string = " 共" + size + "图";
                }
            }
        }
        return string;
    }

    public void parseJson(JSONObject json) {
        if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 9215,
                new Class[]{JSONObject.class}, void.class).isSupported) {
            return;
        }
        // If parsing yields null, every field keeps its current value.
        entity = AskEntity.parseJsonObject(json);
        if (entity == null) {
            return;
        }
        questionId.set(entity.questionId);
        content.set(entity.content);
        scores.set(entity.scores);
        imageUrl.set(entity.imageUrl);

        tags.set(entity.tags);
        createTime.set(entity.createTime);
        modifyTime.set(entity.modifyTime);
        operateTime.set(entity.operateTime);
        isAnswer.set(entity.isAnswer);
        isEnd.set(entity.isEnd);

        answerCount.set(entity.answerCount);
        disCount.set(entity.disCount);
        // Answer fields are filled only when the question has an answer; otherwise answer stays
        // null and the answer-detail handlers fall back to question detail.
        if (entity.answer != null) {
            userId.set(entity.answer.userId);
            userNickname.set(entity.answer.userNickname);
            isVip.set(entity.answer.isVip);
            answerId.set(entity.answer.answerId);
            answer.set(entity.answer);
            answerContent.set(entity.answer.answerContent);
            answerReplyCount.set(entity.answer.commentCount);
            isPraise.set(entity.answer.isPraise);
            // showPraise starts equal to isPraise. ObservableBoolean notifies only when its value
            // changes, and the praise response sets both to the same new value, so the popup fires
            // once per toggle.
            showPraise.set(entity.answer.isPraise);
            praiseCount.set(entity.answer.praiseCount);
            answerUserName.set(entity.answer.userNickname);
            // An empty formatted time gives an empty label rather than a bare prefix.
            String time = DensityUtils.formatTime(entity.answer.createTime);
            if (TextUtils.isEmpty(time)) {
                answerTime.set("");
            } else {
                answerTime.set("回答于" + time);
            }
        }

        // 等级UI
        if (entity.answer == null || entity.answer.isVip == 2) {
            grade.set("");
            gradeName.set("");
            gradeDrawable.set(null);
            medalList.set(null);
        } else {
            // The grade label is the mine_grade_code string formatted with the numeric code.
            grade.set(context.getString(StringRes2.mine_grade_code, "" + entity.answer.gradeCode));
            gradeName.set(entity.answer.gradeName);
            int code = entity.answer.gradeCode;
            @DrawableRes int backRes;
            // The code picks one of three tiers: 5 or less is low, 6 to 10 is mid, and above 10 is
            // high. For example, code 7 gets the mid background and its color.
            if (code <= 5) {
                backRes = DrawableRes2.item_section_info_post_user_background_grade_low;
                gradeColor.set(Color.parseColor("#6BBFFF"));
            } else if (code > 5 && code <= 10) {
                backRes = DrawableRes2.item_section_info_post_user_background_grade_mid;
                gradeColor.set(Color.parseColor("#FDB829"));
            } else {
                backRes = DrawableRes2.item_section_info_post_user_background_grade_high;
                gradeColor.set(Color.parseColor("#FF9865"));
            }
            Drawable background = ResourcesCompat.getDrawable(context.getResources(), backRes, null);
            gradeDrawable.set(background);
            // Medals are read from the raw JSON, not from the entity.
            medalList.set(json.optJSONArray("medalList"));
        }
    }

    /**
     * 前往答案详情，如果没有解析到回答，就跳转到问题详情
     */
    public void intentAnswerDetail(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9217, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPrompt.showLoginDialog(context);
            return;
        }

        // parseJson sets answer together with entity.answer, so entity.answer is non-null past
        // this check.
        if (answer.get() == null) {
            intentAskDetail(v);
            return;
        }

        Intent intent = AnswerDetailActivity.newIntent(context, entity.answer, false);
        // A null intent skips the launch, but the action is still logged.
        if (intent != null) {
            context.startActivity(intent);
        }
        if (!TextUtils.isEmpty(pageKey)) {
            UserActionLogger.logActionWithCode(context, "answer", pageKey, answerId.get());
        }
    }

    /**
     * 前往答案详情，如果没有解析到答案，就跳转到问题详情
     */
    public void intentAnswerWithKeyboard(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9218, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPrompt.showLoginDialog(context);
            return;
        }

        if (answer.get() == null) {
            intentAskDetail(v);
            return;
        }

        // Differs from intentAnswerDetail only in the intent factory and the log label.
        Intent intent = AnswerDetailActivity.newIntentFromComment(context, entity.answer, false);
        if (intent != null) {
            context.startActivity(intent);
        }
        if (!TextUtils.isEmpty(pageKey)) {
            UserActionLogger.logActionWithCode(context, "answer comment", pageKey, answerId.get());
        }
    }


    /**
     * 前往问题详情
     */
    public void intentAskDetail(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9216, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPrompt.showLoginDialog(context);
            return;
        }
        // With no parsed entity there is no question to open, so nothing is launched or logged.
        if (entity == null) {
            return;
        }
        Intent intent = QuestionDetailActivity.intentForEntity(context, entity);
        if (intent != null) {
            context.startActivity(intent);
        }
        if (!TextUtils.isEmpty(pageKey)) {
            UserActionLogger.logActionWithCode(context, "question", pageKey, questionId.get());
        }
    }

    /**
     * 发送回答
     */
    public void intentSendAnswer(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9219, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPrompt.showLoginDialog(context);
            return;
        }
        // questionId is 0 when parseJson found no entity.
        BbsNavigator.openSendAnswer(questionId.get());
    }

    /**
     * 前往个人信息
     */
    public void intentUser(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9220, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPrompt.showLoginDialog(context);
            return;
        }
        // userId is taken from the answer's author, so it is 0 when the item had no answer.
        ZenvetiaRouter.openOtherUserBbs(userId.get());
        if (!TextUtils.isEmpty(pageKey)) {
            UserActionLogger.logActionWithCode(context, "userinfor", pageKey, userId.get());
        }
    }

    /**
     * 点赞
     */
    public void intentPraise(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9221, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPrompt.showLoginDialog(context);
            return;
        }

        // target is fixed before the request, so the callback applies the state the user asked for
        // and skips the update if isPraise already equals it.
        final boolean target = !isPraise.get();
        Http.newJsonBuilder().url(ApiUrls.ANSWER_PRAISE)
                .putParam("answerId", answerId.get())
                .putParam("isPraise", isPraise.get() ? -1 : 1)
                .putJson("userId", UserPrefs.getCurrentUserId(context))
                .putJson("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(JSONObject json, int errno) {
                        if (PatchProxy.proxy(new Object[]{json, new Integer(errno)}, this, changeQuickRedirect, false, 9222,
                                new Class[]{JSONObject.class, int.class}, void.class).isSupported) {
                            return;
                        }
                        // On success the local state takes the requested value and the count moves
                        // by one. For example, praising at 10 gives 11, and undoing gives 10 again.
                        // Setting showPraise afterwards is what triggers the popup callback.
                        if (isPraise.get() != target) {
                            isPraise.set(target);
                            praiseCount.set(praiseCount.get() + (target ? 1 : -1));
                            showPraise.set(target);
                        }
                    }
                });

        // The action is logged as soon as the request is sent, before any response, so the log
        // entry does not show that the praise succeeded.
        if (!TextUtils.isEmpty(pageKey)) {
            UserActionLogger.logActionInternal(context, "answer praise", pageKey, answerId.get() + "");
        }
    }


    public static class FeedAnswerViewHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;

        private FeedAdapterAnswerBinding binding;

        private Context context;

        public FeedAnswerViewHolder(FeedAdapterAnswerBinding binding) {
            super(binding.getRoot());
            // The bold paint flag is set once per holder and lasts across rebinds.
            binding.askContentView.getPaint().setFakeBoldText(true);
            context = binding.getRoot().getContext();
            this.binding = binding;
        }

        /**
         * 是否是答案布局，如果是就执行操作
         *
         * @param holder          ViewHolder
         * @param json            JSONObject
         * @param position        当前位置
         * @param showBadgeGrade  是否显示勋章和等级
         * @param pageKey         页面标识符
         */
        public static void bindIfAnswer(RecyclerView.ViewHolder holder, JSONObject json, int position, boolean showBadgeGrade, String pageKey) {
            if (PatchProxy.proxy(new Object[]{holder, json, new Integer(position), new Byte(showBadgeGrade ? (byte) 1 : (byte) 0), pageKey},
                    null, changeQuickRedirect, true, 9224,
                    new Class[]{RecyclerView.ViewHolder.class, JSONObject.class, int.class, boolean.class, String.class},
                    void.class).isSupported) {
                return;
            }
            if (holder == null) {
                return;
            }
            // Other holder types are ignored, so the caller can try this helper on any holder in a
            // mixed list.
            if (holder instanceof FeedAnswerViewHolder) {
                ((FeedAnswerViewHolder) holder).bindAnswer(json, position, showBadgeGrade, pageKey);
            }
        }

        private void bindAnswer(JSONObject json, int position, boolean showBadgeGrade, String pageKey) {
            if (PatchProxy.proxy(new Object[]{json, new Integer(position), new Byte(showBadgeGrade ? (byte) 1 : (byte) 0), pageKey}, this,
                    changeQuickRedirect, false, 9223,
                    new Class[]{JSONObject.class, int.class, boolean.class, String.class}, void.class).isSupported) {
                return;
            }
            // A fresh model per bind means the callback below is attached only to this bind's
            // model.
            final FeedAnswerViewModel model = new FeedAnswerViewModel(context, pageKey);
            // parseJson runs before the callback is added, so the initial showPraise value never
            // shows a popup.
            model.parseJson(json);
            model.position.set(position);
            model.badgeGradeVisible.set(showBadgeGrade);
            binding.setViewModel(model);

            // 点赞状态变化时，显示 "+1" / "-1" 弹出提示
            model.showPraise.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false,
                            9225, new Class[]{Observable.class, int.class}, void.class).isSupported) {
                        return;
                    }
                    // Each change builds a new popup anchored on the praise view, and its text
                    // follows the new showPraise value.
                    FadeTipPopup popup = new FadeTipPopup(context);
                    if (model.showPraise.get()) {
                        popup.updateText("+1");
                    } else {
                        popup.updateText("-1");
                    }
                    popup.showAt(binding.praiseView);
                }
            });
            // Applies the bound values immediately, so a recycled card does not briefly show the
            // previous answer.
            binding.executePendingBindings();
        }
    }
}
