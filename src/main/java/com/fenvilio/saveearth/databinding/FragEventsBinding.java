/*
 * View binding for frag_events that finds an AgendaCalendarView and a Toolbar under a LinearLayout
 * root and exposes them as fields. inflate always inflates detached, adds the root to the parent
 * itself when asked, and then calls bind. bind throws a NullPointerException naming the first view
 * id it cannot find.
 */
package com.fenvilio.saveearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvilio.saveearth.R;
import com.github.tibolte.agendacalendarview.AgendaCalendarView;

public final class FragEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgendaCalendarView agendaCalendarView;

  @NonNull
  public final Toolbar toolbar;

  private FragEventsBinding(@NonNull LinearLayout rootView,
      @NonNull AgendaCalendarView agendaCalendarView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agendaCalendarView = agendaCalendarView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means bind receives the layout's own root rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEventsBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing view for the error message
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.agenda_calendar_view;
      AgendaCalendarView agendaCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (agendaCalendarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragEventsBinding((LinearLayout) rootView, agendaCalendarView, toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
