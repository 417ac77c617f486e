/*
 * Binds a user's question-and-answer activity list into RecyclerView rows, each inflated from
 * ItemUserQuestionAnswerBinding. _onBindViewHolder fills the shared date and title, hands the row
 * to bindQuestionItem when relType is 3 and to bindPostItem otherwise, then sets the reply count
 * and the whole-row click. The entity list is held by reference from setEntities, and all clicks
 * go to one OnItemActionListener: whole-row taps through onClick and the row's tag, praise taps
 * through onPraiseClicked with the holder's position. Each method first asks PatchProxy and
 * returns its result instead when isSupported is true.
 */
package com.zenvetia.bbs.user.profile;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ItemUserQuestionAnswerBinding;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.entity.MyDynamicEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

import emoticon.EmoticonHelper;

import java.util.List;

/**
 * The adapter is its own click listener, so one instance serves every row's wholeLayout and the
 * row's entity travels in the view tag.
 */
public class UserProfileQuestionAdapter extends BaseRecyclerAdapter<UserProfileQuestionAdapter.ViewHolder> implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Read directly by the outer adapter's bind methods, which can reach this private field
         * because ViewHolder is nested.
         */
        private ItemUserQuestionAnswerBinding binding;

        ViewHolder(ItemUserQuestionAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemActionListener {
        void onItemClick(MyDynamicEntity entity);

        /**
         * index is the holder's adapter position at tap time, and view is the praise icon rather
         * than whatever was tapped.
         */
        void onPraiseClick(MyDynamicEntity entity, int index, View view);
    }

    private Context context;
    /**
     * A null list counts as zero rows. The list is kept by reference, so the caller's later
     * changes show once it notifies the adapter.
     */
    private List<MyDynamicEntity> entities;
    private OnItemActionListener listener;

    UserProfileQuestionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Binds the answer style: reward hidden, the content line built as nickname, colon, text and
     * image summary with emoticons converted, and praise icon and count visible.
     */
    private void bindPostItem(ViewHolder holder, MyDynamicEntity entity) {
        if (PatchProxy.proxy(new Object[]{holder, entity}, this, changeQuickRedirect, false, 12468, new Class[]{ViewHolder.class, MyDynamicEntity.class}, Void.TYPE).isSupported)
            return;
        holder.binding.ivMark.setImageResource(DrawableRes2.span_answer);
        holder.binding.layoutRewardMoney.setVisibility(View.GONE);

        String postText = entity.getRelContent();
        if (null == postText)
            postText = "";
        List<ImageLinkEntity> imageList = entity.getPostLinkList();
        StringBuilder postTextSb = new StringBuilder();
        postTextSb.append(postText);
        // The summary is shorter when text exists: text plus 4 images gives the text followed by
        // the "共4图" form, while no text and 1 image gives a single placeholder token.
        postTextSb.append(buildImageSummary(imageList, !TextUtils.isEmpty(postText)));
        // The content line is hidden only when both the text and the image summary are empty.
        if (TextUtils.isEmpty(postTextSb)) {
            holder.binding.tvContent.setVisibility(View.GONE);
        } else {
            holder.binding.tvContent.setVisibility(View.VISIBLE);
            String nickName = entity.getUserNickname();
            // The full-width colon is added only for a non-empty nickname; a null nickname becomes
            // an empty prefix on the next line.
            if (!TextUtils.isEmpty(nickName))
                nickName = nickName + "：";
            SpannableStringBuilder ssb = new SpannableStringBuilder(null == nickName ? "" : nickName);
            ssb.append(EmoticonHelper.toSpannableForView(holder.binding.tvContent, postTextSb.toString()));
            holder.binding.tvContent.setText(ssb);
        }
        holder.binding.ivPraise.setVisibility(View.VISIBLE);
        holder.binding.tvPraiseCount.setVisibility(View.VISIBLE);

        int isPraise = entity.getIsPraise();
        int thumbUpResId;
        // Only the value 1 counts as praised; any other value gets the unpraised icon and, below,
        // the unpraised colour.
        if (isPraise == 1) {
            thumbUpResId = DrawableRes2.post_more_thumb_up_clicking;
        } else {
            thumbUpResId = DrawableRes2.post_more_thumb_up_unclick;
        }

        holder.binding.ivPraise.setImageResource(thumbUpResId);
        holder.binding.tvPraiseCount.setText(String.valueOf(entity.getPraiseCount()));

        int textColorResId;
        if (isPraise == 1)
            textColorResId = ColorRes2.color_value_ce0000;
        else
            textColorResId = ColorRes2.color_value_353e54;
        holder.binding.tvPraiseCount.setTextColor(context.getResources().getColor(textColorResId));
        // One lambda serves icon and count so both are tap targets. It is set again on every bind
        // because holders are reused for other entities.
        View.OnClickListener listener = v -> onPraiseClicked(entity, holder, v);
        holder.binding.ivPraise.setOnClickListener(listener);
        holder.binding.tvPraiseCount.setOnClickListener(listener);

        // Answer rows always show the message-count icon; question rows switch it by reply count.
        holder.binding.ivComment.setImageResource(DrawableRes2.item_section_info_post_user_tv_msgcount);
    }

    /**
     * Binds the question style: reward shown when set, content and praise hidden, and the comment
     * icon chosen by whether any reply exists.
     */
    private void bindQuestionItem(ViewHolder holder, MyDynamicEntity entity) {
        if (PatchProxy.proxy(new Object[]{holder, entity}, this, changeQuickRedirect, false, 12469, new Class[]{ViewHolder.class, MyDynamicEntity.class}, Void.TYPE).isSupported)
            return;
        int reward = entity.getScores();
        // Any non-zero score, negative included, shows the reward box; 0 hides it.
        if (0 != reward) {
            holder.binding.layoutRewardMoney.setVisibility(View.VISIBLE);
            holder.binding.tvRewardMoney.setText(String.valueOf(reward));
        } else {
            holder.binding.layoutRewardMoney.setVisibility(View.GONE);
        }
        holder.binding.ivMark.setImageResource(DrawableRes2.span_ask);
        // Holders move between question and answer rows, so each binder sets the visibility of
        // every view it toggles; bindPostItem turns these back on.
        holder.binding.tvContent.setVisibility(View.GONE);
        holder.binding.ivPraise.setVisibility(View.GONE);
        holder.binding.tvPraiseCount.setVisibility(View.GONE);

        int replyCount = entity.getReplyCount();
        if (0 == replyCount) {
            holder.binding.ivComment.setImageResource(DrawableRes2.my_dynamic_answer_icon);
        } else {
            holder.binding.ivComment.setImageResource(DrawableRes2.item_section_info_post_user_tv_msgcount);
        }
    }

    // Placeholder text for attached images; shorter when the post already has text.
    private String buildImageSummary(List<ImageLinkEntity> images, boolean hasText) {
        // Examples: null or empty list gives ""; with text, 4 images gives the "共4图" form; without
        // text, 1 image gives one token, 2 give two, and 5 give three tokens followed by the "等5张"
        // count.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{images, new Byte(hasText ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12470, new Class[]{List.class, boolean.class}, String.class);
        if (proxyResult.isSupported)
            return (String) proxyResult.result;
        if (null == images || images.size() < 1)
            return "";
        if (hasText) {
            return " 共" + images.size() + "图";
        }

        if (images.size() >= 3) {
            return "[图片][图片][图片] 等" + images.size() + "张";
        } else if (images.size() == 2) {
            return "[图片][图片]";
        } else {
            return "[图片]";
        }
    }

    private void onPraiseClicked(MyDynamicEntity entity, ViewHolder holder, View v) {
        if (PatchProxy.proxy(new Object[]{entity, holder, v}, this, changeQuickRedirect, false, 12472, new Class[]{MyDynamicEntity.class, ViewHolder.class, View.class}, Void.TYPE).isSupported)
            return;
        // The position is read when the tap happens, so it reflects moves since the row was bound.
        if (null != listener)
            listener.onPraiseClick(entity, holder.getAdapterPosition(), holder.binding.ivPraise);
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12465, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported)
            return (int) proxyResult.result;
        // A null list, as set during setup, yields zero entity rows.
        return null == entities ? 0 : entities.size();
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 12466, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxyResult.isSupported)
            return (RecyclerView.ViewHolder) proxyResult.result;
        // viewType is ignored: every row uses the same layout, inflated without attaching so
        // RecyclerView adds it itself.
        ItemUserQuestionAnswerBinding binding = ItemUserQuestionAnswerBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void _onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 12467, new Class[]{ViewHolder.class, int.class}, Void.TYPE).isSupported)
            return;
        MyDynamicEntity entity = entities.get(position);
        String date = entity.getCreateTime();
        String date2 = date;
        // Keeps at most the first 10 characters, so a 19-character timestamp is cut to its first
        // 10; shorter strings show unchanged.
        if (date.length() > 10) {
            date2 = date.substring(0, 10);
        }
        holder.binding.tvDate.setText(date2);

        Spannable content = EmoticonHelper.toSpannableForView(holder.binding.tvTitle, entity.getRelTitle());
        holder.binding.tvTitle.setText(content);

        // relType 3 gets the question layout; every other value, including 4, gets the answer
        // layout.
        if (3 == entity.getRelType()) {
            bindQuestionItem(holder, entity);
        } else {
            bindPostItem(holder, entity);
        }

        holder.binding.tvCommentCount.setText(String.valueOf(entity.getReplyCount()));
        // The tag lets onClick recover the entity without a position lookup.
        holder.binding.wholeLayout.setTag(entity);
        holder.binding.wholeLayout.setOnClickListener(this);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Does not notify; the caller must call a notify method afterwards.
     */
    void setEntities(List<MyDynamicEntity> entities) {
        this.entities = entities;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12471, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        MyDynamicEntity entity = (MyDynamicEntity) v.getTag();
        if (null == listener)
            return;
        // Only taps on the view with id whole_layout reach the listener, and nothing happens when
        // no listener is set.
        if (v.getId() == ViewIds.whole_layout)
            listener.onItemClick(entity);
    }
}
