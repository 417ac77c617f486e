/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: room notices. */
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.NoticeEntity;

public interface HtDispatchNoticeListener {
    void receiveNotice(NoticeEntity notice);
}
