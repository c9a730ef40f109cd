/*
 * Declares typed, final references to the 16 views with ids in the fragment_mine layout and the
 * static ways to obtain a binding for it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Those pass the
 * layout id to ViewDataBinding, either to inflate a new tree or to bind an existing one. The
 * concrete subclass fills the fields once through the protected constructor.
 */
package com.norbedex.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final FrameLayout banner1;

  @NonNull
  public final ImageView ivHead;

  /**
   * llAbout, llSheZhi, llXieYi and llYinSi are RelativeLayouts despite their ll prefix; llMine is
   * the only LinearLayout field.
   */
  @NonNull
  public final RelativeLayout llAbout;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final RelativeLayout llSheZhi;

  @NonNull
  public final RelativeLayout llXieYi;

  @NonNull
  public final RelativeLayout llYinSi;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlQqQun;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeS;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVip;

  /**
   * Parameters follow the alphabetical order of the field names. Twelve of them are RelativeLayout
   * or TextView, so a misordered argument would compile but bind the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, FrameLayout banner1, ImageView ivHead, RelativeLayout llAbout,
      LinearLayout llMine, RelativeLayout llSheZhi, RelativeLayout llXieYi,
      RelativeLayout llYinSi, RelativeLayout rlHelp, RelativeLayout rlQqQun,
      RelativeLayout rlVersion, RelativeLayout rlVip, TextView tvName, TextView tvTimeS,
      TextView tvVersion, TextView tvVip) {
    // _localFieldCount tells the base class how many observed fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.banner1 = banner1;
    this.ivHead = ivHead;
    this.llAbout = llAbout;
    this.llMine = llMine;
    this.llSheZhi = llSheZhi;
    this.llXieYi = llXieYi;
    this.llYinSi = llYinSi;
    this.rlHelp = rlHelp;
    this.rlQqQun = rlQqQun;
    this.rlVersion = rlVersion;
    this.rlVip = rlVip;
    this.tvName = tvName;
    this.tvTimeS = tvTimeS;
    this.tvVersion = tvVersion;
    this.tvVip = tvVip;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves the default component and delegates to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false uses parent only for layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by layout id before this cast, so view must be the root of
    // a fragment_mine inflation.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
