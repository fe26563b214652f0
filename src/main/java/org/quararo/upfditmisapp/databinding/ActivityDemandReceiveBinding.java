/*
 * Wraps the view tree of the activity_demand_receive layout so callers get typed, non-null
 * references to its views instead of calling findViewById themselves. The two inflate methods
 * inflate that layout, optionally attach it to a parent, and hand the root to bind. bind looks up
 * each required id in a fixed order and stops at the first one it cannot find. It then either
 * builds the binding through the private constructor or throws with that id's resource name. No
 * state changes after construction, because every field is final.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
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
 * Implements ViewBinding, so getRoot is the single view that callers pass to setContentView or add
 * to a container. Every other public field is a child of that root, captured once when bind runs.
 */
public final class ActivityDemandReceiveBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows its type to RelativeLayout; bind casts
   * the inflated root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextInputLayout, unlike edtReceiverMobile, which is the TextInputEditText; the two
   * differ only in the case of the first letter, so check the type when using either name.
   */
  @NonNull
  public final TextInputLayout EditReceiverMobile;

  @NonNull
  public final TextInputLayout EditReceiverName;

  @NonNull
  public final TextView block;

  @NonNull
  public final TextView blockName;

  @NonNull
  public final Button btnSubmit;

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
   * Typed LinearLayout although the neighbouring gridQrcp fields are GridLayout, so
   * GridLayout-only methods cannot be called on it.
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
   * Also a LinearLayout, like gridQrcp10; the other gridQrcp fields are GridLayout.
   */
  @NonNull
  public final LinearLayout gridQrcp8;

  @NonNull
  public final GridLayout gridQrcp9;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * The C and G fields are ImageButton, while imageView1 to imageView3 are plain ImageView.
   */
  @NonNull
  public final ImageButton imageViewC1;

  @NonNull
  public final ImageButton imageViewC2;

  @NonNull
  public final ImageButton imageViewC3;

  @NonNull
  public final ImageButton imageViewG1;

  @NonNull
  public final ImageButton imageViewG2;

  @NonNull
  public final ImageButton imageViewG3;

  @NonNull
  public final TextView imgN1;

  @NonNull
  public final TextView imgN2;

  @NonNull
  public final TextView imgN3;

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
   * A nested RelativeLayout found by id, separate from the root that getRoot returns even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout rlCp1;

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
   * Private, so bind is the only way to obtain an instance, and every argument it receives has
   * already been checked for null. Most parameters are TextView, so swapping two of them here or
   * in the call in bind still compiles. It would only show up at run time as text landing in the
   * wrong view. The parameter order must match the argument order in bind.
   */
  private ActivityDemandReceiveBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout EditReceiverMobile, @NonNull TextInputLayout EditReceiverName,
      @NonNull TextView block, @NonNull TextView blockName, @NonNull Button btnSubmit,
      @NonNull CardView cardCp1, @NonNull TextView deliveryDate, @NonNull TextView deliveryDate1,
      @NonNull TextView demandNo, @NonNull TextView deptname, @NonNull TextView deptname1,
      @NonNull TextView district, @NonNull TextInputEditText edtReceiverMobile,
      @NonNull TextInputEditText edtReceiverName, @NonNull TextView gpnp,
      @NonNull TextView gpnpName, @NonNull GridLayout gridQrcp1,
      @NonNull LinearLayout gridQrcp10, @NonNull GridLayout gridQrcp2,
      @NonNull GridLayout gridQrcp3, @NonNull GridLayout gridQrcp4, @NonNull GridLayout gridQrcp5,
      @NonNull GridLayout gridQrcp6, @NonNull GridLayout gridQrcp7,
      @NonNull LinearLayout gridQrcp8, @NonNull GridLayout gridQrcp9,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageButton imageViewC1, @NonNull ImageButton imageViewC2,
      @NonNull ImageButton imageViewC3, @NonNull ImageButton imageViewG1,
      @NonNull ImageButton imageViewG2, @NonNull ImageButton imageViewG3, @NonNull TextView imgN1,
      @NonNull TextView imgN2, @NonNull TextView imgN3, @NonNull TextView nurseryName,
      @NonNull TextView nurseryName1, @NonNull TextView officeMobile,
      @NonNull TextView officeMobile1, @NonNull TextView officeName, @NonNull TextView officeName1,
      @NonNull TextView officerName, @NonNull TextView officerName1, @NonNull TextView range,
      @NonNull TextView rangeName, @NonNull RelativeLayout rlCp1, @NonNull ScrollView scrollView,
      @NonNull TextView textinfo, @NonNull TextView textinfo1, @NonNull TextView textinfo11,
      @NonNull TextView totalPlants, @NonNull TextView totalPlants1) {
    // Assigns each parameter to the field of the same name, with no copying or checking.
    this.rootView = rootView;
    this.EditReceiverMobile = EditReceiverMobile;
    this.EditReceiverName = EditReceiverName;
    this.block = block;
    this.blockName = blockName;
    this.btnSubmit = btnSubmit;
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
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageViewC1 = imageViewC1;
    this.imageViewC2 = imageViewC2;
    this.imageViewC3 = imageViewC3;
    this.imageViewG1 = imageViewG1;
    this.imageViewG2 = imageViewG2;
    this.imageViewG3 = imageViewG3;
    this.imgN1 = imgN1;
    this.imgN2 = imgN2;
    this.imgN3 = imgN3;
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
   * Returns the same object that bind received as rootView, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a layout with no parent. With parent null, layout params from the root
   * element are not resolved against a container. Nothing is attached, so the caller must place
   * the root, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDemandReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it directly. When it is false, parent is only used by the inflater to compute layout params
   * for the root.
   */
  @NonNull
  public static ActivityDemandReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater would return the parent
    // rather than the inflated layout's root. bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_demand_receive, parent, false);
    // Attaching here, after inflation, keeps the returned root equal to the layout's own top view.
    // It still gives the same result in the hierarchy as attaching during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view that the inflated layout lacks makes bind throw here, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate, but the view must contain every
   * id below. It must also itself be a RelativeLayout, or the cast at the end throws
   * ClassCastException. The lookups run in field order, and the first one that returns null ends
   * the search.
   */
  @NonNull
  public static ActivityDemandReceiveBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, and the error message is built from it.
    int id;
    // A labelled block used instead of a return or flag per lookup. Each break jumps past the
    // closing brace straight to the error path, skipping the remaining lookups and the constructor
    // call.
    missingId: {
      // findChildViewById searches the descendants of rootView. Its return type is inferred from
      // the local variable, so a view with this id but of another class would fail with
      // ClassCastException on assignment rather than reaching the null check.
      id = R.id.EditReceiverMobile;
      TextInputLayout EditReceiverMobile = ViewBindings.findChildViewById(rootView, id);
      if (EditReceiverMobile == null) {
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

      // The resource id uses an underscore, block_name, while the field is camel-cased blockName.
      // Renaming the id in the layout changes R.id.block_name and must be matched here.
      id = R.id.block_name;
      TextView blockName = ViewBindings.findChildViewById(rootView, id);
      if (blockName == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Likewise card_cp1 in the layout maps to the field cardCp1; the field name is derived from
      // the id, not stored with it.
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

      // The id keeps its mixed case, edt_ReceiverMobile, and the field drops the underscore. Both
      // TextInputEditText lookups follow their TextInputLayout counterparts only because of field
      // ordering, not nesting.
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

      // Same lookup as the GridLayout entries, but assigned to a LinearLayout. If the layout
      // declared this view as a GridLayout, the assignment would throw ClassCastException instead
      // of breaking to the missing-id path.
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

      // Also a LinearLayout; the same type rule as for grid_qrcp10 applies.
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

      id = R.id.imageViewC1;
      ImageButton imageViewC1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewC1 == null) {
        break missingId;
      }

      id = R.id.imageViewC2;
      ImageButton imageViewC2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewC2 == null) {
        break missingId;
      }

      id = R.id.imageViewC3;
      ImageButton imageViewC3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewC3 == null) {
        break missingId;
      }

      id = R.id.imageViewG1;
      ImageButton imageViewG1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewG1 == null) {
        break missingId;
      }

      id = R.id.imageViewG2;
      ImageButton imageViewG2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewG2 == null) {
        break missingId;
      }

      id = R.id.imageViewG3;
      ImageButton imageViewG3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewG3 == null) {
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

      // rl_cp1 is a RelativeLayout inside the root. A search for it does not match the root
      // itself, even if the root had this id.
      id = R.id.rl_cp1;
      RelativeLayout rlCp1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCp1 == null) {
        break missingId;
      }

      // The ScrollView is looked up by id like the other views. Being found here only shows that
      // it is somewhere under rootView, not that it wraps the other views.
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

      // Last of the required views; reaching the next statement means every lookup returned
      // non-null.
      id = R.id.totalPlants1;
      TextView totalPlants1 = ViewBindings.findChildViewById(rootView, id);
      if (totalPlants1 == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast of rootView is the one place where a wrong root
      // type fails, with ClassCastException, after all the lookups have succeeded.
      return new ActivityDemandReceiveBinding((RelativeLayout) rootView, EditReceiverMobile,
          EditReceiverName, block, blockName, btnSubmit, cardCp1, deliveryDate, deliveryDate1,
          demandNo, deptname, deptname1, district, edtReceiverMobile, edtReceiverName, gpnp,
          gpnpName, gridQrcp1, gridQrcp10, gridQrcp2, gridQrcp3, gridQrcp4, gridQrcp5, gridQrcp6,
          gridQrcp7, gridQrcp8, gridQrcp9, imageView1, imageView2, imageView3, imageViewC1,
          imageViewC2, imageViewC3, imageViewG1, imageViewG2, imageViewG3, imgN1, imgN2, imgN3,
          nurseryName, nurseryName1, officeMobile, officeMobile1, officeName, officeName1,
          officerName, officerName1, range, rangeName, rlCp1, scrollView, textinfo, textinfo1,
          textinfo11, totalPlants, totalPlants1);
    }
    // Reached only through a break, so id holds the first absent view. For example, if block is
    // present but block_name is not, id is R.id.block_name, and getResourceName returns its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never get a partly filled
    // binding. The message names just that one id, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
