/*
 * Declares the typed view fields and the bindable view model for the sound-pollution screen, and
 * leaves setViewModel and the binding logic to a subclass. Instances come from the static inflate
 * and bind methods. Each of these resolves against the frag_sound_pollution layout and uses the
 * default binding component when none is passed.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.ui.sound.SoundPollutionViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragSoundPollutionBinding extends ViewDataBinding {
  @NonNull
  public final TextView averagesound;

  @NonNull
  public final TextView currentSpeed;

  @NonNull
  public final TextView currentState;

  @NonNull
  public final FloatingActionButton floatingPlayButton;

  @NonNull
  public final FloatingActionButton floatingReset;

  @NonNull
  public final TextView maxSound;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleAverageSound;

  @NonNull
  public final TextView titleMaxSound;

  @NonNull
  public final TextView titleTime;

  @NonNull
  public final RelativeLayout toolbarSpeed;

  /**
   * Kept here so getViewModel works on the base type; the subclass assigns it in setViewModel.
   */
  @Bindable
  protected SoundPollutionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * Each view argument is stored in the field of the same position, so callers must pass the views
   * in the declared order.
   */
  protected FragSoundPollutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView averagesound, TextView currentSpeed, TextView currentState,
      FloatingActionButton floatingPlayButton, FloatingActionButton floatingReset,
      TextView maxSound, View separator1, View separator2, TextView time,
      TextView titleAverageSound, TextView titleMaxSound, TextView titleTime,
      RelativeLayout toolbarSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averagesound = averagesound;
    this.currentSpeed = currentSpeed;
    this.currentState = currentState;
    this.floatingPlayButton = floatingPlayButton;
    this.floatingReset = floatingReset;
    this.maxSound = maxSound;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.time = time;
    this.titleAverageSound = titleAverageSound;
    this.titleMaxSound = titleMaxSound;
    this.titleTime = titleTime;
    this.toolbarSpeed = toolbarSpeed;
  }

  public abstract void setViewModel(@Nullable SoundPollutionViewModel viewModel);

  @Nullable
  public SoundPollutionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragSoundPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate with DataBindingUtil.getDefaultComponent(), so
    // they match the deprecated overloads when those are given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSoundPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragSoundPollutionBinding>inflateInternal(inflater, R.layout.frag_sound_pollution, root, attachToRoot, component);
  }

  @NonNull
  public static FragSoundPollutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSoundPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with a null parent and no attachment.
    return ViewDataBinding.<FragSoundPollutionBinding>inflateInternal(inflater, R.layout.frag_sound_pollution, null, false, component);
  }

  public static FragSoundPollutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSoundPollutionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a frag_sound_pollution layout, and the cast assumes the binding
    // returned for that layout is of this type.
    return (FragSoundPollutionBinding)bind(component, view, R.layout.frag_sound_pollution);
  }
}
