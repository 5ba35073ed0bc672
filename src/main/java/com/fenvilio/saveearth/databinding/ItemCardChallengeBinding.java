/*
 * Binding contract for item_card_challenge. It exposes four views (the card image, the title,
 * stateImage, and imgColor, which is typed only as a plain View) plus one bindable ChallengeEntity
 * variable. The implementation of setChallenge stores the entity in mChallenge and schedules the
 * rebind that fills the views. getChallenge returns the last value set, or null before that. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component overloads.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.data.local.ChallengeEntity;

public abstract class ItemCardChallengeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  /**
   * Declared as View rather than a subclass, so without a cast only View methods are available on
   * it.
   */
  @NonNull
  public final View imgColor;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView title;

  @Bindable
  protected ChallengeEntity mChallenge;

  /**
   * Views arrive in the order cardImage, imgColor, stateImage, title; implementations must keep
   * that order, since the types alone cannot tell the two image views apart.
   */
  protected ItemCardChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, View imgColor, ImageView stateImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.imgColor = imgColor;
    this.stateImage = stateImage;
    this.title = title;
  }

  public abstract void setChallenge(@Nullable ChallengeEntity challenge);

  @Nullable
  public ChallengeEntity getChallenge() {
    return mChallenge;
  }

  @NonNull
  public static ItemCardChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardChallengeBinding>inflateInternal(inflater, R.layout.item_card_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardChallengeBinding>inflateInternal(inflater, R.layout.item_card_challenge, null, false, component);
  }

  public static ItemCardChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardChallengeBinding)bind(component, view, R.layout.item_card_challenge);
  }
}
