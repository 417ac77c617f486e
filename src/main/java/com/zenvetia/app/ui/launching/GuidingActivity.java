/*
 * Shows a swipeable guide of image pages and then leaves it for the home screen or, when no user
 * is logged in, a login route requested by local broadcast. onCreate inflates the layout and wires
 * a pager, its inner adapter and a page indicator together. The guide is left by swiping past the
 * end (onSwipeOut) or by tapping the last page, and both paths finish the activity.
 */
package com.zenvetia.app.ui.launching;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;

import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityGuidingBinding;
import com.zenvetia.app.databinding.ViewpagerItemGuidingBinding;
import com.zenvetia.app.ui.customview.EndSwipeOutViewPager;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.utils.UserPrefs;

public class GuidingActivity extends AppCompatActivity implements EndSwipeOutViewPager.OnSwipeOutListener {

    /**
     * Activity layout binding, set in onCreate and also read by the adapter to move the pager.
     */
    private ActivityGuidingBinding binding;

    /**
     * One page per entry; the page count and the last-page test both come from this array's
     * length.
     */
    private static final int[] pageImages = new int[]{R.drawable.flash_first_page};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuidingBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        setupViewPager();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void setupViewPager() {
        GuidingPageAdapter guidingPageAdapter = new GuidingPageAdapter();
        binding.pager.setAdapter(guidingPageAdapter);
        // Lets the custom pager report a swipe beyond its last page back to onSwipeOut.
        binding.pager.setOnSwipeOutListener(this);
        binding.indicator.setViewPager(binding.pager);
    }

    // Swiping past the last page leaves the guide.
    @Override
    public void onSwipeOut() {
        // Runs enterApp on the main thread, and at once if the callback is already there.
        runOnUiThread(() -> {
            enterApp();
        });
    }

    // Opens the home screen when logged in, otherwise asks Flutter to show the WeChat login page.
    private void enterApp() {
        if (UserPrefs.isLoggedIn(GuidingActivity.this)) {
            Intent intent = new Intent(GuidingActivity.this, HomeActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent("JumpToFlutter");
            intent.putExtra("pagePath", "/WechatLoginPage");
            LocalBroadcastManager.getInstance(GuidingActivity.this).sendBroadcast(intent);
        }
        // Called on both branches so that going back does not return to the guide.
        finish();
    }

    public class GuidingPageAdapter extends PagerAdapter {

        GuidingPageAdapter() {
        }

        public class PageHolder {
            ViewpagerItemGuidingBinding binding;

            PageHolder(ViewpagerItemGuidingBinding binding) {
                this.binding = binding;
            }
        }

        @Override
        public int getCount() {
            // Currently 1, since the array holds one image.
            return pageImages.length;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutInflater.from(GuidingActivity.this);
            // Inflated without a parent and attached to the container by hand below.
            ViewpagerItemGuidingBinding binding = ViewpagerItemGuidingBinding.inflate(LayoutInflater.from(GuidingActivity.this));
            PageHolder holder = new PageHolder(binding);
            holder.binding.guidingImage.setImageResource(pageImages[position]);
            holder.binding.guidingImage.setOnClickListener((view) -> {
                onPageClicked(position, view);
            });
            container.addView(binding.getRoot());
            // The page view itself is the key object, which is why isViewFromObject compares
            // identity and destroyItem casts it back to View.
            return binding.getRoot();
        }

        // Tapping a page moves to the next one; on the last page it leaves the guide.
        private void onPageClicked(int position, View view) {
            // With one image, position 0 < 0 is false, so tapping the only page leaves the guide
            // instead of paging.
            if (position < (pageImages.length - 1)) {
                // Uses the activity's binding, since the adapter's local binding exists only
                // inside instantiateItem.
                binding.pager.setCurrentItem(position + 1);
            } else {

                if (UserPrefs.isLoggedIn(GuidingActivity.this)) {
                    Intent intent = new Intent(GuidingActivity.this, HomeActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent("JumpToFlutter");
                    intent.putExtra("pagePath", "/WechatLoginPage");
                    LocalBroadcastManager.getInstance(GuidingActivity.this).sendBroadcast(intent);
                }
                finish();
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
