/*
 * Connects a WillItWorkFragment to its inflated layout. The constructor finds each view by id and
 * assigns it to the matching fragment field. It also attaches listeners that forward send and done
 * clicks, and editor actions on the e-mail field, to the fragment's handlers. unbind reverses all
 * of this, clearing fields and listeners, and works only once per binding.
 */
package com.soldarel.protectus.fragments.willitwork;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldarel.protectus.R;

public class WillItWorkFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and a null value there marks the binding as already released.
   */
  private WillItWorkFragment target;

  /**
   * Kept here so unbind can detach listeners after the fragment's own fields are nulled.
   */
  private View view2131297356;

  private View view2131297348;

  private View view2131297349;

  public WillItWorkFragment_ViewBinding(final WillItWorkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, naming the described field in its
    // message.
    target.sentContainer = Utils.findRequiredView(source, R.id.willitwork_willitwork_sent_container, "field 'sentContainer'");
    target.willItWorkContainer = Utils.findRequiredView(source, R.id.willitwork_willitwork_container, "field 'willItWorkContainer'");
    view = Utils.findRequiredView(source, R.id.willitwork_willitwork_send, "field 'sendButton' and method 'onSendWillItWorkClick'");
    target.sendButton = view;
    view2131297356 = view;
    // The debouncing listener ignores further clicks until a runnable posted after the first click
    // runs, which limits double taps on send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendWillItWorkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.willitwork_willitwork_done, "field 'doneButton' and method 'onClickDone'");
    target.doneButton = view;
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
    target.manufacturer = Utils.findRequiredViewAsType(source, R.id.willitwork_willitwork_manufacturer, "field 'manufacturer'", AutoCompleteTextView.class);
    target.modelTv = Utils.findRequiredViewAsType(source, R.id.willitwork_willitwork_model, "field 'modelTv'", EditText.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.willitwork_willitwork_year, "field 'yearTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.willitwork_willitwork_email, "field 'emailTv' and method 'onEmailAction'");
    // Found first as a plain View because it also gets the editor listener, then type-checked as
    // EditText for the field.
    target.emailTv = Utils.castView(view, R.id.willitwork_willitwork_email, "field 'emailTv'", EditText.class);
    view2131297349 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the KeyEvent is forwarded, so an action that arrives without one makes
        // onEmailAction return false.
        return target.onEmailAction(p2);
      }
    });
    target.subscribeCheckbox = Utils.findRequiredViewAsType(source, R.id.willitwork_willitwork_subscribe, "field 'subscribeCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    WillItWorkFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sentContainer = null;
    target.willItWorkContainer = null;
    target.sendButton = null;
    target.doneButton = null;
    target.manufacturer = null;
    target.modelTv = null;
    target.yearTv = null;
    target.emailTv = null;
    target.subscribeCheckbox = null;

    // Removing the listeners drops the views' references to the fragment held by the anonymous
    // classes.
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    ((TextView) view2131297349).setOnEditorActionListener(null);
    view2131297349 = null;
  }
}
