/*
 * Fills a list of user cards, one per HeaderRecommendEntity, each showing avatar, nickname, a
 * teacher or student badge with a score line, and a follow toggle. The adapter creates a
 * MyViewHolder per card from the data-binding layout and passes each entity and its position to
 * bindData, which fills the views and installs the two click handlers. Tapping the follow area
 * calls addFollow, which posts to the follow endpoint. On a success code it writes the new
 * relation back into the entity and repaints the card if the card still shows that entity. update
 * swaps in a new list and redraws every card, and the follow-success listener is held in a static
 * field shared by all instances.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.databinding.ItemHeaderviewHomepageFocusBinding;
import com.zenvetia.core.greendao.entity.HeaderRecommendEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.AnalyticsSender;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

import app.router.ZenvetiaRouter;

public class HeaderviewHomepageFocusAdapter extends RecyclerView.Adapter<HeaderviewHomepageFocusAdapter.MyViewHolder> {
    /**
     * Every method here starts with PatchProxy.proxy against this field. When the result's
     * isSupported is true, the method's own body is skipped, and getItemCount and
     * onCreateViewHolder return the proxied result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mContext;
    private List<HeaderRecommendEntity> mList;
    /**
     * Static, so it is shared by all adapter instances: whichever adapter called
     * setOnFocusClickListener last supplies the listener that every holder invokes after a
     * successful follow.
     */
    private static OnFocusClickListener onFocusClickListener;

    /**
     * Notified only after a follow, not an unfollow, succeeds with rs equal to 1.
     */
    public interface OnFocusClickListener{
        void onFocusClick();
    }

    public HeaderviewHomepageFocusAdapter(Context context, List<HeaderRecommendEntity> list){
        mList=new ArrayList<>();
        mContext=context;
        mList=list;
    }

    /**
     * Holds one card's binding and the entity last bound to it. mEntity changes each time
     * RecyclerView rebinds the holder, which is why the follow callback compares against a copy
     * captured at request time.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemHeaderviewHomepageFocusBinding binding;
        private Context contextInHolder;

        private HeaderRecommendEntity mEntity;
        /**
         * Per-holder flag that is true while a follow request is in flight; both callbacks clear
         * it so a later tap can send again.
         */
        private boolean isFollowing = false;

        public MyViewHolder(ItemHeaderviewHomepageFocusBinding binding,Context mContext) {
            super(binding.getRoot());
            this.binding=binding;
            this.contextInHolder=mContext;
        }

        /**
         * Sends a follow (focusTag true, attentFlag 1) or an unfollow (false, 0) for attentUserId,
         * on behalf of the user id stored in UserPrefs. The outcome is handled in the callback
         * below, not by the caller.
         */
        public void addFollow(int attentUserId, final boolean focusTag){
            if (PatchProxy.proxy(new Object[]{new Integer(attentUserId), new Byte(focusTag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9670, new Class[]{int.class, boolean.class}, void.class).isSupported) {
                return;
            }
            // Drops taps while a request is pending, so a double tap does not send a second
            // request before the first one answers.
            if (isFollowing) {
                return;
            }

            isFollowing = true;
            // Captured before the call because the holder may be rebound to another entity before
            // the response arrives, and the result must land on the entity that was tapped.
            final HeaderRecommendEntity requestEntity = mEntity;
            Http.newJsonBuilder().url(ApiUrls.FOLLOW_USER)
                    .putParams("userId", UserPrefs.getUserId(contextInHolder))
                    .putParams("attentUserId", attentUserId)
                    .putParams("attentFlag", focusTag ? 1 : 0)
                    .withContext(contextInHolder)
                    .build()
                    .execute(new RawJSONObjectCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 9673, new Class[]{Call.class, Exception.class, int.class}, void.class).isSupported) {
                                return;
                            }

                            // Clearing the flag here and in onResponse re-enables the follow
                            // button after any outcome. On a network error the entity and the
                            // views stay unchanged.
                            isFollowing = false;
                            ToastUtils2.showShortToast(contextInHolder, "网络异常");
                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 9674, new Class[]{JSONObject.class, int.class}, void.class).isSupported) {
                                return;
                            }
                            isFollowing = false;
                            // Only rs equal to 1 counts as success. Any other value, including a
                            // missing rs (optInt gives 0), falls to the failure branch.
                            if (1 == response.optInt("rs")) {
                                if (focusTag) {
                                    // The relation is stored on the entity even if the card has
                                    // since moved on, so the next bindData of that entity shows
                                    // the new state.
                                    requestEntity.setRelation(1);
                                    // Views are repainted only when this holder still shows the
                                    // requested entity; otherwise another user's card would get
                                    // the wrong follow state. The texts and colours match the
                                    // relation branch in bindData.
                                    if (requestEntity == mEntity) {
                                        binding.ivFocusedHomecommunityFocusHeader.setVisibility(View.VISIBLE);
                                        binding.tvFocusHomecommunityFocusHeader.setText("已关注");
                                        binding.tvFocusHomecommunityFocusHeader.setTextColor(Color.parseColor("#ACACAC"));
                                    }
                                    ToastUtils2.showShortToast(contextInHolder, "关注成功");
                                    if (onFocusClickListener!=null){
                                        onFocusClickListener.onFocusClick();
                                    }
                                } else {
                                    requestEntity.setRelation(0);
                                    if (requestEntity == mEntity) {
                                        binding.ivFocusedHomecommunityFocusHeader.setVisibility(View.GONE);
                                        binding.tvFocusHomecommunityFocusHeader.setText("+ 关注");
                                        binding.tvFocusHomecommunityFocusHeader.setTextColor(Color.parseColor("#CE0000"));
                                    }
                                    ToastUtils2.showShortToast(contextInHolder, "取消关注");
                                }
                            } else {
                                // A non-empty rsdesp from the server is shown as is. Otherwise
                                // focusTag chooses between the generic follow-failed and
                                // unfollow-failed messages.
                                if (!TextUtils.isEmpty(response.optString("rsdesp"))) {
                                    ToastUtils2.showShortToast(contextInHolder, response.optString("rsdesp"));
                                } else {
                                    if (focusTag) {
                                        ToastUtils2.showShortToast(contextInHolder, "关注失败");
                                    } else {
                                        ToastUtils2.showShortToast(contextInHolder, "取消关注失败");
                                    }
                                }
                            }
                        }
                    });
        }

        /**
         * Fills one card from entity and sets its click handlers; position only decides the outer
         * margins. A null entity returns early and leaves the holder's previous content and
         * mEntity untouched.
         */
        public void bindData(final HeaderRecommendEntity entity,final int position) {
            if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 9669, new Class[]{HeaderRecommendEntity.class, int.class}, void.class).isSupported) {
                return;
            }
            if (entity==null){
                return;
            }
            // New params are built on every bind so a recycled view never keeps the margins of its
            // previous position. The first card gets 50 px before it and 6 after, and every later
            // card gets 6 on each side.
            ViewGroup.MarginLayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            if (position==0){
                layoutParams.setMarginStart(50);
                layoutParams.setMarginEnd(6);
                binding.rlWholeItemHeaderviewHomepageFocus.setLayoutParams(layoutParams);
            }else{
                layoutParams.setMarginStart(6);
                layoutParams.setMarginEnd(6);
                binding.rlWholeItemHeaderviewHomepageFocus.setLayoutParams(layoutParams);
            }
            // Set before the click handlers are installed. The follow handler reads mEntity at
            // click time rather than the captured parameter.
            mEntity=entity;
            binding.sdvAvaterHomecommunityFocusHeader.setImageURI(entity.getImageUrl());
            binding.tvNameItemHeaderviewHomepageFocus.setText(entity.getUserNickName());
            // isVip equal to 2 selects the teacher badge with an impression score; every other
            // value gets the student badge with a post count.
            if (entity.getIsVip()==2){
                //老师

                String impressStrScore;
                // A null impress score is shown as 0. Otherwise the score string is inserted into
                // the HTML unchanged.
                if (entity.getImpressScore()==null){
                    impressStrScore="0";
                }else{
                    impressStrScore=entity.getImpressScore();
                }
                binding.ivIdentityItemHeaderviewHomepageFocus.setImageResource(DrawableRes2.iv_teacher_item_headerview_homepage_focus);
                binding.ivAvaterBacHomecommunityFocusHeader.setImageResource(DrawableRes2.iv_avater_bac_homecommunity_focus_header_t);
                binding.tvScoreItemHeaderviewHomepageFocus.setText(Html.fromHtml("<font color=#ACACAC>学员印象</font><font color=#F5A623>"+impressStrScore+"</font><font color=#ACACAC>分</font>"));
            }else{
                String postCount;
                // Counts below 10000 are shown as they are; larger counts are integer-divided into
                // 万 or 亿 units and the remainder is dropped. For example, 9999 gives "9999", 19999
                // gives "1万", 25000 gives "2万" and 150000000 gives "1亿".
                int postCountInt=entity.getPostMasterCount();
                if (postCountInt<10000){
                    postCount=""+postCountInt;
                }else if (postCountInt<100000000){
                    postCount=(postCountInt/10000)+"万";
                }else{
                    postCount=(postCountInt/100000000)+"亿";
                }
                binding.ivIdentityItemHeaderviewHomepageFocus.setImageResource(DrawableRes2.iv_student_item_headerview_homepage_focus);
                binding.ivAvaterBacHomecommunityFocusHeader.setImageResource(DrawableRes2.iv_avater_bac_homecommunity_focus_header_s);
                binding.tvScoreItemHeaderviewHomepageFocus.setText(Html.fromHtml("<font color=#ACACAC>发帖量</font><font color=#F5A623>"+postCount+"</font>"));
            }
            // Relation 1 shows the grey followed text with the followed icon. Any other value
            // shows the red follow prompt with the icon hidden.
            if (entity.getRelation()==1){
                binding.ivFocusedHomecommunityFocusHeader.setVisibility(View.VISIBLE);
                binding.tvFocusHomecommunityFocusHeader.setText("已关注");
                binding.tvFocusHomecommunityFocusHeader.setTextColor(Color.parseColor("#ACACAC"));
            }else{
                binding.ivFocusedHomecommunityFocusHeader.setVisibility(View.GONE);
                binding.tvFocusHomecommunityFocusHeader.setText("+ 关注");
                binding.tvFocusHomecommunityFocusHeader.setTextColor(Color.parseColor("#CE0000"));
            }

            binding.llFocusHomecommunityFocusHeader.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9671, new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    // Taps that come before any entity has been bound do nothing.
                    if (mEntity==null)
                        return;
                    // The current relation picks the direction, so the same button unfollows a
                    // followed user and follows anyone else. Only the follow direction is logged
                    // to analytics.
                    if (mEntity.getRelation()==1){
                        addFollow(mEntity.getUserId(),false);
                    }else{
                        if (contextInHolder!=null)
                            AnalyticsSender.logActionWithCode(contextInHolder,"click follow card","bbspage",UserPrefs.getUserId(contextInHolder));
                        addFollow(mEntity.getUserId(),true);
                    }
                }
            });

            binding.rlWholeItemHeaderviewHomepageFocus.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9672, new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    if (contextInHolder!=null)
                        AnalyticsSender.logActionWithCode(contextInHolder,"click card information","bbspage",UserPrefs.getUserId(contextInHolder));
                    // Uses the entity captured from this bind, which equals mEntity because both
                    // were set in the same call.
                    ZenvetiaRouter.openOtherUserBbs(entity.getUserId());
                }
            });
        }

        public ItemHeaderviewHomepageFocusBinding getBinding() {
            return binding;
        }


    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9667, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list counts as empty, so onBindViewHolder is never asked to read from a null
        // list.
        return mList!=null?mList.size():0;
    }

    /**
     * Writes the static field, so it replaces the listener for every adapter instance, not just
     * this one.
     */
    public void setOnFocusClickListener(OnFocusClickListener onFocusClickListener){
        HeaderviewHomepageFocusAdapter.onFocusClickListener=onFocusClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 9665, new Class[]{ViewGroup.class, int.class}, MyViewHolder.class);
        if (result.isSupported) {
            return (MyViewHolder) result.result;
        }

        // Inflated with the parent so layout params resolve, but not attached, because
        // RecyclerView attaches the view itself. The holder gets the adapter's context rather than
        // the parent's.
        ItemHeaderviewHomepageFocusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),  LayoutIds.item_headerview_homepage_focus, parent, false);
        MyViewHolder holder=new MyViewHolder(binding,mContext);

        return holder;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes to that list
     * appear at the next bind. notifyDataSetChanged redraws all cards.
     */
    public void update(List<HeaderRecommendEntity> list){
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 9668, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        mList=list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 9666, new Class[]{MyViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Position is passed through so bindData can give the first card its wider leading margin.
        holder.bindData(mList.get(position),position);
    }
}
