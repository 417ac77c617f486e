// Stand-in for GalleryFinal's CoreConfig (not served): the picker's image loader, theme and
// default function settings.
package cn.finalteam.galleryfinal;

import android.content.Context;
import android.widget.AbsListView;
import java.io.File;

/**
 * In this stub only the function settings can be read back; the loader, theme, folder and scroll
 * settings given to the builder have no getter, unlike GalleryFinal's CoreConfig, which exposes
 * them.
 */
public class CoreConfig {
    private final Builder builder;

    private CoreConfig(Builder builder) {
        this.builder = builder;
    }

    public FunctionConfig getFunctionConfig() {
        return builder.functionConfig;
    }

    public static class Builder {
        private final Context context;
        private final ImageLoader imageLoader;
        private final ThemeConfig themeConfig;
        private FunctionConfig functionConfig;
        private boolean noAnimation;
        private AbsListView.OnScrollListener pauseOnScrollListener;
        private File takePhotoFolder;
        private boolean canSelectOriginPic;

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            this.context = context;
            this.imageLoader = imageLoader;
            this.themeConfig = themeConfig;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            this.functionConfig = functionConfig;
            return this;
        }

        public Builder setNoAnimcation(boolean noAnimation) {
            this.noAnimation = noAnimation;
            return this;
        }

        public Builder setPauseOnScrollListener(AbsListView.OnScrollListener listener) {
            this.pauseOnScrollListener = listener;
            return this;
        }

        public Builder setCanSelectOriginPic(boolean canSelectOriginPic) {
            this.canSelectOriginPic = canSelectOriginPic;
            return this;
        }

        public Builder setTakePhotoFolder(File folder) {
            this.takePhotoFolder = folder;
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig(this);
        }
    }
}
