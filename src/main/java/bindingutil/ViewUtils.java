/*
 * Static helpers that data-binding expressions call to set a view's visibility, enabled state,
 * margins, font, hint size, corner radius, pager indicator and image. Many methods are aliases
 * that forward to one implementation (setVisible, setIcon, loadImage), so a change there reaches
 * every alias. Images go through Fresco when the view is a SimpleDraweeView and through Glide
 * otherwise. The margin setters act only when the view's layout params carry margins.
 */
package bindingutil;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;

/**
 * The binding adapters the generated bindings of every part call: visibility, enabled state,
 * margins, fonts, hints, and pictures loaded by Fresco (SimpleDraweeView) or Glide (other views).
 */
public class ViewUtils {

    /**
     * false maps to GONE rather than INVISIBLE, so a hidden view also gives up its space in the
     * layout.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * setVisibility, visibility, bindingVisibility and setVisibleOrGone all forward to setVisible
     * and behave the same.
     */
    public static void setVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void visibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindingVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** While loading, the card is dimmed and takes no clicks. */
    public static void bindLoading(View view, boolean loading) {
        // Half opacity marks the loading state and disabling stops clicks; passing false restores
        // full opacity and enables the view again.
        view.setAlpha(loading ? 0.5f : 1f);
        view.setEnabled(!loading);
    }

    public static void setIcon(ImageView view, int resId) {
        // A resId of 0 changes nothing, so the view keeps whatever image it already shows.
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    public static void setImageRes(ImageView view, int resId) {
        setIcon(view, resId);
    }

    public static void setImageResource(ImageView view, int resId) {
        setIcon(view, resId);
    }

    public static void setSpannedText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /** The font file of the app's assets; the view keeps its font when the file is absent. */
    public static void setFont(TextView view, String fontName) {
        try {
            // createFromAsset throws a RuntimeException when the asset cannot be read, and the
            // catch keeps the current typeface. A new Typeface is created on every call.
            view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), fontName));
        } catch (RuntimeException e) {
            // no such font in the assets
        }
    }

    /** The hint is drawn at sizePx, whatever size the typed text has. */
    public static void setHintAndTextSize(TextView view, String hint, float sizePx) {
        // A null hint becomes an empty hint, so the span always has a string to cover.
        SpannableString span = new SpannableString(hint == null ? "" : hint);
        // The span covers the whole hint. AbsoluteSizeSpan takes pixels here, and the cast
        // truncates, so 14.7f gives 14 px.
        span.setSpan(new AbsoluteSizeSpan((int) sizePx), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setHint(span);
    }

    private static ViewGroup.MarginLayoutParams margins(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Returns null when the view has no layout params yet or its params carry no margins;
        // instanceof is false for null, so both cases end here.
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
    }

    public static void setMarginTop(View view, float px) {
        ViewGroup.MarginLayoutParams params = margins(view);
        if (params != null) {
            // Truncated to whole pixels. setLayoutParams is called again so that the new margin
            // triggers a layout.
            params.topMargin = (int) px;
            view.setLayoutParams(params);
        }
    }

    public static void setStartMargin(View view, float px) {
        ViewGroup.MarginLayoutParams params = margins(view);
        if (params != null) {
            // Start and end margins resolve to left or right according to the view's layout
            // direction.
            params.setMarginStart((int) px);
            view.setLayoutParams(params);
        }
    }

    public static void setEndMargin(View view, float px) {
        ViewGroup.MarginLayoutParams params = margins(view);
        if (params != null) {
            params.setMarginEnd((int) px);
            view.setLayoutParams(params);
        }
    }

    public static void setCornerRadius(View view, float radius) {
        if (view instanceof SimpleDraweeView) {
            GenericDraweeHierarchy hierarchy = ((SimpleDraweeView) view).getHierarchy();
            RoundingParams params = hierarchy.getRoundingParams();
            // Existing rounding params are kept and only the radius of all four corners is
            // replaced. Views other than SimpleDraweeView are left unchanged.
            hierarchy.setRoundingParams((params == null ? new RoundingParams() : params).setCornersRadius(radius));
        }
    }

    public static void setViewPager(CirclePageIndicator indicator, ViewPager pager) {
        indicator.setViewPager(pager);
    }

    public static void bindViewPager(CirclePageIndicator indicator, ViewPager pager) {
        indicator.setViewPager(pager);
    }

    /**
     * Loads url into the view, resized to width x height when both are given (px), with the
     * placeholder shown meanwhile and on failure.
     */
    public static void loadImage(ImageView view, String url, float width, float height, Drawable placeholder) {
        if (view instanceof SimpleDraweeView) {
            SimpleDraweeView drawee = (SimpleDraweeView) view;
            if (placeholder != null) {
                // The same drawable shows while loading and after a failure; a null placeholder
                // leaves the hierarchy's own images in place.
                drawee.getHierarchy().setPlaceholderImage(placeholder);
                drawee.getHierarchy().setFailureImage(placeholder);
            }
            if (TextUtils.isEmpty(url)) {
                // An empty or null url clears the request, so the drawee falls back to its
                // placeholder.
                drawee.setImageURI((Uri) null);
                return;
            }
            ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url));
            // Resizing needs both sides: 300 x 200 decodes at 300 x 200, while 300 x 0 loads at
            // full size.
            if (width > 0 && height > 0) {
                request.setResizeOptions(new ResizeOptions((int) width, (int) height));
            }
            // Passing the current controller lets Fresco reuse it for the new request.
            drawee.setController(Fresco.newDraweeControllerBuilder()
                    .setOldController(drawee.getController())
                    .setImageRequest(request.build())
                    .build());
        } else if (TextUtils.isEmpty(url)) {
            // Without a url, a non-drawee view shows the placeholder directly, or nothing if the
            // placeholder is null.
            view.setImageDrawable(placeholder);
        } else {
            // Glide ignores width and height here. The request is tied to the lifecycle of the
            // view's host, and the placeholder also serves as the error image.
            Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
        }
    }

    public static void setImageUrl(ImageView view, String url, float width, float height, Drawable placeholder) {
        loadImage(view, url, width, height, placeholder);
    }

    public static void setImageUrl(ImageView view, String url) {
        // Zero sizes and a null placeholder mean full-size loading and no change to the
        // placeholder.
        loadImage(view, url, 0, 0, null);
    }

    public static void imageUrl(ImageView view, String url, float width, float height, Drawable placeholder) {
        loadImage(view, url, width, height, placeholder);
    }

    public static void setAvatarUrl(ImageView view, String url, float width, float height, Drawable placeholder) {
        loadImage(view, url, width, height, placeholder);
    }

    public static void loadImageUrl(ImageView view, String url) {
        loadImage(view, url, 0, 0, null);
    }
}
