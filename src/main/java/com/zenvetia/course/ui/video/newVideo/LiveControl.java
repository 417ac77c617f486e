/*
 * Base class for the live and recorded course players. create picks a subclass from the entity's
 * live provider and point flag, and the subclasses call the notify methods here so that each
 * AnalyticsSender added through addListener gets the matching callback, in the order the listeners
 * were added. SDK chat messages go through convertChatEntity, which builds a GenseeChatEntity with
 * emoji spans; text containing "_gift_" goes to handleGiftMessage, which parses a five-part '/'
 * string, fills the gift fields and raises a gift event. saveWatchRecord stores a playback record
 * through the DAO util built in the constructor, and showShareDialog opens a ConfirmDialog whose
 * confirm comes back through onConfirm. Most methods open with a PatchProxy.proxy guard that, when
 * it reports isSupported, returns its result in place of the body; notifyLivePause,
 * notifyLiveContinue and notifyBufferingStart have no such guard.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.nodestudy.ShortVideoEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.NewVideoEntity;
import com.zenvetia.course.entity.UserSendGiftEntity;
import com.zenvetia.course.ui.video.ConfirmDialog;
import com.zenvetia.course.ui.video.ConfirmListener;
import com.zenvetia.course.ui.video.ExpressionSpanHelper;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote;
import com.zalrerex.sdk.module.ChapterEntity;
import com.zalrerex.sdk.module.ChatEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import resources.StyleRes;
import storage.VdioDao;

/**
 * 直播/点播控制基类, 将播放与聊天事件分发给已注册的监听者
 */
public abstract class LiveControl implements VideoPlayerControls, ConfirmListener {

    /**
     * The list is private and only addListener adds to it. Nothing in this class removes an entry,
     * so a listener added twice gets every event twice.
     */
    private List<AnalyticsSender> listeners = new ArrayList<AnalyticsSender>();
    public Context context;
    protected int screenMode;
    protected NewVideoEntity videoEntity;
    protected String userId;
    protected String userName;
    protected VdioDao chatStore;
    protected VideoPlayDataEntityDaoUtil playDataDaoUtil;

    /**
     * Reads the stored preferences once: screenMode takes UserPrefs.getUserId, userId takes
     * UserPrefs.getUserName and userName takes the nickname. Preference changes made later are not
     * seen by this instance. The DAO util and the chat store are created here and used by every
     * later call that needs them.
     */
    public LiveControl(Context context, NewVideoEntity entity) {
        this.context = context;
        this.screenMode = UserPrefs.getUserId(context);
        playDataDaoUtil = new VideoPlayDataEntityDaoUtil(context);
        videoEntity = entity;
        chatStore = new VdioDao(context);
        userId = UserPrefs.getUserName(context);
        userName = UserPrefs.getNickName(context);
    }

    /**
     * Picks the implementation from the provider and the point flag. A provider other than
     * "talk-fun" or "melsanor" returns null, so callers must check. A null entity throws at the
     * provider lookup.
     */
    public static LiveControl create(Context context, NewVideoEntity entity) {
        // When the redirect reports isSupported, its result is returned and the body below is
        // skipped. The same guard, with a different number per method, opens most methods in this
        // class. This static method passes null as the target.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, entity}, null, changeQuickRedirect, true, 27544, new Class[]{Context.class, NewVideoEntity.class}, LiveControl.class);
        if (result.isSupported) {
            return (LiveControl) result.result;
        }
        LiveControl liveControl = null;

        // A null provider matches neither branch, so the method returns null, the same as for an
        // unknown provider.
        String liveProvider = entity.getLiveProvider();
        if ("talk-fun".equals(liveProvider)) {
            liveControl = entity.isPoint() ?
                    new ZalreRexPointLive(context, entity) :
                    new NewVideoPresenter(context, entity);
        } else if ("melsanor".equals(liveProvider)) {
            // Both melsanor branches build the same class; only the third argument differs, and it
            // is true when the entity is not a point video.
            liveControl = entity.isPoint() ?
                    new NewVideoControl(context, entity, false) :
                    new NewVideoControl(context, entity, true);
        }
        return liveControl;

    }

    /**
     * Fills only the gift fields of an existing chat entity; unlike handleGiftMessage, it builds
     * no readable text and raises no event. Example: a message that strips to "a/301/5/b/c" splits
     * into five parts, so type is "301", nums is "5" and the gift span is built from "[latiao]".
     * With any other part count, type stays "", getEmojiTag returns "" and the gift number is set
     * to "". A null chat throws at the first setter.
     */
    public void setGiftInfo(String message, GenseeChatEntity chat) {
        if (PatchProxy.proxy(new Object[]{message, chat}, this, changeQuickRedirect, false, 27589, new Class[]{String.class, GenseeChatEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        String content = stripHtml(message);
        String[] split = content.split("/");
        int len = split.length;
        String type = "";
        String nums = "";
        if (len == 5) {
            type = split[1];
            nums = split[2];
        }
        String gift = getEmojiTag(type);
        SpannableString sequence = ExpressionSpanHelper.buildExpressionText(context, gift, "drawable", "gift");

        chat.setGiftContent(sequence);
        chat.setGiftNumber(nums);
    }

    /**
     * Turns a gift message into readable chat text and tells the listeners about gifts from other
     * users. Only stripped text with exactly five '/' parts counts as a gift; any other text is
     * returned stripped but otherwise unchanged, and the chat entity is left alone. Part 1 is the
     * type, part 2 the count and part 3 goes into the sentence, so "a/301/5/b/c" from user "u"
     * gives "u学员送给老师b礼物*5".
     */
    public String handleGiftMessage(String who, String username, String message, GenseeChatEntity chat) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{who, username, message, chat}, this, changeQuickRedirect, false, 27586, new Class[]{String.class, String.class, String.class, GenseeChatEntity.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        UserSendGiftEntity entity;
        entity = new UserSendGiftEntity();
        String content = stripHtml(message);
        String[] split = content.split("/");
        int len = split.length;
        if (len == 5) {
            String type = split[1];
            String nums = split[2];
            content = username + "学员送给老师" + split[3] + "礼物*" + nums;

            chat.setGiftNumber(nums);
            chat.setGiftContent(ExpressionSpanHelper.buildExpressionText(context, getEmojiTag(type), "drawable", "gift"));

            // Type and count are joined with no separator: who "u1", type "301", count "5" gives
            // "u1:3015". The same tag is built at the notifyGiftSent call, so repeats merge.
            entity.setUserTag(who + ":" + type + nums);
            // A count that is not a plain integer, such as "" or "5x", throws
            // NumberFormatException here, after the chat entity's gift fields are already set.
            entity.setGiftNumber(Integer.parseInt(nums));
            entity.setUserGiftName(type);
            entity.setUserName(username);

            // This local hides the userId field and comes from getCurrentUserId. When the sender
            // is the current user, the text is returned before any listener is told, but the chat
            // entity keeps its gift fields.
            String userId = UserPrefs.getCurrentUserId(context);
            if (who.equals(userId)) {
                return content;
            }

            // These five types go out as a whole UserSendGiftEntity through notifyGift, which
            // reaches showGift. Every other type goes through notifyGiftSent, which reaches
            // showVote, with the same tag, count and type; this includes types that getEmojiTag
            // maps to "".
            if (type.equals("307") || type.equals("306")
                    || type.equals("318") || type.equals("319")
                    || type.equals("320")) {
                notifyGift(entity);
            } else {
                notifyGiftSent(username, who + ":" + type + nums, Integer.parseInt(nums), type);
            }

            return content;
        }
        return content;
    }

    /**
     * pause and onStop3 both send onReset, so a listener cannot tell the two calls apart.
     */
    public void pause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27554, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender) iterator.next();
            sender.onReset();
        }

    }

    public void onStop3() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27556, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender) iterator.next();
            sender.onReset();
        }

    }

    /**
     * The resume counterpart of pause: listeners get onTopic, not a reset.
     */
    public void onResume2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27555, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender) iterator.next();
            sender.onTopic();
        }

    }

    /**
     * Package-private, so only code in this package, such as the subclasses that create builds,
     * can send the onNext release event.
     */
    void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27583, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender) iterator.next();
            sender.onNext();
        }

    }

    /**
     * Builds the app's chat entity from an SDK message. A null message gives null. Otherwise the
     * sender name, the uid, an avatar URL built from the uid and the raw text are copied before
     * the text is turned into spans. A message whose getMsg is null gets past setRich and then
     * throws at the "_gift_" check.
     */
    public GenseeChatEntity convertChatEntity(ChatEntity msg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 27594, new Class[]{ChatEntity.class}, GenseeChatEntity.class);
        if (result.isSupported) {
            return (GenseeChatEntity) result.result;
        }
        if (msg == null) return null;
        String message = msg.getMsg();

        GenseeChatEntity chat = new GenseeChatEntity();
        chat.setZalreRex();
        chat.setmSendName(msg.getNickname());
        chat.setUid(msg.getUid());

        String uid = msg.getUid();
        chat.setmUserHeadPortrait(DensityUtils.getAvatarUrl(uid));

        chat.setRich(msg.getMsg());

        // The SDK time is in seconds and is multiplied by 1000, so "12" becomes 12000. An empty or
        // null time leaves the entity's time unset, and a time that is not a number throws
        // NumberFormatException.
        String time = msg.getTime();
        if (!TextUtils.isEmpty(time))
            chat.setTime(Integer.parseInt(time) * 1000);

        // Gift text is shown as the plain sentence from handleGiftMessage, with its icon kept in
        // the separate gift fields. Normal text gets inline emoji spans from the mipmap "talk"
        // resources instead.
        if (message.contains("_gift_")) {
            Log.e("LiveControl", "msg : " + message);
            String nickname = msg.getNickname();

            message = handleGiftMessage(uid, nickname, message, chat);
            chat.setMsg(SpannableStringBuilder.valueOf(message));
            chat.setGiftChat(true);
        } else {
            SpannableString sequence = ExpressionSpanHelper.
                    buildExpressionText(context, msg.getMsg(), "mipmap", "talk");
            chat.setMsg(sequence);
        }

        return chat;
    }

    /**
     * Replaces each "&nbsp;" with one space: "a&nbsp;&nbsp;b" becomes "a  b". A null origin throws
     * when the buffer is built.
     */
    public String replaceNbsp(String origin) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{origin}, this, changeQuickRedirect, false, 27591, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuffer strBuf = new StringBuffer(origin);
        // Length of "&nbsp;", so the replaced range covers exactly one tag.
        int nbsp = 6;
        String[] tag = {"&nbsp;"};
        // 依次替换掉所查到的标签
        for (int i = 0; i < tag.length; i++) {
            // 查找标签并加以替换
            while (strBuf.indexOf(tag[i]) != -1) {
                // Each pass searches again from the start. The loop ends because the single space
                // put in cannot become part of a new "&nbsp;", so each pass lowers the tag count
                // by one.
                int index = strBuf.indexOf(tag[i]);
                strBuf = strBuf.replace(index, index + nbsp, " ");
            }
        }
        return strBuf.toString();
    }

    /**
     * Reaches listeners as onEnd. The callback names often differ from the notify names, so check
     * the AnalyticsSender method when you change either side.
     */
    public void notifyTalkStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27569, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender) iterator.next();
            sender.onEnd();
        }

    }

    public void notifyMuteChanged(boolean isPublicChatEnable) {
        // The boolean is boxed as a Byte, 1 or 0, for the guard's argument array, while the type
        // array still declares Boolean.TYPE. The other boolean notifiers do the same. Listeners
        // get the flag through setChatEnabled.
        if (PatchProxy.proxy(new Object[]{new Byte(isPublicChatEnable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27551, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender) iterator.next();
            sender.setChatEnabled(isPublicChatEnable);
        }

    }

    /**
     * handleGiftMessage calls this with a tag of the form who:typecount, for example "u1:3015",
     * and listeners receive it through showVote.
     */
    public void notifyGiftSent(String sender, String userTag, int num, String type) {
        if (PatchProxy.proxy(new Object[]{sender, userTag, new Integer(num), type}, this, changeQuickRedirect, false, 27572, new Class[]{String.class, String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender listener = (AnalyticsSender) iterator.next();
            listener.showVote(sender, userTag, num, type);
        }

    }

    /**
     * Reaches listeners as onStop2, with no arguments.
     */
    public void notifyLiveStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27553, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender) iterator.next();
            sender.onStop2();
        }

    }

    /**
     * handleGiftMessage calls this with the full entity for the five listed gift types, and
     * listeners receive it through showGift.
     */
    public void notifyGift(UserSendGiftEntity gift) {
        if (PatchProxy.proxy(new Object[]{gift}, this, changeQuickRedirect, false, 27571, new Class[]{UserSendGiftEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender) iterator.next();
            sender.showGift(gift);
        }

    }

    /**
     * The name, start date and both flags reach onTimedBroadcast unchanged and in the same order.
     */
    public void notifyUserState(String userName, long startDate, boolean isMember, boolean isUserRole) {
        if (PatchProxy.proxy(new Object[]{userName, new Long(startDate), new Byte((byte) (isMember ? 1 : 0)), new Byte((byte) (isUserRole ? 1 : 0))}, this, changeQuickRedirect, false, 27550, new Class[]{String.class, Long.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender) iterator.next();
            sender.onTimedBroadcast(userName, startDate, isMember, isUserRole);
        }

    }

    /**
     * Notice text goes to onNotice; announcement text from notifyAnnouncement goes to a different
     * callback.
     */
    public void notifyNotice(String notice) {
        if (PatchProxy.proxy(new Object[]{notice}, this, changeQuickRedirect, false, 27564, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender) iterator.next();
            sender.onNotice(notice);
        }

    }

    /**
     * The dialog is built before the checks. It is shown only when the context is present and, for
     * an Activity, only when that Activity is neither finishing nor destroyed, because Android
     * cannot show a window over an Activity in that state. Passing this as the listener routes the
     * dialog's confirm to onConfirm.
     */
    public void showShareDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27592, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Dialog dialog = new ConfirmDialog(this.context, StyleRes.shareDialogTheme, this);
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

        }

        // Not cancelable, so the back key and touches outside the dialog do not dismiss it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Package-private like release; listeners get onAnnounce with no payload.
     */
    void notifyOnAnnounce() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27581, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender)iterator.next();
            sender.onAnnounce();
        }

    }

    public void notifyTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 27566, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender)iterator.next();
            sender.showTip(title);
        }

    }

    /**
     * Appends one converted entity through appendChat. notifyChatList below hands a whole history
     * list to showChatHistory instead.
     */
    public void notifyChatMessage(GenseeChatEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 27562, new Class[]{GenseeChatEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender) iterator.next();
            sender.appendChat(entity);
        }

    }

    /**
     * The same list object goes to every listener in turn, so a listener that changes the list
     * changes it for the listeners after it.
     */
    public void notifyChatList(List<GenseeChatEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 27563, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iter = this.listeners.iterator();

        while (iter.hasNext()) {
            AnalyticsSender dataSource = (AnalyticsSender) iter.next();
            dataSource.showChatHistory(list);
        }

    }

    /**
     * 保存用户看视频的播放记录
     *
     * @param entity
     * @param currentPosition
     * @param totalTime
     * @param liveProvider
     * @param point_sdkVideoType
     * @param sdkPeriodVideoType
     */
    public void saveWatchRecord(NewVideoEntity entity, int currentPosition, int totalTime, String liveProvider, int point_sdkVideoType, int sdkPeriodVideoType) {
        if (PatchProxy.proxy(new Object[]{entity, new Integer(currentPosition), new Integer(totalTime), liveProvider, new Integer(point_sdkVideoType), new Integer(sdkPeriodVideoType)}, this, changeQuickRedirect, false, 27595, new Class[]{NewVideoEntity.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // A position of 0 or less writes nothing, so a video that has not started leaves no
        // record. Each call with a positive position builds a new record and hands it to
        // addEntity; nothing here checks for an earlier record of the same course.
        if (currentPosition > 0) {
            VideoPlayDataEntity videoPlayDataEntity = new VideoPlayDataEntity();
            //记录课程id,用于标识：用户看的是哪个视频
            videoPlayDataEntity.setCourseId(entity.getClassNumber());
            videoPlayDataEntity.setPlayPosition(currentPosition);
            videoPlayDataEntity.setCourseName(entity.getCourseName());
            videoPlayDataEntity.setSubjectsName(entity.getSubjectName());
            videoPlayDataEntity.setTotalTime(totalTime);
            videoPlayDataEntity.setWatchTime(System.currentTimeMillis());
            videoPlayDataEntity.setQuizzesGroupId(entity.getQuizzesGroupId());
            // The teaching unit id and the training flag are stored as strings by joining them to
            // "", so a value 7 becomes "7" and a null reference becomes "null".
            videoPlayDataEntity.setTeacherUnitId("" + entity.getTeachUnitId());
            videoPlayDataEntity.setIsTraining("" + entity.getIsTraining());
            videoPlayDataEntity.setLiveProvider(liveProvider);

            ShortVideoEntity shortParams = entity.getShortVideoParams();
            // A missing short-video parameter object stores 0. The long id is narrowed to int for
            // setShortVideoId, which keeps only its low 32 bits.
            long shortVideoId = (shortParams == null ? 0L : shortParams.getVideoId());
            videoPlayDataEntity.setShortVideoId((int) shortVideoId);

            // For talk-fun the two SDK values are stored as given: point_sdkVideoType as the
            // period and sdkPeriodVideoType as the play total time. Any other provider stores the
            // current position as the play total time and leaves the period unset.
            if ("talk-fun".equals(liveProvider)) {
                videoPlayDataEntity.setPeriod(point_sdkVideoType);
                videoPlayDataEntity.setPlayTotalTime(sdkPeriodVideoType);
            } else {
                videoPlayDataEntity.setPlayTotalTime(currentPosition);
            }

            // Every record written by this method gets FALSE for setIsMakeUp.
            videoPlayDataEntity.setIsMakeUp(Boolean.FALSE);

            if (playDataDaoUtil != null)
                playDataDaoUtil.addEntity(videoPlayDataEntity);

        }
    }

    /**
     * Listeners get the flag unchanged through setVisible.
     */
    public void notifyVisibility(boolean isShowing) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShowing ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27549, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iter = this.listeners.iterator();

        while (iter.hasNext()) {
            AnalyticsSender dataSource = (AnalyticsSender) iter.next();
            dataSource.setVisible(isShowing);
        }

    }

    /**
     * The position reaches listeners through onRank.
     */
    public void notifyPlayPosition(int posts) {
        if (PatchProxy.proxy(new Object[]{new Integer(posts)}, this, changeQuickRedirect, false, 27546, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender)iterator.next();
            sender.onRank(posts);
        }

    }

    /**
     * The volume reaches listeners through onCountChanged, without scaling.
     */
    public void notifyVolume(int volume) {
        if (PatchProxy.proxy(new Object[]{new Integer(volume)}, this, changeQuickRedirect, false, 27548, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender)iterator.next();
            sender.onCountChanged(volume);
        }

    }

    /**
     * The SDK chapter list goes to showChapterList as the same object, not a copy made here.
     */
    public void notifyChapters(List<ChapterEntity> chapters) {
        if (PatchProxy.proxy(new Object[]{chapters}, this, changeQuickRedirect, false, 27579, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iter = this.listeners.iterator();

        while (iter.hasNext()) {
            AnalyticsSender dataSource = (AnalyticsSender) iter.next();
            dataSource.showChapterList(chapters);
        }

    }

    /**
     * Promote packets from the melsanor SDK go to showPromotes unchanged.
     */
    public void notifyPromotes(List<Promote> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 27565, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iter = this.listeners.iterator();

        while (iter.hasNext()) {
            AnalyticsSender s = (AnalyticsSender) iter.next();
            s.showPromotes(list);
        }

    }

    /**
     * The cached and duration values reach setSize unchanged and in that order.
     */
    public void notifyProgress(int cached, int duration) {
        if (PatchProxy.proxy(new Object[]{new Integer(cached), new Integer(duration)}, this, changeQuickRedirect, false, 27547, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender)iterator.next();
            sender.setSize(cached, duration);
        }

    }

    /**
     * The time reaches listeners through seekTo3 as the same long, with no unit conversion.
     */
    public void notifyTimeUpdate(long time) {
        if (PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 27568, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender)iterator.next();
            sender.seekTo3(time);
        }

    }

    /**
     * The text goes to showChatText, so listeners show it as chat text rather than through
     * onNotice, which notifyNotice uses.
     */
    public void notifyAnnouncement(String arbitrary) {
        if (PatchProxy.proxy(new Object[]{arbitrary}, this, changeQuickRedirect, false, 27576, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender) iterator.next();
            sender.showChatText(arbitrary);
        }

    }

    /**
     * Reaches listeners as onClear.
     */
    public void notifyRefreshData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27578, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Iterator iter = this.listeners.iterator();

        while (iter.hasNext()) {
            AnalyticsSender dataSource = (AnalyticsSender) iter.next();
            dataSource.onClear();
        }

    }

    /**
     * Reaches listeners as onTick3, a separate callback from the onClear that notifyRefreshData
     * sends.
     */
    public void notifyCleanup() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27577, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Iterator iter = this.listeners.iterator();

        while (iter.hasNext()) {
            AnalyticsSender dataSource = (AnalyticsSender) iter.next();
            dataSource.onTick3();
        }

    }

    /**
     * Takes the melsanor SDK's own Error packet type. The name is written in full so it does not
     * clash with java.lang.Error.
     */
    void notifyError(com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 27584, new Class[]{com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error.class}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender)iterator.next();
            sender.showError(error);
        }

    }

    /**
     * Called when the dialog from showShareDialog is confirmed. It reports the play state as true,
     * so each listener gets setHighlight(true).
     */
    @Override
    public void onConfirm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27593, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        notifyPlayState(true);
    }

    /**
     * Listeners get the playing flag through setHighlight.
     */
    public void notifyPlayState(boolean isPlaying) {
        if (PatchProxy.proxy(new Object[]{new Byte(isPlaying ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27559, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender)iterator.next();
            sender.setHighlight(isPlaying);
        }

    }

    /**
     * Reaches listeners as clearChat.
     */
    public void notifyFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27560, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender) iterator.next();
            sender.clearChat();
        }

    }

    /**
     * A null is stored as given and then throws NullPointerException in the next notify loop.
     * Adding a listener from inside a listener callback changes the list during that iteration,
     * and the iterator then throws ConcurrentModificationException.
     */
    public void addListener(AnalyticsSender data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27545, new Class[]{AnalyticsSender.class}, Void.TYPE).isSupported) {
            return;
        }
        this.listeners.add(data);
    }

    /**
     * The join time and message go to onTimedMessage; notifyUserLeave below uses onTimedEvent with
     * the same argument shape.
     */
    public void notifyUserJoin(final long timeMillis, final String message) {
        if (PatchProxy.proxy(new Object[]{new Long(timeMillis), message}, this, changeQuickRedirect, false, 27575, new Class[]{Long.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender)iterator.next();
            sender.onTimedMessage(timeMillis, message);
        }

    }

    /**
     * The leave time and message go to onTimedEvent.
     */
    public void notifyUserLeave(final long timeMillis, final String message) {
        if (PatchProxy.proxy(new Object[]{new Long(timeMillis), message}, this, changeQuickRedirect, false, 27574, new Class[]{Long.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender)iterator.next();
            sender.onTimedEvent(timeMillis, message);
        }

    }

    /**
     * The online count reaches listeners through onIndexChanged.
     */
    public void notifyOnlineCount(int number) {
        if (PatchProxy.proxy(new Object[]{new Integer(number)}, this, changeQuickRedirect, false, 27570, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender)iterator.next();
            sender.onIndexChanged(number);
        }

    }

    /**
     * Only an Activity context can post to the UI thread here, so a null or non-Activity context
     * shows nothing. runOnUiThread runs the toast at once when called on the UI thread and queues
     * it otherwise, so SDK callback threads can call this.
     */
    public void showToast(final String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 27585, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) return;

        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                // The anonymous Runnable has its own static redirect field, which its run guard
                // uses instead of the outer class's field.
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27599, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    ToastUtils2.showShortToast(LiveControl.this.context, message);
                }
            });
        }
    }

    /** The teacher paused the live: listeners see the live stop. */
    void notifyLivePause() {
        // Uses a for-each loop and no redirect guard, unlike the Iterator-based notifiers. Both
        // kinds walk the list in the order listeners were added.
        for (AnalyticsSender sender : listeners) {
            sender.onLiveStop();
        }
    }

    /** The teacher went on with the live. */
    void notifyLiveContinue() {
        for (AnalyticsSender sender : listeners) {
            sender.onLiveStart();
        }
    }

    /** The stream stalls; notifyLiveBegin reports when it plays again. */
    void notifyBufferingStart() {
        for (AnalyticsSender sender : listeners) {
            sender.onLiveReset();
        }
    }

    /**
     * Reaches listeners as onStart3; it pairs with notifyBufferingStart and comes after it.
     */
    void notifyLiveBegin() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27582, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            AnalyticsSender sender = (AnalyticsSender)iterator.next();
            sender.onStart3();
        }

    }

    /**
     * The fullScreen flag reaches setEnabled unchanged.
     */
    public void notifyFullScreen(boolean fullScreen) {
        if (PatchProxy.proxy(new Object[]{new Byte(fullScreen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27580, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iter = this.listeners.iterator();

        while (iter.hasNext()) {
            AnalyticsSender dataSource = (AnalyticsSender) iter.next();
            dataSource.setEnabled(fullScreen);
        }

    }

    /**
     * TALK_FUN LIVE EMOJI -> TAG
     */
    public String getEmojiTag(String emojiCode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{emojiCode}, this, changeQuickRedirect, false, 27587, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String emoji = "";
        // Codes with no case, such as "308", and the empty type used when a message is not five
        // parts, return "". The span helper then receives "" as the gift text. A null code throws
        // NullPointerException from the string switch.
        switch (emojiCode) {
            case "301":
                emoji = "[latiao]";
                break;
            case "302":
                emoji = "[golden]";
                break;
            case "303":
                emoji = "[666]";
                break;
            case "304":
                emoji = "[fan]";
                break;
            case "305":
                emoji = "[teacher]";
                break;
            case "306":
                emoji = "[kiss]";
                break;
            case "307":
                emoji = "[floor]";
                break;

            case "315":
                emoji = "[clapping]";
                break;
            case "316":
                emoji = "[likeyou]";
                break;
            case "317":
                emoji = "[lollipop]";
                break;
            case "318":
                emoji = "[arrow]";
                break;
            case "319":
                emoji = "[flower]";
                break;
            case "320":
                emoji = "[ferrari]";
                break;

            case "300":
                emoji = "[chalk]";
                break;
        }
        return emoji;
    }

    /**
     * Both values reach setMode unchanged and in the same order.
     */
    public void notifyLoading(boolean paused, int seconds) {
        if (PatchProxy.proxy(new Object[]{new Byte(paused ? (byte) 1 : (byte) 0), new Integer(seconds)}, this, changeQuickRedirect, false, 27558, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Iterator iter = this.listeners.iterator();

        while (iter.hasNext()) {
            AnalyticsSender dataSource = (AnalyticsSender) iter.next();
            dataSource.setMode(paused, seconds);
        }

    }

    /**
     * The enabled flag goes to setMuted as it is.
     */
    public void notifyMicState(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27552, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        Iterator iter = this.listeners.iterator();

        while (iter.hasNext()) {
            AnalyticsSender dataSource = (AnalyticsSender) iter.next();
            dataSource.setMuted(enabled);
        }

    }

    /**
     * Static and used by every guard in this class; the Runnable in showToast declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the text between the first '>' and the next '<', with "&nbsp;" turned into spaces.
     * "<p>a&nbsp;b</p>" gives "a b", and "<b>a</b><i>c</i>" gives only "a".
     */
    public String stripHtml(String htmlStr) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{htmlStr}, this, changeQuickRedirect, false, 27590, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String name = "";
        // Only the first '>' counts, so with several tags just the first text run is kept. A null
        // input throws at this indexOf.
        if (htmlStr.indexOf(">") != -1) {
            int start = htmlStr.indexOf(">");
            // Input with a '>' but no '<' after it keeps the rest of the text.
            int end = htmlStr.indexOf("<", start);
            if (end == -1) {
                end = htmlStr.length();
            }

            String substring = htmlStr.substring(start + 1, end);

            name = replaceNbsp(substring);

        } else {
            // Input with no '>' is returned as is, without the "&nbsp;" replacement.
            name = htmlStr;
        }
        return name;
    }
}
