/*
 * Binds the model layout, rooted in a CardView, to three text views and one image view. inflate
 * builds the layout and hands it to bind. bind looks up nameTextView, propellantTextView,
 * siteTextView and spacecraftImageView in that order, and either returns a binding holding all
 * four or throws for the first one not found. findChildViewById is generic, so its result is cast
 * at each assignment: a view with the right ID but a different class fails with
 * ClassCastException, not the missing-view exception.
 */
package org.quararo.upfditmisapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.quararo.upfditmisapp.R;

public final class ModelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView propellantTextView;

  @NonNull
  public final TextView siteTextView;

  @NonNull
  public final ImageView spacecraftImageView;

  private ModelBinding(@NonNull CardView rootView, @NonNull TextView nameTextView,
      @NonNull TextView propellantTextView, @NonNull TextView siteTextView,
      @NonNull ImageView spacecraftImageView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.propellantTextView = propellantTextView;
    this.siteTextView = siteTextView;
    this.spacecraftImageView = spacecraftImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params that suit parent,
    // while the inflater returns the root and not the parent. addView on the next line throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.propellantTextView;
      TextView propellantTextView = ViewBindings.findChildViewById(rootView, id);
      if (propellantTextView == null) {
        break missingId;
      }

      id = R.id.siteTextView;
      TextView siteTextView = ViewBindings.findChildViewById(rootView, id);
      if (siteTextView == null) {
        break missingId;
      }

      id = R.id.spacecraftImageView;
      ImageView spacecraftImageView = ViewBindings.findChildViewById(rootView, id);
      if (spacecraftImageView == null) {
        break missingId;
      }

      // The CardView cast assumes rootView is the root of the model layout; a different root type
      // throws ClassCastException here.
      return new ModelBinding((CardView) rootView, nameTextView, propellantTextView, siteTextView,
          spacecraftImageView);
    }
    // Example message: "Missing required view with ID: org.quararo.upfditmisapp:id/siteTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
