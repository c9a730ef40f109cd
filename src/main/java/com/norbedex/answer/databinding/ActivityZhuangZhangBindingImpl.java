/*
 * Concrete binding for activity_zhuang_zhang that finds its views in one pass and then has nothing
 * to evaluate. The public constructor runs mapBindings over the root, filling a six-slot array
 * from the id-to-slot table sViewsWithIds. The private constructor casts each slot and passes it
 * to the parent. mDirtyFlags, read and written under synchronized(this), carries the rebind cycle:
 * invalidateAll sets it and calls requestRebind, and executeBindings clears it.
 */
package com.norbedex.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;

public class ActivityZhuangZhangBindingImpl extends ActivityZhuangZhangBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is reserved for the root; for example R.id.iv_back maps to 2, so bindings[2] becomes
    // ivBack.
    sViewsWithIds.put(R.id.rl_title, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.view, 3);
    sViewsWithIds.put(R.id.tl_tabLayout, 4);
    sViewsWithIds.put(R.id.vp_page, 5);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityZhuangZhangBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityZhuangZhangBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.view.View) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's marker tag; setRootTag then records this binding on the root so later
    // lookups from the view return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after mDirtyFlags's all-ones initialiser and replaces it with 1, so hasPendingBindings
    // reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing for any id and still reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound to the views, so a rebind only resets the flag to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
