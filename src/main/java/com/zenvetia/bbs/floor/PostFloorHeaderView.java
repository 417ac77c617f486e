/*
 * Builds and drives the header of the floor-detail page, showing one floor entry: author avatar,
 * name, content, time, images, praise state and vip or teacher badges. The constructor inflates
 * the binding, adjusts margins and routes child clicks to onClick; bindPostFloor then fills every
 * part from a PostFloorEntity, mostly by posting updates through activity.runOnUiThread. The
 * entity stored by bindPostFloor is shared with onClick and togglePraise, which edit its praise
 * flag and count in place. setKeyboardPraise and setImageHandleClick should be called before
 * binding, and the bind and praise paths need an Activity context.
 */
package com.zenvetia.bbs.floor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.BBSSpan;
import com.zenvetia.bbs.BbsDrawables;
import com.zenvetia.bbs.PostDetailIds;
import com.zenvetia.bbs.databinding.HeaderviewPostFloorBbsBinding;
import com.zenvetia.bbs.post.SectionInfoPostFloorImageLayout;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.entity.PostFloorEntity;
import com.zenvetia.core.span.at.AtUserEntity;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.UserPrefs;

import java.util.List;

import app.user2.UserActionListener;
import app.widget.SelectionListener;

/**
 * 楼中楼的头部view。
 */

public class PostFloorHeaderView extends LinearLayout implements View.OnClickListener {
    /**
     * Passed to the PatchProxy.proxy guard that opens most methods below; when that call reports
     * isSupported, the method returns at once and none of its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by bindPostFloor and read by onClick and togglePraise; togglePraise changes its praise
     * flag and count directly, so the entity stays in step with what the header shows.
     */
    private PostFloorEntity postFloor;
    /**
     * Praise icon supplied from outside through setKeyboardPraise; its background is changed
     * together with the in-header praise button so that both show the same state.
     */
    private ImageView keyboardPraise;
    /**
     * Receives praise and user-navigation events; onClick checks it for null, so a header with no
     * listener still toggles praise locally.
     */
    private UserActionListener handleClick;
    /**
     * Read only when bindPostFloor runs, so a listener set after binding is not passed to the
     * image layout.
     */
    private SelectionListener imageHandleClick;
    /**
     * Chooses what a tap on the intent link does in onClick: open the post detail when true,
     * finish the activity when false.
     */
    private boolean originPost;//标识是否是原帖
    private HeaderviewPostFloorBbsBinding binding;
    private Activity activity;
    private Context context;
    /**
     * Static, so all instances share it; each construction reloads it in initViews, and
     * setImageLayout hands it to the image container.
     */
    private static Drawable placeholder; //image holder


    /**
     * Uses defStyleAttr 0 by delegating to the three-argument constructor.
     */
    public PostFloorHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews has to run before bindClickListeners, because the listeners are attached to views
     * that exist only once the binding is inflated.
     */
    public PostFloorHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // activity stays null for a non-Activity context, and the runOnUiThread calls in binding
        // and praise code then have no activity to use.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        initViews();
        bindClickListeners();
    }

    public PostFloorHeaderView(Context context) {
        this(context, null);
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9334, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // Inflated without a parent and then attached with addView, so the inflated root becomes
        // the only child of this LinearLayout.
        binding = HeaderviewPostFloorBbsBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        // Loaded here so the placeholder is ready before bindPostFloor reaches setImageLayout.
        placeholder = ResourcesCompat.getDrawable(context.getResources(),
                BbsDrawables.logo_drawable_placeholder_650_321, null);
        // Header-specific look: the divider used in list rows is hidden, the intent link is shown
        // and the content text is made selectable.
        binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentDivider.setVisibility(GONE);
        binding.itemSectionPostDetailContentTvIntent.setVisibility(VISIBLE);
        applyMargins();
        binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentTvContent.setTextIsSelectable(true);
    }

    private void applyMargins() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9335, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // Each cast assumes the parent type in the layout: the images block, content text, avatar
        // and floor layout sit in RelativeLayouts, the vip and teacher badges in FrameLayouts;
        // another parent type gives a ClassCastException.
        RelativeLayout.LayoutParams imageLayout = (RelativeLayout.LayoutParams) binding.headerviewPostFloorLayoutImagesBbs.getLayoutParams();
        // Negative left, top and right margins of 10dp stretch the images 10dp past each of those
        // edges, with 10dp of space below; at density 2, -10dp becomes -20px after the int cast.
        imageLayout.setMargins((int) AppUtils2.dp2px(context, -10), (int) AppUtils2.dp2px(context, -10), (int) AppUtils2.dp2px(context, -10), (int) AppUtils2.dp2px(context, 10));
        binding.headerviewPostFloorLayoutImagesBbs.setLayoutParams(imageLayout);

        RelativeLayout.LayoutParams contentTextLayout = (RelativeLayout.LayoutParams) binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentTvContent.getLayoutParams();
        // Start and end margins of 0 put the content text flush with its parent.
        contentTextLayout.setMarginStart((int) AppUtils2.dp2px(context, 0));
        contentTextLayout.setMarginEnd((int) AppUtils2.dp2px(context, 0));
        binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentTvContent.setLayoutParams(contentTextLayout);

        RelativeLayout.LayoutParams avatarLayout = (RelativeLayout.LayoutParams) binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentIvAvatar.getLayoutParams();
        avatarLayout.setMarginStart((int) AppUtils2.dp2px(context, 0));
        binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentIvAvatar.setLayoutParams(avatarLayout);

        FrameLayout.LayoutParams vLayout = (FrameLayout.LayoutParams) binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailVip.getLayoutParams();
        // Vip and teacher badges get the same 25dp start offset, so either one appears in the same
        // spot.
        vLayout.setMarginStart((int) AppUtils2.dp2px(context, 25));
        binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailVip.setLayoutParams(vLayout);

        FrameLayout.LayoutParams teacherLayout = (FrameLayout.LayoutParams) binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailTeacher.getLayoutParams();
        teacherLayout.setMarginStart((int) AppUtils2.dp2px(context, 25));
        binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailTeacher.setLayoutParams(teacherLayout);

        RelativeLayout.LayoutParams floorLayout = (RelativeLayout.LayoutParams) binding.headerviewPostFloorLayoutContentBbs.itemSectionFloorPostDetailLayout.getLayoutParams();
        // Zero end margin keeps the floor praise and comment row against the parent edge.
        floorLayout.setMarginEnd((int) AppUtils2.dp2px(context, 0));
        binding.headerviewPostFloorLayoutContentBbs.itemSectionFloorPostDetailLayout.setLayoutParams(floorLayout);

    }

    /**
     * Fills the header from one entity; a second call rebinds the same views and replaces the
     * stored entity.
     */
    public void bindPostFloor(final PostFloorEntity postFloor) {
        if (PatchProxy.proxy(new Object[]{postFloor}, this, changeQuickRedirect, false, 9339, new Class[]{PostFloorEntity.class},
                Void.TYPE).isSupported) {
            return;
        }
        // A null entity is ignored and leaves the earlier entity and views unchanged.
        if (postFloor == null) {
            return;
        }
        // avatar
        this.postFloor = postFloor;
        // The entity is stored before any view update, so a click that arrives while the posted
        // updates are still pending already sees the new entry.
        loadAvatar(activity, binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentIvAvatar,
                postFloor.getUserId());
        //content text
        String rich = TextUtils.isEmpty(postFloor.getRichText()) ? postFloor.getContent() : postFloor.getRichText();
        // Rich text is used when it is not empty, otherwise plain content. Further down, the name
        // is styled as host when userId equals postMasterUserId, praise counts as on only for
        // isPraise 1, and the teacher update is posted after the vip one so it can override it.
        setContentText(activity, binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentTvContent,
                rich, postFloor.getUserInfoList());
        // time
        setTimeText(activity, binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentTvTime,
                postFloor.getPostFloor(), postFloor.getPostTime());
        // images
        setImageLayout(binding.headerviewPostFloorLayoutImagesBbs,
                postFloor.getPostLinkList(), imageHandleClick);
        // name
        setNameText(activity, binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentTvName,
                postFloor.getUserNickname(), postFloor.getUserId() == postFloor.getPostMasterUserId());

        // set zan
        setPraiseStateOnUiThread(activity, binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentBtnBack,
                keyboardPraise, binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentThumbNum,
                postFloor.getIsPraise() == 1, postFloor.getPraiseCount());
        // set vip
        setVipVisibleOnUiThread(activity, binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailVip,
                postFloor.getIsVip());
        // set teacher
        updateTeacherVisibility(activity, binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailTeacher,
                postFloor.isTeacher());
    }

    /**
     * Flips the praise state locally: updates the entity, both icons, count colour and text, plays
     * the animation, then logs. keyboard 0 animates the in-header button and any other value
     * animates the keyboard icon.
     */
    private void togglePraise(int keyboard) {
        if (PatchProxy.proxy(new Object[]{keyboard}, this, changeQuickRedirect, false, 9357, new Class[]{Integer.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        if (postFloor == null) {
            return;
        }
        // isPraise 0 means not praised yet, so this branch adds a praise; for example a count of
        // 99 becomes 100 and shows "99+", while 98 becomes 99 and shows "99".
        if (postFloor.getIsPraise() == 0) {
            postFloor.setIsPraise(1);
            postFloor.setPraiseCount(postFloor.getPraiseCount() + 1);

            binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentBtnBack.setBackgroundResource(BbsDrawables.post_more_thumb_up_clicking);
            keyboardPraise.setBackgroundResource(BbsDrawables.include_section_post_editlayout_iv_praise_1_new);

            // Animation type 0 goes with praising here and type 1 with unpraising in the other
            // branch.
            if (0 == keyboard) {
                AppUtils2.startPraiseAnimation(0, context, binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentBtnBack);
            } else {
                AppUtils2.startPraiseAnimation(0, context, keyboardPraise);
            }
            binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentThumbNum.setTextColor(Color.parseColor("#CE0000"));
            binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentThumbNum.setText(postFloor.getPraiseCount() <= 99 ? postFloor.getPraiseCount() + "" : "99+");
        } else {
            // Unpraising resets the flag first, then swaps both icons back to their unpraised
            // drawables.
            postFloor.setIsPraise(0);

            binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentBtnBack.setBackgroundResource(BbsDrawables.post_more_thumb_up_unclick);
            keyboardPraise.setBackgroundResource(BbsDrawables.include_section_post_editlayout_iv_praise_new);

            if (0 == keyboard) {
                AppUtils2.startPraiseAnimation(1, context, binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentBtnBack);
            } else {
                AppUtils2.startPraiseAnimation(1, context, keyboardPraise);
            }
            binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentThumbNum.setTextColor(Color.parseColor("#666666"));
            // A count of 1 is set straight to 0 and shown without the 99+ check, since 0 can never
            // pass 99.
            if (postFloor.getPraiseCount() == 1) {
                postFloor.setPraiseCount(0);
                binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentThumbNum.setText(postFloor.getPraiseCount() + "");

            } else {
                // Other counts drop by one; for example 101 becomes 100 and still shows "99+".
                postFloor.setPraiseCount(postFloor.getPraiseCount() - 1);
                binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentThumbNum.setText(postFloor.getPraiseCount() <= 99 ? postFloor.getPraiseCount() + "" : "99+");
            }
        }
        // Logged on every toggle in either direction, keyed by the floor's slave id.
        AnalyticsSender.logActionWithCode(context, "slavepraise", "bbs_floordetail", postFloor.getPostSlaveId());
    }

    /**
     * Every listener set here is this view, so all taps go through onClick and are told apart by
     * view id.
     */
    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9336, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentIvAvatar.setOnClickListener(this);
        binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentBtnBack.setOnClickListener(this);
        binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentTvName.setOnClickListener(this);
        binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailContentThumbNum.setOnClickListener(this);
        binding.headerviewPostFloorLayoutContentBbs.itemSectionFloorPostDetailLayout.setOnClickListener(this);
        binding.itemSectionPostDetailContentTvIntent.setOnClickListener(this);
        binding.headerviewPostFloorLayoutContentBbs.itemSectionFloorPostDetailComment.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9337, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Ids come from PostDetailIds, which have to match the ids in the inflated layout for any
        // branch to fire.
        int id = v.getId();

        // The floor layout, the count text and the praise button all act as one praise toggle.
        if (id == PostDetailIds.item_section_floor_post_detail_layout || id == PostDetailIds.item_section_post_detail_content_thumb_num || id == PostDetailIds.item_section_post_detail_content_btn_back) {
            // Logged-out users get the login dialog, and neither the listener nor the local praise
            // state is touched.
            if (!UserPrefs.isLoggedIn(context)) {
                LoginPrompt.showLoginDialog(context);
                return;
            }
            // The listener is told before the local toggle; refreshPraise(0) animates the
            // in-header button, not the keyboard icon.
            if (handleClick != null) {
                handleClick.onPraiseClick();
            }
            refreshPraise(0);
        } else if (id == PostDetailIds.item_section_post_detail_content_iv_avatar) {
            // Avatar and name taps both open the author's page and differ only in the logged
            // action name.
            if (handleClick != null && postFloor != null) {
                handleClick.toUser(postFloor.getUserId());
                AnalyticsSender.logActionWithCode(context, "clickavatar", "bbs_floordetail", postFloor.getUserId());
            }
        } else if (id == PostDetailIds.item_section_post_detail_content_tv_name) {
            if (handleClick != null && postFloor != null) {
                handleClick.toUser(postFloor.getUserId());
                AnalyticsSender.logActionWithCode(context, "clicknickname", "bbs_floordetail", postFloor.getUserId());
            }
        } else if (id == PostDetailIds.item_section_post_detail_content_tv_intent) {
            // instanceof is false for null, so this check also covers a header without an
            // Activity.
            if (activity != null && activity instanceof PostFloorActivity) {
                // On an original post the tap opens the post detail; otherwise the floor activity
                // closes.
                if (originPost) {
                    ((PostFloorActivity) activity).openPostDetail();
                } else {
                    activity.finish();
                }
            }
        } else if (id == PostDetailIds.item_section_floor_post_detail_comment) {
            // Commenting needs login too; once logged in, the floor activity's keyboard is shown.
            if (!UserPrefs.isLoggedIn(context)) {
                LoginPrompt.showLoginDialog(context);
                return;
            }
            ((PostFloorActivity) activity).showKeyboard();
        }
    }

    /**
     * Public entry for toggling praise, also used by onClick with 0; a non-zero value animates the
     * keyboard icon. The toggle is posted to the UI thread, so callers can be on any thread.
     */
    public void refreshPraise(final int keyboard) {
        if (PatchProxy.proxy(new Object[]{keyboard}, this, changeQuickRedirect, false, 9338, new Class[]{Integer.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        activity.runOnUiThread(() -> togglePraise(keyboard));
    }

    public void setHandleClick(UserActionListener handleClick) {
        this.handleClick = handleClick;
    }

    /**
     * Builds a Fresco request for the user's avatar URL, decoded at a 35dp square; at density 3
     * that is 105 by 105 pixels.
     */
    private static void loadAvatar(Activity activity, final SimpleDraweeView imageView, final int userId) {
        if (PatchProxy.proxy(new Object[]{activity, imageView, userId}, null, changeQuickRedirect, true, 9348, new Class[]{Activity.class, SimpleDraweeView.class, Integer.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        int avatarWidth = (int) AppUtils2.dp2px(activity, 35);

        Uri uri = Uri.parse(UserPrefs.buildUserUrlById(userId));
        //Fresco Request
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(avatarWidth, avatarWidth))
                .build();
        //Fresco Controller
        PipelineDraweeController controller = (PipelineDraweeController) Fresco
                .newDraweeControllerBuilder()
                .setOldController(imageView.getController())
                .setImageRequest(request)
                .setCallerContext(uri)
                .build();
        // Only the controller swap runs on the UI thread; the request is built on the calling
        // thread.
        activity.runOnUiThread(() -> setAvatarController(imageView, controller));
    }

    private static void setAvatarController(SimpleDraweeView imageView, PipelineDraweeController controller) {
        if (PatchProxy.proxy(new Object[]{imageView, controller}, null, changeQuickRedirect, true, 9349, new Class[]{SimpleDraweeView.class, PipelineDraweeController.class},
                Void.TYPE).isSupported) {
            return;
        }
        imageView.setController(controller);
    }

    /**
     * Unlike the name and time setters, this writes straight to the view on the calling thread
     * instead of posting.
     */
    private static void setContentText(Activity activity, final WeiboTextView textView, String rich, List<AtUserEntity> atUserList) {
        if (PatchProxy.proxy(new Object[]{activity, textView, rich, atUserList}, null, changeQuickRedirect, true, 9347, new Class[]{Activity.class, WeiboTextView.class, String.class, List.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Empty or null text hides the content view entirely rather than showing a blank line.
        if (!TextUtils.isEmpty(rich)) {
            textView.setVisibility(View.VISIBLE);
            // The autolink type is set before the text so it applies when the text with @ mentions
            // is set.
            textView.setAutolinkType(13);
            textView.setWeiboTextWithAt(rich, atUserList);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null time leaves whatever text the view already had, so a rebind does not clear
     * it.
     */
    private static void setTimeText(Activity activity, final TextView textView, int floorNum, String time) {
        if (PatchProxy.proxy(new Object[]{activity, textView, floorNum, time}, null, changeQuickRedirect, true, 9346, new Class[]{Activity.class, TextView.class, Integer.TYPE, String.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(time)) {
            activity.runOnUiThread(() -> setTextOnUiThread(textView, time));
        }
    }

    /**
     * Runnable target for setTimeText.
     */
    private static void setTextOnUiThread(TextView textView, String text) {
        if (PatchProxy.proxy(new Object[]{textView, text}, null, changeQuickRedirect, true, 9350, new Class[]{TextView.class, String.class},
                Void.TYPE).isSupported) {
            return;
        }
        textView.setText(text);
    }

    /**
     * Marks the container for floor display and gives it the shared placeholder before any list is
     * set.
     */
    private static void setImageLayout(SectionInfoPostFloorImageLayout imagecontainer, List<ImageLinkEntity> imagelinklist, SelectionListener imageHandleClick) {
        if (PatchProxy.proxy(new Object[]{imagecontainer, imagelinklist, imageHandleClick}, null, changeQuickRedirect, true, 9344, new Class[]{SectionInfoPostFloorImageLayout.class, List.class, SelectionListener.class},
                Void.TYPE).isSupported) {
            return;
        }
        imagecontainer.setShowOnPostFloor(true);
        imagecontainer.setPlaceHolder(placeholder);
        // A null or empty list skips setList, so the container keeps its earlier list.
        if (null != imagelinklist && imagelinklist.size() > 0) {
            imagecontainer.setList(imagelinklist);
        }
    }

    /**
     * Posts up to two updates: the nickname, then the host span. Both go to the same UI thread
     * queue in that order, so the span is appended after the name text.
     */
    private static void setNameText(Activity activity, TextView nameView, String nickname, boolean master) {
        if (PatchProxy.proxy(new Object[]{activity, nameView, nickname, new Byte(master ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9343, new Class[]{Activity.class, TextView.class, String.class, Boolean.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(nickname)) {
            activity.runOnUiThread(() -> setNameTextOnUiThread(nameView, nickname));
        }
        // When master is true but the nickname is empty, the span is appended to whatever text the
        // view already shows.
        if (master) {
            activity.runOnUiThread(() -> applyNameStyle(nameView));
        }
    }

    /**
     * Runnable target for the nickname update.
     */
    private static void setNameTextOnUiThread(TextView nameView, String nickname) {
        if (PatchProxy.proxy(new Object[]{nameView, nickname}, null, changeQuickRedirect, true, 9353, new Class[]{TextView.class, String.class},
                Void.TYPE).isSupported) {
            return;
        }
        nameView.setText(nickname);
    }

    /**
     * Appends the host marker span to the name view's current text.
     */
    private static void applyNameStyle(TextView nameView) {
        if (PatchProxy.proxy(new Object[]{nameView}, null, changeQuickRedirect, true, 9352, new Class[]{TextView.class},
                Void.TYPE).isSupported) {
            return;
        }
        BBSSpan.appendHostSpan(nameView);
    }

    /**
     * Shows the entity's starting praise state; togglePraise handles later changes without going
     * through this method.
     */
    private static void setPraiseStateOnUiThread(Activity activity, ImageView backImageView, ImageView keyboardImageView, TextView praiseCountView, boolean isPraise, int praiseCount) {
        if (PatchProxy.proxy(new Object[]{activity, backImageView, keyboardImageView, praiseCountView, new Byte(isPraise ? (byte) 1 : (byte) 0), new Integer(praiseCount)}, null, changeQuickRedirect, true, 9342, new Class[]{Activity.class, ImageView.class, ImageView.class, TextView.class, Boolean.TYPE, Integer.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        activity.runOnUiThread(() -> updatePraiseViews(backImageView, isPraise, keyboardImageView, praiseCountView, praiseCount));
    }

    /**
     * Sets both icons, the count colour (red when praised, grey otherwise) and the count text from
     * one flag and one count.
     */
    private static void updatePraiseViews(ImageView backImageView, boolean isPraise, ImageView keyboardImageView, TextView praiseCountView, int praiseCount) {
        if (PatchProxy.proxy(new Object[]{backImageView, new Byte(isPraise ? (byte) 1 : (byte) 0), keyboardImageView, praiseCountView, new Integer(praiseCount)}, null, changeQuickRedirect, true, 9354, new Class[]{ImageView.class, Boolean.TYPE, ImageView.class, TextView.class, Integer.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        backImageView.setBackgroundResource(isPraise ? BbsDrawables.post_more_thumb_up_clicking : BbsDrawables.post_more_thumb_up_unclick);
        keyboardImageView.setBackgroundResource(isPraise ? BbsDrawables.include_section_post_editlayout_iv_praise_1_new : BbsDrawables.include_section_post_editlayout_iv_praise_new);
        praiseCountView.setTextColor(Color.parseColor(isPraise ? "#CE0000" : "#666666"));
        // Zero or negative counts show "0"; positive counts show in full with no 99+ cap, so 150
        // shows "150".
        praiseCountView.setText(praiseCount > 0 ? praiseCount + "" : "0");
    }

    /**
     * togglePraise and updatePraiseViews use this view, so it should be set before binding or any
     * praise toggle.
     */
    public void setKeyboardPraise(ImageView keyboardImageView) {
        this.keyboardPraise = keyboardImageView;
    }

    public void setImageHandleClick(SelectionListener imageHandleClick) {
        this.imageHandleClick = imageHandleClick;
    }

    /**
     * Only read when the intent link is tapped in onClick.
     */
    public void setOriginPostState(boolean originPost) {
        this.originPost = originPost;
    }

    /**
     * Visibility follows isVip alone: VISIBLE when true, GONE when false.
     */
    private static void setVipVisibleOnUiThread(Activity activity, ImageView vipImageView, boolean isVip) {
        if (PatchProxy.proxy(new Object[]{activity, vipImageView, new Byte(isVip ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9341, new Class[]{Activity.class, ImageView.class, Boolean.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        activity.runOnUiThread(() -> setViewVisible(vipImageView, isVip));
    }

    /**
     * Posted after the vip update in bindPostFloor, so it runs later on the UI thread and its
     * result wins.
     */
    private void updateTeacherVisibility(Activity activity, ImageView teacherImageView, boolean isTeacher) {
        if (PatchProxy.proxy(new Object[]{activity, teacherImageView, new Byte(isTeacher ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9340, new Class[]{Activity.class, ImageView.class, Boolean.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        activity.runOnUiThread(() -> updateVipVisibility(isTeacher, teacherImageView));
    }

    // Shows the given view; when shown, the vip badge is hidden
    private void updateVipVisibility(boolean isVisible, ImageView vipImageView) {
        // Despite its name, vipImageView here gets the teacher badge from updateTeacherVisibility.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0), vipImageView}, this, changeQuickRedirect, false, 9356, new Class[]{Boolean.TYPE, ImageView.class},
                Void.TYPE).isSupported) {
            return;
        }
        if (isVisible) {
            vipImageView.setVisibility(View.VISIBLE);
            // Hiding the vip badge field means a teacher flag overrides a vip flag when both are
            // set; when false, the vip badge keeps what setVipVisibleOnUiThread gave it.
            binding.headerviewPostFloorLayoutContentBbs.itemSectionPostDetailVip.setVisibility(View.GONE);
            return;
        }
        vipImageView.setVisibility(View.GONE);
    }

    /**
     * GONE instead of INVISIBLE, so a hidden badge takes up no layout space.
     */
    private static void setViewVisible(ImageView imageView, boolean isVisible) {
        if (PatchProxy.proxy(new Object[]{imageView, new Byte(isVisible ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9355, new Class[]{ImageView.class, Boolean.TYPE},
                Void.TYPE).isSupported) {
            return;
        }
        imageView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

}
