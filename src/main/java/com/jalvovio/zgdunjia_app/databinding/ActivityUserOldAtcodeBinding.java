/*
 * Binds the activity_user_old_atcode layout: a single input field, a save button, a scroll
 * container and a top bar, stored as final fields set once in the private constructor. inflate
 * creates the view tree and passes its root to bind, and bind can also wrap a tree built
 * elsewhere. bind resolves the four ids in order and returns a binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the missing resource.
 */
package com.jalvovio.zgdunjia_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.widget.common.MyCommonEdittext;
import com.jalvovio.zgdunjia_app.widget.topbar.TopbarThird;

public final class ActivityUserOldAtcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only text input in this layout, reached through the et_active_number id.
   */
  @NonNull
  public final MyCommonEdittext etActiveNumber;

  /**
   * Uses R.id.mbtn_save, the same app-wide id constant as the edit-info save button; the lookup is
   * limited to this rootView, so the two layouts stay independent.
   */
  @NonNull
  public final MaterialButton mbtnSave;

  @NonNull
  public final NestedScrollView myContent;

  @NonNull
  public final TopbarThird topbarUserMigrate;

  private ActivityUserOldAtcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCommonEdittext etActiveNumber, @NonNull MaterialButton mbtnSave,
      @NonNull NestedScrollView myContent, @NonNull TopbarThird topbarUserMigrate) {
    this.rootView = rootView;
    this.etActiveNumber = etActiveNumber;
    this.mbtnSave = mbtnSave;
    this.myContent = myContent;
    this.topbarUserMigrate = topbarUserMigrate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserOldAtcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserOldAtcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; when attachToParent is true the root is added by hand below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_old_atcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOldAtcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the failure path name exactly the first missing view.
    missingId: {
      id = R.id.et_active_number;
      MyCommonEdittext etActiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (etActiveNumber == null) {
        break missingId;
      }

      id = R.id.mbtn_save;
      MaterialButton mbtnSave = ViewBindings.findChildViewById(rootView, id);
      if (mbtnSave == null) {
        break missingId;
      }

      id = R.id.myContent;
      NestedScrollView myContent = ViewBindings.findChildViewById(rootView, id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.topbar_user_migrate;
      TopbarThird topbarUserMigrate = ViewBindings.findChildViewById(rootView, id);
      if (topbarUserMigrate == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityUserOldAtcodeBinding((ConstraintLayout) rootView, etActiveNumber, mbtnSave,
          myContent, topbarUserMigrate);
    }
    // Reached only through a break; getResourceName gives a readable name for the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
