/*
 * Draws the header of an impression floor: the author's avatar, name, grade badge, VIP icon,
 * content text and like state. Taps on these views become FloorClickHandler calls. Every
 * constructor ends in the three-argument one, which inflates the header layout, binds the fields
 * from it with ButterKnife and then attaches the click listeners, so the fields exist before
 * listeners are set. The host calls setHandleClick and setImageHandleClick, then bindFloor, which
 * stores the floor and fills the views, mostly by posting small Runnables to the activity's UI
 * thread.
 */
package com.zenvetia.bbs.user.impression;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zenvetia.bbs.DrawableIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.StringIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.post.SectionPostDetailImageLayout;
import com.zenvetia.core.greendao.entity.ImpressionFloorEntity;
import com.zenvetia.core.ui.customView.weiboview.WeiboTextView;
import com.zenvetia.core.ui.gallery.ImageGalleryCallback;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserUtils;

/**
 * 印象贴楼层详情头部
 *
 */
public class ImpressionHeaderView extends LinearLayout implements
        View.OnClickListener {

    /**
     * Set by ButterKnife.bind in initContentView from the inflated header layout.
     */
    SimpleDraweeView ivAvatar;
    ImageView imVip;
    TextView tvGrade;
    RelativeLayout rl_thumbUpLayout;

    TextView tvName;
    /**
     * 时间、楼层号
     */
    TextView tvTimeFloor;

    WeiboTextView tvContent;

    SectionPostDetailImageLayout layoutImage;

    TextView tvThumb;
    /**
     * 删除按钮
     */
    ImageView btnDelete;
    /**
     * 回复按钮
     */
    ImageView btnReply;

    /**
     * 回调接口
     */
    FloorClickHandler clickHandler;
    private ImageGalleryCallback imageClickHandler;

    private Context context;
    /**
     * Set only when the view is built with an Activity context; bindFloor, its setters and onClick
     * post their work through it.
     */
    private Activity activity;
    private View contentView;

    public ImpressionHeaderView(Context context) {
        this(context, null);
    }

    private void bindClickListeners() {
        ivAvatar.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnReply.setOnClickListener(this);
        tvName.setOnClickListener(this);
        tvThumb.setOnClickListener(this);
        rl_thumbUpLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        // Taps on the floor area, the like count or the back button report a floor click to the
        // handler, then post HeaderClickRunnable. The activity ignores the floor click when the
        // user is logged out.
        if (viewId == ViewIds.item_section_floor_post_detail_layout
                || viewId == ViewIds.item_section_post_detail_content_thumb_num
                || viewId == ViewIds.item_section_post_detail_content_btn_back) {
            if (clickHandler != null) {
                clickHandler.onFloorClick();
            }

            activity.runOnUiThread(new HeaderClickRunnable(this));

        // 头像
        } else if (viewId == ViewIds.item_section_post_detail_content_iv_avatar) {
            // 查看个人
            if (clickHandler != null && floorEntity != null) {
                clickHandler.toUser(floorEntity.getUserId());
            }

        // 删除
        } else if (viewId == ViewIds.item_section_post_detail_content_btn_delete) {
            // 删除楼层
            if (clickHandler != null && floorEntity != null) {
                clickHandler.confirmDeleteFloor();
            }

        // 名字
        } else if (viewId == ViewIds.item_section_post_detail_content_tv_name) {
            // A tap on the name does the same as a tap on the avatar; like the delete button, both
            // do nothing until bindFloor has stored a floor.
            if (clickHandler != null && floorEntity != null) {
                clickHandler.toUser(floorEntity.getUserId());
            }
        }
    }

    /**
     * 设置数据-处理点击
     *
     * @param clickHandler
     */
    public void setHandleClick(FloorClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    public void setImageHandleClick(ImageGalleryCallback handler) {
        this.imageClickHandler = handler;
    }

    public ImpressionHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 加载整个贴子的内容View
     */
    private void initContentView() {
        contentView = LinearLayout.inflate(context, LayoutIds.headerview_post_floor, null);
        // Fields are bound against contentView, the inflated child, so bindClickListeners can only
        // run after this.
        ButterKnife.bind(this, contentView);
        addView(contentView);

        tvContent.setTextIsSelectable(true);
        // 设置WeiboTextView的链接点击监听
        tvContent.setOnUrlClickListner(new UrlClickListener(this));
    }

    public ImpressionHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // activity stays null when the context is not an Activity.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }

        initContentView();
        bindClickListeners();
    }

    /**
     * 绑定楼层数据显示
     *
     * @param floor
     */
    public void bindFloor(ImpressionFloorEntity floor) {
        if (floor == null) {
            return;
        }
        floorEntity = floor;
        setGradeBadge(this.activity, tvGrade, floor.getGradeCode());
        loadAvatar(activity, ivAvatar, floor.getUserId());
        setContentText(activity, tvContent, floor.getContent());
        // The delete button is shown only when the logged-in user's id string equals the floor's
        // user id as text; for example, "42" matches user 42.
        setDeleteVisible(this.activity, btnDelete, UserUtils.getUserId(context).equals("" + floor.getUserId()));
        setUserName(this.activity, tvName, floor.getUserNickname(), false);
        // The floor counts as liked only when getHasPraisedComment returns 1; the praise count
        // goes into the replyCount parameter.
        setThumbState(this.activity, btnReply, tvThumb, floor.getHasPraisedComment() == 1, floor.getPraiseCount());

        setVipIcon(activity, imVip, floor.getIsVip());
        // When isVip is 2 the grade badge is hidden, otherwise it is shown; this runs after
        // setVipIcon has posted its update.
        if (floor.getIsVip() == 2) {
            tvGrade.setVisibility(GONE);
        } else {
            tvGrade.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置用户等级的颜色
     */
    private static void setGradeBadge(Activity activity, final TextView tvGrade, final int gradeCode) {
        // 设置用户等级背景颜色
        if (gradeCode <= 5) {
            // Grades up to 5 get the low background, 6 to 10 the mid one, and anything above 10
            // the high one; for example, grade 7 gets mid. Unlike the other setters, this one runs
            // directly on the calling thread.
            tvGrade.setBackgroundResource(DrawableIds.item_section_info_post_user_background_grade_low);
        } else if (gradeCode > 5 && gradeCode <= 10) {
            tvGrade.setBackgroundResource(DrawableIds.item_section_info_post_user_background_grade_mid);
        } else {
            tvGrade.setBackgroundResource(DrawableIds.item_section_info_post_user_background_grade_high);
        }
        // The grade number is turned into a string and passed to the mine_grade_code format.
        tvGrade.setText(activity.getString(StringIds.mine_grade_code, gradeCode + ""));
    }

    private static void setVipIcon(Activity activity, ImageView imVip, final int isVip) {
        activity.runOnUiThread(new VipIconRunnable(isVip, imVip));
    }

    /**
     * 设置赞的状态
     *
     * @param replyView
     * @param replyCount
     */
    private static void setThumbState(Activity activity, final ImageView replyView,
                                      final TextView thumbView,
                                      final boolean hasThumbed, final int replyCount) {
        activity.runOnUiThread(new ThumbStateRunnable(replyView, hasThumbed, thumbView, replyCount));
    }

    private static void setUserName(Activity activity, final TextView tvName, final String userName,
                                    final boolean isFloorZero) {
        // An empty name leaves the old text in place. The style runnable is posted only when
        // isFloorZero is true, and bindFloor always passes false.
        if (!TextUtils.isEmpty(userName)) {
            activity.runOnUiThread(new UserNameRunnable(tvName, userName));
        }

        if (isFloorZero) {
            activity.runOnUiThread(new UserNameStyleRunnable(tvName));
        }
    }

    private static void setDeleteVisible(Activity activity, final ImageView btnDelete,
                                         final boolean visible) {
        activity.runOnUiThread(new DeleteVisibleRunnable(btnDelete, visible));
    }

    private static void setContentText(Activity activity, final WeiboTextView tvContent, final String content) {
        // Empty content is skipped, so the view keeps whatever it showed before.
        if (!TextUtils.isEmpty(content)) {
            activity.runOnUiThread(new ContentTextRunnable(tvContent, content));
        }
    }

    /**
     * 加载头像
     *
     * @param ivAvatar
     * @param userId
     */
    private static void loadAvatar(Activity activity, final SimpleDraweeView ivAvatar,
                                   final int userId) {
        // The target size is 35dp in pixels, for example 105 px at density 3, and is used as both
        // width and height in the resize options.
        final int sizePx = (int) DensityUtils.dip2px(activity, 35.0F);

        Uri uri = Uri.parse(UserUtils.getAvatarUrl(userId));
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(uri);
        request.setResizeOptions(new ResizeOptions(sizePx, sizePx));
        ImageRequest data = request.build();
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        // Passing the old controller lets Fresco reuse it for this view.
        builder.setOldController(ivAvatar.getController());
        PipelineDraweeControllerBuilder pipelineBuilder = builder;
        pipelineBuilder.setImageRequest(data);
        DraweeController controller = pipelineBuilder.setUri(uri).build();
        // The finished controller is applied to the view on the UI thread through
        // AvatarControllerRunnable.
        activity.runOnUiThread(new AvatarControllerRunnable(ivAvatar, controller));
    }

    /**
     * The floor last passed to bindFloor; it is null before that, so onClick skips the profile and
     * delete actions.
     */
    ImpressionFloorEntity floorEntity;
}
