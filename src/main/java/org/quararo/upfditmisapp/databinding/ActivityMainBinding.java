/*
 * Binds the activity_main layout to typed references for an image and four text views under a
 * RelativeLayout root. inflate builds the tree, optionally adds it to a parent, and passes its
 * root to bind. bind looks up the five children in order and builds the object only when all are
 * found. Otherwise it throws, naming the first missing id.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quararo.upfditmisapp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textHdr1;

  @NonNull
  public final TextView textHdr2;

  @NonNull
  public final TextView textHdr22;

  @NonNull
  public final TextView txtVer;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull TextView textHdr1, @NonNull TextView textHdr2, @NonNull TextView textHdr22,
      @NonNull TextView txtVer) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.textHdr1 = textHdr1;
    this.textHdr2 = textHdr2;
    this.textHdr22 = textHdr22;
    this.txtVer = txtVer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that holds all five bound views.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's root for bind. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent as true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView1;
      // The search runs beneath rootView and returns null if no descendant has the id.
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.text_hdr1;
      TextView textHdr1 = ViewBindings.findChildViewById(rootView, id);
      if (textHdr1 == null) {
        break missingId;
      }

      id = R.id.text_hdr2;
      TextView textHdr2 = ViewBindings.findChildViewById(rootView, id);
      if (textHdr2 == null) {
        break missingId;
      }

      id = R.id.text_hdr22;
      TextView textHdr22 = ViewBindings.findChildViewById(rootView, id);
      if (textHdr22 == null) {
        break missingId;
      }

      id = R.id.txtVer;
      TextView txtVer = ViewBindings.findChildViewById(rootView, id);
      if (txtVer == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, imageView1, textHdr1, textHdr2,
          textHdr22, txtVer);
    }
    // id still names the failed lookup. For example, if text_hdr2 is absent, the message gives its
    // resource name, and the text_hdr22 and txtVer lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
