/*
 * Row holder for consult notifications. It looks up its views by id once at construction; each
 * bind then shows the formatted modify time, the title, and the username and mobile read from the
 * JSON content, and toggles the detail entry. The content is parsed once per bind, and the parsed
 * object, or an empty one on failure, goes to bindConsultInfo so subclasses can show further
 * fields.
 */
package com.zenvetia.message.ui.activity.notifylist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.NotifyListItemEntity;
import com.zenvetia.core.greendao.entity.NotifyReadInterface;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.message.ui.activity.notifyhome.NotifyBaseHolder;

import app.res2.IdRes2;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyListConsultSamllHolder extends NotifyBaseHolder {
    TextView timeView;
    TextView titleView;
    TextView nameView;
    TextView phoneView;
    LinearLayout gotoDetailView;
    public static ChangeQuickRedirect changeQuickRedirect;

    public NotifyListConsultSamllHolder(View connectedView) {
        super(connectedView);
        // Runs in the constructor, so the view fields are set before any bind; a subclass layout
        // must contain views with these ids, or later setText calls fail on null.
        bindViews(connectedView);
    }

    private void bindViews(View connectedView) {
        if (PatchProxy.proxy(new Object[]{connectedView}, this, changeQuickRedirect, false, 35297, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        timeView = (TextView) connectedView.findViewById(IdRes2.notify_time);
        titleView = (TextView) connectedView.findViewById(IdRes2.notify_title);
        nameView = (TextView) connectedView.findViewById(IdRes2.notify_item_name);
        phoneView = (TextView) connectedView.findViewById(IdRes2.notify_item_phone);
        gotoDetailView = (LinearLayout) connectedView.findViewById(IdRes2.notify_goto_detail);
    }

    @Override
    public void bindData(NotifyReadInterface notifyEntity) {
        if (PatchProxy.proxy(new Object[]{notifyEntity}, this, changeQuickRedirect, false, 35298, new Class[]{NotifyReadInterface.class}, Void.TYPE).isSupported) {
            return;
        }
        // Entries of any other type are ignored, which leaves the row's previous content in place.
        if (notifyEntity instanceof NotifyListItemEntity) {
            NotifyListItemEntity notifyListItemEntity = (NotifyListItemEntity) notifyEntity;
            timeView.setText(DateTimeUtils.formatSmartDateTime(notifyListItemEntity.getModifyTime()));
            titleView.setText(notifyListItemEntity.getTitle());
            JSONObject object = null;
            try {
                object = new JSONObject(notifyListItemEntity.getContent());
                // On a parse failure, the subclass receives an empty object so its extra fields
                // are cleared.
                bindConsultInfo(object);
            } catch (JSONException e) {
                e.printStackTrace();
                bindConsultInfo(new JSONObject());
            }
            // After a parse failure object is still null, so name and phone are cleared as well.
            nameView.setText(object!=null?object.optString("username"):"");
            phoneView.setText(object!=null?object.optString("mobile"):"");
            //条目是否展示 "查看详情"入口
            if(!notifyListItemEntity.isShowGotoDetail()){
                gotoDetailView.setVisibility(View.GONE);
            } else {
                gotoDetailView.setVisibility(View.VISIBLE);
            }
        }

    }

    // 供子类展示咨询的附加信息
    public void bindConsultInfo(JSONObject object){}
}
