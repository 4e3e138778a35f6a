/*
 * Launches CountryListActivity over a three-country list placed in VpnState.countries, then checks
 * the rows it shows and the result it returns. Picking a row finishes the screen with RESULT_OK
 * and the country code. The back icon finishes it with RESULT_CANCELED.
 */
package com.syriza.vpn.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.vpn.state.VpnState;

import com.syriza.vpn.R;
import com.syriza.vpn.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import w2.d_2;

@RunWith(RobolectricTestRunner.class)
public class CountryListActivityTest {
    /**
     * The static list is replaced before launch so that the rows come from these three codes and
     * not from state left by other tests.
     */
    private CountryListActivity open() {
        List<d_2> countries = new ArrayList<>();
        countries.add(new d_2("ca"));
        countries.add(new d_2("us"));
        countries.add(new d_2("jp"));
        VpnState.countries = countries;
        return Screens.launch(CountryListActivity.class);
    }

    @Test
    public void showsARowPerCountryAndReturnsThePick() {
        CountryListActivity list = open();
        assertEquals(" | Canada | United States | Japan", Screens.texts(list.recyclerView));
        // Child 1 is the second row, so the returned extra must be its code, us.
        list.recyclerView.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("us", shadowOf(list).getResultIntent().getStringExtra("country"));
    }

    @Test
    public void backClosesWithoutAPick() {
        CountryListActivity list = open();
        list.findViewById(R.id.ivBack).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(list).getResultCode());
    }
}
