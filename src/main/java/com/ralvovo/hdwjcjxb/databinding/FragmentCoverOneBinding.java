/*
 * Binds the fragment_cover_one layout, a LinearLayout root holding one RecyclerView, to typed
 * fields. Both inflate overloads end in bind, which throws unless the RecyclerView is found, so
 * any returned binding holds non-null views.
 */
package com.ralvovo.hdwjcjxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjcjxb.R;

public final class FragmentCoverOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPet;

  /**
   * Private, so instances come only from bind once the lookup has succeeded.
   */
  private FragmentCoverOneBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPet) {
    this.rootView = rootView;
    this.rvPet = rvPet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can size layout params from it, but attaching waits for the
    // next step; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cover_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverOneBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the identifier that was not
    // found.
    missingId: {
      id = R.id.rv_pet;
      RecyclerView rvPet = ViewBindings.findChildViewById(rootView, id);
      if (rvPet == null) {
        break missingId;
      }

      return new FragmentCoverOneBinding((LinearLayout) rootView, rvPet);
    }
    // getResourceName turns that numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
