/*
 * Gives typed access to the single ImageView inside the FrameLayout root of the
 * activity_splash_layout layout. The inflate overloads create the tree and pass it to bind, which
 * checks for that one child before constructing the instance.
 */
package com.ralvovo.hdwjcjxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjcjxb.R;

public final class ActivitySplashLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView imageView;

    private ActivitySplashLayoutBinding(FrameLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; bind receives the layout root itself, not the parent.
        View root = inflater.inflate(R.layout.activity_splash_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashLayoutBinding bind(View rootView) {
        // With only one required child no running id variable is needed; the missing-view message
        // uses R.id.imageView directly.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.imageView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout for this cast to succeed.
        return new ActivitySplashLayoutBinding((FrameLayout) rootView, imageView);
    }
}
