/*
 * Adjusts WebView loading by mode. Mode 0 swallows load errors, and other modes keep the default
 * error handling. Mode 1 loads every navigated URL inside the same WebView, and other modes fall
 * back to the default decision.
 */
package app.actions;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewClientAdapter extends WebViewClient {

    public final int mode;

    public WebViewClientAdapter(int mode){
        this.mode = mode;
    }

    @SuppressWarnings("UnusedParameters")
    private void ignoreError(WebView view, int errorCode, String description, String url) {
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String url) {
        switch (mode){
            case 0:
                ignoreError(view, errorCode, description, url);
                break;
            default:
                super.onReceivedError(view, errorCode, description, url);
                break;
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        return switch (mode) {
            case 1:
                // Returning true after loadUrl tells WebView the app has handled the navigation
                // itself, so the page stays in this view.
                view.loadUrl(url);
                yield true;
            default:
                yield super.shouldOverrideUrlLoading(view, url);
        };
    }
}
