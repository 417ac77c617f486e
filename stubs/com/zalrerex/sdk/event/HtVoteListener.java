/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: vote events. */
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.VoteEntity;
import com.zalrerex.sdk.module.VotePubEntity;

public interface HtVoteListener {
    void voteStart(VoteEntity vote);

    void voteStop(VotePubEntity result);
}
