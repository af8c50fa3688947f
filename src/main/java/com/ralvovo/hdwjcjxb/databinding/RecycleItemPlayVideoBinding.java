/*
 * Binds the recycle_item_play_video layout, a FrameLayout root with seven child views, to typed
 * fields, among them an AutoLinkTextView, a CircleImageView and two inner FrameLayouts. The
 * inflate overloads build the tree and pass it to bind. bind looks up the seven views one after
 * another and throws on the first one missing, so every field of a returned binding is set.
 */
package com.ralvovo.hdwjcjxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjcjxb.R;
import com.ralvovo.hdwjcjxb.view.autolinktextview.AutoLinkTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecycleItemPlayVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoLinkTextView autoLinkTextView;

  @NonNull
  public final FrameLayout flSeekBar;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Only bind constructs this, passing the seven resolved views in lookup order.
   */
  private RecycleItemPlayVideoBinding(@NonNull FrameLayout rootView,
      @NonNull AutoLinkTextView autoLinkTextView, @NonNull FrameLayout flSeekBar,
      @NonNull ImageView ivFocus, @NonNull CircleImageView ivHead, @NonNull TextView tvIndex,
      @NonNull TextView tvNickname, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.autoLinkTextView = autoLinkTextView;
    this.flSeekBar = flSeekBar;
    this.ivFocus = ivFocus;
    this.ivHead = ivHead;
    this.tvIndex = tvIndex;
    this.tvNickname = tvNickname;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params; attaching is left to the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on failure, leaving id at the view that was missing.
    missingId: {
      id = R.id.autoLinkTextView;
      // findChildViewById is generic, so its result is taken as the declared type; a view of
      // another type under this id fails with ClassCastException.
      AutoLinkTextView autoLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoLinkTextView == null) {
        break missingId;
      }

      // fl_seek_bar and video_container are both FrameLayouts distinct from the root; they are
      // found by id, not taken from rootView.
      id = R.id.fl_seek_bar;
      FrameLayout flSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (flSeekBar == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      ImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Last of the seven lookups; if video_container alone is missing, every earlier one has
      // passed and the message names video_container.
      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new RecycleItemPlayVideoBinding((FrameLayout) rootView, autoLinkTextView, flSeekBar,
          ivFocus, ivHead, tvIndex, tvNickname, videoContainer);
    }
    // getResourceName makes the missing id readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
