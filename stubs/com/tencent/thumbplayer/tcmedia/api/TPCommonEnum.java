// Stand-in for Tencent ThumbPlayer's TPCommonEnum (com.tencent.thumbplayer.tcmedia, not served):
// the int-constant annotation types the app's player interface uses on its parameters.
package com.tencent.thumbplayer.tcmedia.api;

public class TPCommonEnum {
    public @interface TPErrorType {
    }

    public @interface TPSeekMode {
    }

    public @interface TPSwitchDefMode {
    }
}
