// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served): shows an emoticon image given as drawable://, assets:// or
// file:// uri.
package sj.keyboard.utils.imageloader;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(String uri, ImageView imageView) throws IOException {
        Context context = imageView.getContext();
        ImageBase.Scheme scheme = ImageBase.Scheme.ofUri(uri);
        if (scheme == ImageBase.Scheme.DRAWABLE) {
            String name = scheme.crop(uri);
            int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            if (id == 0) id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
            if (id == 0) throw new IOException("no drawable " + name);
            imageView.setImageResource(id);
        } else if (scheme == ImageBase.Scheme.ASSETS) {
            try (InputStream in = context.getAssets().open(scheme.crop(uri))) {
                imageView.setImageBitmap(BitmapFactory.decodeStream(in));
            }
        } else if (scheme == ImageBase.Scheme.FILE) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(scheme.crop(uri)));
        } else {
            throw new IOException("unsupported uri " + uri);
        }
    }
}
