/*
 * Shows a colleague's archived contact name in a single TextView built in code. newInstance packs
 * the user and organization ids into the arguments and launches the fragment through
 * FragmentLaunch. onViewCreated reads them back and sends one FindArchivesContactRequest with the
 * fragment as its callback. The reply lands in onRestComplete, which writes the name, or in
 * onRestError, which writes the error text, so nameText must exist before the request goes out.
 */
package com.taltevo.android.oa.contacts.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.rest.org.FindArchivesContactRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.archives.ArchivesContactDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.neworganization.FindArchivesContactCommand;
import com.taltevo.rest.neworganization.FindArchivesContactRestResponse;

/**
 * A colleague's contact card: the name on the organization's archive, loaded by the user id.
 */
public class ContactInfoFragment extends BaseFragment implements RestCallback {
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_ORGANIZATION_ID = "organizationId";
    private TextView nameText;

    /** Opens the contact card of the user in the organization. */
    public static void newInstance(Activity activity, Long userId, Long detailId, String name, long organizationId, boolean fromMeeting) {
        Bundle args = new Bundle();
        // A null user id is sent as 0, because putLong takes a primitive and unboxing null would
        // throw.
        args.putLong(KEY_USER_ID, userId == null ? 0 : userId);
        args.putLong(KEY_ORGANIZATION_ID, organizationId);
        FragmentLaunch.launch(activity, ContactInfoFragment.class.getName(), args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in nameText so that the REST callbacks, which run after onViewCreated, can write to
        // it.
        nameText = new TextView(inflater.getContext());
        return nameText;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FindArchivesContactCommand command = new FindArchivesContactCommand();
        // requireArguments throws IllegalStateException if the fragment started without arguments,
        // so open it through newInstance.
        command.setOrganizationId(requireArguments().getLong(KEY_ORGANIZATION_ID));
        command.setUserId(requireArguments().getLong(KEY_USER_ID));
        FindArchivesContactRequest request = new FindArchivesContactRequest(getContext(), command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The cast holds because FindArchivesContactRequest is the only request this fragment
        // registers itself on. A null body leaves the text empty.
        ArchivesContactDTO contact = ((FindArchivesContactRestResponse) response).getResponse();
        if (contact != null) {
            nameText.setText(contact.getContactName());
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // The card shows the failure text instead of staying blank.
        nameText.setText(errDesc);
        return true;
    }

    /**
     * State changes are ignored; the text changes only on completion or on error.
     */
    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
