/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: one listener for all the room's dispatched
 * messages (chat, notices, questions, roll announcements, member count, lottery, votes, flowers). */
package com.zalrerex.sdk.event.dispatchEvent;

import com.zalrerex.sdk.event.HtDispatchQuestionListener;
import com.zalrerex.sdk.event.HtDispatchRoomMemberNumListener;
import com.zalrerex.sdk.event.HtLotteryListener;
import com.zalrerex.sdk.event.HtVoteListener;

public interface HtDispatchMessageListener extends HtDispatchChatMessageListener, HtDispatchNoticeListener,
        HtDispatchQuestionListener, HtDispatchRollAnnounceListener, HtDispatchRoomMemberNumListener,
        HtLotteryListener, HtVoteListener {
    void getFlowerNum(int num);

    void getFlowerLeftTime(int seconds);

    void getTotalFlower(int total);

    void sendSuccess(String msg);
}
