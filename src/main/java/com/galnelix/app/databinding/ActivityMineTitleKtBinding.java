/*
 * Binds the activity_mine_title_kt layout, whose root is a RelativeLayout, to twenty-five typed
 * view fields. These are seven edit fields each paired with a like-named text view, three images,
 * five containers, a TitleBarView and two more text views. Both inflate overloads end in bind,
 * which resolves every id under the root in a fixed order. It builds the object only when all
 * twenty-five are present. A missing view ends the bind with an exception, never a partly filled
 * binding, so every public field is non-null once an instance exists.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TitleBarView;

public final class ActivityMineTitleKtBinding implements ViewBinding {
  /**
   * The inflated root; unlike the public fields, it is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtAddress;

  @NonNull
  public final AppCompatEditText edtBank;

  @NonNull
  public final AppCompatEditText edtBankCode;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtMobile;

  @NonNull
  public final AppCompatEditText edtShuihao;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final AppCompatImageView ivCompany;

  @NonNull
  public final AppCompatImageView ivDefalt;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final LinearLayout linChange;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final LinearLayout rlForCompamy;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvBankCode;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvShuihao;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   * Parameters follow the same order as the field declarations and the lookups in bind.
   */
  private ActivityMineTitleKtBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtAddress, @NonNull AppCompatEditText edtBank,
      @NonNull AppCompatEditText edtBankCode, @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatEditText edtMobile, @NonNull AppCompatEditText edtShuihao,
      @NonNull AppCompatEditText edtTitle, @NonNull AppCompatImageView ivCompany,
      @NonNull AppCompatImageView ivDefalt, @NonNull AppCompatImageView ivPerson,
      @NonNull LinearLayout linChange, @NonNull LinearLayout llType1,
      @NonNull LinearLayout llType2, @NonNull RelativeLayout rlEmail,
      @NonNull LinearLayout rlForCompamy, @NonNull TitleBarView titleBar,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvBank,
      @NonNull AppCompatTextView tvBankCode, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvShuihao, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.edtBank = edtBank;
    this.edtBankCode = edtBankCode;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtShuihao = edtShuihao;
    this.edtTitle = edtTitle;
    this.ivCompany = ivCompany;
    this.ivDefalt = ivDefalt;
    this.ivPerson = ivPerson;
    this.linChange = linChange;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.rlEmail = rlEmail;
    this.rlForCompamy = rlForCompamy;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBank = tvBank;
    this.tvBankCode = tvBankCode;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvSave = tvSave;
    this.tvShuihao = tvShuihao;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Returns the root as a RelativeLayout, narrowing the View type declared by ViewBinding so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to resolve against
   * and the root is attached nowhere.
   */
  @NonNull
  public static ActivityMineTitleKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTitleKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes layout parameters. The
    // explicit addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_title_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id is reported only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Resolves each required child with ViewBindings.findChildViewById, which searches the views
   * beneath rootView rather than rootView itself and returns null for an id it cannot find.
   */
  @NonNull
  public static ActivityMineTitleKtBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before every lookup, so after a break it holds the first missing id in the fixed order. For
    // example, if both edt_mobile and tv_save are absent, the break happens at edt_mobile and only
    // that name is reported.
    missingId: {
      id = R.id.edt_address;
      AppCompatEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_bank;
      AppCompatEditText edtBank = ViewBindings.findChildViewById(rootView, id);
      if (edtBank == null) {
        break missingId;
      }

      id = R.id.edt_bank_code;
      AppCompatEditText edtBankCode = ViewBindings.findChildViewById(rootView, id);
      if (edtBankCode == null) {
        break missingId;
      }

      id = R.id.edt_email;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      AppCompatEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_shuihao;
      AppCompatEditText edtShuihao = ViewBindings.findChildViewById(rootView, id);
      if (edtShuihao == null) {
        break missingId;
      }

      id = R.id.edt_title;
      AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.iv_company;
      AppCompatImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_defalt;
      AppCompatImageView ivDefalt = ViewBindings.findChildViewById(rootView, id);
      if (ivDefalt == null) {
        break missingId;
      }

      id = R.id.iv_person;
      AppCompatImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.lin_change;
      LinearLayout linChange = ViewBindings.findChildViewById(rootView, id);
      if (linChange == null) {
        break missingId;
      }

      id = R.id.ll_type_1;
      LinearLayout llType1 = ViewBindings.findChildViewById(rootView, id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type_2;
      LinearLayout llType2 = ViewBindings.findChildViewById(rootView, id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      // The view under this id must be a LinearLayout. The generic return type is set by the
      // variable's declared type, so a view of another class here fails with ClassCastException
      // rather than the missing-view error.
      id = R.id.rl_for_compamy;
      LinearLayout rlForCompamy = ViewBindings.findChildViewById(rootView, id);
      if (rlForCompamy == null) {
        break missingId;
      }

      // The layout must declare a TitleBarView, or a subclass of it, under title_bar for this
      // assignment to succeed.
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      AppCompatTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_code;
      AppCompatTextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_shuihao;
      AppCompatTextView tvShuihao = ViewBindings.findChildViewById(rootView, id);
      if (tvShuihao == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The cast requires the layout root to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityMineTitleKtBinding((RelativeLayout) rootView, edtAddress, edtBank,
          edtBankCode, edtEmail, edtMobile, edtShuihao, edtTitle, ivCompany, ivDefalt, ivPerson,
          linChange, llType1, llType2, rlEmail, rlForCompamy, titleBar, tvAddress, tvBank,
          tvBankCode, tvEmail, tvMobile, tvSave, tvShuihao, tvTitle, tvType);
    }
    // getResourceName turns the saved id into its full resource name, so the message names the
    // absent view instead of a raw integer. The NullPointerException then propagates out of bind
    // and out of both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
