/*
 * Screen that shows the basic plan price and opens the billing flow for the current vehicle.
 * onCreateView binds the views and fills the price text from a resource template. onAttach
 * requires the host to implement OnFragmentInteractionListener, and the upgrade button passes the
 * vehicle uuid from localStorage to subscriptionHelper.
 */
package com.soldarel.protectus.fragments.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldarel.protectus.R;
import com.soldarel.protectus.x.utils.LocalStorage;
import com.soldarel.protectus.x.utils.SubscriptionHelper;

import java.util.Locale;

import javax.inject.Inject;

public class BuyBasicFragment extends Hilt_BuyBasicFragment {
    
    @Inject public SubscriptionHelper subscriptionHelper;
    @Inject public LocalStorage localStorage;
    @BindView(R.id.basic_price) TextView priceView;
    @BindString(R.string.basic_upgradePrice) String basicPrice;
    
    private String TAG = "BuyBasicFragment";
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_basic, container, false);
        // Binding must come before the next lines, because it fills both priceView and basicPrice.
        unbinder = ButterKnife.bind(this, view);
        
        // The "%@" placeholder is replaced with a pound price when the default locale's country is
        // GB, ignoring case, and with a euro price for any other country.
        String price = basicPrice.replace("%@", Locale.getDefault().getCountry().equalsIgnoreCase("GB") ? "£ 1.00" : "1.00 €");
        priceView.setText(price);
        return view;
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener throws at once.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }
    
    @OnClick(R.id.upgrade_button) public void onUpgradeClick() {
        Log.d(TAG, "Clicked retry");
        // Reads the vehicle uuid at click time, so the vehicle current when the button is pressed
        // is the one billed.
        subscriptionHelper.openBillingApp(localStorage.getVehicleUuid());
    }
    
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Object data);
    }
}
