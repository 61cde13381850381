/*
 * Holds typed references to the views of the activity_merchant layout so callers can reach each
 * child without repeated lookups. inflate builds the layout, optionally adds it to a parent, and
 * passes the root to bind. bind finds each of the 18 required children by ID, throws if any is
 * absent, and otherwise hands them to the private constructor. A protected constructor fills the
 * same fields from an existing root with findViewById instead. Every data-binding hook is a no-op,
 * so an instance only carries view references, and getRoot returns the top ConstraintLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * Extends ViewDataBinding, but every binding hook is overridden to do nothing, so instances act as
 * plain view holders whose fields never change after construction.
 */
public class ActivityMerchantBinding extends ViewDataBinding {
  /**
   * Top-level layout, exposed only through getRoot; it is typed ConstraintLayout because bind
   * casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in a constructor; when an instance comes
   * from bind or inflate, every one of them was checked non-null first.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final LinearLayout linCollect;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClassification;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvScoreLevel;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBack;

  @NonNull
  public final View vFlag;

  @NonNull
  public final View vMenu;

  @NonNull
  public final View vSearch;

  @NonNull
  public final View vShare;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Called only from bind after all 18 lookups succeeded, so the arguments arrive in the same
   * order the lookups ran and map one to one onto the fields.
   */
  private ActivityMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull RoundImageView ivLogo,
      @NonNull LinearLayout linCollect, @NonNull RatingBar ratingBar, @NonNull TabLayout tabLayout,
      @NonNull TextView tvClassification, @NonNull TextView tvCollect, @NonNull TextView tvHome,
      @NonNull TextView tvProduct, @NonNull TextView tvScoreLevel, @NonNull TextView tvService,
      @NonNull TextView tvTitle, @NonNull View vBack, @NonNull View vFlag, @NonNull View vMenu,
      @NonNull View vSearch, @NonNull View vShare, @NonNull ViewPager2 viewPage2) {
        // Passes no binding component and zero local observable fields, because this binding
        // watches no data.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivLogo = ivLogo;
    this.linCollect = linCollect;
    this.ratingBar = ratingBar;
    this.tabLayout = tabLayout;
    this.tvClassification = tvClassification;
    this.tvCollect = tvCollect;
    this.tvHome = tvHome;
    this.tvProduct = tvProduct;
    this.tvScoreLevel = tvScoreLevel;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.vBack = vBack;
    this.vFlag = vFlag;
    this.vMenu = vMenu;
    this.vSearch = vSearch;
    this.vShare = vShare;
    this.viewPage2 = viewPage2;
  }
    /**
     * Builds from an already inflated root by casting it to ConstraintLayout and calling
     * findViewById on it for each child; unlike bind, an absent ID leaves its field null instead
     * of throwing.
     */
    protected ActivityMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView _a0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (ConstraintLayout) _root;
        this.clTop = _root.findViewById(R.id.cl_top);
        this.ivLogo = _root.findViewById(R.id.iv_logo);
        this.linCollect = _root.findViewById(R.id.lin_collect);
        this.ratingBar = _root.findViewById(R.id.rating_bar);
        this.tabLayout = _root.findViewById(R.id.tab_layout);
        this.tvClassification = _root.findViewById(R.id.tv_classification);
        this.tvCollect = _root.findViewById(R.id.tv_collect);
        this.tvHome = _root.findViewById(R.id.tv_home);
        this.tvProduct = _root.findViewById(R.id.tv_product);
        this.tvScoreLevel = _root.findViewById(R.id.tv_score_level);
        this.tvService = _root.findViewById(R.id.tv_service);
        this.tvTitle = _root.findViewById(R.id.tv_title);
        this.vBack = _root.findViewById(R.id.v_back);
        this.vFlag = _root.findViewById(R.id.v_flag);
        this.vMenu = _root.findViewById(R.id.v_menu);
        this.vSearch = _root.findViewById(R.id.v_search);
        this.vShare = _root.findViewById(R.id.v_share);
        this.viewPage2 = _root.findViewById(R.id.viewPage2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields registered, no observable change can reach this
        // binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables are declared, so every variableId is refused by returning false.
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
        // Always false, since no binding can ever become pending.
        return false;
    }


  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to the constructor.
    return rootView;
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that bind always receives the layout root itself; when
    // the parent is non-null it is used only to build the layout params.
    View root = inflater.inflate(R.layout.activity_merchant, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID just tried, and
    // only a full run reaches the return inside. Example: if R.id.tv_home is absent, cl_top
    // through tv_collect succeed, id is left as R.id.tv_home, and the exception message names that
    // resource.
    missingId: {
      id = R.id.cl_top;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lin_collect;
      LinearLayout linCollect = ViewBindings.findChildViewById(rootView, id);
      if (linCollect == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_classification;
      TextView tvClassification = ViewBindings.findChildViewById(rootView, id);
      if (tvClassification == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_score_level;
      TextView tvScoreLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLevel == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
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

      id = R.id.v_flag;
      View vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      id = R.id.v_menu;
      View vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      id = R.id.v_search;
      View vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.v_share;
      View vShare = ViewBindings.findChildViewById(rootView, id);
      if (vShare == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // The root is cast only here, so a root of any other type throws ClassCastException even
      // after every child was found.
      return new ActivityMerchantBinding((ConstraintLayout) rootView, clTop, ivLogo, linCollect,
          ratingBar, tabLayout, tvClassification, tvCollect, tvHome, tvProduct, tvScoreLevel,
          tvService, tvTitle, vBack, vFlag, vMenu, vSearch, vShare, viewPage2);
    }
    // Reached only through a break; getResourceName turns the numeric ID left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
