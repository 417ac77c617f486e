/*
 * Receives the PhotoInfo to drop; the layout wires it to removePhoto.
 */
package com.zenvetia.bbs.send;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public interface OnPhotoDeleteListener {
    void onPhotoDelete(PhotoInfo info);
}
