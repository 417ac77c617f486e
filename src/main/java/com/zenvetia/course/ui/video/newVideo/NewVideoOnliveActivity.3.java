package com.zenvetia.course.ui.video.newVideo;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.net.NetworkUtils;
import com.zenvetia.core.nodestudy.ShortVideoEntity;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.OfflineAttendanceUploader;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityNewVideoOnliveLayoutBinding;
import com.zenvetia.course.ui.video.ChatRoomListener;
import com.zenvetia.course.ui.video.GenseeChatAdapter;
import com.zenvetia.course.ui.video.VideoEventListener;
import com.zenvetia.course.ui.video.fragvideo.VideoBaseActivity;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation;
import com.zenvetia.course.ui.video.newVideo.ask.AskStudentListFragment;
import com.zenvetia.course.ui.video.newVideo.dialog.AnswerCallback;
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectListener;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoInfoDialogHelper;
import com.zenvetia.course.ui.video.VideoGoBackListener;
import com.zenvetia.course.ui.video.VideoPlayerListener;
import com.zenvetia.course.ui.video.newVideo.ChatView;
import com.zenvetia.course.ui.video.newVideo.NewVideoView;
import com.zenvetia.course.ui.video.newVideo.PlayerControls2;
import com.zenvetia.course.ui.video.newVideo.RoomTokenLoader;
import com.zenvetia.course.ui.video.newVideo.VideoDataPresenter;
import com.zenvetia.course.ui.video.newVideo.VideoPlayerControls;
import app.cache.MemoryCache;
import app.callback.Callbacks;
import app.callback2.MessageListener;
import app.knowledge.KnowledgeListCallback;
import app.resources.DrawableRes2;
import app.resources.StringRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;
import ac.ExamListener;
import chat.ChatMessageListener;
import supplier.BooleanSupplier;
import download.VodDownloadDao;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 直播播放界面、点播播放界面
 *
 */
@Route(path = "/course/NewVideoOnliveActivity")
public class NewVideoOnliveActivity extends VideoBaseActivity implements PlayerControls2, ChatView, NewVideoView,
        ChatRoomListener, VideoPlayerListener, LineSelectListener, View.OnClickListener,
        VideoGoBackListener, VideoEventListener, ViewPager.OnPageChangeListener, VideoOnliveFullScreenAnimation.FullScreenAnimationListener, AnswerCallback, Callbacks
        , ExamListener, ChatMessageListener, KnowledgeListCallback, MarqueeView.MarqueeListener, MessageListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = NewVideoOnliveActivity.class.getSimpleName();
    public static boolean isActive = false;
    private VideoPlayerControls control;
    private GenseeChatAdapter onChatAdapter;
    private ActivityNewVideoOnliveLayoutBinding binding;
    private VideoDataPresenter presenter;
    private FragmentManager fragmentManager;
    private String userId;
    private String userName;
    private String classNumber = "";
    private String classStartDate = "";
    private int supplier = -1;
    private int courseStatus = 1;
    private long teacherUnitId;
    private String className = "";
    private String quizzesGroupId = "";
    private boolean isAttend;
    private String playStatus;
    private int isTraining = 0;
    private boolean isFreeCourse = false;
    private String moduleName = "";
    private CourseEntity courseEntity;
    private boolean landOrPortraitStatus = true;
    private FragmentTransaction chatRoomTransaction;
    private String teacherName;
    private VodDownloadDao vodDownloadEntityDaoUtil;
    private final Handler handler = new Handler();
    private AtomicBoolean hasNetStatus = new AtomicBoolean(true);
    private boolean isPlaying;
    private String spVideoStatus;
    private OfflineAttendanceUploader.PlaybackAttendanceTracker offlineAttendanceHandler;

    private boolean isMakeMissed;
    private long shortVideoId;
    private AskStudentListFragment askStudentListFragment;

    private void setChatAdapterMode(boolean isShowHead) {
        if(PatchProxy.proxy(new Object[]{new Byte(isShowHead?(byte)1:(byte)0)},this,changeQuickRedirect,false,27988,new Class[]{boolean.class},Void.TYPE).isSupported) {
            return;
        }

        // Header visibility affects every row, so the whole list is rebound rather than single
        // items.
        onChatAdapter.setShowHead(isShowHead);
        onChatAdapter.notifyDataSetChanged();
    }

    ;

    private void resizeVideoImage(boolean shouldResize) {
        if(PatchProxy.proxy(new Object[]{new Byte(shouldResize?(byte)1:(byte)0)},this,changeQuickRedirect,false,27827,new Class[]{boolean.class},Void.TYPE).isSupported) {
            return;
        }

        // The params object is changed in place, and setLayoutParams is not called afterwards.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.activityNewVideoImage.getLayoutParams();
        // Free courses use the small 97 dp height when courseStatus is 1, other courses when it is
        // 0. All other cases use 117 dp when shrunk. Expanded, the width is 220 dp and the height
        // is 170 dp, except 206 dp for non-free courses with status other than 0.
        if (isFreeCourse) {
            if (courseStatus == 1) {
                if (shouldResize) {
                    // The dp value is cast to int, so fractional pixels are dropped.
                    params.width = (int) DensityUtils.dipToPx(this, 125);
                    params.height = (int) DensityUtils.dipToPx(this, 97);
                } else {
                    params.width = (int) DensityUtils.dipToPx(this, 220);
                    params.height = (int) DensityUtils.dipToPx(this, 170);
                }
            } else {
                if (shouldResize) {
                    params.width = (int) DensityUtils.dipToPx(this, 125);
                    params.height = (int) DensityUtils.dipToPx(this, 117);
                } else {
                    params.width = (int) DensityUtils.dipToPx(this, 220);
                    params.height = (int) DensityUtils.dipToPx(this, 170);
                }
            }
        } else {
            if (courseStatus == 0) {
                if (shouldResize) {
                    params.width = (int) DensityUtils.dipToPx(this, 125);
                    params.height = (int) DensityUtils.dipToPx(this, 97);
                } else {
                    params.width = (int) DensityUtils.dipToPx(this, 220);
                    params.height = (int) DensityUtils.dipToPx(this, 170);
                }
            } else {
                if (shouldResize) {
                    params.width = (int) DensityUtils.dipToPx(this, 125);
                    params.height = (int) DensityUtils.dipToPx(this, 117);
                } else {
                    params.width = (int) DensityUtils.dipToPx(this, 220);
                    params.height = (int) DensityUtils.dipToPx(this, 206);
                }
            }
        }
    }

    private void onNetworkReconnected() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,27924,new Class[0],Void.TYPE).isSupported) {
            return;
        }

        // The toast shows once per change from disconnected to connected. Repeated reconnect
        // callbacks while already connected stay silent.
        if (!hasNetStatus.get()) {
            hasNetStatus.set(true);
            showMessageOnUiThread("网络已重新连接成功");
        }
    }

    private int fromRightViewStyle = 0;
    private VideoEvaluationViewModel evaluationVmodel;
    private NewVideoFloatFragment floatFragment;

    private void addChatRoomFragment(Fragment fragment) {
        // If a patch installed in changeQuickRedirect handles this call, return without running
        // the body. Every method here starts with the same check.
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 27994, new Class[]{Fragment.class}, Void.TYPE).isSupported) {
            return;
        }

        chatRoomTransaction = fragmentManager.beginTransaction();
        chatRoomTransaction.add(ViewIds.activity_new_video_rl_chat_layout, fragment);
        // commitAllowingStateLoss avoids an exception when state has already been saved.
        // executePendingTransactions then attaches the fragment before this method returns. Each
        // call adds another fragment to the same container.
        chatRoomTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    private void postLoadingStatus(final int status) {
        if(PatchProxy.proxy(new Object[]{new Integer(status)},this,changeQuickRedirect,false,27857,new Class[]{int.class},Void.TYPE).isSupported) {
            return;
        }

        // The loading views are changed, so the update is posted to the UI thread whatever thread
        // calls this.
        runOnUiThread(() -> showLoadingState(status));
    }

    private void initAskStudentFragment() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,27779,new Class[0],Void.TYPE).isSupported) {
            return;
        }

        int ordDetailId = 0;
        int subjectId = 0;
        String teacherEmail = "";
        String subjectName = null;
        if (courseEntity != null) {
            ordDetailId = courseEntity.getOrdDetailId();
            subjectId = courseEntity.getSubjectId();
            teacherEmail = courseEntity.getTeacherEmail();
            subjectName = courseEntity.getSubjectName();
        }
        // Without a course entity, the ids are 0, the email is empty and the subject name is null.
        // teacherUnitId and classNumber come from fields, so initFromIntent must run first.
        askStudentListFragment = AskStudentListFragment.Companion.newInstance(ordDetailId,
                subjectId, teacherUnitId, teacherEmail, classNumber, subjectName);
    }

    private void layoutQuizzesButton(boolean physicalLandscape) {
        if(PatchProxy.proxy(new Object[]{new Byte(physicalLandscape?(byte)1:(byte)0)},this,changeQuickRedirect,false,27992,new Class[]{boolean.class},Void.TYPE).isSupported) {
            return;
        }

        if (!physicalLandscape) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.activityNewVideoIvQuizzess.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The bottom margin is 90 dp in portrait and 50 dp in landscape. Both cases pin the
            // button to the bottom-right corner.
            layoutParams.setMargins(0, 0, 0, (int) DensityUtils.dipToPx(this, 90));
            binding.activityNewVideoIvQuizzess.setLayoutParams(layoutParams);
        } else {
            //显示在右下角
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.activityNewVideoIvQuizzess.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(0, 0, 0, (int) DensityUtils.dipToPx(this, 50));
            binding.activityNewVideoIvQuizzess.setLayoutParams(layoutParams);
        }
    }

    private void switchToPortrait() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,27908,new Class[0],Void.TYPE).isSupported) {
            return;
        }

        setVolume(1);
        // true marks portrait, which is also the field's initial value.
        landOrPortraitStatus = true;
    }

    private void startOfflinePlayback() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,27782,new Class[0],Void.TYPE).isSupported) {
            return;
        }

        VodDownLoadMyEntity entity;
        if (isMakeMissed) {
            // Make-up lessons look up the download by the make-up webcast id. Without a course
            // entity they use classNumber, the same key as a normal lesson.
            entity = vodDownloadEntityDaoUtil.queryByClassNumber(courseEntity == null ? classNumber :
                    courseEntity.getPlayWebcastIdForMakeUp());
        } else {
            entity = vodDownloadEntityDaoUtil.queryByClassNumber(classNumber);
        }

        if (presenter instanceof RoomTokenLoader && "16bit".equals(moduleName)) {
            presenter.setAutoPlay(true);
        }

        // On success, cached content plays and attendance is tracked offline. Otherwise playback
        // goes online, or waits for a network receiver when phone traffic is not allowed.
        if (updateCacheWatch(entity)) {
            ToastUtils2.showShortToast(this, getResources().getString(StringRes2.course_offline_attendance_watch_text));

            String token = null;
            switch (supplier) {
                case 0:
                    String localPath = entity.getLocalPath();
                    if (control != null) {
                        control.play(localPath, "");
                    }
                    break;
                case 1:
                    token = entity.getToken();
                    // A cached download with no stored token needs a fresh token from the
                    // presenter before anything can play.
                    if (TextUtils.isEmpty(token)) {
                        presenter.requestToken(classNumber, userId, userName, teacherUnitId, 0,
                                isFreeCourse, courseStatus, isMakeMissed,
                                courseEntity == null ? classNumber : courseEntity.getPlayWebcastIdForMakeUp(),
                                false);
                    } else {
                        if (control != null) {
                            control.play(token, classNumber);
                        }
                    }
                    break;
                case 3:
                    presenter.requestToken(classNumber, userId, userName, teacherUnitId, 0,
                            isFreeCourse, courseStatus, isMakeMissed,
                            courseEntity == null ? classNumber : courseEntity.getPlayWebcastIdForMakeUp(),
                            shortVideoId > 0);
                    break;
                // Other supplier values start no playback, but the attendance tracker below still
                // starts.
                default:
                    break;
            }
            offlineAttendanceHandler = new OfflineAttendanceUploader.PlaybackAttendanceTracker(this, classNumber, 1);
            // The tracker reads isPlaying through this supplier whenever it asks, so it sees the
            // current value instead of a copy.
            offlineAttendanceHandler.setPlayingSupplier(new BooleanSupplier<Boolean>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Boolean get() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28014, new Class[0], Boolean.class);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    return isPlaying;
                }
            });
            offlineAttendanceHandler.start();
        } else {
            if (UserPrefs.isTrafficForPhone(this)) {
                startPlayback();
            } else {
                initReceiver();
            }
        }

        binding.activityNewVideoRlWindowLayout.setCallBack(this);
        // && binds tighter than ||, so the maximum height is set for gensee in any state, but for
        // baijia only when playStatus is "POINT".
        if ("gensee".equals(getSupplierKey(supplier))
                || "baijia".equals(getSupplierKey(supplier)) && "POINT".equals(playStatus)) {
            binding.activityNewVideoRlWindowLayout.setMaxHight(binding.activityNewVideoRlMainvideo
                    .getLayoutParams().height);
        }

        // Runs after a 2000 ms delay on the handler created with the activity. Nothing here
        // removes it, so it fires even if the activity is finishing.
        handler.postDelayed(() -> submitQuizzesIfNeeded(), 2000);
    }

    private void showLiveLoadingState(int status) {
        if(PatchProxy.proxy(new Object[]{new Integer(status)},this,changeQuickRedirect,false,27981,new Class[]{int.class},Void.TYPE).isSupported) {
            return;
        }

        // 1 means the live has not started. 2 to 4 start the loading countdown. Any other value
        // leaves the views unchanged.
        switch (status) {
            case 1:
                binding.activityNewVideoImage.setImageResource(DrawableRes2.new_video_point_loading);
                binding.activityNewPptLoadingContent.setText("讲师赶来中");
                binding.activityNewImmediatelyText.setText("直播未开始，讲师正在赶来");
                binding.activityNewVideoLoadingImage.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
            case 4:
                startLoadingCountDown();
                binding.activityNewPptLoadingContent.setText("讲师赶来中");
                binding.activityNewVideoLoadingImage.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    //-----------------------直播和点播通用-------------------------------------

    private void initFromIntent() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,27762,new Class[0],Void.TYPE).isSupported) {
            return;
        }

        Intent intent = getIntent();
        // With no intent, every field keeps its initial value and the rest of the setup is
        // skipped, including the view model.
        if (intent == null) {
            return;
        }
        courseEntity = intent.getParcelableExtra("course_entity");
        if (courseEntity == null) {
            // Falls back to the entity kept in MemoryCache when the intent carries no parcel. If
            // both are missing, the individual extras below fill the fields instead.
            courseEntity = (CourseEntity) MemoryCache.getDefault().get("NewVideoOnliveActivitycourseEntity");
        }
        courseStatus = intent.getIntExtra("courseStatus", 1);
        playStatus = intent.getStringExtra("newVideoStatus");
        moduleName = intent.getStringExtra("courseSubjectsName");
        // Defaults to 0 here, while the field starts at -1. A missing extra therefore selects case
        // 0, local-file playback, in startOfflinePlayback.
        supplier = intent.getIntExtra("newVideoSupplier", 0);
        isMakeMissed = intent.getBooleanExtra("isMakeMissed", false);
        isTraining = intent.getIntExtra("courseisTraining", 0);
        isAttend = intent.getBooleanExtra("newVideoIsAttend", false);//获取出席状态
        teacherName = intent.getStringExtra("attendClassTeacher");
        if (courseEntity != null) {
            if (!isPointPlayAllowed()) {
                initCourseInfo();
            } else {
                initLiveCourseInfo();
            }
            // The entity's attend flag overrides the intent extra read above, and a null value
            // counts as not attended.
            isAttend = courseEntity.getAttend() == null ? false : courseEntity.getAttend();
        } else {
            classNumber = intent.getStringExtra("courseOnShowId");
            classStartDate = intent.getStringExtra("courseBeginTime");
            className = intent.getStringExtra("productionName");
            teacherUnitId = intent.getLongExtra("teachUnitId", 0);
            quizzesGroupId = intent.getStringExtra("quizzesGroupId");
            isFreeCourse = intent.getBooleanExtra("courseFreeTalkTrue", false);
            ShortVideoEntity shortVideoEntity = intent.getParcelableExtra("newVideoShortVideo");
            // shortVideoId stays 0 when no short video was passed. startOfflinePlayback treats 0
            // as no short video.
            shortVideoId = shortVideoEntity != null ? shortVideoEntity.getVideoId() : 0L;
        }
        updateFakeLiveFlag(intent.getStringExtra("course_type_live"));
        hasNetStatus.set(NetworkUtils.isConnected(this));
        userId = UserPrefs.getCurrentUserId(this);
        userName = UserPrefs.getNickName(this);
        vodDownloadEntityDaoUtil = new VodDownloadDao(this);
        // Runs after classNumber is set by initCourseInfo, initLiveCourseInfo or the extras; read
        // earlier, it would use the initial empty string.
        spVideoStatus = UserPrefs.getClassNumber(this, classNumber);
        // Free courses update through updateOnUiThread, others through showLoadingState on the UI
        // thread.
        if (isFreeCourse) {
            updateOnUiThread(courseStatus);
        } else {
            postLoadingStatus(courseStatus);
        }
        if (floatFragment != null) {
            floatFragment.onChatClosed();
        }
        fromRightViewStyle = StyleRes2.TransparentDialogTheme;
        if (courseEntity != null) {
            binding.newVideoPromote.videoPromoteCourseName.setText(courseEntity.getCourseName());
            binding.newVideoPromote.videoPromoteTeacherName.setText(courseEntity.getCourseTeacherName());
        } else {
            binding.newVideoPromote.videoPromoteCourseName.setText(className);
            binding.newVideoPromote.videoPromoteTeacherName.setText(teacherName);
        }
        binding.newVideoPromote.videoPromoteCourseName.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,28010,new Class[]{View.class},Void.TYPE).isSupported) {
                    return;
                }

                // Chosen at click time, so the dialog shows the entity's details if one is
                // present, and otherwise the values read from the extras.
                if (courseEntity != null) {
                    VideoInfoDialogHelper.INSTANCE.showVideoInfoDialog(NewVideoOnliveActivity.this, courseEntity.getCourseName(), courseEntity.getCourseTeacherName(), courseEntity.getCourseOnShowId(), courseEntity.getAttendClassDate());
                } else {
                    VideoInfoDialogHelper.INSTANCE.showVideoInfoDialog(NewVideoOnliveActivity.this, className, teacherName
                            , classNumber, classStartDate);
                }
            }
        });

        evaluationVmodel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            @NonNull
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{modelClass}, this, changeQuickRedirect, false, 28011, new Class[]{Class.class}, ViewModel.class);
                if (result.isSupported) {
                    return (T) result.result;
                }
                // The factory ignores modelClass and always builds a VideoEvaluationViewModel, so
                // it must only be asked for that class. ViewModelProviders returns the existing
                // instance after a configuration change, so teacherUnitId is captured only on
                // first creation.
                return (T) new VideoEvaluationViewModel(NewVideoOnliveActivity.this, teacherUnitId);
            }
        }).get(VideoEvaluationViewModel.class);

    }

    private void showLoadingState(final int courseStatus) {
        if(PatchProxy.proxy(new Object[]{new Integer(courseStatus)},this,changeQuickRedirect,false,27982,new Class[]{int.class},Void.TYPE).isSupported) {
            return;
        }

        // This parameter hides the courseStatus field. 0 shows the not-started state, 1 and 4
        // start the countdown, and any other value does nothing.
        switch (courseStatus) {
            case 0:
                binding.activityNewVideoImage.setImageResource(DrawableRes2.new_video_onlive_loading);
                binding.activityNewPptLoadingContent.setText("讲师赶来中");
                binding.activityNewImmediatelyText.setText("直播未开始，讲师正在赶来");
                binding.activityNewVideoLoadingImage.setVisibility(View.GONE);
                break;
            case 1:
            case 4:
                startLoadingCountDown();
                binding.activityNewPptLoadingContent.setText("讲师赶来中");
                binding.activityNewVideoLoadingImage.setVisibility(View.VISIBLE);
            default:
                break;
        }
    }

}
