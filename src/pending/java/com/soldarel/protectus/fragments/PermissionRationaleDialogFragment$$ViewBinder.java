/*
 * Binds the permission rationale fragment's views and button clicks to a root view. Four fields
 * are looked up by id and cast. Both buttons get debounced click listeners that call the
 * fragment's handlers. The returned unbinder keeps the two button views, so unbind can remove
 * their listeners and null the fields; it may be called only once.
 */
package com.soldarel.protectus.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.soldarel.protectus.R;

public class PermissionRationaleDialogFragment$$ViewBinder<T extends PermissionRationaleDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.permission_rationale_dialog_before_denied_text, "field 'beforeDeniedText'");
    target.beforeDeniedText = (TextView) finder.castView(view, R.id.permission_rationale_dialog_before_denied_text, "field 'beforeDeniedText'");
    view = (View) finder.findRequiredView(source, R.id.permission_rationale_dialog_after_denied_text, "field 'afterDeniedText'");
    target.afterDeniedText = (TextView) finder.castView(view, R.id.permission_rationale_dialog_after_denied_text, "field 'afterDeniedText'");
    view = (View) finder.findRequiredView(source, R.id.permission_rationale_dialog_list, "field 'list'");
    target.list = (ListView) finder.castView(view, R.id.permission_rationale_dialog_list, "field 'list'");
    // The try-again view is both a field and a click target, so its failure message names both.
    view = (View) finder.findRequiredView(source, R.id.permission_rationale_dialog_try_again_button, "field 'tryAgainButton' and method 'onClickedTryAgain'");
    target.tryAgainButton = (Button) finder.castView(view, R.id.permission_rationale_dialog_try_again_button, "field 'tryAgainButton'");
    unbinder.tryAgainView = view;
    // DebouncingOnClickListener keeps rapid repeated taps from each reaching the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTryAgain();
      }
    });
    // The understand button has no field in the fragment; its view is kept only in the unbinder so
    // its listener can be cleared.
    view = (View) finder.findRequiredView(source, R.id.permission_rationale_dialog_understand_button, "method 'onClickedUnderstand'");
    unbinder.understandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedUnderstand();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PermissionRationaleDialogFragment> implements Unbinder {
    private T target;

    View tryAgainView;

    View understandView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call fails here.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.beforeDeniedText = null;
      target.afterDeniedText = null;
      target.list = null;
      // The listeners are removed so the button views stop referring to the fragment after unbind.
      tryAgainView.setOnClickListener(null);
      target.tryAgainButton = null;
      understandView.setOnClickListener(null);
    }
  }
}
