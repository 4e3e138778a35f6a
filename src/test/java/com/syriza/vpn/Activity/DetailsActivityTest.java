/*
 * Checks that DetailsActivity fills its text view with five help strings, each followed by a blank
 * line, and that the back image closes the screen.
 */
package com.syriza.vpn.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ads.AdManager;

import com.syriza.vpn.R;
import com.syriza.vpn.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    @Test
    public void showsHelpTextAndBackCloses() {
        DetailsActivity a = Screens.launch(DetailsActivity.class);
        StringBuilder expected = new StringBuilder();
        for (int id : new int[] {R.string.text1, R.string.text2, R.string.text3, R.string.text4, R.string.text5}) {
            expected.append(a.getString(id)).append("\n\n");
        }
        assertEquals(expected.toString(), a.tv_details.getText().toString());
        // With no interstitial loaded, the back click closes the screen at once instead of waiting
        // for an ad to be dismissed.
        AdManager.interstitialAd = null;
        a.imgBack.performClick();
        assertTrue(a.isFinishing());
    }
}
