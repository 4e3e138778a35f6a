package com.syriza.vpn.Splash;

import android.os.Bundle;

import com.syriza.vpn.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Thank-you screen shown when the user backs out of the main splash; back here leaves the app.
 */
public class ARY_Thank extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ary_activity_thank);
    }

    /** The farewell screen: back closes the app's screens. */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
