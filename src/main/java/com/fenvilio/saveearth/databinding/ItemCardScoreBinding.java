/*
 * Declares the views of the score card layout and the bindable Card.ScoreCard they show, and
 * leaves setCard to a subclass. The static inflate and bind methods create or attach the binding
 * for R.layout.item_card_score, and the overloads without a component pass the default one.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvilio.saveearth.R;
import com.fenvilio.saveearth.ui.uimodels.Card;

public abstract class ItemCardScoreBinding extends ViewDataBinding {
  // Bindable values
  @Nullable
  @Bindable
  protected Card.ScoreCard mCard;

  // Views
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final LinearLayout myScoreLayout;

  @NonNull
  public final TextView myscore;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView together;

  @NonNull
  public final TextView totalpoints;

  /**
   * The views arrive already located by the subclass, in the order its slot mapping produces. The
   * local field count goes to ViewDataBinding.
   */
  protected ItemCardScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, ImageView imageStar, LinearLayout myScoreLayout, TextView myscore,
      TextView title, TextView together, TextView totalpoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.imageStar = imageStar;
    this.myScoreLayout = myScoreLayout;
    this.myscore = myscore;
    this.title = title;
    this.together = together;
    this.totalpoints = totalpoints;
  }

  /**
   * Implementations are expected to store the card and schedule a rebind. This class only holds
   * the field that getCard returns.
   */
  public abstract void setCard(@Nullable Card.ScoreCard Card);

  @Nullable
  public Card.ScoreCard getCard() {
    return mCard;
  }

  @NonNull
  public static ItemCardScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component, so the two
    // calls build the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_card_score into the optional parent and returns the binding
    // typed as this class.
    return ViewDataBinding.<ItemCardScoreBinding>inflateInternal(inflater, R.layout.item_card_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached, and the caller
    // must add it to a container.
    return ViewDataBinding.<ItemCardScoreBinding>inflateInternal(inflater, R.layout.item_card_score, null, false, component);
  }

  public static ItemCardScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_card_score. The layout id tells
    // ViewDataBinding which binding to build, and the result is cast to this type.
    return (ItemCardScoreBinding)bind(component, view, R.layout.item_card_score);
  }
}
