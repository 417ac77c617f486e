/*
 * Reads two playback mode values, or an int queue, from an OptionalParamSource once at
 * construction and exposes them through getters. The constructor applies platform defaults first.
 * If option 210 holds a queue, it takes the queue and stops. Otherwise it reads options 202 and
 * 203 as in-range longs, then throws IllegalArgumentException when both modes are 3.
 */
package player.config;

import com.tencent.thumbplayer.tcmedia.adapter.strategy.utils.TPStrategyUtils;
import com.tencent.thumbplayer.tcmedia.api.TPOptionalParam;

import params.OptionalParamSource;

public class StrategyConfig {
    boolean useQueue = false;

    int primaryMode = 2;

    int secondaryMode = 2;

    int[] queueValues;

    public StrategyConfig(OptionalParamSource paramHolder) {
        // On a TV platform getPrimaryMode defaults to 4, otherwise to 2; a null source keeps these
        // defaults without validation.
        if (TPStrategyUtils.isTVPlatform()){
            secondaryMode = 4;
            primaryMode = 2;
        }
        if (paramHolder == null){
            return;
        }
        // 参数类型 4：整型队列，设置后直接使用队列
        TPOptionalParam paramQueue = paramHolder.getOptionalParam(210);
        if (paramQueue != null && paramQueue.getParamType() == 4){
            queueValues = paramQueue.getParamQueueInt().queueValue;
            useQueue = true;
            // Returning here skips options 202 and 203 and the validation, so both modes keep
            // their defaults.
            return;
        }
        // 参数类型 2：长整型
        TPOptionalParam paramOne = paramHolder.getOptionalParam(202);
        // Option 202 fills secondaryMode, which getPrimaryMode returns; e.g. a value of 3 passes
        // the range check and becomes int 3, while 0 or 5 leaves the default.
        if (paramOne != null && paramOne.getParamType() == 2 && isValidPrimary(paramOne.getParamLong().value)){
            secondaryMode = (int) paramOne.getParamLong().value;
        }
        TPOptionalParam paramTwo = paramHolder.getOptionalParam(203);
        if (paramTwo != null && paramTwo.getParamType() == 2 && isValidSecondary(paramTwo.getParamLong().value)){
            primaryMode = (int) paramTwo.getParamLong().value;

        }
        validateModes(secondaryMode, primaryMode);
    }

    private void validateModes(int primary, int secondary) {
        if (primary == 3 && secondary == 3) {
            throw new IllegalArgumentException("can not soft with systemplayer");
        }
    }

    // 取值范围 1~4
    private boolean isValidPrimary(long value) {
        return value > 0L && value < 5L;
    }
    private boolean isValidSecondary(long value) {
        return value > 0L && value < 5L;
    }

    public int getPrimaryMode() {
        return secondaryMode;
    }

    public int getSecondaryMode() {
        return primaryMode;
    }

    public int[] getQueueValues() {
        return queueValues;
    }

    public boolean isUseQueue() {
        return useQueue;
    }
}
