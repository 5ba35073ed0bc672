/*
 * Declares the views of the challenge card layout and the bindable Card.ChallengeCard they
 * present, and leaves setCard to a subclass. The constructor stores eight views supplied in a
 * fixed order, including a ChallengeStepsView and a plain View used as a colour area. The static
 * inflate and bind methods create the binding for R.layout.item_challenge_card from a
 * LayoutInflater or wrap an existing view. The overloads without a component pass
 * DataBindingUtil's default.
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
import com.fenvilio.saveearth.ui.uimodels.Card;
import com.fenvilio.saveearth.utils.ChallengeStepsView;

public abstract class ItemChallengeCardBinding extends ViewDataBinding {
  // Bindable values
  @Nullable
  @Bindable
  protected Card.ChallengeCard mCard;

  // Views
  @NonNull
  public final TextView challengeDescription;

  @NonNull
  public final ImageView challengeImage;

  @NonNull
  public final TextView challengePoints;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final ImageView imageView3;

  /**
   * Typed as a plain View rather than an image or text view, so callers can use only the base View
   * methods on it.
   */
  @NonNull
  public final View imgColor;

  /**
   * A custom view from the utils package. Through this field its own methods are reachable without
   * a cast.
   */
  @NonNull
  public final ChallengeStepsView stepsLayout;

  @NonNull
  public final TextView textView6;

  /**
   * The parameters are in alphabetical order, and a subclass must pass its located views in
   * exactly this sequence.
   */
  protected ItemChallengeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView challengeDescription, ImageView challengeImage, TextView challengePoints,
      TextView challengeTitle, ImageView imageView3, View imgColor, ChallengeStepsView stepsLayout,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeDescription = challengeDescription;
    this.challengeImage = challengeImage;
    this.challengePoints = challengePoints;
    this.challengeTitle = challengeTitle;
    this.imageView3 = imageView3;
    this.imgColor = imgColor;
    this.stepsLayout = stepsLayout;
    this.textView6 = textView6;
  }

  /**
   * The subclass decides how a new card is stored and when the views are refreshed. getCard
   * returns the stored field.
   */
  public abstract void setCard(@Nullable Card.ChallengeCard Card);

  @Nullable
  public Card.ChallengeCard getCard() {
    return mCard;
  }

  @NonNull
  public static ItemChallengeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_challenge_card, attaching it to the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemChallengeCardBinding>inflateInternal(inflater, R.layout.item_challenge_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached for the caller to place.
    return ViewDataBinding.<ItemChallengeCardBinding>inflateInternal(inflater, R.layout.item_challenge_card, null, false, component);
  }

  public static ItemChallengeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id directs ViewDataBinding to build the binding for item_challenge_card around
    // the given view, and the result is cast to this type.
    return (ItemChallengeCardBinding)bind(component, view, R.layout.item_challenge_card);
  }
}
