/*
 * Declares the binding type for frag_news: its two views, the viewmodel variable and static
 * factories that inflate the layout or bind an inflated one. The views are final and set once by
 * the constructor. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component. Those hand the fixed layout id to the data binding library,
 * which returns the concrete binding.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.ui.news.NewsListViewModel;

/**
 * Binding for frag_news: the news list, filled from the view model's observable list, and the
 * toolbar.
 */
public abstract class FragNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected NewsListViewModel mViewmodel;

  /**
   * The concrete binding passes the views it found, in this order, and its count of observed
   * fields.
   */
  protected FragNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView newsList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsList = newsList;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here; getViewmodel only reads mViewmodel back.
   */
  public abstract void setViewmodel(@Nullable NewsListViewModel viewmodel);

  @Nullable
  public NewsListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; the tree is not added to it.
   */
  @NonNull
  public static FragNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component supplies custom binding adapters; the overloads without one pass the default.
   */
  @NonNull
  @Deprecated
  public static FragNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragNewsBinding>inflateInternal(inflater, R.layout.frag_news, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container.
   */
  @NonNull
  public static FragNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragNewsBinding>inflateInternal(inflater, R.layout.frag_news, null, false, component);
  }

  /**
   * The view must come from frag_news, since the layout id passed on is fixed.
   */
  public static FragNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragNewsBinding)bind(component, view, R.layout.frag_news);
  }
}
