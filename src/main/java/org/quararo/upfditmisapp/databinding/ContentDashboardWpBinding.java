/*
 * Wraps the content_dashboard_wp layout, whose root is a LinearLayout, and holds typed references
 * to its three buttons and one text view. Either inflate overload builds the view tree and hands
 * its root to bind. bind can also be called on a view tree inflated elsewhere. It looks up each
 * child by ID in a fixed order and passes them to the private constructor, which stores them in
 * final fields, so the lookups run once per binding instance rather than on each access.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quararo.upfditmisapp.R;

public final class ContentDashboardWpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGeoTagged;

  @NonNull
  public final Button btnOffReport;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final TextView textView;

  private ContentDashboardWpBinding(@NonNull LinearLayout rootView, @NonNull Button btnGeoTagged,
      @NonNull Button btnOffReport, @NonNull Button btnReport, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnGeoTagged = btnGeoTagged;
    this.btnOffReport = btnOffReport;
    this.btnReport = btnReport;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashboardWpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater does not turn the root's XML width and height
    // attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardWpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // parent. Parent is still passed so the root gets layout params that suit it. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.content_dashboard_wp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashboardWpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnGeoTagged;
      Button btnGeoTagged = ViewBindings.findChildViewById(rootView, id);
      if (btnGeoTagged == null) {
        break missingId;
      }

      id = R.id.btnOffReport;
      Button btnOffReport = ViewBindings.findChildViewById(rootView, id);
      if (btnOffReport == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given the root of another layout.
      return new ContentDashboardWpBinding((LinearLayout) rootView, btnGeoTagged, btnOffReport,
          btnReport, textView);
    }
    // This line is reached only through a break, so id holds the missing view's ID.
    // getResourceName returns a form like "org.quararo.upfditmisapp:id/btnReport".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
