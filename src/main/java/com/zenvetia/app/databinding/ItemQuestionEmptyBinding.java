/*
 * Binds a ConstraintLayout item made of an ImageView, a LinearLayout and three TextViews, all
 * found by id under the given root. bind first defers to the patch proxy. Otherwise it searches
 * quest_e_img, quest_e_llyt, quest_e_num, quest_e_person and quest_e_title in that order. It
 * returns a binding only if all five exist, and otherwise throws naming the first missing one.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ItemQuestionEmptyBinding implements ViewBinding {
  /**
   * Static patch hook; a result marked supported replaces the whole lookup in bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * @see #getRoot()
   */
  @NonNull
  private final ConstraintLayout rootBind;

  @NonNull
  public final ImageView questEImg;

  @NonNull
  public final LinearLayout questELlyt;

  @NonNull
  public final TextView questENum;

  @NonNull
  public final TextView questEPerson;

  @NonNull
  public final TextView questETitle;

  private ItemQuestionEmptyBinding(@NonNull ConstraintLayout rootBind,
      @NonNull ImageView questEImg, @NonNull LinearLayout questELlyt, @NonNull TextView questENum,
      @NonNull TextView questEPerson, @NonNull TextView questETitle) {
    this.rootBind = rootBind;
    this.questEImg = questEImg;
    this.questELlyt = questELlyt;
    this.questENum = questENum;
    this.questEPerson = questEPerson;
    this.questETitle = questETitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootBind;
  }

  @NonNull
  public static ItemQuestionEmptyBinding bind(@NonNull View rootBind) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootBind}, null, changeQuickRedirect, true, 1261, new Class[]{View.class}, ItemQuestionEmptyBinding.class);
    if (proxyResult.isSupported) {
       return (ItemQuestionEmptyBinding) proxyResult.result;
    }
    int id;
    // id is updated before every search, so if quest_e_img and quest_e_llyt exist but quest_e_num
    // does not, the break leaves id at R.id.quest_e_num, and quest_e_person and quest_e_title are
    // never searched.
    missingId: {
      id = R.id.quest_e_img;
      ImageView questEImg = ViewBindings.findChildViewById(rootBind, id);
      if (questEImg == null) {
        break missingId;
      }

      id = R.id.quest_e_llyt;
      LinearLayout questELlyt = ViewBindings.findChildViewById(rootBind, id);
      if (questELlyt == null) {
        break missingId;
      }

      id = R.id.quest_e_num;
      TextView questENum = ViewBindings.findChildViewById(rootBind, id);
      if (questENum == null) {
        break missingId;
      }

      id = R.id.quest_e_person;
      TextView questEPerson = ViewBindings.findChildViewById(rootBind, id);
      if (questEPerson == null) {
        break missingId;
      }

      id = R.id.quest_e_title;
      TextView questETitle = ViewBindings.findChildViewById(rootBind, id);
      if (questETitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast; the five children are stored
      // exactly as found.
      return new ItemQuestionEmptyBinding((ConstraintLayout) rootBind, questEImg, questELlyt,
          questENum, questEPerson, questETitle);
    }
    // The message names the missing view, such as com.zenvetia.app:id/quest_e_title.
    String missingId = rootBind.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
