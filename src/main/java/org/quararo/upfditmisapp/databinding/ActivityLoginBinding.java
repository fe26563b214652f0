/*
 * Binds the activity_login layout to typed references for two text fields, a login image button, a
 * second button, a card, an image, a text view, an inner RelativeLayout and a plain view. inflate
 * builds the tree and optionally adds it to a parent, then bind resolves nine children by id in a
 * fixed order. The first missing child stops binding with a NullPointerException naming that id.
 * Only after all nine are found does the private constructor store them in final fields. Unlike
 * the root, rl1 is a separate child found by id.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quararo.upfditmisapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnLogin;

  @NonNull
  public final Button btnPrivacy;

  @NonNull
  public final CardView cv;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUserName;

  @NonNull
  public final ImageView imageView1;

  /**
   * Nested RelativeLayout found by id, distinct from rootView, which is the outer layout.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView txtVer;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnLogin,
      @NonNull Button btnPrivacy, @NonNull CardView cv, @NonNull EditText edtPassword,
      @NonNull EditText edtUserName, @NonNull ImageView imageView1, @NonNull RelativeLayout rl1,
      @NonNull TextView txtVer, @NonNull View view1) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnPrivacy = btnPrivacy;
    this.cv = cv;
    this.edtPassword = edtPassword;
    this.edtUserName = edtUserName;
    this.imageView1 = imageView1;
    this.rl1 = rl1;
    this.txtVer = txtVer;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer RelativeLayout, which contains every view referenced by the fields.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind, while the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_login;
      // findChildViewById looks beneath rootView and returns null when no descendant has this id.
      ImageButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_Privacy;
      Button btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.cv;
      // CardView comes from the androidx cardview library, so that dependency must be present for
      // this layout.
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.rl1;
      // Unlike the root alias in other layouts, this is searched for like any child, so a missing
      // rl1 is reported by name.
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.txtVer;
      TextView txtVer = ViewBindings.findChildViewById(rootView, id);
      if (txtVer == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed. The root cast throws ClassCastException for a
      // non-RelativeLayout root.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, btnPrivacy, cv,
          edtPassword, edtUserName, imageView1, rl1, txtVer, view1);
    }
    // id holds the first failing id. For example, a layout without edt_password reports that name,
    // and the later six lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
