/*
 * Backs a notification list where each entry's message type picks one of three row layouts, and a
 * tap opens the entry's target. _getItemViewType returns an ItemType ordinal, and
 * _onCreateViewHolder maps it back to a holder. APPOINT_CONSULT entries get the small or large
 * consult row depending on screenWidth; all other entries get the common row. On a tap,
 * handleEntityClick routes by message type and link, and handleSkip routes by skip type only when
 * that returns false. One analytics event chosen by sourceType follows. Each method first offers
 * its call to PatchProxy and returns the patched result when isSupported is true.
 */
package com.zenvetia.message.ui.activity.notifylist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.NotifyListEntityUIInterface;
import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.service.ClearReadNotifyService;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.ItemNotifyListBinding;
import com.zenvetia.message.databinding.ItemNotifyListConsultLargeBinding;
import com.zenvetia.message.databinding.ItemNotifyListConsultSmallBinding;
import com.zenvetia.message.ui.activity.notifyhome.NotifyBaseHolder;

import app.push.UrlRouter;
import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import router.Router;

/**
 * 已作废
 */
@Deprecated
public class NotifyListAdapter extends BaseRecyclerAdapter<NotifyBaseHolder> {
    /**
     * Compared with 1, 2 and 3 in the click handler to pick the analytics label; any other value
     * logs no click event.
     */
    private int sourceType;
    private Context context;
    /**
     * Consult entries use the small layout when this is at most 640 and the large one above that.
     */
    private int screenWidth;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The constants' ordinal values are the view-type ints passed between _getItemViewType and
     * _onCreateViewHolder.
     */
    public enum ItemType{
        COMMON,
        CONSULT_SMALL,
        CONSULT_LARGE;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Positions index straight into this list, and the type and click code cast each entry to
     * NotifyListItemEntity, so an entry of another implementation would throw ClassCastException.
     */
    private List<NotifyListEntityUIInterface> entities;

    private NotifyListEntityUIInterface getEntity(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 35287, new Class[]{int.class}, NotifyListEntityUIInterface.class);
        if (result.isSupported) {
            return (NotifyListEntityUIInterface) result.result;
        }
        return entities.get(position);
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35286, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return entities.size();
    }

    @Override
    public int _getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 35288, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        NotifyListItemEntity entity = (NotifyListItemEntity) getEntity(position);
        String messageType = entity.getMessageType();
        if("APPOINT_CONSULT".equals(messageType)){
            // Example: a width of 640 returns CONSULT_SMALL (ordinal 1), and a width of 720
            // returns CONSULT_LARGE (ordinal 2).
            if(screenWidth <= 640){
                //小屏
                return ItemType.CONSULT_SMALL.ordinal();
            } else {
                return ItemType.CONSULT_LARGE.ordinal();
            }
        }
        // Any other message type, including null, falls back to the common row, because equals is
        // called on the constant.
        return ItemType.COMMON.ordinal();
    }

    @Override
    public void _onBindViewHolder(final NotifyBaseHolder _holder, final int position) {
        if (PatchProxy.proxy(new Object[]{_holder, new Integer(position)}, this, changeQuickRedirect, false, 35290, new Class[]{NotifyBaseHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        _holder.bindData(getEntity(position));

        // A new listener replaces the earlier one on the recycled row view; it captures the
        // position from this bind and looks the entity up again when tapped.
        _holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35293, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NotifyListItemEntity itemEntity = (NotifyListItemEntity) getEntity(position);
                // handleSkip runs only when this returns false, which for a non-null entry happens
                // only for MESSAGE_CHANNEL with a non-empty link and a nonzero skip type.
                boolean result = handleEntityClick(itemEntity);
                if(!result){
                    handleSkip(itemEntity);
                }

                if (sourceType == 1) {//学习提醒
                    AnalyticsSender.logAction(context, "Click_message", "Xuexi_tongzhi");
                } else if (sourceType == 3) {//系统消息
                    AnalyticsSender.logAction(context, "Click_message", "System_tongzhi");
                } else if (sourceType == 2) {//活动消息
                    AnalyticsSender.logAction(context, "Click_message", "Huodong_tongzhi");
                }
            }
        });
    }

    @Override
    public NotifyBaseHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 35289, new Class[]{ViewGroup.class, Integer.TYPE}, NotifyBaseHolder.class);
        if (result.isSupported) {
            return (NotifyBaseHolder) result.result;
        }
        // Unmatched view types get the common row.
        if(viewType == ItemType.CONSULT_SMALL.ordinal()){
            ItemNotifyListConsultSmallBinding binding = ItemNotifyListConsultSmallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Unlike the other two holders, the small holder takes only the root view and finds
            // its children by id.
            return new NotifyListConsultSamllHolder(binding.getRoot());
        }
        if(viewType == ItemType.CONSULT_LARGE.ordinal()){
            ItemNotifyListConsultLargeBinding binding = ItemNotifyListConsultLargeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The large holder extends the small one and adds date and time fields.
            return new NotifyListConsultLargeHolder(binding);
        }
        ItemNotifyListBinding binding = ItemNotifyListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NotifyListHolder(binding);
    }

    private void handleSkip(NotifyListItemEntity itemEntity) {
        if (PatchProxy.proxy(new Object[]{itemEntity}, this, changeQuickRedirect, false, 35291, new Class[]{NotifyListItemEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        String title = itemEntity.getTitle();
        int skipType = itemEntity.getSkipType();
        // Example: skip type 2 passes the raw link and the current user id to UrlRouter; skip type
        // 4 wraps the link with buildWebUrl and opens the web page with dontAppend set; 0 or 5
        // shows the update-app toast.
        switch(skipType){
            case 1:
            case 2:
                UrlRouter.navigate(context, itemEntity.getLinkUrl(), UserPrefs.getUserId(context));
                break;
            case 3:
            case 4:
                String buildWebUrl = DensityUtils.buildWebUrl(context, itemEntity.getLinkUrl());
                Router.getInstance().build("/app/ZenvetiaWebActivity")
                        .withString("url", buildWebUrl)
                        .withBoolean("dontAppend", true)
                        .withBoolean("isShowShareBtn", true)
                        .withString("title", "示例学院")
                        .navigation();
                break;
            default:
                ToastUtils2.showShortToast(context, "请更新APP 至最新版本后，再查看");
                break;
        }
        // Read state is cleared only for types 1 to 3, after navigation has been started; type 4
        // and unknown types leave it as is.
        if(skipType == 1 || skipType == 2 || skipType == 3){
            ClearReadNotifyService.startClearRead(context, itemEntity.getRelId(), itemEntity.getMessageId());
        }
    }

    /**
     * Returns true once the tap is dealt with here, even when nothing opens, as with an empty
     * message type, a QUESTION whose type is not 1, or an unmatched type with no link.
     */
    private boolean handleEntityClick(NotifyListItemEntity itemEntity){
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{itemEntity}, this, changeQuickRedirect, false, 35292, new Class[]{NotifyListItemEntity.class}, Boolean.TYPE);
        if (patchResult.isSupported) {
            return (Boolean) patchResult.result;
        }
        if(itemEntity == null){
            return false;
        }
        // Logged for every non-null entry before routing, so it also fires for entries that are
        // then handed to handleSkip.
        AnalyticsSender.logActionWithCode(context, "Click_SystemNotice_Detail",
                "SystemNoticeListPage", itemEntity.getMessageId());

        String messageType = itemEntity.getMessageType();
        String title = itemEntity.getTitle();
        String url;
        if(!TextUtils.isEmpty(messageType)){
            String linkUrl = itemEntity.getLinkUrl();
            if (!TextUtils.isEmpty(linkUrl)) {
                // With a link, WEB_URL opens the link unchanged, MESSAGE_CHANNEL with skip type 0
                // wraps it through buildWebUrl and sets dontAppend, and any other type shows a
                // failure toast.
                if (messageType.equals("WEB_URL")) {
                    new StringBuilder().append("click see more , cur normal url: ").append(linkUrl);
                    Router.getInstance().build("/app/ZenvetiaWebActivity")
                            .withString("url", linkUrl)
                            .withBoolean("isShowShareBtn", true)
                            .withString("title", "示例学院")
                            .navigation();
                } else if (messageType.equals("MESSAGE_CHANNEL")) {
                    // 类型不为0时交由 handleSkip 处理
                    if(itemEntity.getSkipType() != 0){
                        return false;
                    }
                    new StringBuilder().append("click see more , cur msg channel url: ").append(linkUrl);
                    url = DensityUtils.buildWebUrl(context, linkUrl);
                    Router.getInstance().build("/app/ZenvetiaWebActivity")
                            .withString("url", url)
                            .withBoolean("dontAppend", true)
                            .withBoolean("isShowShareBtn", true)
                            .withString("title", "示例学院")
                            .navigation();
                } else {
                    ToastUtils2.showShortToast(context,"打开页面详情失败");
                }
            } else {
                // Without a link, routing goes by type to in-app screens, and unmatched types do
                // nothing.
                if (messageType.equals("QUESTION")) {
                    int type = itemEntity.getType();
                    if (type == 1) {
                        BbsNavigator.openQuestionDetail(itemEntity.getServiceId());
                    }
                } else if (messageType.equals("MEDAL")) {
                    int userId = UserPrefs.getUserId(context);
                    // Opens the forum page for the current user's own id, not an id taken from the
                    // entry.
                    ZenvetiaRouter.openOtherUserBbs(userId);
                }else if(messageType.equals("APPOINT_CONSULT")){
                    JSONObject object = null;
                    // Stays 0 when the content does not parse or lacks an integer id, and the
                    // detail screen is still opened with that value.
                    int consultId = 0;
                    try {
                        object = new JSONObject(itemEntity.getContent());
                        consultId = object.getInt("id");
                    } catch (JSONException e){
                        e.printStackTrace();
                    }
                    Router.getInstance().build("/message/ConsultAppointmentDetailActivity")
                            .withInt("mConsultId", consultId)
                            .navigation();
                }
            }
        }
        return true;
    }
}
