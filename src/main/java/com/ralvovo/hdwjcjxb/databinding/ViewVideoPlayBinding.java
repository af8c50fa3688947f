/*
 * Binds the view_video_play layout, a FrameLayout root holding a play-button ImageView and a
 * StyledPlayerView, to typed fields. The inflate overloads build the tree and call bind, which
 * finds the button and player view and throws if either is missing. The root FrameLayout is
 * exposed both by getRoot and as playRoot.
 */
package com.ralvovo.hdwjcjxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ralvovo.hdwjcjxb.R;

public final class ViewVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final FrameLayout playRoot;

  @NonNull
  public final StyledPlayerView videoView;

  /**
   * rootView and playRoot receive the same object from bind.
   */
  private ViewVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPlay,
      @NonNull FrameLayout playRoot, @NonNull StyledPlayerView videoView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.playRoot = playRoot;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is done below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the missing view.
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // playRoot is the root view itself, so it is cast rather than looked up, sets no id and can
      // never be reported missing.
      FrameLayout playRoot = (FrameLayout) rootView;

      id = R.id.video_view;
      // Taken as a StyledPlayerView; a different view type under video_view fails with
      // ClassCastException.
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ViewVideoPlayBinding((FrameLayout) rootView, btnPlay, playRoot, videoView);
    }
    // Reached only through a break; getResourceName gives the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
