/*
 * Holds typed references to the views of the frag_details_challange layout, together with the
 * ChallengedetailsViewModel bound to it. Callers get an instance from a static inflate method,
 * which builds the view tree from that layout, or from bind, which wraps a view that is already
 * inflated. The overloads without a component argument fetch DataBindingUtil's default component
 * and pass it to a deprecated overload that takes it explicitly. The constructor only stores the
 * views it receives, so the view model stays null until setViewmodel is called.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.ui.challenges.details.ChallengedetailsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract, so every instance is a subclass, and that subclass supplies setViewmodel.
 */
public abstract class FragDetailsChallangeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final RelativeLayout text1Rl;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RelativeLayout text2Rl;

  @NonNull
  public final TextView text3;

  @NonNull
  public final RelativeLayout text3Rl;

  @NonNull
  public final TextView text4;

  @NonNull
  public final RelativeLayout text4Rl;

  @NonNull
  public final TextView text5;

  @NonNull
  public final RelativeLayout text5Rl;

  @NonNull
  public final TextView text6;

  @NonNull
  public final RelativeLayout text6Rl;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view;

  @Bindable
  protected ChallengedetailsViewModel mViewmodel;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores each view
   * in parameter order. Many parameters share a type, such as text1 and textView as TextView, so
   * swapping two arguments still compiles but binds the wrong view.
   */
  protected FragDetailsChallangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, FloatingActionButton floatingActionButton, ImageView imageCancel,
      ImageView imageShare, ImageView imageView, ImageView imageView2, ImageView left,
      LinearLayout linearLayout, LinearLayout linearProgress, NestedScrollView nestedScrollView,
      TextView text1, RelativeLayout text1Rl, TextView text2, RelativeLayout text2Rl, TextView text3,
      RelativeLayout text3Rl, TextView text4, RelativeLayout text4Rl, TextView text5,
      RelativeLayout text5Rl, TextView text6, RelativeLayout text6Rl, TextView textView,
      TextView textView10, TextView textView13, TextView textView14, TextView textView20,
      TextView textView21, TextView textView22, TextView textView3, TextView textView4,
      TextView textView5, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.floatingActionButton = floatingActionButton;
    this.imageCancel = imageCancel;
    this.imageShare = imageShare;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.left = left;
    this.linearLayout = linearLayout;
    this.linearProgress = linearProgress;
    this.nestedScrollView = nestedScrollView;
    this.text1 = text1;
    this.text1Rl = text1Rl;
    this.text2 = text2;
    this.text2Rl = text2Rl;
    this.text3 = text3;
    this.text3Rl = text3Rl;
    this.text4 = text4;
    this.text4Rl = text4Rl;
    this.text5 = text5;
    this.text5Rl = text5Rl;
    this.text6 = text6;
    this.text6Rl = text6Rl;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.view = view;
  }

  /**
   * Accepts null, which clears the view model that the layout's expressions read.
   */
  public abstract void setViewmodel(@Nullable ChallengedetailsViewModel viewmodel);

  @Nullable
  public ChallengedetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragDetailsChallangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragDetailsChallangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragDetailsChallangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragDetailsChallangeBinding>inflateInternal(inflater, R.layout.frag_details_challange, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragDetailsChallangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragDetailsChallangeBinding>inflateInternal(inflater, R.layout.frag_details_challange, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, so view should be the root of a
   * frag_details_challange inflation.
   */
  public static FragDetailsChallangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragDetailsChallangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragDetailsChallangeBinding)bind(component, view, R.layout.frag_details_challange);
  }
}
