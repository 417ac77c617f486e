/*
 * A single-method contract for requesting a token from ten session parameters; each implementer
 * chooses which ones it sends.
 */
package com.zenvetia.course.ui.video.newVideo;

public interface TokenRequester {

    void requestToken(final String classNumber, String zenvetiaToken, String loginName, long teachUnitId, int classState, boolean isBack, int studyExperience, boolean isNewStudy, String craft, boolean empty);
}
