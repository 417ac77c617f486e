/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package com.zenvetia.course.ui.video.newVideo.dialog;

public interface DialogMarker {

}
