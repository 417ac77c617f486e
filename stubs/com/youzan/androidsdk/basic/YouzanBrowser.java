// Stand-in for the Youzan shop SDK's YouzanBrowser (com.youzan.androidsdk, not served): a plain
// WebView; the shop's sign-in requests would reach the subscribed AbsAuthEvent.
package com.youzan.androidsdk.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsAuthEvent;

public class YouzanBrowser extends WebView {
    private AbsAuthEvent authEvent;
    private YouzanToken token;

    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void subscribe(AbsAuthEvent event) {
        authEvent = event;
    }

    public void sync(YouzanToken youzanToken) {
        token = youzanToken;
    }
}
