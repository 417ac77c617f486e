/*
 * Shows a horizontal row of up to three medal images for a feed item, fed a JSON array through the
 * "data" binding attribute. Each setArray call stores the array and rebuilds the row. renderBadges
 * clears all children and walks the first entries, and addBadge adds one square image view for
 * each entry that has a medalUrl.
 */
package com.zenvetia.bbs.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DensityUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.common.util.UriUtil;

public class FeedBadgeView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    private JSONArray array;
    /**
     * margin is 6dp in pixels and badgeSize three times that, so 18dp; e.g. 18 px and 54 px at
     * density 3.
     */
    private int margin, badgeSize;

    public FeedBadgeView(Context context) {
        this(context, null);
    }

    public FeedBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(HORIZONTAL);
        margin = (int) DensityUtils.dpToPx(context, 6.0F);
        badgeSize = 3 * margin;
        // array is still null here, so this call only empties the row.
        renderBadges();
    }

    @BindingAdapter("data")
    public static void bindArray(FeedBadgeView view, JSONArray array) {
        if (PatchProxy.proxy(new Object[]{view, array}, null, changeQuickRedirect, true, 9242, new Class[]{FeedBadgeView.class, JSONArray.class}, Void.TYPE).isSupported) {
            return;
        }
        view.setArray(array);
    }

    public void setArray(JSONArray array) {
        if (PatchProxy.proxy(new Object[]{array}, this, changeQuickRedirect, false, 9239, new Class[]{JSONArray.class}, Void.TYPE).isSupported) {
            return;
        }
        this.array = array;
        renderBadges();
    }

    // 最多显示3个勋章
    private void renderBadges() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9240, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Clearing first means each call replaces the row rather than appending to it.
        removeAllViews();
        if (array == null) {
            return;
        }
        int size = array.length();
        if (size < 1) {
            return;
        }
        // Only the first three entries are used; e.g. five medals show the first three.
        if (size > 3) {
            size = 3;
        }

        for (int i = 0; i < size; i++) {
            try {
                JSONObject ob = array.getJSONObject(i);
                if (ob != null) {
                    addBadge(ob);
                }
            } catch (JSONException e) {
                // An entry that is not an object is skipped after printing the trace; the
                // remaining entries still render.
                e.printStackTrace();
            }
        }
    }

    private void addBadge(JSONObject ob) {
        if (PatchProxy.proxy(new Object[]{ob}, this, changeQuickRedirect, false, 9241, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        if (ob == null) {
            return;
        }
        String url;
        try {
            // An entry without medalUrl is skipped and leaves no gap in the row.
            url = ob.getString("medalUrl");
        } catch (JSONException e) {
            return;
        }
        SimpleDraweeView view = new SimpleDraweeView(context);
        LinearLayout.LayoutParams lp = new LayoutParams(badgeSize, badgeSize);
        lp.gravity = Gravity.CENTER;
        // Each badge is square and vertically centred, with margin only on its right, including
        // after the last badge.
        lp.setMargins(0, 0, margin, 0);
        view.setLayoutParams(lp);
        view.setImageURI(UriUtil.parseUriOrNull(url));
        this.addView(view);
    }
}
