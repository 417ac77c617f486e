/*
 * Single no-argument callback signalling a video event, with no event data passed.
 */
package com.zenvetia.course.ui.video;

public interface VideoEventListener {

	void onVideoEvent();
}
