// Stand-in for Tencent ThumbPlayer's TPOptionalParam (com.tencent.thumbplayer.tcmedia, not
// served): one player option holding a long (type 2) or a queue of ints (type 4). Nothing in this
// build sets one, so its type stays 0 (none).
package com.tencent.thumbplayer.tcmedia.api;

public class TPOptionalParam {
    public static class OptionalParamLong {
        public long value;
    }

    public static class OptionalParamQueueInt {
        public int[] queueValue;
    }

    private int paramType;
    private final OptionalParamLong paramLong = new OptionalParamLong();
    private final OptionalParamQueueInt paramQueueInt = new OptionalParamQueueInt();

    public int getParamType() {
        return paramType;
    }

    public OptionalParamLong getParamLong() {
        return paramLong;
    }

    public OptionalParamQueueInt getParamQueueInt() {
        return paramQueueInt;
    }
}
