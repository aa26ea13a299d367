/*
 * Builds a launchpad page as a vertical list inside a scroll view and asks the server for the
 * page's item groups once the view exists. It adds one ServiceContainerView for each group whose
 * widget is ServiceContainer and skips every other group. The page keeps the widgets it made and
 * passes its own resume, pause and view teardown on to them. Widgets send requests and start
 * activities through a PageRequestHandler, which runs requests on the page's queue and remembers
 * the last result listener for onActivityResult.
 */
package com.taltevo.android.modual.standardlaunchpad;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.standardlaunchpad.rest.ListItemGroupsRequest;
import com.taltevo.android.modual.standardlaunchpad.rest.ListItemGroupsRestResponse;
import com.taltevo.android.modual.standardlaunchpad.view.LaunchPadBaseView;
import com.taltevo.android.modual.standardlaunchpad.view.servicecontainer.ui.ServiceContainerView;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpadbase.ItemGroupDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * A launchpad page: lists the page's item groups from the server and shows a service container for each group
 * whose widget is one; its widgets' requests run through the page.
 */
public class StandardLaunchPadFragment extends BaseFragment implements RestCallback {
    public static final String WIDGET_SERVICE_CONTAINER = "ServiceContainer";

    /**
     * One main-looper handler shared by every widget, so anything they post runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the widgets in the order they were added; only onRestComplete fills it, and
     * onDestroyView empties it.
     */
    private final List<LaunchPadBaseView> widgets = new ArrayList<>();
    private LinearLayout container;
    private RequestHandler requestHandler;
    private RequestHandler.OnRequestForResultListener resultListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        container = new LinearLayout(inflater.getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(container);
        return scrollView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here and not as a field initialiser because its constructor calls requireActivity,
        // which needs the fragment to be attached; it must exist before onRestComplete builds any
        // widgets.
        requestHandler = new PageRequestHandler();
        LaunchPadTrackUtils.trackLaunchpadView(title);
        ListItemGroupsRequest request = new ListItemGroupsRequest(requireContext());
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        List<ItemGroupDTO> groups = ((ListItemGroupsRestResponse) response).getResponse();
        // A null list, or an answer that arrives after the view is gone, ends handling without
        // adding anything.
        if (groups == null || getView() == null) {
            return true;
        }
        for (ItemGroupDTO group : groups) {
            // The constant comes first in equals, so a group with a null widget is skipped instead
            // of throwing.
            if (WIDGET_SERVICE_CONTAINER.equals(group.getWidget())) {
                // Every widget gets the same handler and request handler; the corner radius passed
                // to bindData is 0, so LaunchPadBaseView adds no rounded outline.
                LaunchPadBaseView widget = new ServiceContainerView(this, getLayoutInflater(), handler, requestHandler);
                container.addView(widget.bindData(group, 0));
                widgets.add(widget);
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // When the list fails, the page adds no widgets and shows no message of its own.
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }

    @Override
    public void onResume() {
        super.onResume();
        for (LaunchPadBaseView widget : widgets) {
            widget.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (LaunchPadBaseView widget : widgets) {
            widget.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        // Widgets are destroyed and dropped before the base teardown, so a view recreated later
        // starts with an empty list.
        for (LaunchPadBaseView widget : widgets) {
            widget.onDestroy();
        }
        widgets.clear();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The stored widget listener gets the first look at a result; the fragment's default
        // handling runs only when no listener is set or the listener returns false.
        if (resultListener == null || !resultListener.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Runs the widgets' requests with the page's queue; the widgets hear their answers themselves. */
    private class PageRequestHandler extends RequestHandler {

        PageRequestHandler() {
            super(requireActivity());
        }

        @Override
        public void call(Request request) {
            // Widget requests use the fragment's executeRequest, the same path as the page's own
            // list request.
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }

        /**
         * Both progress calls do nothing, so a widget asking the page for progress gets none.
         */
        @Override
        public void progressShow() {
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
            // Stored before the activity starts so onActivityResult can pass the result on; a
            // second widget that starts an activity replaces the first widget's listener.
            resultListener = listener;
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            return false;
        }
    }
}
