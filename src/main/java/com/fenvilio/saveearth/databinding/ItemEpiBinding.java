/*
 * Base type for the EPI row binding: it holds the six TextViews of item_epi and the bound
 * EpiObject, while the subclass writes the values into them. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_epi, bind wraps a view already inflated from
 * that layout, and the overloads without a component pass DataBindingUtil's default one.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.ui.uimodels.EpiObject;

/**
 * Binding for item_epi: one EPI indicator row, its rank and score now and at baseline, and the
 * verdict on its colour.
 */
public abstract class ItemEpiBinding extends ViewDataBinding {
  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textRankBaseline;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final TextView textScoreBaseline;

  @NonNull
  public final TextView textTitle;

  /**
   * Set through setEpi, which also marks it dirty and schedules a rebind; assigning the field
   * directly would not refresh the views.
   */
  @Bindable
  protected EpiObject mEpi;

  /**
   * _localFieldCount is the number of observables the subclass watches; the EPI row passes 0.
   */
  protected ItemEpiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textRank, TextView textRankBaseline, TextView textResult, TextView textScore,
      TextView textScoreBaseline, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textRank = textRank;
    this.textRankBaseline = textRankBaseline;
    this.textResult = textResult;
    this.textScore = textScore;
    this.textScoreBaseline = textScoreBaseline;
    this.textTitle = textTitle;
  }

  public abstract void setEpi(@Nullable EpiObject epi);

  @Nullable
  public EpiObject getEpi() {
    return mEpi;
  }

  @NonNull
  public static ItemEpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpiBinding>inflateInternal(inflater, R.layout.item_epi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout parameters from the XML root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEpiBinding>inflateInternal(inflater, R.layout.item_epi, null, false, component);
  }

  public static ItemEpiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_epi layout, since the result is cast to this type.
    return (ItemEpiBinding)bind(component, view, R.layout.item_epi);
  }
}
