package com.taltevo.android.vendor.module.announcement;

import android.app.Activity;

import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.announcement.CancelLikeAnnouncementCommand;
import com.taltevo.customsp.rest.announcement.LikeAnnouncementCommand;
import com.taltevo.customsp.rest.customsp.announcement.CancelLikeAnnouncementRequest;
import com.taltevo.customsp.rest.customsp.announcement.LikeAnnouncementRequest;
import com.taltevo.customsp.rest.customsp.announcement.OperationalFavoriteAddRequest;
import com.taltevo.customsp.rest.customsp.announcement.OperationalFavoriteDeleteRequest;
import com.taltevo.customsp.rest.operational.OperationalDTO;
import com.taltevo.customsp.rest.operational.OperationalOwnerTypeEnum;
import com.taltevo.rest.RestResponseBase;

import generated.outline.support.common.OutlineSupport;

import org.greenrobot.eventbus.EventBus;

public abstract class BulletinHandler extends RequestHandler implements RestCallback {


    public static final int REST_LIKE = 1;
    public static final int REST_CANCEL_LIKE = 2;
    public static final int OPERATIONAL_FAVORITE_ADD_REQUEST_ID = 3;
    public static final int OPERATIONAL_FAVORITE_DELETE_REQUEST_ID = 4;

    public BulletinHandler(Activity activity) {
        super(activity);
    }

	public final boolean isAccessDenied() {
		if (!AccessController.verify(activity, Access.AUTH)) {
			return true;
		}
		return false;
	}

	public void addFavourite(Bulletin bulletin){
		if (isAccessDenied()) {
			return;
		}
		OperationalDTO operationalDTO = new OperationalDTO();
		operationalDTO.setOwnerType(OperationalOwnerTypeEnum.ANNOUNCEMENT.getCode());
		operationalDTO.setOwnerId(bulletin.getAnnouncementDTO().getId());
		operationalDTO.setModuleId(OperationalOwnerTypeEnum.ANNOUNCEMENT.getModuleId());
		operationalDTO.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
		OperationalFavoriteAddRequest operationalFavoriteAddRequest = new OperationalFavoriteAddRequest(activity, operationalDTO,bulletin);
		operationalFavoriteAddRequest.setId(OPERATIONAL_FAVORITE_ADD_REQUEST_ID);
		operationalFavoriteAddRequest.setRestCallback(this);
		call(operationalFavoriteAddRequest.call());
	}

	public void deleteFavourite(Bulletin bulletin){
		if (isAccessDenied()) {
			return;
		}
		OperationalDTO operationalDTO = new OperationalDTO();
		operationalDTO.setOwnerType(OperationalOwnerTypeEnum.ANNOUNCEMENT.getCode());
		operationalDTO.setOwnerId(bulletin.getAnnouncementDTO().getId());
		operationalDTO.setModuleId(OperationalOwnerTypeEnum.ANNOUNCEMENT.getModuleId());
		operationalDTO.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
		OperationalFavoriteDeleteRequest operationalFavoriteDeleteRequest = new OperationalFavoriteDeleteRequest(activity, operationalDTO,bulletin);
		operationalFavoriteDeleteRequest.setId(OPERATIONAL_FAVORITE_DELETE_REQUEST_ID);
		operationalFavoriteDeleteRequest.setRestCallback(this);
		call(operationalFavoriteDeleteRequest.call());
	}

	public void like(Bulletin bulletin){
		if (isAccessDenied()) {
			return;
		}
		LikeAnnouncementCommand command = new LikeAnnouncementCommand();
		command.setAnnouncementId(bulletin.getAnnouncementDTO().getId());
		LikeAnnouncementRequest request = new LikeAnnouncementRequest(activity, command,bulletin);
		request.setId(REST_LIKE);
		request.setRestCallback(this);
		call(request.call());
	}

	public void cancelLike(Bulletin bulletin){
		if (isAccessDenied()) {
			return;
		}
		CancelLikeAnnouncementCommand command = new CancelLikeAnnouncementCommand();
		command.setAnnouncementId(bulletin.getAnnouncementDTO().getId());
		CancelLikeAnnouncementRequest request = new CancelLikeAnnouncementRequest(activity, command,bulletin);
		request.setId(REST_CANCEL_LIKE);
		request.setRestCallback(this);
		call(request.call());
	}

	@Override
	public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
		onComplete(request, response);
		switch (request.getId()) {
			case REST_LIKE:
				OutlineSupport.postEvent(EventBus.getDefault());
                ToastManager.showToastShort(activity,activity.getString(R.string.like_done));
				break;
			case REST_CANCEL_LIKE:
				OutlineSupport.postEvent(EventBus.getDefault());
                ToastManager.showToastShort(activity,activity.getString(R.string.like_cancel));
				break;
			case OPERATIONAL_FAVORITE_ADD_REQUEST_ID:
			case OPERATIONAL_FAVORITE_DELETE_REQUEST_ID:
				OutlineSupport.postEvent(EventBus.getDefault());
			default:
				break;
		}
		return true;
	}

	@Override
	public boolean onRestError(RestRequestBase request, int errorCode, String description) {
		return onError(request, errorCode, description);
	}

	@Override
	public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
		switch (state) {
			case RUNNING:
                progressShow();
				break;
			case QUIT:
			case DONE:
                progressHide();
				break;
			default:
				break;
		}
	}

}
