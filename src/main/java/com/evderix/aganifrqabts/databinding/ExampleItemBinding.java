/*
 * Binds the example_item layout: a CardView root holding two ImageViews and two TextViews found by
 * id. bind looks them up in order and throws with the name of the first id it cannot find. The
 * root also serves as the cardView field, so getRoot and cardView return the same object.
 */
package com.evderix.aganifrqabts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evderix.aganifrqabts.R;

public final class ExampleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgMenue;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private ExampleItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull ImageView imgMenue, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.imgMenue = imgMenue;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExampleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when requested, so bind gets the item's own root;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.example_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleItemBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order. For example, if only text_view_2 is missing, the first three
    // succeed, id stays at R.id.text_view_2, and the message names that id.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgMenue;
      ImageView imgMenue = rootView.findViewById(id);
      if (imgMenue == null) {
        break missingId;
      }

      id = R.id.text_view_1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so cardView needs no id check, and a root of
      // another type throws ClassCastException before construction.
      CardView cardView = (CardView) rootView;

      return new ExampleItemBinding((CardView) rootView, cardView, imageView, imgMenue, textView1,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
