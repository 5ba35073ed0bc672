/*
 * Declares the home cards screen's binding: typed references to the card list, the extended next
 * button and a fragment container, plus the bindable HomeCardsViewModel that feeds the list. A
 * subclass such as FragCardsBindingImpl supplies setViewmodel and the update logic. The static
 * inflate and bind overloads create the binding for R.layout.frag_cards through ViewDataBinding,
 * the shorter forms passing DataBindingUtil's default component.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.ui.home.HomeCardsViewModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final ExtendedFloatingActionButton fabNext;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Null until setViewmodel is called; the subclass reads it on each rebind to reach the card list
   * observable.
   */
  @Bindable
  protected HomeCardsViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable fields the subclass registers listeners on.
   */
  protected FragCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardsList, ExtendedFloatingActionButton fabNext, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsList = cardsList;
    this.fabNext = fabNext;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setViewmodel(@Nullable HomeCardsViewModel viewmodel);

  @Nullable
  public HomeCardsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to the given container.
    return ViewDataBinding.<FragCardsBinding>inflateInternal(inflater, R.layout.frag_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, and the caller adds the root to a container
    // itself.
    return ViewDataBinding.<FragCardsBinding>inflateInternal(inflater, R.layout.frag_cards, null, false, component);
  }

  public static FragCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the given, already inflated view.
    return (FragCardsBinding)bind(component, view, R.layout.frag_cards);
  }
}
