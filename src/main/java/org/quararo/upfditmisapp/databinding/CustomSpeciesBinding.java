/*
 * Binds the custom_species layout, a RelativeLayout root with an OK button and an alert text view,
 * to typed final fields. Both inflate overloads inflate that layout and call bind. bind checks
 * dialogButtonOK before txtAlert; if either lookup returns null, it skips construction and throws
 * a NullPointerException naming that view. Each call builds a new instance with its own
 * references.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quararo.upfditmisapp.R;

public final class CustomSpeciesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final TextView txtAlert;

  private CustomSpeciesBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogButtonOK,
      @NonNull TextView txtAlert) {
    this.rootView = rootView;
    this.dialogButtonOK = dialogButtonOK;
    this.txtAlert = txtAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpeciesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's XML width and height as layout
    // params, so they take effect only if the caller supplies params when adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpeciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_species, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpeciesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialogButtonOK;
      Button dialogButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOK == null) {
        break missingId;
      }

      id = R.id.txtAlert;
      TextView txtAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtAlert == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when both
      // children were found.
      return new CustomSpeciesBinding((RelativeLayout) rootView, dialogButtonOK, txtAlert);
    }
    // This builds a name such as "org.quararo.upfditmisapp:id/txtAlert" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
