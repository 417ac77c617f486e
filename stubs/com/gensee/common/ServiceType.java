// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): the service kinds.
package com.gensee.common;

public enum ServiceType { WEBCAST, TRAINING, ST_CASTLINE }
