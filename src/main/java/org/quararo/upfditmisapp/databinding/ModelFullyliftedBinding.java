/*
 * Binds the model_fullylifted layout, a RelativeLayout root with a card, a grid, a nested
 * RelativeLayout and twelve text views, to fifteen final fields. inflate creates the layout and
 * passes its root to bind, which looks up each child in declaration order, from card1 through
 * txtliftedPlants1. The first lookup that returns null ends the labeled block, and the method
 * throws naming that ID. Later views are never searched, so a layout missing several views reports
 * only the earliest. When all are found, the private constructor receives them by position, in the
 * same order as the fields.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quararo.upfditmisapp.R;

public final class ModelFullyliftedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card1;

  /**
   * Filled from R.id.grid_qrcp9; the field name drops the underscore and capitalizes the next
   * letter.
   */
  @NonNull
  public final GridLayout gridQrcp9;

  /**
   * Filled from R.id.rl_cp1.
   */
  @NonNull
  public final RelativeLayout rlCp1;

  @NonNull
  public final TextView txt1;

  /**
   * Filled from R.id.txt1_1, not from an ID named txt11, so a search for this view in the layout
   * must use the underscored form.
   */
  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtDept;

  @NonNull
  public final TextView txtDept1;

  @NonNull
  public final TextView txtMangPlants;

  @NonNull
  public final TextView txtMangPlants1;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtgpnp;

  @NonNull
  public final TextView txtgpnp1;

  @NonNull
  public final TextView txtliftedPlants;

  @NonNull
  public final TextView txtliftedPlants1;

  /**
   * Parameters are positional and most share the TextView type, so swapping two arguments still
   * compiles but stores the wrong views. The argument list in bind must keep the order of these
   * parameters.
   */
  private ModelFullyliftedBinding(@NonNull RelativeLayout rootView, @NonNull CardView card1,
      @NonNull GridLayout gridQrcp9, @NonNull RelativeLayout rlCp1, @NonNull TextView txt1,
      @NonNull TextView txt11, @NonNull TextView txt2, @NonNull TextView txtDept,
      @NonNull TextView txtDept1, @NonNull TextView txtMangPlants, @NonNull TextView txtMangPlants1,
      @NonNull TextView txtStatus, @NonNull TextView txtgpnp, @NonNull TextView txtgpnp1,
      @NonNull TextView txtliftedPlants, @NonNull TextView txtliftedPlants1) {
    this.rootView = rootView;
    this.card1 = card1;
    this.gridQrcp9 = gridQrcp9;
    this.rlCp1 = rlCp1;
    this.txt1 = txt1;
    this.txt11 = txt11;
    this.txt2 = txt2;
    this.txtDept = txtDept;
    this.txtDept1 = txtDept1;
    this.txtMangPlants = txtMangPlants;
    this.txtMangPlants1 = txtMangPlants1;
    this.txtStatus = txtStatus;
    this.txtgpnp = txtgpnp;
    this.txtgpnp1 = txtgpnp1;
    this.txtliftedPlants = txtliftedPlants;
    this.txtliftedPlants1 = txtliftedPlants1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelFullyliftedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelFullyliftedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attachToParent is forced to false. With true it
    // would return parent, and bind would then receive parent instead of the root of this layout.
    View root = inflater.inflate(R.layout.model_fullylifted, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelFullyliftedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card1;
      // card1 is checked first, so if the card is missing, none of the other fourteen lookups run.
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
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

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // The lookup uses R.id.txt1_1 but stores the result as txt11. A failure here is reported
      // with the resource name ending in id/txt1_1.
      id = R.id.txt1_1;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtDept;
      TextView txtDept = ViewBindings.findChildViewById(rootView, id);
      if (txtDept == null) {
        break missingId;
      }

      id = R.id.txtDept1;
      TextView txtDept1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDept1 == null) {
        break missingId;
      }

      id = R.id.txtMangPlants;
      TextView txtMangPlants = ViewBindings.findChildViewById(rootView, id);
      if (txtMangPlants == null) {
        break missingId;
      }

      id = R.id.txtMangPlants1;
      TextView txtMangPlants1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMangPlants1 == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtgpnp;
      TextView txtgpnp = ViewBindings.findChildViewById(rootView, id);
      if (txtgpnp == null) {
        break missingId;
      }

      id = R.id.txtgpnp1;
      TextView txtgpnp1 = ViewBindings.findChildViewById(rootView, id);
      if (txtgpnp1 == null) {
        break missingId;
      }

      id = R.id.txtliftedPlants;
      TextView txtliftedPlants = ViewBindings.findChildViewById(rootView, id);
      if (txtliftedPlants == null) {
        break missingId;
      }

      id = R.id.txtliftedPlants1;
      TextView txtliftedPlants1 = ViewBindings.findChildViewById(rootView, id);
      if (txtliftedPlants1 == null) {
        break missingId;
      }

      return new ModelFullyliftedBinding((RelativeLayout) rootView, card1, gridQrcp9, rlCp1, txt1,
          txt11, txt2, txtDept, txtDept1, txtMangPlants, txtMangPlants1, txtStatus, txtgpnp,
          txtgpnp1, txtliftedPlants, txtliftedPlants1);
    }
    // id holds the ID of the first missing view, for example
    // "org.quararo.upfditmisapp:id/txtStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
