/*
 * Shows the list of selectable VPN countries. onCreate sets up a RecyclerView with CountryAdapter,
 * fills it at once from a copy of VpnState.countries and loads a native ad. This activity is the
 * adapter's listener, so a tapped country reaches onCountrySelected, which hands it to a
 * CountryResultListener shown behind an interstitial. Back presses finish only after an
 * interstitial closes.
 */
package com.syriza.vpn.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdCloseListener;
import app.ads.AdManager;
import app.vpn.adapters.CountryAdapter;
import app.vpn.listeners.CountryResultListener;
import app.vpn.state.VpnState;

import com.syriza.vpn.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import w2.d_2;

public class CountryListActivity extends AppCompatActivity implements CountryAdapter.Listener {

    public CountryAdapter adapter;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_country_list);
        this.progressBar = (ProgressBar) findViewById(R.id.regions_progress);
        this.recyclerView = (RecyclerView) findViewById(R.id.regions_recycler_view);
        // The back icon takes the same ad-gated path as the system back button.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CountryListActivity.this.onBackPressed();
            }
        });
        this.recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        this.recyclerView.setHasFixedSize(true);
        this.adapter = new CountryAdapter(this, this);
        this.recyclerView.setAdapter(this.adapter);
        // The list is shown at once because the countries are already in memory.
        this.progressBar.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
        List<d_2> countries = VpnState.countries;
        // The adapter gets its own list, so later changes to VpnState.countries do not reach it;
        // filling the list after assigning it works because the adapter holds the same reference.
        ArrayList<d_2> list = new ArrayList<>();
        this.adapter.countries = list;
        list.addAll(countries);
        this.adapter.a_4.b();
        AdManager.loadNativeAd(this,(LinearLayout) findViewById(R.id.ll_Admob_Native_Ads_Container),(LinearLayout) findViewById(R.id.llAdmobNativeAds), false,  true);
    }

    /**
     * A tapped country goes through the interstitial, then returns to the caller.
     */
    @Override
    public void onCountrySelected(d_2 country) {
        AdManager.showInterstitial(this, new CountryResultListener(this, country));
    }

    @Override 
    public void onBackPressed() {
        // finish runs only from the interstitial's close callback, so the screen stays while the
        // ad is up.
        AdManager.showInterstitial(this, new AdCloseListener() {
            @Override
            public void onAdClosed() {
                CountryListActivity.this.finish();
            }
        });
    }
}
