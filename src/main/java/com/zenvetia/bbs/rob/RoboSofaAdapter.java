/*
 * Shows a list of posts in a ListView by expanding each post into four consecutive rows: user
 * header, text content, images and a status bar. getCount, getItem and getItemViewType map a flat
 * position to a post and a row kind with division and remainder. getView sends each row to a
 * per-kind builder that reuses convertView when its tag says it is the same kind. Relative times
 * are measured against the moment of the last notifyDataSetChanged. share flips the like state on
 * both the entity and the status row.
 */
package com.zenvetia.bbs.rob;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.DrawableIds;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.BBSSpan;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.section.SectionInfoPostImageLayout;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;
import app.text.SpanClickCallback;
import app.text.SpanModel;
import emoticon.EmoticonHelper;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LoginUtils;
import com.zenvetia.core.utils.UserUtils;
import com.tencent.stat.StatService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RoboSofaAdapter extends BaseAdapter {

    /**
     * Parses the post's full timestamp string; a string in another shape makes formatTime return
     * an empty string.
     */
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    /**
     * Used for posts older than one day, which show a calendar date instead of a relative age.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd");

    /**
     * Holds the adapter's own copy of the posts; setPosts replaces its contents and never replaces
     * the list itself.
     */
    private List<PostDetailEntity> postList = new ArrayList<PostDetailEntity>();
    private LayoutInflater inflater;
    /**
     * Computed once in the constructor from 35.0 by DensityUtils.dipToPx; used as the square
     * resize target for avatar image requests.
     */
    private int avatarSize;
    /**
     * Reference instant for relative times, so every row drawn after one refresh measures age
     * against the same clock value.
     */
    private long lastRefreshTime;
    /**
     * When true, the section label is shown for every post, not only for global ones; it can only
     * be switched on, by enableSection.
     */
    private boolean showSection = false;
    Activity activity;
    HandleClick handleClick;
    /**
     * Row kinds in display order, each one more than the previous: user 0, content 1, image 2,
     * status 3, and typeCount 4, which is the number of rows per post.
     */
    private static int typeUser = 0;
    private static int typeContent = typeUser + 1;
    private static int typeImage = typeContent + 1;
    private static int typeStatus = typeImage + 1;
    private static int typeCount = typeStatus + 1;

    public RoboSofaAdapter(Activity activity) {
        this.activity = activity;

        inflater = LayoutInflater.from(activity);
        avatarSize = (int) DensityUtils.dipToPx(activity, 35.0F);
    }

    @Override
    public int getCount() {
        // Kept as a guard, although postList is initialised at declaration and never reassigned
        // here.
        if (postList == null)
            return 0;
        // Each post contributes typeCount rows, for example 3 posts give 12 rows.
        return postList.size() * typeCount;
    }

    @Override
    public Object getItem(int position) {
        // Integer division picks the post, for example position 9 / 4 = 2, the third post.
        return postList.get(position / typeCount);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The remainder picks the row kind inside a post, for example 9 % 4 = 1, the content row.
        return position % typeCount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        int type = getItemViewType(position);
        if (type == typeUser) {
            view = getUserView(getItem(position), convertView, position);
        } else if (type == typeContent) {
            view = getContentView(getItem(position), convertView);
        } else if (type == typeImage) {
            view = getImageView(getItem(position), convertView);
        } else {
            // Any remainder not matched above is typeStatus, since getItemViewType only yields 0
            // to 3.
            view = getStatusView(getItem(position), convertView);
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values getItemViewType returns, or ListView recycling
        // breaks.
        return typeCount;
    }

    @Override
    public void notifyDataSetChanged() {
        // The timestamp is set before the base call so that rows re-rendered by the refresh use
        // the new reference time.
        lastRefreshTime = System.currentTimeMillis();
        super.notifyDataSetChanged();
    }

    /**
     * Turns a timestamp string into an age relative to lastRefreshTime. Example: a post 90,000 ms
     * old falls in the under-an-hour branch, and 90000 / 60000 = 1 gives "1分钟前". Ages of a day or
     * more become a yyyy-MM-dd date.
     */
    private String formatTime(String strTime, boolean showTips) {
        String tips = "";

        // The prefix is added only when showTips is false; the user row passes true and so gets no
        // prefix.
        if (!showTips)
            tips = "最新回复：";

        Date date = null;

        try {
            date = dateTimeFormat.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable timestamp shows as an empty string instead of failing the row.
            return "";
        }
        long time = date.getTime();

        // A timestamp later than the last refresh, for example from clock skew, shows as blank.
        if (lastRefreshTime - time < 0)
            return "";

        if (lastRefreshTime - time < 60 * 1000) {
            return tips + (lastRefreshTime - time) / 1000 + "秒前";
        } else if (lastRefreshTime - time < 60 * 60 * 1000) {
            return tips + (lastRefreshTime - time) / (60 * 1000) + "分钟前";
        } else if (lastRefreshTime - time < 24L * 60 * 60 * 1000) {
            return tips + (lastRefreshTime - time) / (60 * 60 * 1000) + "小时前";
        }
        return tips + dateFormat.format(time);
    }

    /**
     * Copies the given posts into the adapter's list, then refreshes, which also resets the
     * relative-time reference. A null argument would fail in addAll.
     */
    public void setPosts(List<PostDetailEntity> posts) {
        this.postList.clear();
        this.postList.addAll(posts);
        this.notifyDataSetChanged();
    }
    /**
     * Stores the row kind and its holder under two separate tag keys, so a recycled view can be
     * checked for kind before its holder is cast.
     */
    private void setViewTag(View view, Integer type, Object holder) {
        if (view == null)
            return;
        view.setTag(ViewIds.section_info_post_adapter_item_type, type);
        view.setTag(ViewIds.section_info_post_adapter_item_holder, holder);
    }

    // 用户头像视图
    static class UserViewHolder {
        SimpleDraweeView ivAvatar;
        TextView tvName;
        TextView tvSection;
        TextView tvTime;
        ImageView ivIdentity;

        UserViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds or reuses the user header row. It loads the avatar through Fresco, fills the time and
     * nickname, sets the identity badge and shows the section label when needed. A null post hides
     * the row.
     */
    private View getUserView(final Object obj, View convertView,
                             final int position) {
        View view = convertView;
        UserViewHolder holder = null;
        // Integer.valueOf(...).equals tolerates a null or foreign tag, so an untagged or
        // other-kind view is never cast to UserViewHolder.
        if (view != null && Integer.valueOf(typeUser).equals(view.getTag(ViewIds.section_info_post_adapter_item_type))) {
            holder = (UserViewHolder) view.getTag(ViewIds.section_info_post_adapter_item_holder);

        } else {
            view = inflater.inflate(
                    LayoutIds.item_rob_sofa_post_user, null);
            holder = new UserViewHolder(view);
            setViewTag(view, typeUser, holder);
        }
        // A recycled view may have been hidden for a null post earlier, so visibility is restored
        // before binding.
        view.setVisibility(View.VISIBLE);
        if (obj != null) {
            final PostDetailEntity postDetail = (PostDetailEntity) obj;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // A user id of 0 clears the controller, so a recycled avatar does not keep the
            // previous user's image.
            if (postDetail.getUserId() != 0) {
                Uri uri = Uri
                        .parse(UserUtils.getAvatarUrl(postDetail.getUserId()));
                com.facebook.imagepipeline.request.ImageRequestBuilder requestBuilder = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(uri);
                // The decode is resized to avatarSize in both dimensions to match the 35-based
                // avatar size.
                requestBuilder.setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(avatarSize, avatarSize));
                requestBuilder.setProgressiveRenderingEnabled(true);
                com.facebook.imagepipeline.request.ImageRequest imageRequest = requestBuilder.build();

                com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder controllerBuilder = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder();
                controllerBuilder.setImageRequest(imageRequest);
                com.facebook.drawee.interfaces.DraweeController ctrl = controllerBuilder.build();

                holder.ivAvatar.setController(ctrl);
            } else {
                holder.ivAvatar.setController(null);
            }

            if (postDetail.getCreateTime() != null) {
                // Passing true suppresses the reply prefix, giving only the relative age.
                holder.tvTime.setText(formatTime(postDetail.getCreateTime(), true));
            } else {
                holder.tvTime.setText("");
            }
            if (postDetail.getUserNickname() != null) {
                holder.tvName.setText(postDetail.getUserNickname());
            } else {
                holder.tvName.setText("");
            }
            holder.ivAvatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isLogin(activity)) {
                        LoginUtils.goToLogin(activity);
                        return;
                    }
                }
            });
            holder.tvName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isLogin(activity)) {
                        LoginUtils.goToLogin(activity);
                        return;
                    }
                }
            });
            // VIP wins over teacher when both are set; neither hides the badge so a recycled row
            // loses a stale icon.
            if (postDetail.isVip()) {

                holder.ivIdentity.setVisibility(View.VISIBLE);
                holder.ivIdentity.setImageResource(DrawableIds.zenvetia_vip);

            } else if (postDetail.isTeacher()) {
                holder.ivIdentity.setVisibility(View.VISIBLE);
                holder.ivIdentity.setImageResource(DrawableIds.teacher);
            } else {
                holder.ivIdentity.setVisibility(View.GONE);
            }
            String sectionName = postDetail.getAlbumParentName();
            // The section is shown for global posts, or for all posts once enableSection was
            // called, and only when a name exists.
            if ((postDetail.isPostGlobal() || showSection)
                    && sectionName != null) {
                holder.tvSection.setVisibility(View.VISIBLE);
                holder.tvSection.setText(sectionName);
                holder.tvSection.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                holder.tvSection.setVisibility(View.GONE);
            }

        } else {
            view.setVisibility(View.GONE);
        }
        return view;
    }

    // 贴子内容视图
    static class ContentViewHolder {
        TextView tvTitle;
        WeiboTextView tvContent;

        ContentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds or reuses the content row. The body is shown folded or expanded according to the
     * post's unfold flag, and the title gets emoticon spans plus optional star and global markers.
     */
    private View getContentView(final Object obj, View convertView) {
        View view = convertView;
        ContentViewHolder holder;
        if (view != null && Integer.valueOf(typeContent).equals(view.getTag(ViewIds.section_info_post_adapter_item_type))) {
            holder = (ContentViewHolder) view
                    .getTag(ViewIds.section_info_post_adapter_item_holder);
        } else {
            view = inflater.inflate(
                    LayoutIds.item_section_info_post_content, null);
            holder = new ContentViewHolder(view);
            setViewTag(view, typeContent, holder);
        }
        view.setVisibility(View.VISIBLE);
        if (obj != null) {
            
            final PostDetailEntity postDetail = (PostDetailEntity) obj;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            if (!TextUtils.isEmpty(postDetail.getContent())) {
                holder.tvContent.setVisibility(View.VISIBLE);
                // The unfold flag lives on the entity, so a post the user expanded stays expanded
                // when its row is recycled and rebound.
                if (!postDetail.isHasUnfold()) {
                    holder.tvContent
                            .setWeiboText(EmoticonHelper.toSpannableForView(
                                    (TextView) holder.tvContent,
                                    (CharSequence) postDetail.getContent()));
                } else {

                    holder.tvContent
                            .setText(EmoticonHelper.toSpannableForView(
                                    (TextView) holder.tvContent, (CharSequence) postDetail.getContent()));

                }
                holder.tvContent.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UserUtils.isLogin(activity)) {
                            LoginUtils.goToLogin(activity);
                            return;
                        }
                    }
                });
                // The fold span toggles the state. Expanding sets plain text, records isHasUnfold
                // true and disables folding. The other branch re-applies the folded text and
                // re-enables folding without clearing the flag.
                holder.tvContent
                        .setOnUnfoldClickListner(new SpanClickCallback() {
                            @Override
                            public void onSpanClick(SpanModel span) {
                                View v = holder.tvContent;
                                if (!postDetail.isHasUnfold()) {
                                    ((WeiboTextView) v)
                                            .setText(EmoticonHelper.toSpannableForView(
                                                    (WeiboTextView) v,
                                                    postDetail.getContent()));
                                    postDetail.setHasUnfold(true);
                                    ((WeiboTextView) v).setFoldable(false);

                                } else {
                                    ((WeiboTextView) v)
                                            .setWeiboText(EmoticonHelper.toSpannableForView(
                                                    (WeiboTextView) v,
                                                    postDetail.getContent()));
                                    ((WeiboTextView) v).setFoldable(true);
                                }
                            }
                        });

            } else {
                // An empty or null body hides the text view, leaving only the title.
                holder.tvContent.setVisibility(View.GONE);
            }

            holder.tvTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isLogin(activity)) {
                        LoginUtils.goToLogin(activity);
                        return;
                    }
                }
            });


            // The title is rebuilt from scratch on each bind, so markers appended below do not
            // accumulate across recycles.
            holder.tvTitle.setText(EmoticonHelper.toSpannableForView(
                    holder.tvTitle, (CharSequence) postDetail.getPostSubject()));
            // Markers are appended after the title text, star first, then global, so a post with
            // both shows them in that order.
            if (postDetail.isPostStar()) {
                BBSSpan.appenSpecialSpan(holder.tvTitle);
            }
            if (postDetail.isPostGlobal()) {
                BBSSpan.appenOverallSpan(holder.tvTitle);
            }
        }else {
            view.setVisibility(View.GONE);
        }
        return view;
    }

    // 贴子图片视图
    private View getImageView(final Object obj, View convertView) {
        View view = convertView;
        SectionInfoPostImageLayout image = null;
        if (view != null && Integer.valueOf(typeImage).equals(view.getTag(ViewIds.section_info_post_adapter_item_type))) {
            image = (SectionInfoPostImageLayout) view;
        } else {
            image = new SectionInfoPostImageLayout(activity);
        }

        if (obj != null) {
            final PostDetailEntity postDetail = (PostDetailEntity) obj;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            image.setVisibility(View.VISIBLE);
            image.setList(postDetail.getPostLinkList());
            image.setPostId(postDetail.getPostMasterId());
        } else {
            image.setVisibility(View.GONE);
        }
        view = image;
        return view;
    }

    // 帖子状态信息
    static class StatusViewHolder {
        ImageView ivMsg;
        TextView tvMsgCount;
        ImageView ivShare;
        TextView tvShare;
        RelativeLayout tvlayout;

        StatusViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds or reuses the status row. It wires tap handlers behind a login check, shows a fixed
     * label on the message count and shows the like icon and count from the entity. The tvShare,
     * tvlayout and ivShare taps all go through share.
     */
    private View getStatusView(final Object obj, View convertView) {
        View view = convertView;
        StatusViewHolder holder;

        if (view != null && Integer.valueOf(typeStatus).equals(view.getTag(ViewIds.section_info_post_adapter_item_type))) {
            holder = (StatusViewHolder) view
                    .getTag(ViewIds.section_info_post_adapter_item_holder);
        } else {
            view = inflater.inflate(
                    LayoutIds.robo_sofo_section_post_detail, null);
            holder = new StatusViewHolder(view);
            setViewTag(view, typeStatus, holder);
        }
        if (obj != null) {
            final PostDetailEntity postDetail = (PostDetailEntity) obj;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isLogin(activity)) {
                        LoginUtils.goToLogin(activity);
                        return;
                    }
                }
            });
            holder.tvShare.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isLogin(activity)) {
                        LoginUtils.goToLogin(activity);
                        return;
                    }
                    share(holder, postDetail);
                }
            });
            holder.tvlayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isLogin(activity)) {
                        LoginUtils.goToLogin(activity);
                        return;
                    }
                    share(holder, postDetail);
                }
            });
            holder.ivShare.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isLogin(activity)) {
                        LoginUtils.goToLogin(activity);
                        return;
                    }
                    share(holder, postDetail);
                }
            });
            holder.ivMsg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isLogin(activity)) {
                        LoginUtils.goToLogin(activity);
                        return;
                    }
                }
            });
            // The message count always shows this fixed label instead of a number.
            holder.tvMsgCount.setText("抢沙发");
            holder.tvMsgCount.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isLogin(activity)) {
                        LoginUtils.goToLogin(activity);
                        return;
                    }
                }
            });
            // An isPraise value of 1 means liked. That picks the pressed drawable and records a
            // stat event on every bind of a liked row.
            if (postDetail.getIsPraise() == 1) {
                StatService.trackCustomEvent(activity, "homepage_release_thumb");
                holder.ivShare
                        .setBackgroundResource(DrawableIds.post_more_thumb_up_clicking);

            } else {
                holder.ivShare
                        .setBackgroundResource(DrawableIds.post_more_thumb_up_unclick);
            }
            // A like count of 0 or less shows the fixed label instead of a number.
            if (postDetail.getPraiseCount() > 0) {
                holder.tvShare.setText(postDetail.getPraiseCount() + "");

            } else {
                holder.tvShare.setText("赞");
            }
        }
        return view;
    }

    /**
     * Toggles the like state after a login check, telling handleClick first. It then flips the
     * entity's isPraise and adjusts its count by one, and redraws the holder. Example: liked with
     * 5 likes becomes unliked with 4; unliked with 0 becomes liked and shows 1.
     */
    public void share(final StatusViewHolder holder,
                      final PostDetailEntity postDetail) {
        // Without an activity there is no login check or UI thread to use, so the tap is ignored.
        if (activity == null)
            return;
        if (!UserUtils.isLogin(activity)) {
            LoginUtils.goToLogin(activity);
            return;
        }
        if (handleClick != null)
            handleClick.onShareClick(postDetail);

        // The entity and the views are updated together on the UI thread, so the row and the data
        // agree when the list is next rebound.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                holder.tvShare.setEnabled(true);
                holder.ivShare.setEnabled(true);
                if (postDetail.getIsPraise() == 1) {
                    holder.ivShare
                            .setBackgroundResource(DrawableIds.post_more_thumb_up_unclick);
                    postDetail.setIsPraise(0);
                    postDetail.setPraiseCount(postDetail.getPraiseCount() - 1);
                } else {
                    holder.ivShare
                            .setBackgroundResource(DrawableIds.post_more_thumb_up_clicking);
                    postDetail.setIsPraise(1);
                    postDetail.setPraiseCount(postDetail.getPraiseCount() + 1);
                }
                // After unliking the last like the count reaches 0, and the label replaces the
                // number.
                if (postDetail.getPraiseCount() > 0) {
                    holder.tvShare.setText(postDetail.getPraiseCount() + "");
                } else {
                    holder.tvShare.setText("赞");
                }
            }
        });
    }

    /**
     * One-way switch; the change appears on rows bound after the call.
     */
    public void enableSection() {
        showSection = true;
    }


    /**
     * The listener is optional; when it is null, share still toggles the local like state.
     */
    public void setHandleClick(HandleClick handleClick) {
        this.handleClick = handleClick;
    }

}
