/*
 * Binds the activity_user_about_me layout to typed fields so callers reach its views without their
 * own lookups. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * each required child by ID and constructs the object only after all of them are found; otherwise
 * it throws a NullPointerException naming the first missing ID. Three of the children are wrapped
 * in nested WgCommItemFunctionBinding objects rather than kept as plain views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityUserAboutMeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout
     * so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogoMain;

    @NonNull
    public final LinearLayout llAboutMe;

    @NonNull
    public final LinearLayout llVersion;

    @NonNull
    public final NestedScrollView myContent;

    /**
     * rlDsxWeb, rlPrivacyPolicy and rlUserAgreement are nested bindings, so the children of each
     * included row are reached through WgCommItemFunctionBinding instead of a bare View.
     */
    @NonNull
    public final WgCommItemFunctionBinding rlDsxWeb;

    @NonNull
    public final WgCommItemFunctionBinding rlPrivacyPolicy;

    @NonNull
    public final WgCommItemFunctionBinding rlUserAgreement;

    @NonNull
    public final TopbarThird topbarAboutMe;

    @NonNull
    public final TextView tvMeVer;

    @NonNull
    public final TextView tvVersion;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityUserAboutMeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLogoMain, @NonNull LinearLayout llAboutMe,
            @NonNull LinearLayout llVersion, @NonNull NestedScrollView myContent,
            @NonNull WgCommItemFunctionBinding rlDsxWeb,
            @NonNull WgCommItemFunctionBinding rlPrivacyPolicy,
            @NonNull WgCommItemFunctionBinding rlUserAgreement, @NonNull TopbarThird topbarAboutMe,
            @NonNull TextView tvMeVer, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivLogoMain = ivLogoMain;
        this.llAboutMe = llAboutMe;
        this.llVersion = llVersion;
        this.myContent = myContent;
        this.rlDsxWeb = rlDsxWeb;
        this.rlPrivacyPolicy = rlPrivacyPolicy;
        this.rlUserAgreement = rlUserAgreement;
        this.topbarAboutMe = topbarAboutMe;
        this.tvMeVer = tvMeVer;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller must attach the root or set it as
        // content itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserAboutMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, because with attach true it returns the parent
        // rather than the layout root, and bind would then search and cast the wrong view. The
        // parent is still passed so the root gets layout params from it.
        View root = inflater.inflate(R.layout.activity_user_about_me, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserAboutMeBinding bind(@NonNull View rootView) {
        // Each step stores its ID here before searching, so after a break this variable holds the
        // first ID that was not found.
        int id;
        missingId: {
            id = R.id.iv_logo_main;
            ImageView ivLogoMain = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoMain == null) {
                break missingId;
            }

            id = R.id.ll_about_me;
            LinearLayout llAboutMe = ViewBindings.findChildViewById(rootView, id);
            if (llAboutMe == null) {
                break missingId;
            }

            id = R.id.ll_version;
            LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
            if (llVersion == null) {
                break missingId;
            }

            id = R.id.myContent;
            NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
            if (myContent == null) {
                break missingId;
            }

            id = R.id.rl_dsx_web;
            View rlDsxWeb = ViewBindings.findChildViewById(rootView, id);
            if (rlDsxWeb == null) {
                break missingId;
            }
            // The included row is bound as soon as it is found. The privacy and agreement rows
            // below follow the same pattern.
            WgCommItemFunctionBinding binding_rlDsxWeb = WgCommItemFunctionBinding.bind(rlDsxWeb);

            id = R.id.rl_privacy_policy;
            View rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (rlPrivacyPolicy == null) {
                break missingId;
            }
            WgCommItemFunctionBinding binding_rlPrivacyPolicy = WgCommItemFunctionBinding.bind(rlPrivacyPolicy);

            id = R.id.rl_user_agreement;
            View rlUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (rlUserAgreement == null) {
                break missingId;
            }
            WgCommItemFunctionBinding binding_rlUserAgreement = WgCommItemFunctionBinding.bind(rlUserAgreement);

            id = R.id.topbar_about_me;
            TopbarThird topbarAboutMe = ViewBindings.findChildViewById(rootView, id);
            if (topbarAboutMe == null) {
                break missingId;
            }

            id = R.id.tv_me_ver;
            TextView tvMeVer = ViewBindings.findChildViewById(rootView, id);
            if (tvMeVer == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // inflated root is not a ConstraintLayout.
            return new ActivityUserAboutMeBinding((ConstraintLayout) rootView, ivLogoMain,
                    llAboutMe, llVersion, myContent, binding_rlDsxWeb, binding_rlPrivacyPolicy,
                    binding_rlUserAgreement, topbarAboutMe, tvMeVer, tvVersion);
        }
        // getResourceName turns the numeric ID into package:id/name form. For example, a missing
        // ll_version view gives a message ending in id/ll_version. Only the first missing view is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
