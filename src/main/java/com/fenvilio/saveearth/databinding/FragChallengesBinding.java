/*
 * Declares the challenges screen's binding: typed references to its card list, progress bar,
 * toolbar and root RelativeLayout. The layout declares no variables, so there is no view-model
 * field or setter. The static inflate and bind overloads create the binding for
 * R.layout.frag_challenges through ViewDataBinding, the shorter forms passing DataBindingUtil's
 * default component.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvilio.saveearth.R;

public abstract class FragChallengesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final ProgressBar progress;

  /**
   * rootElement is the layout's root view itself, taken from mapping slot 0.
   */
  @NonNull
  public final RelativeLayout rootElement;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  protected FragChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardsList, ProgressBar progress, RelativeLayout rootElement, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsList = cardsList;
    this.progress = progress;
    this.rootElement = rootElement;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to the given container.
    return ViewDataBinding.<FragChallengesBinding>inflateInternal(inflater, R.layout.frag_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static FragChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, the root is not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragChallengesBinding>inflateInternal(inflater, R.layout.frag_challenges, null, false, component);
  }

  public static FragChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the given, already inflated view.
    return (FragChallengesBinding)bind(component, view, R.layout.frag_challenges);
  }
}
