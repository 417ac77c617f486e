/*
 * Full-size no-network placeholder that inflates its layout through a view binding into itself and
 * turns refresh-button taps into one callback. All three constructors share one init: it inflates
 * first and attaches the listener second, because the listener step reads the binding that
 * inflation assigns. Setters change the picture, tip text, button visibility and background of the
 * inflated content.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.databinding.NoNetworkBinding;

public class ZenvetiaNoNetworkLayout extends RelativeLayout implements View.OnClickListener {
    /**
     * When an installed patch reports that it handled a call, the proxy check skips the original
     * method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private NoNetworkBinding binding;
    /**
     * May stay null, in which case a refresh tap does nothing.
     */
    private OnRefreshListener refreshListener;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public ZenvetiaNoNetworkLayout(Context context) {
        super(context);
        initLayout(context);
    }

    public ZenvetiaNoNetworkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public ZenvetiaNoNetworkLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15436, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        inflateLayout(context);

        setListeners();
    }

    private void inflateLayout(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15437, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflating with this view as parent, without attaching, gives the root RelativeLayout
        // params, which is why the cast holds. The size is then forced to fill before the view is
        // added.
        binding = NoNetworkBinding.inflate(LayoutInflater.from(context), this, false);
        View view = binding.getRoot();
        RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) view.getLayoutParams());
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);

        setGravity(Gravity.CENTER);

        addView(view);
    }

    private void setListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15438, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This layout is the button's listener, so refresh taps arrive in onClick below.
        binding.refreshButton.setOnClickListener(this);
    }

    /**
     * Exposes the button; replacing its click listener bypasses the refresh callback.
     */
    public Button getButton() {
        return binding.refreshButton;
    }

    public void setNoNetworkPicture(int resId) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 15439, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        binding.picture.setImageResource(resId);
    }

    public void setNoNetworkTips(String tips) {
        if (PatchProxy.proxy(new Object[]{tips}, this, changeQuickRedirect, false, 15440, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.tips.setText(tips);
    }

    public void setButtonVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15441, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // GONE rather than INVISIBLE, so a hidden button takes no space.
        binding.refreshButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Overloads View.setBackground with an int color and colors the inflated content, not this
     * layout itself.
     */
    public void setBackground(int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 15442, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        binding.getRoot().setBackgroundColor(color);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15443, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }
}
