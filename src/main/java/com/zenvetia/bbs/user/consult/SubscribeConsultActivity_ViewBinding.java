/*
 * Connects a consultation booking screen to its layout and releases those links again. The
 * constructor looks up the name, phone and content inputs, the counter, the scroll view and the
 * submit button, and stores them on the activity. It also attaches a click listener to the submit
 * button, three date views and four time views, and groups those date and time views into arrays.
 * unbind() must run once, after the constructor. It clears every field it set on the activity and
 * detaches each listener it added.
 */
package com.zenvetia.bbs.user.consult;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class SubscribeConsultActivity_ViewBinding implements Unbinder {
  private SubscribeConsultActivity target;

  /**
   * Keeps a reference to each clickable view so unbind() can remove its listener. The activity's
   * own fields are cleared in unbind(), so they cannot be used for this.
   */
  private View submitView;

  private View consultDate1View;

  private View consultDate2View;

  private View consultDate3View;

  private View consultTime1View;

  private View consultTime2View;

  private View consultTime3View;

  private View consultTime4View;

  /**
   * Must run on the UI thread. If any id is missing from source, the findRequired call throws, and
   * the quoted description names the field or method that needed it.
   */
  @UiThread
  public SubscribeConsultActivity_ViewBinding(SubscribeConsultActivity target, View source) {
    this.target = target;

    View view;
    target.consultUserName = Utils.findRequiredViewAsType(source, ViewIds.consult_user_name, "field 'consultUserName'", EditText.class);
    target.consultPhone = Utils.findRequiredViewAsType(source, ViewIds.consult_phone, "field 'consultPhone'", EditText.class);
    target.consultContent = Utils.findRequiredViewAsType(source, ViewIds.consult_content, "field 'consultContent'", EditText.class);
    target.consultContentCount = Utils.findRequiredViewAsType(source, ViewIds.consult_content_count, "field 'consultContentCount'", TextView.class);
    // The submit view is looked up once as a plain View, then cast to Button for the field. The
    // same object is stored in submitView so its listener can be detached later.
    view = Utils.findRequiredView(source, ViewIds.consult_submit, "field 'consultSubmit' and method 'onViewClicked'");
    target.consultSubmit = Utils.castView(view, ViewIds.consult_submit, "field 'consultSubmit'", Button.class);
    submitView = view;
    // Each listener is built with this binding and the activity. Only the view it is set on tells
    // the listeners apart.
    view.setOnClickListener(new SubscribeConsultSubmitClickListener(this, target));
    target.consultScrollview = Utils.findRequiredViewAsType(source, ViewIds.consult_scrollview, "field 'consultScrollview'", ScrollView.class);
    // The date and time views are looked up here only to attach click handlers. The arrays at the
    // end fetch them again by the same ids, this time typed.
    view = Utils.findRequiredView(source, ViewIds.consult_date_1, "method 'onViewClicked'");
    consultDate1View = view;
    view.setOnClickListener(new SubscribeConsultDate1ClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.consult_date_2, "method 'onViewClicked'");
    consultDate2View = view;
    view.setOnClickListener(new SubscribeConsultDate2ClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.consult_date_3, "method 'onViewClicked'");
    consultDate3View = view;
    view.setOnClickListener(new SubscribeConsultDate3ClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.consult_time_1, "method 'onViewClicked'");
    consultTime1View = view;
    view.setOnClickListener(new SubscribeConsultTime1ClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.consult_time_2, "method 'onViewClicked'");
    consultTime2View = view;
    view.setOnClickListener(new SubscribeConsultTime2ClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.consult_time_3, "method 'onViewClicked'");
    consultTime3View = view;
    view.setOnClickListener(new SubscribeConsultTime3ClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.consult_time_4, "method 'onViewClicked'");
    consultTime4View = view;
    view.setOnClickListener(new SubscribeConsultTime4ClickListener(this, target));
    // A lookup that finds nothing throws instead of returning null, so the array keeps all three
    // date views in id order 1, 2, 3. The time array below keeps all four in order 1 to 4.
    target.consultDateViews = Utils.arrayFilteringNull(new SubscribeConsultDateView[]{Utils.findRequiredViewAsType(source, ViewIds.consult_date_1, "field 'consultDateViews'", SubscribeConsultDateView.class), Utils.findRequiredViewAsType(source, ViewIds.consult_date_2, "field 'consultDateViews'", SubscribeConsultDateView.class), Utils.findRequiredViewAsType(source, ViewIds.consult_date_3, "field 'consultDateViews'", SubscribeConsultDateView.class)});
    target.consultTimeViews = Utils.arrayFilteringNull(new CheckedTextView[] {Utils.findRequiredViewAsType(source, ViewIds.consult_time_1, "field 'consultTimeViews'", CheckedTextView.class), Utils.findRequiredViewAsType(source, ViewIds.consult_time_2, "field 'consultTimeViews'", CheckedTextView.class), Utils.findRequiredViewAsType(source, ViewIds.consult_time_3, "field 'consultTimeViews'", CheckedTextView.class), Utils.findRequiredViewAsType(source, ViewIds.consult_time_4, "field 'consultTimeViews'", CheckedTextView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeConsultActivity target = this.target;
    // A second call to unbind() fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consultUserName = null;
    target.consultPhone = null;
    target.consultContent = null;
    target.consultContentCount = null;
    target.consultSubmit = null;
    target.consultScrollview = null;
    target.consultDateViews = null;
    target.consultTimeViews = null;

    // Removing the listeners stops the views from keeping this binding and the activity alive
    // through them. This relies on the constructor having set all eight view fields.
    submitView.setOnClickListener(null);
    submitView = null;
    consultDate1View.setOnClickListener(null);
    consultDate1View = null;
    consultDate2View.setOnClickListener(null);
    consultDate2View = null;
    consultDate3View.setOnClickListener(null);
    consultDate3View = null;
    consultTime1View.setOnClickListener(null);
    consultTime1View = null;
    consultTime2View.setOnClickListener(null);
    consultTime2View = null;
    consultTime3View.setOnClickListener(null);
    consultTime3View = null;
    consultTime4View.setOnClickListener(null);
    consultTime4View = null;
  }
}
