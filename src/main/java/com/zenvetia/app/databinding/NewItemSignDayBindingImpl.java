/*
 * Renders one sign-in calendar day cell from a CalendarBean and a DayDataBean. Each setter stores
 * its value, sets a dirty bit, notifies the property and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and recomputes only what they reach. The day TextView
 * gets a label, a background drawable and a text colour, chosen by whether the day is today,
 * whether it is checked in and whether its month matches the calendar's month. mDirtyFlags is the
 * state shared between the setters and the binding pass, and it is read and written inside
 * synchronized blocks.
 */
package com.zenvetia.app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.signin.CalendarBean;
import com.zenvetia.app.ui.signin.DayDataBean;

public class NewItemSignDayBindingImpl extends NewItemSignDayBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Both null: the layout has no included layouts and no id-only views beyond the two that
   * mapBindings collects.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, but the constructor's invalidateAll immediately replaces the value
   * with 0x4.
   */
  private long mDirtyFlags = -1L;
  public NewItemSignDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects root's two bound views into an array: index 0 is the root LinearLayout
    // and index 1 is the day TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private NewItemSignDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to locate these views; setRootTag then links root back
    // to this binding.
    this.signDayLayout.setTag(null);
    this.dayText.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the cell renders even if no variable is ever set.
    invalidateAll();
  }

  @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, NewItemSignDayBindingImpl.changeQuickRedirect, false, 1458, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone passes both the 7 and 6 masks in executeBindings,
            // so label, background and colour are all recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

  @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change, including a pending full rebind, has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable}, this, NewItemSignDayBindingImpl.changeQuickRedirect, false, 1459, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // 33 and 97 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout does not use that variable.
        if (33 == variableId) {
            setCalendar((CalendarBean) variable);
        } else if (97 == variableId) {
            setDayData((DayDataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  public void setCalendar(@Nullable CalendarBean calendar) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{calendar}, this, NewItemSignDayBindingImpl.changeQuickRedirect, false, 1460, new Class[]{CalendarBean.class}, Void.TYPE);
    // When the patch handles the call, nothing else runs, so the field, the dirty bit and the
    // rebind request are all left unchanged.
    if (patchProxyResult.isSupported) {
    } else {
      this.calendar = calendar;
      synchronized(this) {
        // Bit 0x1 alone reaches only the colour logic, because executeBindings applies label and
        // background only under mask 0x6.
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(33);
      super.requestRebind();
    }
  }

  @Override
  public void setDayData(@Nullable DayDataBean dayData) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{dayData}, this, NewItemSignDayBindingImpl.changeQuickRedirect, false, 1461, new Class[]{DayDataBean.class}, Void.TYPE);
    if (patchProxyResult.isSupported) {
    } else {
      this.dayData = dayData;
      synchronized(this) {
        // Bit 0x2 falls inside both the 7 and 6 masks, so a new dayData refreshes label,
        // background and colour.
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(97);
      super.requestRebind();
    }
  }

  @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding was built with zero local observable fields, so no field
        // change ever triggers a rebind.
        return false;
    }

  @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, NewItemSignDayBindingImpl.changeQuickRedirect, false, 1462, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Bit 1 marks calendar changed, bit 2 dayData, bit 4 a full rebind;
        // the higher bits record which branches of the expressions must be evaluated.
        long dirtyFlags;
        synchronized (this) {
            // Copying and then clearing under the lock means a setter called during this pass
            // marks fresh bits for the next rebind instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CalendarBean calendarBean = this.calendar;
        DayDataBean dayDataBean = this.dayData;
        int signed = 1;
        int isToday;
        if ((dirtyFlags & 7L) != 0L) {
            // A null dayData counts as not today, and only a return value of exactly 1 from
            // isCurrentDay counts as today.
            if ((dayDataBean != null ? dayDataBean.isCurrentDay() : 0) == 1) {
                isToday = 1;
            } else {
                isToday = 0;
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (isToday != 0) {
                    // Today needs neither the day number (0x8) nor the check-in drawable (0x800),
                    // so only other days mark those branches.
                    dirtyFlags = dirtyFlags | 0x10L | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 0x800L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (isToday != 0) {
                    // 0x80 requests the month comparison; today skips it, so a today cell never
                    // gets the other-month colour.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            isToday = 0;
        }
        long monthDirty = dirtyFlags & 0x80L;
        // calendarMonth stays 0 when calendar is null or when the month comparison is not needed.
        int calendarMonth = monthDirty != 0L && calendarBean != null ? calendarBean.getMonth() : 0;
        String dayString;
        int otherMonth;
        int checkedIn;
        Drawable drawable;
        if ((dirtyFlags & 0x888L) != 0L) {
            // When dayData is null, the label becomes 0.
            dayString = (8L & dirtyFlags) != 0L ? String.valueOf(dayDataBean != null ? dayDataBean.getSingleDay() : 0) : null;
            if (monthDirty != 0L) {
                // Example: a calendar month of 3 and a day month of 4 give otherMonth 1 and set
                // 0x4000; matching months set 0x2000 instead, which enables the check-in colour
                // choice below.
                if (calendarMonth != (dayDataBean != null ? dayDataBean.getMonth() : 0)) {
                    otherMonth = 1;
                } else {
                    otherMonth = 0;
                }
                if (monthDirty != 0L) {
                    if (otherMonth != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                otherMonth = 0;
            }
            long checkedInDirty = dirtyFlags & 0x800L;
            if (checkedInDirty != 0L) {
                if (dayDataBean != null) {
                    // Only a value of exactly 1 counts as checked in.
                    checkedIn = dayDataBean.isCheckedIn();
                } else {
                    checkedIn = 0;
                }
                int isSigned;
                if (checkedIn == 1) {
                    isSigned = 1;
                } else {
                    isSigned = 0;
                }
                if (checkedInDirty != 0L) {
                    if (isSigned != 0) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x2000L) != 0L) {
                    if (isSigned != 0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                Context context;
                int drawableRes;
                if (isSigned != 0) {
                    context = this.dayText.getContext();
                    drawableRes = R.drawable.img_signed;
                } else {
                    context = this.dayText.getContext();
                    drawableRes = R.drawable.img_not_signed;
                }
                // Resolved against dayText's context through AppCompatResources.
                drawable = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                drawable = null;
                checkedIn = 0;
            }
        } else {
            drawable = null;
            dayString = null;
            otherMonth = 0;
            checkedIn = 0;
        }
        String displayText;
        if ((dirtyFlags & 6L) != 0L) {
            // Example: a today cell shows the fixed label on img_today_signed; otherwise day 5
            // with check-in 1 shows 5 on img_signed.
            displayText = isToday != 0 ? "\u4eca" : dayString;
            if (isToday != 0) {
                drawable = AppCompatResources.getDrawable(this.dayText.getContext(), R.drawable.img_today_signed);
            }
        } else {
            // A calendar-only change (bit 0x1 alone) ends up here, so the background and text
            // setters below are skipped.
            drawable = null;
            displayText = null;
        }
        int textColor;
        if ((dirtyFlags & 0x2000L) != 0L) {
            // Same-month cells only: dayData is read again, and the colour is white when checked
            // in, otherwise color_value_333333.
            if ((dayDataBean != null ? dayDataBean.isCheckedIn() : checkedIn) != 1) {
                signed = 0;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                if (signed != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (signed != 0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            textColor = signed != 0 ? ViewDataBinding.getColorFromResource(this.dayText, R.color.white)
                    : ViewDataBinding.getColorFromResource(this.dayText, R.color.color_value_333333);
        } else {
            textColor = 0;
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            if (otherMonth != 0) {
                // Other-month cells take color_value_cccccc whatever their check-in state.
                textColor = ViewDataBinding.getColorFromResource(this.dayText, R.color.color_value_cccccc);
            }
        } else {
            textColor = 0;
        }
        long textColorDirty = 7L & dirtyFlags;
        if (textColorDirty != 0L) {
            if (isToday != 0) {
                // Today's white is applied last and overrides both earlier colour choices.
                textColor = ViewDataBinding.getColorFromResource(this.dayText, R.color.white);
            }
        } else {
            textColor = 0;
        }
        if (textColorDirty != 0L) {
            // Example: a non-today cell with calendar and day month both 3 and check-in 0 ends
            // with color_value_333333; under calendar month 4, the same day ends with
            // color_value_cccccc.
            this.dayText.setTextColor(textColor);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // Background and label are applied together only under bit 0x2 or 0x4, using the
            // drawable chosen above.
            ViewBindingAdapter.setBackground(this.dayText, drawable);
            TextViewBindingAdapter.setText(this.dayText, displayText);
        }
    }
}
