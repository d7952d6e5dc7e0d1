/*
 * Connects the fragment_will_it_work layout to typed fields. An inflate call builds the view tree,
 * bind resolves each required descendant by resource id, and the private constructor stores the
 * results so callers read widgets through fields instead of repeating lookups. Every field is
 * final and set once, so a binding reflects only the tree it was made from, and inflating again
 * yields a new object with different views. The tree's root must be a ScrollView, and bind builds
 * a binding only when all nineteen descendants are present; otherwise it reports the first one
 * that is absent.
 */
package com.soldarel.protectus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldarel.protectus.R;

public final class FragmentWillItWorkBinding implements ViewBinding {
  /**
   * The top of the inflated tree, held privately and exposed only through getRoot with the
   * narrower ScrollView type instead of View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each widget field has the class its local variable in bind declares, and that assignment is
   * where the type is enforced: a view found under a matching id but of another class throws
   * ClassCastException there.
   */
  @NonNull
  public final TextView willitworkSentDescription;

  @NonNull
  public final TextView willitworkSentTitle;

  @NonNull
  public final TextView willitworkWillitworkBrandLabel;

  @NonNull
  public final RelativeLayout willitworkWillitworkContainer;

  @NonNull
  public final TextView willitworkWillitworkDescription;

  @NonNull
  public final Button willitworkWillitworkDone;

  @NonNull
  public final EditText willitworkWillitworkEmail;

  @NonNull
  public final TextView willitworkWillitworkEmailLabel;

  @NonNull
  public final AutoCompleteTextView willitworkWillitworkManufacturer;

  @NonNull
  public final EditText willitworkWillitworkModel;

  @NonNull
  public final TextView willitworkWillitworkModelLabel;

  @NonNull
  public final LinearLayout willitworkWillitworkModelLabelContainer;

  @NonNull
  public final LinearLayout willitworkWillitworkModelTextContainer;

  @NonNull
  public final Button willitworkWillitworkSend;

  @NonNull
  public final LinearLayout willitworkWillitworkSentContainer;

  @NonNull
  public final CheckBox willitworkWillitworkSubscribe;

  @NonNull
  public final TextView willitworkWillitworkTitle;

  @NonNull
  public final EditText willitworkWillitworkYear;

  @NonNull
  public final TextView willitworkWillitworkYearLabel;

  private FragmentWillItWorkBinding(@NonNull ScrollView rootView,
      @NonNull TextView willitworkSentDescription, @NonNull TextView willitworkSentTitle,
      @NonNull TextView willitworkWillitworkBrandLabel,
      @NonNull RelativeLayout willitworkWillitworkContainer,
      @NonNull TextView willitworkWillitworkDescription, @NonNull Button willitworkWillitworkDone,
      @NonNull EditText willitworkWillitworkEmail,
      @NonNull TextView willitworkWillitworkEmailLabel,
      @NonNull AutoCompleteTextView willitworkWillitworkManufacturer,
      @NonNull EditText willitworkWillitworkModel,
      @NonNull TextView willitworkWillitworkModelLabel,
      @NonNull LinearLayout willitworkWillitworkModelLabelContainer,
      @NonNull LinearLayout willitworkWillitworkModelTextContainer,
      @NonNull Button willitworkWillitworkSend,
      @NonNull LinearLayout willitworkWillitworkSentContainer,
      @NonNull CheckBox willitworkWillitworkSubscribe,
      @NonNull TextView willitworkWillitworkTitle, @NonNull EditText willitworkWillitworkYear,
      @NonNull TextView willitworkWillitworkYearLabel) {
    this.rootView = rootView;
    this.willitworkSentDescription = willitworkSentDescription;
    this.willitworkSentTitle = willitworkSentTitle;
    this.willitworkWillitworkBrandLabel = willitworkWillitworkBrandLabel;
    this.willitworkWillitworkContainer = willitworkWillitworkContainer;
    this.willitworkWillitworkDescription = willitworkWillitworkDescription;
    this.willitworkWillitworkDone = willitworkWillitworkDone;
    this.willitworkWillitworkEmail = willitworkWillitworkEmail;
    this.willitworkWillitworkEmailLabel = willitworkWillitworkEmailLabel;
    this.willitworkWillitworkManufacturer = willitworkWillitworkManufacturer;
    this.willitworkWillitworkModel = willitworkWillitworkModel;
    this.willitworkWillitworkModelLabel = willitworkWillitworkModelLabel;
    this.willitworkWillitworkModelLabelContainer = willitworkWillitworkModelLabelContainer;
    this.willitworkWillitworkModelTextContainer = willitworkWillitworkModelTextContainer;
    this.willitworkWillitworkSend = willitworkWillitworkSend;
    this.willitworkWillitworkSentContainer = willitworkWillitworkSentContainer;
    this.willitworkWillitworkSubscribe = willitworkWillitworkSubscribe;
    this.willitworkWillitworkTitle = willitworkWillitworkTitle;
    this.willitworkWillitworkYear = willitworkWillitworkYear;
    this.willitworkWillitworkYearLabel = willitworkWillitworkYearLabel;
  }

  /**
   * Returns the stored ScrollView that bind received, not a new lookup.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout parameters from a container,
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentWillItWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root by hand, so a given parent
   * only supplies layout parameters during inflation, and bind sees the same detached-then-added
   * root either way. Passing true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentWillItWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_will_it_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required descendant in a fixed order and returns a binding only when all are
   * found. For example, if willitwork_sent_title is absent, the first lookup succeeds, id is then
   * set to the title's id, the null check breaks out, and the message names the resource as
   * <package>:id/willitwork_sent_title.
   */
  @NonNull
  public static FragmentWillItWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on any break, it still holds the id that
      // failed; assigning it after the lookup would report the wrong view.
      id = R.id.willitwork_sent_description;
      TextView willitworkSentDescription = ViewBindings.findChildViewById(rootView, id);
      if (willitworkSentDescription == null) {
        break missingId;
      }

      id = R.id.willitwork_sent_title;
      TextView willitworkSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (willitworkSentTitle == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_brand_label;
      TextView willitworkWillitworkBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkBrandLabel == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_container;
      RelativeLayout willitworkWillitworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkContainer == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_description;
      TextView willitworkWillitworkDescription = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkDescription == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_done;
      Button willitworkWillitworkDone = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkDone == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_email;
      EditText willitworkWillitworkEmail = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkEmail == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_email_label;
      TextView willitworkWillitworkEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkEmailLabel == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_manufacturer;
      AutoCompleteTextView willitworkWillitworkManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkManufacturer == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_model;
      EditText willitworkWillitworkModel = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkModel == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_model_label;
      TextView willitworkWillitworkModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkModelLabel == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_model_label_container;
      LinearLayout willitworkWillitworkModelLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkModelLabelContainer == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_model_text_container;
      LinearLayout willitworkWillitworkModelTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkModelTextContainer == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_send;
      Button willitworkWillitworkSend = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkSend == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_sent_container;
      LinearLayout willitworkWillitworkSentContainer = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkSentContainer == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_subscribe;
      CheckBox willitworkWillitworkSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkSubscribe == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_title;
      TextView willitworkWillitworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkTitle == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_year;
      EditText willitworkWillitworkYear = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkYear == null) {
        break missingId;
      }

      id = R.id.willitwork_willitwork_year_label;
      TextView willitworkWillitworkYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (willitworkWillitworkYearLabel == null) {
        break missingId;
      }

      // Reached only when all nineteen checks passed; if rootView is not a ScrollView, this cast
      // throws ClassCastException even though every child was found.
      return new FragmentWillItWorkBinding((ScrollView) rootView, willitworkSentDescription,
          willitworkSentTitle, willitworkWillitworkBrandLabel, willitworkWillitworkContainer,
          willitworkWillitworkDescription, willitworkWillitworkDone, willitworkWillitworkEmail,
          willitworkWillitworkEmailLabel, willitworkWillitworkManufacturer,
          willitworkWillitworkModel, willitworkWillitworkModelLabel,
          willitworkWillitworkModelLabelContainer, willitworkWillitworkModelTextContainer,
          willitworkWillitworkSend, willitworkWillitworkSentContainer,
          willitworkWillitworkSubscribe, willitworkWillitworkTitle, willitworkWillitworkYear,
          willitworkWillitworkYearLabel);
    }
    // Converts the numeric id into its resource name for a readable message; control gets here
    // only through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException, so callers are not forced to handle it, and
    // only the first missing view is named even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
