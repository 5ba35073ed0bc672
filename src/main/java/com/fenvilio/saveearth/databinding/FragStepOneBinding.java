/*
 * Binds the frag_step_one layout. The three public fields hold its image slider and two text
 * views. The static inflate and bind factories turn either a LayoutInflater or an already inflated
 * view into an instance, and the data binding library picks the concrete type from the layout id.
 * The shorter overloads fall back to DataBindingUtil.getDefaultComponent(), which is null when no
 * default component was set.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;
import com.smarteist.autoimageslider.SliderLayout;

public abstract class FragStepOneBinding extends ViewDataBinding {
  @NonNull
  public final SliderLayout imageSlider;

  @NonNull
  public final TextView msgDesc;

  @NonNull
  public final TextView titleStep;

  /**
   * Subclasses pass in the views they already found in the inflated hierarchy; the fields are
   * final, so these views stay fixed for the life of the binding.
   */
  protected FragStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderLayout imageSlider, TextView msgDesc, TextView titleStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.msgDesc = msgDesc;
    this.titleStep = titleStep;
  }

  @NonNull
  public static FragStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragStepOneBinding>inflateInternal(inflater, R.layout.frag_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params of the root element are not applied and the
    // caller must attach the view itself.
    return ViewDataBinding.<FragStepOneBinding>inflateInternal(inflater, R.layout.frag_step_one, null, false, component);
  }

  public static FragStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragStepOneBinding)bind(component, view, R.layout.frag_step_one);
  }
}
