/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: the same listener under its dispatchEvent name. */
package com.zalrerex.sdk.event.dispatchEvent;

public interface HtDispatchNoticeListener extends com.zalrerex.sdk.event.HtDispatchNoticeListener {
}
