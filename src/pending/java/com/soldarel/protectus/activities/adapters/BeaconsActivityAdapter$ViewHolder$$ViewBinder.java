/*
 * Fills the name and status fields of a beacon row holder from a row view, and clears them again
 * on unbind. bind finds each required view by id and casts it to TextView. If a view is missing or
 * has the wrong type, it fails with a message naming the field. The returned unbinder holds the
 * holder until unbind is called, which may happen once.
 */
package com.soldarel.protectus.activities.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.soldarel.protectus.R;

public class BeaconsActivityAdapter$ViewHolder$$ViewBinder<T extends BeaconsActivityAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The descriptive string is used only in the failure message when the view is missing or of
    // the wrong type.
    view = (View) finder.findRequiredView(source, R.id.beacon_item_name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.beacon_item_name, "field 'name'");
    view = (View) finder.findRequiredView(source, R.id.beacon_item_status, "field 'status'");
    target.status = (TextView) finder.castView(view, R.id.beacon_item_status, "field 'status'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BeaconsActivityAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Only the two bound fields are cleared; the holder's other fields keep their values.
     */
    protected void unbind(T target) {
      target.name = null;
      target.status = null;
    }
  }
}
