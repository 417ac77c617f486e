/*
 * Turns incoming chat messages into GenseeChatEntity rows for GenseeOnliveVideoActivity and shows
 * each one as danmaku. Messages containing "_gift_" are parsed by isGiftChatMsg, which also hands
 * the gift to the activity and returns a display line; when parsing fails the message falls back
 * to plain text. initDataText and replaceData strip the HTML wrapper and &nbsp; from content
 * before display.
 */
package com.zenvetia.course.ui.video;

import android.text.SpannableStringBuilder;
import android.util.Log;

import com.gensee.callback.IChatCallBack;
import com.gensee.entity.ChatMsg;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.utils.Utils;
import com.zenvetia.course.entity.UserSendGiftEntity;

import java.util.Calendar;

public class GenseeOnliveVideoChatPresenter implements IChatCallBack {

	private GenseeOnliveVideoActivity act;

	public GenseeOnliveVideoChatPresenter(GenseeOnliveVideoActivity act) {
		this.act=act;
	}

	@Override
	public void onChatJoinConfirm(boolean b) {

	}

	@Override
	public void onChatMessage(ChatMsg chatMsg) {
		// Messages with null content are dropped. Sender ids carry a 1000000000 offset, so
		// 1000000042 gives uid "42", which also picks the head portrait.
		if(chatMsg!=null&&chatMsg.getContent()!=null) {
			GenseeChatEntity chatEntity=new GenseeChatEntity();
			String uid=chatMsg.getSenderId()-1000000000L+"";
			String content=chatMsg.getContent();
			chatEntity.setmSendName(chatMsg.getSender());
			chatEntity.setTime(Calendar.getInstance().getTimeInMillis());
			chatEntity.setUid(uid);
			chatEntity.setmUserHeadPortrait(Utils.getHeadPortrait(uid));
			String dataContent = content.contains("_gift_") ? isGiftChatMsg(uid,chatMsg.getSender(), content) : null;
			// A null result means the message is not a gift or could not be parsed, so the raw
			// content and rich text are kept and only the stripped text goes to danmaku.
			if (dataContent != null){
				chatEntity.setMsg(SpannableStringBuilder.valueOf(dataContent));
				chatEntity.setRich(dataContent);
				act.showDanmaku(dataContent);
			}else{
				chatEntity.setMsg(SpannableStringBuilder.valueOf(content));
				chatEntity.setRich(chatMsg.getRichText());
				act.showDanmaku(initDataText(chatMsg.getContent()));
			}
			act.addChatMessage(chatEntity);
		}
	}

	@Override
	public void onChatEnable(boolean b) {

	}

	@Override
	public void onChatCensor(long l, String s) {

	}

	/**
	 * Expects the text after the marker to hold three '/'-terminated fields: id, count, name. For
	 * "_gift_:A/3/B/" from uid 42 that gives id "A", count 3, name "B" and tag "42:A3". A missing
	 * separator or a non-integer count returns null before anything reaches the activity. The
	 * listed ids are queued through enqueueGift, and all others are shown through addGiftView.
	 */
	public String isGiftChatMsg(String uid,String studentName,String chatMsg) {
		UserSendGiftEntity entity = new UserSendGiftEntity();
		String dataMsg = initDataText(chatMsg);
		int  index = dataMsg.indexOf("_gift_");
		if (index == -1 || index + 7 > dataMsg.length()) {
			return null;
		}
		// skip the "_gift_" marker and the separator after it
		String num = dataMsg.substring(index + 7);
		int sep = num.indexOf("/");
		if (sep == -1) {
			return null;
		}
		String text1 = num.substring(0, sep);
		num = num.substring(sep + 1);
		sep = num.indexOf("/");
		if (sep == -1) {
			return null;
		}
		String giftNumer = num.substring(0, sep);
		num = num.substring(sep + 1);
		sep = num.indexOf("/");
		if (sep == -1) {
			return null;
		}
		String giftName = num.substring(0, sep);
		int giftCount;
		try {
			giftCount = Integer.parseInt(giftNumer);
		} catch (NumberFormatException e) {
			return null;
		}
		String showMsg = studentName+"学员送给老师" + giftName + "礼物*" + giftNumer;
		entity.setUserTag(uid + ":" + text1 + giftNumer);
		entity.setGiftNumber(giftCount);
		entity.setUserGiftName(text1);
		entity.setUserName(studentName);
		if (text1.equals("307")||text1.equals("306")||text1.equals("318")||text1.equals("319")||text1.equals("320")){
			act.enqueueGift(entity);
		}
		else {
			act.addGiftView(studentName,uid + ":" + text1 + giftNumer,giftCount,text1);
		}
		Log.e("jinlong","contentMse : "+showMsg);
		return showMsg;
	}

	/**
	 * Returns the text between the first '>' and the next '<', with &nbsp; turned into spaces, so
	 * "<p>a&nbsp;b</p>" gives "a b". Text with no '>' is returned unchanged.
	 */
	public String initDataText(String content) {
		String text;
		if (content.indexOf(">") != -1) {
			int beginIndex = content.indexOf(">");
			int endIndex = content.indexOf("<", beginIndex);
			String msg = endIndex != -1 ? content.substring(beginIndex + 1, endIndex) : content.substring(beginIndex + 1);
			text = replaceData(msg);
		} else {
			text = content;
		}
		return text;
	}

	/**
	 * Replaces each "&nbsp;" with one space, searching again from the start after each change, so
	 * "a&nbsp;&nbsp;b" becomes "a  b".
	 */
	public String replaceData(String line) {
		StringBuffer sb = new StringBuffer(line);
		String str = "&nbsp;";
		int id = -1;
		while ((id = sb.indexOf(str)) != -1) {
			sb = sb.replace(id, id + str.length(), " ");
		}
		return sb.toString();
	}
}
