/*
 * Gives typed access to the views of the activity_setting layout. The static inflate methods
 * inflate that layout without attaching it, add it to the parent when asked, and pass the root to
 * bind. bind looks up each required child by id in a fixed order, then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. A second,
 * protected constructor fills the fields from findViewById on a given root and from some of its
 * extra arguments. The data-binding hooks are overridden to do nothing, so once built the binding
 * never rebinds.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

/**
 * Extends ViewDataBinding but holds no variables or dirty state, so all of its work happens once,
 * at construction.
 */
public class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The top-level view returned by getRoot; bind casts the given view to LinearLayout, so a layout
   * whose root has another type throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAppInfo;

  @NonNull
  public final LinearLayout llJpushLog;

  @NonNull
  public final LinearLayout llUserinfo;

  /**
   * Typed as the platform Switch, so a view of another class under sw_state makes the typed lookup
   * in bind throw ClassCastException.
   */
  @NonNull
  public final Switch swState;

  @NonNull
  public final AppCompatTextView tvAboutUs;

  @NonNull
  public final AppCompatTextView tvChangeAccount;

  /**
   * The only text field typed as a plain TextView rather than AppCompatTextView, and bind looks it
   * up with that type.
   */
  @NonNull
  public final TextView tvExp;

  @NonNull
  public final AppCompatTextView tvGotoLogin;

  @NonNull
  public final AppCompatTextView tvHistoryVersion;

  @NonNull
  public final AppCompatTextView tvJpushLog;

  @NonNull
  public final AppCompatTextView tvLiveRoom;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvPushState;

  @NonNull
  public final AppCompatTextView tvSwitch;

  @NonNull
  public final AppCompatTextView tvUserInfo;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvXieyi;

  @NonNull
  public final AppCompatTextView tvZizhi;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAppInfo,
      @NonNull LinearLayout llJpushLog, @NonNull LinearLayout llUserinfo, @NonNull Switch swState,
      @NonNull AppCompatTextView tvAboutUs, @NonNull AppCompatTextView tvChangeAccount,
      @NonNull TextView tvExp, @NonNull AppCompatTextView tvGotoLogin,
      @NonNull AppCompatTextView tvHistoryVersion, @NonNull AppCompatTextView tvJpushLog,
      @NonNull AppCompatTextView tvLiveRoom, @NonNull AppCompatTextView tvLogout,
      @NonNull AppCompatTextView tvPushState, @NonNull AppCompatTextView tvSwitch,
      @NonNull AppCompatTextView tvUserInfo, @NonNull AppCompatTextView tvVersion,
      @NonNull AppCompatTextView tvXieyi, @NonNull AppCompatTextView tvZizhi) {
        // Passes no binding component and zero observed local fields, which matches the empty
        // change and rebind hooks below.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.llAppInfo = llAppInfo;
    this.llJpushLog = llJpushLog;
    this.llUserinfo = llUserinfo;
    this.swState = swState;
    this.tvAboutUs = tvAboutUs;
    this.tvChangeAccount = tvChangeAccount;
    this.tvExp = tvExp;
    this.tvGotoLogin = tvGotoLogin;
    this.tvHistoryVersion = tvHistoryVersion;
    this.tvJpushLog = tvJpushLog;
    this.tvLiveRoom = tvLiveRoom;
    this.tvLogout = tvLogout;
    this.tvPushState = tvPushState;
    this.tvSwitch = tvSwitch;
    this.tvUserInfo = tvUserInfo;
    this.tvVersion = tvVersion;
    this.tvXieyi = tvXieyi;
    this.tvZizhi = tvZizhi;
  }
    /**
     * These three fields are assigned only by the protected constructor, so a binding made through
     * bind leaves them null.
     */
    @Nullable
    public androidx.appcompat.widget.AppCompatTextView tvAbout;

    @Nullable
    public androidx.appcompat.widget.AppCompatTextView tvNoop;

    @Nullable
    public androidx.appcompat.widget.AppCompatTextView tvPerson;

    /**
     * Of the seven extra views only _a2 to _a6 are stored, as tvAbout, tvNoop, tvSwitch, tvPerson
     * and tvVersion, and _a0 and _a1 are not kept. Every other field comes from findViewById,
     * which returns null for an absent id instead of throwing as bind does.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat _a0, com.galnelix.app.widget.TitleBarView _a1, androidx.appcompat.widget.AppCompatTextView _a2, androidx.appcompat.widget.AppCompatTextView _a3, androidx.appcompat.widget.AppCompatTextView _a4, androidx.appcompat.widget.AppCompatTextView _a5, androidx.appcompat.widget.AppCompatTextView _a6) {
        super(_bindingComponent, _root, _localFieldCount);
        // Throws ClassCastException if _root is not a LinearLayout.
        this.rootView = (LinearLayout) _root;
        this.llAppInfo = _root.findViewById(R.id.ll_app_info);
        this.llJpushLog = _root.findViewById(R.id.ll_jpush_log);
        this.llUserinfo = _root.findViewById(R.id.ll_userinfo);
        this.swState = _root.findViewById(R.id.sw_state);
        this.tvAboutUs = _root.findViewById(R.id.tv_about_us);
        this.tvChangeAccount = _root.findViewById(R.id.tv_change_account);
        this.tvExp = _root.findViewById(R.id.tv_exp);
        this.tvGotoLogin = _root.findViewById(R.id.tv_goto_login);
        this.tvHistoryVersion = _root.findViewById(R.id.tv_history_version);
        this.tvJpushLog = _root.findViewById(R.id.tv_jpush_log);
        this.tvLiveRoom = _root.findViewById(R.id.tv_live_room);
        this.tvLogout = _root.findViewById(R.id.tv_logout);
        this.tvPushState = _root.findViewById(R.id.tv_push_state);
        this.tvSwitch = _a4;
        this.tvUserInfo = _root.findViewById(R.id.tv_user_info);
        this.tvVersion = _a6;
        this.tvXieyi = _root.findViewById(R.id.tv_xieyi);
        this.tvZizhi = _root.findViewById(R.id.tv_zizhi);
        this.tvAbout = _a2;
        this.tvNoop = _a3;
        this.tvPerson = _a5;
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, which tells callers that this binding has no variables.
     */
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

    /**
     * Always false, because there is no dirty state waiting to be flushed.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }


  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is not attached anywhere and no parent is available when
    // inflating it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. Inflating with true
    // would return the parent, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first view it cannot find. For example, if both tv_logout and tv_xieyi are
   * absent, id still holds tv_logout when the block is left, and that is the name reported.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break skips the return at the end of this block, so reaching the lines after it means
    // some lookup returned null.
    missingId: {
      id = R.id.ll_app_info;
      LinearLayout llAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAppInfo == null) {
        break missingId;
      }

      id = R.id.ll_jpush_log;
      LinearLayout llJpushLog = ViewBindings.findChildViewById(rootView, id);
      if (llJpushLog == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout llUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.sw_state;
      Switch swState = ViewBindings.findChildViewById(rootView, id);
      if (swState == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      AppCompatTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      AppCompatTextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_goto_login;
      AppCompatTextView tvGotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoLogin == null) {
        break missingId;
      }

      id = R.id.tv_history_version;
      AppCompatTextView tvHistoryVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryVersion == null) {
        break missingId;
      }

      id = R.id.tv_jpush_log;
      AppCompatTextView tvJpushLog = ViewBindings.findChildViewById(rootView, id);
      if (tvJpushLog == null) {
        break missingId;
      }

      id = R.id.tv_live_room;
      AppCompatTextView tvLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRoom == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_push_state;
      AppCompatTextView tvPushState = ViewBindings.findChildViewById(rootView, id);
      if (tvPushState == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      AppCompatTextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      AppCompatTextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      AppCompatTextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_zizhi;
      AppCompatTextView tvZizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvZizhi == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views.
      return new ActivitySettingBinding((LinearLayout) rootView, llAppInfo, llJpushLog,
          llUserinfo, swState, tvAboutUs, tvChangeAccount, tvExp, tvGotoLogin, tvHistoryVersion,
          tvJpushLog, tvLiveRoom, tvLogout, tvPushState, tvSwitch, tvUserInfo, tvVersion, tvXieyi,
          tvZizhi);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows the resource
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
