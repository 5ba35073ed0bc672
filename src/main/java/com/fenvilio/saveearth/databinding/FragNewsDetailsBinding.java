/*
 * Declares the binding type for frag_news_details: five views, the viewModel variable and static
 * factories for the layout. The views are final and set once by the constructor. The overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component.
 * Those hand the fixed layout id to the data binding library.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.ui.news.details.NewsDetailsViewModel;

/**
 * Binding for frag_news_details: the article's image, title, summary and text, and the toolbar.
 */
public abstract class FragNewsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView myWabView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected NewsDetailsViewModel mViewModel;

  /**
   * The concrete binding must pass the views in this parameter order; swapping two of the
   * TextViews would still compile but put text in the wrong view.
   */
  protected FragNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, TextView myWabView, TextView textView2, TextView textView7,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.myWabView = myWabView;
    this.textView2 = textView2;
    this.textView7 = textView7;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here; getViewModel below only reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable NewsDetailsViewModel viewModel);

  @Nullable
  public NewsDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component supplies custom binding adapters; the overloads without one pass the default.
   */
  @NonNull
  @Deprecated
  public static FragNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragNewsDetailsBinding>inflateInternal(inflater, R.layout.frag_news_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FragNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragNewsDetailsBinding>inflateInternal(inflater, R.layout.frag_news_details, null, false, component);
  }

  /**
   * The view must come from frag_news_details, since the layout id passed on is fixed.
   */
  public static FragNewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragNewsDetailsBinding)bind(component, view, R.layout.frag_news_details);
  }
}
