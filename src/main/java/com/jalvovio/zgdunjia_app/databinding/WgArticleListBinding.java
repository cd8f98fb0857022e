/*
 * Binds wg_article_list, whose LinearLayout root holds a title TextView, an image and a content
 * TextView. Either inflate path ends in bind, which looks up the three children in the order
 * content, image, title. It either returns a binding holding them or throws naming the first one
 * missing.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;

/**
 * A view binding for the {@code wg_article_list.xml} layout resource.
 */
public final class WgArticleListBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView articleContent;

    @NonNull
    public final ImageView articleImage;

    @NonNull
    public final TextView articleTitle;

    /**
     * The two TextViews share a type, so the order content, image, title must match bind's final
     * call; swapping them would compile and put titles into the content view.
     */
    private WgArticleListBinding(@NonNull LinearLayout rootView, @NonNull TextView articleContent,
            @NonNull ImageView articleImage, @NonNull TextView articleTitle) {
        this.rootView = rootView;
        this.articleContent = articleContent;
        this.articleImage = articleImage;
        this.articleTitle = articleTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached tree with no container layout params; the caller attaches getRoot()
     * itself.
     */
    @NonNull
    public static WgArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false, because the attach branch calls
     * parent.addView.
     */
    @NonNull
    public static WgArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the result as the new LinearLayout rather than the parent, which is what
        // bind needs to receive.
        View root = inflater.inflate(R.layout.wg_article_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WgArticleListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookup order sets the reported id: if article_image and article_title are both missing,
        // the message names article_image.
        missingId: {
            id = R.id.article_content;
            TextView articleContent = ViewBindings.findChildViewById(rootView, id);
            if (articleContent == null) {
                break missingId;
            }

            id = R.id.article_image;
            // A view with this id that is not an ImageView fails the assignment with
            // ClassCastException rather than the missing-view message.
            ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
            if (articleImage == null) {
                break missingId;
            }

            id = R.id.article_title;
            TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleTitle == null) {
                break missingId;
            }

            // The cast runs only after all three children are found, so a root of another class
            // fails here with ClassCastException.
            return new WgArticleListBinding((LinearLayout) rootView, articleContent, articleImage,
                    articleTitle);
        }
        // Converts the failing id to its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
