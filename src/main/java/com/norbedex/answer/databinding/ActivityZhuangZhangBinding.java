/*
 * Gives typed access to five views of the activity_zhuang_zhang layout and provides the static
 * entry points that produce a binding for it. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the overloads that take one.
 * Those hand the layout id to ViewDataBinding, which builds the concrete subclass. That subclass
 * fills the final fields once through the protected constructor, so they never change for the life
 * of the binding.
 */
package com.norbedex.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norbedex.answer.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityZhuangZhangBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TabLayout tlTabLayout;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vpPage;

  /**
   * Only subclasses call this, passing the views in field order; _localFieldCount tells the base
   * class how many observed fields it must track.
   */
  protected ActivityZhuangZhangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTitle, TabLayout tlTabLayout, View view,
      ViewPager2 vpPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tlTabLayout = tlTabLayout;
    this.view = view;
    this.vpPage = vpPage;
  }

  @NonNull
  public static ActivityZhuangZhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhuangZhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityZhuangZhangBinding>inflateInternal(inflater, R.layout.activity_zhuang_zhang, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityZhuangZhangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhuangZhangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityZhuangZhangBinding>inflateInternal(inflater, R.layout.activity_zhuang_zhang, null, false, component);
  }

  public static ActivityZhuangZhangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhuangZhangBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding by layout id before this cast, so view must be the root of
    // an activity_zhuang_zhang inflation.
    return (ActivityZhuangZhangBinding)bind(component, view, R.layout.activity_zhuang_zhang);
  }
}
