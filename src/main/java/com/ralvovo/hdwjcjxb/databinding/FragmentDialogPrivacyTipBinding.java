/*
 * Binds the fragment_dialog_privacy_tip layout, a LinearLayout root with three TextViews, to typed
 * fields. The inflate overloads produce the view tree and pass it to bind, which finds each
 * TextView in turn and stops at the first one missing. A binding is returned only when all three
 * are found.
 */
package com.ralvovo.hdwjcjxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjcjxb.R;

public final class FragmentDialogPrivacyTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrivacyTip;

  @NonNull
  public final TextView tvPrivacyTipNo;

  @NonNull
  public final TextView tvPrivacyTipYes;

  /**
   * Takes every view already resolved; only bind calls it.
   */
  private FragmentDialogPrivacyTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrivacyTip, @NonNull TextView tvPrivacyTipNo,
      @NonNull TextView tvPrivacyTipYes) {
    this.rootView = rootView;
    this.tvPrivacyTip = tvPrivacyTip;
    this.tvPrivacyTipNo = tvPrivacyTipNo;
    this.tvPrivacyTipYes = tvPrivacyTipYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays with the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_privacy_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPrivacyTipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here, and the throw below reports the id set just before it.
    missingId: {
      id = R.id.tv_privacy_tip;
      TextView tvPrivacyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTip == null) {
        break missingId;
      }

      // Reassigning id before each lookup lets the error name the right view: if tv_privacy_tip_no
      // is missing, the message names it even when tv_privacy_tip_yes is missing too.
      id = R.id.tv_privacy_tip_no;
      TextView tvPrivacyTipNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTipNo == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tip_yes;
      TextView tvPrivacyTipYes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyTipYes == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new FragmentDialogPrivacyTipBinding((LinearLayout) rootView, tvPrivacyTip,
          tvPrivacyTipNo, tvPrivacyTipYes);
    }
    // Only reached through a break; getResourceName gives a readable name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
