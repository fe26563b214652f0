/*
 * Binds the model_rpt layout, a CardView root with a sync button and eight text views, to nine
 * final fields. Both inflate overloads route through bind, which can also wrap a view tree
 * inflated elsewhere, provided its root is a CardView. bind searches for the children in the order
 * the fields are declared, areaTextView first and yearTextView last. It throws a
 * NullPointerException naming the first ID it cannot find; otherwise the private constructor
 * stores the views once, so callers read fields instead of repeating lookups.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quararo.upfditmisapp.R;

public final class ModelRptBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView areaTextView;

  /**
   * Typed as Button. A view with this ID that is not a Button fails with ClassCastException in
   * bind, not with the missing-view exception.
   */
  @NonNull
  public final Button btnSync;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView divTextView;

  @NonNull
  public final TextView latTextView;

  @NonNull
  public final TextView pmsTextView;

  @NonNull
  public final TextView rangeTextView;

  @NonNull
  public final TextView siteTextView;

  @NonNull
  public final TextView yearTextView;

  private ModelRptBinding(@NonNull CardView rootView, @NonNull TextView areaTextView,
      @NonNull Button btnSync, @NonNull TextView dateTextView, @NonNull TextView divTextView,
      @NonNull TextView latTextView, @NonNull TextView pmsTextView, @NonNull TextView rangeTextView,
      @NonNull TextView siteTextView, @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.areaTextView = areaTextView;
    this.btnSync = btnSync;
    this.dateTextView = dateTextView;
    this.divTextView = divTextView;
    this.latTextView = latTextView;
    this.pmsTextView = pmsTextView;
    this.rangeTextView = rangeTextView;
    this.siteTextView = siteTextView;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelRptBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater does not apply the root's XML width and height as layout
    // params; use the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelRptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. Attaching happens on the next
    // lines, which throw NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.model_rpt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelRptBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.areaTextView;
      TextView areaTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaTextView == null) {
        break missingId;
      }

      id = R.id.btnSync;
      Button btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.divTextView;
      TextView divTextView = ViewBindings.findChildViewById(rootView, id);
      if (divTextView == null) {
        break missingId;
      }

      id = R.id.latTextView;
      TextView latTextView = ViewBindings.findChildViewById(rootView, id);
      if (latTextView == null) {
        break missingId;
      }

      id = R.id.pmsTextView;
      TextView pmsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pmsTextView == null) {
        break missingId;
      }

      id = R.id.rangeTextView;
      TextView rangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rangeTextView == null) {
        break missingId;
      }

      id = R.id.siteTextView;
      TextView siteTextView = ViewBindings.findChildViewById(rootView, id);
      if (siteTextView == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      TextView yearTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // Arguments follow the order of the constructor's parameters. The TextView arguments are
      // interchangeable to the compiler, so reordering them would silently bind the wrong views.
      return new ModelRptBinding((CardView) rootView, areaTextView, btnSync, dateTextView,
          divTextView, latTextView, pmsTextView, rangeTextView, siteTextView, yearTextView);
    }
    // Produces a name such as "org.quararo.upfditmisapp:id/btnSync" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
