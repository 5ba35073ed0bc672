/*
 * Wraps the CardView root of item_empty_challenge_card as a plain view binding with no variables:
 * inflate builds the view and bind wraps it.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fenvilio.saveearth.R;

/**
 * View binding for item_empty_challenge_card: the card has fixed texts and no view with an id.
 */
public final class ItemEmptyChallengeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemEmptyChallengeCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyChallengeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyChallengeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root takes layout parameters from parent;
    // it is added afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_challenge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyChallengeCardBinding bind(@NonNull View rootView) {
    // An explicit check, since the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a CardView, or the cast throws ClassCastException.
    return new ItemEmptyChallengeCardBinding((CardView) rootView);
  }
}
