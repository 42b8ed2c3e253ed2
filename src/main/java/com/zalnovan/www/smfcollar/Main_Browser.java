/*
 * Loads a route page in a WebView that fills the screen, with JavaScript enabled. The URL is the
 * link_browser string, then the encoded current position, then "&ke=", then the encoded customer
 * position.
 */
package com.zalnovan.www.smfcollar;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the route from the current position (alamat_kini) to the customer (alamat_gps).
 */
public class Main_Browser extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps pages that the route page navigates to inside this WebView
        // instead of passing them to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The current position is appended straight after link_browser, so that string must end
        // where the start value belongs. Uri.encode turns the comma in "-6.9,107.6" into %2C.
        webView.loadUrl(getString(R.string.link_browser) + Uri.encode(getIntent().getStringExtra("alamat_kini"))
                + "&ke=" + Uri.encode(getIntent().getStringExtra("alamat_gps")));
    }
}
