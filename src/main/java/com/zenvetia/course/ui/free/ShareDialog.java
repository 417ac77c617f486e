/*
 * Full-width dialog at the bottom of the screen, with session and timeline share targets, a bbs
 * entry and a cancel area. onClick dispatches each tap. The session and timeline targets call the
 * matching ShareListener method and, when a listener is set, post a share record for relId. The
 * bbs entry calls onBbsClick. Every tap except cancel logs an analytics action with relId, and
 * every tap, cancel included, then cancels the dialog. Call setRelId before a tap: while relId is
 * 0, sendShareRecord sends nothing and 0 is the value logged.
 */
package com.zenvetia.course.ui.free;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.RsdespStringCallback;
import http.Http;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import okhttp3.Call;

/**
 * Desc: 免费直播点击分享时弹出的丢整个屏幕的dialog
 */
public class ShareDialog extends Dialog implements View.OnClickListener{

    public static ChangeQuickRedirect changeQuickRedirect;

    private RelativeLayout cancelLayout;
    private RelativeLayout bbsLayout;
    private ImageView sessionImage;
    private ImageView timelineImage;
    private ShareListener listener;
    private Context context;
    /**
     * Id sent with the share record and the analytics events; it stays 0 until setRelId is called.
     */
    private int relId;

    /**
     * Package-private constructor taking the theme and the callbacks for the share targets; the
     * listener may be null.
     */
    ShareDialog(Context context, int themeResId, ShareListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState},this, changeQuickRedirect,false,25120, new Class[]{Bundle.class},Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.view_free_course_share);
        Window dialogWindow = getWindow();
        // The attributes are edited after setContentView and written back with setAttributes;
        // changing lp alone would not resize the window.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        //采用充满屏幕的设计，忽略对话框的参数宽度
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // Views are looked up before listeners are set on them.
        initViews();
        setListeners();
    }

    public void initViews() {
        if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,25121, new Class[0],Void.TYPE).isSupported) {
            return;
        }
        cancelLayout = (RelativeLayout)findViewById(ViewIds.share_cancel);
        sessionImage = (ImageView)findViewById(ViewIds.share_session_image);
        timelineImage = (ImageView)findViewById(ViewIds.share_timeline_image);
        bbsLayout = (RelativeLayout) findViewById(ViewIds.share_goto_bbs);
    }

    public void setListeners() {
        if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,25122, new Class[0],Void.TYPE).isSupported) {
            return;
        }
        cancelLayout.setOnClickListener(this);
        sessionImage.setOnClickListener(this);
        timelineImage.setOnClickListener(this);
        bbsLayout.setOnClickListener(this);
    }

    void setRelId(int relId) {
        this.relId = relId;
    }

    @Override
    public void onClick(View view) {
        if(PatchProxy.proxy(new Object[]{view},this, changeQuickRedirect,false,25123, new Class[]{View.class},Void.TYPE).isSupported) {
            return;
        }
        // Cancel has no action of its own; like every branch, it reaches dismissDialog below.
        if(view.getId() == ViewIds.share_cancel) {

        }else if( view.getId() == ViewIds.share_session_image) {
            // The share record is sent only when a listener exists, but the analytics event is
            // logged either way.
            if(listener != null) {
                listener.onSessionShare();
                sendShareRecord();
            }
            AnalyticsSender.logActionWithCode(context, "wechate_freeclass", "freeclass", relId);
        }else if( view.getId() == ViewIds.share_timeline_image) {
            if(listener != null) {
                listener.onTimelineShare();
                sendShareRecord();
            }
            AnalyticsSender.logActionWithCode(context,"wechatemoment_freeclas","freeclass",relId);
        }else if( view.getId() == ViewIds.share_goto_bbs) {
            if(listener != null) {
                listener.onBbsClick();
            }
            AnalyticsSender.logActionWithCode(context, "discuss", "freeclass", relId);
        }
        // cancel() is used rather than dismiss(), so any cancel listener set on the dialog also
        // fires.
        dismissDialog();
    }

    private void dismissDialog() {
        if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,25124, new Class[0],Void.TYPE).isSupported) {
            return;
        }
        this.cancel();
    }

    private void sendShareRecord() {
        if(PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,25125, new Class[0],Void.TYPE).isSupported) {
            return;
        }
        // relId 0 means no id was set, so nothing is recorded.
        if(relId == 0) {
            return;
        }
        // Local copy captured by the callback for its toast.
        final Context context = this.context;
        // Posts the current user id and relId to ApiUrls.SHARE_RECORD_URL.
        Http.newJsonBuilder().url(ApiUrls.SHARE_RECORD_URL)
                .putString("userId", UserPrefs.getCurrentUserId(context))
                .putInt("relId",relId)
                .context(context)
                .build()
                .execute(new RsdespStringCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(String response, int id) {
                        if(PatchProxy.proxy(new Object[]{response,new Integer(id)},this, changeQuickRedirect,false,25126, new Class[]{String.class,int.class},Void.TYPE).isSupported) {
                            return;
                        }
                        // A non-empty response text is shown as a toast; errors are ignored.
                        if (null != response && response.length() > 0) {
                            ToastUtils2.showShortToast(context,response);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Callbacks for the three actions; the dialog calls them before it logs and dismisses itself.
     */
    public interface ShareListener {
        void onSessionShare();
        void onTimelineShare();
        void onBbsClick();
    }
}
