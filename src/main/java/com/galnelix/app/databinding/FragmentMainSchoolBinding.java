/*
 * Declares the typed binding for fragment_main_school: 36 public view fields, a bindable
 * MainClickHandler in mClick, and static factories to inflate or bind the layout. The constructor
 * hands the component, root and local field count to ViewDataBinding, then stores each view
 * argument in its field. The overloads without a component supply DataBindingUtil's default one
 * and delegate to deprecated overloads. Those call inflateInternal or bind with
 * R.layout.fragment_main_school and cast the result. getClick only returns mClick, and setClick is
 * abstract, so how the handler is stored is left to a subclass.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.main.MainSchoolFragment;

public abstract class FragmentMainSchoolBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.footer.ClassicsFooter cfFooter;

  @NonNull
  public final HorizontalScrollView hsvType;

  @NonNull
  public final HorizontalScrollView hsvTypeSchool;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgTop;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgTopFront;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivHeader;

  @NonNull
  public final ImageView ivLastBg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivScan;

  @NonNull
  public final ImageView ivStation;

  @NonNull
  public final ImageView ivStationSlogen;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final LinearLayout linCategory;

  @NonNull
  public final LinearLayout linCategorySchool;

  @NonNull
  public final LinearLayout linStation;

  @NonNull
  public final LinearLayout linTypes;

  @NonNull
  public final LinearLayout linTypesSchool;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout relCategory;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relSchoolCategory;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout relTopModule;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProduct;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final com.galnelix.app.widget.TextBanner tbKeyword;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeader;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final View vMsgTip;

  @NonNull
  public final View vStationLine;

  @NonNull
  public final com.galnelix.app.widget.errorview.ErrorView viewError;

  /**
   * Null until something assigns it, and getClick returns it unchanged.
   */
  @Bindable
  public MainSchoolFragment.MainClickHandler mClick;

  /**
   * Views arrive by position, and several neighbours share a type, such as hsvType and
   * hsvTypeSchool or ivStation and ivStationSlogen. A caller passing them in the wrong order still
   * compiles but fills the wrong fields.
   */
  public FragmentMainSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.footer.ClassicsFooter cfFooter, HorizontalScrollView hsvType,
      HorizontalScrollView hsvTypeSchool, androidx.appcompat.widget.AppCompatImageView imgTop,
      androidx.appcompat.widget.AppCompatImageView imgTopFront,
      androidx.appcompat.widget.AppCompatImageView ivHeader, ImageView ivLastBg,
      androidx.appcompat.widget.AppCompatImageView ivScan, ImageView ivStation,
      ImageView ivStationSlogen, ImageView ivTopLogo, LinearLayout linCategory,
      LinearLayout linCategorySchool, LinearLayout linStation, LinearLayout linTypes,
      LinearLayout linTypesSchool, View line, RelativeLayout relCategory, RelativeLayout relContent,
      RelativeLayout relSchoolCategory, RelativeLayout relTop, RelativeLayout relTopModule,
      RelativeLayout rlMsg, RelativeLayout rlSearch, RelativeLayout rlTop,
      androidx.recyclerview.widget.RecyclerView rvProduct,
      com.scwang.smart.refresh.layout.SmartRefreshLayout srl,
      com.galnelix.app.widget.TextBanner tbKeyword, TextView tvCar,
      androidx.appcompat.widget.AppCompatTextView tvHeader, TextView tvHome,
      androidx.appcompat.widget.AppCompatTextView tvSearch, TextView tvStation, View vMsgTip,
      View vStationLine, com.galnelix.app.widget.errorview.ErrorView viewError) {
    // Must come first, since Java allows no field assignment before the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.cfFooter = cfFooter;
    this.hsvType = hsvType;
    this.hsvTypeSchool = hsvTypeSchool;
    this.imgTop = imgTop;
    this.imgTopFront = imgTopFront;
    this.ivHeader = ivHeader;
    this.ivLastBg = ivLastBg;
    this.ivScan = ivScan;
    this.ivStation = ivStation;
    this.ivStationSlogen = ivStationSlogen;
    this.ivTopLogo = ivTopLogo;
    this.linCategory = linCategory;
    this.linCategorySchool = linCategorySchool;
    this.linStation = linStation;
    this.linTypes = linTypes;
    this.linTypesSchool = linTypesSchool;
    this.line = line;
    this.relCategory = relCategory;
    this.relContent = relContent;
    this.relSchoolCategory = relSchoolCategory;
    this.relTop = relTop;
    this.relTopModule = relTopModule;
    this.rlMsg = rlMsg;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.rvProduct = rvProduct;
    // The only field whose name differs from its parameter: srl is stored as smartRefreshLayout.
    this.smartRefreshLayout = srl;
    this.tbKeyword = tbKeyword;
    this.tvCar = tvCar;
    this.tvHeader = tvHeader;
    this.tvHome = tvHome;
    this.tvSearch = tvSearch;
    this.tvStation = tvStation;
    this.vMsgTip = vMsgTip;
    this.vStationLine = vStationLine;
    this.viewError = viewError;
  }

  @NonNull
  public static FragmentMainSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_main_school and returns its binding, cast here to
    // this type.
    return (FragmentMainSchoolBinding)inflateInternal(inflater, R.layout.fragment_main_school, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMainSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentMainSchoolBinding)inflateInternal(inflater, R.layout.fragment_main_school, null, false, bindingComponent);
  }

  public static FragmentMainSchoolBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainSchoolBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from fragment_main_school for the cast to succeed.
    return (FragmentMainSchoolBinding)bind(bindingComponent, view, R.layout.fragment_main_school);
  }

  @Nullable
  public MainSchoolFragment.MainClickHandler getClick() {
    // Returns null until mClick has been assigned.
    return mClick;
  }

  /**
   * Abstract, so each concrete binding decides how the handler is stored and what the views do
   * with it.
   */
  public abstract void setClick(@Nullable MainSchoolFragment.MainClickHandler click);
}
