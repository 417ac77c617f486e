package com.zenvetia.core.ui.base;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * <p>Base presenter holding a reference to the attached {@link MvpView}.
 */
public class BasePresenter<V extends MvpView> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private V view;

  public static class MvpViewNotAttachedException extends RuntimeException {
    public MvpViewNotAttachedException() {
      super("Please call Presenter.onAttach(MvpView) before"
          + " requesting data to the Presenter");
    }
  }

  /**
   * Check if MvpView is attached.
   */
  public void checkViewAttached() {
    // If a Robust patch is installed for this method, the patched code has already run and the
    // attach check below is skipped.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15625,
        new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Throws until attachView is given a non-null view, and again after detachView.
    if (!isViewAttached()) throw new MvpViewNotAttachedException();
  }

  /**
   * get View
   *
   * @return V
   */
  @Nullable
  public V getView() {
    return view;
  }

  /**
   * check if MvpView has been attached.
   *
   * @return true 已经Attach view
   */
  public boolean isViewAttached() {
    return view != null;
  }

  /**
   * 将视图绑定到现有Presenter对象。一个Presenter对应一个视图
   *
   * @param mvpView - (= View) 您要绑定到Presenter对象View。
   */
  public void attachView(V mvpView) {
    // Replaces any earlier view; passing null acts like detachView.
    view = mvpView;
  }

  /**
   * 解除视图与Presenter对象的绑定
   */
  public void detachView() {
    view = null;
  }

}
