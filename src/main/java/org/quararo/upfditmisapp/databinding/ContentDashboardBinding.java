/*
 * Binds the dashboard content layout, whose LinearLayout root contains a CardView and an ImageView
 * reached by id. inflate builds the layout and passes its root to bind. bind looks up both views
 * in order and throws on the first one absent, so a returned instance holds both views, and its
 * fields never change after construction.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quararo.upfditmisapp.R;

public final class ContentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final ImageView udhyaan;

  private ContentDashboardBinding(@NonNull LinearLayout rootView, @NonNull CardView card1,
      @NonNull ImageView udhyaan) {
    this.rootView = rootView;
    this.card1 = card1;
    this.udhyaan = udhyaan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attach stays false, so the returned view is the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.content_dashboard, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // card1 is looked up first, so when both views are absent, only card1 appears in the
    // exception.
    missingId: {
      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.udhyaan;
      ImageView udhyaan = ViewBindings.findChildViewById(rootView, id);
      if (udhyaan == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even after both
      // lookups succeeded.
      return new ContentDashboardBinding((LinearLayout) rootView, card1, udhyaan);
    }
    // Only a break reaches this point, and id then holds the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
