/*
 * Shows a full-width share sheet at the bottom of the screen with four actions: cancel, share to a
 * WeChat chat, share to the WeChat timeline, and go to the forum. Each click passes through
 * onClick, which calls the matching listener method, records analytics events, and then dismisses
 * the dialog. Both share actions also post a community-share request when a listener is set and
 * relId is non-zero. Call setRelId before the user taps so the request and analytics carry the
 * resource id.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.ZenvetiaRsDespCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.course.R;
import com.tencent.stat.StatService;

import okhttp3.Call;

class FreeCourseShareDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout cancel;
    private RelativeLayout gotoBBs;
    private ImageView wechat;
    private ImageView friends;
    private FreeCourseShareDialogOnClickLister freeCourseShareDialogOnClickLister;
    private Context context;
    /**
     * Zero means no resource id was set, so communityShare skips the request, while analytics
     * still receives 0.
     */
    private int relId = 0;

    /**
     * This constructor leaves context and the listener null, so clicks skip the callbacks and the
     * share request, and analytics is given a null context.
     */
    public FreeCourseShareDialog(Context context, int theme) {
        super(context, theme);
    }

    FreeCourseShareDialog(Context context, int theme, FreeCourseShareDialogOnClickLister freeCourseShareDialogOnClickLister) {
        super(context, theme);
        this.context = context;
        this.freeCourseShareDialogOnClickLister = freeCourseShareDialogOnClickLister;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.view_free_course_share);
        // The window attributes are set after setContentView; bottom gravity plus MATCH_PARENT
        // width makes the dialog a full-width sheet.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // initView must run before registerListner, because registerListner uses the view fields
        // that initView fills.
        this.initView();
        this.registerListner();

    }

    public void initView() {
        cancel = (RelativeLayout) this.findViewById(R.id.share_cancel);
        wechat = (ImageView) this.findViewById(R.id.share_session_image);
        friends = (ImageView) this.findViewById(R.id.share_timeline_image);
        gotoBBs = (RelativeLayout) this.findViewById(R.id.share_goto_bbs);
    }

    public void registerListner() {
        cancel.setOnClickListener(this);
        wechat.setOnClickListener(this);
        friends.setOnClickListener(this);
        gotoBBs.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cancel branch only records an event, and the shared dismiss at the end closes the
        // dialog.
        if (v.getId() == R.id.share_cancel) {
            StatService.trackCustomEvent(getContext(), "freecourse_cancelshare");
        } else if (v.getId() == R.id.share_session_image) {
            if (freeCourseShareDialogOnClickLister != null) {
                freeCourseShareDialogOnClickLister.onShareSession();
                // The share request is sent only inside the listener check, so a dialog built
                // without a listener never posts it.
                communityShare();
            }
            AnalyticsSender.recordAction(context,"wechate_freeclass","freeclass",relId);
            StatService.trackCustomEvent(getContext(), "freecourse_share");
        } else if (v.getId() == R.id.share_timeline_image) {
            if (freeCourseShareDialogOnClickLister != null) {
                freeCourseShareDialogOnClickLister.onShareTimeline();
                communityShare();
            }
            AnalyticsSender.recordAction(context,"wechatemoment_freeclas","freeclass",relId);
            StatService.trackCustomEvent(getContext(), "freecourse_share");
        } else if (v.getId() == R.id.share_goto_bbs) {
            if (freeCourseShareDialogOnClickLister != null) {
                freeCourseShareDialogOnClickLister.onShateGotoBBS();
            }
            AnalyticsSender.recordAction(context,"discuss","freeclass",relId);
            StatService.trackCustomEvent(getContext(), "freecourse_discuss");
        }
        // Runs after every branch, so any tap on the four views closes the dialog.
        cancelDialg();
    }

    private void cancelDialg() {
        this.cancel();
    }

    /**
     * 设置分享的资源id
     */
    void setRelId(int relId) {
        this.relId = relId;
    }

    private void communityShare() {
        if (relId != 0){
            // Copies the field into a final local so the anonymous callback can use it for the
            // toast.
            final Context c = context;
            ZenvetiaOkHttp.post()
                    .url(NetConstant.NET_COMMUNITY_SHARE)
                    .putParams("userId", AccountUtils.getUserId(c))
                    .putParams("relId", relId)
                    .addVersionInfo(c)
                    .build()
                    .execute(new ZenvetiaRsDespCallback() {
                        // Network errors are ignored, and the user sees no feedback.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // A non-empty response body is shown to the user as-is, so an empty
                            // body shows no toast.
                            if (response != null && response.length() > 0) {
                                Toast.makeText(c, response, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    interface FreeCourseShareDialogOnClickLister {
        /**
         * 分享给微信好友回调
         */
        void onShareSession();

        /**
         * 分享朋友圈回调
         */
        void onShareTimeline();

        /**
         * 去发帖回调
         */
        void onShateGotoBBS();
    }
}
