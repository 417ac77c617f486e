/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: room event payload (NoticeEntity); the callers pass it on without reading it. */
package com.zalrerex.sdk.module;

public class NoticeEntity {
}
