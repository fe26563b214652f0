/*
 * Binds the model_species layout to nine final fields. Its RelativeLayout root holds a checkbox, a
 * Material text input layout, an edit text, a grid, a nested RelativeLayout and four text views.
 * inflate builds the layout and calls bind, which looks up each child in a fixed order, starting
 * with EditleftPlants and ending with txtleftPlants. The first null lookup breaks out of the
 * labeled block, and the method throws with that view's resource name; when all views are present,
 * the private constructor stores them. Field names follow the IDs with underscores removed, so
 * checkbox_select becomes checkboxSelect and edt_leftPlants becomes edtLeftPlants.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.quararo.upfditmisapp.R;

public final class ModelSpeciesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeps the capital first letter of its ID, R.id.EditleftPlants, unlike the other fields.
   */
  @NonNull
  public final TextInputLayout EditleftPlants;

  @NonNull
  public final CheckBox checkboxSelect;

  /**
   * Filled from R.id.edt_leftPlants by a lookup separate from EditleftPlants, so both IDs must
   * exist in the layout or bind throws.
   */
  @NonNull
  public final TextInputEditText edtLeftPlants;

  @NonNull
  public final GridLayout gridQrcp9;

  @NonNull
  public final RelativeLayout rlCp1;

  @NonNull
  public final TextView txtPno;

  @NonNull
  public final TextView txtSno;

  @NonNull
  public final TextView txtSpcecies;

  @NonNull
  public final TextView txtleftPlants;

  private ModelSpeciesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout EditleftPlants, @NonNull CheckBox checkboxSelect,
      @NonNull TextInputEditText edtLeftPlants, @NonNull GridLayout gridQrcp9,
      @NonNull RelativeLayout rlCp1, @NonNull TextView txtPno, @NonNull TextView txtSno,
      @NonNull TextView txtSpcecies, @NonNull TextView txtleftPlants) {
    this.rootView = rootView;
    this.EditleftPlants = EditleftPlants;
    this.checkboxSelect = checkboxSelect;
    this.edtLeftPlants = edtLeftPlants;
    this.gridQrcp9 = gridQrcp9;
    this.rlCp1 = rlCp1;
    this.txtPno = txtPno;
    this.txtSno = txtSno;
    this.txtSpcecies = txtSpcecies;
    this.txtleftPlants = txtleftPlants;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSpeciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater returns the root itself;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.model_species, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSpeciesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.EditleftPlants;
      // TextInputLayout and TextInputEditText come from the Material Components library. The views
      // with these IDs must be those classes or subclasses of them, or the assignment throws
      // ClassCastException.
      TextInputLayout EditleftPlants = ViewBindings.findChildViewById(rootView, id);
      if (EditleftPlants == null) {
        break missingId;
      }

      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.edt_leftPlants;
      TextInputEditText edtLeftPlants = ViewBindings.findChildViewById(rootView, id);
      if (edtLeftPlants == null) {
        break missingId;
      }

      id = R.id.grid_qrcp9;
      GridLayout gridQrcp9 = ViewBindings.findChildViewById(rootView, id);
      if (gridQrcp9 == null) {
        break missingId;
      }

      id = R.id.rl_cp1;
      RelativeLayout rlCp1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCp1 == null) {
        break missingId;
      }

      id = R.id.txtPno;
      TextView txtPno = ViewBindings.findChildViewById(rootView, id);
      if (txtPno == null) {
        break missingId;
      }

      id = R.id.txtSno;
      TextView txtSno = ViewBindings.findChildViewById(rootView, id);
      if (txtSno == null) {
        break missingId;
      }

      id = R.id.txtSpcecies;
      TextView txtSpcecies = ViewBindings.findChildViewById(rootView, id);
      if (txtSpcecies == null) {
        break missingId;
      }

      id = R.id.txtleftPlants;
      TextView txtleftPlants = ViewBindings.findChildViewById(rootView, id);
      if (txtleftPlants == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This same rootView object is stored and returned by
      // getRoot.
      return new ModelSpeciesBinding((RelativeLayout) rootView, EditleftPlants, checkboxSelect,
          edtLeftPlants, gridQrcp9, rlCp1, txtPno, txtSno, txtSpcecies, txtleftPlants);
    }
    // Example message: "Missing required view with ID:
    // org.quararo.upfditmisapp:id/checkbox_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
