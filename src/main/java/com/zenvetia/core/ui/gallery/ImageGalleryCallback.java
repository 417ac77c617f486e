package com.zenvetia.core.ui.gallery;

import android.os.Bundle;

import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.greendao.entity.PostFloorEntity;

import java.io.Serializable;
import java.util.ArrayList;

/** Opens the image gallery of a post, a floor or an impression at the image that was tapped. */
public interface ImageGalleryCallback {

    void openImageGallery(ArrayList<String> urls, int selectedIndex);

    /**
     * A tapped floor row: the bundle holds its PostFloorEntity under "postFloorEntity"; its images
     * open from the first one. A floor without images opens nothing.
     */
    default void onClick(Bundle bundle) {
        Serializable value = bundle == null ? null : bundle.getSerializable("postFloorEntity");
        if (!(value instanceof PostFloorEntity) || ((PostFloorEntity) value).getPostLinkList() == null) {
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (ImageLinkEntity link : ((PostFloorEntity) value).getPostLinkList()) {
            urls.add(link.getLinkUrl());
        }
        if (!urls.isEmpty()) {
            openImageGallery(urls, 0);
        }
    }
}
