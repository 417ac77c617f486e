/*
 * Draws a copy-style text selection on one TextView at a time: a highlight span on the view's
 * Spannable text, two draggable round handles in popup windows, and a popup menu with copy and
 * select-all buttons. A single static instance is reused; getInstance dismisses the previous
 * selection and init rebinds it to the new view, so init runs before selectAt. selectAt picks the
 * character under the touch, setSelectionRange keeps the range ordered and moves the highlight,
 * and the handles and menu place themselves from the view's Layout. dismiss tears everything down
 * when the view moves on screen, is detached, or a new selection begins.
 */
package com.zenvetia.core.copy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.router.IdRes2;
import app.router.LayoutRes2;
import app.textlayout.TextLayoutUtils;
import app.textlayout.TextSink;
import app.textlayout.TextSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 模拟系统的复制功能
 */
public class SelectableTextManager {
  public static ChangeQuickRedirect changeQuickRedirect;
  private static SelectableTextManager instance;
  private Context context;
  private TextView textView;
  private int handleColor;
  private int highlightColor;
  /**
   * Handle diameter in pixels, converted from the builder's dp value in init.
   */
  private int handleSize;

  /**
   * Screen position of the view when the selection began; the scroll listener compares against it.
   */
  private int[] screenLocation;

  private CursorHandle startHandle;
  private CursorHandle endHandle;
  /**
   * Current selection as character offsets plus the selected string; setSelectionRange keeps start
   * no greater than end.
   */
  private TextSpan selection = new TextSpan();

  private BackgroundColorSpan highlightSpan;
  private Spannable text;

  /**
   * True while no selection is active; while false, any change in the view's screen position
   * dismisses the selection.
   */
  private boolean idle = true;
  ViewTreeObserver.OnScrollChangedListener scrollListener;
  View.OnAttachStateChangeListener attachListener;
  /**
   * Created in init, nulled by dismiss, and recreated by selectAt when needed.
   */
  private OperateWindow operateWindow;
  private TextSink callback;

  private SelectableTextManager() {
    screenLocation = new int[2];
  }

  /**
   * Round drag handle in its own popup. leftSide says whether it marks selection.start (true) or
   * selection.end, and it changes sides when dragged past the other handle.
   */
  public class CursorHandle extends View {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Paint paint;
    private PopupWindow popup;
    /**
     * Read from the manager's handleSize at construction. Example: handleSize 48 px gives radius
     * 24 and a 48 x 48 drawing area.
     */
    private int radius = handleSize / 2;
    private int width = 2 * radius, height = 2 * radius;
    private int padding = 25;
    /**
     * downX and downY hold where the finger landed inside the handle; dragStart and dragEnd hold
     * the selection bounds captured at touch-down.
     */
    private int downX, downY, dragStart, dragEnd;
    private int[] location = new int[2];
    private boolean leftSide;

    public CursorHandle(boolean leftSide) {
      super(context);

      this.leftSide = leftSide;

      paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(handleColor);

      popup = new PopupWindow(this);
      popup.setClippingEnabled(false);
      popup.setWidth(width + padding * 2);
      // The popup is 25 px wider on each side and 12 px taller (25 / 2 in integer math); getExtraX
      // subtracts the padding so the drawn circle lines up with the text offset.
      popup.setHeight(height + padding / 2);

      invalidate();
    }

    private void flipSide(){
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13244, new Class[0], Void.TYPE).isSupported) {
        return;
      }

      leftSide = !leftSide;
      invalidate();
    }

    private void updatePosition(){
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13247, new Class[0], Void.TYPE).isSupported) {
        return;
      }

      // Refreshes location so getExtraX and getExtraY use the view's current window position.
      textView.getLocationInWindow(location);
      Layout layout = textView.getLayout();
      if (leftSide) {
        int offset = selection.start;
        int line = layout.getLineForOffset(offset);
        int x = (int) layout.getPrimaryHorizontal(offset);
        // A left handle ends at the offset's x, hence minus width, while a right handle starts
        // there; both hang below the line's bottom, and -1 keeps the popup's current size.
        popup.update(x - width + getExtraX(), layout.getLineBottom(line) + getExtraY(), -1, -1);
      } else {
        int offset = selection.end;
        int line = layout.getLineForOffset(offset);
        int x = (int) layout.getPrimaryHorizontal(offset);
        popup.update(x + getExtraX(), layout.getLineBottom(line) + getExtraY(), -1, -1);
      }
    }

    public void dismiss(){
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13245, new Class[0], Void.TYPE).isSupported) {
        return;
      }

      popup.dismiss();
    }

    public void show(int x, int y){
      if (PatchProxy.proxy(new Object[]{Integer.valueOf(x), Integer.valueOf(y)}, this, changeQuickRedirect, false, 13248, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
        return;
      }

      textView.getLocationInWindow(location);
      // Same horizontal rule as updatePosition: a left handle is shifted one handle width left so
      // it ends at x.
      int extraOffset = leftSide ? width : 0;
      popup.showAtLocation(textView, Gravity.NO_GRAVITY, x - extraOffset + getExtraX(), y + getExtraY());
    }

    public void dragTo(int x, int y){
      if (PatchProxy.proxy(new Object[]{Integer.valueOf(x), Integer.valueOf(y)}, this, changeQuickRedirect, false, 13246, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
        return;
      }

      // Only y is shifted by the view's window position before it is mapped to an offset, together
      // with the handle's current offset.
      textView.getLocationInWindow(location);
      int offset = leftSide?selection.start:selection.end;
      y -= location[1];
      int offset2 = TextLayoutUtils.getOffsetForPosition(textView, x, y, offset);
      // Nothing changes while the drag stays on the same character offset.
      if (offset2 != offset) {
        clearHighlight();

        if (leftSide) {
          // The left handle was dragged past the fixed end, so the two handles swap sides and the
          // old end becomes the anchor. Example: selection 5..10 with the left handle dragged to
          // 12 becomes 10..12, and this handle is now the right one.
          if (offset2 > dragEnd) {
            CursorHandle handle = getHandle(false);
            flipSide(); // left change to right
            handle.flipSide(); // right change to left
            dragStart = dragEnd;
            setSelectionRange(dragStart, offset2);
            handle.updatePosition();
          } else {
            // -1 keeps the current end in setSelectionRange.
            setSelectionRange(offset2, -1);
          }
          updatePosition();
        } else {

          // Mirror case: the right handle is dragged before the fixed start. Example: 5..10
          // dragged to 2 becomes 2..5, and this handle is now the left one.
          if(offset2 < dragStart){
            CursorHandle handle = getHandle(true);
            handle.flipSide(); // left change to right
            flipSide(); // right change to left
            dragEnd = dragStart;
            setSelectionRange(offset2, dragEnd);
            handle.updatePosition();
          }else {
            setSelectionRange(dragStart, offset2);
          }
          updatePosition();
        }
      }
    }

    @Override
    public void onDraw(Canvas canvas) {
      if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 13242, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
        return;
      }

      // A circle offset by padding, plus a square over one top quarter so the handle points toward
      // its offset: the top-right quarter for a left handle, the top-left quarter for a right one.
      canvas.drawCircle(radius + padding, radius, radius, paint);
      if (leftSide) {
        canvas.drawRect(radius + padding, 0, radius * 2 + padding, radius, paint);
      } else {
        canvas.drawRect(padding, 0, radius + padding, radius, paint);
      }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 13243, new Class[]{MotionEvent.class}, Boolean.TYPE);
      if (result.isSupported) {
        return ((Boolean) result.result).booleanValue();
      }

      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          // The anchors are captured at touch-down, so dragTo tests for crossing against the range
          // as it was when the drag began.
          dragStart = selection.start;
          dragEnd = selection.end;
          downX = (int) event.getX();
          downY = (int) event.getY();
          break;

        case MotionEvent.ACTION_MOVE:
          // The menu is hidden while dragging and shown again on release or cancel.
          operateWindow.dismiss();
          int rawX = (int) event.getRawX();
          int rawY = (int) event.getRawY();
          // Shifts the raw touch point by where the finger landed inside the handle, minus the
          // handle's width and height, before mapping it to a text offset.
          dragTo(rawX + downX - width, rawY + downY - height);
          break;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          operateWindow.show();
          break;
      }
      // Every touch is consumed, so the whole gesture stays with this handle.
      return true;
    }

    public int getExtraX() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13249, new Class[0], Integer.TYPE);
      if (result.isSupported) {
        return ((Integer) result.result).intValue();
      }

      // Turns a layout x into a window x: the view's position plus its left padding, minus the
      // popup padding so the circle rather than the popup edge lines up.
      return location[0] - padding + textView.getPaddingLeft();
    }

    public int getExtraY(){
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13250, new Class[0], Integer.TYPE);
      // Vertical counterpart: the view's position plus its top padding, with no popup padding
      // removed.
      return result.isSupported ? ((Integer) result.result).intValue() : location[1] + textView.getPaddingTop();
    }
  }

  private CursorHandle getHandle(boolean left){
    PatchProxyResult result = PatchProxy.proxy(new Object[]{Byte.valueOf(left ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 13239, new Class[]{Boolean.TYPE}, CursorHandle.class);
    if (result.isSupported) {
      return (CursorHandle) result.result;
    }

    // Looks handles up by their current side rather than by field, because flipSide can leave
    // startHandle marking the end.
    if(startHandle.leftSide == left) return startHandle;
    else return endHandle;
  }

  public static SelectableTextManager getInstance(SelectableTextHelper.Builder builder){
    PatchProxyResult result = PatchProxy.proxy(new Object[]{builder}, null, changeQuickRedirect, true, 13231, new Class[]{SelectableTextHelper.Builder.class}, SelectableTextManager.class);
    if (result.isSupported) {
      return (SelectableTextManager) result.result;
    }

    // The first call creates the instance; later calls dismiss the previous selection, which drops
    // its handles and menu, before rebinding.
    if(instance == null){
      instance = new SelectableTextManager();
    }else{
      instance.dismiss();
    }
    instance.init(builder);

    return instance;
  }

  private void init(SelectableTextHelper.Builder builder){
    if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 13232, new Class[]{SelectableTextHelper.Builder.class}, Void.TYPE).isSupported) {
      return;
    }

    textView = builder.textView;
    context = textView.getContext();
    highlightColor = builder.highlightColor;
    handleColor = builder.handleColor;
    handleSize = TextLayoutUtils.dipToPx(context, builder.handleSize);
    attachListener = new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) { }

      @Override
      public void onViewDetachedFromWindow(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13240, new Class[]{View.class}, Void.TYPE).isSupported) {
          return;
        }
        // Detaching the view ends the selection, so its popups do not outlive it.
        dismiss();
      }
    };
    textView.addOnAttachStateChangeListener(attachListener);
    scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
      @Override
      public void onScrollChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13241, new Class[0], Void.TYPE).isSupported) {
          return;
        }

        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        // Ignored while idle; otherwise any movement of the view on screen since selectAt ends the
        // selection.
        if (!idle) {
          if (screenLocation[0] != location[0] || screenLocation[1] != location[1]) {
            dismiss();
          }
        }
      }
    };
    textView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

    operateWindow = new OperateWindow(context);
  }

  /**
   * Either bound may be -1 to keep its current value, and reversed bounds are swapped. Example:
   * selection 4..8 with setSelectionRange(10, -1) gives 10..8, stored as 8..10. Without a
   * Spannable only the offsets change.
   */
  private void setSelectionRange(int start,int end){
    if (PatchProxy.proxy(new Object[]{Integer.valueOf(start), Integer.valueOf(end)}, this, changeQuickRedirect, false, 13237, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }

    if (start != -1) selection.start = start;
    if (end != -1) selection.end = end;

    if (selection.start > selection.end) {
      int temp = selection.start;
      selection.start = selection.end;
      selection.end = temp;
    }

    if (text != null) {
      // One span object is reused; setSpan on a span already attached only moves it, and
      // clearHighlight nulls it so the next call builds a fresh one with the current color.
      if (highlightSpan == null) {
        highlightSpan = new BackgroundColorSpan(highlightColor);
      }
      selection.text = text.subSequence(selection.start, selection.end).toString();
      text.setSpan(highlightSpan, selection.start, selection.end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
      if(callback != null) callback.setText(selection.text);
    }
  }

  private void updateHandle(CursorHandle handle){
    if (PatchProxy.proxy(new Object[]{handle}, this, changeQuickRedirect, false, 13236, new Class[]{CursorHandle.class}, Void.TYPE).isSupported) {
      return;
    }

    Layout layout = textView.getLayout();
    // The left handle marks start and the right handle marks end; x and y are in layout
    // coordinates, which show converts to window coordinates.
    int offset =  handle.leftSide ? selection.start : selection.end;
    int x = (int) layout.getPrimaryHorizontal(offset);
    int y = layout.getLineBottom(layout.getLineForOffset(offset));
    handle.show(x,y);
  }

  public void dismiss(){
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13238, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    // Nulling the handles and the menu makes the next selectAt build fresh ones for whatever view
    // init has bound.
    textView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    textView.removeOnAttachStateChangeListener(attachListener);
    clearHighlight();
    hideWidgets();

    startHandle = null;
    endHandle = null;
    operateWindow = null;

    if (textView != null && textView.hasFocus()) {
      textView.clearFocus();
    }
  }

  public void hideWidgets(){
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13235, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    // Marks the selection idle so scrolling no longer dismisses it; the highlight stays until
    // clearHighlight runs.
    idle = true;

    if (startHandle != null) startHandle.dismiss();
    if (endHandle != null) endHandle.dismiss();
    if (operateWindow != null) operateWindow.dismiss();
  }

  void clearHighlight() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13234, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    // Drops the selected string; the offsets in selection are kept.
    selection.text = null;
    if (text != null && highlightSpan != null) {
      text.removeSpan(highlightSpan);
      highlightSpan = null;
    }
  }

  public void selectAt(int x, int y){
    if (PatchProxy.proxy(new Object[]{Integer.valueOf(x), Integer.valueOf(y)}, this, changeQuickRedirect, false, 13233, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }

    // Records the screen position first, so the scroll listener measures movement from the moment
    // of selection.
    textView.getLocationOnScreen(screenLocation);
    hideWidgets();
    clearHighlight();

    idle = false;
    if (startHandle == null) startHandle = new CursorHandle(true);
    if (endHandle == null) endHandle = new CursorHandle(false);

    // Selects the single character at the touch point. Example: with text "abc" and a touch on b,
    // index 1 gives selection 1..2. An index at or past the text end shows nothing, yet idle stays
    // false.
    int index = TextLayoutUtils.getLeftOffsetAt(textView, x, y);
    if (textView.getText() instanceof Spannable) {
      text = (Spannable) textView.getText();
    }
    if (text != null && index < textView.getText().length()) { // selected at least one character
      setSelectionRange(index,index + 1);

      updateHandle(startHandle);
      updateHandle(endHandle);

      if(operateWindow == null) operateWindow = new OperateWindow(context);
      operateWindow.show();
    }
  }

  /**
   * Menu shown above the selection start with copy and select-all buttons; its size is fixed once
   * by measuring the inflated layout with unspecified bounds.
   */
  public class OperateWindow {
    public static ChangeQuickRedirect changeQuickRedirect;
    private PopupWindow popup;
    private int width, height;
    private int[] location;

    public OperateWindow(Context context) {
      location = new int[2];

      View view = LayoutInflater.from(context).inflate(LayoutRes2.layout_operate_windows, null);
      view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      width = view.getMeasuredWidth();
      height = view.getMeasuredHeight();

      popup = new PopupWindow(view, width, height, false);
      popup.setClippingEnabled(false);

      view.findViewById(IdRes2.tv_copy).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13254, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
          }

          ClipboardManager cmb = (ClipboardManager) SelectableTextManager.this.context.getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
          // The selected string serves as both clip label and content; after copying, the
          // highlight and every popup are removed.
          ClipData data = ClipData.newPlainText(selection.text, selection.text);
          cmb.setPrimaryClip(data);

          if(callback != null) callback.setText(selection.text);
          clearHighlight();
          hideWidgets();
        }
      });

      view.findViewById(IdRes2.tv_select_all).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 13255, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
          }

          hideWidgets();

          int start = 0, end;
          // Select all ends at the last line maxLines allows. Example: with maxLines 3 and three
          // or more laid-out lines, the end is getLineEnd(2); with fewer lines it is the full text
          // length.
          if (textView.getMaxLines() > textView.getLineCount()) {
            end = textView.getText().length();
          } else {
            end = textView.getLayout().getLineEnd(textView.getMaxLines() - 1);
          }

          setSelectionRange(start, end);
          // hideWidgets set idle back to true, so it is cleared before the handles are shown
          // again.
          idle = false;
          updateHandle(startHandle);
          updateHandle(endHandle);

          operateWindow.show();
        }
      });
    }

    public void dismiss() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13252, new Class[0], Void.TYPE).isSupported) {
        return;
      }

      popup.dismiss();
    }

    public void show(){
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13251, new Class[0], Void.TYPE).isSupported) {
        return;
      }

      textView.getLocationInWindow(location);
      Layout layout = textView.getLayout();
      int x = (int) layout.getPrimaryHorizontal(selection.start);
      int y = layout.getLineTop(layout.getLineForOffset(selection.start));
      x += location[0];
      y += location[1];
      int gap = 16;

      // Places the menu its height plus 16 px above the selection's first line, then clamps it to
      // 16 px from the left, top and right screen edges. Example: x 0 becomes 16, and with width
      // 200 on a 1080 px screen, x 950 becomes 864.
      y = y - height - gap;
      if (x <= 0) {
        x = gap;
      }
      if (y < 0) {
        y = gap;
      }

      if (x + width > TextLayoutUtils.getScreenWidth(context)) {
        x = TextLayoutUtils.getScreenWidth(context) - width - gap;
      }

      popup.setElevation(8f);
      // Shown over the view's parent at the window coordinates computed above.
      popup.showAtLocation((View) textView.getParent(), Gravity.NO_GRAVITY, x, y);
    }
  }

}
