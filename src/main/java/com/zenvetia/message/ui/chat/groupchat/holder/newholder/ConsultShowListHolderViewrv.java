/*
 * Shows a robot answer's text, plus a two-column grid of suggested entries when the message's
 * extra data lists any. bindData parses the message's extra and content JSON, sets the text, and
 * either hides the grid or fills the adapter and sets the end margin of the text to match. Tapping
 * an entry reports a click event and builds a new message from the tapped text, the session id and
 * the answer's message id. It hands that message to the presenter's view and then tells the
 * optional listener the id passed to bindData. A tap reads the session, presenter and parsed
 * answer, so setSession and bindData must both have run first.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import app.base.ChatPresenter;
import app.base.ChatView;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.StringRes2;
import app.router.ConsultType;

import com.zenvetia.core.greendao.imentity.ConsultFaqExtraEntity;
import com.zenvetia.core.greendao.imentity.ConsultRobotAnswerEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.message.im.common.NotifyUtils;
import com.zenvetia.message.ui.chat.sunconsult.ShowListViewAdapter;
import com.zenvetia.message.utils.RecycleViewLineDivider;

import slog.SlogParams;
import slog.SlogReporter;

import com.facebook.common.util.UriUtil;

/**
 * 列表Item的ViewHolder
 *
 */

public class ConsultShowListHolderViewrv extends BaseChatHolderrv {

    private RecyclerView recyclerView;
    private TextView contentView;

    private SessionEntity session;
    private ShowListViewAdapter adapter;
    /**
     * Both parsed objects are replaced on each bind; the click handler reads the answer's message
     * id from here.
     */
    private ConsultFaqExtraEntity faqExtra;
    private ConsultRobotAnswerEntity robotAnswer;
    /**
     * These params are taken once in the constructor, and the same object is changed and applied
     * again on every bind.
     */
    private RelativeLayout.LayoutParams contentParams;

    public ConsultShowListHolderViewrv(View itemView) {
        super(itemView);
        findViews(itemView);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        // The spacing values are converted from dp so the gaps between grid cells scale with
        // screen density.
        recyclerView.addItemDecoration(new RecycleViewLineDivider(context,
                1, (int) DensityUtils.dp2px(context, 8.5f),
                (int) DensityUtils.dp2px(context, 10), context.getResources().getColor(ColorRes2.white)));
        adapter = new ShowListViewAdapter(context);

        recyclerView.setAdapter(adapter);

        // The cast needs the content view's parent to be a RelativeLayout; any other parent makes
        // it throw ClassCastException.
        contentParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void findViews(View view) {
        recyclerView = view.findViewById(IdRes2.show_list);
        contentView = view.findViewById(IdRes2.tv_content);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    public void bindData(final MessageEntity message,
                         GroupMemberEntity member,
                         UserInfoEntity userInfo,
                         boolean isShowTime,
                         boolean isShowName,
                         ChatPresenter<ChatView> chatPresenter,
                         final int showListId,
                         final ItemClickListener listener) {

        this.message = message;
        groupMember = member;
        callback = chatPresenter;
        setTimeText(message.getMessageTime(), isShowTime);
        setSendStatus(message.getSendStatus());
        avatarView.setTag(-1);
        Uri path = UriUtil.getUriForResourceId(DrawableRes2.robot_icon_sxd);
        String robotName = context.getString(StringRes2.ai_robot_name);
        setAvatarImage(path, 0);
        setNameText(robotName, -1, ConsultType.TEACHER);
        // Extra and content hold separate JSON documents: the extra supplies the show list and the
        // content supplies the answer text and message id.
        faqExtra = JsonUtils.jsonToBean(message.getExtra(), ConsultFaqExtraEntity.class);
        robotAnswer = JsonUtils.jsonToBean(message.getContent(), ConsultRobotAnswerEntity.class);
        contentView.setText(robotAnswer.getAnswer());
        // With no entries the grid is hidden and the text gets a wider end margin of 60dp.
        // Otherwise the grid is shown and the margin drops to 19.8dp.
        if (CollectionUtils2.isEmptyCollection(faqExtra.getShowList())) {
            recyclerView.setVisibility(View.GONE);
            contentParams.setMarginEnd((int) DensityUtils.dp2px(context, 60));
            contentView.setLayoutParams(contentParams);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            contentParams.setMarginEnd((int) DensityUtils.dp2px(context, 19.8f));
            contentView.setLayoutParams(contentParams);
            // The message's clickable flag goes to the adapter along with the entries.
            adapter.setItems(faqExtra.getShowList(), message.isShowListClickable());
            // The adapter's listener is replaced on each bind, so a tap uses this bind's listener
            // and id and not a recycled row's.
            adapter.setOnItemClickListener((content) -> notifyItemSelected(listener, showListId, content));
        }
    }

    /**
     * Runs in a fixed order: report the event, build the message, pass it to onTextMessageSent,
     * then call the listener only when it is not null. The session id is narrowed to int for the
     * builder.
     */
    private void notifyItemSelected(ItemClickListener itemClickListener, int id, String content) {
        SlogReporter.reportWithParams(context, "click_robot_showlist", new SlogParams().putParam("showlist_content", content));
        MessageEntity entity = NotifyUtils.buildShowListMsg(context, (int) session.getSessionId(), content, robotAnswer.getMsgId());
        callback.getView().onTextMessageSent(entity);
        if (itemClickListener != null){
            itemClickListener.onItemClick(id);
        }
    }

    @Override
    boolean isFailureViewEnabled() {
        return true;
    }

    @Override
    public void setFailureVisible(boolean value) {

    }

    public void setSession(SessionEntity session) {
        this.session = session;
    }

    /**
     * onItemClick receives the showListId given to bindData, not the position of the tapped cell.
     */
    public interface ItemClickListener{
        void onItemClick(int pos);
    }
}
