/*
 * Gives typed access to the views of the activity_demand_received_details layout, so callers reach
 * each widget without their own lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from the layout resource, bind finds every required
 * child by id, and the constructor stores the results in public final fields that never change
 * afterwards. If any child is absent, bind stops at the first one in its lookup order and throws a
 * NullPointerException naming that id, so it never returns a partly filled binding. The root must
 * be a RelativeLayout, which getRoot returns.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.quararo.upfditmisapp.R;

/**
 * Each instance covers exactly one inflated tree. A new tree needs a new bind call, because none
 * of the fields can be reassigned.
 */
public final class ActivityDemandReceivedDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. That method's covariant return type lets
   * callers use RelativeLayout methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the TextInputLayout for the receiver mobile entry. The TextInputEditText is the
   * separate field edtReceiverMobile, looked up under its own id, and the two names differ only in
   * case and prefix, so pick between them by type.
   */
  @NonNull
  public final TextInputLayout EditReceiverMobile;

  /**
   * Same pairing as the field above: this is a TextInputLayout, while edtReceiverName holds the
   * TextInputEditText.
   */
  @NonNull
  public final TextInputLayout EditReceiverName;

  @NonNull
  public final TextView block;

  @NonNull
  public final TextView blockName;

  @NonNull
  public final CardView cardCp1;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final TextView deliveryDate1;

  @NonNull
  public final TextView demandNo;

  @NonNull
  public final TextView deptname;

  @NonNull
  public final TextView deptname1;

  @NonNull
  public final TextView district;

  /**
   * getText() on this edit field is declared nullable, so check the result before turning it into
   * a string or parsing a number from it.
   */
  @NonNull
  public final TextInputEditText edtReceiverMobile;

  @NonNull
  public final TextInputEditText edtReceiverName;

  @NonNull
  public final TextView gpnp;

  @NonNull
  public final TextView gpnpName;

  @NonNull
  public final GridLayout gridQrcp1;

  /**
   * Declared as LinearLayout, although most grid_qrcp fields are GridLayout. Code that handles all
   * grid_qrcp views alike must use a common supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayout gridQrcp10;

  @NonNull
  public final GridLayout gridQrcp2;

  @NonNull
  public final GridLayout gridQrcp3;

  @NonNull
  public final GridLayout gridQrcp4;

  @NonNull
  public final GridLayout gridQrcp5;

  @NonNull
  public final GridLayout gridQrcp6;

  @NonNull
  public final GridLayout gridQrcp7;

  /**
   * Like gridQrcp10, this is a LinearLayout, not a GridLayout, so GridLayout-specific calls do not
   * compile on it.
   */
  @NonNull
  public final LinearLayout gridQrcp8;

  @NonNull
  public final GridLayout gridQrcp9;

  @NonNull
  public final GridLayout gridQrcp91;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView imgN1;

  @NonNull
  public final TextView imgN11;

  @NonNull
  public final TextView imgN2;

  @NonNull
  public final TextView imgN22;

  @NonNull
  public final TextView imgN3;

  @NonNull
  public final TextView imgN33;

  @NonNull
  public final TextView imgN44;

  /**
   * bind only finds this GridView and sets nothing on it. Its items appear only after a caller
   * attaches an adapter.
   */
  @NonNull
  public final GridView mGridView;

  @NonNull
  public final TextView nurseryName;

  @NonNull
  public final TextView nurseryName1;

  @NonNull
  public final TextView officeMobile;

  @NonNull
  public final TextView officeMobile1;

  @NonNull
  public final TextView officeName;

  @NonNull
  public final TextView officeName1;

  @NonNull
  public final TextView officerName;

  @NonNull
  public final TextView officerName1;

  @NonNull
  public final TextView range;

  @NonNull
  public final TextView rangeName;

  /**
   * A second RelativeLayout found by its own id below the root, separate from the view that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlCp1;

  /**
   * ViewBindings.findChildViewById searches only below rootView, so this ScrollView is a
   * descendant and never the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textinfo;

  @NonNull
  public final TextView textinfo1;

  @NonNull
  public final TextView textinfo11;

  @NonNull
  public final TextView totalPlants;

  @NonNull
  public final TextView totalPlants1;

  /**
   * Private, so instances come only from bind. Most parameters share the type TextView, so
   * swapping two of them here or in bind's call still compiles but wires the wrong widgets.
   */
  private ActivityDemandReceivedDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout EditReceiverMobile, @NonNull TextInputLayout EditReceiverName,
      @NonNull TextView block, @NonNull TextView blockName, @NonNull CardView cardCp1,
      @NonNull TextView deliveryDate, @NonNull TextView deliveryDate1, @NonNull TextView demandNo,
      @NonNull TextView deptname, @NonNull TextView deptname1, @NonNull TextView district,
      @NonNull TextInputEditText edtReceiverMobile, @NonNull TextInputEditText edtReceiverName,
      @NonNull TextView gpnp, @NonNull TextView gpnpName, @NonNull GridLayout gridQrcp1,
      @NonNull LinearLayout gridQrcp10, @NonNull GridLayout gridQrcp2,
      @NonNull GridLayout gridQrcp3, @NonNull GridLayout gridQrcp4, @NonNull GridLayout gridQrcp5,
      @NonNull GridLayout gridQrcp6, @NonNull GridLayout gridQrcp7,
      @NonNull LinearLayout gridQrcp8, @NonNull GridLayout gridQrcp9,
      @NonNull GridLayout gridQrcp91, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull TextView imgN1, @NonNull TextView imgN11,
      @NonNull TextView imgN2, @NonNull TextView imgN22, @NonNull TextView imgN3,
      @NonNull TextView imgN33, @NonNull TextView imgN44, @NonNull GridView mGridView,
      @NonNull TextView nurseryName, @NonNull TextView nurseryName1,
      @NonNull TextView officeMobile, @NonNull TextView officeMobile1,
      @NonNull TextView officeName, @NonNull TextView officeName1, @NonNull TextView officerName,
      @NonNull TextView officerName1, @NonNull TextView range, @NonNull TextView rangeName,
      @NonNull RelativeLayout rlCp1, @NonNull ScrollView scrollView, @NonNull TextView textinfo,
      @NonNull TextView textinfo1, @NonNull TextView textinfo11, @NonNull TextView totalPlants,
      @NonNull TextView totalPlants1) {
    // Only references are stored. Holding the binding keeps the whole inflated tree reachable for
    // as long as the binding lives.
    this.rootView = rootView;
    this.EditReceiverMobile = EditReceiverMobile;
    this.EditReceiverName = EditReceiverName;
    this.block = block;
    this.blockName = blockName;
    this.cardCp1 = cardCp1;
    this.deliveryDate = deliveryDate;
    this.deliveryDate1 = deliveryDate1;
    this.demandNo = demandNo;
    this.deptname = deptname;
    this.deptname1 = deptname1;
    this.district = district;
    this.edtReceiverMobile = edtReceiverMobile;
    this.edtReceiverName = edtReceiverName;
    this.gpnp = gpnp;
    this.gpnpName = gpnpName;
    this.gridQrcp1 = gridQrcp1;
    this.gridQrcp10 = gridQrcp10;
    this.gridQrcp2 = gridQrcp2;
    this.gridQrcp3 = gridQrcp3;
    this.gridQrcp4 = gridQrcp4;
    this.gridQrcp5 = gridQrcp5;
    this.gridQrcp6 = gridQrcp6;
    this.gridQrcp7 = gridQrcp7;
    this.gridQrcp8 = gridQrcp8;
    this.gridQrcp9 = gridQrcp9;
    this.gridQrcp91 = gridQrcp91;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgN1 = imgN1;
    this.imgN11 = imgN11;
    this.imgN2 = imgN2;
    this.imgN22 = imgN22;
    this.imgN3 = imgN3;
    this.imgN33 = imgN33;
    this.imgN44 = imgN44;
    this.mGridView = mGridView;
    this.nurseryName = nurseryName;
    this.nurseryName1 = nurseryName1;
    this.officeMobile = officeMobile;
    this.officeMobile1 = officeMobile1;
    this.officeName = officeName;
    this.officeName1 = officeName1;
    this.officerName = officerName;
    this.officerName1 = officerName1;
    this.range = range;
    this.rangeName = rangeName;
    this.rlCp1 = rlCp1;
    this.scrollView = scrollView;
    this.textinfo = textinfo;
    this.textinfo1 = textinfo1;
    this.textinfo11 = textinfo11;
    this.totalPlants = totalPlants;
    this.totalPlants1 = totalPlants1;
  }

  /**
   * Returns the same RelativeLayout object that bind received, not a copy or a newly inflated
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. With a null parent, the inflater creates no layout
   * params for the root element, so the caller sets the root's size when adding it somewhere.
   */
  @NonNull
  public static ActivityDemandReceivedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent: with null, parent.addView throws a
   * NullPointerException after the tree has already been inflated.
   */
  @NonNull
  public static ActivityDemandReceivedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but false keeps
    // the inflater from attaching. This way the root is never added twice.
    View root = inflater.inflate(R.layout.activity_demand_received_details, parent, false);
    // Attaching happens here by hand, after inflation, so the root appears as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups and validation, so a layout missing any required id fails here, not at
    // a later field access.
    return bind(root);
  }

  /**
   * Works on any view, including one inflated elsewhere. rootView must be a RelativeLayout, or the
   * cast before construction throws a ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static ActivityDemandReceivedDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block: any break jumps past the return to the error code after it. Code inside the
    // block runs only while every lookup so far has succeeded.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed. The
      // error message depends on this order of assignment then lookup.
      id = R.id.EditReceiverMobile;
      // findChildViewById is generic, so the cast to TextInputLayout happens on this assignment.
      // If the view under this id had another class, a ClassCastException would be thrown here
      // rather than the missing-view error.
      TextInputLayout EditReceiverMobile = ViewBindings.findChildViewById(rootView, id);
      if (EditReceiverMobile == null) {
        // On a null result, the remaining lookups are skipped. If both block and district were
        // missing, only block is reported, because it is looked up first.
        break missingId;
      }

      id = R.id.EditReceiverName;
      TextInputLayout EditReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (EditReceiverName == null) {
        break missingId;
      }

      id = R.id.block;
      TextView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      // Resource ids use snake_case, such as block_name, while the fields use camelCase, such as
      // blockName. Search the layout by the R.id name, not the field name.
      id = R.id.block_name;
      TextView blockName = ViewBindings.findChildViewById(rootView, id);
      if (blockName == null) {
        break missingId;
      }

      id = R.id.card_cp1;
      CardView cardCp1 = ViewBindings.findChildViewById(rootView, id);
      if (cardCp1 == null) {
        break missingId;
      }

      id = R.id.deliveryDate;
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.deliveryDate1;
      TextView deliveryDate1 = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate1 == null) {
        break missingId;
      }

      id = R.id.demandNo;
      TextView demandNo = ViewBindings.findChildViewById(rootView, id);
      if (demandNo == null) {
        break missingId;
      }

      id = R.id.deptname;
      TextView deptname = ViewBindings.findChildViewById(rootView, id);
      if (deptname == null) {
        break missingId;
      }

      id = R.id.deptname1;
      TextView deptname1 = ViewBindings.findChildViewById(rootView, id);
      if (deptname1 == null) {
        break missingId;
      }

      id = R.id.district;
      TextView district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      // The R.id name keeps its capital letters after the prefix (edt_ReceiverMobile), while the
      // field becomes edtReceiverMobile.
      id = R.id.edt_ReceiverMobile;
      TextInputEditText edtReceiverMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverMobile == null) {
        break missingId;
      }

      id = R.id.edt_ReceiverName;
      TextInputEditText edtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverName == null) {
        break missingId;
      }

      id = R.id.gpnp;
      TextView gpnp = ViewBindings.findChildViewById(rootView, id);
      if (gpnp == null) {
        break missingId;
      }

      id = R.id.gpnp_name;
      TextView gpnpName = ViewBindings.findChildViewById(rootView, id);
      if (gpnpName == null) {
        break missingId;
      }

      id = R.id.grid_qrcp1;
      GridLayout gridQrcp1 = ViewBindings.findChildViewById(rootView, id);
      if (gridQrcp1 == null) {
        break missingId;
      }

      // The local type here must match the field and constructor parameter type, LinearLayout.
      // Changing one without the others breaks the build.
      id = R.id.grid_qrcp10;
      LinearLayout gridQrcp10 = ViewBindings.findChildViewById(rootView, id);
      if (gridQrcp10 == null) {
        break missingId;
      }

      id = R.id.grid_qrcp2;
      GridLayout gridQrcp2 = ViewBindings.findChildViewById(rootView, id);
      if (gridQrcp2 == null) {
        break missingId;
      }

      id = R.id.grid_qrcp3;
      GridLayout gridQrcp3 = ViewBindings.findChildViewById(rootView, id);
      if (gridQrcp3 == null) {
        break missingId;
      }

      id = R.id.grid_qrcp4;
      GridLayout gridQrcp4 = ViewBindings.findChildViewById(rootView, id);
      if (gridQrcp4 == null) {
        break missingId;
      }

      id = R.id.grid_qrcp5;
      GridLayout gridQrcp5 = ViewBindings.findChildViewById(rootView, id);
      if (gridQrcp5 == null) {
        break missingId;
      }

      id = R.id.grid_qrcp6;
      GridLayout gridQrcp6 = ViewBindings.findChildViewById(rootView, id);
      if (gridQrcp6 == null) {
        break missingId;
      }

      id = R.id.grid_qrcp7;
      GridLayout gridQrcp7 = ViewBindings.findChildViewById(rootView, id);
      if (gridQrcp7 == null) {
        break missingId;
      }

      id = R.id.grid_qrcp8;
      LinearLayout gridQrcp8 = ViewBindings.findChildViewById(rootView, id);
      if (gridQrcp8 == null) {
        break missingId;
      }

      id = R.id.grid_qrcp9;
      GridLayout gridQrcp9 = ViewBindings.findChildViewById(rootView, id);
      if (gridQrcp9 == null) {
        break missingId;
      }

      id = R.id.grid_qrcp91;
      GridLayout gridQrcp91 = ViewBindings.findChildViewById(rootView, id);
      if (gridQrcp91 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgN1;
      TextView imgN1 = ViewBindings.findChildViewById(rootView, id);
      if (imgN1 == null) {
        break missingId;
      }

      id = R.id.imgN11;
      TextView imgN11 = ViewBindings.findChildViewById(rootView, id);
      if (imgN11 == null) {
        break missingId;
      }

      id = R.id.imgN2;
      TextView imgN2 = ViewBindings.findChildViewById(rootView, id);
      if (imgN2 == null) {
        break missingId;
      }

      id = R.id.imgN22;
      TextView imgN22 = ViewBindings.findChildViewById(rootView, id);
      if (imgN22 == null) {
        break missingId;
      }

      id = R.id.imgN3;
      TextView imgN3 = ViewBindings.findChildViewById(rootView, id);
      if (imgN3 == null) {
        break missingId;
      }

      id = R.id.imgN33;
      TextView imgN33 = ViewBindings.findChildViewById(rootView, id);
      if (imgN33 == null) {
        break missingId;
      }

      id = R.id.imgN44;
      TextView imgN44 = ViewBindings.findChildViewById(rootView, id);
      if (imgN44 == null) {
        break missingId;
      }

      // The id and the field share the name mGridView, so no case conversion applies to this
      // lookup.
      id = R.id.mGridView;
      GridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.nurseryName;
      TextView nurseryName = ViewBindings.findChildViewById(rootView, id);
      if (nurseryName == null) {
        break missingId;
      }

      id = R.id.nurseryName1;
      TextView nurseryName1 = ViewBindings.findChildViewById(rootView, id);
      if (nurseryName1 == null) {
        break missingId;
      }

      id = R.id.officeMobile;
      TextView officeMobile = ViewBindings.findChildViewById(rootView, id);
      if (officeMobile == null) {
        break missingId;
      }

      id = R.id.officeMobile1;
      TextView officeMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (officeMobile1 == null) {
        break missingId;
      }

      id = R.id.officeName;
      TextView officeName = ViewBindings.findChildViewById(rootView, id);
      if (officeName == null) {
        break missingId;
      }

      id = R.id.officeName1;
      TextView officeName1 = ViewBindings.findChildViewById(rootView, id);
      if (officeName1 == null) {
        break missingId;
      }

      id = R.id.officerName;
      TextView officerName = ViewBindings.findChildViewById(rootView, id);
      if (officerName == null) {
        break missingId;
      }

      id = R.id.officerName1;
      TextView officerName1 = ViewBindings.findChildViewById(rootView, id);
      if (officerName1 == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      id = R.id.range_name;
      TextView rangeName = ViewBindings.findChildViewById(rootView, id);
      if (rangeName == null) {
        break missingId;
      }

      // Found below the root like every other view, so it is a distinct object from the root
      // passed to the constructor, even though both are RelativeLayouts.
      id = R.id.rl_cp1;
      RelativeLayout rlCp1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCp1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.textinfo11;
      TextView textinfo11 = ViewBindings.findChildViewById(rootView, id);
      if (textinfo11 == null) {
        break missingId;
      }

      id = R.id.totalPlants;
      TextView totalPlants = ViewBindings.findChildViewById(rootView, id);
      if (totalPlants == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all required views were found.
      id = R.id.totalPlants1;
      TextView totalPlants1 = ViewBindings.findChildViewById(rootView, id);
      if (totalPlants1 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. The cast is the
      // only check that the root's type is RelativeLayout.
      return new ActivityDemandReceivedDetailsBinding((RelativeLayout) rootView,
          EditReceiverMobile, EditReceiverName, block, blockName, cardCp1, deliveryDate,
          deliveryDate1, demandNo, deptname, deptname1, district, edtReceiverMobile,
          edtReceiverName, gpnp, gpnpName, gridQrcp1, gridQrcp10, gridQrcp2, gridQrcp3, gridQrcp4,
          gridQrcp5, gridQrcp6, gridQrcp7, gridQrcp8, gridQrcp9, gridQrcp91, imageView1, imageView2,
          imageView3, imgN1, imgN11, imgN2, imgN22, imgN3, imgN33, imgN44, mGridView, nurseryName,
          nurseryName1, officeMobile, officeMobile1, officeName, officeName1, officerName,
          officerName1, range, rangeName, rlCp1, scrollView, textinfo, textinfo1, textinfo11,
          totalPlants, totalPlants1);
    }
    // Reached only through a break. getResourceName returns the full name in the
    // package:type/entry form, so a missing block_name gives a name ending in id/block_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a binding
    // with absent fields. The message ends with the full resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
