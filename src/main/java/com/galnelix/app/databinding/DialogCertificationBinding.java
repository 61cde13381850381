/*
 * View-binding wrapper for the dialog_certification layout. inflate builds the view tree, and bind
 * looks up seventeen child views by id, failing as soon as one is absent. The RelativeLayout root
 * and the found views are kept in final fields, and getRoot hands back the root. No binding
 * variables or dirty flags are involved; callers read and set the views directly.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class DialogCertificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editIdCard;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final LinearLayout linProtocol;

  @NonNull
  public final LinearLayout llCertification;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCertificationFail;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvDeactivate;

  @NonNull
  public final TextView tvIdCardTip;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvProtocols;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToFace;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogCertificationBinding(@NonNull RelativeLayout rootView, @NonNull EditText editIdCard,
      @NonNull EditText editName, @NonNull ImageView ivClose, @NonNull ImageView ivProtocol,
      @NonNull LinearLayout linProtocol, @NonNull LinearLayout llCertification,
      @NonNull LinearLayout llContent, @NonNull TextView tvCertificationFail,
      @NonNull TextView tvComplaint, @NonNull TextView tvDeactivate, @NonNull TextView tvIdCardTip,
      @NonNull TextView tvNameTip, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTip,
      @NonNull TextView tvProtocols, @NonNull TextView tvTitle, @NonNull TextView tvToFace) {
    this.rootView = rootView;
    this.editIdCard = editIdCard;
    this.editName = editName;
    this.ivClose = ivClose;
    this.ivProtocol = ivProtocol;
    this.linProtocol = linProtocol;
    this.llCertification = llCertification;
    this.llContent = llContent;
    this.tvCertificationFail = tvCertificationFail;
    this.tvComplaint = tvComplaint;
    this.tvDeactivate = tvDeactivate;
    this.tvIdCardTip = tvIdCardTip;
    this.tvNameTip = tvNameTip;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvProtocols = tvProtocols;
    this.tvTitle = tvTitle;
    this.tvToFace = tvToFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_* attributes have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Passing parent lets the root's layout params be built for
    // that parent, while false makes inflate return the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.dialog_certification, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is a RelativeLayout and has all seventeen ids somewhere beneath it, not
   * only one that inflate produced.
   */
  @NonNull
  public static DialogCertificationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block works like a goto. Each lookup stores its id first, so when a find returns
    // null, the break leaves id naming that view. Lookups run in a fixed order, and the first
    // missing one is the one reported.
    missingId: {
      id = R.id.edit_id_card;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      EditText editIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editIdCard == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.lin_protocol;
      LinearLayout linProtocol = ViewBindings.findChildViewById(rootView, id);
      if (linProtocol == null) {
        break missingId;
      }

      id = R.id.ll_certification;
      LinearLayout llCertification = ViewBindings.findChildViewById(rootView, id);
      if (llCertification == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_certification_fail;
      TextView tvCertificationFail = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationFail == null) {
        break missingId;
      }

      id = R.id.tvComplaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_deactivate;
      TextView tvDeactivate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeactivate == null) {
        break missingId;
      }

      id = R.id.tv_id_card_tip;
      TextView tvIdCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTip == null) {
        break missingId;
      }

      id = R.id.tv_name_tip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_protocols;
      TextView tvProtocols = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocols == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_face;
      TextView tvToFace = ViewBindings.findChildViewById(rootView, id);
      if (tvToFace == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other root type throws
      // ClassCastException even after all the children were found.
      return new DialogCertificationBinding((RelativeLayout) rootView, editIdCard, editName, ivClose,
          ivProtocol, linProtocol, llCertification, llContent, tvCertificationFail, tvComplaint,
          tvDeactivate, tvIdCardTip, tvNameTip, tvPhone, tvPhoneTip, tvProtocols, tvTitle,
          tvToFace);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, so a missing tv_phone gives a message ending in package:id/tv_phone form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
