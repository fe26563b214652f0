/*
 * Holds typed references to the views of the wetland mapping layout, so callers can reach each
 * input, button and label without their own lookups. A caller gets an instance either from
 * inflate, which builds the layout and passes its root to bind, or from bind directly on a view
 * tree that already exists. bind resolves every field in a fixed order and either returns a
 * complete instance or throws. A returned object therefore never holds a null view. All fields are
 * final and set once by the private constructor, and the class keeps no other state.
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

public final class ActivityWetlandMappingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout InputLayout2;

  @NonNull
  public final Button btnUpload1;

  @NonNull
  public final Button btnnew;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextInputEditText edtSitename;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AutoCompleteTextView spinnerBlock;

  @NonNull
  public final AutoCompleteTextView spinnerGram;

  /**
   * spinnerStatus and spinnerStatus1 are two different views: bind fills the first from id
   * spinnerStatus and the second from id spinner_Status.
   */
  @NonNull
  public final TextInputLayout spinnerStatus;

  @NonNull
  public final AutoCompleteTextView spinnerStatus1;

  @NonNull
  public final TextInputLayout spinnerTL1;

  @NonNull
  public final TextInputLayout spinnerTL3;

  @NonNull
  public final TextInputLayout spinnerTL31;

  @NonNull
  public final AutoCompleteTextView spinnerTehsil;

  @NonNull
  public final TextView txtgps;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what keeps the
   * NonNull annotations on the fields true.
   */
  private ActivityWetlandMappingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout InputLayout2, @NonNull Button btnUpload1, @NonNull Button btnnew,
      @NonNull Button button2, @NonNull TextInputEditText edtSitename,
      @NonNull ImageView imageView1, @NonNull ScrollView scrollView,
      @NonNull AutoCompleteTextView spinnerBlock, @NonNull AutoCompleteTextView spinnerGram,
      @NonNull TextInputLayout spinnerStatus, @NonNull AutoCompleteTextView spinnerStatus1,
      @NonNull TextInputLayout spinnerTL1, @NonNull TextInputLayout spinnerTL3,
      @NonNull TextInputLayout spinnerTL31, @NonNull AutoCompleteTextView spinnerTehsil,
      @NonNull TextView txtgps) {
    this.rootView = rootView;
    this.InputLayout2 = InputLayout2;
    this.btnUpload1 = btnUpload1;
    this.btnnew = btnnew;
    this.button2 = button2;
    this.edtSitename = edtSitename;
    this.imageView1 = imageView1;
    this.scrollView = scrollView;
    this.spinnerBlock = spinnerBlock;
    this.spinnerGram = spinnerGram;
    this.spinnerStatus = spinnerStatus;
    this.spinnerStatus1 = spinnerStatus1;
    this.spinnerTL1 = spinnerTL1;
    this.spinnerTL3 = spinnerTL3;
    this.spinnerTL31 = spinnerTL31;
    this.spinnerTehsil = spinnerTehsil;
    this.txtgps = txtgps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWetlandMappingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes on the root that need a container are not turned into
    // layout params; use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWetlandMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attachment is deferred
    // because inflating with attach set to true would return the parent, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_wetland_mapping, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWetlandMappingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A successful lookup falls through to the next one, and the first null breaks out of this
    // labelled block with id still naming that view, so only the first missing view is reported.
    // For example, if btnUpload1 is absent, id equals R.id.btnUpload1 and none of the later
    // lookups run.
    missingId: {
      id = R.id.InputLayout2;
      TextInputLayout InputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (InputLayout2 == null) {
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

      id = R.id.edt_sitename;
      TextInputEditText edtSitename = ViewBindings.findChildViewById(rootView, id);
      if (edtSitename == null) {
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

      id = R.id.spinner_Block;
      AutoCompleteTextView spinnerBlock = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBlock == null) {
        break missingId;
      }

      id = R.id.spinner_Gram;
      AutoCompleteTextView spinnerGram = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGram == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      TextInputLayout spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      // This id differs from the one above only in spelling, and its view is stored as
      // spinnerStatus1.
      id = R.id.spinner_Status;
      AutoCompleteTextView spinnerStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus1 == null) {
        break missingId;
      }

      id = R.id.spinnerTL1;
      TextInputLayout spinnerTL1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTL1 == null) {
        break missingId;
      }

      id = R.id.spinnerTL3;
      TextInputLayout spinnerTL3 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTL3 == null) {
        break missingId;
      }

      id = R.id.spinnerTL31;
      TextInputLayout spinnerTL31 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTL31 == null) {
        break missingId;
      }

      id = R.id.spinner_Tehsil;
      AutoCompleteTextView spinnerTehsil = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTehsil == null) {
        break missingId;
      }

      id = R.id.txtgps;
      TextView txtgps = ViewBindings.findChildViewById(rootView, id);
      if (txtgps == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a RelativeLayout,
      // even if every child was found.
      return new ActivityWetlandMappingBinding((RelativeLayout) rootView, InputLayout2, btnUpload1,
          btnnew, button2, edtSitename, imageView1, scrollView, spinnerBlock, spinnerGram,
          spinnerStatus, spinnerStatus1, spinnerTL1, spinnerTL3, spinnerTL31, spinnerTehsil,
          txtgps);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
