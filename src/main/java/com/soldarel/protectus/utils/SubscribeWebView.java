/*
 * Shows a full-screen dialog with a WebView that loads the subscription page for one device serial
 * number. The page is authenticated by the token from Params or, if that is null, by the stored
 * one; Configuration supplies the base link. When the page navigates to a URL containing
 * "completed" or "thank-you", a BACK key press is injected. The dialog's key listener turns every
 * BACK press into dismissing the dialog and calling Callback.onFinish, so finishing the flow and
 * pressing BACK end the same way.
 */
package com.soldarel.protectus.utils;

import android.app.Activity;
import android.app.Instrumentation;
import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.soldarel.protectus.x.utils.Configuration;
import com.soldarel.protectus.x.utils.LocalStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SubscribeWebView {

    private final static String TAG = SubscribeWebView.class.getSimpleName();

    @Inject
    public Configuration configuration;

    @Inject
    public LocalStorage localStorage;

    @Inject
    public SubscribeWebView() {
    }

    /**
     * params must not be null. Nothing is shown when there is no activity or no token. A null
     * serial number is formatted as the text "null".
     */
    public void showSubscribeScreen(Params params, final Callback callback) {

        String token;
        // A token set on params takes priority over the stored authentication token.
        if (params.getToken() == null) {
            token = localStorage.getAuthenticationToken();
        } else {
            token = params.getToken();
        }
        if (params.activity == null || token == null) {
            Log.d(TAG, "Missing activity or token");
            return;
        }
        // With base link B, token T and serial S, the URL is
        // "B/c/activate/subscribe?auth=T&deviceSerial=S"; no values are URL-encoded.
        final String url = String.format("%s/c/activate/subscribe?auth=%s&deviceSerial=%s", configuration.getMySoldaRelLink(), token, params.serialNumber);

        AlertDialog.Builder builder = new AlertDialog.Builder(params.activity);

        // Lay out only once and always report focus, so the page keeps its size and accepts text input
        WebView webView = new WebView(params.activity){
            // The flag is per WebView instance, so every later layout pass is skipped and the size
            // from the first pass is kept.
            boolean layoutChangedOnce = false;
            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                if (!layoutChangedOnce) {
                    super.onLayout(changed, l, t, r, b);
                    layoutChangedOnce = true;
                }
            }
            @Override
            protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
                super.onFocusChanged(true, direction, previouslyFocusedRect);
            }
            @Override
            public boolean onCheckIsTextEditor() {
                return true;
            }
        };

        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the completion URL. Any other URL
                // returns false and loads inside the view as usual.
                if (url.contains("completed") || url.contains("thank-you")) {
                    // Instrumentation's synchronous key methods cannot be called from the main
                    // thread, so the key press is sent from a new background thread.
                    new Thread(() -> {
                        Instrumentation inst = new Instrumentation();
                        // Simulate a physical click of the BACK key to leave WebView.
                        inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                    }).start();
                    return true;
                }
                return false;
            }

        });

        webView.loadUrl(url);

        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        // Focus is requested so that keyboard input goes to the page's form fields.
        webView.requestFocus(View.FOCUS_DOWN);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        RelativeLayout layout = new RelativeLayout(params.activity);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(frameLayoutParams);

        layout.addView(webView);
        webView.setLayoutParams(layoutParams);

        builder.setView(layout);

        AlertDialog dialog = builder.create();

        // Acts only on ACTION_DOWN, so a down/up pair dismisses once. The callback may be null and
        // is then skipped.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && 
                (keyCode == KeyEvent.KEYCODE_BACK)) {
                dialog.dismiss();
                if(callback != null) {
                    callback.onFinish();
                }

                return true;
            } else {
                return false; // pass on to be processed as normal
            }
        });

        // The window layout is set before show so the dialog fills the screen instead of taking
        // the default dialog width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        dialog.show();
    }

    /**
     * Plain holder for one call's inputs. showSubscribeScreen reads serialNumber and activity
     * directly and the token through getToken.
     */
    public static class Params {

        private String serialNumber;
        private String token;
        private Activity activity;

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public Activity getActivity() {
            return activity;
        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * Called after the dialog is dismissed by a BACK press, whether the user pressed BACK or it
     * was injected on completion.
     */
    public interface Callback {
        void onFinish();
    }
}
