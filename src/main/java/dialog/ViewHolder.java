/*
 * Wraps a root view and looks up its child views by id. The root is either inflated from a layout
 * id or supplied with setRootView. Each view found is cached through a weak reference, so repeated
 * lookups skip findViewById. The text, image and click setters all go through findView and do
 * nothing when the id is absent. A root view must be set before any lookup.
 */
package dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.ref.WeakReference;

/**
 * 这是一个View的容器类，用于查找布局中的控件
 */
public class ViewHolder
{
    public static ChangeQuickRedirect changeQuickRedirect;

    //头View
    private View rootView = null;

    /**
     * Keyed by view id. The garbage collector can clear an entry, and findView then searches the
     * tree again.
     */
    private SparseArray<WeakReference<View>> viewCache;

    //构造函数
    public ViewHolder(Context context, int layoutResId)
    {
        this();
        // Inflated without a parent, so the new root is not attached to any view here.
        this.rootView = LayoutInflater.from(context).inflate(layoutResId, null );
    }

    public ViewHolder()
    {
        this.viewCache = new SparseArray();
    }

    //获取头布局
    public View getRootView()
    {
        return this.rootView;
    }

    //通过Id查找布局中的控件,返回是个view
    public <T extends View> T findView(int viewId)
    {
        ChangeQuickRedirect redirect=this.changeQuickRedirect;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(viewId)}, this, redirect,false, 16273, new Class[]{int.class}, View.class);
        if(result.isSupported)
        {
            //补丁已处理时返回其结果
            return (T)result.result;
        }
        //弱引用，当内存不够的时候，可以回收掉
        WeakReference<View> viewWeakRef = (WeakReference)this.viewCache.get(viewId);
        View view = null;
        if (viewWeakRef != null)
        {
            //获取控件view
            view = viewWeakRef.get();
        }
        if (view == null)
        {
            //找到控件的ID从布局里面
            view = this.rootView.findViewById(viewId);
            // Misses are not cached, so an absent id is searched again on every call.
            if (view != null)
            {
                this.viewCache.put(viewId, new WeakReference(view));
            }
        }
        // Unchecked cast: a caller that expects the wrong view type gets a ClassCastException at
        // its own assignment.
        return (T) view;
    }

    //设置头布局
    public void setRootView(View view)
    {
        this.rootView = view;
    }


    public void setImageResource(int viewId,int resId)
    {
        Object[] parms = { new Integer(viewId), new Integer(resId) };
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] classes = new Class[] { int.class, int.class };
        if(PatchProxy.proxy(parms, this, redirect, false, 16272, classes, void.class).isSupported)
        {
            return;
        }

        //获取控件
        ImageView imageView = (ImageView)findView(viewId);
        if (imageView != null)
        {
            imageView.setImageResource(resId);
        }
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener)
    {
        if(PatchProxy.proxy(new Object[] { new Integer(viewId),listener }, this, changeQuickRedirect, false, 16274, new Class[] { int.class, View.OnClickListener.class}, void.class).isSupported)
        {
            return;
        }
        View view = findView(viewId);
        if (view != null)
        {
            view.setOnClickListener(listener);
        }
    }

    public void setText(int viewId, CharSequence text)
    {
        Object[] parms = { new Integer(viewId), text };
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] classes = new Class[] { int.class, CharSequence.class };
        if(PatchProxy.proxy(parms, this, redirect, false, 16271, classes, void.class).isSupported)
        {
            return;
        }
        // As with images, a view at this id that is not a TextView makes the cast throw.
        TextView textview = (TextView)findView(viewId);
        if (textview != null)
            textview.setText(text);
    }
}
