// Stand-in for the Kayako Messenger SDK (not served by any registry here): only the members this app calls.
package com.kayako.sdk.android.k5.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A small screen in place of the SDK's messenger: this build has no messenger service,
 * so it only says so. Needs an &lt;activity&gt; entry in the app's manifest.
 */
public class KayakoMessengerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Messenger");
        TextView text = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText("Messenger: not available in this build.");
        setContentView(text);
    }
}
