/*
 * Gives typed, non-null access to the views of the activity_offline_working_plan layout: text
 * input fields, dropdowns, buttons, an image, a scroll view and a GPS text view. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up each id in a fixed order
 * and either builds the single instance through the private constructor or throws naming the first
 * id it could not find.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.quararo.upfditmisapp.R;

public final class ActivityOfflineWorkingPlanBinding implements ViewBinding {
  /**
   * The outermost view, which bind casts to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each TextInputLayout here, such as EditDSM, is looked up apart from the TextInputEditText
   * bound from edt_DSM into edtDSM. Both ids must be present for bind to succeed.
   */
  @NonNull
  public final TextInputLayout EditDSM;

  @NonNull
  public final TextInputLayout EditGBH;

  @NonNull
  public final TextInputLayout EditRemarks;

  @NonNull
  public final TextInputLayout EditSpotName;

  @NonNull
  public final Button btnUpload1;

  @NonNull
  public final Button btnnew;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextInputEditText edtDSM;

  @NonNull
  public final TextInputEditText edtGBH;

  @NonNull
  public final TextInputEditText edtRemarks;

  @NonNull
  public final TextInputEditText edtSpotName;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The id spinnerAssets gives this TextInputLayout, while spinner_Assets, which differs only by
   * an underscore, gives the AutoCompleteTextView spinnerAssets1. The same pattern holds for
   * spinnerSpecies and spinner_Species.
   */
  @NonNull
  public final TextInputLayout spinnerAssets;

  @NonNull
  public final AutoCompleteTextView spinnerAssets1;

  @NonNull
  public final TextInputLayout spinnerSpecies;

  @NonNull
  public final AutoCompleteTextView spinnerSpecies1;

  @NonNull
  public final TextView txtgps;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private ActivityOfflineWorkingPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout EditDSM, @NonNull TextInputLayout EditGBH,
      @NonNull TextInputLayout EditRemarks, @NonNull TextInputLayout EditSpotName,
      @NonNull Button btnUpload1, @NonNull Button btnnew, @NonNull Button button2,
      @NonNull TextInputEditText edtDSM, @NonNull TextInputEditText edtGBH,
      @NonNull TextInputEditText edtRemarks, @NonNull TextInputEditText edtSpotName,
      @NonNull ImageView imageView1, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout spinnerAssets, @NonNull AutoCompleteTextView spinnerAssets1,
      @NonNull TextInputLayout spinnerSpecies, @NonNull AutoCompleteTextView spinnerSpecies1,
      @NonNull TextView txtgps) {
    this.rootView = rootView;
    this.EditDSM = EditDSM;
    this.EditGBH = EditGBH;
    this.EditRemarks = EditRemarks;
    this.EditSpotName = EditSpotName;
    this.btnUpload1 = btnUpload1;
    this.btnnew = btnnew;
    this.button2 = button2;
    this.edtDSM = edtDSM;
    this.edtGBH = edtGBH;
    this.edtRemarks = edtRemarks;
    this.edtSpotName = edtSpotName;
    this.imageView1 = imageView1;
    this.scrollView = scrollView;
    this.spinnerAssets = spinnerAssets;
    this.spinnerAssets1 = spinnerAssets1;
    this.spinnerSpecies = spinnerSpecies;
    this.spinnerSpecies1 = spinnerSpecies1;
    this.txtgps = txtgps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root is unattached and has no container layout params.
   */
  @NonNull
  public static ActivityOfflineWorkingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityOfflineWorkingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than the parent. bind relies on this,
    // because it searches under that view and casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_offline_working_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all required ids. Only the first missing one in
   * lookup order is reported.
   */
  @NonNull
  public static ActivityOfflineWorkingPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.EditDSM;
      // findChildViewById looks only among descendants of rootView. Its result is cast by this
      // typed assignment, so a view of a different type under the id throws ClassCastException.
      TextInputLayout EditDSM = ViewBindings.findChildViewById(rootView, id);
      if (EditDSM == null) {
        break missingId;
      }

      id = R.id.EditGBH;
      TextInputLayout EditGBH = ViewBindings.findChildViewById(rootView, id);
      if (EditGBH == null) {
        break missingId;
      }

      id = R.id.EditRemarks;
      TextInputLayout EditRemarks = ViewBindings.findChildViewById(rootView, id);
      if (EditRemarks == null) {
        break missingId;
      }

      id = R.id.EditSpotName;
      TextInputLayout EditSpotName = ViewBindings.findChildViewById(rootView, id);
      if (EditSpotName == null) {
        break missingId;
      }

      id = R.id.btnUpload1;
      Button btnUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload1 == null) {
        break missingId;
      }

      id = R.id.btnnew;
      Button btnnew = ViewBindings.findChildViewById(rootView, id);
      if (btnnew == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.edt_DSM;
      TextInputEditText edtDSM = ViewBindings.findChildViewById(rootView, id);
      if (edtDSM == null) {
        break missingId;
      }

      id = R.id.edt_GBH;
      TextInputEditText edtGBH = ViewBindings.findChildViewById(rootView, id);
      if (edtGBH == null) {
        break missingId;
      }

      id = R.id.edt_Remarks;
      TextInputEditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.edt_SpotName;
      TextInputEditText edtSpotName = ViewBindings.findChildViewById(rootView, id);
      if (edtSpotName == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinnerAssets;
      TextInputLayout spinnerAssets = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAssets == null) {
        break missingId;
      }

      // Note the underscore: this is spinner_Assets, a different id from spinnerAssets looked up
      // just above. Using the wrong one would throw ClassCastException at this assignment.
      id = R.id.spinner_Assets;
      AutoCompleteTextView spinnerAssets1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAssets1 == null) {
        break missingId;
      }

      id = R.id.spinnerSpecies;
      TextInputLayout spinnerSpecies = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpecies == null) {
        break missingId;
      }

      id = R.id.spinner_Species;
      AutoCompleteTextView spinnerSpecies1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpecies1 == null) {
        break missingId;
      }

      id = R.id.txtgps;
      TextView txtgps = ViewBindings.findChildViewById(rootView, id);
      if (txtgps == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, so no argument is null.
      return new ActivityOfflineWorkingPlanBinding((RelativeLayout) rootView, EditDSM, EditGBH,
          EditRemarks, EditSpotName, btnUpload1, btnnew, button2, edtDSM, edtGBH, edtRemarks,
          edtSpotName, imageView1, scrollView, spinnerAssets, spinnerAssets1, spinnerSpecies,
          spinnerSpecies1, txtgps);
    }
    // With txtgps absent, this yields "org.quararo.upfditmisapp:id/txtgps" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind need no catch clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
