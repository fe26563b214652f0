/*
 * Binds the working plan report layout, which has a grid, a progress bar and the RelativeLayout
 * root. inflate builds the layout and passes its root to bind. bind resolves the two children and
 * throws on the first one missing, so a returned instance never holds null.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quararo.upfditmisapp.R;

public final class ActivityWorkingplanamreportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView mGridView;

  @NonNull
  public final ProgressBar myProgressBar;

  /**
   * This is the same object as rootView. It is exposed again under this name, and bind fills it
   * from the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rl;

  private ActivityWorkingplanamreportBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView mGridView, @NonNull ProgressBar myProgressBar,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.mGridView = mGridView;
    this.myProgressBar = myProgressBar;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkingplanamreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkingplanamreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params to the root, while attaching is done separately so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_workingplanamreport, parent, false);
    if (attachToParent) {
      // When attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkingplanamreportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // mGridView is checked before myProgressBar, so if both are missing, the message names only
    // mGridView.
    missingId: {
      id = R.id.mGridView;
      GridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      // The root itself serves as this field, and a root of another type fails at this cast with
      // ClassCastException.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new ActivityWorkingplanamreportBinding((RelativeLayout) rootView, mGridView,
          myProgressBar, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
