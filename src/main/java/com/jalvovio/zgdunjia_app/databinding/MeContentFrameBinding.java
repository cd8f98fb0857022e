/*
 * Holds typed references to the views of the me_content_frame layout: seven MyFunctionRowView rows
 * and a login area made of an ImageView, a TextView and three nested LinearLayouts. Callers get an
 * instance from inflate, which builds the view tree and hands its root to bind, or they call bind
 * directly on a tree that is already inflated. bind resolves each child by ID once, so later code
 * reads the public final fields instead of repeating lookups. The root must be a LinearLayout and
 * all twelve IDs must exist under it, or bind throws before any instance is made.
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
import com.jalvovio.zgdunjia_app.widget.common.MyFunctionRowView;

public final class MeContentFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFunctionRowView frAboutUs;

  @NonNull
  public final MyFunctionRowView frBuySoftware;

  @NonNull
  public final MyFunctionRowView frClearCache;

  @NonNull
  public final MyFunctionRowView frMyAtcode;

  @NonNull
  public final MyFunctionRowView frMyOrder;

  @NonNull
  public final MyFunctionRowView frMyOrderSersubsc;

  @NonNull
  public final MyFunctionRowView frlogout;

  @NonNull
  public final ImageView ivMyLoginLogo;

  @NonNull
  public final LinearLayout llMyLogin;

  @NonNull
  public final LinearLayout llMyLoginInfo;

  @NonNull
  public final LinearLayout llMyLoginInput;

  @NonNull
  public final TextView tvMyLoginNickName;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field is
   * already checked non-null when a caller sees it.
   */
  private MeContentFrameBinding(@NonNull LinearLayout rootView,
      @NonNull MyFunctionRowView frAboutUs, @NonNull MyFunctionRowView frBuySoftware,
      @NonNull MyFunctionRowView frClearCache, @NonNull MyFunctionRowView frMyAtcode,
      @NonNull MyFunctionRowView frMyOrder, @NonNull MyFunctionRowView frMyOrderSersubsc,
      @NonNull MyFunctionRowView frlogout, @NonNull ImageView ivMyLoginLogo,
      @NonNull LinearLayout llMyLogin, @NonNull LinearLayout llMyLoginInfo,
      @NonNull LinearLayout llMyLoginInput, @NonNull TextView tvMyLoginNickName) {
    this.rootView = rootView;
    this.frAboutUs = frAboutUs;
    this.frBuySoftware = frBuySoftware;
    this.frClearCache = frClearCache;
    this.frMyAtcode = frMyAtcode;
    this.frMyOrder = frMyOrder;
    this.frMyOrderSersubsc = frMyOrderSersubsc;
    this.frlogout = frlogout;
    this.ivMyLoginLogo = ivMyLoginLogo;
    this.llMyLogin = llMyLogin;
    this.llMyLoginInfo = llMyLoginInfo;
    this.llMyLoginInput = llMyLoginInput;
    this.tvMyLoginNickName = tvMyLoginNickName;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container from which to build layout parameters
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attach set to false, and any attaching is done by the
    // addView below. If attachToParent is true while parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.me_content_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root rather than parent, so the lookups search only the freshly
    // inflated subtree.
    return bind(root);
  }

  @NonNull
  public static MeContentFrameBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break the error message can name the
    // exact view that is missing.
    int id;
    // Each lookup leaves this labeled block on null. For example, if fr_clear_cache is absent, the
    // first two lookups succeed, id equals R.id.fr_clear_cache at the break, and the exception
    // names that resource.
    missingId: {
      id = R.id.fr_about_us;
      MyFunctionRowView frAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (frAboutUs == null) {
        break missingId;
      }

      id = R.id.fr_buy_software;
      MyFunctionRowView frBuySoftware = ViewBindings.findChildViewById(rootView, id);
      if (frBuySoftware == null) {
        break missingId;
      }

      id = R.id.fr_clear_cache;
      MyFunctionRowView frClearCache = ViewBindings.findChildViewById(rootView, id);
      if (frClearCache == null) {
        break missingId;
      }

      id = R.id.fr_my_atcode;
      MyFunctionRowView frMyAtcode = ViewBindings.findChildViewById(rootView, id);
      if (frMyAtcode == null) {
        break missingId;
      }

      id = R.id.fr_my_order;
      MyFunctionRowView frMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (frMyOrder == null) {
        break missingId;
      }

      id = R.id.fr_my_order_sersubsc;
      MyFunctionRowView frMyOrderSersubsc = ViewBindings.findChildViewById(rootView, id);
      if (frMyOrderSersubsc == null) {
        break missingId;
      }

      id = R.id.frlogout;
      MyFunctionRowView frlogout = ViewBindings.findChildViewById(rootView, id);
      if (frlogout == null) {
        break missingId;
      }

      id = R.id.iv_myLogin_logo;
      ImageView ivMyLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMyLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_myLogin;
      LinearLayout llMyLogin = ViewBindings.findChildViewById(rootView, id);
      if (llMyLogin == null) {
        break missingId;
      }

      id = R.id.ll_myLogin_info;
      LinearLayout llMyLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMyLoginInfo == null) {
        break missingId;
      }

      id = R.id.ll_myLogin_input;
      LinearLayout llMyLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (llMyLoginInput == null) {
        break missingId;
      }

      id = R.id.tv_myLogin_nick_name;
      TextView tvMyLoginNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLoginNickName == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new MeContentFrameBinding((LinearLayout) rootView, frAboutUs, frBuySoftware,
          frClearCache, frMyAtcode, frMyOrder, frMyOrderSersubsc, frlogout, ivMyLoginLogo,
          llMyLogin, llMyLoginInfo, llMyLoginInput, tvMyLoginNickName);
    }
    // getResourceName returns the full name in package:type/entry form, which makes the message
    // specific to one view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception rather than as a null field, so no caller ever
    // receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
