package app.router;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * A picture inside a TextView's rich text (html.HtmlParser): it takes its size at once (the HTML's
 * width/height, else the text view's width at 16:9), is drawn once Fresco has fetched it, and then
 * the text view lays its text out again.
 */
public class TextImageDrawable extends Drawable {
    private final TextView textView;
    private Drawable picture;

    public TextImageDrawable(TextView textView) {
        this.textView = textView;
    }

    public void loadUrl(String url, int width, int height) {
        int w = width > 0 ? width : Math.max(textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight(), 1);
        int h = height > 0 ? height : w * 9 / 16;
        setBounds(0, 0, w, h);
        Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(url), textView.getContext())
                .subscribe(new BaseBitmapDataSubscriber() {
                    @Override
                    protected void onNewResultImpl(Bitmap bitmap) {
                        if (bitmap == null) return;
                        // the pipeline takes its bitmap back when this returns
                        Bitmap copy = bitmap.copy(bitmap.getConfig(), false);
                        textView.post(() -> {
                            picture = new BitmapDrawable(textView.getResources(), copy);
                            picture.setBounds(getBounds());
                            textView.setText(textView.getText());
                        });
                    }

                    @Override
                    protected void onFailureImpl(com.facebook.datasource.DataSource dataSource) {
                        // the place stays empty
                    }
                }, CallerThreadExecutor.getInstance());
    }

    @Override
    public void draw(Canvas canvas) {
        if (picture != null) picture.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        if (picture != null) picture.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (picture != null) picture.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
