/*
 * Supplies ViewPager pages that each show one OptEntity's banner image and open that entity's
 * target when tapped. instantiateItem inflates the sign_item_banner layout, loads the entity's
 * infoImage as a URI into the Fresco view, attaches the click handler from bindBannerClick and
 * adds the page to the container; destroyItem removes it again. The inflated view is itself the
 * page key, so isViewFromObject compares by identity. Most methods first offer the call to
 * Robust's PatchProxy, and when a patch reports it supported, its result replaces the body.
 */
package com.zenvetia.app.ui.signin;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.OptEntity;
import com.zenvetia.core.utils.AnalyticsSender;

import java.util.List;

import app.router.SkipRouter;

public class SignBannerAdapter extends PagerAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Banner entries in page order; may be null, which getCount reports as zero pages.
     */
    private List<OptEntity> items;
    private Context context;

    public SignBannerAdapter(Context context, List<OptEntity> list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6440, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return this.items != null ? this.items.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 6441, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        if (items.size() == 0) {
            return null;
        }
        // position indexes the list directly, so page N shows items.get(N); a position outside the
        // list throws IndexOutOfBoundsException.
        OptEntity entity = items.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.sign_item_banner, null);
        SimpleDraweeView drawee = view.findViewById(R.id.sign_banner_item);
        String imagePath = entity.infoImage;
        if (imagePath == null) {
            return null;
        }
        drawee.setImageURI(Uri.parse(imagePath));
        bindBannerClick(drawee, entity, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 6443, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        container.removeView((View) object);
    }

    /**
     * Identity comparison is enough because instantiateItem returns the inflated page view itself
     * as the key, and destroyItem casts that same object back to View to remove it.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    private void bindBannerClick(SimpleDraweeView drawee, final OptEntity entity, int index) {
        if (PatchProxy.proxy(new Object[]{drawee, entity, new Integer(index)}, this, changeQuickRedirect, false, 6442, new Class[]{SimpleDraweeView.class, OptEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        drawee.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6444, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Logs the tap first, then routes using the entity's skip type, name, id, page
                // path and original id with a fixed label; entity is final, so each page's
                // listener keeps its own entry.
                AnalyticsSender.logAction(context, "Click_Advertising", "Signin_Page");
                SkipRouter.openSkipWithUrl(context, entity.skipType, entity.skipName, entity.skipId, "活动",
                        entity.pagePath, entity.originalId);
            }
        });
    }
}
