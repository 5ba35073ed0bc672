/*
 * Defines the binding type for the presentation layout, exposing a Next button and a bindable
 * HomeCardsViewModel that subclasses must set. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.activity_presentation. The shorter overloads fill in
 * DataBindingUtil's default component. The concrete binding returned comes from data binding's
 * lookup for that layout id, and the result is cast to this type.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.ui.home.HomeCardsViewModel;

public abstract class ActivityPresentationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @Bindable
  protected HomeCardsViewModel mViewmodel;

  protected ActivityPresentationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  public abstract void setViewmodel(@Nullable HomeCardsViewModel viewmodel);

  @Nullable
  public HomeCardsViewModel getViewmodel() {
    // Returns null until a view model has been set through setViewmodel or setVariable.
    return mViewmodel;
  }

  @NonNull
  public static ActivityPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPresentationBinding)ViewDataBinding.<ActivityPresentationBinding>inflateInternal(inflater, R.layout.activity_presentation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is not attached anywhere.
    return (ActivityPresentationBinding)ViewDataBinding.<ActivityPresentationBinding>inflateInternal(inflater, R.layout.activity_presentation, null, false, component);
  }

  public static ActivityPresentationBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which is null unless the app installed
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPresentationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPresentationBinding)bind(component, view, R.layout.activity_presentation);
  }
}
