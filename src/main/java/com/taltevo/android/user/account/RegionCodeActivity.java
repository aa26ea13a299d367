package com.taltevo.android.user.account;

/**
 * The region picker under the name the contact editor opens it by.
 */
public class RegionCodeActivity extends ChoiceCountryAndRegionActivity {
}
