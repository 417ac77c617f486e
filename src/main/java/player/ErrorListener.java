/*
 * Callback contract for errors, carrying an error type, an error code and two long parameters.
 */
package player;

import com.tencent.thumbplayer.tcmedia.api.TPCommonEnum;

public interface ErrorListener {
    void onError(@TPCommonEnum.TPErrorType int errorType, int errorCode, long param1, long param2);
}
