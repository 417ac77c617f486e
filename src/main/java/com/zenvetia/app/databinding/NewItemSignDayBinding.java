/*
 * Declares the data-binding contract for one calendar day cell: two views fixed at construction,
 * plus two bindable inputs, calendar and dayData, that the implementing class turns into the
 * cell's label, colour and background.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.ui.signin.CalendarBean;
import com.zenvetia.app.ui.signin.DayDataBean;

public abstract class NewItemSignDayBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView dayText;
  @NonNull
  public final LinearLayout signDayLayout;
  @Bindable
  protected CalendarBean calendar;
  @Bindable
  protected DayDataBean dayData;

  /**
   * Argument order is signDayLayout then dayText; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  public NewItemSignDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout signDayLayout, TextView dayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signDayLayout = signDayLayout;
    this.dayText = dayText;
  }

  public abstract void setCalendar(@Nullable CalendarBean calendar);

  public abstract void setDayData(@Nullable DayDataBean dayData);
}
