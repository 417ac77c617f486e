/*
 * Screen contract supplying a request context and receiving submission success and server time in
 * epoch milliseconds.
 */
package userinfo;

import android.content.Context;

import com.zenvetia.core.ui.base.MvpView;

public interface UserInfoView extends MvpView {
    Context getContext();
    /**
     * 提交成功
     */
    void onSubmitSuccess();
    /**
     * 显示服务器时间
     */
    void showServerTime(long serverTime);
}
