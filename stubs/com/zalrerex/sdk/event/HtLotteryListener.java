/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: lottery events. */
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.LotteryResult;

public interface HtLotteryListener {
    void lotteryStart();

    void lotteryStop(LotteryResult result);
}
