/*
 * Connects a TitleView's fields to its header views: each view is found by id under the source
 * view and cast to its type. Both icons get a click listener that forwards to onViewClick. The
 * icon views are kept so that unbind can detach their listeners, and a second unbind throws.
 */
package com.jalvovio.zgdunjia_app.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovio.zgdunjia_app.R;

public class TitleView_ViewBinding implements Unbinder {
  private TitleView target;

  private View titleBackView;

  private View titleUserView;

  public TitleView_ViewBinding(TitleView target) {
    // Uses the TitleView itself as the search root, which reaches the header inflated into it.
    this(target, target);
  }

  public TitleView_ViewBinding(final TitleView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'title_back' and method 'onViewClick'");
    target.title_back = Utils.castView(view, R.id.title_back, "field 'title_back'", ImageView.class);
    titleBackView = view;
    // The debouncing listener ignores a second tap in quick succession instead of forwarding it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_user, "field 'title_user' and method 'onViewClick'");
    target.title_user = Utils.castView(view, R.id.title_user, "field 'title_user'", ImageView.class);
    titleUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TitleView target = this.target;
    // Setting target to null first marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_back = null;
    target.title = null;
    target.title_user = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleUserView.setOnClickListener(null);
    titleUserView = null;
  }
}
