/*
 * Adapts chat messages to ListView rows in one layout chosen by getLayoutId, reusing each recycled
 * view's holder from its tag. getView passes the entity and position to bindPortraitItem, which
 * fills the name, gift or text content, avatar and a level badge. Position matters only for the
 * leading spacer, and the showAvatar and richTextEnabled flags are read on every bind.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.resources.ColorRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.ui.view.MyTextViewEx;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;
import course.video.UserLevelHelper;

import java.util.ArrayList;
import java.util.List;

public class PortraitChatAdapter extends BaseAdapter {

	public List<GenseeChatEntity> messages = new ArrayList<>();

	private String currentUserId;
	private Context context;

	private boolean showAvatar = true;

	private boolean richTextEnabled = true;

	public PortraitChatAdapter(Context context) {
		this.context = context;
		currentUserId = UserPrefs.getCurrentUserId(context);
	}


	private View bindItemView(View itemView, GenseeChatEntity entity, int position) {
		if (entity == null) {
			return itemView;
		}
		return bindPortraitItem(itemView, entity, position);
	}

	private View bindPortraitItem(View itemView, GenseeChatEntity entity, int position) {
		if (entity == null) {
			return itemView;
		}

		PortraitChatHolder holder;
		// No type check on reuse: without a getItemViewType override every row has the single
		// default type, so each recycled view carries a PortraitChatHolder.
		if (itemView == null) {
			holder = new PortraitChatHolder();
			holder.itemView.setTag(ViewIds.gensee_video_chat_item_tag_holder, holder);
		} else {
			holder = (PortraitChatHolder) itemView.getTag(ViewIds.gensee_video_chat_item_tag_holder);
		}

		// The first row hides its spacer and all later rows show it, reset on every bind because
		// views move between positions.
		if (position == 0) {
			holder.spaceView.setVisibility(View.GONE);
		} else {
			holder.spaceView.setVisibility(View.VISIBLE);
		}
		holder.avatarView.setVisibility(showAvatar ? View.VISIBLE : View.GONE);

		// Gift rows hide the text body and show a label and a count such as "X 2"; text rows blank
		// those gift fields.
		if (entity.isGiftChat()) {
			holder.nameView.setText(entity.getmSendName());
			holder.nameView.setTextColor(context.getResources().getColor(ColorRes2.color_value_666666));
			holder.teacherView.setText("送给老师");
			holder.giftNumberView.setText("X " + entity.getGiftNumber());
			holder.giftContentView.setText(entity.getGiftContent());
			holder.contentView.setVisibility(View.GONE);
		} else {
			holder.nameView.setText(entity.getmSendName());
			holder.giftNumberView.setText("");
			holder.nameView.setTextColor(context.getResources().getColor(ColorRes2.color_value_bbbbbb));
			holder.giftContentView.setText("");
			holder.teacherView.setText("");
			holder.contentView.setVisibility(View.VISIBLE);
			if (richTextEnabled) {
				setRichContent(holder.contentView, entity.getRich());
			} else {
				holder.contentView.setText(entity.getMsg());
			}
		}
		String avatarUrl = entity.getmUserHeadPortrait();
		// A null or empty URL clears the previous image on a recycled row.
		if (avatarUrl == null || !DensityUtils.isNotEmpty(avatarUrl)) {
			avatarUrl = "";
		}
		holder.avatarView.setImageURI(avatarUrl);


		// -1 hides the badge; any other value goes through levelFromScore, e.g. a resulting level
		// of 7 shows "7" while 100 or more shows no text, and the background is chosen from the
		// level in both cases.
		if(entity.getUserLevel() != -1){
			int level = UserLevelHelper.INSTANCE.levelFromScore(entity.getUserLevel());
			if(level < 100 ){
				holder.gradeView.setText(String.valueOf(level));
			}else {
				holder.gradeView.setText("");
			}
			UserLevelHelper.INSTANCE.setUserLevelBackground(holder.gradeView, level);
			holder.gradeView.setVisibility(View.VISIBLE);
		}else{
			holder.gradeView.setVisibility(View.GONE);
		}
		return holder.itemView;
	}

	private void setRichContent(MyTextViewEx tvContent, String rich) {
		// Null rich text is replaced by an empty string before setRichText.
		if (rich == null) {
			rich = "";
		}
		tvContent.setRichText(rich);
	}

	/**
	 * Public and non-final, and the holder inflates whatever it returns, so a subclass can supply
	 * another layout with the same view ids.
	 */
	public int getLayoutId() {
		return LayoutIds.item_video_portrait_chat;
	}

	/**
	 * Null is ignored; the list is kept by reference and no change notification is sent here.
	 */
	public void setMessages(List<GenseeChatEntity> messages) {
		if (messages == null) {
			return;
		}
		this.messages = messages;
	}

	@Override
	public int getCount() {
		return messages != null ? messages.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		if (messages == null || position < 0 || position >= messages.size()) {
			return null;
		}
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so a message's id shifts when items are inserted ahead of it.
		return position;
	}

	@Override
	public View getView(int position, View itemView, ViewGroup parent) {
		return bindItemView(itemView, (GenseeChatEntity) getItem(position), position);
	}

	/**
	 * Initializers run in order, so itemView is inflated from getLayoutId before the lookups;
	 * being inner lets it reach the adapter's context.
	 */
	public class PortraitChatHolder {
		View itemView = View.inflate(context, getLayoutId(), null);
		View spaceView = itemView.findViewById(ViewIds.space);
		TextView nameView = (TextView) itemView.findViewById(ViewIds.item_onlive_chatroom_other_tv_name);
		MyTextViewEx contentView = (MyTextViewEx) itemView.findViewById(ViewIds.item_onlive_chatroom_other_tv_content);
		SimpleDraweeView avatarView = (SimpleDraweeView) itemView.findViewById(ViewIds.item_onlive_chatroom_other_iv_avatar);
		TextView teacherView = (TextView) itemView.findViewById(ViewIds.item_onlive_chatroom_other_send_teacher);
		TextView giftNumberView = (TextView) itemView.findViewById(ViewIds.item_onlive_chatroom_other_send_teacher_gift_number);
		MyTextViewEx giftContentView = (MyTextViewEx) itemView.findViewById(ViewIds.item_onlive_chatroom_other_send_teacher_gift_view);
		TextView gradeView = (TextView) itemView.findViewById(ViewIds.item_onlive_chatroom_other_tv_grade);

		PortraitChatHolder() {}
	}

	/**
	 * Irreversible: afterwards text rows show getMsg as plain text.
	 */
	public void disableRichText() {
		this.richTextEnabled = false;
	}
}
