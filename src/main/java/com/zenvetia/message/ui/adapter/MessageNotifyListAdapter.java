/*
 * Lists notification messages in a RecyclerView and turns a tap on one into navigation. Callers
 * fill the list through updateList or addItems. Binding hands each entry to the holder, sets the
 * row margins and installs a click handler. On click the entry is marked read and redrawn, and
 * routeMessage tries navigation based on the message type. Only when routeMessage reports the
 * message unhandled does handleSkip navigate by skip type and, for some types, start a service
 * that clears the unread state. The type given at construction only chooses which analytics action
 * a click logs.
 */
package com.zenvetia.message.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.NotifyListEntityUIInterface;
import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.service.ClearReadNotifyService;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.ItemMessageNotifyListBinding;
import com.zenvetia.message.serviceimpl.MessagePushServiceImpl;
import com.zenvetia.message.ui.activity.messagenotifylist.MessageNotifyListHolder;
import com.zenvetia.message.ui.activity.notifyhome.NotifyBaseHolder;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import app.push.PushHandler;
import app.push.UrlRouter;

import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;

/**
 * 消息提醒列表adapter
 */
public class MessageNotifyListAdapter extends BaseRecyclerAdapter<NotifyBaseHolder> {
	public static ChangeQuickRedirect changeQuickRedirect;
	private LayoutInflater inflater;

	private Context context;
	private List<NotifyListEntityUIInterface> items = new ArrayList<>();
	/**
	 * Compared with 3 and 2 on click to choose the logged action; any other value logs nothing.
	 */
	private int type;

	public MessageNotifyListAdapter(Context context,
									int type) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.type = type;
	}

	private NotifyListEntityUIInterface getItem(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 35317, new Class[]{Integer.TYPE}, NotifyListEntityUIInterface.class);
		if (result.isSupported)
			return (NotifyListEntityUIInterface) result.result;
		// position is an index into items only; header rows from the base adapter are not counted
		// here.
		return items.get(position);
	}

	@Override
	public int _getItemCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35316, new Class[0], Integer.TYPE);
		if (result.isSupported)
			return ((Integer) result.result).intValue();
		return items.size();
	}

	@Override
	public void _onBindViewHolder(NotifyBaseHolder holder, final int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 35319, new Class[]{NotifyBaseHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		holder.bindData(getItem(position));
		// The first row gets 10dp above it as well as 10dp on each side, while later rows get only
		// the side margins, so the top gap appears once at the head of the list.
		if (position == 0) {
			// Copying the existing params keeps the row's width and height while its margins are
			// replaced.
			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(holder.itemView.getLayoutParams());
			// applyDimension converts dp to pixels by screen density, e.g. 10dp at density 3.0
			// gives 30px; the int cast drops any fraction.
			int marginLR = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
			int marginT = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
			param.setMargins(marginLR, marginT, marginLR, 0);
			holder.itemView.setLayoutParams(param);
		} else {
			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(holder.itemView.getLayoutParams());
			int marginLR = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
			param.setMargins(marginLR, 0, marginLR, 0);
			holder.itemView.setLayoutParams(param);
		}
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35322, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				// The cast requires every entry in items to be a NotifyListItemEntity.
				NotifyListItemEntity item = (NotifyListItemEntity) getItem(position);
				item.setReadFlag(true);
				// The base adapter places header rows before the items, so the item index is
				// shifted by getHeaderCount to refresh the right row and show it as read.
				notifyItemChanged(position + getHeaderCount());
				// true means the type-based routing handled the message or chose to do nothing;
				// only false falls through to skip-type handling.
				boolean isProtected = routeMessage(item);
				if (!isProtected) handleSkip(item);
				if (type == 3) {
					AnalyticsSender.logAction(context, "click_systeminfo", "infohelper_page");
				} else if (type == 2) {
					AnalyticsSender.logAction(context, "click_activityinfo", "infohelper_page");
				}
			}
		});
	}

	@Override
	public NotifyBaseHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 35318, new Class[]{ViewGroup.class, Integer.TYPE}, NotifyBaseHolder.class);
		if (result.isSupported)
			return (NotifyBaseHolder) result.result;
		ItemMessageNotifyListBinding viewBinding = ItemMessageNotifyListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new MessageNotifyListHolder(viewBinding);
	}

	/**
	 * 按 skipType 处理消息列表跳转
	 *
	 * @param item 跳转实体
	 */
	private void handleSkip(NotifyListItemEntity item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 35320, new Class[]{NotifyListItemEntity.class}, Void.TYPE).isSupported) {
			return;
		}
		item.getTitle();
		int skipType = item.getSkipType();
		// skipType 1 and 2 open the link through UrlRouter with the current user id. 3 and 4 open
		// it in the web screen after DensityUtils.buildWebUrl, with dontAppend set. 5 goes to the
		// push page. Every other value, 0 and 6 included, is passed to PushHandler with this
		// page's source tag.
		if (skipType == 1 || skipType == 2) {
			UrlRouter.navigate(context, item.getLinkUrl(), UserPrefs.getUserId(context));
		} else if (skipType == 3
				|| skipType == 4) {
			String linkUrl = item.getLinkUrl();
			String url = DensityUtils.buildWebUrl(context, linkUrl);
			// Only skipType 4 appends the message id as a query parameter, e.g. messageId=42 added
			// to the url's query.
			if (skipType == 4) {
				Uri uri = Uri.parse(url);
				Uri.Builder builder = uri.buildUpon();
				builder.appendQueryParameter("messageId", String.valueOf(item.getMessageId()));
				url = builder.toString();
			}
			ARouter.getInstance().build("/app/ZenvetiaWebActivity").withString(
					"url", url).withBoolean("dontAppend", true).withString("title", "示例学院").navigation();
		} else if (skipType == 5) {
			MessagePushServiceImpl.openPushPage(context, item.getLinkUrl());
		} else {
			PushHandler.Companion.dispatch(skipType, item.getLinkUrl(), context, "infohelper_page");
		}

		// Any value other than 1, 2, 3, 5 and 6, including 4, leaves the unread state as it is;
		// e.g. 6 is dispatched by PushHandler and then cleared here.
		if (skipType == 1
				|| skipType == 2
				|| skipType == 3
				|| skipType == 5
				|| skipType == 6) {
			// 这些跳转类型需清除当前消息未读标识
			ClearReadNotifyService.startClearRead(context, item.getRelId(), item.getMessageId());
		}
	}


	/**
	 * 尝试处理后台配置的跳转
	 *
	 * @param item NotifyListItemEntity
	 * @return 是否处理 true处理  false 未处理
	 */
	private boolean routeMessage(final NotifyListItemEntity item) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 35321, new Class[]{NotifyListItemEntity.class}, Boolean.TYPE);
		if (result.isSupported)
			return ((Boolean) result.result).booleanValue();
		// A null item is reported as unhandled.
		if (item == null) {
			return false;
		}
		String messageType = item.getMessageType();
		item.getTitle();
		// An empty message type counts as handled, so nothing opens and handleSkip does not run
		// either.
		if (TextUtils.isEmpty(messageType)) {
			return true;
		}
		String linkUrl = item.getLinkUrl();
		// With a link, the message type chooses how the link opens; without one, the type chooses
		// a native screen.
		if (!TextUtils.isEmpty(linkUrl)) {
			// WEB_URL opens the link as given, with a share button; MESSAGE_CHANNEL first builds
			// the url through DensityUtils.
			if (messageType.equals("WEB_URL")) {
				new StringBuilder().append("click see more , cur normal url: ").append(linkUrl);
				ARouter.getInstance().build("/app/ZenvetiaWebActivity")
						.withString("url", linkUrl)
						.withBoolean("isShowShareBtn", true)
						.withString("title", "示例学院")
						.navigation();
			} else if (messageType.equals("MESSAGE_CHANNEL")) {
				// A nonzero skip type hands a channel message to handleSkip instead, e.g. skipType
				// 4 returns false here and later opens with the messageId added.
				if (item.getSkipType() != 0) {
					return false;
				}
				new StringBuilder().append("click see more , cur msg channel url: ").append(linkUrl);
				String url = DensityUtils.buildWebUrl(context, linkUrl);
				ARouter.getInstance()
						.build("/app/ZenvetiaWebActivity")
						.withString("url", url)
						.withBoolean("dontAppend", true)
						.withBoolean("isShowShareBtn", true)
						.withString("title", "示例学院")
						.navigation();
			} else {
				// Any other type with a link shows a failure toast and still returns true, so
				// handleSkip does not run.
				ToastUtils2.showShortToast(context, "打开页面详情失败");
			}
		} else {
			if (messageType.equals("QUESTION")) {
				// Only a question with type 1 opens its detail; other question types do nothing
				// but still count as handled.
				if (item.getType() == 1) {
					BbsNavigator.openQuestionDetail(item.getServiceId());
				}
			} else if (messageType.equals("MEDAL")) {
				// MEDAL opens the current user's own bbs page, using the user id from UserPrefs.
				ZenvetiaRouter.openOtherUserBbs(UserPrefs.getUserId(context));
			} else if (messageType.equals("APPOINT_CONSULT")) {
				ARouter.getInstance().build("/message/ConsultAppointmentDetailActivity").withInt("mConsultId", item.getPostMasterId()).navigation();
			}
		}
		// Reached by every branch that did not return earlier, including unknown types without a
		// link, which therefore open nothing.
		return true;
	}

	public void updateList(List<? extends NotifyListEntityUIInterface> items) {
		if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 35314, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		// Empty input is ignored and the current list kept, so this method cannot be used to empty
		// the list.
		if (CollectionUtils2.isEmptyCollection(items)) {
			return;
		}
		// Replaces the content by copying the given entries. Neither this method nor addItems
		// notifies the adapter, so callers must refresh it afterwards.
		this.items.clear();
		this.items.addAll(items);
	}


	public void addItems(List<? extends NotifyListEntityUIInterface> list) {
		if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 35315, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		if (CollectionUtils2.isEmptyCollection(list)) {
			return;
		}
		// Appends after the existing entries; empty input leaves the list unchanged.
		items.addAll(list);
	}
}
