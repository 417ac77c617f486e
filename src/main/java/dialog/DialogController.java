/*
 * Holds a CommonDialog, its window and the ViewHolder for its content, and forwards text, image
 * and click-listener setters by view id to that holder. The nested DialogParams collects a
 * dialog's settings. In apply it inflates or wraps the content view, installs it on the dialog and
 * hands the holder to this controller. It then replays the stored text, image and listener entries
 * and sets window gravity, animation and size. setViewHolder must come before any forwarding
 * setter, since those dereference viewHolder. Each guarded method first asks PatchProxy whether a
 * Robust patch handles the call.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DialogController
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private CommonDialog dialog;
    private Window window;
    private ViewHolder viewHolder;

    public DialogController(CommonDialog commonDialog, Window dialogWindow)
    {
        this.dialog = commonDialog;
        this.window = dialogWindow;
    }

    public CommonDialog getDialog()
    {
        return this.dialog;
    }

    public Window getWindow()
    {
        return this.window;
    }

    public void setImageResource(int viewId, int resId)
    {
        Object[] parms = {new Integer(viewId),new Integer(resId) };
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] classes = new Class[] {int.class, int.class };
        // When a patch handles the call, isSupported is true and the holder is not touched.
        if(PatchProxy.proxy(parms, this, redirect, false, 16259, classes, void.class).isSupported)
        {
            return;
        }
        // Throws NullPointerException if setViewHolder has not been called yet; the same holds for
        // the other two forwarding setters.
        this.viewHolder.setImageResource(viewId, resId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener)
    {
        Object[] parms = { new Integer(viewId), listener };
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] classes = new Class[] { int.class, View.OnClickListener.class };
        if(PatchProxy.proxy(parms, this, redirect, false, 16261, classes, void.class).isSupported)
        {
            return;
        }
        this.viewHolder.setOnClickListener(viewId, listener);
    }

    public void setText(int viewId, CharSequence text)
    {
        Object[] parms = { new Integer(viewId), text};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] classes=new Class[]{int.class, CharSequence.class};
        if(PatchProxy.proxy(parms,this,redirect,false,16258, classes,void.class).isSupported)
        {
            return;
        }
        this.viewHolder.setText(viewId, text);
    }

    public void setViewHolder(ViewHolder holder)
    {
        this.viewHolder = holder;
    }
    
    /**
     * 这个是公共的属性，可以再开发的时候添加
     */
    public static class DialogParams
    {
        public static ChangeQuickRedirect changeQuickRedirect;
        public SparseArray<Integer> imageResources;
        public Context context;
        public SparseArray<CharSequence> texts;
        public SparseArray<View.OnClickListener> clickListeners;
        public int width;
        public int fallbackWidth;
        public int height;
        //弹出的动画
        public int animations;
        public boolean cancelable;
        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnDismissListener onDismissListener;
        public DialogInterface.OnKeyListener onKeyListener;
        public View customView;

        //xml资源id
        public int layoutRes;

        //xml布局位置，默认居中
        public int gravity;
        //dialog的主题（样式等）
        public int themeResId;

        public DialogParams(Context context, int themeResId)
        {
            this.cancelable = true;
            this.texts = new SparseArray();
            this.clickListeners = new SparseArray();
            this.imageResources = new SparseArray();
            // Window defaults: width and height -2 (WRAP_CONTENT), no animation override, centred,
            // cancelable.
            this.width = -2;
            this.fallbackWidth = -2;
            this.animations = 0;
            this.gravity = Gravity.CENTER;
            this.height = -2;
            this.context = context;
            this.themeResId = themeResId;
        }

        public void apply(DialogController controller)
        {
            Object[] parms = { controller };
            ChangeQuickRedirect redirect = changeQuickRedirect;
            Class[] classes = new Class[] { DialogController.class };
            if(PatchProxy.proxy(parms,this, redirect, false, 16262, classes, void.class).isSupported)
            {
                return;
            }

            ViewHolder _viewHolder = null;
            if (this.layoutRes != 0)
            {
                _viewHolder = new ViewHolder(this.context, this.layoutRes);
            }

            // Checked after layoutRes, so if both were set the custom view replaces the inflated
            // holder.
            if (this.customView != null)
            {
                _viewHolder = new ViewHolder();
                _viewHolder.setRootView(this.customView);
            }

            // Neither source is set, so this fails before the dialog is touched.
            if (_viewHolder == null)
            {
                throw new IllegalArgumentException("请设置布局setContentView()");
            }
            // The content is installed and the holder attached before the loops below, because
            // every controller setter goes through viewHolder.
            controller.getDialog().setContentView(_viewHolder.getRootView());
            controller.setViewHolder(_viewHolder);
            int textCount = this.texts.size();
            // Ids that are not in the content view are skipped quietly by ViewHolder.
            for (int i = 0; i < textCount; i++)
                controller.setText(this.texts.keyAt(i), this.texts.valueAt(i));
            int imageCount = this.imageResources.size();
            for (int i = 0; i < imageCount; i++) {
                // intValue() unboxes the stored Integer, so a null value stored for an id would
                // throw here.
                controller.setImageResource(this.imageResources.keyAt(i), this.imageResources.valueAt(i).intValue());
            }
            int listenerCount = this.clickListeners.size();
            for (int i = 0; i < listenerCount; i++) {
                controller.setOnClickListener(this.clickListeners.keyAt(i), this.clickListeners.valueAt(i));
            }
            Window dialogWindow = controller.getWindow();
            dialogWindow.setGravity(this.gravity);
            // A value of 0 leaves the theme's window animation in place.
            if (this.animations != 0) {
                dialogWindow.setWindowAnimations(this.animations);
            }
            // The attributes are read, changed and written back with setAttributes so the window
            // takes the new size. For example, width -1 (MATCH_PARENT) with height -2 gives a
            // full-width dialog as tall as its content.
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = this.width;
            layoutParams.height = this.height;
            dialogWindow.setAttributes(layoutParams);
        }
    }
}
