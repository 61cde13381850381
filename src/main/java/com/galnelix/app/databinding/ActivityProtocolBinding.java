/*
 * Binds the activity_protocol layout, a FrameLayout root holding six AppCompatTextView rows. The
 * class extends ViewDataBinding but also offers view-binding style inflate and bind factories.
 * bind looks up the six views by ID in order and throws a NullPointerException naming the first
 * missing one, then the private constructor stores them with no binding component. A protected
 * constructor instead finds the same six views with findViewById on the root and also stores four
 * optional text views passed in by the caller. Every data-binding hook is a no-op, so the class
 * never rebinds anything.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public class ActivityProtocolBinding extends ViewDataBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAboutUs;

  @NonNull
  public final AppCompatTextView tvConsumerRights;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvMerchant;

  @NonNull
  public final AppCompatTextView tvPlatform;

  @NonNull
  public final AppCompatTextView tvPrivate;

  /**
   * Private; reached only from bind, after all six views have been checked for null.
   */
  private ActivityProtocolBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAboutUs, @NonNull AppCompatTextView tvConsumerRights,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvMerchant,
      @NonNull AppCompatTextView tvPlatform, @NonNull AppCompatTextView tvPrivate) {
        // Passes a null binding component and zero local fields, since this path observes nothing.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.tvAboutUs = tvAboutUs;
    this.tvConsumerRights = tvConsumerRights;
    this.tvDelete = tvDelete;
    this.tvMerchant = tvMerchant;
    this.tvPlatform = tvPlatform;
    this.tvPrivate = tvPrivate;
  }
    /**
     * These four fields are set only by the protected constructor; instances made by bind leave
     * them null.
     */
    @Nullable
    public androidx.appcompat.widget.AppCompatTextView userAgreementView;

    @Nullable
    public androidx.appcompat.widget.AppCompatTextView userRightView;

    @Nullable
    public androidx.appcompat.widget.AppCompatTextView cancellationView;

    @Nullable
    public androidx.appcompat.widget.AppCompatTextView intentionView;

    /**
     * findViewById returns null for an ID that is not under _root, and no check follows, so
     * callers must pass a FrameLayout root holding all six IDs; a root of another type throws
     * ClassCastException.
     */
    protected ActivityProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, com.galnelix.app.widget.TitleBarView _a0, androidx.appcompat.widget.AppCompatTextView _a1, androidx.appcompat.widget.AppCompatTextView _a2, androidx.appcompat.widget.AppCompatTextView _a3, androidx.appcompat.widget.AppCompatTextView _a4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (FrameLayout) _root;
        this.tvAboutUs = _root.findViewById(R.id.tv_about_us);
        this.tvConsumerRights = _root.findViewById(R.id.tv_consumer_rights);
        this.tvDelete = _root.findViewById(R.id.tv_delete);
        this.tvMerchant = _root.findViewById(R.id.tv_merchant);
        this.tvPlatform = _root.findViewById(R.id.tv_platform);
        this.tvPrivate = _root.findViewById(R.id.tv_private);
        this.userAgreementView = _a1;
        this.userRightView = _a2;
        this.cancellationView = _a3;
        this.intentionView = _a4;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        return false;
    }


  /**
   * The return type narrows getRoot to FrameLayout; the value is the same view passed to the
   * superclass constructor.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view by hand, so layout params come from the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id holding the first ID that was not
    // found.
    missingId: {
      id = R.id.tv_about_us;
      AppCompatTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_consumer_rights;
      AppCompatTextView tvConsumerRights = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumerRights == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      AppCompatTextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      AppCompatTextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_private;
      AppCompatTextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityProtocolBinding((FrameLayout) rootView, tvAboutUs, tvConsumerRights,
          tvDelete, tvMerchant, tvPlatform, tvPrivate);
    }
    // For a missing tv_delete, the message ends with "com.galnelix.app:id/tv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
