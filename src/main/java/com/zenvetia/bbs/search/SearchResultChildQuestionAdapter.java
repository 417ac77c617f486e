/*
 * Shows question search results as RecyclerView rows. The adapter inflates one data-bound layout
 * per holder and passes each holder its entity and the page type. The holder renders the question
 * text with an inline icon, the author, an answer preview when there is one and two counters, then
 * attaches click handlers. Avatar and nickname clicks open the author's profile, and a click on
 * the whole row opens the question detail.
 */
package com.zenvetia.bbs.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.databinding.ItemSearchResultQaBinding;
import com.zenvetia.core.greendao.entity.SearchResultChildQaEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.UserActionLogger;

import java.util.List;

import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;

/**
 * 搜索结果子页面求答条目adapter
 */
public class SearchResultChildQuestionAdapter  extends BaseRecyclerAdapter<SearchResultChildQuestionAdapter.QuestionHolder> {

    private Context context;
    /**
     * Held by reference, not copied; a null list shows no rows.
     */
    private List<SearchResultChildQaEntity> questions;
    //页面类型 0 : 全部搜索结果页
    private final int pageType;
    /**
     * The list comes before pageType here, the reverse of the post adapter's constructor.
     */
    public SearchResultChildQuestionAdapter(Context context, List<SearchResultChildQaEntity> questions, int pageType) {
        this.context = context;
        this.pageType = pageType;
        this.questions = questions;
    }

    @Override
    public int _getItemCount() {
        return questions != null ? questions.size() : 0;
    }

    @Override
    public void _onBindViewHolder(QuestionHolder holder, int position) {
        holder.bind(questions.get(position), pageType);
    }

    @Override
    public QuestionHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchResultQaBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , LayoutIds.item_search_result_qa, parent, false);
        return new QuestionHolder(binding, context);
    }

    /**
     * Only swaps the reference; no change notification is sent here.
     */
    public void setQuestions(List<SearchResultChildQaEntity> questions) {
        this.questions = questions;
    }

    public static class QuestionHolder extends RecyclerView.ViewHolder {
        private ItemSearchResultQaBinding binding;
        private Context context;

        public QuestionHolder(ItemSearchResultQaBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bind(SearchResultChildQaEntity entity, int pageType){
            // A null entity returns early, leaving the previous bind's views and listeners in
            // place.
            if (entity == null){
                return;
            }
            // 组装求答图标 + 求答内容
            String textContent = "<img src='" +DrawableRes2.ask_wxb + "'> " + entity.getContent();
            // 加载html格式文本
            binding.tvAsk.setText(Html.fromHtml(textContent, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // This expects every src to be a numeric resource id. A non-numeric src gets
                    // no drawable here.
                    int drawableId;
                    try {
                        drawableId = Integer.parseInt(source);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                    Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), drawableId, null);
                    // Html draws an inline image within its bounds, so sizing them to the
                    // intrinsic width and height shows the icon at its natural size.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    return drawable;
                }
            }, null));
            // 加载头像
            binding.ivAvatar.setImageURI(entity.getImageUrl());
            // 设置用户名
            binding.tvName.setText(entity.getUser_nickname());
            // 设置发布时间
            binding.tvGrade.setText(entity.getCreate_time());
            // The answer line appears only when the answer content is non-null and non-empty;
            // otherwise it is hidden so a recycled row drops the previous answer.
            if (entity.getAnswerContent() != null && !entity.getAnswerContent().equals("")){
                binding.tvAnswer.setVisibility(View.VISIBLE);
                // The answerer's nickname is colored and followed by a colon, then "[图片]" when the
                // answer has an external image URL, then the answer text.
                String answerContent = "<font color=#353E54>" + entity.getAnswerUserNickname() + ":"+ "</font>";
                if (entity.getAnswerExternalImageUrl() != null && !entity.getAnswerExternalImageUrl().equals("")){
                    binding.tvAnswer.setText(Html.fromHtml(answerContent + "[图片]"+entity.getAnswerContent()));
                }else {
                    binding.tvAnswer.setText(Html.fromHtml(answerContent + entity.getAnswerContent()));
                }
            }else {
                binding.tvAnswer.setVisibility(View.GONE);
            }

            // Counts get a text suffix, e.g. an answer count of 3 gives "3个回答".
            binding.tvAnswerReplyCount.setText(entity.getAnswerCount()+"个回答");
            binding.tvAnswerPraiseCount.setText(entity.getDiscussCount()+"人参与讨论");
            binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Avatar and nickname clicks log only on page type 0; other page types
                    // navigate without logging.
                    if (pageType==0){
                        UserActionLogger.logAction(context, "Click_headportrait", "Searchresultpage");
                    }
                    ZenvetiaRouter.openOtherUserBbs(entity.getUser_id());
                }
            });
            binding.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (pageType==0){
                        UserActionLogger.logAction(context, "Click_nickname", "Searchresultpage");
                    }
                    ZenvetiaRouter.openOtherUserBbs(entity.getUser_id());
                }
            });
            binding.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This click logs under the question results page name for every page type.
                    UserActionLogger.logAction(context, "Click_question", "Searchresult_questionpage");
                    BbsNavigator.openQuestionDetail(entity.getQuestion_id());
                }
            });
        }
    }
}
