/*
 * Holds typed references to the 18 child views of the activity_merchant_document layout. inflate
 * creates the layout, adds it to a parent when asked, and passes the root to bind. bind looks up
 * each child by ID in a fixed order and either builds the binding through the private constructor
 * or throws, naming the first ID it could not find. A protected constructor takes the children as
 * ready-made arguments instead of looking them up. Every data-binding hook does nothing, so an
 * instance is only a container for view references, with getRoot returning the top
 * ConstraintLayout.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Subclass of ViewDataBinding whose binding hooks are all no-ops; once constructed, an instance
 * never changes.
 */
public class ActivityMerchantDocumentBinding extends ViewDataBinding {
  /**
   * Layout root, reachable only through getRoot; it is typed ConstraintLayout because bind casts
   * the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned exactly once; through bind, each was confirmed
   * non-null before construction.
   */
  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final LinearLayout linNormal;

  @NonNull
  public final LinearLayout linSmall;

  @NonNull
  public final TextView tvBossName;

  @NonNull
  public final TextView tvBusinessScope;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvSmallTip1;

  @NonNull
  public final TextView tvSmallTip2;

  @NonNull
  public final TextView tvSmallTitle;

  @NonNull
  public final TextView tvStoreAddress1;

  @NonNull
  public final TextView tvStoreAddress2;

  @NonNull
  public final TextView tvStoreMoney;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNumber;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBack;

  /**
   * Reached only from bind once all 18 lookups have succeeded; the parameter order matches the
   * lookup order and the field order.
   */
  private ActivityMerchantDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivImg, @NonNull LinearLayout linNormal,
      @NonNull LinearLayout linSmall, @NonNull TextView tvBossName,
      @NonNull TextView tvBusinessScope, @NonNull TextView tvExpirationDate,
      @NonNull TextView tvSmallTip1, @NonNull TextView tvSmallTip2, @NonNull TextView tvSmallTitle,
      @NonNull TextView tvStoreAddress1, @NonNull TextView tvStoreAddress2,
      @NonNull TextView tvStoreMoney, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreNumber, @NonNull TextView tvTips, @NonNull TextView tvTips1,
      @NonNull TextView tvTitle, @NonNull View vBack) {
        // No binding component and zero observable local fields, since the layout binds no data.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.linNormal = linNormal;
    this.linSmall = linSmall;
    this.tvBossName = tvBossName;
    this.tvBusinessScope = tvBusinessScope;
    this.tvExpirationDate = tvExpirationDate;
    this.tvSmallTip1 = tvSmallTip1;
    this.tvSmallTip2 = tvSmallTip2;
    this.tvSmallTitle = tvSmallTitle;
    this.tvStoreAddress1 = tvStoreAddress1;
    this.tvStoreAddress2 = tvStoreAddress2;
    this.tvStoreMoney = tvStoreMoney;
    this.tvStoreName = tvStoreName;
    this.tvStoreNumber = tvStoreNumber;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
  }
    /**
     * Assigns _a0 through _a17 to the view fields in declaration order, from ivImg to vBack, and
     * casts _root to ConstraintLayout; no lookup or null check runs here, so the fields hold
     * exactly what the caller passed.
     */
    protected ActivityMerchantDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.kunminx.architecture.widget.roundimg.RoundImageView _a0, android.widget.LinearLayout _a1, android.widget.LinearLayout _a2, android.widget.TextView _a3, android.widget.TextView _a4, android.widget.TextView _a5, android.widget.TextView _a6, android.widget.TextView _a7, android.widget.TextView _a8, android.widget.TextView _a9, android.widget.TextView _a10, android.widget.TextView _a11, android.widget.TextView _a12, android.widget.TextView _a13, android.widget.TextView _a14, android.widget.TextView _a15, android.widget.TextView _a16, android.view.View _a17) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (ConstraintLayout) _root;
        this.ivImg = _a0;
        this.linNormal = _a1;
        this.linSmall = _a2;
        this.tvBossName = _a3;
        this.tvBusinessScope = _a4;
        this.tvExpirationDate = _a5;
        this.tvSmallTip1 = _a6;
        this.tvSmallTip2 = _a7;
        this.tvSmallTitle = _a8;
        this.tvStoreAddress1 = _a9;
        this.tvStoreAddress2 = _a10;
        this.tvStoreMoney = _a11;
        this.tvStoreName = _a12;
        this.tvStoreNumber = _a13;
        this.tvTips = _a14;
        this.tvTips1 = _a15;
        this.tvTitle = _a16;
        this.vBack = _a17;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields were registered with the superclass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding has no variables, so any variableId is rejected with false.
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
        // Always false: no binding is ever scheduled.
        return false;
    }


  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout stored at construction.
    return rootView;
  }

  @NonNull
  public static ActivityMerchantDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root that bind expects;
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_merchant_document, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is bound after any attachment, so a missing child throws even though the view has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantDocumentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Labelled block used as an early exit: a failed lookup breaks with id holding that lookup's
    // ID, and only success reaches the return inside. Example: if R.id.tv_store_name is absent,
    // the twelve lookups before it succeed, id stays R.id.tv_store_name, and the thrown message
    // names that resource.
    missingId: {
      id = R.id.iv_img;
      // Searches below rootView, not rootView itself, and yields null when no child has the ID.
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.lin_normal;
      LinearLayout linNormal = ViewBindings.findChildViewById(rootView, id);
      if (linNormal == null) {
        break missingId;
      }

      id = R.id.lin_small;
      LinearLayout linSmall = ViewBindings.findChildViewById(rootView, id);
      if (linSmall == null) {
        break missingId;
      }

      id = R.id.tv_boss_name;
      TextView tvBossName = ViewBindings.findChildViewById(rootView, id);
      if (tvBossName == null) {
        break missingId;
      }

      id = R.id.tv_business_scope;
      TextView tvBusinessScope = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessScope == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_small_tip_1;
      TextView tvSmallTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTip1 == null) {
        break missingId;
      }

      id = R.id.tv_small_tip_2;
      TextView tvSmallTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTip2 == null) {
        break missingId;
      }

      id = R.id.tv_small_title;
      TextView tvSmallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_address1;
      TextView tvStoreAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_store_address2;
      TextView tvStoreAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_store_money;
      TextView tvStoreMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreMoney == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_number;
      TextView tvStoreNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNumber == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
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

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all 18 children were found.
      return new ActivityMerchantDocumentBinding((ConstraintLayout) rootView, ivImg, linNormal,
          linSmall, tvBossName, tvBusinessScope, tvExpirationDate, tvSmallTip1, tvSmallTip2,
          tvSmallTitle, tvStoreAddress1, tvStoreAddress2, tvStoreMoney, tvStoreName, tvStoreNumber,
          tvTips, tvTips1, tvTitle, vBack);
    }
    // Reached only after a break; the ID left in id is converted to its resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
