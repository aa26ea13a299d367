/*
 * Runs the contact pickers. A caller's parameter becomes string keys of the entries already
 * chosen; the screen then loads the organization's entries of one type and checks those whose key
 * is among them. Types are 1 department, 2 label, 3 employee, 4 job level and 5 job position, and
 * a subclass only fixes the type and its own class. The result travels in
 * ListUtils.selectedStaticList rather than in the intent, set just before RESULT_OK. Load failures
 * and a dropped network show through UiProgress, whose retries reload the list.
 */
package com.taltevo.android.oa.contacts.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.adapter.OAContactsMultiSelectedAdapter;
import com.taltevo.android.oa.contacts.bean.OAContactsJobLevel;
import com.taltevo.android.oa.contacts.bean.OAContactsLabel;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.rest.ListContactsRequest;
import com.taltevo.android.oa.contacts.rest.ListDepartmentsRequest;
import com.taltevo.android.oa.contacts.rest.ListJobLevelsRequest;
import com.taltevo.android.oa.contacts.rest.ListJobPositionsRequest;
import com.taltevo.android.oa.contacts.rest.ListLabelsRequest;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization_v6.ContactInfoDTO;
import com.taltevo.rest.organization_v6.JobLevelDTO;
import com.taltevo.rest.organization_v6.JobPositionDTO;
import com.taltevo.rest.organization_v6.LabelDTO;
import com.taltevo.rest.organization_v6.ListContactsRestResponse;
import com.taltevo.rest.organization_v6.ListDepartmentsRestResponse;
import com.taltevo.rest.organization_v6.ListJobLevelsRestResponse;
import com.taltevo.rest.organization_v6.ListJobPositionsRestResponse;
import com.taltevo.rest.organization_v6.ListLabelsRestResponse;
import com.taltevo.rest.organization_v6.ListOrganizationItemsCommand;
import com.taltevo.rest.organization_v6.OrganizationDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact picker: lists the organization's entries of one type (1 department, 2 label, 3 employee, 4 job level,
 * 5 job position) from the server with the chosen ones checked, lets the user check one or several (up to the
 * limit; locked entries stay checked), and on confirm gives back the checked ones in ListUtils.selectedStaticList.
 */
public class OAContactsBaseSelectActivity extends BaseFragmentActivity implements RestCallback, UiProgress.Callback {
    /**
     * Extra names read in onCreate; both launchers put their values under these.
     */
    protected static final String KEY_TYPE = "type";
    protected static final String KEY_ORGANIZATION_ID = "organizationId";
    protected static final String KEY_SINGLE = "single";
    protected static final String KEY_MAX_SELECT_NUM = "maxSelectNum";
    protected static final String KEY_SELECTED = "selected";
    protected static final String KEY_LOCKED = "locked";
    protected static final String KEY_DEPARTMENT_IDS = "departmentIds";
    private static final int MENU_CONFIRM = 1;

    /**
     * Row i of the list view is items.get(i), so the checked state the list view keeps by position
     * maps back through this list.
     */
    private final List<OAContactsSelected> items = new ArrayList<>();
    private int type;
    private boolean single;
    private int maxSelectNum;
    /**
     * Keys as made by getKey; null if the extra was not sent.
     */
    private List<String> selected;
    /**
     * Keys of entries that stay checked in multiple mode; null when the launcher sends none.
     */
    private List<String> locked;
    /**
     * Set only for job positions started from the contact card; null means every position is
     * listed.
     */
    private long[] departmentIds;
    private ListView listView;
    private UiProgress uiProgress;

    /** Starts the picker of the type with the parameter's organization, mode, limit and the selection so far. */
    protected static void actionActivityForResult(Activity activity, Class<?> picker, int type, OAContactsSelectParameter parameter) {
        activity.startActivityForResult(newIntent(activity, picker, type, parameter), parameter.getRequestCode());
    }

    /** The same, started from a fragment, which gets the result. */
    protected static void actionActivityForResult(Fragment fragment, Class<?> picker, int type, OAContactsSelectParameter parameter) {
        fragment.startActivityForResult(newIntent(fragment.requireContext(), picker, type, parameter), parameter.getRequestCode());
    }

    /**
     * Only entries of the picker's own type are taken, so one parameter can carry a mixed
     * selection. Entries of select status 3 are also locked. Mode 0 means single choice.
     */
    private static Intent newIntent(Context context, Class<?> picker, int type, OAContactsSelectParameter parameter) {
        ArrayList<String> selected = new ArrayList<>();
        ArrayList<String> locked = new ArrayList<>();
        if (parameter.getPreprocessList() != null) {
            for (OAContactsSelected entry : parameter.getPreprocessList()) {
                if (entry.getType() == type) {
                    selected.add(OAContactsMultiSelectedAdapter.getKey(entry));
                    if (entry.getSelectStatus() == 3) {
                        locked.add(OAContactsMultiSelectedAdapter.getKey(entry));
                    }
                }
            }
        }
        return new Intent(context, picker)
                .putExtra(KEY_TYPE, type)
                .putExtra(KEY_ORGANIZATION_ID, parameter.getOrganizationId())
                .putExtra(KEY_SINGLE, parameter.getMode() == 0)
                .putExtra(KEY_MAX_SELECT_NUM, parameter.getMaxSelectNum())
                .putStringArrayListExtra(KEY_SELECTED, selected)
                .putStringArrayListExtra(KEY_LOCKED, locked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Missing extras fall back to departments, multiple choice and no limit.
        type = intent.getIntExtra(KEY_TYPE, 1);
        single = intent.getBooleanExtra(KEY_SINGLE, false);
        maxSelectNum = intent.getIntExtra(KEY_MAX_SELECT_NUM, Integer.MAX_VALUE);
        selected = intent.getStringArrayListExtra(KEY_SELECTED);
        locked = intent.getStringArrayListExtra(KEY_LOCKED);
        departmentIds = intent.getLongArrayExtra(KEY_DEPARTMENT_IDS);
        setTitle(OAContactsMultiSelectedAdapter.getTypeName(this, type));

        FrameLayout container = new FrameLayout(this);
        listView = new ListView(this);
        listView.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Single mode leaves the click to the list view's own single choice; the limit and the
            // locks are not applied there.
            if (single) {
                return;
            }
            String key = OAContactsMultiSelectedAdapter.getKey(items.get(position));
            // The click has already toggled the row, so a locked row that was just unchecked is
            // checked again.
            if (locked != null && locked.contains(key)) {
                listView.setItemChecked(position, true);
            } else if (listView.getCheckedItemCount() > maxSelectNum) {
                listView.setItemChecked(position, false);
                ToastManager.show(this, getString(R.string.oa_contacts_max_select_format, maxSelectNum));
            }
        });
        container.addView(listView);
        setContentView(container);
        uiProgress = new UiProgress(this, this);
        // The progress view stands in for the list until loadingSuccess or an error.
        uiProgress.attach(container, listView);
        requestItems();
    }

    @Override
    public void initNavigationBar(ZlNavigationBar navigationBar) {
        navigationBar.addTextMenuView(MENU_CONFIRM, R.string.confirm);
    }

    @Override
    public boolean onMenuClick(int menuId) {
        if (menuId != MENU_CONFIRM) {
            return super.onMenuClick(menuId);
        }
        // Rows go out in list order, not in the order they were checked.
        List<OAContactsSelected> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (listView.isItemChecked(i)) {
                result.add(items.get(i));
            }
        }
        // Set before setResult and finish, so the caller finds it when the result arrives.
        ListUtils.selectedStaticList = result;
        setResult(RESULT_OK);
        finish();
        return true;
    }

    private void requestItems() {
        uiProgress.loading();
        ListOrganizationItemsCommand command = new ListOrganizationItemsCommand();
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setOrganizationId(getIntent().getLongExtra(KEY_ORGANIZATION_ID, 0));
        // Any type other than 1 to 4 loads job positions.
        RestRequestBase request = type == 1 ? new ListDepartmentsRequest(this, command)
                : type == 2 ? new ListLabelsRequest(this, command)
                : type == 3 ? new ListContactsRequest(this, command)
                : type == 4 ? new ListJobLevelsRequest(this, command)
                : new ListJobPositionsRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Cleared first, so a retry replaces the rows instead of adding to them.
        items.clear();
        // A response of another class, or one with a null list, leaves items empty and ends in the
        // empty message.
        if (response instanceof ListDepartmentsRestResponse && ((ListDepartmentsRestResponse) response).getResponse() != null) {
            for (OrganizationDTO dto : ((ListDepartmentsRestResponse) response).getResponse()) {
                items.add(new OAContactsSelected(dto));
            }
        } else if (response instanceof ListLabelsRestResponse && ((ListLabelsRestResponse) response).getResponse() != null) {
            for (LabelDTO dto : ((ListLabelsRestResponse) response).getResponse()) {
                items.add(new OAContactsSelected(new OAContactsLabel(dto)));
            }
        } else if (response instanceof ListContactsRestResponse && ((ListContactsRestResponse) response).getResponse() != null) {
            for (ContactInfoDTO dto : ((ListContactsRestResponse) response).getResponse()) {
                items.add(new OAContactsSelected(dto));
            }
        } else if (response instanceof ListJobLevelsRestResponse && ((ListJobLevelsRestResponse) response).getResponse() != null) {
            for (JobLevelDTO dto : ((ListJobLevelsRestResponse) response).getResponse()) {
                items.add(new OAContactsSelected(new OAContactsJobLevel(dto)));
            }
        } else if (response instanceof ListJobPositionsRestResponse && ((ListJobPositionsRestResponse) response).getResponse() != null) {
            for (JobPositionDTO dto : ((ListJobPositionsRestResponse) response).getResponse()) {
                // With a filter set, a position with a null department id never passes.
                if (departmentIds == null || contains(departmentIds, dto.getDepartmentId())) {
                    items.add(new OAContactsSelected(dto));
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (OAContactsSelected item : items) {
            names.add(OAContactsMultiSelectedAdapter.getName(item));
        }
        // The built-in row layouts follow the mode, showing radio buttons for single choice and
        // check boxes for multiple.
        listView.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < items.size(); i++) {
            // Checks are restored by key after every load; a selected key not among the loaded
            // rows is dropped from the result.
            listView.setItemChecked(i, selected != null && selected.contains(OAContactsMultiSelectedAdapter.getKey(items.get(i))));
        }
        if (items.isEmpty()) {
            uiProgress.loadingSuccessButEmpty(getString(R.string.oa_contacts_nothing_to_choose));
        } else {
            uiProgress.loadingSuccess();
        }
        return true;
    }

    /**
     * Linear search over the ids; a null id matches nothing.
     */
    private static boolean contains(long[] ids, Long id) {
        for (long each : ids) {
            if (id != null && each == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        uiProgress.apiError();
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (state == RestRequestBase.RestState.QUIT) {
            // Only QUIT is shown, as a blocked network; other states leave the screen as it is.
            uiProgress.networkblocked();
        }
    }

    /**
     * Both retries reload from scratch through requestItems.
     */
    @Override
    public void todoAfterError() {
        requestItems();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        requestItems();
    }
}
