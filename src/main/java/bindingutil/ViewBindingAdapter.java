package bindingutil;

import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;
import com.zenvetia.core.utils.DensityUtils;

/** Binding adapters of the answer-floor header: the avatar's rounded corners and the arrow of "go to the question". */
public class ViewBindingAdapter {

    /** Rounds the drawee's corners by radiusDp (dp). */
    public static void setImageViewCorner(SimpleDraweeView view, float radiusDp) {
        view.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(DensityUtils.dpToPx(view.getContext(), radiusDp)));
    }

    /** Shows the right arrow when the text leads somewhere (show), none otherwise. */
    public static void setTextViewRightDrawable(TextView view, boolean show) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, 0, show ? R.drawable.arraw_right : 0, 0);
    }
}
