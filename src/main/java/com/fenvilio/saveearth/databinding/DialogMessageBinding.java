/*
 * View binding for the message dialog layout. It holds the root ConstraintLayout, the dialog
 * image, two plain views (imageLayout and separator3), two text buttons, and the title and
 * description texts. inflate builds the layout and passes its root to bind. bind looks up the
 * seven children in a fixed order and returns the binding only when all are found; otherwise it
 * throws, naming the first missing id.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvilio.saveearth.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDialog;

  /**
   * Typed as a plain View, so bind accepts any view class under this id; the same holds for
   * separator3.
   */
  @NonNull
  public final View imageLayout;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView textBtnCancle;

  @NonNull
  public final TextView textBtnOk;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private DialogMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageDialog,
      @NonNull View imageLayout, @NonNull View separator3, @NonNull TextView textBtnCancle,
      @NonNull TextView textBtnOk, @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageDialog = imageDialog;
    this.imageLayout = imageLayout;
    this.separator3 = separator3;
    this.textBtnCancle = textBtnCancle;
    this.textBtnOk = textBtnOk;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. When attachToParent is true the root is
    // added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is imageDialog, imageLayout, separator3, textBtnCancle, textBtnOk, textDesc,
    // textTitle. If both textBtnOk and textTitle are missing, only textBtnOk is reported, because
    // the search stops at the first failure.
    missingId: {
      id = R.id.imageDialog;
      ImageView imageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDialog == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.textBtnCancle;
      TextView textBtnCancle = ViewBindings.findChildViewById(rootView, id);
      if (textBtnCancle == null) {
        break missingId;
      }

      id = R.id.textBtnOk;
      TextView textBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (textBtnOk == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogMessageBinding((ConstraintLayout) rootView, imageDialog, imageLayout,
          separator3, textBtnCancle, textBtnOk, textDesc, textTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This
    // requires the id to exist in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
