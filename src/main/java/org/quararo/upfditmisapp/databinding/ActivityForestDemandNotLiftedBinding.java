/*
 * Binds the activity_forest_demand_not_lifted layout to typed references for a grid, a progress
 * bar, a scroll view and a text view. inflate builds the tree, optionally attaches it, and passes
 * the root to bind. bind finds four children in order and throws on the first one that is absent.
 * rl1 aliases the RelativeLayout root rather than a child.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quararo.upfditmisapp.R;

public final class ActivityForestDemandNotLiftedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView mGridView;

  @NonNull
  public final ProgressBar myProgressBar;

  /**
   * Refers to the root view itself, so it is always identical to rootView.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textinfo11;

  private ActivityForestDemandNotLiftedBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView mGridView, @NonNull ProgressBar myProgressBar, @NonNull RelativeLayout rl1,
      @NonNull ScrollView scrollView, @NonNull TextView textinfo11) {
    this.rootView = rootView;
    this.mGridView = mGridView;
    this.myProgressBar = myProgressBar;
    this.rl1 = rl1;
    this.scrollView = scrollView;
    this.textinfo11 = textinfo11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root of the bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityForestDemandNotLiftedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes in the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForestDemandNotLiftedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the inflated root, not the parent. The parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_forest_demand_not_lifted, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForestDemandNotLiftedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mGridView;
      // The search covers descendants of rootView, not the root, and gives null when nothing has
      // this id.
      GridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      // Cast rather than looked up, so id is left unchanged, and a non-RelativeLayout root throws
      // ClassCastException.
      RelativeLayout rl1 = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textinfo11;
      TextView textinfo11 = ViewBindings.findChildViewById(rootView, id);
      if (textinfo11 == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new ActivityForestDemandNotLiftedBinding((RelativeLayout) rootView, mGridView,
          myProgressBar, rl1, scrollView, textinfo11);
    }
    // id still holds the first failing id. For example, a missing myProgressBar yields its
    // resource name, and scrollView and textinfo11 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
