/*
 * Checks that the web screen loads its policy page with the progress bar shown, hides the bar when
 * the page finishes, loads followed links in the same WebView and closes on back.
 */
package com.syriza.vpn.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebViewClient;

import com.syriza.vpn.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void loadsPageHidesProgressKeepsLinksInsideAndBackLeaves() {
        ARY_WebActivity a = Screens.launch(ARY_WebActivity.class);
        assertEquals("https://privacy-policy.example/", shadowOf(a.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        WebViewClient client = shadowOf(a.webView).getWebViewClient();
        client.onPageFinished(a.webView, "https://privacy-policy.example/");
        assertEquals(View.GONE, a.progressBar.getVisibility());
        // Returning true means the client took the link over, and the next assert shows it was
        // loaded in the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(a.webView, "https://privacy-policy.example/terms"));
        assertEquals("https://privacy-policy.example/terms", shadowOf(a.webView).getLastLoadedUrl());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
