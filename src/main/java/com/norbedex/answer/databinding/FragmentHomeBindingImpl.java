/*
 * Concrete binding for fragment_home that locates all 48 id-bearing views in one tree walk and
 * evaluates nothing afterwards. The public constructor calls mapBindings with the slot table
 * sViewsWithIds, producing a 49-entry array. The private constructor casts each entry and hands it
 * to FragmentHomeBinding in that class's parameter order. mDirtyFlags, accessed under
 * synchronized(this), drives the rebind cycle: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts, mapBindings resolves views only through sViewsWithIds.
    sIncludes = null;
    // Maps each view id to a slot from 1 to 48; slot 0 stays reserved for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.rl_vip_bg, 2);
    sViewsWithIds.put(R.id.iv_head, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_vip, 5);
    sViewsWithIds.put(R.id.tv_type_vip, 6);
    sViewsWithIds.put(R.id.ll_one, 7);
    sViewsWithIds.put(R.id.rl_wx, 8);
    sViewsWithIds.put(R.id.rl_wallet, 9);
    sViewsWithIds.put(R.id.rl_phone, 10);
    sViewsWithIds.put(R.id.cv_hot, 11);
    sViewsWithIds.put(R.id.rl_qq, 12);
    sViewsWithIds.put(R.id.iv_zhuang, 13);
    sViewsWithIds.put(R.id.rl_zhuan_zhang, 14);
    sViewsWithIds.put(R.id.iv_zhang, 15);
    sViewsWithIds.put(R.id.rl_zhuan_ling, 16);
    sViewsWithIds.put(R.id.iv_xu_ni, 17);
    sViewsWithIds.put(R.id.banner1, 18);
    sViewsWithIds.put(R.id.cv_more, 19);
    sViewsWithIds.put(R.id.ll_1, 20);
    sViewsWithIds.put(R.id.rl_mu_yu, 21);
    sViewsWithIds.put(R.id.iv_mu_yu, 22);
    sViewsWithIds.put(R.id.rl_book, 23);
    sViewsWithIds.put(R.id.iv_book, 24);
    sViewsWithIds.put(R.id.rl_zhuang, 25);
    sViewsWithIds.put(R.id.iv_zhuang_bi, 26);
    sViewsWithIds.put(R.id.ll_2, 27);
    sViewsWithIds.put(R.id.rl_guan_ji, 28);
    sViewsWithIds.put(R.id.iv_guan_ji, 29);
    sViewsWithIds.put(R.id.rl_pyq, 30);
    sViewsWithIds.put(R.id.iv_pyq, 31);
    sViewsWithIds.put(R.id.rl_tong_zhi, 32);
    sViewsWithIds.put(R.id.iv_tong_zhi, 33);
    sViewsWithIds.put(R.id.ll_3, 34);
    sViewsWithIds.put(R.id.rl_jian_tao, 35);
    sViewsWithIds.put(R.id.iv_jian, 36);
    sViewsWithIds.put(R.id.rl_tou_ping, 37);
    sViewsWithIds.put(R.id.iv_zuowen, 38);
    sViewsWithIds.put(R.id.rl_jisuanqi, 39);
    sViewsWithIds.put(R.id.iv_wenan, 40);
    sViewsWithIds.put(R.id.ll_4, 41);
    sViewsWithIds.put(R.id.rl_kexue, 42);
    sViewsWithIds.put(R.id.iv_kexue, 43);
    sViewsWithIds.put(R.id.rl_weizhi, 44);
    sViewsWithIds.put(R.id.iv_zuowen1, 45);
    sViewsWithIds.put(R.id.rl_jisuanq2i, 46);
    sViewsWithIds.put(R.id.iv_wena2n, 47);
    // 48 is the highest slot, which is why the constructor below asks mapBindings for 49 entries.
    sViewsWithIds.put(R.id.iv_free_bg, 48);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count must exceed the largest slot in sViewsWithIds; adding an id at slot 49 would
    // require 50 here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read in the parent's alphabetical parameter order, not in slot order. For example
    // R.id.iv_free_bg is slot 48 in the table, and bindings[48] is the sixth argument, ivFreeBg.
    // Changing a slot number therefore means editing both the table and the matching index here.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[18]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[19]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[48]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[47]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[35]
        , (android.widget.RelativeLayout) bindings[46]
        , (android.widget.RelativeLayout) bindings[39]
        , (android.widget.RelativeLayout) bindings[42]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[30]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.RelativeLayout) bindings[37]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[44]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // The root occupies slot 0 and is cast to RelativeLayout, so the layout's root element has to
    // be one.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the marker tag the root carried while mapping; setRootTag then stores this binding on
    // the root so lookups from the view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initialiser has set mDirtyFlags to all ones and replaces it with 1,
    // leaving a rebind pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is used; any nonzero value makes hasPendingBindings return true.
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
    // Keeps nothing for any variable id and still reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields were registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views, so a rebind only resets the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
