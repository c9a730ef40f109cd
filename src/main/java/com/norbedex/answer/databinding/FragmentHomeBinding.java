/*
 * Declares typed, final references to the 48 views with ids in the fragment_home layout and the
 * static ways to get a binding for it. Callers use inflate when creating the view tree and bind
 * when one already exists. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * passes the layout id to ViewDataBinding. The subclass FragmentHomeBindingImpl fills every field
 * once through the protected constructor here.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbedex.answer.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * banner and banner1 are the only FrameLayout fields; both arrive as the first two constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final FrameLayout banner1;

  /**
   * cvHot and cvMore are androidx CardView rather than framework widgets, so this class depends on
   * the cardview library being present.
   */
  @NonNull
  public final CardView cvHot;

  @NonNull
  public final CardView cvMore;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivFreeBg;

  @NonNull
  public final ImageView ivGuanJi;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final ImageView ivKexue;

  @NonNull
  public final ImageView ivMuYu;

  @NonNull
  public final ImageView ivPyq;

  @NonNull
  public final ImageView ivTongZhi;

  @NonNull
  public final ImageView ivWena2n;

  @NonNull
  public final ImageView ivWenan;

  @NonNull
  public final ImageView ivXuNi;

  @NonNull
  public final ImageView ivZhang;

  @NonNull
  public final ImageView ivZhuang;

  @NonNull
  public final ImageView ivZhuangBi;

  @NonNull
  public final ImageView ivZuowen;

  @NonNull
  public final ImageView ivZuowen1;

  /**
   * ll1 to ll4 and llOne are the five LinearLayout fields; llOne sorts after the digit-named ones,
   * which fixes its place among the constructor parameters.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlGuanJi;

  @NonNull
  public final RelativeLayout rlJianTao;

  @NonNull
  public final RelativeLayout rlJisuanq2i;

  @NonNull
  public final RelativeLayout rlJisuanqi;

  @NonNull
  public final RelativeLayout rlKexue;

  @NonNull
  public final RelativeLayout rlMuYu;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPyq;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlTongZhi;

  @NonNull
  public final RelativeLayout rlTouPing;

  /**
   * Despite the rl prefix shared with the RelativeLayout fields, rlVipBg is a CardView, so casting
   * or assigning it to RelativeLayout will not compile.
   */
  @NonNull
  public final CardView rlVipBg;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final RelativeLayout rlWeizhi;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlZhuanLing;

  @NonNull
  public final RelativeLayout rlZhuanZhang;

  @NonNull
  public final RelativeLayout rlZhuang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTypeVip;

  @NonNull
  public final TextView tvVip;

  /**
   * Parameters follow the alphabetical order of the field names, not the slot order in which the
   * subclass finds the views. Most parameters share a type, so swapping two of them would still
   * compile but would bind the wrong view to a field. Any added field must be inserted here and in
   * the subclass's super call at the same position.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, FrameLayout banner1, CardView cvHot,
      CardView cvMore, ImageView ivBook, ImageView ivFreeBg, ImageView ivGuanJi, ImageView ivHead,
      ImageView ivJian, ImageView ivKexue, ImageView ivMuYu, ImageView ivPyq, ImageView ivTongZhi,
      ImageView ivWena2n, ImageView ivWenan, ImageView ivXuNi, ImageView ivZhang, ImageView ivZhuang,
      ImageView ivZhuangBi, ImageView ivZuowen, ImageView ivZuowen1, LinearLayout ll1,
      LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, LinearLayout llOne,
      RelativeLayout rlBook, RelativeLayout rlGuanJi, RelativeLayout rlJianTao,
      RelativeLayout rlJisuanq2i, RelativeLayout rlJisuanqi, RelativeLayout rlKexue,
      RelativeLayout rlMuYu, RelativeLayout rlPhone, RelativeLayout rlPyq, RelativeLayout rlQq,
      RelativeLayout rlTongZhi, RelativeLayout rlTouPing, CardView rlVipBg,
      RelativeLayout rlWallet, RelativeLayout rlWeizhi, RelativeLayout rlWx,
      RelativeLayout rlZhuanLing, RelativeLayout rlZhuanZhang, RelativeLayout rlZhuang,
      TextView tvName, TextView tvTypeVip, TextView tvVip) {
    // _localFieldCount sizes the base class's table of observed fields; FragmentHomeBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.banner1 = banner1;
    this.cvHot = cvHot;
    this.cvMore = cvMore;
    this.ivBook = ivBook;
    this.ivFreeBg = ivFreeBg;
    this.ivGuanJi = ivGuanJi;
    this.ivHead = ivHead;
    this.ivJian = ivJian;
    this.ivKexue = ivKexue;
    this.ivMuYu = ivMuYu;
    this.ivPyq = ivPyq;
    this.ivTongZhi = ivTongZhi;
    this.ivWena2n = ivWena2n;
    this.ivWenan = ivWenan;
    this.ivXuNi = ivXuNi;
    this.ivZhang = ivZhang;
    this.ivZhuang = ivZhuang;
    this.ivZhuangBi = ivZhuangBi;
    this.ivZuowen = ivZuowen;
    this.ivZuowen1 = ivZuowen1;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llOne = llOne;
    this.rlBook = rlBook;
    this.rlGuanJi = rlGuanJi;
    this.rlJianTao = rlJianTao;
    this.rlJisuanq2i = rlJisuanq2i;
    this.rlJisuanqi = rlJisuanqi;
    this.rlKexue = rlKexue;
    this.rlMuYu = rlMuYu;
    this.rlPhone = rlPhone;
    this.rlPyq = rlPyq;
    this.rlQq = rlQq;
    this.rlTongZhi = rlTongZhi;
    this.rlTouPing = rlTouPing;
    this.rlVipBg = rlVipBg;
    this.rlWallet = rlWallet;
    this.rlWeizhi = rlWeizhi;
    this.rlWx = rlWx;
    this.rlZhuanLing = rlZhuanLing;
    this.rlZhuanZhang = rlZhuanZhang;
    this.rlZhuang = rlZhuang;
    this.tvName = tvName;
    this.tvTypeVip = tvTypeVip;
    this.tvVip = tvVip;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves the default component and delegates, so this gives the same result as calling the
    // four-argument form with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent; false uses parent only for layout
    // parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by layout id before this cast, so view must be the root of a
    // fragment_home inflation.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
