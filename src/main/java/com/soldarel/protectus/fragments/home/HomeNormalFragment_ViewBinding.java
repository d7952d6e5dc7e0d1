/*
 * Connects a HomeNormalFragment to its layout. The constructor looks up the progress bar, the
 * map-type button row and the learning-mode button, puts debounced click listeners on seven views,
 * collects the three map-type views into a list, and reads two colors and three strings. The three
 * map-type views share one handler that receives the clicked view. unbind clears the view fields,
 * detaches every listener and may run only once per binding.
 */
package com.soldarel.protectus.fragments.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class HomeNormalFragment_ViewBinding implements Unbinder {
  private HomeNormalFragment target;

  /**
   * Each view with a listener is kept so unbind can detach it, the learning-mode button included,
   * even though the fragment also holds it.
   */
  private View viewHomeLearningMode;

  private View viewHomeScreenInfoSection;

  private View viewHomeScreenNavigateToCar;

  private View viewHomeScreenCopyCoordinates;

  private View viewHomeMapSatellite;

  private View viewHomeMapHybrid;

  private View viewHomeMapNormal;

  @UiThread
  public HomeNormalFragment_ViewBinding(final HomeNormalFragment target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.home_screen_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.homeMapSelectButtons = Utils.findRequiredView(source, R.id.home_map_select_buttons, "field 'homeMapSelectButtons'");
    // One lookup serves both a field and a click handler, so the description names both for the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.home_learning_mode, "field 'homeLearningMode' and method 'onClickLearningMode'");
    // castView checks that the found view is a Button and fails, quoting the field description, if
    // it is not.
    target.homeLearningMode = Utils.castView(view, R.id.home_learning_mode, "field 'homeLearningMode'", Button.class);
    viewHomeLearningMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLearningMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_screen_info_section, "method 'onClickInfoSection'");
    viewHomeScreenInfoSection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfoSection();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_screen_navigate_to_car, "method 'onClickNavigateToCar'");
    viewHomeScreenNavigateToCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigateToCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_screen_copy_coordinates, "method 'onClickCopyCoordinates'");
    viewHomeScreenCopyCoordinates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopyCoordinates();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_map_satellite, "method 'onMapTypeSelect'");
    viewHomeMapSatellite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the single onMapTypeSelect handler can tell satellite,
        // hybrid and normal apart.
        target.onMapTypeSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_map_hybrid, "method 'onMapTypeSelect'");
    viewHomeMapHybrid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapTypeSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_map_normal, "method 'onMapTypeSelect'");
    viewHomeMapNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapTypeSelect(p0);
      }
    });
    // The same three views are looked up again as TextView; findRequiredViewAsType fails instead
    // of returning null, so the null filter keeps all three, in the order satellite, hybrid,
    // normal.
    target.mapTypeSelectorsList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.home_map_satellite, "field 'mapTypeSelectorsList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.home_map_hybrid, "field 'mapTypeSelectorsList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.home_map_normal, "field 'mapTypeSelectorsList'", TextView.class));

    // Colors and strings are copied once from the view's context and are not refreshed if its
    // configuration changes later.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.black = ContextCompat.getColor(context, R.color.black);
    target.copiedString = res.getString(R.string.homeScreen_copied);
    target.provideInternetString = res.getString(R.string.common_noConnection);
    target.noGpsFixString = res.getString(R.string.homeScreen_noFirstFix);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNormalFragment target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of reaching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.homeMapSelectButtons = null;
    target.homeLearningMode = null;
    // The map-type views are dropped as a list here; their listeners are removed below through the
    // separately stored references.
    target.mapTypeSelectorsList = null;

    viewHomeLearningMode.setOnClickListener(null);
    viewHomeLearningMode = null;
    viewHomeScreenInfoSection.setOnClickListener(null);
    viewHomeScreenInfoSection = null;
    viewHomeScreenNavigateToCar.setOnClickListener(null);
    viewHomeScreenNavigateToCar = null;
    viewHomeScreenCopyCoordinates.setOnClickListener(null);
    viewHomeScreenCopyCoordinates = null;
    viewHomeMapSatellite.setOnClickListener(null);
    viewHomeMapSatellite = null;
    viewHomeMapHybrid.setOnClickListener(null);
    viewHomeMapHybrid = null;
    viewHomeMapNormal.setOnClickListener(null);
    viewHomeMapNormal = null;
  }
}
