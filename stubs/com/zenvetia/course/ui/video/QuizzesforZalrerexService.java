/* Stand-in for the Talk-fun (ZalreRex) open API's room event query (the events of a live room, read
 * with the room's access token). There is no Talk-fun service here: every query fails (onError). */
package com.zenvetia.course.ui.video;

import android.content.Context;

import com.zenvetia.core.net.OkHttp.callback.CouponCallback;

public class QuizzesforZalrerexService {
    public static void getExamList(Context context, String type, String accessToken, CouponCallback callback) {
        if (callback != null) callback.onError();
    }
}
