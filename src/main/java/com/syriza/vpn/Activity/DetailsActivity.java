/*
 * Shows a static help page built from five string resources in one text view, with a native ad
 * below. Both the back icon and the system back button leave only after an interstitial closes.
 */
package com.syriza.vpn.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.WindowManager;

import app.ads.AdCloseListener;
import app.ads.AdManager;

import com.syriza.vpn.R;

import androidx.appcompat.app.AppCompatActivity;

public class DetailsActivity extends AppCompatActivity {


    public ImageView imgBack;
    public TextView tv_details;

    @Override 
    public void onBackPressed() {
        AdManager.showInterstitial(this, new AdCloseListener() {
            @Override
            public void onAdClosed() {
                DetailsActivity.this.finish();
            }
        });
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_details);
        this.imgBack = (ImageView) findViewById(R.id.ivBack);
        // The back icon reuses onBackPressed, so it also waits for the interstitial before
        // finishing.
        this.imgBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DetailsActivity.this.onBackPressed();
            }
        });
        this.tv_details = (TextView) findViewById(R.id.tv_details);
        String d1 = getResources().getString(R.string.text1);
        String d2 = getResources().getString(R.string.text2);
        String d3 = getResources().getString(R.string.text3);
        String d4 = getResources().getString(R.string.text4);
        String d5 = getResources().getString(R.string.text5);
        // Each paragraph, the last one included, is followed by two newlines, leaving a blank line
        // between them.
        this.tv_details.setText(d1 + "\n\n" + d2 + "\n\n" + d3 + "\n\n" + d4 + "\n\n" + d5 + "\n\n");
        AdManager.loadNativeAd(this,(LinearLayout) findViewById(R.id.ll_Admob_Native_Ads_Container),(LinearLayout) findViewById(R.id.llAdmobNativeAds), false,  true);
    }
}
