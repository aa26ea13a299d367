package com.taltevo.android.vendor.module.announcement;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.cache.BulletinCache;
import com.taltevo.android.cache.observer.ChangeNotifier;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.events.forum.NewPostEvent;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.router.Route;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.utils.ListViewUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.announcement.AnnouncementPublishStatus;
import com.taltevo.customsp.rest.announcement.ListAnnouncementCommand;
import com.taltevo.customsp.rest.customsp.announcement.ListAnnouncementRequest;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BulletinFragment extends BaseFragment implements ChangeNotifier.ContentListener, LoaderManager.LoaderCallbacks<Cursor>, RestCallback, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = BulletinFragment.class.getName();

    public ListView listView;
    public LoadingFooter footer;

    public BulletinAdapter adapter;
    public boolean scrolling;
    public UiProgress progress;
    public SwipeRefreshLayout refreshLayout;
    public long communityId;
    public String title;
    public ChangeNotifier changeNotifier;
    public Long pageAnchor = null;
    public boolean hasNext = true;

    @Router(longParams = {"communityId", "appId"}, stringParams = "displayName", value = "bulletin/index")
    public static void actionActivity(Context context, Bundle params) {
        FragmentLaunch.launch(context, BulletinFragment.class.getName(), params);
    }

    @Override
    public void initNavigationBar(ZlNavigationBar zlNavigationBar) {
        zlNavigationBar.clearMenu();
        zlNavigationBar.addIconMenuView(0, R.drawable.selector_bulletin_history_btn);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == 0) {
            com.taltevo.android.router.Router.open(new Route.Builder(getContext())
                    .path(StringFog.decrypt(""))
                    .withParam(StringFog.decrypt(""), communityId)
                    .build()
            );
            //埋点
            BulletinTrackUtils.trackClickEvent("", StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""));
            return true;
        } else {
            return super.onMenuClick(id);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            communityId = getArguments().getLong(StringFog.decrypt(""));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        title = Utils.isNullString(argTitle)? getStaticString(R.string.community_bulletin) : argTitle;
        setTitle(title);
        View view = inflater.inflate(R.layout.fragment_bulletin, container, false);
        listView = (ListView) view.findViewById(R.id.list_shots);
        listView.setOnScrollListener(this);
        FrameLayout layoutContainer = (FrameLayout) view.findViewById(R.id.layout_container);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);

        progress = new UiProgress(getContext(), new UiProgress.Callback() {
            @Override
            public void todoAfterNetworkBlocked() {

            }

            @Override
            public void todoAfterError() {

            }

            @Override
            public void todoAfterEmpty() {

            }
        }).attach(layoutContainer, refreshLayout);
        progress.loading();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new BulletinAdapter(getActivity(), listView);
        adapter.registerDataSetObserver(adapterObserver);
        footer = new LoadingFooter(getActivity());
        footer.setTheEndHint(getString(R.string.is_over));
        footer.setLayoutMsgBackgroundColor(R.color.activity_bg);
        footer.showMsgLine(true);
        listView.addFooterView(footer.getView());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        refreshLayout.setOnRefreshListener(this);
        LoaderManager.getInstance(this).initLoader(0, null, this);
        changeNotifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.BULLETIN_CACHE}, this).register();
        EventBus.getDefault().register(this);
        loadFirstPageAndScrollToTop();
    }

    public final ListAnnouncementRequest buildRequest() {
        ListAnnouncementCommand command = new ListAnnouncementCommand();
        command.setCommunityId(communityId);
        command.setPageAnchor(pageAnchor);
        command.setPageSize(8);
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setPublishStatus(AnnouncementPublishStatus.PUBLISHED.getCode());
        ListAnnouncementRequest request = new ListAnnouncementRequest(getActivity(), command);
        return request;
    }

    public final void loadData() {
        if (footer.getState() != LoadingFooter.State.Idle) {
            return;
        }
        RestRequestBase request = buildRequest();
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public final void loadFirstPageAndScrollToTop() {
        ListViewUtils.smoothScrollListViewToTop(listView);
        footer.setState(LoadingFooter.State.Idle);
        pageAnchor = null;
        hasNext = true;
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @NonNull
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        String whereClause = StringFog.decrypt("") + buildRequest().getApiKey() + StringFog.decrypt("");
        ELog.d(TAG, StringFog.decrypt("")+ whereClause);
        return new CursorLoader(requireContext(), CacheProvider.CacheUri.BULLETIN_CACHE, BulletinCache.PROJECTION, whereClause, null, null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if (null != adapter) {
            adapter.changeCursor(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        adapter.changeCursor(null);
    }

    @Override
    public void onContentDirty(Uri uri) {
        if (!isAdded()) {
            return;
        }
        if (uri == CacheProvider.CacheUri.BULLETIN_CACHE) {
            LoaderManager.getInstance(this).restartLoader(0, null, this);
        }
    }

    @Override
    public void onDestroyView() {
        if (null != changeNotifier) {
            changeNotifier.unregister();
            changeNotifier = null;
        }
        if (null != adapter) {
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        loadFirstPageAndScrollToTop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        loadFirstPageAndScrollToTop();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        refreshLayout.setRefreshing(false);
        ListAnnouncementRequest listAnnouncementRequest = (ListAnnouncementRequest)request;
        hasNext = listAnnouncementRequest.hasNext();
        pageAnchor = listAnnouncementRequest.getNextAnchor();
        if (listAnnouncementRequest.isEmpty()) {
            adapter.changeCursor(null);
            updateLoadingState();
        }
        if (hasNext) {
            footer.setState(LoadingFooter.State.Idle);
        } else {
            footer.setState(LoadingFooter.State.TheEnd);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int error, String errorDescription) {
        footer.setState(LoadingFooter.State.Error);
        refreshLayout.setRefreshing(false);
        progress.error();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        switch (state) {
            case RUNNING:
                footer.setState(LoadingFooter.State.Loading);
                break;
            case DONE:
            case QUIT:
                footer.setState(LoadingFooter.State.Idle);
                refreshLayout.setRefreshing(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BulletinTrackUtils.trackPageViewEvent(title, StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                scrolling = false;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                break;
            case SCROLL_STATE_FLING:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrolling) {
            if (footer.getState() == LoadingFooter.State.Loading || footer.getState() == LoadingFooter.State.TheEnd) {
                return;
            }
            if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0) {
                int headerViewsCount = listView.getHeaderViewsCount();
                if (totalItemCount == (headerViewsCount + listView.getFooterViewsCount())) {
                    return;
                }
                if (adapter.getCount() <= 0) {
                    return;
                }
                loadData();
            }
        }
    }

    public final OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            Bulletin bulletin = (Bulletin) listView.getItemAtPosition(position);
            if (bulletin != null && bulletin.getAnnouncementDTO() != null) {
                BulletinDetailActivity.actionActivity(getActivity(), bulletin.getAnnouncementDTO().getId(), bulletin.getAnnouncementDTO().getCommunityId() == null ? CommunityHelper.getCommunityId() : bulletin.getAnnouncementDTO().getCommunityId());

                //埋点
                BulletinTrackUtils.trackClickEvent(bulletin.getAnnouncementDTO().getSubject(), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""));
            }
        }
    };

    public final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateLoadingState();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    };

    public final void updateLoadingState() {
        if (!isFinishing() && footer.getState() != LoadingFooter.State.Loading) {
            if (adapter.getCount() == 0) {
                progress.loadingSuccessButEmpty(getString(R.string.not_notice));
            } else {
                progress.loadingSuccess();
            }
        }
    }
}
