/*
 * Full-screen screen that shows one fixed web page in a WebView with JavaScript on, and hides the
 * progress bar once a page has finished loading. Links followed inside the page load in the same
 * WebView rather than going to another app.
 */
package com.syriza.vpn.Splash;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.view.WindowManager;

import com.syriza.vpn.R;

import androidx.appcompat.app.AppCompatActivity;

public class ARY_WebActivity extends AppCompatActivity {
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // Back does not call super, so the default handling that closes the activity is skipped,
        // and only BackPressHandler acts.
        BackPressHandler.handle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ary_activity_web);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings s1 = webView.getSettings();
        s1.setJavaScriptEnabled(true);
        s1.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new ARY_WebActivity.ProgressWebViewClient());
        webView.loadUrl("https://privacy-policy.example/");

    }

    public class ProgressWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Nothing here shows the bar again, so it is hidden after the first finished page and
            // later link loads show no progress.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
