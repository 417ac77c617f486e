/*
 * Holds the offline-consultation message cursor for one order: current, last and pulled message
 * ids, plus a count and a chat type. It can be passed between components as a Parcelable. Plain
 * getters and setters share the fields, and writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.zenvetia.core.greendao.imentity;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsultOffLineEntity implements Parcelable
{
	/**
	 * id and chatType are boxed, so unlike the int fields they can be null, as they are after the
	 * no-arg constructor.
	 */
	private Long id;
	/**
	 * 订单id
	 */
	private int orderId;
	private int curMsgId; 
	private int lastMsgId;
	private int pullMsgId;
	private int count;
	private Integer chatType;
	
	public ConsultOffLineEntity() {
	}

	public ConsultOffLineEntity(Long id) {
		this.id = id;
	}

	public ConsultOffLineEntity(Long id, int orderId, int curMsgId,
			int lastMsgId, int pullMsgId, int count, Integer chatType) {
		this.id = id;
		this.orderId = orderId;
		this.curMsgId = curMsgId;
		this.lastMsgId = lastMsgId;
		this.pullMsgId = pullMsgId;
		this.count = count;
		this.chatType = chatType;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public int getCurMsgId() {
		return curMsgId;
	}

	public void setCurMsgId(int curMsgId) {
		this.curMsgId = curMsgId;
	}

	public int getLastMsgId() {
		return lastMsgId;
	}

	public void setLastMsgId(int lastMsgId) {
		this.lastMsgId = lastMsgId;
	}

	public int getPullMsgId() {
		return pullMsgId;
	}

	public void setPullMsgId(int pullMsgId) {
		this.pullMsgId = pullMsgId;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public Integer getChatType() {
		return chatType;
	}

	public void setChatType(Integer chatType) {
		this.chatType = chatType;
	}

	@Override
	public String toString() {
		return "ConsultOffLineEntity{" + "id=" + id + ", orderId=" + orderId
				+ ", curMsgId=" + curMsgId + ", lastMsgId=" + lastMsgId
				+ ", pullMsgId=" + pullMsgId + ", count=" + count
				+ ", chatType=" + chatType + '}';
	}

	public static final Creator<ConsultOffLineEntity> CREATOR = new Creator<ConsultOffLineEntity>()
	{
		@Override
		public ConsultOffLineEntity createFromParcel(Parcel in)
		{
			return new ConsultOffLineEntity(in);
		}

		@Override
		public ConsultOffLineEntity[] newArray(int size)
		{
			return new ConsultOffLineEntity[size];
		}
	};

	/**
	 * Reads the five ints in the exact order writeToParcel wrote them. id and chatType are not in
	 * the parcel, so a rebuilt object has both as null.
	 */
	protected ConsultOffLineEntity(Parcel in)
	{
		orderId = in.readInt();
		curMsgId = in.readInt();
		lastMsgId = in.readInt();
		pullMsgId = in.readInt();
		count = in.readInt();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Any field added here must be read at the same position in the Parcel constructor, or
		// every later value shifts by one slot.
		dest.writeInt(orderId);
		dest.writeInt(curMsgId);
		dest.writeInt(lastMsgId);
		dest.writeInt(pullMsgId);
		dest.writeInt(count);
	}

}
