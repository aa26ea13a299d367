/*
 * Lists each region as its name and code, taken from two parallel string arrays. A tap turns the
 * row's code into a RegionCodeDTO and sends it back as JSON in the result. The starting fragment
 * reads it in onActivityResult under its requestCode; leaving without a tap returns
 * RESULT_CANCELED with no data.
 */
package com.taltevo.android.user.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.region.RegionCodeDTO;

/**
 * Picks the country or region of a phone; the result holds the picked RegionCodeDTO as JSON.
 */
public class ChoiceCountryAndRegionActivity extends BaseFragmentActivity {
    /** The result's extra: the key the screens that read it name (a hidden string, blank in this build). */
    public static final String EXTRA_REGION_CODE = "";

    public static void actionActivityForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), ChoiceCountryAndRegionActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.region_code_title);
        String[] names = getResources().getStringArray(R.array.region_names);
        // codes must hold at least as many entries as names, index for index, since row i pairs
        // names[i] with codes[i].
        String[] codes = getResources().getStringArray(R.array.region_codes);
        String[] items = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            items[i] = names[i] + " " + codes[i];
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) -> {
            RegionCodeDTO region = new RegionCodeDTO();
            region.setRegionCode(codes[position]);
            // Drops the first character and parses the rest, so an entry "+852" gives regionCode
            // "+852" and code 852; an entry whose rest is not a number throws
            // NumberFormatException.
            region.setCode(Integer.parseInt(codes[position].substring(1)));
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_REGION_CODE, GsonHelper.toJson(region)));
            finish();
        });
        setContentView(list);
    }
}
