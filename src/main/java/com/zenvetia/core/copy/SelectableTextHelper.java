/*
 * Makes a TextView selectable by long press. The touch listener records where the finger last
 * touched without consuming the event, and the long-click listener hands that point to the shared
 * SelectableTextManager, which draws the selection, its handles and its menu. Builder collects the
 * view plus highlight color, handle color and handle size, and build passes itself to the
 * constructor, which wires both listeners.
 */
package com.zenvetia.core.copy;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 模拟系统的复制功能
 */
public class SelectableTextHelper {

  public static ChangeQuickRedirect changeQuickRedirect;
  private TextView textView;
  private Context context;
  /**
   * Last touch point in view coordinates, overwritten on every touch event and read when a long
   * press fires.
   */
  private int touchX, touchY;

  public SelectableTextHelper(Builder builder) {
    bind(builder);
  }

  private void bind(final Builder builder) {
    if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 13227, new Class[]{Builder.class}, Void.TYPE).isSupported) {
      return;
    }

    textView = builder.textView;
    context = textView.getContext();
    // Re-setting the same text as SPANNABLE makes getText return a Spannable, which selectAt needs
    // before it will highlight anything.
    textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
    textView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13228, new Class[]{View.class}, Boolean.TYPE);
        if (result.isSupported) {
          return ((Boolean) result.result).booleanValue();
        }

        // getInstance reuses one manager, dismissing any earlier selection and rebinding it to
        // this builder's view and colors before selecting.
        SelectableTextManager selectableTextManager = SelectableTextManager.getInstance(builder);
        selectableTextManager.selectAt(touchX, touchY);
        // Returning true consumes the long click.
        return true;
      }
    });
    textView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 13229, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
          return ((Boolean) result.result).booleanValue();
        }

        touchX = (int) event.getX();
        touchY = (int) event.getY();
        // Returning false leaves the event to the view, so long-click detection still runs.
        return false;
      }
    });
  }

  public static class Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    TextView textView;

    @ColorInt
    int highlightColor = 0xffafe1f4;
    @ColorInt
    int handleColor = 0xff1379d6;
    /**
     * Size in dp; the manager converts it to pixels with dipToPx.
     */
    float handleSize = 24f;

    public Builder(TextView textView) {
      this.textView = textView;
    }

     /**
      * Setters return the builder so calls can be chained before build.
      */
     public Builder setHighlightColor(@ColorInt int color) {
      highlightColor = color;
      return this;
    }

    public Builder setHandleColor(@ColorInt int color) {
      handleColor = color;
      return this;
    }

    public Builder setHandleSize(float value) {
      handleSize = value;
      return this;
    }

    public SelectableTextHelper build() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13230, new Class[0], SelectableTextHelper.class);
      return result.isSupported ? (SelectableTextHelper) result.result : new SelectableTextHelper(this);
    }
  }

}
