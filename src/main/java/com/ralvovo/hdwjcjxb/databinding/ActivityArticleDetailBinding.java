/*
 * Binds the activity_article_detail layout, a root LinearLayout whose back image, content text
 * view and title text view are exposed as public final fields. inflate builds the tree and calls
 * bind; bind finds each child by id in the order back image, content, title, and only then calls
 * the private constructor. If any child is absent the method throws instead of returning a
 * partially filled binding.
 */
package com.ralvovo.hdwjcjxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovo.hdwjcjxb.R;

public final class ActivityArticleDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivTitleBack;
    public final TextView tvContent;
    public final TextView tvTitle;

    private ActivityArticleDetailBinding(LinearLayout rootView, ImageView ivTitleBack, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.ivTitleBack = ivTitleBack;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityArticleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root,
        // which bind then casts; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityArticleDetailBinding bind(View rootView) {
        int id = R.id.iv_title_back;
        ImageView ivTitleBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_title_back);
        if (ivTitleBack != null) {
            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    return new ActivityArticleDetailBinding((LinearLayout) rootView, ivTitleBack, tvContent, tvTitle);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
