/*
 * Adapts the PlayerControls callbacks onto a PlayerControls2 player and tracks a screen state for
 * orientation handling. Most overrides forward to a single player call, often one with a different
 * name, and onUpdate picks start2 or stop based on isPlaying. fullScreen, onQuality and
 * resetOrientation each write screenState and pass a code to player.setVolume.
 * onOrientationChanged compares the device angle with that state and calls resetOrientation when
 * they match, but only while rotationEnabled is true.
 */
package com.zenvetia.course.ui.video.newVideo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class VideoControlPresenter implements PlayerControls {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Starts at 1. The class assigns only 0, 1 and 4, in resetOrientation, onQuality and
     * fullScreen respectively.
     */
    private int screenState = 1;
    private PlayerControls2 player;
    private final int modePortrait = 1;
    private final int modeLandscape = 2;
    private final int modeReversePortrait = 3;
    private final int modeReverseLandscape = 4;
    private final int modeAuto = 5;
    /**
     * Public and false by default, so onOrientationChanged ignores every angle until a caller sets
     * it.
     */
    public boolean rotationEnabled = false;
    public VideoControlPresenter(PlayerControls2 player) {
        this.player = player;
    }



    /**
     * State 0 matches no angle range in onOrientationChanged. After one reset, further angles have
     * no effect until fullScreen or onQuality sets a state again. Code 4 goes to player.setVolume.
     */
    private void resetOrientation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27634, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        screenState = 0;
        player.setVolume(4);
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27647, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        player.hideLoading9();
    }

    @Override
    public void hideControls() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27651, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        player.hideCover();
    }

    @Override
    public void showControls() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27654, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        player.showError();
    }

    @Override
    public void setPlaying(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27653, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        player.setMuted2(z);
    }

    @Override
    public void onAttach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27644, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        player.showCover();
    }

    // Resets the screen state once the device angle reaches the range matching the current state.
    public void onOrientationChanged(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 27633, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The ranges are: (0,45) and [315,360] match state 1, [45,135) state 2, [135,225) state 3,
        // [225,315) state 4. Exactly 0, negative values and values above 360 match nothing.
        // Example: after fullScreen sets 4, an angle of 270 falls in [225,315) and triggers
        // resetOrientation, while 90 does nothing.
        if (rotationEnabled) {
            if (i > 0 && i < 45) {
                if (screenState == 1) {
                    resetOrientation();
                }
            } else if (i >= 45 && i < 135) {
                if (screenState == 2) {
                    resetOrientation();
                }
            } else if (i >= 135 && i < 225) {
                if (screenState == 3) {
                    resetOrientation();
                }
            } else if (i >= 225 && i < 315) {
                if (screenState == 4) {
                    resetOrientation();
                }
            } else if (i >= 315 && i <= 360) {
                if (screenState == 1) {
                    resetOrientation();
                }

            }
        }
    }

    @Override
    public void onLiveEnded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27649, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        player.showLoading7();
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27635, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        player.hideControls();
    }

    @Override
    public void fullScreen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27637, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Code 0 goes to setVolume and state 4 is recorded, so a later angle in [225,315) resets
        // it when rotation is enabled.
        player.setVolume(0);
        screenState = 4;
    }

    @Override
    public void onHide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27646, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        player.pause();
    }

    @Override
    public void setVolume(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 27640, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The int is passed unchanged to player.setSpeed, just as setProgress passes its value
        // unchanged to seekTo.
        player.setSpeed(i);
    }

    @Override
    public void onResumeControls() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27650, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        player.resume();
    }

    @Override
    public void onQuality() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27638, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Code 1 pairs with state 1 here, so angles in (0,45) or [315,360] then trigger a reset.
        player.setVolume(1);
        screenState = 1;
    }

    @Override
    public void onStatusChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27652, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        player.hideBottomBar();
    }

    @Override
    public void setProgress(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 27639, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        player.seekTo(i);
    }

    @Override
    public void onUpdate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // isPlaying is read at call time: start2 runs when the player reports that it is playing,
        // and stop runs otherwise.
        if (player.isPlaying()) {
            player.start2();
        } else {
            player.stop();
        }
    }

    @Override
    public void onWindowChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27648, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        player.showBottomBar();
    }
}
