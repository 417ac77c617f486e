/*
 * Runs the curated-course list. When a course is tapped, the view model opens its link in a web
 * screen for a logged-in user or shows the login dialog otherwise, then reports the tap to two
 * analytics channels. The two nested holders bind a title row and a course row. Every method first
 * hands its arguments to PatchProxy and returns early when a patch reports that it handled the
 * call. BoutiqueHolder.bind creates a new view model for each row and passes it to the data
 * binding, together with the item and its list index.
 */
package com.zenvetia.bbs;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.databinding.ItemBoutiqueCourseBinding;
import com.zenvetia.bbs.databinding.ItemBoutiqueTitleBinding;
import com.zenvetia.bbs.entity.BoutiqueClassItem;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.param.BuryingPointParam;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.BuryingPointReporter;
import com.zenvetia.core.utils.UserPrefs;


import org.json.JSONException;
import org.json.JSONObject;

import app.router.WebActivityBuilder;
import tracking.TrackEvent;

public class BoutiqueViewModel implements IViewModel{
    /**
     * Patch slot read by the PatchProxy.proxy calls of the outer class only; each nested class
     * declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Used for the login check, the login dialog and the analytics call; when the view model is
     * built by BoutiqueHolder, this is the row view's context.
     */
    private Context context;

    public BoutiqueViewModel(Context context){
        this.context = context;
    }

    /**
     * Navigation, or the login prompt, runs first, and tracking runs afterwards in every case,
     * even for a logged-out user or an empty link. position reaches only the patch hook;
     * listNumber is the index that goes into the report.
     */
    public void intoBoutiqueClass(String lessonName, int position, String link, int listNumber) {
        if (PatchProxy.proxy(new Object[]{lessonName, Integer.valueOf(position), link, Integer.valueOf(listNumber)}, this, changeQuickRedirect, false, 6943, new Class[]{String.class, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        jumpLink(link);
        // First of two reports: an action log under the "homepage" label, separate from the
        // burying-point record built below.
        AnalyticsSender.logAction(context, TrackEvent.HOME_BOUTIQUE_CLICK.getId(),
                "homepage");
        BuryingPointParam param = new BuryingPointParam("homeGoodLesson",
                "home", "goodLesson", "首页-精选好课");
        // The extras are packed into one JSON string. For example, lessonName "A", listNumber 2
        // and link "x" give {"lessonName":"A","listNumber":2,"url":"x"}. A null string value makes
        // org.json drop that key rather than write null.
        JSONObject params = new JSONObject();
        try {
            params.put("lessonName", lessonName);
            params.put("listNumber", listNumber);
            params.put("url", link);
        } catch (JSONException e) {
            // Rethrown unchecked, so the exception leaves the click handler after navigation has
            // already happened, and the burying point is never reported.
            throw new RuntimeException(e);
        }
        param.setExtJson(params.toString());
        BuryingPointReporter.reportBuryingPoint(param);
    }



    /**
     * A logged-in user with a null or empty link gets neither navigation nor a prompt. A
     * logged-out user sees the login dialog whatever the link is.
     */
    private void jumpLink(String jumpLink) {
        if (PatchProxy.proxy(new Object[]{jumpLink}, this, changeQuickRedirect, false, 6944, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UserPrefs.isLoggedIn(context)) {
            if (!TextUtils.isEmpty(jumpLink))
                new WebActivityBuilder().setUrl(jumpLink).navigate();
        } else {
            LoginPrompt.showLoginDialog(context);
        }
    }

    /**
     * Holder for the single title row; all it binds is the subtitle text.
     */
    public static class BoutiqueTitleHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemBoutiqueTitleBinding binding;

        public static void bindTitle(RecyclerView.ViewHolder holder, String title) {
            if (PatchProxy.proxy(new Object[]{holder, title}, null, changeQuickRedirect, true, 6949, new Class[]{RecyclerView.ViewHolder.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Any other holder type is skipped without error, so a mismatched view type leaves the
            // row unbound instead of throwing ClassCastException.
            if (holder instanceof BoutiqueTitleHolder) {
                ((BoutiqueTitleHolder) holder).setSubTitle(title);
            }
        }


        public BoutiqueTitleHolder(ItemBoutiqueTitleBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }


        public void setSubTitle(String title) {
            if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 6948, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            binding.tvSubTitle.setText(title);
        }


    }

    /**
     * Holder for one course row. It keeps the item view's context so the image requests and the
     * per-row view model share it.
     */
    public static class BoutiqueHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemBoutiqueCourseBinding binding;
        private Context context;

        public static void bindItem(RecyclerView.ViewHolder holder, BoutiqueClassItem item, int position) {
            if (PatchProxy.proxy(new Object[]{holder, item, Integer.valueOf(position)}, null, changeQuickRedirect, true, 6946, new Class[]{RecyclerView.ViewHolder.class, BoutiqueClassItem.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // The same type guard as bindTitle: a holder of any other type is left untouched.
            if (holder instanceof BoutiqueHolder) {
                ((BoutiqueHolder) holder).bind(item, position);
            }
        }


        public BoutiqueHolder(ItemBoutiqueCourseBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
            this.context = dataBinding.getRoot().getContext();
        }


        /**
         * The "gif" suffix check is case-sensitive. Only the static path adds a transform sized
         * from 9 dp in pixels, e.g. 27 px at density 3. A null url takes the static path, where
         * Glide clears the view and shows the error drawable.
         */
        public void loadImage(String url, ImageView imgCourse) {
            if (PatchProxy.proxy(new Object[]{url, imgCourse}, this, changeQuickRedirect, false, 6947, new Class[]{String.class, ImageView.class}, Void.TYPE).isSupported) {
                return;
            }
            if(url != null && url.endsWith("gif")){
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.img_boutique_loading)
                        .error(R.drawable.img_boutique_loading)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(imgCourse);
            }else {
                // The corner radius is recomputed from the screen density on every load. On both
                // paths the loading drawable also serves as the error image, and disk caching is
                // turned off, so each bind fetches again unless Glide's memory cache still holds
                // the image.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners((int) DensityUtils.dip2px(context, 9.0F)))
                        .placeholder(R.drawable.img_boutique_loading)
                        .error(R.drawable.img_boutique_loading)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(context)
                        .load(url)
                        .apply(options)
                        .into(imgCourse);
            }

        }


        public void bind(BoutiqueClassItem item, int position) {
            if (PatchProxy.proxy(new Object[]{item, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6945, new Class[]{BoutiqueClassItem.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // A fresh view model is bound each time, so a recycled holder never carries over the
            // previous row's view model.
            BoutiqueViewModel viewModel = new BoutiqueViewModel(context);
            binding.setVmodel(viewModel);
            binding.setEntity(item);
            // This is the list index passed in by the adapter, already shifted past the title row,
            // so the first course gets 0.
            binding.setPosition(position);


            // 角标加载
            if (TextUtils.isEmpty(item.getTagUrl())) {
                // INVISIBLE keeps the tag's layout space, so rows with and without a tag keep the
                // same layout. Only visibility changes here; this method loads no tag image.
                binding.imgTag.setVisibility(View.INVISIBLE);
            } else {
                binding.imgTag.setVisibility(View.VISIBLE);
            }

            // Any failure while loading the cover is printed and swallowed
            // so the remaining bindings still run.
            try {
                loadImage(item.getCoverUrl(), binding.imgCover);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.setSkipParam(item.getSkipParam());
            // Applies the new variables at once instead of on the next frame, so a recycled row
            // never briefly shows the old item's data.
            binding.executePendingBindings();
        }


    }
}
