package com.taltevo.android.vendor.module.announcement;

import android.content.Context;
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
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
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

public class BulletinHistoryFragment extends BaseFragment implements
        ChangeNotifier.ContentListener, LoaderManager.LoaderCallbacks<Cursor>, RestCallback, AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG =BulletinHistoryFragment.class.getName();

    public ListView listView;
    public BulletinHistoryAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ChangeNotifier changeNotifier;
    public UiProgress uiProgress;
    public LoadingFooter loadingFooter;

    public boolean scrolling;
    public Long pageAnchor = null;
    public boolean hasNext = true;
    public long communityId;
    public String pageTitle;  //页面标题，用来埋点

    public final OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            Bulletin bulletin = (Bulletin) listView.getItemAtPosition(position);
            if (bulletin == null || bulletin.getAnnouncementDTO() == null) {
                return;
            }
            Long targetCommunityId=null;
            if(bulletin.getAnnouncementDTO().getCommunityId()==null) {
                targetCommunityId=CommunityHelper.getCommunityId();
            }else{
                targetCommunityId=bulletin.getAnnouncementDTO().getCommunityId();
            }
            BulletinDetailActivity.actionActivity(getActivity(), bulletin.getAnnouncementDTO().getId().longValue(),targetCommunityId.longValue());
            BulletinTrackUtils.trackClickEvent(bulletin.getAnnouncementDTO().getSubject(), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""),StringFog.decrypt(""));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            communityId = getArguments().getLong(StringFog.decrypt(""));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        pageTitle=Utils.isNullString(title)?getStaticString(R.string.bulletin_history_notice):title;
        setTitle(pageTitle);
        View view = inflater.inflate(R.layout.fragment_bulletin, container, false);

        listView = view.findViewById(R.id.list_shots);
        listView.setOnScrollListener(this);

        FrameLayout layoutContainer = view.findViewById(R.id.layout_container);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);

        uiProgress = new UiProgress(getContext(), new UiProgress.Callback() {
            @Override
            public void todoAfterError() {

            }

            @Override
            public void todoAfterEmpty() {
            }

            @Override
            public void todoAfterNetworkBlocked() {
            }
        }).attach(layoutContainer, swipeRefreshLayout);

        uiProgress.loading();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new BulletinHistoryAdapter(getActivity(), listView);
        adapter.registerDataSetObserver(dataSetObserver);

        loadingFooter = new LoadingFooter(getActivity());
        loadingFooter.setTheEndHint(getString(R.string.is_over));
        loadingFooter.setLayoutMsgBackgroundColor(R.color.activity_bg);
        loadingFooter.showMsgLine(true);
        listView.addFooterView(loadingFooter.getView());

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        swipeRefreshLayout.setOnRefreshListener(this);

        LoaderManager.getInstance(this).initLoader(0, null, this);
        changeNotifier = new ChangeNotifier(getActivity(), new Uri[]{CacheProvider.CacheUri.BULLETIN_CACHE}, this).register();
        EventBus.getDefault().register(this);
        loadFirstPageAndScrollToTop();
    }

    public final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateLoadingState();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    };

    public final void updateLoadingState(){
        if(!isFinishing()){
            if(loadingFooter.getState() != LoadingFooter.State.Loading){
                if(adapter.getCount() == 0){
                    uiProgress.loadingSuccessButEmpty(getString(R.string.not_history_notice));
                }else{
                    uiProgress.loadingSuccess();
                }
            }
        }
    }

    public final ListAnnouncementRequest createRequest(){
        ListAnnouncementCommand command = new ListAnnouncementCommand();
        command.setCommunityId(communityId);
        command.setPageAnchor(pageAnchor);
        command.setPageSize(10);
        command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        command.setPublishStatus(AnnouncementPublishStatus.EXPIRED.getCode());
        ListAnnouncementRequest request = new ListAnnouncementRequest(getActivity(), command);
        return request;
    }

    public final void loadData() {

        if(loadingFooter.getState() != LoadingFooter.State.Idle){
            return;
        }

        RestRequestBase request = createRequest();
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public final void loadFirstPageAndScrollToTop(){
        ListViewUtils.smoothScrollListViewToTop(listView);
        loadingFooter.setState(LoadingFooter.State.Idle);
        pageAnchor = null;
        hasNext = true;
        loadData();
    }

    @Override
    public void onContentDirty(Uri uri){
        if(!isAdded()){
            return;
        }
        if(uri == CacheProvider.CacheUri.BULLETIN_CACHE){
            LoaderManager.getInstance(this).restartLoader(0, null, this);
        }
    }

    @Override
    public void onDestroyView(){
        if(changeNotifier != null){
            changeNotifier.unregister();
            changeNotifier = null;
        }
        if(adapter != null){
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewPostEvent(NewPostEvent event) {
        loadFirstPageAndScrollToTop();
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        String where = StringFog.decrypt("") + createRequest().getApiKey() + StringFog.decrypt("");
        ELog.d(TAG, StringFog.decrypt("")+where);
        return new CursorLoader(requireContext(), CacheProvider.CacheUri.BULLETIN_CACHE, BulletinCache.PROJECTION, where, null, null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        if(adapter != null){
            adapter.changeCursor(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        adapter.changeCursor(null);
    }

    @Override
    public void onRefresh() {
        loadFirstPageAndScrollToTop();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                scrolling = false;
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                scrolling = true;
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if(!scrolling) {
            return;
        }

        do{
            if(loadingFooter.getState() == LoadingFooter.State.Loading || loadingFooter.getState() == LoadingFooter.State.TheEnd){
                break;
            }

            if((firstVisibleItem + visibleItemCount) < totalItemCount){
                break;
            }

            if(totalItemCount == 0){
                break;
            }

            int headerViewsCount = listView.getHeaderViewsCount();
            int footerViewsCount = listView.getFooterViewsCount();
            if (totalItemCount == headerViewsCount + footerViewsCount){
                break;
            }

            if(adapter.getCount() <= 0){
                break;
            }

            loadData();
        }while (false);
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        swipeRefreshLayout.setRefreshing(false);
        ListAnnouncementRequest restRequest = (ListAnnouncementRequest) request;
        hasNext = restRequest.hasNext();
        pageAnchor = restRequest.getNextAnchor();

        if(restRequest.isEmpty()){
            adapter.changeCursor(null);   //设置Cursor为空，清空数据
            updateLoadingState();
        }

        if(hasNext){
            loadingFooter.setState(LoadingFooter.State.Idle);
        }else{
            loadingFooter.setState(LoadingFooter.State.TheEnd);
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        loadingFooter.setState(LoadingFooter.State.Error);
        swipeRefreshLayout.setRefreshing(false);
        uiProgress.error();
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

        switch (state){
            case QUIT:
            case DONE:
                loadingFooter.setState(LoadingFooter.State.Idle);
                swipeRefreshLayout.setRefreshing(false);
                break;
            case RUNNING:
                loadingFooter.setState(LoadingFooter.State.Loading);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        BulletinTrackUtils.trackPageViewEvent(pageTitle, StringFog.decrypt(""),StringFog.decrypt(""), StringFog.decrypt(""),StringFog.decrypt(""));
    }

    @Router(value = {"bulletin/history"}, longParams = {"communityId", "appId"}, stringParams = {"displayName"})
    public static void actionActivity(Context context, Bundle bundle) {
        FragmentLaunch.launch(context, BulletinHistoryFragment.class.getName(), bundle);
    }
}
