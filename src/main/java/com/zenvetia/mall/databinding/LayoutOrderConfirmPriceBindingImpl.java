/*
 * Renders the price breakdown of an order confirmation: the price from classDetail, the coupon
 * discount, the insurance amount, the threshold label, the gift note and the pay price, plus the
 * visibility of the coupon, insurance and threshold rows. Setters and eight observed slots only OR
 * bits into dirtyFlags, and executeBindings snapshots the bits and recomputes just the groups
 * whose mask intersects them. Bits 2048 and 16 (view model) are in every mask, so either one
 * refreshes the whole section. A tap on the threshold row goes through PositionClickListener id 1
 * to selectGift.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.mall.entity.ClassDetailEntity;
import com.zenvetia.mall.entity.InsuranceShowInfo;
import com.zenvetia.mall.entity.OptimalCoupon;
import com.zenvetia.mall.entity.activity.ThresholdEntity;
import com.zenvetia.mall.order.OrderConfirmViewModel;

import bindingutil.ViewUtils;

import res.BR;
import app.res3.ViewIds;

import ui.click.PositionClickListener;

/**
 * layout_order_confirm_price的ViewBinding
 */
public class LayoutOrderConfirmPriceBindingImpl extends LayoutOrderConfirmPriceBinding implements PositionClickListener.ClickCallback {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;
  /**
   * Starts with all bits set, and the constructor's invalidateAll then replaces this with 2048
   * alone.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout priceLayout;
  @NonNull
  private final TextView priceText;
  @NonNull
  private final View couponDivider;
  @NonNull
  private final RelativeLayout couponRow;
  @NonNull
  private final TextView couponValueText;
  @NonNull
  private final View insuranceDivider;
  @NonNull
  private final RelativeLayout insuranceRow;
  @NonNull
  private final TextView insuranceAmountText;
  @NonNull
  private final View thresholdDivider;
  @NonNull
  private final RelativeLayout thresholdRow;
  @Nullable
  private final View.OnClickListener rowClickListener;
  @NonNull
  private final TextView thresholdLabel;
  @NonNull
  private final TextView payPriceText;

  public LayoutOrderConfirmPriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen view slots: indices 13 to 15 come from the id map built in the static block and the
    // rest from binding tags, and the constructor casts each slot to its field by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts,  viewIdMap));
  }

  private LayoutOrderConfirmPriceBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] views) {
    // Eight observed slots, numbered as in onFieldChange; the four public TextViews are taken from
    // indices 13, 10, 14 and 15.
    super(bindingComponent, root, 8, (TextView) views[13],
        (TextView) views[10],
        (TextView) views[14],
        (TextView) views[15]);
      // Each setTag(null) removes the marker mapBindings used to find the view, and the views
      // found through the id map are not cleared.
      this.priceLayout = (android.widget.LinearLayout) views[0];
      this.priceLayout.setTag(null);
      this.priceText = (android.widget.TextView) views[1];
      this.priceText.setTag(null);
      this.thresholdLabel = (android.widget.TextView) views[11];
      this.thresholdLabel.setTag(null);
      this.payPriceText = (android.widget.TextView) views[12];
      this.payPriceText.setTag(null);
      this.couponDivider = (android.view.View) views[2];
      this.couponDivider.setTag(null);
      this.couponRow = (android.widget.RelativeLayout) views[3];
      this.couponRow.setTag(null);
      this.couponValueText = (android.widget.TextView) views[4];
      this.couponValueText.setTag(null);
      this.insuranceDivider = (android.view.View) views[5];
      this.insuranceDivider.setTag(null);
      this.insuranceRow = (android.widget.RelativeLayout) views[6];
      this.insuranceRow.setTag(null);
      this.insuranceAmountText = (android.widget.TextView) views[7];
      this.insuranceAmountText.setTag(null);
      this.thresholdDivider = (android.view.View) views[8];
      this.thresholdDivider.setTag(null);
      this.thresholdRow = (android.widget.RelativeLayout) views[9];
      this.thresholdRow.setTag(null);
      this.giftNoteView.setTag(null);
      this.setRootTag(root);
      // listeners
      this.rowClickListener = new PositionClickListener(this, 1);
      this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31550, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      // Bits: 1 classDetail, 2 insurList, 4 payPrice, 8 coupon sum, 16 view model, 32 insurance
      // sum, 64 threshold or selectedClassName, 128 giftNote, 512 price, 1024
      // countThreshold, 2048 full rebind.
      this.dirtyFlags = 2048L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 31551, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return (Boolean) proxy.result;
    }

    boolean variableSet = true;
    // Three variables are accepted, and an unknown id returns false.
    if (BR.classDetail == variableId) {
      this.setClassDetail((ClassDetailEntity) variable);
    }
    else if (BR.coupon == variableId) {
      this.setCoupon((OptimalCoupon) variable);
    }
    else if (BR.viewModel == variableId) {
      this.setViewModel((OrderConfirmViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClassDetail(@Nullable ClassDetailEntity classDetail) {
    if (PatchProxy.proxy(new Object[]{classDetail}, this, changeQuickRedirect, false, 31552, new Class[]{ClassDetailEntity.class}, Void.TYPE).isSupported) {
      return;
    }
    // Slot 0 observes classDetail itself, so its BR.price notifications can set bit 512 without
    // rebinding anything else.
    this.updateRegistration(0, classDetail);
    this.classDetail = classDetail;
    synchronized(this) {
      // Bit 1 appears only in masks 2577 and 3839, so a new classDetail redraws just the price
      // text.
      this.dirtyFlags |= 1L;
    }

    this.notifyPropertyChanged(BR.classDetail);
    super.requestRebind();

  }

  @Override
  public void setCoupon(@Nullable OptimalCoupon coupon) {
    // Only stores the field; unlike the other setters it registers nothing, sets no dirty bit and
    // requests no rebind.
    this.coupon = coupon;
  }

  @Override
  public void setViewModel(@Nullable OrderConfirmViewModel viewModel) {
    if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 31553, new Class[]{OrderConfirmViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    // Slot 4 watches the view model itself, and its individual observables get their own slots
    // during executeBindings.
    this.updateRegistration(4, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 16 is in every mask, so a new view model recomputes all groups and re-registers slots
      // 1, 2, 3, 5, 6 and 7 on its observables.
      this.dirtyFlags |= 16L;
    }

    this.notifyPropertyChanged(BR.viewModel);
    super.requestRebind();

  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 31554, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (proxy.isSupported) {
      return (Boolean) proxy.result;
    }

    // Slots 0 and 4 come from the setters and slots 1–3 and 5–7 from updateRegistration in
    // executeBindings, so these cases must stay in step with those numbers.
    switch(localFieldId) {
    case 0:
      return this.onChangeClassDetail((ClassDetailEntity) object, fieldId);
    case 1:
      return this.onChangeInsurList((ObservableArrayList<InsuranceShowInfo>) object, fieldId);
    case 2:
      return this.onChangePayPrice((ObservableDouble) object, fieldId);
    case 3:
      return this.onChangeSumCouponValue((ObservableDouble) object, fieldId);
    case 4:
      return this.onChangeViewModel((OrderConfirmViewModel) object, fieldId);
    case 5:
      return this.onChangeSumInsurAmount((ObservableDouble) object, fieldId);
    case 6:
      return this.onChangeThreshold((ThresholdEntity) object, fieldId);
    case 7:
      return this.onChangeGiftNote((ObservableField<String>) object, fieldId);
    default:
      return false;
    }
  }

  private boolean onChangeClassDetail(ClassDetailEntity object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 1L;
      }
      return true;
    }
    else if (fieldId == BR.price) {
      synchronized(this) {
        this.dirtyFlags |= 512L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeInsurList(ObservableArrayList<InsuranceShowInfo> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 2L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangePayPrice(ObservableDouble object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 4L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeSumCouponValue(ObservableDouble object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 8L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeViewModel(OrderConfirmViewModel object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 16L;
      }
      return true;
    }
    else if (fieldId == BR.selectedClassName) {
      synchronized(this) {
        this.dirtyFlags |= 64L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeSumInsurAmount(ObservableDouble object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 32L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeThreshold(ThresholdEntity object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 64L;
      }
      return true;
    }
    else if (fieldId == BR.countThreshold) {
      synchronized(this) {
        this.dirtyFlags |= 1024L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeGiftNote(ObservableField<String> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        this.dirtyFlags |= 128L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31555, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    long dirtyFlags;
    synchronized(this) {
      // Snapshots and clears under the lock so notifications arriving during binding survive for
      // the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    ClassDetailEntity classDetail = this.classDetail;
    OrderConfirmViewModel viewModel = this.viewModel;
    // 2577 = 2048 + 512 + 16 + 1: full rebind, price, view model or classDetail. The price
    // falls back to 0.0 when classDetail is null.
    long priceFlags = dirtyFlags & 2577L;
    double price = (priceFlags != 0L && classDetail != null) ? classDetail.getPrice() : 0.0d;
    String priceStr = null;
    String payPriceStr = null;
    String couponValueStr = null;
    String insurAmountStr = null;
    String currentThresholdStr = null;
    String giftNoteStr = null;
    boolean hasNotEmptyInsur = false;
    boolean hasCoupon = false;
    boolean hasThreshold = false;
    // 3839 is the OR of every bit this class sets, so any pending change enters this block.
    if ((dirtyFlags & 3839L) != 0L) {
      if (priceFlags != 0L) {
        priceStr = "+" + (viewModel != null ? viewModel.getPriceTextWithOutYuan(price) : null);
      }
      // 2066 = 2048 + 16 + 2: a full rebind, a new view model or an insurList change.
      if ((dirtyFlags & 2066L) != 0L) {
        ObservableArrayList<InsuranceShowInfo> insurList = viewModel != null ? viewModel.getInsurList() : null;
        this.updateRegistration(1, insurList);
        // The insurance divider and row are shown only for a non-empty list, and a null model or
        // null list hides them.
        hasNotEmptyInsur = CollectionUtils2.isNotEmptyCollection(insurList);
      }
      // 2068 = 2048 + 16 + 4: a full rebind, a new view model or a payPrice change.
      if ((dirtyFlags & 2068L) != 0L) {
        ObservableDouble payPrice = viewModel != null ? viewModel.getPayPrice() : null;
        this.updateRegistration(2, payPrice);
        // A missing observable is priced at 0.0, but with no view model the text itself stays
        // null.
        double payPriceValue = payPrice != null ? payPrice.get() : 0.0d;
        payPriceStr = viewModel != null ? viewModel.getPriceTextWithOutYuan(payPriceValue) : null;
      }
      // 2072 = 2048 + 16 + 8: a full rebind, a new view model or a coupon-sum change.
      if ((dirtyFlags & 2072L) != 0L) {
        ObservableDouble sumCouponValue = viewModel != null ? viewModel.getSumCouponValue() : null;
        this.updateRegistration(3, sumCouponValue);
        double sumCouponValuePrice = sumCouponValue != null ? sumCouponValue.get() : 0.0d;
        // Example: a sum of 0.0 hides the coupon divider and row, while any nonzero sum shows them
        // with "-" followed by getPriceText of that sum.
        hasCoupon = sumCouponValuePrice != 0.0d;
        couponValueStr = "-" + (viewModel != null ? viewModel.getPriceText(sumCouponValuePrice) : null);
      }
      // 2096 = 2048 + 32 + 16: a full rebind, an insurance-sum change or a new view model.
      if ((dirtyFlags & 2096L) != 0L) {
        ObservableDouble sumInsurAmmount = viewModel != null ? viewModel.getSumInsurAmmount() : null;
        this.updateRegistration(5, sumInsurAmmount);
        double sumInsurAmmountValue = sumInsurAmmount != null ? sumInsurAmmount.get() : 0.0d;
        insurAmountStr = "+" + (viewModel != null ? viewModel.getPriceText(sumInsurAmmountValue) : null);
      }
      // 3152 = 2048 + 1024 + 64 + 16, so the label also follows countThreshold, while visibility
      // follows only mask 2128 (2048 + 64 + 16).
      if ((dirtyFlags & 3152L) != 0L) {
        ThresholdEntity currentThreshold = viewModel != null ? viewModel.getCurrentThreshold() : null;
        this.updateRegistration(6, currentThreshold);
        // The 2128 check mirrors the mask that applies visibility below, and when only 1024 is set
        // the row is not touched.
        hasThreshold = (dirtyFlags & 2128L) != 0L && currentThreshold != null;
        currentThresholdStr = currentThreshold != null ? currentThreshold.getThresholdTypeLabel() : null;
      }
      // 2192 = 2048 + 128 + 16, and a null giftNote observable leaves the text null.
      if ((dirtyFlags & 2192L) != 0L) {
        ObservableField<String> giftNote = viewModel != null ? viewModel.getGiftNote() : null;
        this.updateRegistration(7, giftNote);
        if (giftNote != null) {
          giftNoteStr = giftNote.get();
        }
      }
    }

    // Each apply step reuses the mask of its compute step, so a view is written only when its
    // value was recomputed on this pass.
    if (priceFlags != 0L) {
      TextViewBindingAdapter.setText(this.priceText, priceStr);
    }

    if ((dirtyFlags & 3152L) != 0L) {
      TextViewBindingAdapter.setText(this.thresholdLabel, currentThresholdStr);
    }

    if ((dirtyFlags & 2068L) != 0L) {
      TextViewBindingAdapter.setText(this.payPriceText, payPriceStr);
    }

    if ((dirtyFlags & 2072L) != 0L) {
      ViewUtils.setVisible(this.couponDivider, hasCoupon);
      ViewUtils.setVisible(this.couponRow, hasCoupon);
      TextViewBindingAdapter.setText(this.couponValueText, couponValueStr);
    }

    if ((dirtyFlags & 2066L) != 0L) {
      ViewUtils.setVisible(this.insuranceDivider, hasNotEmptyInsur);
      ViewUtils.setVisible(this.insuranceRow, hasNotEmptyInsur);
    }

    if ((dirtyFlags & 2096L) != 0L) {
      TextViewBindingAdapter.setText(this.insuranceAmountText, insurAmountStr);
    }

    if ((dirtyFlags & 2128L) != 0L) {
      ViewUtils.setVisible(this.thresholdDivider, hasThreshold);
      ViewUtils.setVisible(this.thresholdRow, hasThreshold);
    }

    // Listeners
    if ((dirtyFlags & 2048L) != 0L) {
      // Attached only on a full rebind; the callback reads viewModel at tap time, so a model swap
      // needs no reattachment.
      this.thresholdRow.setOnClickListener(this.rowClickListener);
    }

    if ((dirtyFlags & 2192L) != 0L) {
      TextViewBindingAdapter.setText(this.giftNoteView, giftNoteStr);
    }

  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    if (PatchProxy.proxy(new Object[]{sourceId, view}, this, changeQuickRedirect, false, 31556, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
      return;
    }

    // Reads the view model at tap time, and a null model makes the tap do nothing.
    OrderConfirmViewModel viewModel = this.viewModel;
    boolean hasViewModel = viewModel != null;
    if (hasViewModel) {
      viewModel.selectGift();
    }
  }

  static {
    includedLayouts = null;
    // Views with these ids are placed at indices 13 to 15 of the mapped array, where the
    // constructor picks them up for the base class's public fields.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.tvCouponTitle, 13);
    viewIdMap.put(ViewIds.tv_gift_title, 14);
    viewIdMap.put(ViewIds.tvRMB, 15);
  }
}
