/*
 * Serializable record of one user's gift: user name, gift name, user tag and gift count. It has
 * plain getters and setters and no parsing or checks, so giftNumber can hold any int, including
 * zero or a negative value.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class UserSendGiftEntity implements Serializable {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	//用户名称
	private String userName;
	//礼物名称
	private String userGiftName;
	//用户标签
	private String userTag;
	//礼物数量
	private int giftNumber;

	public int getGiftNumber() {
		return giftNumber;
	}

	public String getUserGiftName() {
		return userGiftName;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserTag() {
		return userTag;
	}

	public void setGiftNumber(int giftNumber) {
		this.giftNumber = giftNumber;
	}

	public void setUserGiftName(String userGiftName) {
		this.userGiftName = userGiftName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserTag(String userTag) {
		this.userTag = userTag;
	}
}
