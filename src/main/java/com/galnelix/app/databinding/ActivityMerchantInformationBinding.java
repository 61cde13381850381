/*
 * Holds typed references to the 15 views of the activity_merchant_information layout that bind
 * requires. inflate creates the layout, optionally attaches it, and passes the root to bind, which
 * checks each child in turn and throws on the first one that is absent. A protected constructor
 * instead fills most fields from its arguments, but looks up two of them by ID on the root. Two
 * extra nullable fields, linPrimaryAction and linSecondaryAction, are set only by that
 * constructor. The data-binding hooks do nothing, so the object only carries view references.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * ViewDataBinding subclass whose hooks are all no-ops; apart from the two nullable action fields,
 * every field is final.
 */
public class ActivityMerchantInformationBinding extends ViewDataBinding {
  /**
   * Root layout, exposed through getRoot and typed ConstraintLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each final view field is set once; an instance built through bind has every one of them
   * checked non-null.
   */
  @NonNull
  public final LinearLayout linStar;

  @NonNull
  public final LinearLayout linStoreBottom;

  @NonNull
  public final LinearLayout linStoreCenter;

  @NonNull
  public final LinearLayout linStoreInformation;

  @NonNull
  public final LinearLayout linStoreQrcode;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RoundImageView rvLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBack;

  /**
   * Called only from bind, with its arguments in lookup order; linPrimaryAction and
   * linSecondaryAction are not set here and stay null.
   */
  private ActivityMerchantInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linStar, @NonNull LinearLayout linStoreBottom,
      @NonNull LinearLayout linStoreCenter, @NonNull LinearLayout linStoreInformation,
      @NonNull LinearLayout linStoreQrcode, @NonNull RatingBar ratingBar,
      @NonNull RoundImageView rvLogo, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvScore,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View vBack) {
        // No binding component and zero observable local fields.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.linStar = linStar;
    this.linStoreBottom = linStoreBottom;
    this.linStoreCenter = linStoreCenter;
    this.linStoreInformation = linStoreInformation;
    this.linStoreQrcode = linStoreQrcode;
    this.ratingBar = ratingBar;
    this.rvLogo = rvLogo;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
  }
    /**
     * Public and mutable, unlike the view fields; it is null unless the protected constructor set
     * it, so callers must check before use.
     */
    @Nullable
    public LinearLayout linPrimaryAction;

    @Nullable
    public LinearLayout linSecondaryAction;

    /**
     * _a0 to _a2 and _a5 to _a14 go to the matching fields, _a3 and _a4 become linPrimaryAction
     * and linSecondaryAction, and linStoreInformation and linStoreQrcode come from findViewById on
     * _root, which leaves them null if those IDs are absent.
     */
    protected ActivityMerchantInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout _a0, LinearLayout _a1, LinearLayout _a2, LinearLayout _a3, LinearLayout _a4, RatingBar _a5, com.kunminx.architecture.widget.roundimg.RoundImageView _a6, TextView _a7, TextView _a8, TextView _a9, TextView _a10, TextView _a11, TextView _a12, TextView _a13, android.view.View _a14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (ConstraintLayout) _root;
        this.linStar = _a0;
        this.linStoreBottom = _a1;
        this.linStoreCenter = _a2;
        this.linStoreInformation = _root.findViewById(R.id.lin_store_information);
        this.linStoreQrcode = _root.findViewById(R.id.lin_store_qrcode);
        this.ratingBar = _a5;
        this.rvLogo = _a6;
        this.tvAddress = _a7;
        this.tvDate = _a8;
        this.tvDesc = _a9;
        this.tvName = _a10;
        this.tvScore = _a11;
        this.tvTips = _a12;
        this.tvTitle = _a13;
        this.vBack = _a14;
        this.linPrimaryAction = _a3;
        this.linSecondaryAction = _a4;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every variableId is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since nothing is ever pending.
        return false;
    }


  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given at construction.
    return rootView;
  }

  @NonNull
  public static ActivityMerchantInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout root, not the parent, is passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_merchant_information, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Labelled block: a failed lookup breaks with id set to the ID just tried. Example: if
    // R.id.rv_logo is absent, the six lookups before it succeed, id stays R.id.rv_logo, and the
    // message names it.
    missingId: {
      id = R.id.lin_star;
      // Searches the children of rootView and returns null when no view has the ID.
      LinearLayout linStar = ViewBindings.findChildViewById(rootView, id);
      if (linStar == null) {
        break missingId;
      }

      id = R.id.lin_store_bottom;
      LinearLayout linStoreBottom = ViewBindings.findChildViewById(rootView, id);
      if (linStoreBottom == null) {
        break missingId;
      }

      id = R.id.lin_store_center;
      LinearLayout linStoreCenter = ViewBindings.findChildViewById(rootView, id);
      if (linStoreCenter == null) {
        break missingId;
      }

      id = R.id.lin_store_information;
      LinearLayout linStoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (linStoreInformation == null) {
        break missingId;
      }

      id = R.id.lin_store_qrcode;
      LinearLayout linStoreQrcode = ViewBindings.findChildViewById(rootView, id);
      if (linStoreQrcode == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_logo;
      RoundImageView rvLogo = ViewBindings.findChildViewById(rootView, id);
      if (rvLogo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_back;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every lookup succeeded.
      return new ActivityMerchantInformationBinding((ConstraintLayout) rootView, linStar,
          linStoreBottom, linStoreCenter, linStoreInformation, linStoreQrcode, ratingBar, rvLogo,
          tvAddress, tvDate, tvDesc, tvName, tvScore, tvTips, tvTitle, vBack);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
