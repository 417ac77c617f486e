/*
 * Binds the views of the layout LayoutIds.activity_new_video_onlive_layout to typed final fields,
 * so callers reach each view without their own findViewById calls. Instances are built along one
 * path: inflate inflates the layout, optionally adds the root to a parent, and hands the root to
 * bind. bind looks up every required child by id, throws NullPointerException naming the first id
 * it cannot find, and otherwise passes all the views to the private constructor. Each of the three
 * static entry points first offers its arguments to PatchProxy.proxy together with the shared
 * static changeQuickRedirect, and returns the proxy's result instead of running its own body when
 * that result is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.core.ui.view.ChatEditText;
import com.zenvetia.core.ui.view.InviteIntroductionView;
import com.zenvetia.course.ui.video.GenseeVideoLayout;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * The constructor is private, so instances come only from bind. Every view field is final and
 * assigned once, which makes a binding a fixed set of references into one inflated tree; inflating
 * again gives a second, independent binding. getRoot is the only member required by ViewBinding.
 */
public final class ActivityNewVideoOnliveLayoutBinding implements ViewBinding {

    /**
     * This is the only mutable state in the class. It is a public static field with no
     * initializer, so it starts as null, and nothing in this file assigns it. Each static method
     * passes it to PatchProxy.proxy. Because it is static, whatever value it holds applies to
     * every binding of this layout at once, not to one instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Holds the same object as activityNewVideoMainvideo, because bind passes the cast root for
     * both parameters. This field is private and is reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from ViewIds.activity_gensee_video_gift_show_layout. findChildViewById is generic, so
     * its type check happens at the assignment in bind. If the layout puts a different view class
     * under this id, bind fails with ClassCastException rather than with the missing-view
     * NullPointerException.
     */
    @NonNull
    public final LinearLayout activityGenseeVideoGiftShowLayout;

    @NonNull
    public final TextView activityNewImmediatelyText;

    @NonNull
    public final ImageView activityNewPptLoadingBg;

    @NonNull
    public final TextView activityNewPptLoadingContent;

    @NonNull
    public final ConstraintLayout activityNewPptLoadingLayout;

    @NonNull
    public final ImageView activityNewVideoBottomTouying;

    @NonNull
    public final ImageView activityNewVideoCloseTeacher;

    @NonNull
    public final RelativeLayout activityNewVideoFreeViewLayout;

    @NonNull
    public final RelativeLayout activityNewVideoGiftFullScreenAnim;

    /**
     * The view under activity_new_video_gift_full_screen_anim_layout must be a
     * VideoOnliveFullScreenAnimation or a subclass of it. Any other class fails the assignment in
     * bind.
     */
    @NonNull
    public final VideoOnliveFullScreenAnimation activityNewVideoGiftFullScreenAnimLayout;

    @NonNull
    public final InviteIntroductionView activityNewVideoIivAdInvite;

    @NonNull
    public final ImageView activityNewVideoImage;

    @NonNull
    public final ImageView activityNewVideoIvMoreOperation;

    @NonNull
    public final ImageView activityNewVideoIvQuizzess;

    @NonNull
    public final LinearLayout activityNewVideoLlSwitch;

    @NonNull
    public final TextView activityNewVideoLoadingFail;

    @NonNull
    public final ProgressBar activityNewVideoLoadingImage;

    @NonNull
    public final RelativeLayout activityNewVideoLoadingLayout;

    /**
     * This field is never looked up by id. bind casts the root view itself and stores it here, so
     * it is the same reference that getRoot returns.
     */
    @NonNull
    public final RelativeLayout activityNewVideoMainvideo;

    @NonNull
    public final LinearLayout activityNewVideoRightBottomChatBtn;

    @NonNull
    public final LinearLayout activityNewVideoRightBottomFeedBackBtn;

    @NonNull
    public final LinearLayout activityNewVideoRightBottomLayout;

    @NonNull
    public final RelativeLayout activityNewVideoRightBottomQuizzesBtn;

    @NonNull
    public final ImageView activityNewVideoRightBottomQuizzesIm;

    @NonNull
    public final RelativeLayout activityNewVideoRightCenterLayout;

    @NonNull
    public final RelativeLayout activityNewVideoRightLayout;

    @NonNull
    public final RelativeLayout activityNewVideoRightVideoLayout;

    @NonNull
    public final RelativeLayout activityNewVideoRlChatLayout;

    @NonNull
    public final RelativeLayout activityNewVideoRlDocview;

    @NonNull
    public final RelativeLayout activityNewVideoRlDocviewLayout;

    @NonNull
    public final RelativeLayout activityNewVideoRlFloat;

    /**
     * A different view from activityNewVideoMainvideo. This one is a child found under
     * ViewIds.activity_new_video_rl_mainvideo, while the other is the root.
     */
    @NonNull
    public final RelativeLayout activityNewVideoRlMainvideo;

    @NonNull
    public final RelativeLayout activityNewVideoRlWindow;

    /**
     * Typed as GenseeVideoLayout, so the view found under activity_new_video_rl_window_layout must
     * be of that class. Its parent activityNewVideoRlWindow is a separate RelativeLayout field.
     */
    @NonNull
    public final GenseeVideoLayout activityNewVideoRlWindowLayout;

    @NonNull
    public final RelativeLayout activityNewVideoTabChat;

    @NonNull
    public final TextView activityNewVideoTabChatText;

    /**
     * Typed as plain View, as are activityNewVideoTabIntrodView and activityNewVideoVDivider. Any
     * view class under these ids is accepted, and only a missing id makes bind fail.
     */
    @NonNull
    public final View activityNewVideoTabChatView;

    @NonNull
    public final RelativeLayout activityNewVideoTabIntrod;

    @NonNull
    public final TextView activityNewVideoTabIntrodText;

    @NonNull
    public final View activityNewVideoTabIntrodView;

    @NonNull
    public final View activityNewVideoVDivider;

    /**
     * One of two ViewPager fields. The other, knowledgeImPage, comes from its own id, so the two
     * pagers are never the same object unless the layout reuses an id.
     */
    @NonNull
    public final ViewPager activityNewVideoViewpager;

    @NonNull
    public final RelativeLayout activityVideoChatLayout;

    @NonNull
    public final Button activityVideoChatroomBtnSend;

    /**
     * ChatEditText is a project view class. The view under activity_video_chatroom_et_message must
     * be one for bind to succeed.
     */
    @NonNull
    public final ChatEditText activityVideoChatroomEtMessage;

    @NonNull
    public final ImageView activityVideoChatroomIvEmoji;

    @NonNull
    public final RelativeLayout activityVideoChatroomLeftView;

    @NonNull
    public final LinearLayout consult;

    @NonNull
    public final ImageView consultClose;

    @NonNull
    public final FrameLayout flMoreOperationActNewVideo;

    @NonNull
    public final TextView itemVideoVideoOnliveQuizzesImage;

    @NonNull
    public final ImageView ivLoadingNewVideo;

    @NonNull
    public final ViewPager knowledgeImPage;

    /**
     * TabLayout comes from the Material components library. The view under knowledge_im_tab must
     * be that class or a subclass.
     */
    @NonNull
    public final TabLayout knowledgeImTab;

    @NonNull
    public final LinearLayout knowledgeImTabLayout;

    @NonNull
    public final MarqueeView marqueeView;

    /**
     * Holds a nested binding, not a view. bind finds the raw view under ViewIds.new_video_promote
     * and wraps it with ActivityNewVideoPromoteBinding.bind before storing it, so callers reach
     * that part of the tree through the nested binding.
     */
    @NonNull
    public final ActivityNewVideoPromoteBinding newVideoPromote;

    @NonNull
    public final LinearLayout promoteViewLayout;

    @NonNull
    public final TextView tvLoadingNewVideo;

    /**
     * One of three MarqueeView fields, together with marqueeView and tvNotifyOnliveActivityLand.
     * Each comes from a separate id and is looked up independently.
     */
    @NonNull
    public final MarqueeView tvNotifyOnliveActivity;

    @NonNull
    public final MarqueeView tvNotifyOnliveActivityLand;

    /**
     * Arguments are positional, and many of them share a type. Swapping two RelativeLayout
     * arguments, such as activityNewVideoRightLayout and activityNewVideoRightVideoLayout, still
     * compiles but silently binds each field to the other's view. The parameter order must
     * therefore match the call in bind exactly.
     */
    private ActivityNewVideoOnliveLayoutBinding(@NonNull RelativeLayout rootView,
                                                @NonNull LinearLayout activityGenseeVideoGiftShowLayout,
                                                @NonNull TextView activityNewImmediatelyText,
                                                @NonNull ImageView activityNewPptLoadingBg,
                                                @NonNull TextView activityNewPptLoadingContent,
                                                @NonNull ConstraintLayout activityNewPptLoadingLayout,
                                                @NonNull ImageView activityNewVideoBottomTouying,
                                                @NonNull ImageView activityNewVideoCloseTeacher,
                                                @NonNull RelativeLayout activityNewVideoFreeViewLayout,
                                                @NonNull RelativeLayout activityNewVideoGiftFullScreenAnim,
                                                @NonNull VideoOnliveFullScreenAnimation activityNewVideoGiftFullScreenAnimLayout,
                                                @NonNull InviteIntroductionView activityNewVideoIivAdInvite,
                                                @NonNull ImageView activityNewVideoImage,
                                                @NonNull ImageView activityNewVideoIvMoreOperation,
                                                @NonNull ImageView activityNewVideoIvQuizzess,
                                                @NonNull LinearLayout activityNewVideoLlSwitch,
                                                @NonNull TextView activityNewVideoLoadingFail,
                                                @NonNull ProgressBar activityNewVideoLoadingImage,
                                                @NonNull RelativeLayout activityNewVideoLoadingLayout,
                                                @NonNull RelativeLayout activityNewVideoMainvideo,
                                                @NonNull LinearLayout activityNewVideoRightBottomChatBtn,
                                                @NonNull LinearLayout activityNewVideoRightBottomFeedBackBtn,
                                                @NonNull LinearLayout activityNewVideoRightBottomLayout,
                                                @NonNull RelativeLayout activityNewVideoRightBottomQuizzesBtn,
                                                @NonNull ImageView activityNewVideoRightBottomQuizzesIm,
                                                @NonNull RelativeLayout activityNewVideoRightCenterLayout,
                                                @NonNull RelativeLayout activityNewVideoRightLayout,
                                                @NonNull RelativeLayout activityNewVideoRightVideoLayout,
                                                @NonNull RelativeLayout activityNewVideoRlChatLayout,
                                                @NonNull RelativeLayout activityNewVideoRlDocview,
                                                @NonNull RelativeLayout activityNewVideoRlDocviewLayout,
                                                @NonNull RelativeLayout activityNewVideoRlFloat,
                                                @NonNull RelativeLayout activityNewVideoRlMainvideo,
                                                @NonNull RelativeLayout activityNewVideoRlWindow,
                                                @NonNull GenseeVideoLayout activityNewVideoRlWindowLayout,
                                                @NonNull RelativeLayout activityNewVideoTabChat,
                                                @NonNull TextView activityNewVideoTabChatText,
                                                @NonNull View activityNewVideoTabChatView,
                                                @NonNull RelativeLayout activityNewVideoTabIntrod,
                                                @NonNull TextView activityNewVideoTabIntrodText,
                                                @NonNull View activityNewVideoTabIntrodView,
                                                @NonNull View activityNewVideoVDivider,
                                                @NonNull ViewPager activityNewVideoViewpager,
                                                @NonNull RelativeLayout activityVideoChatLayout,
                                                @NonNull Button activityVideoChatroomBtnSend,
                                                @NonNull ChatEditText activityVideoChatroomEtMessage,
                                                @NonNull ImageView activityVideoChatroomIvEmoji,
                                                @NonNull RelativeLayout activityVideoChatroomLeftView,
                                                @NonNull LinearLayout consult,
                                                @NonNull ImageView consultClose,
                                                @NonNull FrameLayout flMoreOperationActNewVideo,
                                                @NonNull TextView itemVideoVideoOnliveQuizzesImage,
                                                @NonNull ImageView ivLoadingNewVideo,
                                                @NonNull ViewPager knowledgeImPage,
                                                @NonNull TabLayout knowledgeImTab,
                                                @NonNull LinearLayout knowledgeImTabLayout,
                                                @NonNull MarqueeView marqueeView,
                                                @NonNull ActivityNewVideoPromoteBinding newVideoPromote,
                                                @NonNull LinearLayout promoteViewLayout,
                                                @NonNull TextView tvLoadingNewVideo,
                                                @NonNull MarqueeView tvNotifyOnliveActivity,
                                                @NonNull MarqueeView tvNotifyOnliveActivityLand) {
        // The constructor only stores its arguments. It does no null checks of its own and relies
        // on bind having rejected every null lookup.
        this.rootView = rootView;
        this.activityGenseeVideoGiftShowLayout = activityGenseeVideoGiftShowLayout;
        this.activityNewImmediatelyText = activityNewImmediatelyText;
        this.activityNewPptLoadingBg = activityNewPptLoadingBg;
        this.activityNewPptLoadingContent = activityNewPptLoadingContent;
        this.activityNewPptLoadingLayout = activityNewPptLoadingLayout;
        this.activityNewVideoBottomTouying = activityNewVideoBottomTouying;
        this.activityNewVideoCloseTeacher = activityNewVideoCloseTeacher;
        this.activityNewVideoFreeViewLayout = activityNewVideoFreeViewLayout;
        this.activityNewVideoGiftFullScreenAnim = activityNewVideoGiftFullScreenAnim;
        this.activityNewVideoGiftFullScreenAnimLayout = activityNewVideoGiftFullScreenAnimLayout;
        this.activityNewVideoIivAdInvite = activityNewVideoIivAdInvite;
        this.activityNewVideoImage = activityNewVideoImage;
        this.activityNewVideoIvMoreOperation = activityNewVideoIvMoreOperation;
        this.activityNewVideoIvQuizzess = activityNewVideoIvQuizzess;
        this.activityNewVideoLlSwitch = activityNewVideoLlSwitch;
        this.activityNewVideoLoadingFail = activityNewVideoLoadingFail;
        this.activityNewVideoLoadingImage = activityNewVideoLoadingImage;
        this.activityNewVideoLoadingLayout = activityNewVideoLoadingLayout;
        // Receives the same object as rootView above, because bind passes the cast root view for
        // both parameters.
        this.activityNewVideoMainvideo = activityNewVideoMainvideo;
        this.activityNewVideoRightBottomChatBtn = activityNewVideoRightBottomChatBtn;
        this.activityNewVideoRightBottomFeedBackBtn = activityNewVideoRightBottomFeedBackBtn;
        this.activityNewVideoRightBottomLayout = activityNewVideoRightBottomLayout;
        this.activityNewVideoRightBottomQuizzesBtn = activityNewVideoRightBottomQuizzesBtn;
        this.activityNewVideoRightBottomQuizzesIm = activityNewVideoRightBottomQuizzesIm;
        this.activityNewVideoRightCenterLayout = activityNewVideoRightCenterLayout;
        this.activityNewVideoRightLayout = activityNewVideoRightLayout;
        this.activityNewVideoRightVideoLayout = activityNewVideoRightVideoLayout;
        this.activityNewVideoRlChatLayout = activityNewVideoRlChatLayout;
        this.activityNewVideoRlDocview = activityNewVideoRlDocview;
        this.activityNewVideoRlDocviewLayout = activityNewVideoRlDocviewLayout;
        this.activityNewVideoRlFloat = activityNewVideoRlFloat;
        this.activityNewVideoRlMainvideo = activityNewVideoRlMainvideo;
        this.activityNewVideoRlWindow = activityNewVideoRlWindow;
        this.activityNewVideoRlWindowLayout = activityNewVideoRlWindowLayout;
        this.activityNewVideoTabChat = activityNewVideoTabChat;
        this.activityNewVideoTabChatText = activityNewVideoTabChatText;
        this.activityNewVideoTabChatView = activityNewVideoTabChatView;
        this.activityNewVideoTabIntrod = activityNewVideoTabIntrod;
        this.activityNewVideoTabIntrodText = activityNewVideoTabIntrodText;
        this.activityNewVideoTabIntrodView = activityNewVideoTabIntrodView;
        this.activityNewVideoVDivider = activityNewVideoVDivider;
        this.activityNewVideoViewpager = activityNewVideoViewpager;
        this.activityVideoChatLayout = activityVideoChatLayout;
        this.activityVideoChatroomBtnSend = activityVideoChatroomBtnSend;
        this.activityVideoChatroomEtMessage = activityVideoChatroomEtMessage;
        this.activityVideoChatroomIvEmoji = activityVideoChatroomIvEmoji;
        this.activityVideoChatroomLeftView = activityVideoChatroomLeftView;
        this.consult = consult;
        this.consultClose = consultClose;
        this.flMoreOperationActNewVideo = flMoreOperationActNewVideo;
        this.itemVideoVideoOnliveQuizzesImage = itemVideoVideoOnliveQuizzesImage;
        this.ivLoadingNewVideo = ivLoadingNewVideo;
        this.knowledgeImPage = knowledgeImPage;
        this.knowledgeImTab = knowledgeImTab;
        this.knowledgeImTabLayout = knowledgeImTabLayout;
        this.marqueeView = marqueeView;
        // Stores the nested binding built in bind. The raw view found under new_video_promote is
        // not kept in a field of its own.
        this.newVideoPromote = newVideoPromote;
        this.promoteViewLayout = promoteViewLayout;
        this.tvLoadingNewVideo = tvLoadingNewVideo;
        this.tvNotifyOnliveActivity = tvNotifyOnliveActivity;
        this.tvNotifyOnliveActivityLand = tvNotifyOnliveActivityLand;
    }

    /**
     * Returns the root of the tree that bind was given. This is the same RelativeLayout held in
     * activityNewVideoMainvideo, so changes made through either reference affect one view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument inflate with a null parent and attachToParent false. With no
     * parent, the LayoutInflater has nothing to build layout parameters from, so the root's
     * layout_ attributes from the layout file are not turned into layout parameters. The caller
     * supplies them when it adds the root to a container.
     */
    @NonNull
    public static ActivityNewVideoOnliveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // 补丁方法
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18499, new Class[]{LayoutInflater.class}, ActivityNewVideoOnliveLayoutBinding.class);
        // PatchProxy.proxy receives the arguments, the static changeQuickRedirect, the parameter
        // types and the return type. When the returned result reports isSupported, its result
        // field is cast and returned in place of the body below. A result of any other type would
        // fail that cast with ClassCastException.
        if (patchProxyResult.isSupported) {
            return (ActivityNewVideoOnliveLayoutBinding) patchProxyResult.result;
        }
        // 原有方法
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and, when attachToParent is true, adds the root to parent as its last
     * child before binding. parent may be null only when attachToParent is false. With
     * attachToParent true and a null parent, parent.addView throws NullPointerException after the
     * inflation has already run.
     */
    @NonNull
    public static ActivityNewVideoOnliveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // 补丁方法
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18500, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityNewVideoOnliveLayoutBinding.class);
        // In the proxy's argument array, the boolean is boxed as a Byte, 1 for true and 0 for
        // false. The declared parameter type list still names boolean.class.
        if (patchProxyResult.isSupported) {
            return (ActivityNewVideoOnliveLayoutBinding) patchProxyResult.result;
        }
        // 原有方法
        View root = inflater.inflate(LayoutIds.activity_new_video_onlive_layout, parent, false);
        // The inflater call above always passes false as its third argument, so parent is used
        // only to create layout parameters for the root. Attachment happens here through addView
        // instead. Because the root is added before bind runs, a bind failure leaves the root in
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs every lookup on the freshly inflated root. Any exception it throws
        // propagates out of inflate unchanged.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated tree. The tree's root must be a RelativeLayout,
     * and its descendants must contain every required id. Lookups run in a fixed order that
     * follows the id names alphabetically. The first lookup that returns null stops the search, so
     * only that one id is reported even when several are missing. A root of another class fails
     * its cast with ClassCastException once the lookups before that cast have succeeded.
     */
    @NonNull
    public static ActivityNewVideoOnliveLayoutBinding bind(@NonNull View rootView) {
        // 补丁方法
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18501, new Class[]{View.class}, ActivityNewVideoOnliveLayoutBinding.class);
        // This check runs before any lookup, so a supported proxy result skips both the tree walk
        // and the missing-view check.
        if (patchProxyResult.isSupported) {
            return (ActivityNewVideoOnliveLayoutBinding) patchProxyResult.result;
        }
        // 原有方法
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // A labeled block serves as a forward jump. Every failed lookup uses break missingId to
        // leave the block and lands on the error code after its closing brace. The success path
        // returns from inside the block and never reaches that code. The String named missingId
        // after the block is a separate variable, because Java keeps labels and local variables in
        // different namespaces.
        missingId: {
            // id is set just before each lookup and is not changed by the null check that follows.
            // At any break, it therefore holds exactly the id whose lookup failed.
            id = ViewIds.activity_gensee_video_gift_show_layout;
            // findChildViewById asks each child of rootView to search its own subtree. It returns
            // null when no descendant carries the id, and when several do, it returns the first
            // one found in child order.
            LinearLayout activityGenseeVideoGiftShowLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityGenseeVideoGiftShowLayout == null) {
                break missingId;
            }

            id = ViewIds.activity_new_immediately_text;
            TextView activityNewImmediatelyText = ViewBindings.findChildViewById(rootView, id);
            if (activityNewImmediatelyText == null) {
                break missingId;
            }

            id = ViewIds.activity_new_ppt_loading_bg;
            ImageView activityNewPptLoadingBg = ViewBindings.findChildViewById(rootView, id);
            if (activityNewPptLoadingBg == null) {
                break missingId;
            }

            id = ViewIds.activity_new_ppt_loading_content;
            TextView activityNewPptLoadingContent = ViewBindings.findChildViewById(rootView, id);
            if (activityNewPptLoadingContent == null) {
                break missingId;
            }

            id = ViewIds.activity_new_ppt_loading_layout;
            // ConstraintLayout comes from the androidx constraintlayout library. The layout must
            // declare that class, or a subclass of it, under this id.
            ConstraintLayout activityNewPptLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityNewPptLoadingLayout == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_bottom_touying;
            ImageView activityNewVideoBottomTouying = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoBottomTouying == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_close_teacher;
            ImageView activityNewVideoCloseTeacher = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoCloseTeacher == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_free_view_layout;
            RelativeLayout activityNewVideoFreeViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoFreeViewLayout == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_gift_full_screen_anim;
            RelativeLayout activityNewVideoGiftFullScreenAnim = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoGiftFullScreenAnim == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_gift_full_screen_anim_layout;
            // The found view must be an instance of the project class
            // VideoOnliveFullScreenAnimation. The assignment checks this at run time.
            VideoOnliveFullScreenAnimation activityNewVideoGiftFullScreenAnimLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoGiftFullScreenAnimLayout == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_iiv_ad_invite;
            // Like the other project view types here, InviteIntroductionView must match the class
            // actually declared in the layout under activity_new_video_iiv_ad_invite.
            InviteIntroductionView activityNewVideoIivAdInvite = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoIivAdInvite == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_image;
            ImageView activityNewVideoImage = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoImage == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_iv_more_operation;
            ImageView activityNewVideoIvMoreOperation = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoIvMoreOperation == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_iv_quizzess;
            ImageView activityNewVideoIvQuizzess = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoIvQuizzess == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_ll_switch;
            LinearLayout activityNewVideoLlSwitch = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoLlSwitch == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_loading_fail;
            TextView activityNewVideoLoadingFail = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoLoadingFail == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_loading_image;
            ProgressBar activityNewVideoLoadingImage = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoLoadingImage == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_loading_layout;
            RelativeLayout activityNewVideoLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            // This is the last lookup before the root is taken. id keeps this value until the next
            // assignment below.
            if (activityNewVideoLoadingLayout == null) {
                break missingId;
            }

            // The root view itself is the main video container.
            RelativeLayout activityNewVideoMainvideo = (RelativeLayout) rootView;

            // No lookup or id assignment precedes this point for activityNewVideoMainvideo.
            // findChildViewById searches only the children of the root and would never return the
            // root itself, so the root is taken directly. id still holds
            // activity_new_video_loading_layout, which does not matter, because that lookup has
            // already succeeded.
            id = ViewIds.activity_new_video_right_bottom_chat_btn;
            LinearLayout activityNewVideoRightBottomChatBtn = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoRightBottomChatBtn == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_right_bottom_feed_back_btn;
            LinearLayout activityNewVideoRightBottomFeedBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoRightBottomFeedBackBtn == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_right_bottom_layout;
            LinearLayout activityNewVideoRightBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoRightBottomLayout == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_right_bottom_quizzes_btn;
            RelativeLayout activityNewVideoRightBottomQuizzesBtn = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoRightBottomQuizzesBtn == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_right_bottom_quizzes_im;
            ImageView activityNewVideoRightBottomQuizzesIm = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoRightBottomQuizzesIm == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_right_center_layout;
            RelativeLayout activityNewVideoRightCenterLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoRightCenterLayout == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_right_layout;
            RelativeLayout activityNewVideoRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoRightLayout == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_right_video_layout;
            RelativeLayout activityNewVideoRightVideoLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoRightVideoLayout == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_rl_chat_layout;
            RelativeLayout activityNewVideoRlChatLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoRlChatLayout == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_rl_docview;
            RelativeLayout activityNewVideoRlDocview = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoRlDocview == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_rl_docview_layout;
            RelativeLayout activityNewVideoRlDocviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoRlDocviewLayout == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_rl_float;
            RelativeLayout activityNewVideoRlFloat = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoRlFloat == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_rl_mainvideo;
            // Found as a child under its own id. This is a different view from
            // activityNewVideoMainvideo, which is the root.
            RelativeLayout activityNewVideoRlMainvideo = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoRlMainvideo == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_rl_window;
            RelativeLayout activityNewVideoRlWindow = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoRlWindow == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_rl_window_layout;
            // If the layout declares a plain RelativeLayout here instead of a GenseeVideoLayout,
            // the lookup succeeds but the assignment throws ClassCastException.
            GenseeVideoLayout activityNewVideoRlWindowLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoRlWindowLayout == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_tab_chat;
            RelativeLayout activityNewVideoTabChat = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoTabChat == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_tab_chat_text;
            TextView activityNewVideoTabChatText = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoTabChatText == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_tab_chat_view;
            // The result is assigned to a View, so this lookup cannot fail on type. Only a missing
            // id makes it fail.
            View activityNewVideoTabChatView = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoTabChatView == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_tab_introd;
            RelativeLayout activityNewVideoTabIntrod = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoTabIntrod == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_tab_introd_text;
            TextView activityNewVideoTabIntrodText = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoTabIntrodText == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_tab_introd_view;
            View activityNewVideoTabIntrodView = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoTabIntrodView == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_v_divider;
            View activityNewVideoVDivider = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoVDivider == null) {
                break missingId;
            }

            id = ViewIds.activity_new_video_viewpager;
            // The first of two ViewPager lookups. The second, under knowledge_im_page, is
            // independent of this one.
            ViewPager activityNewVideoViewpager = ViewBindings.findChildViewById(rootView, id);
            if (activityNewVideoViewpager == null) {
                break missingId;
            }

            id = ViewIds.activity_video_chat_layout;
            RelativeLayout activityVideoChatLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityVideoChatLayout == null) {
                break missingId;
            }

            id = ViewIds.activity_video_chatroom_btn_send;
            Button activityVideoChatroomBtnSend = ViewBindings.findChildViewById(rootView, id);
            if (activityVideoChatroomBtnSend == null) {
                break missingId;
            }

            id = ViewIds.activity_video_chatroom_et_message;
            // The found view must be a ChatEditText, otherwise the assignment fails.
            ChatEditText activityVideoChatroomEtMessage = ViewBindings.findChildViewById(rootView, id);
            if (activityVideoChatroomEtMessage == null) {
                break missingId;
            }

            id = ViewIds.activity_video_chatroom_iv_emoji;
            ImageView activityVideoChatroomIvEmoji = ViewBindings.findChildViewById(rootView, id);
            if (activityVideoChatroomIvEmoji == null) {
                break missingId;
            }

            id = ViewIds.activity_video_chatroom_left_view;
            RelativeLayout activityVideoChatroomLeftView = ViewBindings.findChildViewById(rootView, id);
            if (activityVideoChatroomLeftView == null) {
                break missingId;
            }

            id = ViewIds.consult;
            // consult and consultClose are looked up independently. Finding consultClose does not
            // require it to sit inside consult, because every lookup searches the whole tree under
            // rootView.
            LinearLayout consult = ViewBindings.findChildViewById(rootView, id);
            if (consult == null) {
                break missingId;
            }

            id = ViewIds.consultClose;
            ImageView consultClose = ViewBindings.findChildViewById(rootView, id);
            if (consultClose == null) {
                break missingId;
            }

            id = ViewIds.fl_more_operation_act_new_video;
            FrameLayout flMoreOperationActNewVideo = ViewBindings.findChildViewById(rootView, id);
            if (flMoreOperationActNewVideo == null) {
                break missingId;
            }

            id = ViewIds.item_video_video_onlive_quizzes_image;
            TextView itemVideoVideoOnliveQuizzesImage = ViewBindings.findChildViewById(rootView, id);
            if (itemVideoVideoOnliveQuizzesImage == null) {
                break missingId;
            }

            id = ViewIds.iv_loading_new_video;
            ImageView ivLoadingNewVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadingNewVideo == null) {
                break missingId;
            }

            id = ViewIds.knowledge_im_page;
            ViewPager knowledgeImPage = ViewBindings.findChildViewById(rootView, id);
            if (knowledgeImPage == null) {
                break missingId;
            }

            id = ViewIds.knowledge_im_tab;
            TabLayout knowledgeImTab = ViewBindings.findChildViewById(rootView, id);
            if (knowledgeImTab == null) {
                break missingId;
            }

            id = ViewIds.knowledge_im_tab_layout;
            LinearLayout knowledgeImTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (knowledgeImTabLayout == null) {
                break missingId;
            }

            id = ViewIds.marqueeView;
            // The first of three MarqueeView lookups. The other two, tv_notify_onlive_activity and
            // tv_notify_onlive_activity_land, use separate ids.
            MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeView == null) {
                break missingId;
            }

            id = ViewIds.new_video_promote;
            // Found as a plain View because it is not stored directly. The step after the null
            // check wraps it in a nested binding.
            View newVideoPromote = ViewBindings.findChildViewById(rootView, id);
            if (newVideoPromote == null) {
                break missingId;
            }
            // The nested binding is created only after the null check, so
            // ActivityNewVideoPromoteBinding.bind never receives null here. Anything it throws
            // propagates out of this bind.
            ActivityNewVideoPromoteBinding binding_newVideoPromote = ActivityNewVideoPromoteBinding.bind(newVideoPromote);

            id = ViewIds.promote_view_layout;
            LinearLayout promoteViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (promoteViewLayout == null) {
                break missingId;
            }

            id = ViewIds.tv_loading_new_video;
            TextView tvLoadingNewVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingNewVideo == null) {
                break missingId;
            }

            id = ViewIds.tv_notify_onlive_activity;
            MarqueeView tvNotifyOnliveActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyOnliveActivity == null) {
                break missingId;
            }

            id = ViewIds.tv_notify_onlive_activity_land;
            MarqueeView tvNotifyOnliveActivityLand = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyOnliveActivityLand == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The root is cast again for the
            // rootView parameter, and the already cast activityNewVideoMainvideo is passed as
            // well, so both fields receive the same object. The arguments must follow the
            // constructor's parameter order.
            return new ActivityNewVideoOnliveLayoutBinding((RelativeLayout) rootView, activityGenseeVideoGiftShowLayout, activityNewImmediatelyText, activityNewPptLoadingBg, activityNewPptLoadingContent, activityNewPptLoadingLayout, activityNewVideoBottomTouying, activityNewVideoCloseTeacher, activityNewVideoFreeViewLayout, activityNewVideoGiftFullScreenAnim, activityNewVideoGiftFullScreenAnimLayout, activityNewVideoIivAdInvite, activityNewVideoImage, activityNewVideoIvMoreOperation, activityNewVideoIvQuizzess, activityNewVideoLlSwitch, activityNewVideoLoadingFail, activityNewVideoLoadingImage, activityNewVideoLoadingLayout, activityNewVideoMainvideo, activityNewVideoRightBottomChatBtn, activityNewVideoRightBottomFeedBackBtn, activityNewVideoRightBottomLayout, activityNewVideoRightBottomQuizzesBtn, activityNewVideoRightBottomQuizzesIm, activityNewVideoRightCenterLayout, activityNewVideoRightLayout, activityNewVideoRightVideoLayout, activityNewVideoRlChatLayout, activityNewVideoRlDocview, activityNewVideoRlDocviewLayout, activityNewVideoRlFloat, activityNewVideoRlMainvideo, activityNewVideoRlWindow, activityNewVideoRlWindowLayout, activityNewVideoTabChat, activityNewVideoTabChatText, activityNewVideoTabChatView, activityNewVideoTabIntrod, activityNewVideoTabIntrodText, activityNewVideoTabIntrodView, activityNewVideoVDivider, activityNewVideoViewpager, activityVideoChatLayout, activityVideoChatroomBtnSend, activityVideoChatroomEtMessage, activityVideoChatroomIvEmoji, activityVideoChatroomLeftView, consult, consultClose, flMoreOperationActNewVideo, itemVideoVideoOnliveQuizzesImage, ivLoadingNewVideo, knowledgeImPage, knowledgeImTab, knowledgeImTabLayout, marqueeView, binding_newVideoPromote, promoteViewLayout, tvLoadingNewVideo, tvNotifyOnliveActivity, tvNotifyOnliveActivityLand);
        }
        // Reached only through break missingId. getResourceName turns the numeric id into its
        // resource name, so the message names the failed view rather than a number. For example,
        // if the tree lacks only the view under ViewIds.consult, every earlier lookup succeeds, id
        // is set to ViewIds.consult, that lookup returns null, and control lands here with id
        // still equal to ViewIds.consult.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so inflate and bind declare no throws clause. The
        // message is the fixed prefix followed by the resource name of the one failed id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
