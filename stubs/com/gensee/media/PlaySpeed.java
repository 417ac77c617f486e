// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): playback speeds.
package com.gensee.media;

public enum PlaySpeed { SPEED_NORMAL, SPEED_125, SPEED_150, SPEED_200 }
