/*
 * Gives typed, non-null access to the views of the activity_nmsdashboard layout, so callers use
 * fields instead of id lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind can also be called directly on a root inflated elsewhere. bind finds each required
 * view in a fixed order and builds the single immutable instance through the private constructor.
 * If any id is absent, it throws before construction, so all 22 public view fields are set once
 * and never null.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quararo.upfditmisapp.R;

public final class ActivityNmsdashboardBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed through getRoot. bind casts the inflated root to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names drop the underscore of their ids: Aanshik1_D becomes Aanshik1D and card_Aanshik
   * becomes cardAanshik. To find a view in the layout, search by the id used in bind, not by the
   * field name.
   */
  @NonNull
  public final TextView Aanshik1;

  @NonNull
  public final TextView Aanshik1D;

  @NonNull
  public final TextView Comp1;

  @NonNull
  public final TextView Comp1D;

  @NonNull
  public final TextView Pending1;

  @NonNull
  public final TextView Pending1D;

  @NonNull
  public final CardView cardAanshik;

  @NonNull
  public final CardView cardComp;

  @NonNull
  public final CardView cardPending;

  @NonNull
  public final CardView cardQrscan;

  @NonNull
  public final GridLayout gridAanshik;

  @NonNull
  public final GridLayout gridComp;

  @NonNull
  public final GridLayout gridPending;

  @NonNull
  public final GridLayout gridQrscan;

  @NonNull
  public final TextView qr1;

  @NonNull
  public final ImageView qrscan;

  @NonNull
  public final TextView texthdrtotal;

  @NonNull
  public final TextView texthdrtotalD;

  @NonNull
  public final TextView textinfo;

  @NonNull
  public final TextView textinfo1;

  /**
   * This is a LinearLayout, unlike the TextView fields textinfo and textinfo1. Its declared type
   * must match the layout element, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout textinfol;

  @NonNull
  public final TextView textsync;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null. The constructor only stores references.
   */
  private ActivityNmsdashboardBinding(@NonNull RelativeLayout rootView, @NonNull TextView Aanshik1,
      @NonNull TextView Aanshik1D, @NonNull TextView Comp1, @NonNull TextView Comp1D,
      @NonNull TextView Pending1, @NonNull TextView Pending1D, @NonNull CardView cardAanshik,
      @NonNull CardView cardComp, @NonNull CardView cardPending, @NonNull CardView cardQrscan,
      @NonNull GridLayout gridAanshik, @NonNull GridLayout gridComp,
      @NonNull GridLayout gridPending, @NonNull GridLayout gridQrscan, @NonNull TextView qr1,
      @NonNull ImageView qrscan, @NonNull TextView texthdrtotal, @NonNull TextView texthdrtotalD,
      @NonNull TextView textinfo, @NonNull TextView textinfo1, @NonNull LinearLayout textinfol,
      @NonNull TextView textsync) {
    this.rootView = rootView;
    this.Aanshik1 = Aanshik1;
    this.Aanshik1D = Aanshik1D;
    this.Comp1 = Comp1;
    this.Comp1D = Comp1D;
    this.Pending1 = Pending1;
    this.Pending1D = Pending1D;
    this.cardAanshik = cardAanshik;
    this.cardComp = cardComp;
    this.cardPending = cardPending;
    this.cardQrscan = cardQrscan;
    this.gridAanshik = gridAanshik;
    this.gridComp = gridComp;
    this.gridPending = gridPending;
    this.gridQrscan = gridQrscan;
    this.qr1 = qr1;
    this.qrscan = qrscan;
    this.texthdrtotal = texthdrtotal;
    this.texthdrtotalD = texthdrtotalD;
    this.textinfo = textinfo;
    this.textinfo1 = textinfo1;
    this.textinfol = textinfol;
    this.textsync = textsync;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller places it.
   */
  @NonNull
  public static ActivityNmsdashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityNmsdashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. With true, LayoutInflater returns the parent instead of the
    // layout root, and bind would then search and cast the wrong view. Passing the parent still
    // lets it supply the root's layout params.
    View root = inflater.inflate(R.layout.activity_nmsdashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first failure. If Comp1 and textsync are both
   * absent, only Comp1 is reported.
   */
  @NonNull
  public static ActivityNmsdashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.Aanshik1;
      // findChildViewById searches the descendants of rootView but not rootView itself, so views
      // nested inside the cards and grids are found. The typed assignment casts the result, so a
      // view of another type under this id throws ClassCastException here.
      TextView Aanshik1 = ViewBindings.findChildViewById(rootView, id);
      if (Aanshik1 == null) {
        break missingId;
      }

      id = R.id.Aanshik1_D;
      TextView Aanshik1D = ViewBindings.findChildViewById(rootView, id);
      if (Aanshik1D == null) {
        break missingId;
      }

      id = R.id.Comp1;
      TextView Comp1 = ViewBindings.findChildViewById(rootView, id);
      if (Comp1 == null) {
        break missingId;
      }

      id = R.id.Comp1_D;
      TextView Comp1D = ViewBindings.findChildViewById(rootView, id);
      if (Comp1D == null) {
        break missingId;
      }

      id = R.id.Pending1;
      TextView Pending1 = ViewBindings.findChildViewById(rootView, id);
      if (Pending1 == null) {
        break missingId;
      }

      id = R.id.Pending1_D;
      TextView Pending1D = ViewBindings.findChildViewById(rootView, id);
      if (Pending1D == null) {
        break missingId;
      }

      id = R.id.card_Aanshik;
      CardView cardAanshik = ViewBindings.findChildViewById(rootView, id);
      if (cardAanshik == null) {
        break missingId;
      }

      id = R.id.card_Comp;
      CardView cardComp = ViewBindings.findChildViewById(rootView, id);
      if (cardComp == null) {
        break missingId;
      }

      id = R.id.card_Pending;
      CardView cardPending = ViewBindings.findChildViewById(rootView, id);
      if (cardPending == null) {
        break missingId;
      }

      id = R.id.card_qrscan;
      CardView cardQrscan = ViewBindings.findChildViewById(rootView, id);
      if (cardQrscan == null) {
        break missingId;
      }

      id = R.id.grid_Aanshik;
      GridLayout gridAanshik = ViewBindings.findChildViewById(rootView, id);
      if (gridAanshik == null) {
        break missingId;
      }

      id = R.id.grid_Comp;
      GridLayout gridComp = ViewBindings.findChildViewById(rootView, id);
      if (gridComp == null) {
        break missingId;
      }

      id = R.id.grid_Pending;
      GridLayout gridPending = ViewBindings.findChildViewById(rootView, id);
      if (gridPending == null) {
        break missingId;
      }

      id = R.id.grid_qrscan;
      GridLayout gridQrscan = ViewBindings.findChildViewById(rootView, id);
      if (gridQrscan == null) {
        break missingId;
      }

      id = R.id.qr1;
      TextView qr1 = ViewBindings.findChildViewById(rootView, id);
      if (qr1 == null) {
        break missingId;
      }

      id = R.id.qrscan;
      ImageView qrscan = ViewBindings.findChildViewById(rootView, id);
      if (qrscan == null) {
        break missingId;
      }

      id = R.id.texthdrtotal;
      TextView texthdrtotal = ViewBindings.findChildViewById(rootView, id);
      if (texthdrtotal == null) {
        break missingId;
      }

      id = R.id.texthdrtotal_D;
      TextView texthdrtotalD = ViewBindings.findChildViewById(rootView, id);
      if (texthdrtotalD == null) {
        break missingId;
      }

      id = R.id.textinfo;
      TextView textinfo = ViewBindings.findChildViewById(rootView, id);
      if (textinfo == null) {
        break missingId;
      }

      id = R.id.textinfo1;
      TextView textinfo1 = ViewBindings.findChildViewById(rootView, id);
      if (textinfo1 == null) {
        break missingId;
      }

      id = R.id.textinfol;
      LinearLayout textinfol = ViewBindings.findChildViewById(rootView, id);
      if (textinfol == null) {
        break missingId;
      }

      id = R.id.textsync;
      TextView textsync = ViewBindings.findChildViewById(rootView, id);
      if (textsync == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the
      // outermost view is not a RelativeLayout.
      return new ActivityNmsdashboardBinding((RelativeLayout) rootView, Aanshik1, Aanshik1D, Comp1,
          Comp1D, Pending1, Pending1D, cardAanshik, cardComp, cardPending, cardQrscan, gridAanshik,
          gridComp, gridPending, gridQrscan, qr1, qrscan, texthdrtotal, texthdrtotalD, textinfo,
          textinfo1, textinfol, textsync);
    }
    // getResourceName gives the full name, such as "org.quararo.upfditmisapp:id/textsync", so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind need no catch clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
