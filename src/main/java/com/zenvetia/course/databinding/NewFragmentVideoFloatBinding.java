/*
 * Binds the views of one inflated layout to typed final fields, so callers can reach them without
 * repeated lookups. Callers enter through either inflate overload, which inflates the layout
 * resource and hands its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up each required child in a fixed order and stops at the first one it
 * cannot find, throwing with that view's resource name; otherwise it passes every view to the
 * private constructor. Each of the three static entry points first offers its call to PatchProxy
 * through the shared changeQuickRedirect hook, and returns the proxy's result instead when it
 * reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.course.ui.video.fragvideo.LandVideoChatLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class NewFragmentVideoFloatBinding implements ViewBinding {

    /**
     * Static hook handed to PatchProxy.proxy by each of the three static methods; nothing in this
     * class assigns it, so any value it holds is set from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Outermost view of the layout, returned by getRoot; bind requires it to be a RelativeLayout
     * and also stores the same object in fragmentVideoFloatRlMain.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout activityDurationLayout;

    @NonNull
    public final RelativeLayout activityGenseeSlidingLayout;

    /**
     * Project-specific view type, so the layout must declare that class under this ID for bind's
     * lookup to be assigned here.
     */
    @NonNull
    public final LandVideoChatLayout activityOnVideoChatLayout;

    @NonNull
    public final TextView activitySeeDuration;

    @NonNull
    public final ImageView activitySlidingImage;

    @NonNull
    public final ProgressBar activitySlidingProgressbar;

    @NonNull
    public final TextView activityTotalDuration;

    /**
     * Not filled by a child lookup: bind stores the root view itself here, so this is the same
     * object getRoot returns.
     */
    @NonNull
    public final RelativeLayout fragmentVideoFloatRlMain;

    @NonNull
    public final SeekBar fragmentVideoFloatSeekbarAtAll;

    @NonNull
    public final TextView fragmentVideoFloatTvName;

    @NonNull
    public final ImageView ivDanmu;

    @NonNull
    public final RelativeLayout newFragmentMoreNormal;

    @NonNull
    public final ImageView newFragmentToBackImageview;

    @NonNull
    public final RelativeLayout newFragmentVideoFloatBottomLayout;

    @NonNull
    public final LinearLayout newFragmentVideoFloatBottomPointLayout;

    @NonNull
    public final ImageView newFragmentVideoFloatIvChange;

    @NonNull
    public final ImageView newFragmentVideoFloatIvSmallWindowIm;

    @NonNull
    public final TextView newFragmentVideoFloatIvSwitch;

    @NonNull
    public final ImageView newFragmentVideoFloatPlay;

    @NonNull
    public final ImageView newFragmentVideoFloatShowRightIv;

    @NonNull
    public final TextView newFragmentVideoFloatSpeedChange;

    @NonNull
    public final ImageView newFragmentVideoFloatSpeedChangeOld;

    @NonNull
    public final RelativeLayout newFragmentVideoFloatTopLayout;

    /**
     * Holds the stub as it was found in the tree when bind ran.
     */
    @NonNull
    public final ViewStub newFragmentVideoFloatViewstub;

    @NonNull
    public final RelativeLayout newFramgmentVideoFloatShowLayout;

    @NonNull
    public final MarqueeView noScreenRecordMv;

    @NonNull
    public final LinearLayout replayBtn;

    @NonNull
    public final FrameLayout replayLayout;

    @NonNull
    public final ImageView replayViewBackIv;

    @NonNull
    public final View spaceView;

    @NonNull
    public final TextView tvZhishidian;

    @NonNull
    public final ImageView videoPictureInPicture;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * has returned a view.
     */
    private NewFragmentVideoFloatBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout activityDurationLayout,
            @NonNull RelativeLayout activityGenseeSlidingLayout,
            @NonNull LandVideoChatLayout activityOnVideoChatLayout,
            @NonNull TextView activitySeeDuration, @NonNull ImageView activitySlidingImage,
            @NonNull ProgressBar activitySlidingProgressbar,
            @NonNull TextView activityTotalDuration, @NonNull RelativeLayout fragmentVideoFloatRlMain,
            @NonNull SeekBar fragmentVideoFloatSeekbarAtAll,
            @NonNull TextView fragmentVideoFloatTvName, @NonNull ImageView ivDanmu,
            @NonNull RelativeLayout newFragmentMoreNormal,
            @NonNull ImageView newFragmentToBackImageview,
            @NonNull RelativeLayout newFragmentVideoFloatBottomLayout,
            @NonNull LinearLayout newFragmentVideoFloatBottomPointLayout,
            @NonNull ImageView newFragmentVideoFloatIvChange,
            @NonNull ImageView newFragmentVideoFloatIvSmallWindowIm,
            @NonNull TextView newFragmentVideoFloatIvSwitch,
            @NonNull ImageView newFragmentVideoFloatPlay,
            @NonNull ImageView newFragmentVideoFloatShowRightIv,
            @NonNull TextView newFragmentVideoFloatSpeedChange,
            @NonNull ImageView newFragmentVideoFloatSpeedChangeOld,
            @NonNull RelativeLayout newFragmentVideoFloatTopLayout,
            @NonNull ViewStub newFragmentVideoFloatViewstub,
            @NonNull RelativeLayout newFramgmentVideoFloatShowLayout,
            @NonNull MarqueeView noScreenRecordMv, @NonNull LinearLayout replayBtn,
            @NonNull FrameLayout replayLayout, @NonNull ImageView replayViewBackIv,
            @NonNull View spaceView, @NonNull TextView tvZhishidian,
            @NonNull ImageView videoPictureInPicture) {
        this.rootView = rootView;
        this.activityDurationLayout = activityDurationLayout;
        this.activityGenseeSlidingLayout = activityGenseeSlidingLayout;
        this.activityOnVideoChatLayout = activityOnVideoChatLayout;
        this.activitySeeDuration = activitySeeDuration;
        this.activitySlidingImage = activitySlidingImage;
        this.activitySlidingProgressbar = activitySlidingProgressbar;
        this.activityTotalDuration = activityTotalDuration;
        this.fragmentVideoFloatRlMain = fragmentVideoFloatRlMain;
        this.fragmentVideoFloatSeekbarAtAll = fragmentVideoFloatSeekbarAtAll;
        this.fragmentVideoFloatTvName = fragmentVideoFloatTvName;
        this.ivDanmu = ivDanmu;
        this.newFragmentMoreNormal = newFragmentMoreNormal;
        this.newFragmentToBackImageview = newFragmentToBackImageview;
        this.newFragmentVideoFloatBottomLayout = newFragmentVideoFloatBottomLayout;
        this.newFragmentVideoFloatBottomPointLayout = newFragmentVideoFloatBottomPointLayout;
        this.newFragmentVideoFloatIvChange = newFragmentVideoFloatIvChange;
        this.newFragmentVideoFloatIvSmallWindowIm = newFragmentVideoFloatIvSmallWindowIm;
        this.newFragmentVideoFloatIvSwitch = newFragmentVideoFloatIvSwitch;
        this.newFragmentVideoFloatPlay = newFragmentVideoFloatPlay;
        this.newFragmentVideoFloatShowRightIv = newFragmentVideoFloatShowRightIv;
        this.newFragmentVideoFloatSpeedChange = newFragmentVideoFloatSpeedChange;
        this.newFragmentVideoFloatSpeedChangeOld = newFragmentVideoFloatSpeedChangeOld;
        this.newFragmentVideoFloatTopLayout = newFragmentVideoFloatTopLayout;
        this.newFragmentVideoFloatViewstub = newFragmentVideoFloatViewstub;
        this.newFramgmentVideoFloatShowLayout = newFramgmentVideoFloatShowLayout;
        this.noScreenRecordMv = noScreenRecordMv;
        this.replayBtn = replayBtn;
        this.replayLayout = replayLayout;
        this.replayViewBackIv = replayViewBackIv;
        this.spaceView = spaceView;
        this.tvZhishidian = tvZhishidian;
        this.videoPictureInPicture = videoPictureInPicture;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Narrows the ViewBinding contract to RelativeLayout, the type bind casts the root to.
        return rootView;
    }

    /**
     * Overload for a detached root: after the proxy check it delegates with a null parent and
     * attachToParent false, so LayoutInflater builds no LayoutParams for the root from a parent.
     */
    @NonNull
    public static NewFragmentVideoFloatBinding inflate(@NonNull LayoutInflater inflater) {
        // Packs the argument and its declared type for PatchProxy along with the shared hook; the
        // other two static methods follow the same pattern with their own arguments.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19892,
                new Class[]{LayoutInflater.class}, NewFragmentVideoFloatBinding.class);
        // When the proxy reports isSupported, its result is cast and returned, and the normal path
        // below never runs.
        if (result.isSupported) {
            return (NewFragmentVideoFloatBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewFragmentVideoFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object[] argument array, while the
        // type array still lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 19893,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, NewFragmentVideoFloatBinding.class);
        if (result.isSupported) {
            return (NewFragmentVideoFloatBinding) result.result;
        }
        // Inflates with attachToRoot false even when a parent is given: the parent still supplies
        // LayoutParams for the root, and the call returns the layout root itself rather than the
        // parent that LayoutInflater returns when attaching, which is the view bind needs.
        View root = inflater.inflate(LayoutIds.new_fragment_video_float, parent, false);
        // Attaching is done by hand after inflation instead, so passing true requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound the same way whether or not it was attached.
        return bind(root);
    }

    /**
     * Works on any root that is already inflated, including one from the inflate overloads; it
     * inflates nothing itself.
     */
    @NonNull
    public static NewFragmentVideoFloatBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19894,
                new Class[]{View.class}, NewFragmentVideoFloatBinding.class);
        if (result.isSupported) {
            return (NewFragmentVideoFloatBinding) result.result;
        }
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup just failed.
        int id;
        // Each step stores its ID in id before searching, and the first null result breaks out of
        // this block, so later views are never searched and the exception names only that first
        // missing ID. Example: if the second and fifth views were both absent, the message would
        // name activity_gensee_sliding_layout only.
        missingId: {
            id = ViewIds.activity_duration_layout;
            // findChildViewById searches the views below rootView, and its generic result is cast
            // to the local variable's type on assignment, so a view of another class under this ID
            // throws ClassCastException instead of returning null.
            LinearLayout activityDurationLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityDurationLayout == null) {
                break missingId;
            }

            id = ViewIds.activity_gensee_sliding_layout;
            RelativeLayout activityGenseeSlidingLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityGenseeSlidingLayout == null) {
                break missingId;
            }

            id = ViewIds.activity_on_video_chat_layout;
            LandVideoChatLayout activityOnVideoChatLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityOnVideoChatLayout == null) {
                break missingId;
            }

            id = ViewIds.activity_see_duration;
            TextView activitySeeDuration = ViewBindings.findChildViewById(rootView, id);
            if (activitySeeDuration == null) {
                break missingId;
            }

            id = ViewIds.activity_sliding_image;
            ImageView activitySlidingImage = ViewBindings.findChildViewById(rootView, id);
            if (activitySlidingImage == null) {
                break missingId;
            }

            id = ViewIds.activity_sliding_progressbar;
            ProgressBar activitySlidingProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (activitySlidingProgressbar == null) {
                break missingId;
            }

            id = ViewIds.activity_total_duration;
            TextView activityTotalDuration = ViewBindings.findChildViewById(rootView, id);
            if (activityTotalDuration == null) {
                break missingId;
            }

            // Taken directly instead of looked up because this view is the root itself; the cast
            // throws ClassCastException when the root is not a RelativeLayout, and no null check
            // is needed because rootView is required to be non-null.
            RelativeLayout fragmentVideoFloatRlMain = (RelativeLayout) rootView;

            id = ViewIds.fragment_video_float_seekbar_at_all;
            SeekBar fragmentVideoFloatSeekbarAtAll = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVideoFloatSeekbarAtAll == null) {
                break missingId;
            }

            id = ViewIds.fragment_video_float_tv_name;
            TextView fragmentVideoFloatTvName = ViewBindings.findChildViewById(rootView, id);
            if (fragmentVideoFloatTvName == null) {
                break missingId;
            }

            id = ViewIds.iv_danmu;
            ImageView ivDanmu = ViewBindings.findChildViewById(rootView, id);
            if (ivDanmu == null) {
                break missingId;
            }

            id = ViewIds.new_fragment_more_normal;
            RelativeLayout newFragmentMoreNormal = ViewBindings.findChildViewById(rootView, id);
            if (newFragmentMoreNormal == null) {
                break missingId;
            }

            id = ViewIds.new_fragment_to_back_imageview;
            ImageView newFragmentToBackImageview = ViewBindings.findChildViewById(rootView, id);
            if (newFragmentToBackImageview == null) {
                break missingId;
            }

            id = ViewIds.new_fragment_video_float_bottom_layout;
            RelativeLayout newFragmentVideoFloatBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (newFragmentVideoFloatBottomLayout == null) {
                break missingId;
            }

            id = ViewIds.new_fragment_video_float_bottom_point_layout;
            LinearLayout newFragmentVideoFloatBottomPointLayout = ViewBindings.findChildViewById(rootView, id);
            if (newFragmentVideoFloatBottomPointLayout == null) {
                break missingId;
            }

            id = ViewIds.new_fragment_video_float_iv_change;
            ImageView newFragmentVideoFloatIvChange = ViewBindings.findChildViewById(rootView, id);
            if (newFragmentVideoFloatIvChange == null) {
                break missingId;
            }

            id = ViewIds.new_fragment_video_float_iv_small_window_im;
            ImageView newFragmentVideoFloatIvSmallWindowIm = ViewBindings.findChildViewById(rootView, id);
            if (newFragmentVideoFloatIvSmallWindowIm == null) {
                break missingId;
            }

            id = ViewIds.new_fragment_video_float_iv_switch;
            TextView newFragmentVideoFloatIvSwitch = ViewBindings.findChildViewById(rootView, id);
            if (newFragmentVideoFloatIvSwitch == null) {
                break missingId;
            }

            id = ViewIds.new_fragment_video_float_play;
            ImageView newFragmentVideoFloatPlay = ViewBindings.findChildViewById(rootView, id);
            if (newFragmentVideoFloatPlay == null) {
                break missingId;
            }

            id = ViewIds.new_fragment_video_float_show_right_iv;
            ImageView newFragmentVideoFloatShowRightIv = ViewBindings.findChildViewById(rootView, id);
            if (newFragmentVideoFloatShowRightIv == null) {
                break missingId;
            }

            id = ViewIds.new_fragment_video_float_speed_change;
            TextView newFragmentVideoFloatSpeedChange = ViewBindings.findChildViewById(rootView, id);
            if (newFragmentVideoFloatSpeedChange == null) {
                break missingId;
            }

            id = ViewIds.new_fragment_video_float_speed_change_old;
            ImageView newFragmentVideoFloatSpeedChangeOld = ViewBindings.findChildViewById(rootView, id);
            if (newFragmentVideoFloatSpeedChangeOld == null) {
                break missingId;
            }

            id = ViewIds.new_fragment_video_float_top_layout;
            RelativeLayout newFragmentVideoFloatTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (newFragmentVideoFloatTopLayout == null) {
                break missingId;
            }

            id = ViewIds.new_fragment_video_float_viewstub;
            // A ViewStub removes itself from the tree once it is inflated, so this lookup finds
            // the stub only while it has not yet been inflated.
            ViewStub newFragmentVideoFloatViewstub = ViewBindings.findChildViewById(rootView, id);
            if (newFragmentVideoFloatViewstub == null) {
                break missingId;
            }

            id = ViewIds.new_framgment_video_float_show_layout;
            RelativeLayout newFramgmentVideoFloatShowLayout = ViewBindings.findChildViewById(rootView, id);
            if (newFramgmentVideoFloatShowLayout == null) {
                break missingId;
            }

            id = ViewIds.no_screen_record_mv;
            MarqueeView noScreenRecordMv = ViewBindings.findChildViewById(rootView, id);
            if (noScreenRecordMv == null) {
                break missingId;
            }

            id = ViewIds.replay_btn;
            LinearLayout replayBtn = ViewBindings.findChildViewById(rootView, id);
            if (replayBtn == null) {
                break missingId;
            }

            id = ViewIds.replay_layout;
            FrameLayout replayLayout = ViewBindings.findChildViewById(rootView, id);
            if (replayLayout == null) {
                break missingId;
            }

            id = ViewIds.replay_view_back_iv;
            ImageView replayViewBackIv = ViewBindings.findChildViewById(rootView, id);
            if (replayViewBackIv == null) {
                break missingId;
            }

            id = ViewIds.space_view;
            // Assigned to plain View, so any view class under this ID passes; only its absence
            // fails.
            View spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            id = ViewIds.tv_zhishidian;
            TextView tvZhishidian = ViewBindings.findChildViewById(rootView, id);
            if (tvZhishidian == null) {
                break missingId;
            }

            id = ViewIds.video_picture_in_picture;
            ImageView videoPictureInPicture = ViewBindings.findChildViewById(rootView, id);
            if (videoPictureInPicture == null) {
                break missingId;
            }

            // Reached only when every lookup above has found its view; rootView is cast again for
            // the root field, so that field and fragmentVideoFloatRlMain end up as the same
            // object.
            return new NewFragmentVideoFloatBinding((RelativeLayout) rootView,
                    activityDurationLayout, activityGenseeSlidingLayout, activityOnVideoChatLayout,
                    activitySeeDuration, activitySlidingImage, activitySlidingProgressbar,
                    activityTotalDuration, fragmentVideoFloatRlMain, fragmentVideoFloatSeekbarAtAll,
                    fragmentVideoFloatTvName, ivDanmu, newFragmentMoreNormal,
                    newFragmentToBackImageview, newFragmentVideoFloatBottomLayout,
                    newFragmentVideoFloatBottomPointLayout, newFragmentVideoFloatIvChange,
                    newFragmentVideoFloatIvSmallWindowIm, newFragmentVideoFloatIvSwitch,
                    newFragmentVideoFloatPlay, newFragmentVideoFloatShowRightIv,
                    newFragmentVideoFloatSpeedChange, newFragmentVideoFloatSpeedChangeOld,
                    newFragmentVideoFloatTopLayout, newFragmentVideoFloatViewstub,
                    newFramgmentVideoFloatShowLayout, noScreenRecordMv, replayBtn, replayLayout,
                    replayViewBackIv, spaceView, tvZhishidian, videoPictureInPicture);
        }
        // Turns the failed numeric ID into its resource name for the message; throwing here means
        // no binding with a null field is ever created.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
