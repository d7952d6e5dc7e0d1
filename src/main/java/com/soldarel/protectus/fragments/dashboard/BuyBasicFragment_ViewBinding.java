/*
 * Binds BuyBasicFragment's price view, price string and upgrade click, and releases them on
 * unbind. The constructor sets the fields and the listener; unbind clears the view field and the
 * listener.
 */
package com.soldarel.protectus.fragments.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class BuyBasicFragment_ViewBinding implements Unbinder {
    private BuyBasicFragment target;

    private View upgradeButton;

    public BuyBasicFragment_ViewBinding(final BuyBasicFragment target, View source) {
        this.target = target;

        target.priceView = Utils.findRequiredViewAsType(source, R.id.basic_price, "field 'priceView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.upgrade_button, "method 'onUpgradeClick'");
        upgradeButton = view;
        // The debouncing listener ignores clicks that arrive too soon after a previous one, so one
        // tap calls onUpgradeClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpgradeClick();
            }
        });
        // The string is read once when the binding is built, so later changes to the resources do
        // not reach basicPrice.
        target.basicPrice = source.getContext().getResources().getString(R.string.basic_upgradePrice);
    }

    @Override
    public void unbind() {
        BuyBasicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.priceView = null;

        // The listener is removed so the button no longer calls into the fragment after unbind;
        // basicPrice is a string and is left set.
        upgradeButton.setOnClickListener(null);
        upgradeButton = null;
    }
}
