/*
 * Binds the recycle_item_article layout, a LinearLayout root with two TextViews, to typed fields.
 * Either inflate overload inflates the tree and passes it to bind, which finds both TextViews in
 * order and throws on the first one missing.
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

public final class RecycleItemArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgTitle;

  /**
   * Stores views that bind has already found; callers obtain instances through bind or inflate.
   */
  private RecycleItemArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg,
      @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build fitting layout params; attaching happens just after, only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemArticleBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw.
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // id is set before each lookup so that, when tv_msg is found but tv_msg_title is not, the
      // message names tv_msg_title.
      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      return new RecycleItemArticleBinding((LinearLayout) rootView, tvMsg, tvMsgTitle);
    }
    // getResourceName converts the failing id into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
