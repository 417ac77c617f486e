/*
 * Feeds a ListView of posts in which each post fills ITEM_COUNT consecutive rows (author, text,
 * images and status bar), with one extra coupon row inserted ahead of the post group at
 * couponPosition while a coupon is set. getView asks getItemViewType for the row's type and
 * getItem for its post, then hands both to a builder that reuses convertView when its type tag
 * matches, fills the views and attaches click handlers that mostly open scheme URLs. Relative
 * times are measured from the moment of the last notifyDataSetChanged, so data changes should go
 * through that call. The flags set by setFromMainPage, setFromMyCollection and
 * setBadgeGradeVisible are read on every bind, so they should be set before rows are drawn. Follow
 * changes go to the server through addFollow, guarded by one shared isFollowing flag, while likes
 * only update the display here and report the tap to handleClick.
 */
package com.zenvetia.bbs.section;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zenvetia.bbs.DrawableIds;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.BBSSpan;
import com.zenvetia.bbs.StringIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.feed.FeedBadgeView;
import com.zenvetia.core.CouponListManager;
import com.zenvetia.core.CouponPackageActivity;
import com.zenvetia.core.CouponsConfigManager;
import app.router.ZenvetiaRouter;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.RequestListener;
import emoticon.EmoticonHelper;
import app.text.SpanClickCallback;
import app.text.SpanModel;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;
import com.zenvetia.core.ui.gallery.ImageGalleryCallback;
import com.zenvetia.core.utils.AvatarDefaults;
import com.zenvetia.core.utils.BaseDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LoginPromptHelper;
import com.zenvetia.core.utils.SchemeUtil;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserUtils;
import com.tencent.stat.StatService;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;


@Deprecated
public class SectionInfoPostAdapter extends BaseAdapter {

    /**
     * Format of post create and modify times as received. getVerbalTime parses with it and returns
     * an empty label when a string does not match.
     */
    private static final SimpleDateFormat SOURCE_DATE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    /**
     * Used for times a day old or older, so those rows show only the date.
     */
    private static final SimpleDateFormat DISPLAY_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Row types within one post's group of ITEM_COUNT rows: position % ITEM_COUNT gives 0 for
     * user, 1 for content, 2 for images and 3 for status.
     */
    private static int TYPE_USER = 0;

    private static int TYPE_CONTENT = TYPE_USER + 1;

    private static int TYPE_IMAGES = TYPE_CONTENT + 1;

    private static int TYPE_STATUS = TYPE_IMAGES + 1;

    /**
     * Rows per post, 4. getCount, getItem and getItemViewType all divide by it or take the
     * remainder.
     */
    public static final int ITEM_COUNT = TYPE_STATUS + 1;

    /**
     * The coupon type is 4, equal to ITEM_COUNT, so it never collides with a remainder of 0 to 3.
     * TYPE_COUNT is therefore 5, and getViewTypeCount reports it so ListView accepts every type
     * that getItemViewType returns.
     */
    private static int TYPE_COUPON = TYPE_STATUS + 1;

    private static int TYPE_COUNT = TYPE_COUPON + 1;

    private LayoutInflater inflater;

    Context mContext;

    /**
     * Held by reference from setEntityList. Changes to the list show only after
     * notifyDataSetChanged.
     */
    private List<PostDetailEntity> entityList;

    /**
     * Coupons stored by setCoupon and handed to the coupon screen when the coupon button is
     * tapped.
     */
    ArrayList<CouponItemEntity> coupons;

    /**
     * Reference time for every relative time label. It is refreshed only in notifyDataSetChanged,
     * so all rows of one refresh measure ages from the same moment.
     */
    private long currentTimeMillis;

    private ImageGalleryCallback imageHandle;

    HandleClick handleClick;


    /**
     * Avatar decode size in pixels: 35dp converted once in the constructor for this context's
     * density.
     */
    private int dimension35;

    private static final long HOUR_MILLIS = 60 * 60 * 1000;

    private static final long DAY_MILLIS = HOUR_MILLIS * 24;

    private static final long MINUTE_MILLIS = 60 * 1000;
    
    /**
     * Shared by every row. While it is true, addFollow ignores further calls, so at most one
     * follow change is in flight across the whole list.
     */
    boolean isFollowing = false;

    /**
     * Main-looper handler used by clickThumbUpImage to post the like display update.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by setFromMainPage. It appends the post's source album to the status row, hides the
     * divider of the very first row and switches the analytics event names.
     */
    private boolean isFromMainPage = false;

    /**
     * Set by setFromMyCollection. It keeps the course card out of user rows, which leaves the
     * follow button logic in charge there.
     */
    private boolean isFromMyCollection = false;

    /**
     * Index of the post group that the coupon row precedes, with -1 meaning no coupon row. For
     * example, 1 puts the coupon at position 4, ahead of the second post's four rows.
     */
    int couponPosition = -1;

    /**
     * Passed as fromTopic when a topic link in this list opens a topic screen.
     */
    public String currentTopic = "";


    /**
     * When a tapped topic link has this name, intent2Topic finishes the current Activity instead
     * of opening the topic.
     */
    public String fromTopic = "";
    
    /**
     * Set by setBadgeGradeVisible and read in getUserView, just before the teacher check that sets
     * the same views again.
     */
    private boolean badgeGradeVisible = false;

    public SectionInfoPostAdapter(Context context) {
        super();
        mContext = context;
        inflater = LayoutInflater.from(context);
        dimension35 = (int) DensityUtils.dpToPx(context, 35);
    }

    /**
     * Does not refresh the list. Call notifyDataSetChanged afterwards, which also renews the
     * reference time.
     */
    public void setEntityList(List<PostDetailEntity> entityList) {
        this.entityList = entityList;
    }

    /**
     * Turns dateTime in yyyy-MM-dd HH:mm:ss form into a short label. Under a day old gives the
     * today prefix plus HH:mm; between one and two days gives the yesterday prefix plus HH:mm; the
     * same calendar year as currentTime gives MM-dd; anything else returns dateTime unchanged. Age
     * comes from the two millisecond arguments, not from dateTime, and an age of exactly one day
     * skips both day branches. A string without a space, dashes or colons throws
     * ArrayIndexOutOfBoundsException, and a non-numeric year throws NumberFormatException.
     */
    private static String calculate(String dateTime, long currentTime, long modifyTime) {

        String[] dateArr = dateTime.split(" ");
        String[] date = dateArr[0].split("-");
        String[] time = dateArr[1].split(":");

        int year = Integer.parseInt(date[0]);
        String month = date[1] + "-" + date[2];
        String hour = time[0] + ":" + time[1];

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        int curYear = calendar.get(Calendar.YEAR);

        long old = currentTime - modifyTime;

        if (old < DAY_MILLIS)
            return "今天 " + hour;
        else if (old > DAY_MILLIS && old < DAY_MILLIS * 2)
            return "昨天 " + hour;
        else if (year == curYear)
            return month;

        return dateTime;
    }

    /**
     * Builds the title and text row. A recycled view is reused only if its type tag says
     * TYPE_CONTENT; otherwise a fresh row is inflated and tagged with its type and holder. A null
     * item hides the row.
     */
    private View getContentView(Object item, @Nullable View convertView) {
        ContentViewHolder holder;

        if (convertView != null
                && Integer.valueOf(TYPE_CONTENT).equals(convertView
                .getTag(ViewIds.section_info_post_adapter_item_type))) {
            holder = (ContentViewHolder) convertView
                    .getTag(ViewIds.section_info_post_adapter_item_holder);
        } else {
            convertView = inflater.inflate(
                    LayoutIds.item_section_info_post_content, null);
            holder = new ContentViewHolder(convertView);
            setTag(convertView, TYPE_CONTENT, holder);
        }

        if (item != null) {
            PostDetailEntity entity = (PostDetailEntity) item;

            // Listeners are replaced on every bind, so a row recycled from another post never
            // opens the previous post. The row opens the post's own targetScheme.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchemeUtil.handleSchemeUrl(mContext,
                            entity.targetScheme);
                }
            });

            if (!TextUtils.isEmpty(entity.getContent())) {
                holder.tvContent.setVisibility(View.VISIBLE);
                // Posts not yet expanded go through setWeiboText. Once hasUnfold is set on the
                // entity, the full text is set directly, so the expanded state survives recycling.
                if (!entity.isHasUnfold()) {
                    holder.tvContent.setWeiboText(entity.getContent());
                } else {
                    holder.tvContent.setText(EmoticonHelper.toSpannableForView(
                            holder.tvContent, (CharSequence) entity.getContent()));
                }
                holder.tvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SchemeUtil.handleSchemeUrl(mContext,
                                "exampleapp://findteacher/postdetail?postId="
                                        + entity.getPostMasterId());
                    }
                });
                // Expanding sets the full text and records hasUnfold on the entity, so later binds
                // of this post skip straight to the full text.
                holder.tvContent
                        .setOnUnfoldClickListner(new SpanClickCallback() {
                            @Override
                            public void onSpanClick(SpanModel view) {
                                holder.tvContent
                                        .setText(EmoticonHelper
                                                .toSpannableForView(
                                                        holder.tvContent,
                                                        (CharSequence) entity.getContent()));
                                entity.setHasUnfold(true);
                            }
                        });
                // Every tapped link goes to both handlers, and each one acts only on its own kind:
                // 3 for topics, 1 for web addresses.
                holder.tvContent
                        .setOnUrlClickListner(new SpanClickCallback() {
                            @Override
                            public void onSpanClick(SpanModel weiboLinkInfo) {
                                intent2Topic(weiboLinkInfo);
                                intent2Url(weiboLinkInfo);
                            }
                        });
            } else {
                holder.tvContent.setVisibility(View.GONE);
            }

            holder.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchemeUtil.handleSchemeUrl(mContext,
                            "exampleapp://findteacher/postdetail?postId="
                                    + entity.getPostMasterId());
                }
            });

            // An empty subject hides the title. Otherwise emoticon codes in it are turned into
            // spans for tvTitle.
            if (TextUtils.isEmpty(entity.getPostSubject())) {
                holder.tvTitle.setVisibility(View.GONE);
            } else {
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(EmoticonHelper.toSpannableForView(holder.tvTitle,
                        (CharSequence) entity.getPostSubject()));
            }

            // The star and global marks are appended after the title text is set, because setting
            // text later would replace them. They are appended even when the title is hidden.
            if (entity.isPostStar()) {
                BBSSpan.appenSpecialSpan(holder.tvTitle);
            }
            if (entity.isPostGlobal()) {
                BBSSpan.appenOverallSpan(holder.tvTitle);
            }
        } else {
            // getItem returns null past the end of the list, and such a row is hidden rather than
            // filled.
            convertView.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ContentViewHolder {

        TextView tvTitle;

        WeiboTextView tvContent;

        ContentViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Inflates a new coupon row on each call and does not reuse convertView. On tap, the stored
     * coupons go into the shared CouponListManager, cleared first so only this list is present,
     * and then CouponPackageActivity starts with from_Type 1. With no coupons, a centred toast is
     * shown instead.
     */
    private View getCouponView(@Nullable View convertView) {
        View view = inflater.inflate(
                LayoutIds.item_section_info_post_coupon, null);
        ImageButton imageButton = view
                .findViewById(ViewIds.item_section_info_post_coupon_btn);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (coupons != null && coupons.size() > 0) {
                    Intent intent = new Intent(mContext,
                            CouponPackageActivity.class);
                    intent.putExtra("from_Type", 1);

                    CouponListManager couponListManager = CouponListManager
                            .getInstance();
                    couponListManager.clear();
                    couponListManager.addAll(coupons);
                    mContext.startActivity(intent);
                } else {
                    Toast toast = Toast.makeText(mContext, "没有您可领取的优惠券", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });
        return view;
    }

    /**
     * The image row is a SectionInfoPostImageLayout created in code with a white background. It
     * receives the post's link list and post id, and a null item hides it.
     */
    private View getImagesView(Object item, @Nullable View convertView) {
        SectionInfoPostImageLayout holder;

        if (convertView != null
                && Integer.valueOf(TYPE_IMAGES).equals(convertView
                .getTag(ViewIds.section_info_post_adapter_item_type))) {
            holder = (SectionInfoPostImageLayout) convertView;
        } else {
            holder = new SectionInfoPostImageLayout(mContext);
            holder.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        if (item != null) {
            PostDetailEntity entity = (PostDetailEntity) item;
            holder.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Prefers the post's own targetScheme and falls back to the post detail scheme
                    // built from the post id.
                    if (!TextUtils.isEmpty(entity.targetScheme)) {
                        SchemeUtil.handleSchemeUrl(mContext,
                                entity.targetScheme);
                    } else {
                        SchemeUtil.handleSchemeUrl(mContext,
                                "exampleapp://findteacher/postdetail?postId="
                                        + entity.getPostMasterId());
                    }

                }
            });
            holder.setVisibility(View.VISIBLE);
            holder.setList(entity.getPostLinkList());
            holder.setPostId(entity.getPostMasterId());
        } else {
            holder.setVisibility(View.GONE);
        }
        return holder;
    }

    /**
     * Builds the status bar row with like, share and reply areas and the time label. A recycled
     * view is reused when its type tag is TYPE_STATUS. Nothing is bound when item is null.
     */
    private View getStatusView(Object item, View convertView) {
        StatusViewHolder holder;

        if (convertView != null
                && Integer.valueOf(TYPE_STATUS).equals(convertView
                .getTag(ViewIds.section_info_post_adapter_item_type))) {
            holder = (StatusViewHolder) convertView
                    .getTag(ViewIds.section_info_post_adapter_item_holder);
        } else {
            convertView = inflater.inflate(
                    LayoutIds.item_section_info_post_status1, null);
            holder = new StatusViewHolder(convertView);
            setTag(convertView, TYPE_STATUS, holder);
        }

        if (item != null) {
            PostDetailEntity entity = (PostDetailEntity) item;

            // isPraise 1 marks a post the current user has liked. Binding such a row shows the
            // liked icon and records an analytics event whose name depends on isFromMainPage.
            if (entity.getIsPraise() == 1) {
                holder.ivShare
                        .setBackgroundResource(DrawableIds.post_more_thumb_up_clicking);
                if (isFromMainPage){
                    StatService.trackCustomEvent(mContext, "homepage_post_thumb");
                }else{
                    StatService.trackCustomEvent(mContext, "bbs_thumb");
                }
            } else {
                holder.ivShare
                        .setBackgroundResource(DrawableIds.post_more_thumb_up_unclick);
            }
            // Counts above zero show the number; zero or less shows a text label in its place. The
            // share and reply counts below follow the same rule.
            if (entity.getPraiseCount() > 0) {
                holder.tvShare.setText(entity.getPraiseCount() + "");
            } else {
                holder.tvShare.setText("赞");
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchemeUtil.handleSchemeUrl(mContext,
                            "exampleapp://findteacher/postdetail?postId="
                                    + entity.getPostMasterId());
                }
            });

            // The like text, its container and the icon all run the same handler, so a tap
            // anywhere in the like area counts. Each one asks for login first.
            holder.tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserUtils.isLogin(mContext)) {
                        clickThumbUpImage(holder, entity);
                    } else {
                        LoginPromptHelper.showLoginDialog(mContext);
                    }
                }
            });

            holder.tvlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserUtils.isLogin(mContext)) {
                        clickThumbUpImage(holder, entity);
                    } else {
                        LoginPromptHelper.showLoginDialog(mContext);
                    }
                }
            });
            holder.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserUtils.isLogin(mContext)) {
                        clickThumbUpImage(holder, entity);
                    } else {
                        LoginPromptHelper.showLoginDialog(mContext);
                    }
                }
            });

            // Prefers the modify time and falls back to the create time. Either one is turned into
            // a relative label by getVerbalTime.
            String statusTime;
            if (entity.getModifyTime() != null) {
                statusTime = getVerbalTime(entity.getModifyTime());
            } else {
                statusTime = getVerbalTime(entity.getCreateTime());
            }

            // On the main page, the album parent name is appended inside a font tag, which
            // Html.fromHtml below renders in colour. Tapping the time then opens that album by its
            // parent id.
            if (isFromMainPage) {
                statusTime = statusTime + " 来自<font color='#ce0000'>"
                        + entity.getAlbumParentName() + "</font>";

                holder.tvModifyTime.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SchemeUtil.handleSchemeUrl(mContext,
                                "exampleapp://bbs/detail?albumId="
                                        + entity.getAlbumParentId());
                    }
                });
            }

            holder.tvModifyTime.setText(Html.fromHtml(statusTime));

            if (entity.getShareCount() > 0) {
                holder.tvShareRight.setText(entity.getShareCount() + "");
            } else {
                holder.tvShareRight.setText("分享");
            }
            // Sharing requires a logged-in user. The share itself is left to handleClick, and
            // nothing happens when none is set.
            holder.llShareRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserUtils.isLogin(mContext)) {
                        LoginPromptHelper.showLoginDialog(mContext);
                        return;
                    }
                    if (handleClick != null) {
                        handleClick.onShareClick(entity);
                    }
                }
            });

            if (entity.getReplyCount() > 0) {
                holder.tvMsgCount.setText(entity.getReplyCount() + "");
            } else {
                holder.tvMsgCount.setText("评论");
            }
            // Uses handleSchemeScheme, whose argument order is the URL first and the context
            // second, the reverse of handleSchemeUrl.
            holder.llMsgCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchemeUtil
                            .handleSchemeScheme(
                                    "exampleapp://findteacher/postdetail?postId="
                                            + entity.getPostMasterId(),
                                    mContext);
                }
            });
        }
        return convertView;
    }


    static class StatusViewHolder {

        TextView tvModifyTime;

        TextView tvMsgCount;

        ImageView ivShare;

        TextView tvShare;

        LinearLayout tvlayout;

        TextView tvShareRight;

        LinearLayout llShareRight;
        LinearLayout llMsgCount;

        StatusViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Handles a tap on the like area. Without login it shows the login dialog and stops. Otherwise
     * it reports the entity to handleClick through onShareClick and then updates the shown icon
     * and count.
     */
    public void clickThumbUpImage(final StatusViewHolder holder,
                                  final PostDetailEntity entity) {
        if (!UserUtils.isLogin(mContext)) {
            LoginPromptHelper.showLoginDialog(mContext);
            return;
        }
        if (handleClick != null) {
            handleClick.onShareClick(entity);
        }
        // Posting to the main looper runs the display change after the current click handling
        // returns, on the UI thread.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {


                // Flips the display from the entity's current state without changing the entity. A
                // liked post with count 5 shows 4; a liked post with count 1 shows the label; an
                // unliked post with count 5 shows 6 and records the analytics event.
                if (entity.getIsPraise() == 1) {

                    holder.ivShare
                            .setBackgroundResource(DrawableIds.post_more_thumb_up_unclick);
                    if (entity.getPraiseCount() > 1) {
                        holder.tvShare.setText(entity.getPraiseCount() - 1 + "");
                    } else {
                        holder.tvShare.setText("赞");
                    }
                } else {
                    holder.ivShare
                            .setBackgroundResource(DrawableIds.post_more_thumb_up_clicking);
                    holder.tvShare.setText((entity.getPraiseCount() + 1) + "");
                    if (isFromMainPage){
                        StatService.trackCustomEvent(mContext, "homepage_post_thumb");
                    }else{
                        StatService.trackCustomEvent(mContext, "bbs_thumb");
                    }
                }
            }
        });
    }

    /**
     * Builds the author row: avatar, name, identity mark, grade, badges, follow button and
     * optional course card. A recycled view is reused when its type tag is TYPE_USER. A null item
     * hides the row.
     */
    private View getUserView(Object item, @Nullable View convertView,
                             final int position) {
        UserViewHolder holder;

        if (convertView != null
                && Integer.valueOf(TYPE_USER).equals(convertView
                .getTag(ViewIds.section_info_post_adapter_item_type))) {
            holder = (UserViewHolder) convertView
                    .getTag(ViewIds.section_info_post_adapter_item_holder);
        } else {
            convertView = inflater.inflate(LayoutIds.item_section_info_post_user, null);
            holder = new UserViewHolder(convertView);
            setTag(convertView, TYPE_USER, holder);
        }
        // Only position 0, the very first row, loses its divider on the main page. When the coupon
        // sits at group 0, position 0 is the coupon row, so no user row matches.
        if (isFromMainPage && position == 0) {
            holder.margin.setVisibility(View.GONE);
        } else {
            holder.margin.setVisibility(View.VISIBLE);
        }

        if (item != null) {
            final PostDetailEntity entity = (PostDetailEntity) item;
            convertView.setVisibility(View.VISIBLE);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchemeUtil.handleSchemeUrl(mContext,
                            "exampleapp://findteacher/postdetail?postId="
                                    + entity.getPostMasterId());
                }
            });

            // A user id of 0 clears the controller so a recycled avatar does not keep the previous
            // picture. Otherwise the avatar URL is decoded at dimension35 pixels square and
            // rendered progressively.
            if (entity.getUserId() != 0) {
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(
                                Uri.parse(UserUtils.getAvatarUrl(entity
                                        .getUserId())))
                        .setResizeOptions(
                                new ResizeOptions(dimension35, dimension35))
                        .setProgressiveRenderingEnabled(true).build();
                AbstractDraweeController controller = Fresco
                        .newDraweeControllerBuilder()
                        .setImageRequest(imageRequest).build();
                holder.ivAvatar.setController(controller);
            } else {
                holder.ivAvatar.setController(null);
            }

            // A null nickname writes an empty string, so a recycled row does not keep the previous
            // name.
            if (entity.getUserNickname() != null) {
                holder.tvName.setText(entity.getUserNickname());
            } else {
                holder.tvName.setText("");
            }

            // When the poster is not yet followed and is not the logged-in user, addFollow runs
            // with true, which sends attentFlag 1. A followed poster goes through a confirmation
            // dialog first. Without login, only the login dialog shows.
            holder.tvFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserUtils.isLogin(mContext)) {
                        if (!entity.isRelation()) {
                            if (entity.getUserId() != UserUtils
                                    .getIntUserId(mContext)) {
                                addFollow(entity.getUserId(), !entity.isRelation(), entity, holder);
                            }
                        } else {
                            showUnFocusDialog(entity, holder);
                        }
                    } else {
                        LoginPromptHelper.showLoginDialog(mContext);
                    }
                }
            });

            holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchemeUtil.handleSchemeUrl(mContext,
                            "exampleapp://my/homepage?userId="
                                    + entity.getUserId() + "");
                }
            });

            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchemeUtil.handleSchemeUrl(mContext,
                            "exampleapp://my/homepage?userId="
                                    + entity.getUserId() + "");
                }
            });

            // Grade bands: up to 5 is low, 6 to 10 is mid, above 10 is high. For example, grade 7
            // gets the mid background and its name colour.
            int lv = entity.gradeCode;
            if (lv <= 5) {
                holder.tvGrade
                        .setBackgroundResource(DrawableIds.item_section_info_post_user_background_grade_low);
                holder.tvGradeName.setTextColor(Color.parseColor("#6BBFFF"));
            } else if (lv > 5 && lv <= 10) {
                holder.tvGrade
                        .setBackgroundResource(DrawableIds.item_section_info_post_user_background_grade_mid);
                holder.tvGradeName.setTextColor(Color.parseColor("#FDB829"));
            } else {
                holder.tvGrade
                        .setBackgroundResource(DrawableIds.item_section_info_post_user_background_grade_high);
                holder.tvGradeName.setTextColor(Color.parseColor("#FF9865"));
            }

            holder.tvGrade.setText(mContext.getString(StringIds.mine_grade_code, entity.gradeCode + ""));
            holder.tvGradeName.setText(entity.gradeName);
            holder.badgeView.setArray(entity.medalList);

            // This sets tvGradeName and badgeView from badgeGradeVisible. The teacher check right
            // after sets both again in each branch, so it decides what finally shows: teachers
            // hide grade, grade name and badges, and everyone else shows all three.
            if(badgeGradeVisible){
                holder.tvGradeName.setVisibility(View.VISIBLE);
                holder.badgeView.setVisibility(View.VISIBLE);
            }else{
                holder.tvGradeName.setVisibility(View.GONE);
                holder.badgeView.setVisibility(View.GONE);
            }
            
            if (entity.isTeacher()) {
                holder.badgeView.setVisibility(View.GONE);
                holder.tvGrade.setVisibility(View.GONE);
                holder.tvGradeName.setVisibility(View.GONE);
            } else {
                holder.badgeView.setVisibility(View.VISIBLE);
                holder.tvGrade.setVisibility(View.VISIBLE);
                holder.tvGradeName.setVisibility(View.VISIBLE);
            }
            holder.tvGrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchemeUtil.handleSchemeUrl(mContext,
                            SchemeUtil.SCHEME_GRADE);
                }
            });
            holder.tvGradeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchemeUtil.handleSchemeUrl(mContext,
                            SchemeUtil.SCHEME_GRADE);
                }
            });
            holder.badgeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SchemeUtil.handleSchemeUrl(mContext,
                            SchemeUtil.SCHEME_MEDAL);
                }
            });

            // VIP is checked before teacher, so a VIP teacher shows the VIP mark.
            if (entity.isVip()) {
                holder.ivIdentity.setVisibility(View.VISIBLE);
                holder.ivIdentity.setImageResource(DrawableIds.zenvetia_vip);
            } else if (entity.isTeacher()) {
                holder.ivIdentity.setVisibility(View.VISIBLE);
                holder.ivIdentity.setImageResource(DrawableIds.teacher);
            } else {
                holder.ivIdentity.setVisibility(View.GONE);
            }

            String prodImage = entity.getProdImage();

            // A course card shows when the post has a product image, except in the collection
            // list. Showing it hides the follow button, and tapping it opens the course by product
            // and category id.
            if (!isFromMyCollection && !TextUtils.isEmpty(prodImage)) {
                holder.ivCardBg.setVisibility(View.VISIBLE);
                holder.ivCardBg.setImageURI(Uri.parse(prodImage));

                final int prodId = entity.getProdId();
                final int categoryId = entity.getCategoryId();

                holder.ivCardBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SchemeUtil.handleSchemeScheme(
                                "exampleapp://homepageview/courseinformation?goodsId="
                                        + prodId + "&categoryId=" + categoryId,
                                mContext);
                    }
                });
                holder.tvFocus.setVisibility(View.GONE);
            } else {
                holder.ivCardBg.setVisibility(View.GONE);
                // Without a card, the follow button appears only for a poster who is neither
                // followed nor the logged-in user. For followed or own posts it stays hidden, with
                // the followed text and colour set anyway.
                if (entity.isRelation()) {
                    holder.tvFocus.setVisibility(View.GONE);
                    holder.tvFocus.setText("已关注");
                    holder.tvFocus.setTextColor(Color.parseColor("#999999"));
                } else if (entity.getUserId() == UserUtils
                        .getIntUserId(mContext)) {
                    holder.tvFocus.setVisibility(View.GONE);
                    holder.tvFocus.setText("已关注");
                    holder.tvFocus.setTextColor(Color.parseColor("#999999"));
                } else {
                    holder.tvFocus.setVisibility(View.VISIBLE);
                    holder.tvFocus.setText("关注");
                    holder.tvFocus.setTextColor(Color.parseColor("#CE0000"));
                }
            }

        } else {
            convertView.setVisibility(View.GONE);
        }
        return convertView;
    }


    static class UserViewHolder {

        SimpleDraweeView ivAvatar;

        SimpleDraweeView ivCardBg;

        View margin;

        TextView tvName;

        ImageView ivIdentity;

        TextView tvGrade;


        FeedBadgeView badgeView;

        TextView tvGradeName;

        TextView tvFocus;

        UserViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Stores the row type and holder under two separate tag keys. The row builders check the type
     * tag before casting the holder, so a view built for another type is never used with the wrong
     * holder class.
     */
    private void setTag(@Nullable View view, @Nullable Integer type,
                        @Nullable Object holder) {
        if (view == null)
            return;
        view.setTag(ViewIds.section_info_post_adapter_item_type, type);
        view.setTag(ViewIds.section_info_post_adapter_item_holder, holder);
    }

    /**
     * Asks before unfollowing. Confirming calls addFollow with !isRelation, which is false for a
     * followed user and so sends attentFlag 0. The dialog is dismissed only when the poster is not
     * the logged-in user.
     */
    public void showUnFocusDialog(final PostDetailEntity entity,
                                  final UserViewHolder holder) {
        final BaseDialog.Builder builder = new BaseDialog.Builder(mContext);
        builder.setMessage(StringIds.cancel_follow_dialog_tips);
        builder.setNegativeText("取消");
        builder.setPositiveText("确定");
        builder.setPositiveListener(new BaseDialog.OnClickListener() {
            @Override
            public void onClick(Dialog dialog, View v) {

                if (entity.getUserId() != UserUtils
                        .getIntUserId(mContext)) {
                    addFollow(entity.getUserId(), !entity.isRelation(), entity, holder);
                    dialog.dismiss();
                }

            }
        });
        builder.create().show();
    }

    /**
     * Sends a follow or unfollow request for attentUserId. relation true sends attentFlag 1, false
     * sends 0, and callers pass the opposite of the current relation. The logged-in user's id and
     * fixed client headers are added. The reply arrives in the listener, which updates entity and
     * holder.
     */
    public void addFollow(int attentUserId, boolean relation,
                          final PostDetailEntity entity, final UserViewHolder holder) {

        // Drops the call while isFollowing is still set by an earlier request; onSuccess clears it
        // when a non-null result arrives.
        if (isFollowing) return;

        isFollowing = true;

        HttpRequestBuilder builder = HttpRequestFactory.create();
        builder.setUrl(ApiUrls.FOLLOW_URL);
        builder.addParam("userId", UserUtils.getUserId(mContext));
        builder.addParam("attentUserId", attentUserId);
        if (relation) {
            builder.addParam("attentFlag", 1);
        } else {
            builder.addParam("attentFlag", 0);
        }
        builder.addHeader("osVersion", "Android-" + Build.VERSION.SDK_INT);
        builder.addHeader("appVersion", DensityUtils.getVersionName(mContext));
        builder.addHeader("channelCode", "CS_APP_ANDROID");
        builder.build().execute(new RequestListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    isFollowing = false;

                    try {
                        JSONObject j = new JSONObject(result);
                        int resultCode = j.getInt("resultCode");
                        // resultCode 1 toggles the entity's relation, then updates the button from
                        // the new value: unfollowed shows the follow text in its colour, and
                        // followed hides the button. Codes -3 and -5 and every other code only
                        // show a toast, as does a reply body that is not valid JSON.
                        if (resultCode == 1) {
                            entity.setRelation(!entity.isRelation());
                            if (!entity.isRelation()) {
                                holder.tvFocus.setText("关注");
                                holder.tvFocus.setTextColor(Color
                                        .parseColor("#CE0000"));
                            } else {
                                holder.tvFocus.setVisibility(View.GONE);
                                holder.tvFocus.setText("已关注");
                                holder.tvFocus.setTextColor(Color
                                        .parseColor("#999999"));
                            }
                        } else if (resultCode == -3) {
                            ToastUtils2.showToast(mContext, "请先登陆");
                        } else if (resultCode == -5) {
                            ToastUtils2.showToast(mContext, "无法关注本人");
                        } else {
                            ToastUtils2.showToast(mContext, "操作失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils2.showToast(mContext, "操作失败");
                    }
                }
            }

            @Override
            public void onFail(int statusCode, String errorMessage) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void setFromMainPage() {
        isFromMainPage = true;
    }

    public void setFromMyCollection() {
        isFromMyCollection = true;
    }

    public void setHandleClick(HandleClick handleClickIn) {
        handleClick = handleClickIn;
    }

    public void setImageHandleClick(ImageGalleryCallback imageHandleIn) {
        imageHandle = imageHandleIn;
    }

    /**
     * Turns a yyyy-MM-dd HH:mm:ss string into an age measured from currentTimeMillis. For example,
     * 45 s gives 45 with the seconds suffix, 90 s gives 1 minute, 3 h 20 min gives 3 hours because
     * the division truncates, and a day or more gives yyyy-MM-dd. Unparseable strings and times
     * after currentTimeMillis give an empty string, including every time while currentTimeMillis
     * is still 0 before the first notifyDataSetChanged.
     */
    private String getVerbalTime(String time) {
        Date modifyTime;
        try {
            modifyTime = SOURCE_DATE_FORMAT.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        long modifyTimeMillis = modifyTime.getTime();
        if (currentTimeMillis - modifyTimeMillis < 0) {
            return "";
        } else if (currentTimeMillis - modifyTimeMillis < MINUTE_MILLIS) {
            return ((currentTimeMillis - modifyTimeMillis) / 1000) + "秒前";
        } else if (currentTimeMillis - modifyTimeMillis < HOUR_MILLIS) {
            return (currentTimeMillis - modifyTimeMillis) / MINUTE_MILLIS
                    + "分钟前";
        } else if (currentTimeMillis - modifyTimeMillis < DAY_MILLIS) {
            return (currentTimeMillis - modifyTimeMillis) / HOUR_MILLIS
                    + "小时前";
        }
        return DISPLAY_DATE_FORMAT.format(modifyTimeMillis);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, not post ids, so every id after the coupon row shifts when a
        // coupon is added or removed.
        return position;
    }

    /**
     * Drops the coupon row and refreshes, which also moves the following rows back by one
     * position.
     */
    public void removeCoupon() {
        couponPosition = -1;
        this.notifyDataSetChanged();
    }

    /**
     * Places the coupon row. When couponPosition is already above 0, the existing placement is
     * kept. Otherwise the row goes at the configured coupon count minus one: a count of 3 puts it
     * before the third post, and 0 gives -1, so no row. While the config is loading, placement
     * waits for the config listener. couponsIn must be an ArrayList, or the cast throws
     * ClassCastException.
     */
    public void setCoupon(List<CouponItemEntity> couponsIn) {
        if (couponPosition > 0) {
            return;
        }
        coupons = (ArrayList<CouponItemEntity>) couponsIn;
        final CouponsConfigManager configManager = CouponsConfigManager
                .getInstance();
        if (configManager.isLoading()) {
            // Runs once the coupon config arrives, then sets couponPosition and refreshes the
            // list.
            configManager.addConfigListener(new CouponsConfigManager.OnCouponsConfigChangeListener() {
                @Override
                public void onConfigUpdate() {
                    couponPosition = configManager.getCouponCount() - 1;
                    notifyDataSetChanged();
                }
            });
            return;
        }
        couponPosition = configManager.getCouponCount() - 1;
        this.notifyDataSetChanged();
    }

    private boolean hasCoupon() {
        return couponPosition >= 0;
    }

    /**
     * The link text has its first and last characters stripped to get the topic name, so it must
     * be at least two characters long; a five-character text yields its middle three. If that is
     * the topic this screen came from, the current Activity finishes instead of opening it again,
     * so mContext must then be an Activity. Links other than topics (kind 3) are ignored.
     */
    final void intent2Topic(SpanModel weiboLinkInfo) {
        if (weiboLinkInfo != null && weiboLinkInfo.kind == 3 && !TextUtils.isEmpty(weiboLinkInfo.text)) {
            String topicName = weiboLinkInfo.text.substring(1,
                    weiboLinkInfo.text.length() - 1);
            if (!TextUtils.isEmpty(fromTopic)) {
                if (topicName.equals(fromTopic)) {
                    Activity activity = (Activity) mContext;
                    if (activity != null)
                        activity.finish();
                    return;
                }
            }
            // Opens the topic screen by route, with the stripped name as topicTitle and this
            // screen's currentTopic as fromTopic.
            ARouter.getInstance().build("/bbs/topicdetail")
                    .withString("topicTitle", topicName)
                    .withString("fromTopic", currentTopic).navigation();
        }
    }

    /**
     * Only links of kind 1 with non-empty text open. They open as a web page whose address is the
     * link text and whose title is empty.
     */
    final void intent2Url(SpanModel weiboLinkInfo) {
        if (weiboLinkInfo != null) {
            if (weiboLinkInfo.text != null && weiboLinkInfo.text.length() >= 1) {
                if (weiboLinkInfo.kind == 1) {
                    ZenvetiaRouter.openWebPageTitled(weiboLinkInfo.text, "");
                }
            }
        }
    }

    public void setBadgeGradeVisible(boolean visible){
        badgeGradeVisible = visible;
    }
    
    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // The coupon takes one extra row at the start of the post group at couponPosition
        if (hasCoupon()
                && position / ITEM_COUNT == couponPosition
                && position % ITEM_COUNT == 0)
            return TYPE_COUPON;
        // After the coupon row, every position moves back one. With couponPosition 1, position 5
        // maps to 4 (user) and position 8 maps to 7 (status), while positions 0 to 3 stay
        // unchanged.
        if (hasCoupon() && position / ITEM_COUNT >= couponPosition) {
            position = position - 1;
        }
        return position % ITEM_COUNT;
    }

    @Override
    public int getCount() {
        // Four rows per post plus one row for the coupon: 3 posts give 12 rows, or 13 with a
        // coupon.
        if (entityList == null)
            return 0;
        else
            return entityList.size() * ITEM_COUNT + (hasCoupon() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        if (entityList == null || entityList.size() < 1)
            return null;
        int index;
        // Rows after the coupon row are shifted by one
        if (hasCoupon() && position / ITEM_COUNT >= couponPosition) {
            index = position - 1;
        } else {
            index = position;
        }
        // Dividing gives the post index. With couponPosition 1, position 6 becomes 5 and then post
        // 1. The coupon row maps to a post too, but getView does not use it.
        index = index / ITEM_COUNT;
        // Past the end, null is returned; the user, content and image builders hide their row for
        // it.
        if (index < entityList.size()) {
            return entityList.get(index);
        }
        return null;
    }

    /**
     * Dispatches on the row type and fetches the post only for post rows, since the coupon row
     * needs none. The blank View at the end is reached only for a type outside 0 to 4.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);

        if (type == TYPE_USER) {
            Object obj = getItem(position);
            return getUserView(obj, convertView, position);
        } else if (type == TYPE_CONTENT) {
            Object obj = getItem(position);
            return getContentView(obj, convertView);
        } else if (type == TYPE_IMAGES) {
            Object obj = getItem(position);
            return getImagesView(obj, convertView);
        } else if (type == TYPE_STATUS) {
            Object obj = getItem(position);
            return getStatusView(obj, convertView);
        } else if (type == TYPE_COUPON) {
            return getCouponView(convertView);
        }

        return new View(mContext);
    }

    @Override
    public void notifyDataSetChanged() {
        // Captures the time before the rows rebuild, so every row of this refresh shows its age
        // from the same moment.
        currentTimeMillis = System.currentTimeMillis();
        super.notifyDataSetChanged();
    }

}
