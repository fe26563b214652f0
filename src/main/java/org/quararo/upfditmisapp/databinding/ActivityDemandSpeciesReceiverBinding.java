/*
 * Binds the activity_demand_species_receiver layout to typed view references. inflate builds the
 * tree from the layout resource and can add it to a parent. It then hands the tree's root to bind,
 * which looks up each required child by id and only then calls the private constructor. bind also
 * works on a tree inflated elsewhere. The fields are final, so callers read views straight from
 * them and pass getRoot() to wherever the whole tree belongs. If any child is absent, no object is
 * built and bind throws, naming that child's id.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quararo.upfditmisapp.R;

public final class ActivityDemandSpeciesReceiverBinding implements ViewBinding {
  /**
   * Outermost layout of the tree. bind casts whatever view it receives to this type, so a root of
   * another class fails with ClassCastException before any object exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final GridLayout gridQrcp9;

  @NonNull
  public final TextView imgN1;

  @NonNull
  public final TextView imgN2;

  @NonNull
  public final TextView imgN3;

  @NonNull
  public final TextView imgN4;

  @NonNull
  public final TextView imgN5;

  @NonNull
  public final GridView mGridView;

  @NonNull
  public final ProgressBar myProgressBar;

  /**
   * Holds the same object as rootView. It is taken from the root, not found by id, because the
   * child search never matches the root itself.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView textinfo11;

  private ActivityDemandSpeciesReceiverBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull GridLayout gridQrcp9, @NonNull TextView imgN1,
      @NonNull TextView imgN2, @NonNull TextView imgN3, @NonNull TextView imgN4,
      @NonNull TextView imgN5, @NonNull GridView mGridView, @NonNull ProgressBar myProgressBar,
      @NonNull RelativeLayout rl, @NonNull TextView textinfo11) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.gridQrcp9 = gridQrcp9;
    this.imgN1 = imgN1;
    this.imgN2 = imgN2;
    this.imgN3 = imgN3;
    this.imgN4 = imgN4;
    this.imgN5 = imgN5;
    this.mGridView = mGridView;
    this.myProgressBar = myProgressBar;
    this.rl = rl;
    this.textinfo11 = textinfo11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandSpeciesReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element have nothing to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandSpeciesReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs. The parent is still passed so the root gets layout params suited
    // to it.
    View root = inflater.inflate(R.layout.activity_demand_species_receiver, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandSpeciesReceiverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches beneath rootView and yields null when no descendant has the id.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.grid_qrcp9;
      GridLayout gridQrcp9 = ViewBindings.findChildViewById(rootView, id);
      if (gridQrcp9 == null) {
        break missingId;
      }

      id = R.id.imgN1;
      TextView imgN1 = ViewBindings.findChildViewById(rootView, id);
      if (imgN1 == null) {
        break missingId;
      }

      id = R.id.imgN2;
      TextView imgN2 = ViewBindings.findChildViewById(rootView, id);
      if (imgN2 == null) {
        break missingId;
      }

      id = R.id.imgN3;
      TextView imgN3 = ViewBindings.findChildViewById(rootView, id);
      if (imgN3 == null) {
        break missingId;
      }

      id = R.id.imgN4;
      TextView imgN4 = ViewBindings.findChildViewById(rootView, id);
      if (imgN4 == null) {
        break missingId;
      }

      id = R.id.imgN5;
      TextView imgN5 = ViewBindings.findChildViewById(rootView, id);
      if (imgN5 == null) {
        break missingId;
      }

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

      // No lookup is needed, so id keeps the previous value and no failure can be reported for
      // this field.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.textinfo11;
      TextView textinfo11 = ViewBindings.findChildViewById(rootView, id);
      if (textinfo11 == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned a view.
      return new ActivityDemandSpeciesReceiverBinding((RelativeLayout) rootView, btnSubmit,
          gridQrcp9, imgN1, imgN2, imgN3, imgN4, imgN5, mGridView, myProgressBar, rl, textinfo11);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/name string, so a layout lacking textinfo11 reports that name after the nine
    // earlier lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
