/*
 * Starts this screen for a result, with the resource, the site and the ownership ids as extras. On
 * creation it only shows the site name as its title.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.taltevo.android.base.BaseFragmentActivity;

/**
 * The screen to book a resource again, opened for a resource of a community, named by its site.
 */
public class ResourceReservationGroupActivity extends BaseFragmentActivity {
    private static final String KEY_RESOURCE_ID = "resourceId";
    private static final String KEY_RESOURCE_TYPE = "resourceType";
    private static final String KEY_SITE_NAME = "siteName";
    private static final String KEY_NAMESPACE_ID = "namespaceId";
    private static final String KEY_ORGANIZATION_ID = "organizationId";
    private static final String KEY_COMMUNITY_ID = "communityId";

    public static void actionActivityForResult(Activity activity, Long resourceId, Byte resourceType, String siteName,
            int requestCode, Integer namespaceId, Long organizationId, Long communityId) {
        Intent intent = new Intent(activity, ResourceReservationGroupActivity.class);
        // The boxed Long, Byte and Integer arguments go in through the Serializable overload, so
        // null values are stored as they are.
        intent.putExtra(KEY_RESOURCE_ID, resourceId);
        intent.putExtra(KEY_RESOURCE_TYPE, resourceType);
        intent.putExtra(KEY_SITE_NAME, siteName);
        intent.putExtra(KEY_NAMESPACE_ID, namespaceId);
        intent.putExtra(KEY_ORGANIZATION_ID, organizationId);
        intent.putExtra(KEY_COMMUNITY_ID, communityId);
        // The result comes back to the caller's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title comes from the same extra that actionActivityForResult set; the other extras
        // are not read here.
        setTitle(getIntent().getStringExtra(KEY_SITE_NAME));
    }
}
