/*
 * View binding for the activity_main layout. inflate builds the view tree, and bind looks up each
 * required child by id, keeping typed references in final fields next to the RelativeLayout root.
 * bind checks the children in a fixed order, stops at the first one missing and throws with that
 * id's resource name. The root itself must be a RelativeLayout, or the cast in bind fails with
 * ClassCastException.
 */
package com.evderix.aganifrqabts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.evderix.aganifrqabts.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout barBut;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnFor;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView songTime;

  @NonNull
  public final TextView songTotTime;

  @NonNull
  public final LinearLayout topLay;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which means none
   * of the fields is ever null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout barBut, @NonNull ImageButton btnBack, @NonNull ImageButton btnFor,
      @NonNull ImageButton btnPlay, @NonNull LinearLayout buttons,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekbar, @NonNull TextView songTime,
      @NonNull TextView songTotTime, @NonNull LinearLayout topLay) {
    this.rootView = rootView;
    this.adView = adView;
    this.barBut = barBut;
    this.btnBack = btnBack;
    this.btnFor = btnFor;
    this.btnPlay = btnPlay;
    this.buttons = buttons;
    this.recyclerView = recyclerView;
    this.seekbar = seekbar;
    this.songTime = songTime;
    this.songTotTime = songTotTime;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached and the inflated root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when requested, so bind always receives
    // the layout's own root and not the parent. attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump out while id still holds the id being
    // searched. For example, a missing seekbar leaves id at R.id.seekbar, and the message names
    // that view.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bar_but;
      LinearLayout barBut = rootView.findViewById(id);
      if (barBut == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFor;
      ImageButton btnFor = rootView.findViewById(id);
      if (btnFor == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageButton btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.songTime;
      TextView songTime = rootView.findViewById(id);
      if (songTime == null) {
        break missingId;
      }

      id = R.id.songTotTime;
      TextView songTotTime = rootView.findViewById(id);
      if (songTotTime == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = rootView.findViewById(id);
      if (topLay == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityMainBinding((RelativeLayout) rootView, adView, barBut, btnBack, btnFor,
          btnPlay, buttons, recyclerView, seekbar, songTime, songTotTime, topLay);
    }
    // getResourceName gives the id in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
