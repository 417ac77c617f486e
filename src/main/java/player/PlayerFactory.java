/*
 * Static factory for Player instances: createPlayer always builds a DefaultPlayer, while
 * createPlayerForMode chooses between SoftwarePlayer and HardwarePlayer based on a flag.
 */
package player;

import android.content.Context;

import hh.ReportCallback;
import xg.HardwarePlayer;
import xg.SoftwarePlayer;
import yg.DefaultPlayer;

public final class PlayerFactory {
    public static Player createPlayer(Context context, ReportCallback reportCallback) {
        return new DefaultPlayer(context,reportCallback);
    }

    public static Player createPlayerForMode(Context context, boolean isSwPlayer, ReportCallback reportCallback) {
        // True yields SoftwarePlayer and false yields HardwarePlayer; both receive the same
        // context and callback.
        if(isSwPlayer){
            return new SoftwarePlayer(context,reportCallback);
        }else{
            return new HardwarePlayer(context,reportCallback);
        }
    }
}
