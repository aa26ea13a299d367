/*
 * The screen is opened for a result with a bundle holding the case id, user type and module id. At
 * creation it sends one GetFlowCaseDetailById request built from those extras. The reply's title,
 * followed by each entity as key and value, one per line, fills a single text view. Errors show
 * the server's message as a toast.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowCaseDetailDTOV2;
import com.taltevo.rest.flow.FlowCaseEntity;
import com.taltevo.rest.flow.FlowGetFlowCaseDetailByIdRestResponse;
import com.taltevo.rest.flow.GetFlowCaseDetailByIdCommand;
import com.taltevo.rest.flow.GetFlowCaseDetailByIdRequest;

/**
 * A workflow case as the user sees it: its title and its content entries, loaded from the server.
 */
public class FlowCaseDetailActivity extends BaseFragmentActivity implements RestCallback {
    public static final String KEY_FLOW_CASE_ID = "flow_case_id";
    public static final String KEY_FLOW_USER_TYPE = "flow_user_type";
    public static final String KEY_MODULE_ID = "module_id";
    public static final int REQUEST_CODE = 2;

    private TextView contentText;

    public static Bundle getFlowCaseDetailBundle(long flowCaseId, String flowUserType, long moduleId, byte b1, byte b2, byte b3) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_FLOW_CASE_ID, flowCaseId);
        bundle.putString(KEY_FLOW_USER_TYPE, flowUserType);
        bundle.putLong(KEY_MODULE_ID, moduleId);
        return bundle;
    }

    public static void actionActivityForResult(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, FlowCaseDetailActivity.class);
        intent.putExtras(bundle);
        // REQUEST_CODE lets the opener recognize this screen's result in onActivityResult.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentText = new TextView(this);
        setContentView(contentText);
        GetFlowCaseDetailByIdCommand command = new GetFlowCaseDetailByIdCommand();
        // A missing extra reads as 0, so the request then asks for case 0; the module id below is
        // read the same way.
        command.setFlowCaseId(getIntent().getLongExtra(KEY_FLOW_CASE_ID, 0L));
        command.setFlowUserType(getIntent().getStringExtra(KEY_FLOW_USER_TYPE));
        command.setModuleId(getIntent().getLongExtra(KEY_MODULE_ID, 0L));
        GetFlowCaseDetailByIdRequest request = new GetFlowCaseDetailByIdRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        FlowCaseDetailDTOV2 flowCase = ((FlowGetFlowCaseDetailByIdRestResponse) response).getResponse();
        // A null case leaves the view blank.
        if (flowCase != null) {
            // A null title starts the text empty instead of with "null".
            StringBuilder text = new StringBuilder(flowCase.getTitle() == null ? "" : flowCase.getTitle());
            if (flowCase.getEntities() != null) {
                for (FlowCaseEntity entity : flowCase.getEntities()) {
                    // Title "T" with one entity whose key is "k" and value "v" gives "T", a line
                    // break, then "k: v"; a null key or value appends "null".
                    text.append('\n').append(entity.getKey()).append(": ").append(entity.getValue());
                }
            }
            contentText.setText(text);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        ToastManager.showToastShort(this, errDesc);
        return true;
    }

    /**
     * This screen shows no progress, so state changes are ignored.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
