/*
 * Detail screen for one cached bulletin. onCreate reads the id, loads the bulletin from
 * BulletinCache and fills in the subject and content. The like and favourite buttons call the
 * BulletinHandler, whose completion callback refreshes both labels from the bulletin's flags. The
 * handler's request, cancel and progress hooks are routed to this activity's own methods.
 */
package com.taltevo.android.vendor.module.announcement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.BulletinCache;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;

/**
 * One bulletin of a community, as the lists keep it: its subject, publish time and content; the user likes it or
 * takes the like back, and keeps it among the favourites or removes it, through a {@link BulletinHandler}.
 */
public class BulletinDetailActivity extends BaseFragmentActivity {
    private static final String KEY_ANNOUNCEMENT_ID = "announcementId";

    private Bulletin bulletin;
    private TextView likeView;
    private TextView favouriteView;

    /**
     * Only the announcement id is put in the intent; the screen reads everything else from the
     * cache.
     */
    public static void actionActivity(Activity activity, long announcementId, long communityId) {
        Intent intent = new Intent(activity, BulletinDetailActivity.class);
        intent.putExtra(KEY_ANNOUNCEMENT_ID, announcementId);
        activity.startActivity(intent);
    }

    /**
     * Created with the activity instance, before onCreate runs, so it is ready when the first
     * click arrives.
     */
    private final BulletinHandler handler = new BulletinHandler(this) {
        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }

        @Override
        public void progressShow() {
            showProgress();
        }

        @Override
        public void progressHide() {
            hideProgress();
        }

        @Override
        public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            // Relabels both buttons from the DTO's flags, so the labels show whatever the request
            // left in the bulletin's DTO.
            updateActions();
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // The labels stay as they were after an error, since updateActions runs only on
            // completion.
            ToastManager.showToastShort(BulletinDetailActivity.this, errorDescription);
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulletin_detail);
        // A missing extra reads as 0; whatever the id, a null from the cache ends the screen.
        bulletin = BulletinCache.get(this, getIntent().getLongExtra(KEY_ANNOUNCEMENT_ID, 0));
        if (bulletin == null) {
            // Returning right after finish keeps the rest of onCreate from reading a null
            // bulletin.
            finish();
            return;
        }
        AnnouncementDTO announcement = bulletin.getAnnouncementDTO();
        ((TextView) findViewById(R.id.tv_subject)).setText(announcement.getSubject());
        ((TextView) findViewById(R.id.tv_content)).setText(announcement.getContent());
        likeView = findViewById(R.id.tv_like);
        favouriteView = findViewById(R.id.tv_favourite);
        likeView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // The action follows the flag at tap time: a liked bulletin has its like taken
                // back, and any other is liked.
                if (isSet(bulletin.getAnnouncementDTO().getLikeFlag())) {
                    handler.cancelLike(bulletin);
                } else {
                    handler.like(bulletin);
                }
            }
        });
        favouriteView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                // Favourites follow the same rule: a set flag removes the bulletin from the
                // favourites, and any other value adds it.
                if (isSet(bulletin.getAnnouncementDTO().getFavoriteFlag())) {
                    handler.deleteFavourite(bulletin);
                } else {
                    handler.addFavourite(bulletin);
                }
            }
        });
        // Sets the labels once, before any request has run.
        updateActions();
    }

    private static boolean isSet(Byte flag) {
        // The comparison starts from the constant, so a null flag counts as unset instead of
        // throwing.
        return TrueOrFalseFlag.TRUE.getCode().equals(flag);
    }

    private void updateActions() {
        likeView.setText(isSet(bulletin.getAnnouncementDTO().getLikeFlag()) ? R.string.bulletin_liked : R.string.bulletin_like);
        favouriteView.setText(isSet(bulletin.getAnnouncementDTO().getFavoriteFlag())
                ? R.string.bulletin_favourite_remove : R.string.bulletin_favourite_add);
    }
}
