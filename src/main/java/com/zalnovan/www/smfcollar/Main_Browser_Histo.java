/*
 * Loads the visit history page of one application id, read from the "app_id" extra, in a WebView
 * that fills the screen.
 */
package com.zalnovan.www.smfcollar;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the visit history of one application id.
 */
public class Main_Browser_Histo extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The id is appended without encoding, and JavaScript stays at the WebView default here.
        webView.loadUrl(getString(R.string.link_history) + getIntent().getStringExtra("app_id"));
    }
}
