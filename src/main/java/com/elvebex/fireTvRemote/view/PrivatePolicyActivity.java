/*
 * Shows the privacy policy in a WebView with JavaScript enabled. It reuses the help screen's
 * layout and view ids, and the back button goes to MenuClickListener.
 */
package com.elvebex.fireTvRemote.view;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.elvebex.fireTvRemote.R;

import java.util.Objects;

import app.helper.MenuClickListener;

public final class PrivatePolicyActivity extends androidx.appcompat.app.AppCompatActivity {

    public static final int NONE = 0;
    public WebView webView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Reusing activity_help means webViewHelp and btn_back must stay in that layout for both
        // screens.
        setContentView(R.layout.activity_help);


        webView = (WebView) findViewById(R.id.webViewHelp);
        backButton = (ImageView) findViewById(R.id.btn_back);

        WebSettings settings = null;
        if (webView != null) {
            settings = webView.getSettings();
        }
        Objects.requireNonNull(settings);

        settings.setJavaScriptEnabled(true);

        WebView webView2 = webView;
        Objects.requireNonNull(webView2);

        // Links open inside this WebView rather than in an external browser.
        webView2.setWebViewClient(new WebViewClient());

        WebView webView3 = webView;
        Objects.requireNonNull(webView3);

        webView3.loadUrl("https://support.example/privacy-policy.html");

        ImageView imageView = backButton;
        if (imageView != null) {
            // The back button is wired only if the layout provides it.
            imageView.setOnClickListener(new MenuClickListener(this, 2));
        }
    }
}
