/*
 * Supplies a fragment whose whole view is one centred, green TextView showing a message. A caller
 * can replace the fixed default message.
 */
package com.zenvetia.app.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class HomeBlankFragment extends Fragment {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String placeholderText = "Module not found";

    public void setPlaceholderText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 4700, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty text is ignored, so the default stays. The text is read only in
        // onCreateView, so it must be set before the view is created to appear.
        if (TextUtils.isEmpty(text))
            return;
        placeholderText = text;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4701, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }

        TextView textView = new TextView(requireContext());
        textView.setText(placeholderText);
        // setTextSize(float) takes scaled pixels, so this is 24 sp.
        textView.setTextSize(24);
        textView.setTextColor(Color.parseColor("#007f00"));
        textView.setGravity(Gravity.CENTER);
        // The TextView itself is the fragment's root view, and container is not used.
        return textView;
    }
}
