package params;

import com.tencent.thumbplayer.tcmedia.api.TPOptionalParam;

/** Hands out the player's optional parameter set under a key (StrategyConfig reads 202, 203, 210). */
public interface OptionalParamSource {
    TPOptionalParam getOptionalParam(int key);
}
