/*
 * Loads remote images into Fresco drawee views from layout attributes, and can also turn those
 * views into bordered circles. The first adapter builds an auto-rotating image request, downscaled
 * if a size is given, wraps it in a controller and attaches it along with an optional placeholder.
 * The second adapter only edits the view's rounding params, so the two can be bound to the same
 * view independently.
 */
package com.zenvetia.bbs.bindadapter;

import androidx.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class FrescoBindingAdapter {
    /**
     * Because requireAll is false, omitted attributes arrive as null or 0, so a view that binds
     * only imageUrl loads at full size and keeps its current placeholder.
     */
    @BindingAdapter(requireAll = false, value = {"imageUrl", "requestWidth", "requestHeight", "placeHolder"})
    public static void loadImage(SimpleDraweeView drawee, String imageUrl, float width, float height, Drawable placeHolder) {
        // A null or empty URL returns without touching the view, so whatever image it already
        // shows stays.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageRequestBuilder imageRequestRuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl));
            imageRequestRuilder.setRotationOptions(RotationOptions.autoRotate());
            ImageRequest imageRequest = null;
            // Resizing happens only when both sides are positive; the float sizes are truncated,
            // so 120.7 by 80.2 requests a 120 by 80 decode.
            if (width > 0 && height > 0) {
                ResizeOptions resizeOptions = new ResizeOptions((int) width, (int) height);
                imageRequest = imageRequestRuilder.setResizeOptions(resizeOptions).build();
            } else {
                imageRequest = imageRequestRuilder.build();
            }

            DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build();
            drawee.setController(controller);

            if (placeHolder != null) {
                drawee.getHierarchy().setPlaceholderImage(placeHolder);
            }
        }
    }

    @BindingAdapter(requireAll = false, value = {"round", "roundBorderColor", "roundBorderWidth"})
    public static void loadImage(SimpleDraweeView drawee, boolean isRound, int borderColor, float borderWidth) {
        // With round false nothing is changed, so an earlier circle setting on this view is not
        // undone; an omitted border color and width both arrive as 0.
        if (isRound) {
            RoundingParams roundingParams = RoundingParams.asCircle();
            roundingParams.setBorder(borderColor, borderWidth);
            drawee.getHierarchy().setRoundingParams(roundingParams);
        }
    }
}
