/*
 * Binds a featured-course list: a title holder shows one subtitle, and a course holder fills a
 * data-binding card with a cover image, a price layout chosen by item count, and two flipping
 * marquees. A click on a course goes through intoBoutiqueClass, which opens the link for a
 * logged-in user or shows a login dialog, then records the click on three analytics channels. The
 * marquees are fed by tip providers whose getTitle picks a random line on each call. Most methods
 * first ask PatchProxy whether the call is handled elsewhere and, if so, return at once.
 */
package com.zenvetia.bbs;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.databinding.ItemBoutiqueCourseNewBinding;
import com.zenvetia.bbs.databinding.ItemBoutiqueTitleNewBinding;
import com.zenvetia.bbs.entity.BoutiqueClassItem;
import com.zenvetia.bbs.entity.ItemBean;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.param.BuryingPointParam;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.BuryingPointReporter;
import com.zenvetia.core.utils.UMengAnalytics;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.UMengMobPointParam;
import com.zenvetia.core.utils.UserPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;


import app.ui.TitleIconProvider;

import org.json.JSONException;
import org.json.JSONObject;


import app.router.WebActivityBuilder;

import tracking.TrackEvent;


public class BoutiqueViewNewModel implements IViewModel  {
    /**
     * Shared by every PatchProxy.proxy call in the outer class; each nested class declares its own
     * handle.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Used for the login check, the login dialog and every analytics call; it is the only state,
     * so instances are cheap to create per card.
     */
    private final Context context;

    public BoutiqueViewNewModel(Context context) {
        this.context = context;
    }

    //跳转链接
    private void jumpLink(String link) {
        // When PatchProxy reports the call as supported, the handled result stands and the body
        // below is skipped; the other guarded methods follow the same pattern.
        if (PatchProxy.proxy(new Object[]{link}, this, changeQuickRedirect, false, 7017, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Login is checked before the link, so a logged-out user sees the login dialog even for an
        // empty link, while a logged-in user with a null or empty link gets no navigation.
        if (UserPrefs.isLoggedIn(context)) {
            if (TextUtils.isEmpty(link)) {
                return;
            }
            new WebActivityBuilder().setUrl(link).navigate();
        } else {
            // 未登录跳转登录
            LoginPrompt.showLoginDialog(context);
        }
    }

    //mob exposure
    private void mobExposure(String code, String page, String paramName, String paramValue) {
        if (PatchProxy.proxy(new Object[]{code, page, paramName, paramValue}, this, changeQuickRedirect, false, 7016, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The event's title carries paramName and its project id carries paramValue, sent under
        // the given event code.
        UMengMobPointParam mobPointParam = new UMengMobPointParam();
        mobPointParam.setTitle(paramName);
        mobPointParam.setProject_id(paramValue);
        UMengAnalytics.INSTANCE.onEvent(context, code, mobPointParam);
    }

    //点击进入精选课程
    public void intoBoutiqueClass(String name,int id,String url, int listNumber){
        // Navigation runs first, so all three reports below are sent even when jumpLink shows the
        // login dialog or ignores an empty url.
        if (PatchProxy.proxy(new Object[]{name,id,url, listNumber}, this, changeQuickRedirect, false, 7015, new Class[]{String.class,int.class,String.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        jumpLink(url);

        //统计
        StatisticsUtils.recordAction(context, TrackEvent.HOME_BOUTIQUE_CLICK.getId(), "homepage");
        //mob统计
        mobExposure(TrackEvent.HOME_BOUTIQUE_CLICK.getId(), AccountUtils.getPageName(context), name,String.valueOf(id));
        //类型为1或2时按v7格式上报，否则带扩展参数上报
        int schoolType = UserPrefs.getVersionFlag(context);
        // For example a flag of 2 sends a v7 param built from the course name; a flag of 0 or 3
        // sends the home param with JSON extras.
        boolean isBoutiqueViewAtV7 = schoolType == 1 || schoolType == 2;
        if(isBoutiqueViewAtV7){
            //埋点传参 v7
            BuryingPointReporter.reportBuryingPoint(new BuryingPointParam(name, "v7精品好课", name,name));
        }else{
            //埋点传参
            BuryingPointParam buryingPointParam = new BuryingPointParam("homeGoodLesson", "home", "goodLesson", "首页-精选好课");
            // Example extras for name "A", listNumber 3, url "u":
            // {"lessonName":"A","listNumber":3,"url":"u"}.
            JSONObject featuredShow = new JSONObject();
            try {
                featuredShow.put("lessonName", name);
                featuredShow.put("listNumber", listNumber);
                featuredShow.put("url", url);
            } catch (JSONException e) {
                // Any JSON error becomes an unchecked exception instead of a report sent without
                // its extras.
                throw new RuntimeException(e);
            }
            buryingPointParam.setExtJson(featuredShow.toString());
            BuryingPointReporter.reportBuryingPoint(buryingPointParam);
        }
    }

    /***
     * 主标题
     */
    public static class BoutiqueTitleHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final ItemBoutiqueTitleNewBinding binding;

        public BoutiqueTitleHolder(ItemBoutiqueTitleNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Accepts any ViewHolder so callers need not cast; a holder of another type is ignored
         * without error.
         */
        public static void bindTitle(RecyclerView.ViewHolder holder, String title) {
            if (PatchProxy.proxy(new Object[]{holder, title}, null, changeQuickRedirect, true, 7023, new Class[]{RecyclerView.ViewHolder.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            if (holder instanceof BoutiqueTitleHolder) {
                BoutiqueTitleHolder titleHolder = (BoutiqueTitleHolder) holder;
                titleHolder.setSubTitle(title);
            }
        }

        public void setSubTitle(String title) {
            if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 7022, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            binding.tvSubTitle.setText(title);
        }
    }

    /***
     * 精选课程项
     */
    public static class BoutiqueHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Four review providers are made once per holder and reused on every bind, so a recycled
         * card restarts its review marquee with the same objects.
         */
        public final List<ReviewTipProvider> providers = Arrays.asList(
                new ReviewTipProvider(), new ReviewTipProvider(), new ReviewTipProvider(),new ReviewTipProvider()
        );
        private final Context context;
        private final ItemBoutiqueCourseNewBinding binding;

        public BoutiqueHolder(ItemBoutiqueCourseNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Taken from the root view and used for Glide, dp conversion and the per-bind view
            // model.
            context = binding.getRoot().getContext();
        }

        public static void bindItem(RecyclerView.ViewHolder holder, BoutiqueClassItem item, int position) {
            if (PatchProxy.proxy(new Object[]{holder, item, position}, null, changeQuickRedirect, true, 7020, new Class[]{RecyclerView.ViewHolder.class, BoutiqueClassItem.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            if(holder instanceof BoutiqueHolder){
                BoutiqueHolder boutiqueHolder = (BoutiqueHolder) holder;
                boutiqueHolder.bind(item, position);
            }
        }

        // 整数时不保留小数点
        public static String formatPrice(float price) {
            // The float is boxed only to fit PatchProxy's argument array.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Float(price)}, null, changeQuickRedirect, true, 7018, new Class[]{Float.TYPE}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            // Example: 99.0f casts to 99 and compares equal, giving "99"; 99.5f casts to 99,
            // differs, giving "99.5". Values beyond int range saturate on the cast, never compare
            // equal, and keep float text such as "3.0E9".
            int intPrice = (int) price;
            return price == intPrice ? String.valueOf(intPrice) : String.valueOf(price);
        }

        public void loadCover(String profile, ImageView imgCover) {
            // profile must be non-null, because endsWith on null throws; bind catches that and
            // falls back to the loading drawable.
            if (PatchProxy.proxy(new Object[]{profile, imgCover}, this, changeQuickRedirect, false, 7021, new Class[]{String.class, ImageView.class}, Void.TYPE).isSupported) {
                return;
            }
            RequestOptions options;
            // A URL ending in "gif" gets no rounded-corner transform; a static image gets 9 dp
            // corners and dontAnimate. Both skip the disk cache and show the loading drawable
            // while pending and on error.
            if (profile.endsWith("gif")) {
                options = new RequestOptions()
                        .placeholder(R.drawable.img_boutique_loading)
                        .error(R.drawable.img_boutique_loading)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(context).load(profile).apply(options).into(imgCover);
            } else {
                options = RequestOptions.bitmapTransform(new RoundedCorners((int) DensityUtils.dipToPx(context, 9.0f)))
                        .placeholder(R.drawable.img_boutique_loading)
                        .error(R.drawable.img_boutique_loading)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(context).load(profile).apply(options).into(imgCover);
            }
        }

        public void bind(BoutiqueClassItem itemBean, int position) {
            if (PatchProxy.proxy(new Object[]{itemBean, new Integer(position)}, this, changeQuickRedirect, false, 7019, new Class[]{BoutiqueClassItem.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // A new view model is created on each bind and holds the card's context for its click
            // handling.
            BoutiqueViewNewModel viewModel = new BoutiqueViewNewModel(context);
            binding.setVmodel(viewModel);
            binding.setEntity(itemBean);
            binding.setPosition(position);
            // If loadCover throws, for example on a null cover URL, pending Glide work on the view
            // is cleared and the loading drawable is shown instead.
            try {
                loadCover(itemBean.getCoverUrl(),binding.imgCover);
            } catch (Exception e) {
                e.printStackTrace();
                Glide.with(context).clear(binding.imgCover);
                binding.imgCover.setImageResource(R.drawable.img_boutique_loading);
            }

            //reset
            binding.p1.setVisibility(View.GONE);
            binding.p2.setVisibility(View.GONE);
            binding.priceTv.setVisibility(View.GONE);

            // padding is the marquee's top margin in dp: 48 when the plain amount text shows, 29
            // otherwise. A list longer than two shows no price views yet keeps 29.
            float padding = 29;
            ArrayList<ItemBean> itemList = itemBean.getItemList();
            if (itemList == null || itemList.isEmpty()) {
                padding = 48;
                binding.priceTv.setVisibility(View.VISIBLE);
                binding.priceTv.setText(itemBean.getAmount());
            }else if(itemList.size() == 1){
                ItemBean price1 = itemList.get(0);
                binding.p1.setVisibility(View.VISIBLE);
                // The strike spans the whole text. Example: scribe 199.0, discount 6.5, selling
                // 129.35 show a struck "199", "6.5折" and "129.35".
                String tempPrice1 = formatPrice(price1.getScribePrice());
                SpannableString ss = new SpannableString(tempPrice1);
                ss.setSpan(new StrikethroughSpan(), 0, tempPrice1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.scribePrice1.setText(ss);
                binding.discount1.setText(formatPrice(price1.getDiscount()) + "折");
                binding.sellingPrice1.setText(formatPrice(price1.getSellingPrice()));
                binding.itemName1.setText(price1.getItemName());
            } else if (itemList.size() == 2) {
                // Two items fill both rows exactly as the single-item case fills the first.
                binding.p1.setVisibility(View.VISIBLE);
                binding.p2.setVisibility(View.VISIBLE);
                ItemBean price1 = itemList.get(0);
                String tempPrice1 = formatPrice(price1.getScribePrice());
                SpannableString ss = new SpannableString(tempPrice1);
                ss.setSpan(new StrikethroughSpan(), 0, tempPrice1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.scribePrice1.setText(ss);
                binding.discount1.setText(formatPrice(price1.getDiscount()) + "折");
                binding.sellingPrice1.setText(formatPrice(price1.getSellingPrice()));
                binding.itemName1.setText(price1.getItemName());

                ItemBean price2 = itemList.get(1);
                String tempPrice2 = formatPrice(price2.getScribePrice());
                SpannableString ss1 = new SpannableString(tempPrice2);
                ss1.setSpan(new StrikethroughSpan(), 0, tempPrice2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.scribePrice2.setText(ss1);
                binding.discount2.setText(formatPrice(price2.getDiscount()) + "折");
                binding.sellingPrice2.setText(formatPrice(price2.getSellingPrice()));
                binding.itemName2.setText(price2.getItemName());
            }

            // marquee view margin
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.marqueeView1.getLayoutParams();
            params.setMargins(params.leftMargin, (int) DensityUtils.dipToPx(context, padding), params.rightMargin, params.bottomMargin);
            binding.marqueeView1.setLayoutParams(params);
            binding.setSkipParam(itemBean.getSkipParam());
            // Applies the vmodel, entity, position and skipParam now rather than on the next
            // frame, before the marquees restart.
            binding.executePendingBindings();

            // A null or empty tag hides the tag view; any other value shows it.
            if (itemBean.getTag() == null || itemBean.getTag().isEmpty()) {
                binding.tag.setVisibility(View.GONE);
            } else {
                binding.tag.setVisibility(View.VISIBLE);
            }

            // Both purchase providers get the same study count, and each builds its own six-line
            // tip list.
            final List<PurchaseTipProvider> purchaseTipProviders = Arrays.asList(
                    new PurchaseTipProvider(itemBean.getStudyCount()), new PurchaseTipProvider(itemBean.getStudyCount()));

            // Each bind stops both marquees and restarts them: marqueeView with the holder's
            // shared review providers, marqueeView1 with the fresh purchase providers.
            binding.marqueeView.stopFlipping();
            binding.marqueeView1.stopFlipping();
            binding.marqueeView.startWithDefaultAnimations(providers);
            binding.marqueeView1.startWithDefaultAnimations(purchaseTipProviders);
        }
    }

    /***
     * 用户购买提示
     */
    public static class PurchaseTipProvider implements TitleIconProvider {
        /**
         * A mutable copy is needed because the constructor appends a sixth line; a fixed-size list
         * would reject the add.
         */
        List<String> tips = new ArrayList<>(
                Arrays.asList(
                        "1分钟前有人购买",
                        "3分钟前有人购买",
                        "5分钟前有人购买",
                        "10分钟前有人购买",
                        "1小时前有人购买"
                )
        );
        public static ChangeQuickRedirect changeQuickRedirect;

        public PurchaseTipProvider(String students) {
            // The count is concatenated as given, so a null count becomes the text "null" before
            // the suffix.
            tips.add(students + "人购买");
        }

        @Override
        public Drawable getIcon() {
            // No icon is offered, so the marquee shows only the title text.
            return null;
        }

        @Override
        public CharSequence getTitle() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7025, new Class[0], CharSequence.class);
            if (result.isSupported) {
                return (CharSequence) result.result;
            }
            // nextInt(100) yields 0 to 99 and the remainder selects a tip. Example: 47 % 6 = 5
            // picks the appended count line. A new Random on each call makes every pick
            // independent.
            int random = new Random().nextInt(100);
            return tips.get(random % tips.size());
        }
    }

    public static class ReviewTipProvider implements TitleIconProvider {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Eight fixed lines, shared by nothing else; Arrays.asList keeps the list fixed in size.
         */
        public final List<String> reviews = Arrays.asList("希望这次能一次性通过", "考过了，非常感谢", "小林老师讲的很好", "老师讲的很好很细致", "老师人漂亮课也讲的好", "买了，希望这次能过！", "视频讲的很好！", "初学者也很容易懂");


        @Override
        public Drawable getIcon() {
            return null;
        }

        @Override
        public CharSequence getTitle() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7024, new Class[0], CharSequence.class);
            if (result.isSupported) {
                return (CharSequence) result.result;
            }
            int random = new Random().nextInt(100);
            // Same scheme over eight entries. Example: 42 % 8 = 2 picks the third line.
            return reviews.get(random % reviews.size());
        }
    }
}
