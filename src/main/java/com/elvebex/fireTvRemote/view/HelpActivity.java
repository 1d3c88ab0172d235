/*
 * Shows the help guide in a WebView with JavaScript enabled and wires the back button to
 * HelpClickListener. If the layout lacks the WebView, requireNonNull throws during onCreate.
 */
package com.elvebex.fireTvRemote.view;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.elvebex.fireTvRemote.R;

import java.util.Objects;

import app.listeners.HelpClickListener;

public final class HelpActivity extends androidx.appcompat.app.AppCompatActivity {

    public static final int NONE = 0;
    public WebView webView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_help);


        this.webView = (WebView) findViewById(R.id.webViewHelp);
        this.backButton = (ImageView) findViewById(R.id.btn_back);
        WebView webView = this.webView;
        WebSettings settings = null;
        if (webView != null) {
            settings = webView.getSettings();
        }
        Objects.requireNonNull(settings);

        settings.setJavaScriptEnabled(true);

        WebView webView2 = this.webView;
        Objects.requireNonNull(webView2);

        // A plain WebViewClient keeps link navigation inside this WebView instead of opening an
        // external browser.
        webView2.setWebViewClient(new WebViewClient());

        WebView webView3 = this.webView;
        Objects.requireNonNull(webView3);

        webView3.loadUrl("https://support.example/guide.html");

        ImageView imageView = this.backButton;
        // The back button is optional; without it the page still loads.
        if (imageView != null) {
            imageView.setOnClickListener(new HelpClickListener(0, this));
        }
    }
}
