/*
 * Declares the bonus screen's binding: typed references to its product list, description text,
 * loading bar and toolbar, plus the bindable view-model variable that drives them. A subclass such
 * as FragBonusBindingImpl supplies setViewModel and the update logic. The static inflate and bind
 * overloads create the binding for R.layout.frag_bonus through ViewDataBinding, with the shorter
 * forms filling in DataBindingUtil's default component.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.ui.bonus.BonusViewModel;

public abstract class FragBonusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bonusList;

  @NonNull
  public final TextView description;

  @NonNull
  public final ProgressBar loadProducts;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Current view model, null until setViewModel is called; the subclass reads it on each rebind to
   * reach the loading flag and product list observables.
   */
  @Bindable
  protected BonusViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners on.
   */
  protected FragBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bonusList, TextView description, ProgressBar loadProducts, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusList = bonusList;
    this.description = description;
    this.loadProducts = loadProducts;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BonusViewModel viewModel);

  @Nullable
  public BonusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true the
    // new root is added to the given container.
    return ViewDataBinding.<FragBonusBinding>inflateInternal(inflater, R.layout.frag_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static FragBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragBonusBinding>inflateInternal(inflater, R.layout.frag_bonus, null, false, component);
  }

  public static FragBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id selects which binding class is built for it.
    return (FragBonusBinding)bind(component, view, R.layout.frag_bonus);
  }
}
