// Stand-in for the Zendesk Support SDK (not served by any registry here): only the members this app calls.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A small screen in place of the SDK's one ("Help center"): this build has no support service,
 * so it only says so. Needs an &lt;activity&gt; entry in the app's manifest.
 */
public class HelpCenterActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Class<? extends Activity> screen;

        Builder() {
            this(HelpCenterActivity.class);
        }

        protected Builder(Class<? extends Activity> screen) {
            this.screen = screen;
        }

        public void show(Context context) {
            Intent intent = new Intent(context, screen);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    protected String screenName() {
        return "Help center";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(screenName());
        TextView text = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText(screenName() + ": not available in this build.");
        setContentView(text);
    }
}
