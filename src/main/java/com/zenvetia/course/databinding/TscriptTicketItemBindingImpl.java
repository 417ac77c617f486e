/*
 * Binds a ticket-number string to a list row made of a text view, an indicator view and an image.
 * Setters store the value, set a bit in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, and if the ticket bit (0x1) or the
 * invalidate-all bit (0x4) is set, it recomputes the text, colour and visibilities. A null number
 * hides both the indicator and the image, the tscript_didnt_add text hides only the image, and any
 * other number shows all three.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.BindingVariables;
import resources.ColorIds;
import resources.StringIds;
import app.resources.ViewIds;

public class TscriptTicketItemBindingImpl extends TscriptTicketItemBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        // Only views with no binding expression are listed here: slot 4 is the ticket text and
        // slot 5 the image container, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tscript_ticket, 4);
        sViewsWithIds.put(ViewIds.tscript_ticket_image, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public TscriptTicketItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a 6-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TscriptTicketItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tscriptIndicator.setTag(null);
        this.tscriptTicketNumber.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass does the full computation even if no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20035, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This assignment replaces the flags instead of ORing, which also drops a pending
                // ticket bit; that is harmless because 0x4 alone passes every 0x5 check in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by a setter or invalidateAll that executeBindings has not yet consumed
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 20036, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Only the two known ids return true; any other id changes nothing and returns false. A
        // null or non-Integer size fails at the cast or unboxing before setSize runs.
        boolean variableSet = true;
        if (BindingVariables.ticketNumber == variableId) {
            setTicketNumber((String) variable);
        } else
        if (BindingVariables.size == variableId) {
            setSize((Integer) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSize(int Size) {
        // Only the field is stored: there is no dirty bit and no rebind, and executeBindings never
        // reads mSize.
        this.mSize = Size;
    }

    @Override
    public void setTicketNumber(@Nullable String TicketNumber) {
        if (PatchProxy.proxy(new Object[]{TicketNumber}, this, changeQuickRedirect, false, 20037, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mTicketNumber = TicketNumber;
        synchronized(this) {
            // Bit 0x1 marks the ticket number changed, which is the bit that executeBindings tests
            // with 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.ticketNumber);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        int mboundView2Visibility = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20038, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketNumber = mTicketNumber;
        boolean hideImage = true;
        boolean ticketNumberIsNull;
        int ticketNumberTextColor;
        int tscriptIndicatorVisibility;

        if ((dirtyFlags & 0x5L) != 0) {
            boolean ticketNumberEqualsTscriptDidntAdd;
            if (ticketNumber != null) {
                ticketNumberEqualsTscriptDidntAdd = ticketNumber.equals(this.tscriptTicketNumber.getResources().getString(StringIds.tscript_didnt_add));
            } else {
                ticketNumberEqualsTscriptDidntAdd = false;
            }
            // The branch bits from 0x8 to 0x400 record which way each condition went; only 0x200
            // (number non-null) is read again, in the image check below.
            if((dirtyFlags & 0x5L) != 0) {
                if(ticketNumberEqualsTscriptDidntAdd) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            ticketNumberIsNull = ticketNumber == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(ticketNumberIsNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // the placeholder text is shown greyed out
            ticketNumberTextColor = getColorFromResource(this.tscriptTicketNumber,
                    ticketNumberEqualsTscriptDidntAdd ? ColorIds.color_value_acacac : ColorIds.color_value_323232);
            tscriptIndicatorVisibility = ticketNumberIsNull ? View.GONE : View.VISIBLE;
        } else {
            // These values are never applied, because the view updates below run only under the
            // same 0x5 check.
            ticketNumberIsNull = false;
            ticketNumberTextColor = 0;
            tscriptIndicatorVisibility = 0;
        }
        // Example: for "A12", bit 0x200 is set and the text differs from the placeholder, so
        // hideImage becomes false and the image stays VISIBLE. For the placeholder text, hideImage
        // becomes true. For null this is false and hideImage keeps its initial true.
        boolean ticketNumberEqualsImageDidntAdd = (dirtyFlags & 0x200L) != 0 && ticketNumber != null
                ? ticketNumber.equals(this.mboundView2.getResources().getString(StringIds.tscript_didnt_add)) : false;
        if ((dirtyFlags & 0x5L) != 0) {
            // the image is hidden when there is no ticket number or only the placeholder
            if (!ticketNumberIsNull) {
                hideImage = ticketNumberEqualsImageDidntAdd;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hideImage) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (hideImage) {
                mboundView2Visibility = View.INVISIBLE;
            }
        }
        // A pass with neither the ticket bit nor the invalidate bit touches no view.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.tscriptIndicator.setVisibility(tscriptIndicatorVisibility);
            TextViewBindingAdapter.setText(this.tscriptTicketNumber, ticketNumber);
            this.tscriptTicketNumber.setTextColor(ticketNumberTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
