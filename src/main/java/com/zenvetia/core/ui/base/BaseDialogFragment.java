/*
 * Base for dialog fragments. Subclasses supply a layout id, a setup for the views and an
 * outside-touch rule. onCreateView inflates the layout on a transparent window, and onViewCreated
 * passes the stored view to initViews. Unless isEventBusEnabled is overridden to false, onCreate
 * registers the fragment with the default EventBus and onDestroy unregisters it.
 */
package com.zenvetia.core.ui.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDialogFragment extends DialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in onCreateView and passed to initViews; null before then.
     */
    protected View contentView;

    public abstract int getLayoutId();

    public abstract void initViews(Bundle bundle, View view);

    public abstract boolean isCancelableOnTouchOutside();

    /**
     * Does what DialogFragment.show does: it sets the private dismissed flag to false and the
     * shown-by-me flag to true through reflection. It then commits with commitAllowingStateLoss,
     * so showing after onSaveInstanceState does not throw. If a field cannot be found or set, the
     * stack trace is printed and the fragment is still added.
     */
    public void showSafely(FragmentManager fragmentManager, String str) {
        if (!PatchProxy.proxy(new Object[]{fragmentManager, str}, this, changeQuickRedirect, false, 15600, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
            try {
                Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
                dismissedField.setAccessible(true);
                dismissedField.set(this, Boolean.FALSE);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            }
            try {
                Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
                shownByMeField.setAccessible(true);
                shownByMeField.set(this, Boolean.TRUE);
            } catch (NoSuchFieldException e3) {
                e3.printStackTrace();
            } catch (IllegalAccessException e4) {
                e4.printStackTrace();
            }
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.add(this, str);
            beginTransaction.commitAllowingStateLoss();
        }
    }

    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 15593, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(bundle);
            if (isEventBusEnabled()) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 15594, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Relies on getDialog() already existing, which holds when the fragment is shown as a
        // dialog. The transparent background lets the layout draw its own.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        // Inflated without a parent, so the layout params of the root view are dropped.
        this.contentView = layoutInflater.inflate(getLayoutId(), null, false);
        return this.contentView;
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15597, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            // Checked first because registration is skipped when isEventBusEnabled returns false.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15596, new Class[0], Void.TYPE).isSupported) {
            super.onDestroyView();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{view, bundle}, this, changeQuickRedirect, false, 15595, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            super.onViewCreated(view, bundle);
            // Passes contentView, which is the same view onCreateView returned.
            initViews(bundle, this.contentView);
        }
    }
}
