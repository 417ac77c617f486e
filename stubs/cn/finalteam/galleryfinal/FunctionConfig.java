// Stand-in for GalleryFinal's FunctionConfig (not served): what one picker session allows.
package cn.finalteam.galleryfinal;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This stub carries only the size limit and the selected photos into the built config. The camera,
 * rotate, crop and origin flags set on the builder are dropped, whereas GalleryFinal's
 * FunctionConfig reports them.
 */
public class FunctionConfig {
    private final int maxSize;
    private final List<PhotoInfo> selected;

    private FunctionConfig(Builder builder) {
        maxSize = builder.maxSize;
        selected = builder.selected;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public List<PhotoInfo> getSelected() {
        return selected;
    }

    public static class Builder {
        private int maxSize = 1;
        private final List<PhotoInfo> selected = new ArrayList<>();
        private boolean enableCamera, enableRotate, rotateReplaceSource, enableOrigin, canSelectOriginPic,
                selectOriginPic, cropSquare, forceCrop, forceCropEdit, hideCropPreview;

        public Builder setMutiSelectMaxSize(int maxSize) { this.maxSize = maxSize; return this; }
        public Builder setEnableCamera(boolean value) { enableCamera = value; return this; }
        public Builder setEnableRotate(boolean value) { enableRotate = value; return this; }
        public Builder setRotateReplaceSource(boolean value) { rotateReplaceSource = value; return this; }
        public Builder setEnableOrigin(boolean value) { enableOrigin = value; return this; }
        public Builder setCanSelectOriginPic(boolean value) { canSelectOriginPic = value; return this; }
        public Builder setSelectOriginPic(boolean value) { selectOriginPic = value; return this; }
        public Builder setCropSquare(boolean value) { cropSquare = value; return this; }
        public Builder setForceCrop(boolean value) { forceCrop = value; return this; }
        public Builder setForceCropEdit(boolean value) { forceCropEdit = value; return this; }
        public Builder setHidenCropPreview(boolean value) { hideCropPreview = value; return this; }

        public Builder setSelected(Collection<PhotoInfo> photos) {
            selected.clear();
            if (photos != null) selected.addAll(photos);
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig(this);
        }
    }
}
