/*
 * Binds the child_view_video_progress layout, whose FrameLayout root also serves as the play
 * container and which holds one AppCompatSeekBar. The inflate overloads forward to bind; bind
 * checks only for the seek bar, since the root is never looked up by id. A missing seek bar raises
 * a NullPointerException with its resource name.
 */
package com.ralvovo.hdwjcjxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjcjxb.R;

public final class ChildViewVideoProgressBinding implements ViewBinding {
    public final FrameLayout playRoot;
    private final FrameLayout rootView;
    public final AppCompatSeekBar seekBar;

    private ChildViewVideoProgressBinding(FrameLayout rootView, FrameLayout playRoot, AppCompatSeekBar seekBar) {
        this.rootView = rootView;
        this.playRoot = playRoot;
        this.seekBar = seekBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ChildViewVideoProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChildViewVideoProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.child_view_video_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChildViewVideoProgressBinding bind(View rootView) {
        // playRoot is the root view itself, so playRoot and getRoot return the same object.
        FrameLayout playRoot = (FrameLayout) rootView;
        AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar);
        if (seekBar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.seekBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The seek bar is known non-null here; the root is cast twice, once per field.
        return new ChildViewVideoProgressBinding((FrameLayout) rootView, playRoot, seekBar);
    }
}
