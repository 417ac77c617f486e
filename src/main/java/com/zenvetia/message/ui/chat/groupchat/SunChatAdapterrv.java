/*
 * Feeds a RecyclerView with chat messages: it keeps an ordered list of MessageEntity rows and maps
 * each row to a numeric view type from its content type, its sender and, for robot answers, parsed
 * JSON. For each type it inflates a matching layout and holder, then hands the holder the message,
 * the sender's member and user info, the session and shared counters. Callers add, prepend,
 * update, replace or clear rows through the public methods, and each of these redraws the whole
 * list with notifyDataSetChanged. A side list of image entries is built as messages arrive and is
 * passed to the image holders. Whether a row shows a time header depends on the gap to the
 * previous row, using a static threshold that setSession switches between group and single chats.
 * Every method that calls PatchProxy first lets an installed redirect answer, and returns its
 * result without running the body.
 */
package com.zenvetia.message.ui.chat.groupchat;

import app.base.ChatPresenter;
import app.base.ChatView;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.ConsultRobotAnswerBodyEntity;
import com.zenvetia.core.greendao.imentity.ConsultRobotAnswerEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.message.databinding.ItemChatFileMineSendBinding;
import com.zenvetia.message.databinding.ItemChatListviewCommandBinding;
import com.zenvetia.message.databinding.ItemChatListviewFileReceiveBinding;
import com.zenvetia.message.databinding.ItemChatListviewWelcomeBinding;
import com.zenvetia.message.databinding.ItemSunChatAudioMineBinding;
import com.zenvetia.message.databinding.ItemSunChatAudioOtherBinding;
import com.zenvetia.message.databinding.ItemSunChatCeremonyInvitationMineBinding;
import com.zenvetia.message.databinding.ItemSunChatCeremonyInvitationOtherBinding;
import com.zenvetia.message.databinding.ItemSunChatConactOfficeOtherBinding;
import com.zenvetia.message.databinding.ItemSunChatConsultHomeworkMineBinding;
import com.zenvetia.message.databinding.ItemSunChatConsultHomeworkOtherBinding;
import com.zenvetia.message.databinding.ItemSunChatContinueConsultLayoutBinding;
import com.zenvetia.message.databinding.ItemSunChatGroupSigninMineBinding;
import com.zenvetia.message.databinding.ItemSunChatGroupSigninOtherBinding;
import com.zenvetia.message.databinding.ItemSunChatHomeworkMineBinding;
import com.zenvetia.message.databinding.ItemSunChatHomeworkOtherBinding;
import com.zenvetia.message.databinding.ItemSunChatImageMineBinding;
import com.zenvetia.message.databinding.ItemSunChatImageOtherBinding;
import com.zenvetia.message.databinding.ItemSunChatImgAndEmojiOtherBinding;
import com.zenvetia.message.databinding.ItemSunChatPublishRemindOtherBinding;
import com.zenvetia.message.databinding.ItemSunChatShareCardMineBinding;
import com.zenvetia.message.databinding.ItemSunChatShareCardOtherBinding;
import com.zenvetia.message.databinding.ItemSunChatShowListOtherBinding;
import com.zenvetia.message.databinding.ItemSunChatTeacherNotifyMineBinding;
import com.zenvetia.message.databinding.ItemSunChatTeacherNotifyOtherBinding;
import com.zenvetia.message.databinding.ItemSunChatTextMineBinding;
import com.zenvetia.message.databinding.ItemSunChatTextOtherBinding;
import com.zenvetia.message.databinding.ItemSunChatTipsBinding;
import com.zenvetia.message.databinding.ItemSunChatTrunToTheArtificialOtherBinding;
import com.zenvetia.message.databinding.ItemSunChatTrunToTheArtificialSucessOtherBinding;
import com.zenvetia.message.databinding.ItemSunChatVideoMineBinding;
import com.zenvetia.message.databinding.ItemSunChatVideoOtherBinding;
import com.zenvetia.message.entity.ImageMessageInfo;
import com.zenvetia.message.im.common.IMShareType;
import com.zenvetia.message.im.consult.model.ConsultInfoModel;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.CardMessageContentModel;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.AudioHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.BaseChatAdapterHolderrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.CeremonyInvHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.CommandHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.ConsultAiImgAndEmojiHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.ConsultAiTextHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.ConsultContactOfficeHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.ConsultHomeworkHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.ConsultPublishRemindHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.ConsultShowListHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.ConsultTurnToTheArtificialHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.ConsultTurnToTheArtificialSucessHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.ContinueConsultHolderrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.FilesHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.GroupExamExerciseHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.GroupMistakesHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.GroupRecommendationExerciseHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.GroupSignInHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.GroupTeacherNotifyHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.HomeworkHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.ImgHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.NonFriendHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.QuickLinksCardHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.RanklistHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.ShareCardHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.TeacherNotifyHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.TextHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.VideoHolderViewrv;
import com.zenvetia.message.ui.chat.groupchat.holder.newholder.WelcomeHolderViewrv;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.router.ConsultType;
import app.res2.StringRes2;

/**
 * @description  聊天适配器
 */
public class SunChatAdapterrv extends RecyclerView.Adapter<BaseChatAdapterHolderrv> {

    /**
     * Shared by every PatchProxy.proxy call in this class. When a redirect is installed here and
     * reports a call as supported, that method returns the redirect's result and skips its own
     * body; while it is null, each method runs normally.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 两条消息之间超过该间隔(毫秒)时显示时间
     */
    private static long timeGapMillis = 180000L;

    /**
     * Parses the message time strings that isTimeGapExceeded compares. It is static, so one
     * instance serves every adapter. A time that does not follow this exact pattern makes parse
     * throw, and that method then treats the pair as needing a header.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Rows in display order, oldest first: history is inserted at index 0 and new messages are
     * appended, and adapter positions index straight into this list. getMessages hands out this
     * same list, so outside changes skip notifications until the next redraw.
     */
    private final ArrayList<MessageEntity> messages = new ArrayList<>();      // 消息列表

    /**
     * Used for string resources in addMessage and updateQueueStatus, and as the source of the
     * LayoutInflater in onCreateViewHolder.
     */
    private Context context;

    /**
     * Handed to the holders of most view types in onBindViewHolder; the adapter itself only passes
     * it on.
     */
    private ChatPresenter<ChatView> consultCallback;
    private LayoutInflater inflater;
    /**
     * 群成员信息
     */
    private SparseArray<GroupMemberEntity> groupMembers = new SparseArray<>();
    /**
     * 用户信息
     */
    private SparseArray<UserInfoEntity> userInfos = new SparseArray<>();
    /**
     * Image entries for the gallery, filled by collectImageMessages from messages whose
     * resolveImageUrl is non-empty, and passed whole to ImgHolderViewrv. updateMessage finds
     * entries by local id to copy in the server message id, and clearMessages empties this list
     * together with messages.
     */
    private ArrayList<ImageMessageInfo> imageMessages = new ArrayList<>();
    /**
     * Read only when binding view type 21 (ContinueConsultHolderrv). setEnabled does not redraw,
     * so a change shows at the next bind of such a row.
     */
    private boolean enabled = true;
    /**
     * May be null; updateMessage and addMessage check it before scrolling to the last row.
     */
    private RecyclerView recyclerView;
    /**
     * Set by setSession and handed to many holders through their own setSession before binding; it
     * is null until setSession runs.
     */
    private SessionEntity session;
    /**
     * Passed to the audio, video, file, homework, rank list, sign-in, mistakes and exercise
     * holders, and to GroupTeacherNotifyHolderViewrv through setGroupId. setQueueCount changes it
     * without a redraw.
     */
    private int queueCount = 0;
    /**
     * Passed only to RanklistHolderViewrv, for view types 29 and 30; setRankCount changes it
     * without a redraw.
     */
    private int rankCount = 0;

    /**
     * Only stores its arguments. The session, the member and user arrays and the count listener
     * arrive later through setters, and until setSession runs the time-header gap keeps whatever
     * static value it holds.
     */
    public SunChatAdapterrv(Context context, ChatPresenter<ChatView> consultCallback, RecyclerView recyclerView) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.consultCallback = consultCallback;
        this.recyclerView = recyclerView;

    }

    /**
     * Gives the picture URL that the gallery uses for a message, or null when the message has no
     * picture.
     */
    private String resolveImageUrl(MessageEntity msg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 35794, new Class[]{MessageEntity.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (msg.getContentType() == 2 || msg.getContentType() == 12) {
            String localPath = msg.getLocalPath();
            if (!TextUtils.isEmpty(localPath)) {
                return "file://" + localPath;
            } else {
                return msg.getContent();
            }
        } else {
            // Every other content type is parsed as a card. Only a medal card yields a URL (its
            // logo), which matches getItemViewType sending medal cards to the image view types
            // 19/20. Text and other messages therefore return null and add no gallery entry.
            CardMessageContentModel model = new CardMessageContentModel(msg.getContent());
            if (model.getType() == IMShareType.MEDAL.getValue()) {
                return model.getLogo();
            } else {
                return null;
            }
        }
    }

    /**
     * Compares the year, month and day fields of the two dates in the default time zone, through
     * the Date getters. Either date being null gives false, which isTimeGapExceeded then reads as
     * a new day and shows a header.
     */
    private boolean isSameDay(Date dateL, Date dateR) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dateL, dateR}, this, changeQuickRedirect, false, 35791, new Class[]{Date.class, Date.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        return dateL != null && dateR != null
                && (dateL.getYear() == dateR.getYear())
                && (dateL.getMonth() == dateR.getMonth())
                && (dateL.getDate() == dateR.getDate());
    }

    /**
     * 判断两个时间是否不在同一天，或间隔大于设定的时间间隔
     */
    private boolean isTimeGapExceeded(String timeStart, String timeEnd) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{timeStart, timeEnd}, this, changeQuickRedirect, false, 35790, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // With the 180000 ms default, 10:00:00 then 10:02:30 on one day gives 150000, so there is
        // no header; 10:00:00 then 10:03:01 gives 181000, so a header shows. Times on different
        // days show a header even if they are seconds apart. The gap is signed, so an end time
        // earlier than the start on the same day gives a negative gap and no header.
        try {
            Date dateStart = dateFormat.parse(timeStart);
            Date dateEnd = dateFormat.parse(timeEnd);
            if (!isSameDay(dateStart, dateEnd)) {
                return true;
            } else {
                long gapMillis = dateEnd.getTime() - dateStart.getTime();
                return gapMillis > timeGapMillis;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Called from the show-list holder's callback with the adapter position captured when that row
     * was bound. It clears showListClickable on the message at that index and redraws every row.
     */
    private void dismissItem(int position, int itemPosition) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), new Integer(itemPosition)}, this, changeQuickRedirect, false, 35808, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        messages.get(position).setShowListClickable(false);//隐藏
        notifyDataSetChanged();
    }

    /**
     * Reports only small lists. With a listener set, counts from 0 to 4 are passed on, so growing
     * to a fifth row or beyond reports nothing. Callers run this after changing messages and
     * before the redraw, so the listener sees the new count.
     */
    private void notifyItemCountChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35796, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (itemCountListener != null && getItemCount() <= 4) {
            itemCountListener.onItemCountChanged(getItemCount());
        }
    }

    /**
     * Every row with send status 5 becomes status 1, changed in place, and the list redraws. An
     * empty list returns without a redraw.
     */
    public void markAllRead() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35799, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!CollectionUtils2.isEmptyCollection(messages)) {
            for (MessageEntity msg : messages) {
                if (msg.getSendStatus() == 5) {
                    msg.setSendStatus(1);
                }
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Appends one entry for each message whose resolveImageUrl is non-empty, keeping its server
     * id, local id and time, in the order given. It does not look for an entry already present for
     * the same message.
     */
    public void collectImageMessages(List<MessageEntity> messages) {
        if (PatchProxy.proxy(new Object[]{messages}, this, changeQuickRedirect, false, 35793, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < messages.size(); i++) {
            MessageEntity msg = messages.get(i);
            String url = resolveImageUrl(msg);
            if (!TextUtils.isEmpty(url)) {
                ImageMessageInfo imageUrl = new ImageMessageInfo();
                imageUrl.setUrl(url);
                imageUrl.setId(msg.getMessageId());
                imageUrl.setLocalId(msg.getLocalId());
                imageUrl.setTime(msg.getMessageTime());
                imageMessages.add(imageUrl);
            }
        }
    }

    /**
     * Matches on local id, from the newest row down, and copies only the server message id and the
     * send status into the first hit.
     */
    public void updateMessage(MessageEntity messageEntity) {
        if (PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 35789, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).getLocalId() == (messageEntity.getLocalId())) {
                messages.get(i).setMessageId(messageEntity.getMessageId());
                messages.get(i).setSendStatus(messageEntity.getSendStatus());
                // The gallery entry with the same local id takes the new server id, so image
                // entries and rows still agree after the server confirms the message.
                for (int j = imageMessages.size() - 1; j >= 0; j--) {
                    ImageMessageInfo imageMessageInfo = imageMessages.get(j);
                    if (imageMessageInfo.getLocalId() == messageEntity.getLocalId()) {
                        imageMessageInfo.setId(messageEntity.getMessageId());
                        break;
                    }
                }
                break;
            }
        }
        // The redraw and scroll happen even when no row matched.
        notifyDataSetChanged();
        if (recyclerView != null) {
            // Scrolls to the last row, or to row 0 when the list has fewer than two rows; for
            // example, 5 rows scroll to index 4.
            recyclerView.smoothScrollToPosition(getItemCount() - 1 > 0 ? getItemCount() - 1 : 0);
        }
    }

    /**
     * Swaps a locally created message for its server version. When isAdd is false, the existing
     * row is overwritten in place. When isAdd is true, the local object is removed and the remote
     * one is appended as a new last row. A null in either argument returns without any change or
     * redraw.
     */
    public void replaceMessage(MessageEntity localMessage, MessageEntity remoteMessage, boolean isAdd) {
        if (PatchProxy.proxy(new Object[]{localMessage, remoteMessage, new Byte(isAdd ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35788, new Class[]{MessageEntity.class, MessageEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (localMessage == null || remoteMessage == null) {
            return;
        }
        if (!isAdd) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                MessageEntity message = messages.get(i);
                // Matches on server id or local id, from the newest row down. The first hit takes
                // all of remoteMessage's fields through copyFrom and keeps its place in the list.
                if (message.getMessageId() == localMessage.getMessageId() || (message.getLocalId() == (localMessage.getLocalId()))) {
                    message.copyFrom(remoteMessage);
                    break;
                }
            }
        } else {
            // Removal uses equals through ArrayList.remove(Object). The remote message then goes
            // to the end, not to the removed row's index, and the count listener runs before the
            // redraw.
            if (messages.contains(localMessage))
                messages.remove(localMessage);
            messages.add(remoteMessage);
            notifyItemCountChanged();
        }
        notifyDataSetChanged();
    }

    /**
     * 用新消息刷新列表中消息 id 相同的消息
     *
     * @param remoteMessage
     */
    public void refreshMessage(MessageEntity remoteMessage) {
        if (PatchProxy.proxy(new Object[]{remoteMessage}, this, changeQuickRedirect, false, 35795, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (remoteMessage == null)
            return;
        if (CollectionUtils2.isEmptyCollection(messages))
            return;

        // Only the server message id is compared, and the newest matching row is updated in place
        // with copyFrom. Nothing is redrawn when no row matched, and a null message or an empty
        // list returns at once.
        boolean isProcessed = false;
        for (int i = getItemCount() - 1; i >= 0; i--) {
            MessageEntity messageOld = messages.get(i);
            if (remoteMessage.getMessageId() == messageOld.getMessageId()) {
                messageOld.copyFrom(remoteMessage);
                isProcessed = true;
                break;
            }
        }
        if (isProcessed) {
            notifyDataSetChanged();
        }
    }


    /**
     * Appends a live message, skips two kinds of repeats, and scrolls to it.
     */
    public void addMessage(MessageEntity messageEntity) {
        if (PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 35792, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // 与最后一条消息重复时不添加
        if ((messages.size() > 0) && (messageEntity.getMessageId() == messages.get(messages.size() - 1).getMessageId())) {
            return;
        }
        // Marker text that identifies queue-status messages; updateQueueStatus searches for the
        // same text to find the row it rewrites.
        String queue = context.getString(StringRes2.txt_consulting_in_queue_compare);
        // 连续两条排队等待消息时，第二条不展示
        if (messages.size() > 0 && messageEntity.getSendStatus() == 4 && messageEntity.getContent().contains(queue) && (messages.get(messages.size() - 1).getSendStatus() == 4) && messages.get(messages.size() - 1).getContent().contains(queue)) {
            return;
        }
        // The order is: append, report the count, collect a gallery entry, redraw, scroll. For
        // example, with 3 rows already present, the new message lands at index 3, the listener
        // gets 4, and the list scrolls to index 3.
        messages.add(messageEntity);
        notifyItemCountChanged();
        ArrayList<MessageEntity> list = new ArrayList<>();
        list.add(messageEntity);
        collectImageMessages(list);
        notifyDataSetChanged();
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(getItemCount() - 1 > 0 ? getItemCount() - 1 : 0);
        }
    }

    /**
     * Prepends the whole batch at index 0 in its given order, so the batch must be oldest first to
     * keep the list chronological. There is no duplicate check and no scrolling. Its image entries
     * are appended to the end of imageMessages.
     */
    public void addHistoryMessages(List<MessageEntity> messages) {
        if (PatchProxy.proxy(new Object[]{messages}, this, changeQuickRedirect, false, 35801, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.messages.addAll(0, messages);
        notifyItemCountChanged();
        collectImageMessages(messages);
        notifyDataSetChanged();
    }

    /**
     * Empties both the rows and the gallery entries, so the listener receives 0 and the list
     * redraws empty.
     */
    public void clearMessages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35797, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        messages.clear();
        imageMessages.clear();
        notifyItemCountChanged();
        notifyDataSetChanged();
    }

    /**
     * Gives the structured body of a robot answer, or null. The body exists only for answer types
     * 200, 300 and 400 whose answer text contains ## and whose JSON yields a non-null type.
     */
    public ConsultRobotAnswerBodyEntity parseRobotAnswerBody(MessageEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 35805, new Class[]{MessageEntity.class}, ConsultRobotAnswerBodyEntity.class);
        if (result.isSupported) {
            return (ConsultRobotAnswerBodyEntity) result.result;

        }
        ConsultRobotAnswerEntity robotAnswer = parseRobotAnswer(entity);
        //排除对解析出的异常情况
        if ((robotAnswer != null) && (robotAnswer.getAnswerType() != null)) {
            switch (robotAnswer.getAnswerType()) {
                case 200:
                case 300:
                case 400:
                    if ((robotAnswer.getAnswer() != null) && robotAnswer.getAnswer().contains("##")) {
                        // For the answer abc##{"type":"img"}##, the title is abc and the body is
                        // {"type":"img"}: the body runs from after the first ## up to two
                        // characters before the end. At least two characters must follow the first
                        // ##, or the end of the substring would fall before its start.
                        String content = robotAnswer.getAnswer().substring(robotAnswer.getAnswer().indexOf("##") + 2, robotAnswer.getAnswer().length() - 2);
                        String launguage = robotAnswer.getAnswer().substring(0, robotAnswer.getAnswer().indexOf("##"));
                        ConsultRobotAnswerBodyEntity bodyEntity = JsonUtils.jsonToBean(content, ConsultRobotAnswerBodyEntity.class);
                        if (bodyEntity != null) {
                            // The text before the first ## is kept on the body as its answer title
                            // before the type check, so holders receive it along with the body.
                            bodyEntity.setAnswerTitle(launguage);
                            if (bodyEntity.getType() != null) {
                                return bodyEntity;
                            }
                        }
                        break;
                    }

            }
        }

        return null;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35806, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        return (messages != null) ? messages.size() : 0;
    }

    /**
     * 按消息内容类型及是否本人发送返回条目类型
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 35807, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        // Each number returned here selects both the holder class built in onCreateViewHolder and
        // the cast in onBindViewHolder, so the three switches must agree. Numbers that have no
        // case there, such as 25 and 28, fall to the default received-text layout and
        // TextHolderViewrv in both.
        MessageEntity message = messages.get(position);
        // A message is the user's own when its sender IM id equals the current IM id. Paired types
        // usually give the own side the lower number, but audio (12 own, 11 other) and video (14
        // own, 13 other) give it the higher one.
        boolean isFromSelf = (message.getFromImId() == SimpleImManager.getInstance().getMyImId());
        switch (message.getContentType()) {
            case -1:
                return 21;
            case 1:
                return isFromSelf ? 9 : 10;
            case 2:
            case 12:
                return isFromSelf ? 3 : 4;
            case 3:
                return 6;
            case 4:
                return isFromSelf ? 7 : 8;
            case 5:
                return isFromSelf ? 12 : 11;
            case 6:
                return 1;
            case 7:
                return 5;
            case 8:
                return isFromSelf ? 14 : 13;
            case 10:
                return 2;
            case 11:
            case 16: {
                // A medal card reuses the image rows. A card whose type is none of the ten share
                // types listed falls back to 25, the default text row. The listed types get the
                // share-card rows 15/16.
                CardMessageContentModel model = new CardMessageContentModel(message.getContent());
                if (model.getType() == IMShareType.MEDAL.getValue()) {
                    return isFromSelf ? 19 : 20;
                }
                if (model.getType() != IMShareType.POST.getValue()
                        && model.getType() != IMShareType.TOPIC.getValue()
                        && model.getType() != IMShareType.FORK_SCHOOL.getValue()
                        && model.getType() != IMShareType.TIKU.getValue()
                        && model.getType() != IMShareType.SUBJECT.getValue()
                        && model.getType() != IMShareType.HTML.getValue()
                        && model.getType() != IMShareType.QUESTION.getValue()
                        && model.getType() != IMShareType.ANSWER.getValue()
                        && model.getType() != IMShareType.SIGNIN.getValue()
                        && model.getType() != IMShareType.TEAMGROUP.getValue()) {
                    return 25;
                }
                return isFromSelf ? 15 : 16;
            }
            case 13:
                return 22;
            case 15:
                return 28;
            case 64:
                return isFromSelf ? 23 : 24;
            case 65:
                return isFromSelf ? 31 : 32;
            case 66:
                return isFromSelf ? 33 : 34;
            case 67:
            case 68:
            case 69:
            case 70:
            case 80:
                return isFromSelf ? 29 : 30;
            case 71:
                return isFromSelf ? 39 : 40;
            case 72:
                return isFromSelf ? 35 : 36;
            case 73:
                return isFromSelf ? 37 : 38;
            case 96:
                return isFromSelf ? 26 : 27;
            case 97:
                return isFromSelf ? 48 : 49;
            case 98:
                return isFromSelf ? 50 : 51;
            case 99: {
                // Content type 99 is parsed as a robot answer. Answer type 100 gives 41, and types
                // 200, 300 and 400 are split further below. Any other answer type, a null answer
                // type or content that does not parse gives 25.
                ConsultRobotAnswerEntity robotAnswer = JsonUtils.jsonToBean(message.getContent(), ConsultRobotAnswerEntity.class);
                if ((robotAnswer != null) && (robotAnswer.getAnswerType() != null)) {
                    switch (robotAnswer.getAnswerType()) {
                        case 100:
                            return 41;
                        case 200:
                        case 300:
                        case 400:
                            // An answer containing ## is decided by its body, split the same way
                            // as in parseRobotAnswerBody: img or emoji gives 42, contactoffice 44,
                            // publishRemind 43, and a missing type 25. The body is parsed again at
                            // bind time for 42 to 44.
                            if ((robotAnswer.getAnswer() != null) && robotAnswer.getAnswer().contains("##")) {

                                String content = robotAnswer.getAnswer().substring(robotAnswer.getAnswer().indexOf("##") + 2, robotAnswer.getAnswer().length() - 2);
                                String launguage = robotAnswer.getAnswer().substring(0, robotAnswer.getAnswer().indexOf("##"));
                                ConsultRobotAnswerBodyEntity bodyEntity = JsonUtils.jsonToBean(content, ConsultRobotAnswerBodyEntity.class);
                                if (bodyEntity != null) {
                                    bodyEntity.setAnswerTitle(launguage);
                                    if (bodyEntity.getType() == null) {
                                        return 25;
                                    }
                                    switch (bodyEntity.getType()) {
                                        case "img":
                                        case "emoji":
                                            return 42;
                                        case "contactoffice":
                                            return 44;
                                        case "publishRemind":
                                            return 43;
                                    }
                                }
                            } else if ((robotAnswer.getAnswerType() != null) && ((robotAnswer.getAnswerType() == 200) || robotAnswer.getAnswerType() == 300)) {
                                // Without ## (including a null answer text), a 200 or 300 answer
                                // becomes the show-list row 46 only when the message has a
                                // non-empty extra. A 400 answer becomes the AI text row 45.
                                if (!TextUtils.isEmpty(message.getExtra())) {
                                    return 46;
                                }
                            } else if ((robotAnswer.getAnswerType() != null) && (robotAnswer.getAnswerType() == 400)) {

                                return 45;
                            }
                            // Reached when a ## body fails to parse or carries an unlisted type,
                            // and when a 200 or 300 answer has an empty extra; such rows show as
                            // received text.
                            return 10;
                        default:
                            return 25;
                    }
                }
                return 25;
            }
            case 100:
                return isFromSelf ? 52 : 53;
            // Content type 1000 maps to 47 regardless of sender, like the other consult rows.
            case 1000:
                return 47;
            default:
                return 25;
        }
    }

    /**
     * Parses the whole content as a robot answer with JsonUtils; callers in this class check the
     * result for null. Used when binding view type 45 and by parseRobotAnswerBody.
     */
    public ConsultRobotAnswerEntity parseRobotAnswer(MessageEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 35804, new Class[]{MessageEntity.class}, ConsultRobotAnswerEntity.class);
        if (result.isSupported) {
            return (ConsultRobotAnswerEntity) result.result;
        }
        ConsultRobotAnswerEntity robotAnswer = JsonUtils.jsonToBean(entity.getContent(), ConsultRobotAnswerEntity.class);
        return robotAnswer;
    }

    /**
     * Returns the live array, the one that onBindViewHolder reads by sender IM id.
     */
    public SparseArray<GroupMemberEntity> getGroupMembers() {
        return groupMembers;
    }

    /**
     * Returns the live row list; changes made through it are not announced to RecyclerView.
     */
    public ArrayList<MessageEntity> getMessages() {
        return messages;
    }

    /**
     * 更新队列状态
     */
    public int updateQueueStatus(ConsultInfoModel consultInfoModel, ConsultInfoModel acceptConsultModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{consultInfoModel, acceptConsultModel}, this, changeQuickRedirect, false, 35798, new Class[]{ConsultInfoModel.class, ConsultInfoModel.class}, Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        // Only the newest row containing the queue marker text is considered. If the two models
        // share a consult id, that row's content is rewritten with the formatted queue count and
        // its index is returned; otherwise the result is -1. An empty list or a list with no queue
        // row also gives -1. Nothing is redrawn here, so the caller has to refresh the returned
        // index.
        if (CollectionUtils2.isEmptyCollection(messages)) {
            return -1;
        }
        for (int i = messages.size() - 1; i >= 0; i--) {
            MessageEntity messageEntity = messages.get(i);
            if (messageEntity.getContent().contains(context.getResources().getString(StringRes2.txt_consulting_in_queue_compare))) {
                if (consultInfoModel.getConsultId() == acceptConsultModel.getConsultId()) {
                    messageEntity.setContent(context.getResources().getString(StringRes2.txt_consulting_in_queue, consultInfoModel.getmQueueCnt()));
                    return i;
                } else {
                    return -1;
                }
            }

        }
        return -1;
    }

    /**
     * Returns the live array, the one that onBindViewHolder reads by sender IM id.
     */
    public SparseArray<UserInfoEntity> getUserInfos() {
        return userInfos;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseChatAdapterHolderrv holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 35803, new Class[]{BaseChatAdapterHolderrv.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // member and info are looked up by sender IM id and may be null when setMemberAndUserInfos
        // has no entry for that sender; holders receive them as they are.
        MessageEntity message = messages.get(position);
        GroupMemberEntity member = groupMembers.get(message.getFromImId());
        UserInfoEntity info = userInfos.get(message.getFromImId());
        // The first row always shows the time header; each later row compares its time with the
        // previous row's. In a group session, rows at 10:00:00 and 10:20:00 are 1200000 ms apart,
        // under the 1800000 group gap, so no header shows; in a single chat the same rows show
        // one.
        boolean isShowDate = position == 0;
        if ((position > 0) && (position < getItemCount())) {
            isShowDate = isTimeGapExceeded(messages.get(position - 1).getMessageTime(), message.getMessageTime());
        }
        // Calls getItemViewType again, which re-parses card and robot JSON. Each cast below relies
        // on onCreateViewHolder having built that holder class for the same number.
        switch (getItemViewType(position)) {
            case 1:
            case 22:
                ((WelcomeHolderViewrv) holder).showWelcome(message.getMessageTime(), message.getContent(), isShowDate);
                break;
            case 2:
                ((NonFriendHolderViewrv) holder).setContent(message.getMessageTime(), message.getContent(), isShowDate);
                break;
            // Own image rows and own medal cards share ImgHolderViewrv and receive the whole
            // gallery list. The boolean is true on own-side rows and false on the other side, and
            // this holds for each paired type below.
            case 3:
            case 19:
                ((ImgHolderViewrv) holder).setSession(session);
                ((ImgHolderViewrv) holder).bindMessage(message, member, info, isShowDate, true, imageMessages, consultCallback);
                break;
            case 4:
            case 20:
                ((ImgHolderViewrv) holder).setSession(session);
                ((ImgHolderViewrv) holder).bindMessage(message, member, info, isShowDate, false, imageMessages, consultCallback);
                break;
            case 12:
                ((AudioHolderViewrv) holder).bindData(message, member, info, isShowDate, true, consultCallback, queueCount);
                break;
            case 11:
                ((AudioHolderViewrv) holder).bindData(message, member, info, isShowDate, false, consultCallback, queueCount);
                break;
            case 14:
                ((VideoHolderViewrv) holder).bind(message, member, info, isShowDate, true, consultCallback, queueCount);
                break;
            case 13:
                ((VideoHolderViewrv) holder).bind(message, member, info, isShowDate, false, consultCallback, queueCount);
                break;
            // Plain text rows pass false, then the own-side flag; the default branch passes these
            // two flags the other way round.
            case 9:
                ((TextHolderViewrv) holder).setSession(session);
                ((TextHolderViewrv) holder).bind(message, member, info, isShowDate, false, true, consultCallback);
                break;
            case 10:
                ((TextHolderViewrv) holder).setSession(session);
                ((TextHolderViewrv) holder).bind(message, member, info, isShowDate, false, false, consultCallback);
                break;
            case 7:
                ((FilesHolderViewrv) holder).setSession(session);
                ((FilesHolderViewrv) holder).bind(message, member, info, isShowDate, true, consultCallback, queueCount);
                break;
            case 8:
                ((FilesHolderViewrv) holder).setSession(session);
                ((FilesHolderViewrv) holder).bind(message, member, info, isShowDate, false, consultCallback, queueCount);
                break;
            case 15:
                ((ShareCardHolderViewrv) holder).setSession(session);
                ((ShareCardHolderViewrv) holder).bindData(message, member, info, isShowDate, true, consultCallback);
                break;
            case 16:
                ((ShareCardHolderViewrv) holder).setSession(session);
                ((ShareCardHolderViewrv) holder).bindData(message, member, info, isShowDate, false, consultCallback);
                break;
            case 52:
                ((QuickLinksCardHolderViewrv) holder).bindMessage(message, member, info, isShowDate, true, consultCallback);
                break;
            case 53:
                ((QuickLinksCardHolderViewrv) holder).bindMessage(message, member, info, isShowDate, false, consultCallback);
                break;
            case 21:
                ((ContinueConsultHolderrv) holder).bind(message, isShowDate, enabled, consultCallback);
                break;
            // Command rows (content types 7 and 3) have a holder, but nothing is bound to it.
            case 5:
            case 6:
                break;
            case 23:
                ((HomeworkHolderViewrv) holder).bindMessage(message, member, info, isShowDate, true, consultCallback, queueCount);
                break;
            case 24:
                ((HomeworkHolderViewrv) holder).bindMessage(message, member, info, isShowDate, false, consultCallback, queueCount);
                break;
            case 29:
                ((RanklistHolderViewrv) holder).bindMessage(message, member, info, isShowDate, true, consultCallback, queueCount, rankCount);
                break;
            case 30:
                ((RanklistHolderViewrv) holder).bindMessage(message, member, info, isShowDate, false, consultCallback, queueCount, rankCount);
                break;
            case 26:
                ((TeacherNotifyHolderViewrv) holder).setSession(session);
                ((TeacherNotifyHolderViewrv) holder).bindData(message, member, info, isShowDate, true, consultCallback);
                break;
            case 27:
                ((TeacherNotifyHolderViewrv) holder).setSession(session);
                ((TeacherNotifyHolderViewrv) holder).bindData(message, member, info, isShowDate, false, consultCallback);
                break;
            case 39:
                ((GroupSignInHolderViewrv) holder).bindMessage(message, member, info, isShowDate, true, consultCallback, queueCount);
                break;
            case 40:
                ((GroupSignInHolderViewrv) holder).bindMessage(message, member, info, isShowDate, false, consultCallback, queueCount);
                break;
            case 31:
                ((GroupMistakesHolderViewrv) holder).bindMessage(message, member, info, isShowDate, true, consultCallback, queueCount);
                break;
            case 32:
                ((GroupMistakesHolderViewrv) holder).bindMessage(message, member, info, isShowDate, false, consultCallback, queueCount);
                break;
            case 35:
                ((GroupExamExerciseHolderViewrv) holder).bindMessage(message, member, info, isShowDate, true, consultCallback, queueCount);
                break;
            case 36:
                ((GroupExamExerciseHolderViewrv) holder).bindMessage(message, member, info, isShowDate, false, consultCallback, queueCount);
                break;
            case 37:
                ((GroupRecommendationExerciseHolderViewrv) holder).bindMessage(message, member, info, isShowDate, true, consultCallback, queueCount);
                break;
            case 38:
                ((GroupRecommendationExerciseHolderViewrv) holder).bindMessage(message, member, info, isShowDate, false, consultCallback, queueCount);
                break;
            // Group teacher notifications receive queueCount through setGroupId before the message
            // is bound.
            case 33:
                ((GroupTeacherNotifyHolderViewrv) holder).setSession(session);
                ((GroupTeacherNotifyHolderViewrv) holder).setGroupId(queueCount);
                ((GroupTeacherNotifyHolderViewrv) holder).bindData(message, member, info, isShowDate, true, consultCallback);
                break;
            case 34:
                ((GroupTeacherNotifyHolderViewrv) holder).setSession(session);
                ((GroupTeacherNotifyHolderViewrv) holder).setGroupId(queueCount);
                ((GroupTeacherNotifyHolderViewrv) holder).bindData(message, member, info, isShowDate, false, consultCallback);
                break;
            // Robot and consult rows are all bound as the other side.
            case 41:
                ((ConsultTurnToTheArtificialHolderViewrv) holder).setSession(session);
                ((ConsultTurnToTheArtificialHolderViewrv) holder).bind(message, member, info, isShowDate, false, consultCallback);
                break;
            case 47:
                ((ConsultTurnToTheArtificialSucessHolderViewrv) holder).setSession(session);
                ((ConsultTurnToTheArtificialSucessHolderViewrv) holder).bind(message, member, info, isShowDate, false, consultCallback);
                break;
            // Types 42 to 44 receive the parsed answer body and type 45 the parsed answer; each is
            // parsed again here from the content.
            case 44:
                ((ConsultContactOfficeHolderViewrv) holder).setSession(session);
                ((ConsultContactOfficeHolderViewrv) holder).bindData(message, member, info, isShowDate, false, consultCallback, parseRobotAnswerBody(message));

                break;
            case 45:
                ((ConsultAiTextHolderViewrv) holder).setSession(session);
                ((ConsultAiTextHolderViewrv) holder).bindData(message, member, info, isShowDate, false, consultCallback, parseRobotAnswer(message));
                break;
            // The callback captures this bind's position. dismissItem later clears the clickable
            // flag on the message at that index and redraws the list.
            case 46:
                ((ConsultShowListHolderViewrv) holder).setSession(session);
                ((ConsultShowListHolderViewrv) holder).bindData(message, member, info, isShowDate, false, consultCallback, position,
                        (itemPosition) -> {
                            dismissItem(position, itemPosition);
                        });
                break;
            case 42:
                ((ConsultAiImgAndEmojiHolderViewrv) holder).setSession(session);
                ((ConsultAiImgAndEmojiHolderViewrv) holder).bindData(message, member, info, isShowDate, false, consultCallback, parseRobotAnswerBody(message));
                break;
            case 43:
                ((ConsultPublishRemindHolderViewrv) holder).setSession(session);
                ((ConsultPublishRemindHolderViewrv) holder).bindData(message, member, info, isShowDate, false, consultCallback, parseRobotAnswerBody(message));
                break;
            case 48:
                ((ConsultHomeworkHolderViewrv) holder).bindMessage(message, isShowDate, true, consultCallback);
                break;
            case 49:
                ((ConsultHomeworkHolderViewrv) holder).bindMessage(message, isShowDate, false, consultCallback);
                break;
            case 50:
                ((CeremonyInvHolderViewrv) holder).bindMessage(message, isShowDate, true, consultCallback);
                break;
            case 51:
                ((CeremonyInvHolderViewrv) holder).bindMessage(message, isShowDate, false, consultCallback);
                break;
            // Covers 25, 28 and any other number: TextHolderViewrv on the received-text layout.
            default:
                ((TextHolderViewrv) holder).setSession(session);
                ((TextHolderViewrv) holder).bind(message, member, info, isShowDate, true, false, consultCallback);
                break;
        }
    }

    @NonNull
    @Override
    public BaseChatAdapterHolderrv onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 35802, new Class[]{ViewGroup.class, Integer.TYPE}, BaseChatAdapterHolderrv.class);
        if (result.isSupported) {
            return (BaseChatAdapterHolderrv) result.result;
        }
        // Each case inflates a data-binding layout without attaching it to parent, as RecyclerView
        // requires of new item views. It wraps the root view in the holder class that
        // onBindViewHolder casts to for the same number.
        ItemSunChatTipsBinding tipsBinding;
        switch (viewType) {
            case 1:
            case 22:
                tipsBinding = ItemSunChatTipsBinding.inflate(LayoutInflater.from(context), parent, false);
                WelcomeHolderViewrv welcomeHolder = new WelcomeHolderViewrv(tipsBinding.getRoot());
                return welcomeHolder;
            case 2:
                ItemChatListviewWelcomeBinding statusBinding = ItemChatListviewWelcomeBinding.inflate(LayoutInflater.from(context), parent, false);
                NonFriendHolderViewrv nonFriendHolder = new NonFriendHolderViewrv(statusBinding.getRoot());
                return nonFriendHolder;
            case 3:
            case 19:
                ItemSunChatImageMineBinding imageMineBinding = ItemSunChatImageMineBinding.inflate(LayoutInflater.from(context), parent, false);
                ImgHolderViewrv imageMineHolder = new ImgHolderViewrv(imageMineBinding.getRoot());
                return imageMineHolder;
            case 4:
            case 20:
                ItemSunChatImageOtherBinding imageOtherBinding = ItemSunChatImageOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                ImgHolderViewrv imageOtherHolder = new ImgHolderViewrv(imageOtherBinding.getRoot());
                return imageOtherHolder;
            // Types 5 and 6 inflate the command layout, which onBindViewHolder leaves unbound.
            case 5:
            case 6:
                ItemChatListviewCommandBinding commandBinding = ItemChatListviewCommandBinding.inflate(LayoutInflater.from(context), parent, false);
                CommandHolderViewrv systemHolder = new CommandHolderViewrv(commandBinding.getRoot());
                return systemHolder;
            case 7:
                ItemChatFileMineSendBinding fileMineSendBinding = ItemChatFileMineSendBinding.inflate(LayoutInflater.from(context), parent, false);
                FilesHolderViewrv fileMineHolder = new FilesHolderViewrv(fileMineSendBinding.getRoot());
                return fileMineHolder;
            case 8:
                ItemChatListviewFileReceiveBinding fileOtherSendBinding = ItemChatListviewFileReceiveBinding.inflate(LayoutInflater.from(context), parent, false);
                FilesHolderViewrv fileOtherHolder = new FilesHolderViewrv(fileOtherSendBinding.getRoot());
                return fileOtherHolder;
            case 9:
                ItemSunChatTextMineBinding mineBinding = ItemSunChatTextMineBinding.inflate(LayoutInflater.from(context), parent, false);
                TextHolderViewrv sendHolder = new TextHolderViewrv(mineBinding.getRoot());
                return sendHolder;
            case 12:
                ItemSunChatAudioMineBinding audioMineBinding = ItemSunChatAudioMineBinding.inflate(LayoutInflater.from(context), parent, false);
                AudioHolderViewrv notifyHolder = new AudioHolderViewrv(audioMineBinding.getRoot());
                return notifyHolder;
            case 13:
                ItemSunChatVideoOtherBinding videoOtherBinding = ItemSunChatVideoOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                VideoHolderViewrv videoOtherHolder = new VideoHolderViewrv(videoOtherBinding.getRoot());
                return videoOtherHolder;
            case 11:
                ItemSunChatAudioOtherBinding audioOtherBinding = ItemSunChatAudioOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                AudioHolderViewrv audioOtherHolder = new AudioHolderViewrv(audioOtherBinding.getRoot());
                return audioOtherHolder;
            case 14:
                ItemSunChatVideoMineBinding videoMineBinding = ItemSunChatVideoMineBinding.inflate(LayoutInflater.from(context), parent, false);
                VideoHolderViewrv videoMineHolder = new VideoHolderViewrv(videoMineBinding.getRoot());
                return videoMineHolder;
            case 10:
                ItemSunChatTextOtherBinding sunOtherBinding = ItemSunChatTextOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                TextHolderViewrv receiveHolder = new TextHolderViewrv(sunOtherBinding.getRoot());
                return receiveHolder;
            case 15:
                ItemSunChatShareCardMineBinding cardMineBinding = ItemSunChatShareCardMineBinding.inflate(LayoutInflater.from(context), parent, false);
                ShareCardHolderViewrv cardMineHolder = new ShareCardHolderViewrv(cardMineBinding.getRoot());
                return cardMineHolder;
            case 16:
                ItemSunChatShareCardOtherBinding cardReceiveBinding = ItemSunChatShareCardOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                ShareCardHolderViewrv cardReceiveHolder = new ShareCardHolderViewrv(cardReceiveBinding.getRoot());
                return cardReceiveHolder;
            // Quick-link rows reuse the share-card layouts with their own holder: 53 is the other
            // side and 52 the own side.
            case 53:
                ItemSunChatShareCardOtherBinding cardOtherBinding = ItemSunChatShareCardOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                QuickLinksCardHolderViewrv quickLinksCardHolder = new QuickLinksCardHolderViewrv(cardOtherBinding.getRoot());
                return quickLinksCardHolder;
            case 52:
                ItemSunChatShareCardMineBinding cardSendMineBinding = ItemSunChatShareCardMineBinding.inflate(LayoutInflater.from(context), parent, false);
                QuickLinksCardHolderViewrv quickLinksCardHolderMine = new QuickLinksCardHolderViewrv(cardSendMineBinding.getRoot());
                return quickLinksCardHolderMine;
            case 50:
                ItemSunChatCeremonyInvitationMineBinding itemSunChatCeremonyInvitationMineBinding = ItemSunChatCeremonyInvitationMineBinding.inflate(LayoutInflater.from(context), parent, false);
                CeremonyInvHolderViewrv ceremonyHolderViewMine = new CeremonyInvHolderViewrv(itemSunChatCeremonyInvitationMineBinding.getRoot());
                return ceremonyHolderViewMine;
            case 51:
                ItemSunChatCeremonyInvitationOtherBinding ceremonyInvitationOtherBinding = ItemSunChatCeremonyInvitationOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                CeremonyInvHolderViewrv ceremonyHolderViewMineOther = new CeremonyInvHolderViewrv(ceremonyInvitationOtherBinding.getRoot());
                return ceremonyHolderViewMineOther;
            case 21:
                ItemSunChatContinueConsultLayoutBinding continueConsultLayoutBinding = ItemSunChatContinueConsultLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
                ContinueConsultHolderrv continueConsultHolder = new ContinueConsultHolderrv(continueConsultLayoutBinding.getRoot());
                return continueConsultHolder;
            case 23:
                ItemSunChatHomeworkMineBinding homeworkMineBinding = ItemSunChatHomeworkMineBinding.inflate(LayoutInflater.from(context), parent, false);
                HomeworkHolderViewrv homeworkHolderViewMine = new HomeworkHolderViewrv(homeworkMineBinding.getRoot());
                return homeworkHolderViewMine;

            case 48:
                ItemSunChatConsultHomeworkMineBinding consultHomeworkMineBinding = ItemSunChatConsultHomeworkMineBinding.inflate(LayoutInflater.from(context), parent, false);
                ConsultHomeworkHolderViewrv consultHomeworkHolderViewMine = new ConsultHomeworkHolderViewrv(consultHomeworkMineBinding.getRoot());
                return consultHomeworkHolderViewMine;

            case 49:
                ItemSunChatConsultHomeworkOtherBinding consultHomeworkOtherBinding = ItemSunChatConsultHomeworkOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                ConsultHomeworkHolderViewrv consultHomeworkHolderViewOther = new ConsultHomeworkHolderViewrv(consultHomeworkOtherBinding.getRoot());
                return consultHomeworkHolderViewOther;
            case 24:
                ItemSunChatHomeworkOtherBinding homeworkOtherBinding = ItemSunChatHomeworkOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                HomeworkHolderViewrv homeworkHolderViewOther = new HomeworkHolderViewrv(homeworkOtherBinding.getRoot());
                return homeworkHolderViewOther;
            case 26:
                ItemSunChatTeacherNotifyMineBinding teacherNotifyMineBinding = ItemSunChatTeacherNotifyMineBinding.inflate(LayoutInflater.from(context), parent, false);
                TeacherNotifyHolderViewrv teacherNotifyHolderViewMine = new TeacherNotifyHolderViewrv(teacherNotifyMineBinding.getRoot());
                return teacherNotifyHolderViewMine;
            case 27:
                ItemSunChatTeacherNotifyOtherBinding teacherNotifyOtherBinding = ItemSunChatTeacherNotifyOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                TeacherNotifyHolderViewrv teacherNotifyHolderViewOther = new TeacherNotifyHolderViewrv(teacherNotifyOtherBinding.getRoot());
                return teacherNotifyHolderViewOther;
            case 47:
                ItemSunChatTrunToTheArtificialSucessOtherBinding artificialBinding = ItemSunChatTrunToTheArtificialSucessOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                ConsultTurnToTheArtificialSucessHolderViewrv artificialAcessHolder = new ConsultTurnToTheArtificialSucessHolderViewrv(artificialBinding.getRoot());
                return artificialAcessHolder;
            case 41:
                ItemSunChatTrunToTheArtificialOtherBinding artificialOtherBinding1 = ItemSunChatTrunToTheArtificialOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                ConsultTurnToTheArtificialHolderViewrv artificialHolder = new ConsultTurnToTheArtificialHolderViewrv(artificialOtherBinding1.getRoot());
                return artificialHolder;
            case 39:
                ItemSunChatGroupSigninMineBinding groupSigninMineBinding = ItemSunChatGroupSigninMineBinding.inflate(LayoutInflater.from(context), parent, false);
                GroupSignInHolderViewrv signHolderViewMine = new GroupSignInHolderViewrv(groupSigninMineBinding.getRoot());
                return signHolderViewMine;
            case 40:
                ItemSunChatGroupSigninOtherBinding groupSigninOtherBinding = ItemSunChatGroupSigninOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                GroupSignInHolderViewrv signHolderViewOther = new GroupSignInHolderViewrv(groupSigninOtherBinding.getRoot());
                return signHolderViewOther;
            // Rank list, mistakes, exam exercise and recommendation exercise rows (29 to 32 and 35
            // to 38) all reuse the homework layouts: odd numbers get the own-side layout and even
            // numbers the other side.
            case 29:
                ItemSunChatHomeworkMineBinding homeworkRankMineBinding = ItemSunChatHomeworkMineBinding.inflate(LayoutInflater.from(context), parent, false);
                RanklistHolderViewrv ranklistHolderViewMine = new RanklistHolderViewrv(homeworkRankMineBinding.getRoot());
                return ranklistHolderViewMine;
            case 30:
                ItemSunChatHomeworkOtherBinding rankOtherBinding = ItemSunChatHomeworkOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                RanklistHolderViewrv ranklistHolderViewOther = new RanklistHolderViewrv(rankOtherBinding.getRoot());
                return ranklistHolderViewOther;
            case 31:
                ItemSunChatHomeworkMineBinding homeworkMineBinding1 = ItemSunChatHomeworkMineBinding.inflate(LayoutInflater.from(context), parent, false);
                GroupMistakesHolderViewrv groupMistakesHolderView = new GroupMistakesHolderViewrv(homeworkMineBinding1.getRoot());
                return groupMistakesHolderView;
            case 32:
                ItemSunChatHomeworkOtherBinding homeworkOtherBinding1 = ItemSunChatHomeworkOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                GroupMistakesHolderViewrv groupMistakesHolderViewOther = new GroupMistakesHolderViewrv(homeworkOtherBinding1.getRoot());
                return groupMistakesHolderViewOther;
            case 35:

                ItemSunChatHomeworkMineBinding groupsExamMineBinding = ItemSunChatHomeworkMineBinding.inflate(LayoutInflater.from(context), parent, false);
                GroupExamExerciseHolderViewrv examExerciseHolderViewMine = new GroupExamExerciseHolderViewrv(groupsExamMineBinding.getRoot());
                return examExerciseHolderViewMine;
            case 36:

                ItemSunChatHomeworkOtherBinding groupsExamOtherBinding = ItemSunChatHomeworkOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                GroupExamExerciseHolderViewrv examExerciseHolderViewOther = new GroupExamExerciseHolderViewrv(groupsExamOtherBinding.getRoot());
                return examExerciseHolderViewOther;
            case 37:
                ItemSunChatHomeworkMineBinding groupExerciseMineBinding = ItemSunChatHomeworkMineBinding.inflate(LayoutInflater.from(context), parent, false);
                GroupRecommendationExerciseHolderViewrv recommendationExerciseHolderViewMine = new GroupRecommendationExerciseHolderViewrv(groupExerciseMineBinding.getRoot());
                return recommendationExerciseHolderViewMine;
            case 38:

                ItemSunChatHomeworkOtherBinding groupExerciseOtherBinding = ItemSunChatHomeworkOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                GroupRecommendationExerciseHolderViewrv recommendationExerciseHolderViewOther = new GroupRecommendationExerciseHolderViewrv(groupExerciseOtherBinding.getRoot());
                return recommendationExerciseHolderViewOther;
            // Group teacher notifications (33/34) reuse the teacher-notify layouts with a
            // different holder.
            case 33:

                ItemSunChatTeacherNotifyMineBinding groupTeacherMineBinding = ItemSunChatTeacherNotifyMineBinding.inflate(LayoutInflater.from(context), parent, false);
                GroupTeacherNotifyHolderViewrv groupTeacherNotifyHolderViewMine = new GroupTeacherNotifyHolderViewrv(groupTeacherMineBinding.getRoot());
                return groupTeacherNotifyHolderViewMine;
            case 34:
                ItemSunChatTeacherNotifyOtherBinding groupTeacherOtherBinding = ItemSunChatTeacherNotifyOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                GroupTeacherNotifyHolderViewrv groupTeacherNotifyHolderViewOther = new GroupTeacherNotifyHolderViewrv(groupTeacherOtherBinding.getRoot());
                return groupTeacherNotifyHolderViewOther;
            case 44:
                ItemSunChatConactOfficeOtherBinding itemSunChatConactOfficeOtherBinding = ItemSunChatConactOfficeOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                ConsultContactOfficeHolderViewrv consultContactOfficeHolder = new ConsultContactOfficeHolderViewrv(itemSunChatConactOfficeOtherBinding.getRoot());
                return consultContactOfficeHolder;
            case 42:
                ItemSunChatImgAndEmojiOtherBinding consultImgAndEmojiBinding = ItemSunChatImgAndEmojiOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                ConsultAiImgAndEmojiHolderViewrv consultAiImgAndEmojiHolderView = new ConsultAiImgAndEmojiHolderViewrv(consultImgAndEmojiBinding.getRoot());
                return consultAiImgAndEmojiHolderView;
            // Type 45 reuses the image-and-emoji layout with a text holder.
            case 45:
                ItemSunChatImgAndEmojiOtherBinding consultTextBinding = ItemSunChatImgAndEmojiOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                ConsultAiTextHolderViewrv consultTextHolderViews = new ConsultAiTextHolderViewrv(consultTextBinding.getRoot());
                return consultTextHolderViews;

            case 46:

                ItemSunChatShowListOtherBinding showListOtherBinding = ItemSunChatShowListOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                ConsultShowListHolderViewrv consultShowListHolderView = new ConsultShowListHolderViewrv(showListOtherBinding.getRoot());
                return consultShowListHolderView;

            case 43:
                ItemSunChatPublishRemindOtherBinding publishRemindBinding = ItemSunChatPublishRemindOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                ConsultPublishRemindHolderViewrv consultPublishRemindHolderView = new ConsultPublishRemindHolderViewrv(publishRemindBinding.getRoot());
                return consultPublishRemindHolderView;

            // Also builds the holder for 25 and 28, matching the default branch of
            // onBindViewHolder.
            default:
                ItemSunChatTextOtherBinding statusOtherBinding = ItemSunChatTextOtherBinding.inflate(LayoutInflater.from(context), parent, false);
                TextHolderViewrv statusHolderView = new TextHolderViewrv(statusOtherBinding.getRoot());
                return statusHolderView;
        }
    }

    /**
     * Parses every row's content as a robot answer and then checks for content type 99. Answers of
     * type 200 or 300 without ## (the rows that become view type 46 or 10) get showListClickable
     * set to false. The whole list redraws afterwards, even when nothing changed.
     */
    public void hideRobotAnswerTips() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35800, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (MessageEntity message : messages) {
            ConsultRobotAnswerEntity robotAnswer = JsonUtils.jsonToBean(message.getContent(), ConsultRobotAnswerEntity.class);
            if ((robotAnswer != null) && (message.getContentType() == 99)) {

                if ((robotAnswer.getAnswer() != null) && !robotAnswer.getAnswer().contains("##") && (robotAnswer.getAnswerType() != null)) {
                    if ((robotAnswer.getAnswerType() == 200) || robotAnswer.getAnswerType() == 300) {
                        message.setShowListClickable(false);

                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Takes effect at the next bind of a view type 21 row; nothing is redrawn here.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * No redraw is done here; rows bound earlier keep the old count until they are bound again.
     */
    public void setQueueCount(int queueCount) {
        this.queueCount = queueCount;
    }

    /**
     * Like setQueueCount, this only reaches rank list rows at their next bind.
     */
    public void setRankCount(int rankCount) {
        this.rankCount = rankCount;
    }

    /**
     * Stores the caller's arrays themselves, so later changes the caller makes to them are seen at
     * the next bind. A null argument keeps the previous array, and nothing is redrawn here.
     */
    public void setMemberAndUserInfos(SparseArray<GroupMemberEntity> memberInfos, SparseArray<UserInfoEntity> userInfos) {
        if (memberInfos != null) {
            this.groupMembers = memberInfos;
        }
        if (userInfos != null) {
            this.userInfos = userInfos;
        }
    }

    /**
     * 通知聊天列表数量
     */
    private OnItemCountChangeListener itemCountListener = null;

    /**
     * Passing null stops count reports, because notifyItemCountChanged checks for null before
     * calling.
     */
    public void setItemCountListener(OnItemCountChangeListener itemCountListener) {
        this.itemCountListener = itemCountListener;
    }

    /**
     * timeGapMillis is static, so a call here changes the gap for every instance of this adapter.
     * Group sessions use 1800000 ms and single sessions 180000 ms; other session types and a null
     * session keep the gap that was last set. Holders receive the session at their next bind;
     * nothing is redrawn here.
     */
    public void setSession(SessionEntity session) {
        if (PatchProxy.proxy(new Object[]{session}, this, changeQuickRedirect, false, 35787, new Class[]{SessionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.session = session;
        if (session == null)
            return;
        if (this.session.getSessionType() == ConsultType.GROUP.ordinal()) {
            timeGapMillis = 1800000L;
        } else if (this.session.getSessionType() == ConsultType.SINGLE.ordinal()) {
            timeGapMillis = 180000L;
        }
    }

    /**
     * 列表条数不超过4条时回调当前条数
     */
    public interface OnItemCountChangeListener {

        /**
         * Receives the row count after a change, including 0 after clearMessages, and is called
         * before the redraw for that change.
         */
        void onItemCountChanged(int itemCount);
    }



}
