/*
 * Builds a bare ListView and asks the server for every community with aggregation on. Once the
 * answer is in, it fills the list from CommunityCache rather than from the response. A tap saves
 * the picked community's namespace id, makes it the current community through CommunityHelper,
 * sets RESULT_OK and closes the screen.
 */
package com.taltevo.android.vendor.modual.address.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.NamespaceMMKV;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.CommunityCache;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.modual.address.standard.CommunityModel;
import com.taltevo.android.vendor.modual.address.rest.ListAllCommunitiesWithAggregationRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.community.ListAllCommunitiesWithAggregationCommand;

import java.util.List;

/**
 * Picks the community (and so the namespace) the app works in: lists the communities of all namespaces, makes
 * the picked one current, and answers OK.
 */
public class SaasInitSwitchAddressActivity extends BaseFragmentActivity implements RestCallback {
    /**
     * Created in onCreate and filled only after the request completes, so it is empty until then.
     */
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.switch_address_title);
        list = new ListView(this);
        setContentView(list);
        ListAllCommunitiesWithAggregationCommand command = new ListAllCommunitiesWithAggregationCommand();
        command.setAggregationFlag(TrueOrFalseFlag.TRUE.getCode());
        // A page size near Integer.MAX_VALUE, so the whole list is expected in one page; no
        // further pages are requested here.
        command.setPageSize(Integer.MAX_VALUE - 1);
        ListAllCommunitiesWithAggregationRequest request = new ListAllCommunitiesWithAggregationRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Reads CommunityCache, which the request writes before its base delivery. The names array
        // keeps the cache list's order, so a tapped position indexes the same community.
        List<CommunityModel> communities = CommunityCache.getAll();
        String[] names = new String[communities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = communities.get(i).getName();
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            CommunityModel community = communities.get(position);
            // A null namespace id is saved as 0.
            NamespaceMMKV.saveAddressNamespaceId(community.getNamespaceId() == null ? 0 : community.getNamespaceId());
            CommunityHelper.setCurrent(community.getId());
            setResult(Activity.RESULT_OK);
            finish();
        });
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // An error only shows a tip; the list stays empty and the screen stays open.
        showWarningTopTip(errDesc);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
