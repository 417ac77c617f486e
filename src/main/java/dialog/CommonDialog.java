/*
 * Builds and configures a CommonDialog through a fluent Builder. The Builder records its settings
 * in a DialogController.DialogParams. create() then constructs the dialog and has those params
 * apply the layout, views and window attributes to the dialog's own controller. Cancel behaviour
 * and listeners are set on the dialog after that apply step. Both classes carry the Robust
 * changeQuickRedirect field, so any method guarded by PatchProxy.proxy can be taken over by a
 * loaded patch.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.StyleIds;

public class CommonDialog extends Dialog
{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Field initialisers run after the Dialog constructor returns, so getWindow() already gives
     * this dialog's window here; DialogParams.apply writes into this controller.
     */
    private DialogController controller=new DialogController(this, getWindow());

    public CommonDialog(Context context, int themeResId)
    {
        super(context, themeResId);
    }
    
    public static class Builder
    {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final DialogController.DialogParams params;

        public Builder(Context context)
        {
            // Falls back to the shared StyleIds.commonDialogTheme when no theme is given.
            this(context, StyleIds.commonDialogTheme);
        }

        public Builder(Context context, int themeResId)
        {
            this.params = new DialogController.DialogParams(context, themeResId);
        }

        public CommonDialog create()
        {
            PatchProxyResult result = PatchProxy.proxy(new Object[0],  this, changeQuickRedirect, false, 16269, new Class[0],CommonDialog.class);
            if(result.isSupported)
            {
                //补丁已处理时返回其结果
                return (CommonDialog)result.result;
            }

            // apply runs before any listener is attached, and it throws IllegalArgumentException
            // when neither a layout id nor a view was set on the builder.
            CommonDialog commonDialog = new CommonDialog(this.params.context, this.params.themeResId);
            this.params.apply(commonDialog.controller);
            commonDialog.setCancelable(this.params.cancelable);
            // Touch-outside cancel is turned on only for cancelable dialogs; with cancelable false
            // the call is skipped and the Dialog's own default stays.
            if (this.params.cancelable)
            {
                commonDialog.setCanceledOnTouchOutside(true);
            }
            commonDialog.setOnCancelListener(this.params.onCancelListener);
            commonDialog.setOnDismissListener(this.params.onDismissListener);
            if (this.params.onKeyListener != null)
            {
                commonDialog.setOnKeyListener(this.params.onKeyListener);
            }
            return commonDialog;
        }

        public Builder setAnimated(boolean animated)
        {
            if (animated)
            {
                this.params.animations = StyleIds.dialogAnim;
            }
            // Gravity becomes bottom whatever the flag is; only the animation style depends on
            // animated.
            this.params.gravity = Gravity.BOTTOM;
            return this;
        }

        public Builder setCancelable(boolean cancelable)
        {
            this.params.cancelable = cancelable;
            return this;
        }

        public Builder setView(int layoutRes)
        {
            // The two setView overloads clear each other's value, so apply sees only the source
            // chosen last.
            this.params.customView = null;
            this.params.layoutRes = layoutRes;
            return this;
        }

        public Builder setView(View view)
        {
            this.params.customView = view;
            this.params.layoutRes = 0;
            return this;
        }

        public Builder setOnClickListener(int viewId, View.OnClickListener listener)
        {
            PatchProxyResult result = PatchProxy.proxy(new Object[] { new Integer(viewId), listener }, this, changeQuickRedirect, false, 16268,new Class[] { int.class, View.OnClickListener.class }, Builder.class);
            if(result.isSupported)
            {
                return (Builder)result.result;
            }
            // Stored by view id, so a second call with the same id replaces the earlier listener.
            this.params.clickListeners.put(viewId, listener);
            return this;
        }

        /**
         * Passed unchanged to the window layout params in apply; the default -2 is WRAP_CONTENT.
         */
        public Builder setLayout(int width, int height)
        {
            this.params.width = width;
            this.params.height = height;
            return this;
        }
    }
}
