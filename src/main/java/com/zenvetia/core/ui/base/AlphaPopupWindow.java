/*
 * Dims the host Activity's window while this popup is shown and restores it when the popup closes,
 * by animating the window's alpha. Each show method calls the base show and then starts
 * createDismissAnimator, which fades the window from 1.0 to dimAlpha; dismiss closes the popup and
 * starts createShowAnimator, which fades back to 1.0. setOutsideTouchable and
 * setBackgroundDrawable share backgroundDrawable, so the base class only ever holds a background
 * while outside touches are on. Most methods first ask PatchProxy whether a replacement handles
 * the call and skip their own body when it reports isSupported.
 */
package com.zenvetia.core.ui.base;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class AlphaPopupWindow extends PopupWindow {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Remembered background, kept even while outside touches are off, so turning them back on
    * restores it; null until set or until setOutsideTouchable(true) fills in a transparent one.
    */
   private Drawable backgroundDrawable;
   private Context context;
   /**
    * Window alpha used while the popup is visible; with 0.6 the Activity behind is drawn at 60%
    * opacity.
    */
   private float dimAlpha;

   public AlphaPopupWindow(Context context) {
      this.dimAlpha = 0.6F;
      this.context = context;
      // Runs after context is stored; it calls setOutsideTouchable(true), which installs the
      // transparent default background, since backgroundDrawable is still null here.
      this.applyDefaults();
   }

   /**
    * Builds a new 360 ms animator from fully opaque (1.0) down to dimAlpha, each frame written to
    * the window by setWindowAlpha; the show methods start it right after the popup appears.
    */
   private ValueAnimator createDismissAnimator() {
      ValueAnimator animator;
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15635, new Class[0], ValueAnimator.class);
      if(result.isSupported) {
         animator = (ValueAnimator)result.result;
      } else {
         animator = ValueAnimator.ofFloat(new float[]{1.0F, this.dimAlpha});
         animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
               if(!PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 15639, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                  AlphaPopupWindow.this.setWindowAlpha(((Float)valueAnimator.getAnimatedValue()).floatValue());
               }
            }
         });
         animator.setDuration(360L);
      }

      return animator;
   }

   /**
    * Builds a new 320 ms animator from dimAlpha back up to 1.0; dismiss starts it, so the window
    * ends fully opaque again.
    */
   private ValueAnimator createShowAnimator() {
      ValueAnimator animator;
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15636, new Class[0], ValueAnimator.class);
      if(result.isSupported) {
         animator = (ValueAnimator)result.result;
      } else {
         animator = ValueAnimator.ofFloat(new float[]{this.dimAlpha, 1.0F});
         animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
               if(!PatchProxy.proxy(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 15640, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
                  AlphaPopupWindow.this.setWindowAlpha(((Float)valueAnimator.getAnimatedValue()).floatValue());
               }
            }
         });
         animator.setDuration(320L);
      }

      return animator;
   }

   /**
    * Requires the stored context to be an Activity, otherwise the cast throws ClassCastException;
    * the attributes must be set back on the window for the new alpha to take effect.
    */
   private void setWindowAlpha(float alpha) {
      if(!PatchProxy.proxy(new Object[]{Float.valueOf(alpha)}, this, changeQuickRedirect, false, 15638, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
         Window window = ((Activity)this.getContext()).getWindow();
         WindowManager.LayoutParams attributes = window.getAttributes();
         attributes.alpha = alpha;
         window.setAttributes(attributes);
      }
   }

   private void setupKeyListener(View view) {
      if(!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15637, new Class[]{View.class}, Void.TYPE).isSupported) {
         if(view != null) {
            // The content view must be focusable, also in touch mode, or it never receives key
            // events and the back key would not reach this listener.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.setOnKeyListener(new View.OnKeyListener() {
               public static ChangeQuickRedirect changeQuickRedirect;

               @Override
               public boolean onKey(View view, int keyCode, KeyEvent event) {
                  PatchProxyResult result = PatchProxy.proxy(new Object[]{view, Integer.valueOf(keyCode), event}, this, changeQuickRedirect, false, 15641, new Class[]{View.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                  if(result.isSupported) {
                     return ((Boolean)result.result).booleanValue();
                  } else {
                     // Consumes only the back key, closing the popup through dismiss so the window
                     // alpha is restored; other keys return false and pass on.
                     if(keyCode == KeyEvent.KEYCODE_BACK) {
                        AlphaPopupWindow.this.dismiss();
                        return true;
                     }

                     return false;
                  }
               }
            });
         }

      }
   }

   private void applyDefaults() {
      if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15628, new Class[0], Void.TYPE).isSupported) {
         // Framework style resource id passed unchanged to setAnimationStyle.
         this.setAnimationStyle(16973826);
         this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
         this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
         // Goes through this class's override, so it also gives the popup a background.
         this.setOutsideTouchable(true);
         this.setFocusable(true);
      }

   }

   @Override
   public void dismiss() {
      // The restore animation is started after super.dismiss, so it runs even though the popup is
      // already gone.
      if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15634, new Class[0], Void.TYPE).isSupported) {
         super.dismiss();
         this.createShowAnimator().start();
      }

   }

   public Context getContext() {
      return this.context;
   }

   @Override
   public void setBackgroundDrawable(Drawable drawable) {
      // Only records the drawable; re-applying the current outside-touch flag pushes it to the
      // base class when outside touches are on, and keeps it stored but unused when they are off.
      if(!PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 15627, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
         this.backgroundDrawable = drawable;
         this.setOutsideTouchable(this.isOutsideTouchable());
      }

   }

   @Override
   public void setContentView(View view) {
      if(!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15629, new Class[]{View.class}, Void.TYPE).isSupported) {
         if(view != null) {
            // Forces wrap_content in both directions, and measure(0, 0) passes unspecified specs,
            // so the measured size is known before the popup is shown; a null view is ignored and
            // the previous content stays.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.measure(0, 0);
            super.setContentView(view);
            this.setupKeyListener(view);
         }

      }
   }

   @Override
   public void setOutsideTouchable(boolean touchable) {
      // The boolean goes to PatchProxy as a byte, 1 for true and 0 for false.
      if(!PatchProxy.proxy(new Object[]{new Byte(touchable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15626, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
         super.setOutsideTouchable(touchable);
         if(touchable) {
            // Without a background the base popup may not react to outside touches, so a
            // transparent one is created once and reused.
            if(this.backgroundDrawable == null) {
               this.backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
            }

            super.setBackgroundDrawable(this.backgroundDrawable);
         } else {
            // Clears only the base class's background; backgroundDrawable keeps the last drawable
            // for when outside touches return.
            super.setBackgroundDrawable((Drawable)null);
         }

      }
   }

   @Override
   public void showAsDropDown(View anchor) {
      if(!PatchProxy.proxy(new Object[]{anchor}, this, changeQuickRedirect, false, 15631, new Class[]{View.class}, Void.TYPE).isSupported) {
         // Each show overload first shows the popup and then starts the dimming animation.
         super.showAsDropDown(anchor);
         this.createDismissAnimator().start();
      }

   }

   @Override
   public void showAsDropDown(View anchor, int xOffset, int yOffset) {
      if(!PatchProxy.proxy(new Object[]{anchor, Integer.valueOf(xOffset), Integer.valueOf(yOffset)}, this, changeQuickRedirect, false, 15632, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
         super.showAsDropDown(anchor, xOffset, yOffset);
         this.createDismissAnimator().start();
      }
   }

   @Override
   public void showAsDropDown(View anchor, int xOffset, int yOffset, int gravity) {
      if(!PatchProxy.proxy(new Object[]{anchor, Integer.valueOf(xOffset), Integer.valueOf(yOffset), Integer.valueOf(gravity)}, this, changeQuickRedirect, false, 15633, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
         super.showAsDropDown(anchor, xOffset, yOffset, gravity);
         this.createDismissAnimator().start();
      }
   }

   @Override
   public void showAtLocation(View parent, int gravity, int x, int y) {
      if(!PatchProxy.proxy(new Object[]{parent, Integer.valueOf(gravity), Integer.valueOf(x), Integer.valueOf(y)}, this, changeQuickRedirect, false, 15630, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
         super.showAtLocation(parent, gravity, x, y);
         this.createDismissAnimator().start();
      }
   }
}
