/*
 * Fills a TripDetailsFragment's colour, size and text fields from app resources once its view
 * exists, on top of the binding done by the base notification details binding. The constructor is
 * the only entry point and reads every value through the source view's context.
 */
package com.soldarel.protectus.fragments.notificationdetails;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.soldarel.protectus.R;

public class TripDetailsFragment_ViewBinding extends BaseNotificationDetailsFragment_ViewBinding {
  public TripDetailsFragment_ViewBinding(TripDetailsFragment target, View source) {
    // The base binding is applied first, and the trip-specific resource values are set after it.
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();

    // Colours are resolved through ContextCompat, which reads them with the context's theme on
    // every API level.
    target.businessTripColor = ContextCompat.getColor(context, R.color.orange);
    target.personalTripColor = ContextCompat.getColor(context, R.color.blue);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.lineColor = ContextCompat.getColor(context, R.color.line);
    target.lightGreenColor = ContextCompat.getColor(context, R.color.light_green);
    // Dimensions are returned as whole pixel sizes for the current screen density.
    target.tagSectionNormalHeight = res.getDimensionPixelSize(R.dimen.control_small_1);
    target.tripToggleHeightLimit = res.getDimensionPixelSize(R.dimen.control_large_1);
    target.scoreCenterTextSize = res.getDimensionPixelSize(R.dimen.font_small_1);
    target.businessTripString = res.getString(R.string.tripDetails_BusinessTrip);
    target.personalTripString = res.getString(R.string.tripDetails_PersonalTrip);
  }
}
