/*
 * Adapts a list of GenseeChatEntity chat messages to ListView rows, reusing recycled views through
 * a holder kept as a view tag. getView passes the entity and its type to bindItemView; as
 * getItemViewType reports TYPE_GIFT for every position, all rows go through bindOtherItem, which
 * draws either a gift line or a text message. showAvatar and richTextEnabled shape each bind, and
 * disableRichText clears the latter for good.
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

import java.util.ArrayList;
import java.util.List;

public class GenseeChatAdapter extends BaseAdapter {
	/**
	 * Held as Integer objects; the recycle checks compare a view's tag with != against this
	 * instance, which matches because the tag is set from it.
	 */
	private static Integer TYPE_NORMAL = 0;
	private static Integer TYPE_GIFT = 1;

	public List<GenseeChatEntity> messages = new ArrayList<>();
	private Context context;
	private String currentUserId;
	private boolean showAvatar = true;
	private boolean richTextEnabled = true;

	public GenseeChatAdapter(Context context) {
		this.messages = new ArrayList<>();
		this.context = context;
		currentUserId = UserPrefs.getCurrentUserId(context);
	}

	/**
	 * A null entity, as getItem gives for an out-of-range position, returns the incoming view
	 * untouched.
	 */
	private View bindItemView(View itemView, GenseeChatEntity entity, int itemType) {
		if (entity == null) {
			return itemView;
		}
		if (itemType == TYPE_NORMAL) {
			return bindSelfItem(itemView, entity);
		} else {
			return bindOtherItem(itemView, entity);
		}
	}

	private View bindSelfItem(View itemView, GenseeChatEntity entity) {
		if (entity == null) {
			return itemView;
		}

		ChatSimpleHolder holder;
		// A fresh holder is built when there is no view to recycle or the view is not tagged with
		// TYPE_NORMAL; otherwise the holder stored on the view is reused.
		if (itemView == null ||
				itemView.getTag(ViewIds.gensee_video_chat_item_tag_type) != TYPE_NORMAL) {
			holder = new ChatSimpleHolder();
			holder.itemView.setTag(ViewIds.gensee_video_chat_item_tag_type, TYPE_NORMAL);
			holder.itemView.setTag(ViewIds.gensee_video_chat_item_tag_holder, holder);
		} else {
			holder = (ChatSimpleHolder) itemView.getTag(ViewIds.gensee_video_chat_item_tag_holder);
		}

		holder.nameView.setText(entity.getmSendName());
		if (richTextEnabled) {
			setRichContent(holder.contentView, entity.getRich());
		} else {
			holder.contentView.setText(entity.getMsg());
		}
		String avatarUrl = entity.getmUserHeadPortrait();
		// A URL that DensityUtils.isNotEmpty rejects is swapped for an empty string before it
		// reaches the image view.
		if(!DensityUtils.isNotEmpty(avatarUrl)){
			avatarUrl = "";
		}
		holder.avatarView.setImageURI(avatarUrl);



		return holder.itemView;
	}

	private View bindOtherItem(View itemView, GenseeChatEntity entity) {
		DensityUtils.setDensityWidth(context, 70.0F);
		if (entity == null) {
			return itemView;
		}

		GiftChatHolder holder;
		if (itemView == null ||
				itemView.getTag(ViewIds.gensee_video_chat_item_tag_type) != TYPE_NORMAL) {
			holder = new GiftChatHolder();
			holder.itemView.setTag(ViewIds.gensee_video_chat_item_tag_type, TYPE_NORMAL);
			holder.itemView.setTag(ViewIds.gensee_video_chat_item_tag_holder, holder);
		} else {
			holder = (GiftChatHolder) itemView.getTag(ViewIds.gensee_video_chat_item_tag_holder);
		}


		// Set on every bind so a recycled row follows the current showAvatar value.
		holder.avatarView.setVisibility(showAvatar? View.VISIBLE: View.GONE);
		// Gift rows show the sender name, a fixed label and a count, e.g. gift number 3 gives "X
		// 3", and hide the text body.
		if(entity.isGiftChat()){
			holder.nameView.setText(entity.getmSendName());
			holder.nameView.setTextColor(context.getResources().getColor(ColorRes2.color_value_666666));
			holder.teacherView.setText("送给老师");
			holder.giftNumberView.setText("X " + entity.getGiftNumber());
			holder.giftContentView.setText(entity.getGiftContent());
			holder.contentView.setVisibility(View.GONE);
		}else{
			// Text messages append a colon to the sender name, e.g. A becomes "A:", and blank the
			// gift fields so a recycled gift row leaves no trace.
			holder.nameView.setText(entity.getmSendName() + ":");
			holder.teacherView.setText("");
			holder.nameView.setTextColor(context.getResources().getColor(ColorRes2.color_value_bbbbbb));
			holder.giftNumberView.setText("");
			holder.giftContentView.setText("");
			holder.contentView.setVisibility(View.VISIBLE);
			if (richTextEnabled) {
				setRichContent(holder.contentView, entity.getRich());
			} else {
				holder.contentView.setText(entity.getMsg());
			}
		}

		String avatarUrl = entity.getmUserHeadPortrait();
		if (avatarUrl == null || !DensityUtils.isNotEmpty(avatarUrl)) {
			avatarUrl = "";
		}
		holder.avatarView.setImageURI(avatarUrl);

		return holder.itemView;
	}

	private void setRichContent(MyTextViewEx tvContent, String rich) {
		// Null rich text becomes an empty string, so setRichText always receives a non-null value.
		if (rich == null) {
			rich = "";
		}
		tvContent.setRichText(rich);
	}

	/**
	 * A null list is ignored and the old one kept; the list is stored by reference and the adapter
	 * sends no change notification itself.
	 */
	public void setMessages(List<GenseeChatEntity> messages) {
		if (messages == null) {
			return;
		}
		this.messages = messages;
	}

	public void setShowAvatar(boolean showAvatar) {
		this.showAvatar = showAvatar;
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
		// Ids equal positions, so a message's id changes when items are inserted ahead of it.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		GenseeChatEntity entity = (GenseeChatEntity) getItem(position);
		// every message uses the gift-capable layout
		return TYPE_GIFT;
	}

	@Override
	public int getViewTypeCount() {
		// ListView requires each type from getItemViewType to lie below this count; here it covers
		// 0 and 1.
		return 2;
	}

	@Override
	public View getView(int position, View itemView, ViewGroup parent) {
		return bindItemView(itemView, (GenseeChatEntity) getItem(position), getItemViewType(position));
	}

	/**
	 * Inner class so its initializers can use the adapter's context; itemView is inflated first so
	 * the later findViewById calls have a root.
	 */
	public class ChatSimpleHolder {
		View itemView = View.inflate(context, LayoutIds.item_video_chatroom_other, null);
		TextView nameView = (TextView) itemView.findViewById(ViewIds.item_onlive_chatroom_other_tv_name);
		MyTextViewEx contentView = (MyTextViewEx) itemView.findViewById(ViewIds.item_onlive_chatroom_other_tv_content);
		SimpleDraweeView avatarView = (SimpleDraweeView) itemView.findViewById(ViewIds.item_onlive_chatroom_other_iv_avatar);

		ChatSimpleHolder() {}
	}

	public class GiftChatHolder {
		View itemView = View.inflate(context, LayoutIds.item_video_chatroom_other, null);
		TextView nameView = (TextView) itemView.findViewById(ViewIds.item_onlive_chatroom_other_tv_name);
		MyTextViewEx contentView = (MyTextViewEx) itemView.findViewById(ViewIds.item_onlive_chatroom_other_tv_content);
		SimpleDraweeView avatarView = (SimpleDraweeView) itemView.findViewById(ViewIds.item_onlive_chatroom_other_iv_avatar);
		TextView teacherView = (TextView) itemView.findViewById(ViewIds.item_onlive_chatroom_other_send_teacher);
		TextView giftNumberView = (TextView) itemView.findViewById(ViewIds.item_onlive_chatroom_other_send_teacher_gift_number);
		MyTextViewEx giftContentView = (MyTextViewEx) itemView.findViewById(ViewIds.item_onlive_chatroom_other_send_teacher_gift_view);

		GiftChatHolder() {}
	}

	/**
	 * One-way switch: afterwards message bodies are set from getMsg as plain text.
	 */
	public void disableRichText() {
		this.richTextEnabled = false;
	}
}
