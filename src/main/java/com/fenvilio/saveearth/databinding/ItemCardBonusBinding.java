/*
 * Binding contract for item_card_bonus, a card that shows a billing product through price, image
 * and title views plus one bindable SkuDetails variable. setBonus comes from the implementation:
 * it stores the product in mBonus and schedules a rebind that fills the views from it. getBonus
 * returns the last value set, which is null until then. The static factories select the
 * implementation from the item_card_bonus layout id.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;
import com.android.billingclient.api.SkuDetails;

public abstract class ItemCardBonusBinding extends ViewDataBinding {
  @NonNull
  public final TextView Price;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView title;

  /**
   * Null until setBonus is called; while it stays null, the views receive a null price and a null
   * sku.
   */
  @Bindable
  protected SkuDetails mBonus;

  protected ItemCardBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Price, ImageView cardImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Price = Price;
    this.cardImage = cardImage;
    this.title = title;
  }

  public abstract void setBonus(@Nullable SkuDetails bonus);

  @Nullable
  public SkuDetails getBonus() {
    return mBonus;
  }

  @NonNull
  public static ItemCardBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardBonusBinding>inflateInternal(inflater, R.layout.item_card_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout params are not applied, and the caller attaches the view.
    return ViewDataBinding.<ItemCardBonusBinding>inflateInternal(inflater, R.layout.item_card_bonus, null, false, component);
  }

  public static ItemCardBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardBonusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardBonusBinding)bind(component, view, R.layout.item_card_bonus);
  }
}
