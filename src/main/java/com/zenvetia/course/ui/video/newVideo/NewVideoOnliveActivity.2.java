package com.zenvetia.course.ui.video.newVideo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils2;
import com.zenvetia.course.R;
import com.zenvetia.course.databinding.ActivityNewVideoOnliveLayoutBinding;
import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.zenvetia.course.ui.video.ChatRoomListener;
import com.zenvetia.course.ui.video.GenseeChatAdapter;
import com.zenvetia.course.ui.video.VideoChatRoomFragment;
import com.zenvetia.course.ui.video.VideoEventListener;
import com.zenvetia.course.ui.video.VideoGoBackListener;
import com.zenvetia.course.ui.video.VideoPlayerListener;
import com.zenvetia.course.ui.video.fragvideo.VideoBaseActivity;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation;
import com.zenvetia.course.ui.video.newVideo.dialog.AnswerCallback;
import com.zenvetia.course.ui.video.newVideo.dialog.InvitationFinishTestDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectListener;
import app.callback.Callbacks;
import app.callback2.MessageListener;
import app.knowledge.KnowledgeListCallback;
import app.quiz.KeyboardHeightWatcher;
import ac.ExamListener;
import chat.ChatMessageListener;
import router.Router;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/course/NewVideoOnliveActivity")
public class NewVideoOnliveActivity extends VideoBaseActivity implements PlayerControls2, ChatView,
        ChapterCountView, ChatRoomListener, VideoPlayerListener, LineSelectListener,
        View.OnClickListener, VideoGoBackListener,
        VideoEventListener, ViewPager.OnPageChangeListener, VideoOnliveFullScreenAnimation.FullScreenAnimationListener,
        AnswerCallback, Callbacks, ExamListener,
        ChatMessageListener, KnowledgeListCallback, MarqueeView.OnFinishListener, MessageListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private long teacherUnitId;//课程id
    private String classNumber = "";//默认视频id
    private String playStatus;
    private NewVideoMissedFragment missedFragment;
    private VideoChatRoomFragment chatFragment;
    private String quizzesGroupId = "";
    /**
     * -1 means no provider has been chosen; 0 to 3 map from the provider names in
     * initLiveCourseInfo.
     */
    private int supplier = -1;
    private long shortVideoId;//点播视频id
    private String className = "";//课程名称
    private int isTraining = 0;//是否为训练课
    private boolean isFreeCourse = false;
    private boolean isMakeMissed;//是否是补录
    private NewVideoFloatFragment floatFragment;
    private boolean landOrPortraitStatus = true;
    private boolean showKeyBoard = false;
    private QuizzesPaperEntity paperEntity;//课程试卷
    private QuizzesPaperEntity lastPaperEntity;
    private boolean isNewQuizzes;
    /**
     * Final and only appended to here, so the adapter and this activity keep working with one list
     * for the whole session.
     */
    private final ArrayList<GenseeChatEntity> chatEntityList = new ArrayList<>();
    private CourseEntity courseEntity;
    private GenseeChatAdapter onChatAdapter;
    private boolean successOpen;

    private LiveRoomDispatcher control;
    private ActivityNewVideoOnliveLayoutBinding binding;

    private boolean windowLayoutIsPPTShow;

    /**
     * Static, so the value is shared by every instance of this activity.
     */
    public static boolean autoPlayEnabled = false;

    /**
     * job：initialize basic Params of the course
     * method：initCourseInfo
     */
    private void initCourseInfo() {
        // If PatchProxy reports the call as handled, the body below is skipped; every guarded
        // method here follows this rule.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27766, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        className = courseEntity.getCourseName();
        classNumber = courseEntity.getCourseOnShowId();
        teacherUnitId = courseEntity.getCourseId().intValue();
        quizzesGroupId = courseEntity.getQuizzesGroupId();
        // A null training flag counts as 0.
        isTraining = courseEntity.getIsTraining() == null ? 0 : courseEntity.getIsTraining();
    }

    /**
     * job：initialize Basic params of live course
     * method：initLiveCourseInfo
     */
    private void initLiveCourseInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27765, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        className = courseEntity.getCourseName();
        // Live courses take their id from the webcast id, whereas initCourseInfo uses the on-show
        // id. classNumber depends on which one ran last.
        classNumber = courseEntity.getPlayWebcastId();
        teacherUnitId = courseEntity.getCourseId().intValue();
        quizzesGroupId = courseEntity.getQuizzesGroupId();
        isTraining = courseEntity.getIsTraining() == null ? 0 : courseEntity.getIsTraining();
        // A missing short video gives 0, which the quiz-finish dialog logic treats as no short
        // video.
        shortVideoId = courseEntity.getShortVideoEntity() == null ? 0 : courseEntity.getShortVideoEntity().getVideoId();
        // supplier keeps -1 unless this is a make-up class with a provider string. Strings outside
        // the four listed cases also leave it unchanged.
        if (isMakeMissed && !TextUtils.isEmpty(courseEntity.getLiveProviderMakeUp())) {
            switch (courseEntity.getLiveProviderMakeUp()) {
                case "gensee":
                    supplier = 0;
                    break;
                case "talk-fun":
                    supplier = 1;
                    break;
                case "baijia":
                    supplier = 2;
                    break;
                case "melsanor":
                    supplier = 3;
                    break;
            }
        }
    }

    private void showNonWifiWarningDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27960, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NewVideoOnliveActivity activity = this;
        new CommonDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage("您现在处于非Wifi网络环境中,开启视频会消耗您的流量并会影响视频的加载速度哦")
                .setPositiveText("省点流量吧")
                .setNegativeText("继续观看")
                .setPositiveListener(view -> activity.onContinueWatchClick(view))
                .create()
                .show();
    }

    private void showNonWifiConfirmDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27962, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NewVideoOnliveActivity activity = this;
        new CommonDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage("您现在处于非Wifi网络环境中,开启视频会消耗您的流量并会影响视频的加载速度哦")
                .setPositiveText("省点流量吧")
                .setNegativeText("任性开启")
                .setPositiveListener(view -> activity.onPrimaryButtonClick(view))
                .setNegativeListener(view -> activity.onSecondaryButtonClick(view))
                .create()
                .show();
    }

    /**
     * job：to init the chat room
     * method：initChatRoomFragment
     */
    private void initChatRoomFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27856, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        chatFragment = new VideoChatRoomFragment();
        // POINT playback clears the live state; every other playStatus, including null, marks it
        // live.
        if ("POINT".equals(playStatus)) {
            chatFragment.clearLive();
        } else {
            chatFragment.setLive();
        }
        // Supplier 3 switches the chat to replay mode and supplier 1 disables chat. Other values,
        // including -1, leave the fragment as set above.
        switch (supplier) {
            case 3:
                chatFragment.setReplayMode();
                break;
            case 1:
                chatFragment.disableChat();
                break;
        }
        // Free-class mode is set for every course, not only free ones.
        chatFragment.setFreeClass();
        chatFragment.setListener(this);
        showFragmentInChatLayout(chatFragment);
    }

    /**
     * job：releases the player control and returns
     * method：onContinueWatchClick
     */
    private void onContinueWatchClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 27961, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The player control may not exist yet, so it is released only when present.
        if (control != null) {
            control.onDestroy();
        }
        returnToFrontTask();
    }

    /**
     * job：get the current page Type when it comes live page
     * method：getCourseType
     */
    private String getCourseType() {
        String courseType;
        // A free course always reports openCourse, even when it is also a make-up class.
        if (isFreeCourse) {
            courseType = "openCourse";
        } else if (isMakeMissed) {
            courseType = "teachunit-makeup";
        } else {
            courseType = "teachUnit";
        }
        return courseType;
    }

    /**
     * job：showInvitationFinishDialog to show invitation finish quizzes dialog
     * method：showInvitationFinishDialog
     */
    private void showInvitationFinishDialog(boolean isShow) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27890, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The dialog is skipped for any POINT playback that is a make-up class or has a short
        // video attached. Otherwise isShow opens it and false closes it.
        boolean hasShortVideo = "POINT".equals(playStatus) && isMakeMissed;
        boolean supportShortVideo = "POINT".equals(playStatus) && shortVideoId > 0 && courseEntity.getShortVideoEntity() != null;
        if (!(hasShortVideo || supportShortVideo)) {
            // Looking the dialog up by tag keeps repeated calls from stacking a second copy.
            InvitationFinishTestDialog dialog = (InvitationFinishTestDialog) getSupportFragmentManager().findFragmentByTag
                    ("InvitationFinishTestDialog");
            if (isShow) {
                if (dialog == null) {
                    dialog = new InvitationFinishTestDialog();
                    NewVideoOnliveActivity activity = this;
                    // When the dialog closes, the quizzes button is refreshed through
                    // refreshOnUiThread.
                    dialog.setDismissCallback(() -> activity.refreshOnUiThread());
                    dialog.show(getSupportFragmentManager(), "InvitationFinishTestDialog");
                }
            } else {
                if (dialog == null) {
                    return;
                }
                // dismissAllowingStateLoss still works after the activity state has been saved,
                // where dismiss would throw.
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * job：runs layoutQuizzesButton on the UI thread
     * method：setChatLayoutVisibleOnUi
     */
    private void setChatLayoutVisibleOnUi(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27804, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        NewVideoOnliveActivity activity = this;
        runOnUiThread(() -> activity.layoutQuizzesButton(visible));
    }

    /**
     * job：bindClickListeners it set in the view click method
     * method：bindClickListeners
     */
    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27767, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.activityNewVideoCloseTeacher.setOnClickListener(this);
        binding.activityNewVideoRightBottomFeedBackBtn.setOnClickListener(this);//底部右侧反馈button
        binding.activityNewVideoTabIntrod.setOnClickListener(this);
        binding.activityNewVideoTabChat.setOnClickListener(this);
        binding.activityVideoChatroomBtnSend.setOnClickListener(this);//聊天框点击发送
        binding.activityNewVideoIvQuizzess.setOnClickListener(this);//试卷按钮点击--竖屏
        binding.activityNewVideoIvMoreOperation.setOnClickListener(this);
        binding.activityNewVideoGiftFullScreenAnimLayout.setOnClickListener(this);
        binding.activityNewVideoLoadingFail.setOnClickListener(this);//直播卡顿重新加载
        KeyboardHeightWatcher.attach(this, new KeyboardHeightWatcher.KeyboardHeightListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onKeyboardHidden(int height) {
                if (PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 28013, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                showKeyBoard = false;
                binding.activityVideoChatLayout.setVisibility(View.GONE);
                // Sending is re-enabled only for a live room; other play states leave the float
                // fragment as it was.
                if (floatFragment != null&&"ONLIVE".equals(playStatus)) {
                    floatFragment.setSendEnabled(true);
                }
            }

            @Override
            public void onKeyboardShown(int height) {
                if (PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 28012, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The bar is repositioned only when showKeyBoard is set and landOrPortraitStatus
                // is false. In both matching cases, an open quiz-finish dialog is dismissed so it
                // does not sit under the keyboard.
                if (showKeyBoard && !landOrPortraitStatus) {
                    // Keeps the chat input bar just above the soft keyboard. Example: screen 2000
                    // px, keyboard 800 px, density 3 (69 dp = 207 px) gives y = 2000 - 800 - 207 =
                    // 993.
                    int y = getScreenHeight() - height - (int) DensityUtils.dipToPx(NewVideoOnliveActivity.this, 69);
                    binding.activityVideoChatLayout.setY(y);
                    if (successOpen && paperEntity != null) {
                        showInvitationFinishDialog(false);
                    }
                } else if (!showKeyBoard && landOrPortraitStatus) {
                    if (successOpen && paperEntity != null) {
                        showInvitationFinishDialog(false);
                    }
                }
                // Whenever the keyboard appears with landOrPortraitStatus true, the more-operation
                // button is hidden, whatever showKeyBoard holds.
                if (landOrPortraitStatus) {
                    binding.activityNewVideoIvMoreOperation.setVisibility(View.GONE);
                }
            }
        }, false);

        binding.tvNotifyOnliveActivity.setOnFinishListener(this);
        binding.tvNotifyOnliveActivityLand.setOnFinishListener(this);

    }

    private void updateMoreOperationLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27927, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RelativeLayout.LayoutParams moreParams = new RelativeLayout.LayoutParams(
                (int) DensityUtils.dipToPx(this, 27), (int) DensityUtils.dipToPx(this, 88.5f));
        moreParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        moreParams.addRule(RelativeLayout.CENTER_VERTICAL);
        binding.activityNewVideoIvMoreOperation.setLayoutParams(moreParams);
    }

    private void setMoreOperationIcon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27958, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.activityNewVideoIvMoreOperation.setImageResource(R.drawable.activity_new_video_iv_more_operation3);
    }

    private void resumeVideoLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27991, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Playback restarts only when windowLayoutIsPPTShow is false.
        if (control != null && !windowLayoutIsPPTShow) {
            control.start();
        }
        // For a live supplier-1 room, the window layout returns when windowLayoutIsPPTShow is
        // true, and the document layout returns otherwise.
        if ("ONLIVE".equals(playStatus) && supplier == 1) {
            if (windowLayoutIsPPTShow) {
                binding.activityNewVideoRlWindow.setVisibility(View.VISIBLE);
            } else {
                binding.activityNewVideoRlDocviewLayout.setVisibility(View.VISIBLE);
            }
        }
        reportVideoState(true);
    }

    /**
     * job：open quizzes dialog to let the student answer the quesitons
     * method：openQuizzesDialog
     */
    private void openQuizzesDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27891, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing opens until a previous paper has been stored in lastPaperEntity.
        if (lastPaperEntity == null) {
            return;
        }
        Router.getInstance()
                .build("/course/NewVideoQuizzesDialog")
                .withInt("teachUnitId", (int) teacherUnitId)
                .withInt("from", 1)
                .withInt("orientation", !landOrPortraitStatus ? 1 : 0)
                .withInt("recordId", !TextUtils.isEmpty(lastPaperEntity.getRecordId()) ? Integer.parseInt(lastPaperEntity.getRecordId()) : 0)
                .withString("paperCode", lastPaperEntity.getPaperId())
                .withString("courseName", lastPaperEntity.getPaperName())
                .withString("relId", quizzesGroupId)
                .withBoolean("isOnlive", "ONLIVE".equals(playStatus))
                .withBoolean("isNewQuizzes", isNewQuizzes)
                .navigation(NewVideoOnliveActivity.this);
    }

    /**
     * job：answer when the questionnaire finish， this method to refresh the question button
     * method：refreshOnUiThread
     */
    private void refreshOnUiThread() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27892, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skips posting UI work once the activity is finishing or destroyed, such as when the
        // dialog closes during exit.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        NewVideoOnliveActivity activity = this;
        runOnUiThread(() -> activity.showQuizzes());
    }

    private void showMissedFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27772, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        missedFragment = new NewVideoMissedFragment();
        Bundle bundle = new Bundle();
        // The make-up webcast id is preferred whenever a course entity exists. classNumber is used
        // only without one.
        bundle.putString("classNumber", courseEntity != null ? courseEntity.getPlayWebcastIdForMakeUp() : classNumber);
        missedFragment.setArguments(bundle);
        showFragmentInChatLayout(missedFragment);
        // The listener is attached after the fragment is handed to the chat layout.
        missedFragment.setListener(this);
    }

    private void setChatAdapter(BaseAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 27984, new Class[]{BaseAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        // chatFragment must already exist, because it is dereferenced without a check.
        chatFragment.setAdapter2(adapter);
    }

    private void hideSoftInput(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 27913, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a focused view there is no window token to hide the keyboard from.
        View localView = activity.getCurrentFocus();
        if (localView != null) {
            InputMethodManager imm = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
            // getSystemService may return null, in which case the keyboard stays as it is.
            if (imm == null) {
                return;
            }
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void updateOnUiThread(int oldPosition) {
        if (PatchProxy.proxy(new Object[]{oldPosition}, this, changeQuickRedirect, false, 27859, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        NewVideoOnliveActivity activity = this;
        runOnUiThread(() -> activity.showLiveLoadingState(oldPosition));
    }

    private void addChatEntity(GenseeChatEntity chatEntity) {
        if (PatchProxy.proxy(new Object[]{chatEntity}, this, changeQuickRedirect, false, 27987, new Class[]{GenseeChatEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        chatEntityList.add(chatEntity);
        if (floatFragment != null) {
            floatFragment.hideChatLoading();
        }
        // The first entity creates the adapter and hands it the list. Later calls only notify it
        // and scroll.
        if (onChatAdapter == null) {
            onChatAdapter = new GenseeChatAdapter(this);
            // Rich text is turned off for suppliers 1 to 3, so only 0 and -1 keep it.
            if (supplier == 1 || supplier == 2 || supplier == 3) {
                onChatAdapter.disableRichText();
            }
            if (chatEntityList == null) {
                return;
            }
            onChatAdapter.setMessages(chatEntityList);
            refreshChatAdapterOnUiThread(onChatAdapter);
        } else {
            onChatAdapter.setShowAvatar(landOrPortraitStatus);
            onChatAdapter.notifyDataSetChanged();
            // The list scrolls to its last item only once it holds more than one message.
            if (chatFragment != null && chatEntityList.size() > 1) {
                chatFragment.setSelection(chatEntityList.size() - 1);
            }
        }
    }

    private void addChatEntities(List list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 27986, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same flow as addChatEntity, with a batch appended in one step. An empty list still
        // creates the adapter on the first call.
        chatEntityList.addAll(list);
        if (floatFragment != null) {
            floatFragment.hideChatLoading();
        }
        if (onChatAdapter == null) {
            onChatAdapter = new GenseeChatAdapter(this);
            if (supplier == 1 || supplier == 2 || supplier == 3) {
                onChatAdapter.disableRichText();
            }
            if (chatEntityList == null) {
                return;
            }
            onChatAdapter.setMessages(chatEntityList);
            refreshChatAdapterOnUiThread(onChatAdapter);
        } else {
            onChatAdapter.setShowAvatar(landOrPortraitStatus);
            onChatAdapter.notifyDataSetChanged();
            if (chatFragment != null && chatEntityList.size() > 1) {
                chatFragment.setSelection(chatEntityList.size() - 1);
            }
        }
    }

    private void sendChatMessage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27999, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String chatText = binding.activityVideoChatroomEtMessage.getChatText();
        String record = binding.activityVideoChatroomEtMessage.getRichText();
        // A null or empty text shows a toast only when the player control exists.
        if (chatText == null || chatText.length() < 1) {
            if (control != null) {
                control.showToast("发送信息不能为空");
            }
        } else {
            // Only plain spaces are removed before the check. Input that is blank or a single
            // newline is cleared without sending, while tabs or several newlines still go out.
            String checkMessage = chatText.replaceAll(" ", "");
            if (TextUtils.isEmpty(checkMessage) || "\n".equals(checkMessage)) {
                binding.activityVideoChatroomEtMessage.setText("");
            } else {
                // The text is read again from the input here. The record captured earlier is sent
                // alongside it, then both input fields are cleared.
                onMessageReceived(binding.activityVideoChatroomEtMessage.getChatText(), record);
                binding.activityVideoChatroomEtMessage.setText("");
                if (chatFragment != null) {
                    chatFragment.setInputText("");
                }
            }
        }
    }

    /**
     * job：reportVideoState method of reporting enable video
     */
    private void reportVideoState(boolean isEnable) {
        if (PatchProxy.proxy(new Object[]{new Byte(isEnable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27769, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isEnable) {
            // Both events are recorded under replayspage, whatever the play state.
            StatisticsUtils2.recordEvent("enablevideo", "replayspage", getKnowledgeOrCourseId());
        } else {
            StatisticsUtils2.recordEvent("closevideo", "replayspage", getKnowledgeOrCourseId());
        }
        NewVideoOnliveActivity activity = this;
        // The window's visibility follows isEnable on the UI thread after the event is recorded.
        runOnUiThread(() -> activity.setRlWindowVisible(isEnable));
    }

}
