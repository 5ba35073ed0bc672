/*
 * Declares the title and image views of the social media card and the bindable SocialMedia they
 * display, and leaves setSocialMedia to a subclass. The static inflate and bind overloads create
 * or attach the binding for R.layout.item_card_social_media, and the forms without a component use
 * the default one.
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
import com.fenvilio.saveearth.ui.socialmedia.SocialMedia;

public abstract class ItemCardSocialMediaBinding extends ViewDataBinding {
  // Bindable values
  @Nullable
  @Bindable
  protected SocialMedia mSocialMedia;

  // Views
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView title;

  /**
   * Receives the two exposed views already located by the subclass. The local field count is
   * passed on to ViewDataBinding.
   */
  protected ItemCardSocialMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.title = title;
  }

  /**
   * The subclass stores the value and requests a rebind. getSocialMedia returns that stored field.
   */
  public abstract void setSocialMedia(@Nullable SocialMedia SocialMedia);

  @Nullable
  public SocialMedia getSocialMedia() {
    return mSocialMedia;
  }

  @NonNull
  public static ItemCardSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_card_social_media into the optional parent and returns the binding typed as
    // this class.
    return ViewDataBinding.<ItemCardSocialMediaBinding>inflateInternal(inflater, R.layout.item_card_social_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller attaches the returned root view
    // itself.
    return ViewDataBinding.<ItemCardSocialMediaBinding>inflateInternal(inflater, R.layout.item_card_social_media, null, false, component);
  }

  public static ItemCardSocialMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardSocialMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from item_card_social_media and casts it to
    // this type.
    return (ItemCardSocialMediaBinding)bind(component, view, R.layout.item_card_social_media);
  }
}
