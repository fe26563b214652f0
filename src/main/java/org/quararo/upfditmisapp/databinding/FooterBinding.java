/*
 * Binds the footer layout, whose root is itself the only bound view. bind casts the root to
 * RelativeLayout and stores that same object as both rootView and footer. It performs no child
 * lookups, so it fails only for a null root or a root of another type.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.quararo.upfditmisapp.R;

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout footer;

  private FooterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root comes back unattached; a null
    // parent throws only when attachToParent is true.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException with the message "rootView"
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout footer = (RelativeLayout) rootView;

    return new FooterBinding((RelativeLayout) rootView, footer);
  }
}
