/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: questions asked in the room. */
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.QuestionEntity;

public interface HtDispatchQuestionListener {
    void receiveQuestion(QuestionEntity question);
}
