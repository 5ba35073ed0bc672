/*
 * Binds the frag_welcom layout and exposes its imageView6 and textView8 views as final fields; the
 * layout has no data variables. Like the other layout bindings, it can inflate from a
 * LayoutInflater, with or without a parent, or bind to a view already inflated from frag_welcom.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;

public abstract class FragWelcomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView8;

  protected FragWelcomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.textView8 = textView8;
  }

  @NonNull
  public static FragWelcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout params of root are applied to the inflated view, and with attachToRoot true the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragWelcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragWelcomBinding>inflateInternal(inflater, R.layout.frag_welcom, root, attachToRoot, component);
  }

  @NonNull
  public static FragWelcomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragWelcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragWelcomBinding>inflateInternal(inflater, R.layout.frag_welcom, null, false, component);
  }

  /**
   * Expects a view inflated from frag_welcom; the cast relies on the library returning a binding
   * for this layout.
   */
  public static FragWelcomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragWelcomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragWelcomBinding)bind(component, view, R.layout.frag_welcom);
  }
}
