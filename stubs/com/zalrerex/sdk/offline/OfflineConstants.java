/* Stand-in for the Talk-fun (ZalreRex) SDK: constants of the offline playback. */
package com.zalrerex.sdk.offline;

public class OfflineConstants {
    /** Served for the playback's data files (chat, chapters, whiteboard). */
    public static final String DATA_MIME_TYPE = "application/octet-stream";
}
