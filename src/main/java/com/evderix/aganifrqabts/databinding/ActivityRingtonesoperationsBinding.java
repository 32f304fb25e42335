/*
 * View binding for the activity_ringtonesoperations layout, whose root is a ConstraintLayout. bind
 * finds twenty-three required children by id, in the order they are declared, and stores them in
 * final fields typed as ImageButton, LinearLayout or TextView. The first lookup that returns null
 * ends the search and throws with that id's resource name. inflate always inflates unattached and
 * then adds the root to the parent only when asked, so bind always works on the layout's own root.
 */
package com.evderix.aganifrqabts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evderix.aganifrqabts.R;

public final class ActivityRingtonesoperationsBinding implements ViewBinding {
  /**
   * The root is held privately and exposed through getRoot; the cast in bind requires the layout's
   * top view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ImageButton fields keep the id names as they stand in the layout, and each is assigned
   * once from a lookup that has already been checked for null.
   */
  @NonNull
  public final ImageButton btnRingtone;

  @NonNull
  public final ImageButton btnnotif;

  @NonNull
  public final LinearLayout buttons1;

  @NonNull
  public final LinearLayout buttonsddd;

  @NonNull
  public final LinearLayout buttonswer;

  /**
   * The six TextView fields accept a view of that class or any subclass, because findViewById
   * infers its return type from the assignment target.
   */
  @NonNull
  public final TextView editTextTextPersonName;

  @NonNull
  public final TextView editTextTextPersonName1;

  @NonNull
  public final TextView editTextTextPersonName1q;

  @NonNull
  public final TextView editTextTextPersonName1qddd;

  @NonNull
  public final TextView editTextTextPersonNameq;

  @NonNull
  public final TextView editTextTextPersonNameqdd;

  @NonNull
  public final ImageButton nagmaperson;

  @NonNull
  public final ImageButton rate;

  /**
   * The seven LinearLayout fields follow the same rule: each one is non-null because bind returns
   * only after its lookup succeeded.
   */
  @NonNull
  public final LinearLayout ringtone;

  @NonNull
  public final LinearLayout ringtone1;

  @NonNull
  public final LinearLayout ringtone1q;

  @NonNull
  public final LinearLayout ringtone1qddd;

  @NonNull
  public final LinearLayout ringtoneeee;

  @NonNull
  public final LinearLayout ringtoneqddddd;

  @NonNull
  public final LinearLayout ringtoneqwe;

  @NonNull
  public final ImageButton shareapp;

  @NonNull
  public final ImageButton sharesng;

  /**
   * The last field to be looked up; if it is the only view missing, all twenty-two earlier lookups
   * have already succeeded before bind throws.
   */
  @NonNull
  public final TextView txtSongNmae;

  /**
   * Private, so the only way to build an instance is bind, which passes the views in the same
   * order as the fields are declared.
   */
  private ActivityRingtonesoperationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnRingtone, @NonNull ImageButton btnnotif,
      @NonNull LinearLayout buttons1, @NonNull LinearLayout buttonsddd,
      @NonNull LinearLayout buttonswer, @NonNull TextView editTextTextPersonName,
      @NonNull TextView editTextTextPersonName1, @NonNull TextView editTextTextPersonName1q,
      @NonNull TextView editTextTextPersonName1qddd, @NonNull TextView editTextTextPersonNameq,
      @NonNull TextView editTextTextPersonNameqdd, @NonNull ImageButton nagmaperson,
      @NonNull ImageButton rate, @NonNull LinearLayout ringtone, @NonNull LinearLayout ringtone1,
      @NonNull LinearLayout ringtone1q, @NonNull LinearLayout ringtone1qddd,
      @NonNull LinearLayout ringtoneeee, @NonNull LinearLayout ringtoneqddddd,
      @NonNull LinearLayout ringtoneqwe, @NonNull ImageButton shareapp,
      @NonNull ImageButton sharesng, @NonNull TextView txtSongNmae) {
    this.rootView = rootView;
    this.btnRingtone = btnRingtone;
    this.btnnotif = btnnotif;
    this.buttons1 = buttons1;
    this.buttonsddd = buttonsddd;
    this.buttonswer = buttonswer;
    this.editTextTextPersonName = editTextTextPersonName;
    this.editTextTextPersonName1 = editTextTextPersonName1;
    this.editTextTextPersonName1q = editTextTextPersonName1q;
    this.editTextTextPersonName1qddd = editTextTextPersonName1qddd;
    this.editTextTextPersonNameq = editTextTextPersonNameq;
    this.editTextTextPersonNameqdd = editTextTextPersonNameqdd;
    this.nagmaperson = nagmaperson;
    this.rate = rate;
    this.ringtone = ringtone;
    this.ringtone1 = ringtone1;
    this.ringtone1q = ringtone1q;
    this.ringtone1qddd = ringtone1qddd;
    this.ringtoneeee = ringtoneeee;
    this.ringtoneqddddd = ringtoneqddddd;
    this.ringtoneqwe = ringtoneqwe;
    this.shareapp = shareapp;
    this.sharesng = sharesng;
    this.txtSongNmae = txtSongNmae;
  }

  /**
   * Returns the same ConstraintLayout that bind cast, which is the view to pass to setContentView
   * or to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityRingtonesoperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtonesoperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root; addView then
    // attaches it by hand when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ringtonesoperations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingtonesoperationsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed. For example, a missing rate button
    // breaks out after twelve successful lookups with id still R.id.rate.
    missingId: {
      id = R.id.btnRingtone;
      ImageButton btnRingtone = rootView.findViewById(id);
      if (btnRingtone == null) {
        break missingId;
      }

      id = R.id.btnnotif;
      ImageButton btnnotif = rootView.findViewById(id);
      if (btnnotif == null) {
        break missingId;
      }

      id = R.id.buttons1;
      LinearLayout buttons1 = rootView.findViewById(id);
      if (buttons1 == null) {
        break missingId;
      }

      id = R.id.buttonsddd;
      LinearLayout buttonsddd = rootView.findViewById(id);
      if (buttonsddd == null) {
        break missingId;
      }

      id = R.id.buttonswer;
      LinearLayout buttonswer = rootView.findViewById(id);
      if (buttonswer == null) {
        break missingId;
      }

      // The TextView lookups follow the same pattern; a null result for any of the six ends the
      // search at that id.
      id = R.id.editTextTextPersonName;
      TextView editTextTextPersonName = rootView.findViewById(id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName1;
      TextView editTextTextPersonName1 = rootView.findViewById(id);
      if (editTextTextPersonName1 == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName1q;
      TextView editTextTextPersonName1q = rootView.findViewById(id);
      if (editTextTextPersonName1q == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName1qddd;
      TextView editTextTextPersonName1qddd = rootView.findViewById(id);
      if (editTextTextPersonName1qddd == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonNameq;
      TextView editTextTextPersonNameq = rootView.findViewById(id);
      if (editTextTextPersonNameq == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonNameqdd;
      TextView editTextTextPersonNameqdd = rootView.findViewById(id);
      if (editTextTextPersonNameqdd == null) {
        break missingId;
      }

      id = R.id.nagmaperson;
      ImageButton nagmaperson = rootView.findViewById(id);
      if (nagmaperson == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageButton rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      // The seven LinearLayout lookups run in declaration order, so when several are missing, the
      // message names the first, ringtone, before the others.
      id = R.id.ringtone;
      LinearLayout ringtone = rootView.findViewById(id);
      if (ringtone == null) {
        break missingId;
      }

      id = R.id.ringtone1;
      LinearLayout ringtone1 = rootView.findViewById(id);
      if (ringtone1 == null) {
        break missingId;
      }

      id = R.id.ringtone1q;
      LinearLayout ringtone1q = rootView.findViewById(id);
      if (ringtone1q == null) {
        break missingId;
      }

      id = R.id.ringtone1qddd;
      LinearLayout ringtone1qddd = rootView.findViewById(id);
      if (ringtone1qddd == null) {
        break missingId;
      }

      id = R.id.ringtoneeee;
      LinearLayout ringtoneeee = rootView.findViewById(id);
      if (ringtoneeee == null) {
        break missingId;
      }

      id = R.id.ringtoneqddddd;
      LinearLayout ringtoneqddddd = rootView.findViewById(id);
      if (ringtoneqddddd == null) {
        break missingId;
      }

      id = R.id.ringtoneqwe;
      LinearLayout ringtoneqwe = rootView.findViewById(id);
      if (ringtoneqwe == null) {
        break missingId;
      }

      id = R.id.shareapp;
      ImageButton shareapp = rootView.findViewById(id);
      if (shareapp == null) {
        break missingId;
      }

      id = R.id.sharesng;
      ImageButton sharesng = rootView.findViewById(id);
      if (sharesng == null) {
        break missingId;
      }

      // Only after this last check passes does control reach the construction below.
      id = R.id.txtSongNmae;
      TextView txtSongNmae = rootView.findViewById(id);
      if (txtSongNmae == null) {
        break missingId;
      }

      // The rootView cast happens here, after the lookups, so a wrong root type throws
      // ClassCastException only when every child was found.
      return new ActivityRingtonesoperationsBinding((ConstraintLayout) rootView, btnRingtone,
          btnnotif, buttons1, buttonsddd, buttonswer, editTextTextPersonName,
          editTextTextPersonName1, editTextTextPersonName1q, editTextTextPersonName1qddd,
          editTextTextPersonNameq, editTextTextPersonNameqdd, nagmaperson, rate, ringtone, ringtone1,
          ringtone1q, ringtone1qddd, ringtoneeee, ringtoneqddddd, ringtoneqwe, shareapp, sharesng,
          txtSongNmae);
    }
    // The message carries the resource name of the first missing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
