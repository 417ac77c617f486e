/*
 * Shows a bottom-anchored, title-less dialog with one non-cyclic wheel driven by the caller's
 * adapter. Cancel only dismisses; done reports the wheel's current item when the adapter has items
 * and then dismisses. The scroll listener either scrolls the wheel to a reported position that
 * differs from its current item or, when the two are equal, reports that position and dismisses.
 */
package app.picker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView;

import app.router.IdRes2;
import app.router.LayoutRes2;
import app.router.StyleIds;
import wheel.WheelAdapter;
import ui.wheel.WheelScrollListener;

public class SinglePickerDialog extends Dialog {
    private Activity activity;

    public interface OnItemSelectedListener {
        public void onItemSelected(WheelAdapter adapter, int changedPosition);
    }

    public SinglePickerDialog(Activity activity, final WheelAdapter adapter,
                              int defaultPosition, final OnItemSelectedListener listener) {
        super(activity);
        this.activity = activity;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(Gravity.BOTTOM);
        // A BitmapDrawable built without a bitmap is set as the window background.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        getWindow().setWindowAnimations(StyleIds.AnimBottom);
        View root = getLayoutInflater().inflate(LayoutRes2.dialog_one_picker, null);
        // Full display width with the height filling the parent, so the dialog spans the screen
        // width at the bottom.
        final int cFullFillWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        super.setContentView(root, new ViewGroup.LayoutParams(cFullFillWidth, ViewGroup
                .LayoutParams.MATCH_PARENT));

        // The wheel is held in a final local so the listeners below can read its current item.
        final WheelView wheel = (WheelView) root.findViewById(IdRes2.wheelView);
        wheel.setViewAdapter(adapter);
        wheel.setCyclic(false);
        wheel.setVisibleItems(5);
        findViewById(IdRes2.cancel).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15964, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                dismiss();
            }
        });
        wheel.addScrollListener(new WheelScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollingProgress(WheelView w, int selected) {
                if (PatchProxy.proxy(new Object[]{w, new Integer(selected)}, this, changeQuickRedirect, false, 15965, new Class[]{WheelView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // A reported position equal to the current item counts as a choice: the listener
                // gets it and the dialog closes, with no check on the adapter's item count here.
                if (selected != wheel.getCurrentItem()) {
                    wheel.scrollToItem(selected, true, 500);
                } else {
                    if (listener != null) {
                        listener.onItemSelected(adapter, selected);
                    }
                    dismiss();
                }
            }
        });
        findViewById(IdRes2.done).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15966, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                int selected = wheel.getCurrentItem();
                // An empty adapter or a missing listener skips the report, but the dialog still
                // closes.
                if (listener != null && adapter.getItemsCount() > 0) {
                    listener.onItemSelected(adapter, selected);
                }
                dismiss();
            }
        });
        // The starting position is applied once all listeners are attached.
        wheel.setCurrentItem(defaultPosition);
    }
}
