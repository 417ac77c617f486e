/*
 * Turns one question-and-answer feed item, given as JSON, into observable fields for a data-bound
 * list row, and handles the row's taps. FeedAskViewHolder.bind creates a fresh view model for each
 * bind. parseJson fills it from an AskEntity parsed from the JSON, then the holder sets position
 * and badge visibility and pushes the model to the binding. The tap handlers read those fields and
 * the stored entity to open question or answer screens, start an answer, open a profile or toggle
 * a praise through an HTTP request; most of them also log the action when a page key was given.
 * parseJson has to run before getAnswerContent, which reads the entity it stores.
 */
package com.zenvetia.bbs.feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.FeedAdapterAskBinding;
import com.zenvetia.bbs.BBSSpan;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.qa.AnswerDetailActivity;
import com.zenvetia.bbs.qa.QuestionDetailActivity;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.entity.AnswerEntity;
import com.zenvetia.core.greendao.entity.AskEntity;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.UserActionLogger;

import emoticon.EmoticonHelper;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;

public class FeedAskViewModel implements IViewModel {
    /**
     * Hook read by each PatchProxy.proxy call in this class; when a call reports isSupported, the
     * method returns at once (or returns the hook's result) without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Binding adapter for the askContent attribute: the text shown is the prefix "问 " followed by
     * the content converted by EmoticonHelper.toSpannableForView for this view.
     */
    @BindingAdapter({"askContent"})
    public static void setAskContent(TextView textView, CharSequence content) {
        if (PatchProxy.proxy(new Object[]{textView, content}, null, changeQuickRedirect, true, 9226, new Class[]{TextView.class, CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        Context context = textView.getContext();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("问 ");
        // The ask span covers only index 0, the prefix character, and is sized from the view's
        // font height; the following space stays plain and separates the marker from the content.
        ssb.setSpan(BBSSpan.getAskSpan(context, BBSSpan.getFontHeight(textView)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(EmoticonHelper.toSpannableForView(textView, content));
        textView.setText(ssb);
    }

    public final ObservableInt position = new ObservableInt();
    public final ObservableInt questionId = new ObservableInt();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableInt scores = new ObservableInt();
    public final ObservableInt answerCount = new ObservableInt();
    public final ObservableInt userId = new ObservableInt();
    public final ObservableField<String> userNickname = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> tags = new ObservableField<>();
    public final ObservableInt isVip = new ObservableInt();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> modifyTime = new ObservableField<>();
    public final ObservableField<String> operateTime = new ObservableField<>();
    public final ObservableBoolean isAnswer = new ObservableBoolean();
    public final ObservableInt answerId = new ObservableInt();
    public final ObservableBoolean isEnd = new ObservableBoolean();
    public final ObservableField<AnswerEntity> answer = new ObservableField<>();
    public final ObservableField<String> answerContent = new ObservableField<>();
    public final ObservableInt answerReplyCount = new ObservableInt();
    public final ObservableBoolean isPraise = new ObservableBoolean();
    public final ObservableInt praiseCount = new ObservableInt();
    /**
     * Starts false and only becomes true once a praise response changes the local state in
     * intentPraise.
     */
    public final ObservableBoolean showPraise = new ObservableBoolean(false);

    public final ObservableField<String> grade = new ObservableField<>();
    public final ObservableField<Drawable> gradeDrawable = new ObservableField<>();
    public final ObservableField<String> gradeName = new ObservableField<>();
    public final ObservableInt gradeColor = new ObservableInt();

    public final ObservableField<String> answerUserName = new ObservableField<>();
    /**
     * Set by bindItem from the flag the adapter passes in.
     */
    public ObservableBoolean badgeGradeVisible = new ObservableBoolean();
    /**
     * Filled from the raw JSON's medalList array rather than from the entity, and cleared when
     * isVip is 2.
     */
    public ObservableField<JSONArray> medalList = new ObservableField<>();
    public final ObservableInt disCount = new ObservableInt();

    private Context context;
    /**
     * A null or empty pageKey turns off action logging in the handlers that log.
     */
    private String pageKey;
    /**
     * Last value from AskEntity.parseJsonObject; null until parseJson runs or when parsing yields
     * null.
     */
    private AskEntity entity;

    public FeedAskViewModel(Context context, String pageKey) {
        this.context = context;
        this.pageKey = pageKey;
    }

    /**
     * Builds an HTML string: the answerer's nickname in a #353e54 font tag with a full-width
     * colon, then the answer text, then an image-count suffix when the entity has an answer. Each
     * call returns a new field holding the parsed Html at that moment, so later changes to
     * answerContent do not reach it.
     */
    public ObservableField<Spanned> getAnswerContent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9227, new Class[0], ObservableField.class);
        if (result.isSupported) {
            return (ObservableField) result.result;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("<font color='#353e54'>").append(answerUserName.get()).append("：</font>")
                .append(answerContent.get());

        AnswerEntity answer = entity.answer;
        // Without an answer entity the result is only name and text, with no image suffix.
        if (answer == null) {
            return new ObservableField<>(Html.fromHtml(builder.toString()));
        }

        // hasContent is true when answerContent is non-empty, which picks the short " 共N图" suffix
        // over the image tags.
        builder.append(getImageCount(answer.mediaLinks, !TextUtils.isEmpty(answerContent.get())));
        return new ObservableField<>(Html.fromHtml(builder.toString()));
    }

    /**
     * Returns "" for a null or empty list. Without text, one or two images give one or two "[图片]"
     * tags, and three or more give three tags plus the total, e.g. 5 images give "[图片][图片][图片]
     * 等5张". With text, e.g. 4 images give " 共4图".
     */
    public String getImageCount(List<ImageLinkEntity> mediaLinks, boolean hasContent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{mediaLinks, new Byte(hasContent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9228, new Class[]{List.class, Boolean.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (mediaLinks != null) {
            int size = mediaLinks.size();
            if (size >= 1) {
                if (!hasContent) {
                    if (size >= 3) {
                        return "[图片][图片][图片] 等" + mediaLinks.size() + "张";
                    } else if (size == 2) {
                        return "[图片][图片]";
                    } else {
                        return "[图片]";
                    }
                } else {
                    return (" 共" + size + "图");
                }
            }
        }
        return "";
    }

    public void parseJson(JSONObject ob) {
        if (PatchProxy.proxy(new Object[]{ob}, this, changeQuickRedirect, false, 9229, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        entity = AskEntity.parseJsonObject(ob);
        if (entity == null) {
            // When parsing yields null, entity is now null and every observable keeps its previous
            // value.
            return;
        }
        questionId.set(entity.questionId);
        content.set(entity.content);
        scores.set(entity.scores);
        userId.set(entity.userId);
        userNickname.set(entity.userNickname);
        imageUrl.set(entity.imageUrl);
        tags.set(entity.tags);
        isVip.set(entity.isVip);
        createTime.set(entity.createTime);
        modifyTime.set(entity.modifyTime);
        operateTime.set(entity.operateTime);
        isAnswer.set(entity.isAnswer);
        isEnd.set(entity.isEnd);
        answerCount.set(entity.answerCount);
        disCount.set(entity.disCount);

        // Answer fields are written only when the item carries an answer; otherwise answer stays
        // null, which later steers the answer handlers to the question detail.
        AnswerEntity answer = entity.answer;
        if (answer != null) {
            answerId.set(answer.answerId);
            this.answer.set(entity.answer);
            answerContent.set(entity.answer.answerContent);
            answerReplyCount.set(entity.answer.commentCount);
            isPraise.set(entity.answer.isPraise);
            this.praiseCount.set(entity.answer.praiseCount);
            answerUserName.set(entity.answer.userNickname);
        }

        int gradeBg;
        // When isVip is 2 the grade texts, drawable and medals are cleared; gradeColor is not
        // touched in this branch.
        if (entity.isVip == 2) {
            grade.set("");
            gradeName.set("");
            gradeDrawable.set(null);
            medalList.set(null);
        } else {
            grade.set(context.getString(R.string.mine_grade_code, entity.gradeCode + ""));
            gradeName.set(entity.gradeName);
            // Grade bands: 5 or lower uses the low background and #6BBFFF, 6 to 10 the mid one and
            // #FDB829, above 10 the high one and #FF9865; e.g. gradeCode 7 picks the mid band. The
            // grade text above is the mine_grade_code string filled with the code as text.
            if (entity.gradeCode <= 5) {
                gradeBg = R.drawable.item_section_info_post_user_background_grade_low;
                gradeColor.set(Color.parseColor("#6BBFFF"));
            } else if (entity.gradeCode > 5 && entity.gradeCode <= 10) {
                gradeBg = R.drawable.item_section_info_post_user_background_grade_mid;
                gradeColor.set(Color.parseColor("#FDB829"));
            } else {
                gradeBg = R.drawable.item_section_info_post_user_background_grade_high;
                gradeColor.set(Color.parseColor("#FF9865"));
            }
            gradeDrawable.set(ResourcesCompat.getDrawable(context.getResources(), gradeBg, null));
            // optJSONArray gives null when the key is absent or not an array, which leaves the
            // badge row empty.
            medalList.set(ob.optJSONArray("medalList"));
        }
    }

    // 跳转到问题详情
    public void intentAskDetail(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9230, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Needs a logged-in user; otherwise only the login dialog is shown and nothing is logged.
        if (UserPrefs.isLogin(context)) {
            AskEntity entity = this.entity;
            // Without a parsed entity there is nothing to open, so the tap does nothing.
            if (entity == null) {
                return;
            }
            Intent intent = QuestionDetailActivity.intentForEntity(context, entity);
            if (intent != null) {
                context.startActivity(intent);
            }
            // The view is logged even when intentForEntity returns null and no screen opens.
            if (!TextUtils.isEmpty(pageKey)) {
                UserActionLogger.logActionWithId(context, "question", pageKey, questionId.get());
            }
        } else {
            LoginPrompt.showLoginDialog(context);
        }
    }

    // 跳转到答案详情
    public void intentAnswerDetail(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9231, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // No answer on this item: the tap falls back to the question detail, which applies its own
        // login check.
        if (answer.get() == null) {
            intentAskDetail(view);
            return;
        }
        // Opens the answer screen with the flag false; the id logged below is answerId, set in
        // parseJson from the same answer.
        Intent intent = AnswerDetailActivity.newIntent(context, entity.answer, false);
        if (intent != null) {
            context.startActivity(intent);
        }
        if (!TextUtils.isEmpty(pageKey)) {
            UserActionLogger.logActionWithId(context, "answer", pageKey, answerId.get());
        }
    }

    // 跳转到评论
    public void intentAnswerWithKeyboard(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9232, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (answer.get() == null) {
            intentAskDetail(view);
            return;
        }
        // Same flow as intentAnswerDetail, but through newIntentFromComment and logged under
        // "answer comment".
        Intent intent = AnswerDetailActivity.newIntentFromComment(context, entity.answer, false);
        if (intent != null) {
            context.startActivity(intent);
        }
        if (!TextUtils.isEmpty(pageKey)) {
            UserActionLogger.logActionWithId(context, "answer comment", pageKey, answerId.get());
        }
    }

    // 跳转到发送答案页面
    public void intentSendAnswer(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9233, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Passes questionId, which stays 0 if parseJson never set it.
        BbsNavigator.startSendAnswer(questionId.get());
    }

    public void intentUser(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9234, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Opens the asker's profile by userId and logs it under "userinfor".
        ZenvetiaRouter.startUserProfile(userId.get());
        if (!TextUtils.isEmpty(pageKey)) {
            UserActionLogger.logActionWithId(context, "userinfor", pageKey, userId.get());
        }
    }

    /**
     * 点赞
     */
    public void intentPraise(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9235, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // target is the state the user asks for, the flip of the current praise state.
        final boolean target = !isPraise.get();
        // The request sends isPraise -1 to withdraw an existing praise and 1 to add one; e.g. when
        // not praised it sends 1 and target is true.
        Http.newJsonBuilder()
                .url(ApiUrls.ANSWER_PRAISE)
                .putInt("answerId", answerId.get())
                .putInt("isPraise", isPraise.get() ? -1 : 1)
                .putString("userId", UserPrefs.getUserIdString(context))
                .putString("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 9236, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Local state takes the requested value only in onResponse, whatever the
                        // response body holds. Two taps sent before the first answer ask for the
                        // same value, so their answers change it once. For example, praised with
                        // 8 becomes not praised with 7.
                        if (isPraise.get() != target) {
                            isPraise.set(target);
                            praiseCount.set(praiseCount.get() + (target ? 1 : -1));
                            showPraise.set(true);
                        }
                    }
                });
        // Logging runs right after the request is handed off, before any response, and passes the
        // answer id as text.
        if (!TextUtils.isEmpty(pageKey)) {
            UserActionLogger.logActionText(context, "answer praise", pageKey, "" + answerId.get());
        }
    }

    /**
     * Row holder for ask items; keeps the binding so each bind can swap in a new view model.
     */
    public static class FeedAskViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private Context context;
        private FeedAdapterAskBinding binding;

        public FeedAskViewHolder(FeedAdapterAskBinding binding) {
            super(binding.getRoot());
            // Fake bold is set once on the question text's paint, so it holds for every item this
            // holder later shows.
            binding.textViewAskContent.getPaint().setFakeBoldText(true);
            this.context = binding.getRoot().getContext();
            this.binding = binding;
        }

        public static void bind(RecyclerView.ViewHolder holder, JSONObject ob, int pos, boolean badgeGradeVisible, String pageKey) {
            if (PatchProxy.proxy(new Object[]{holder, ob, new Integer(pos), new Byte(badgeGradeVisible ? (byte) 1 : (byte) 0), pageKey}, null, changeQuickRedirect, true, 9238, new Class[]{RecyclerView.ViewHolder.class, JSONObject.class, Integer.TYPE, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Holders of any other type are ignored, so the caller may pass any holder from a
            // mixed list.
            if (holder == null || !(holder instanceof FeedAskViewHolder)) {
                return;
            }
            FeedAskViewHolder h = (FeedAskViewHolder) holder;
            h.bindItem(ob, pos, badgeGradeVisible, pageKey);
        }

        private void bindItem(JSONObject ob, int pos, boolean badgeGradeVisible, String pageKey) {
            if (PatchProxy.proxy(new Object[]{ob, new Integer(pos), new Byte(badgeGradeVisible ? (byte) 1 : (byte) 0), pageKey}, this, changeQuickRedirect, false, 9237, new Class[]{JSONObject.class, Integer.TYPE, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // A new view model per bind means no state, such as praise state, carries over from
            // the item this holder showed before.
            FeedAskViewModel vm = new FeedAskViewModel(context, pageKey);
            vm.parseJson(ob);
            vm.position.set(pos);
            vm.badgeGradeVisible.set(badgeGradeVisible);
            binding.setViewModel(vm);
            // executePendingBindings applies the new values at once rather than on the next frame,
            // so a recycled row does not show the old item's data.
            binding.executePendingBindings();
        }
    }
}
