package com.taltevo.android.vendor.modual.park.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingCardStatus;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingPlateColor;
import com.taltevo.parking.rest.parking.parking.ParkingGetParkingCardsRestResponse;
import com.taltevo.parking.rest.parking.parking.ParkingListParkingLotsRestResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@Router(value = {"parking/card-recharge"}
, byteParams = {"invoiceTypeFlag","plateColor"}
, longParams = {"namespaceId","communityId","parkingLotId","organizationId","familyId"}
, stringParams = {"plateNumber"})
public class CardRechargeRouterActivity extends BaseFragmentActivity implements UiProgress.Callback{
    public static final int DEFAULT_VALUE = 0;
    public String plateNumber;
    public byte plateColor = ParkingPlateColor.BLUE.getCode();
    public Byte invoiceTypeFlag;
    public Long communityId;
    public Long parkingLotId;

    public UiProgress uiProgress;
    public ParkingCardDTO parkingCard;
    public ParkingLotDTO parkingLot;
    private boolean cardsLoaded;
    private boolean lotsLoaded;

    public ParkHandler parkHandler = new ParkHandler(this) {
        @Override
        public void call(Request request) {
            CardRechargeRouterActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            CardRechargeRouterActivity.this.executeCancel(request);
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case RUNNING:
                    break;
                case DONE:
                    break;
                case QUIT:
                    uiProgress.networkNo();
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorMessage) {
            uiProgress.networkblocked(errorCode);
            return false;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            if(response instanceof ParkingGetParkingCardsRestResponse){
                cardsLoaded = true;
                setCardFromResponse(response);
            }else if(response instanceof ParkingListParkingLotsRestResponse){
                lotsLoaded = true;
                setParkingLotFromResponse((ParkingListParkingLotsRestResponse) response);
            }
            if(parkingLot != null && parkingCard != null){
                uiProgress.loadingSuccess();
                routeNextActivity();
            }else if(cardsLoaded && lotsLoaded){
                uiProgress.loadingSuccess();
                finish();
            }
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int type) {

        }
    };



    public final void setCardFromResponse(RestResponseBase response){
        ParkingGetParkingCardsRestResponse cards = (ParkingGetParkingCardsRestResponse) response;
        List<ParkingCardDTO> cardDTOList = cards.getResponse();
        if(CollectionUtils.isNotEmpty(cardDTOList) && cardDTOList.size() == 1){
            parkingCard = cardDTOList.get(0);
        }
    }
    private void setParkingLotFromResponse(ParkingListParkingLotsRestResponse response){
        List<ParkingLotDTO> lotDTOList = response.getResponse();
        if(CollectionUtils.isNotEmpty(lotDTOList)){
            for(ParkingLotDTO parkingLotDTO : lotDTOList){
                Long parkingId = parkingLotDTO.getId();
                if(parkingLotId != null && parkingLotId.equals(parkingId)){
                    this.parkingLot = parkingLotDTO;
                    break;
                }
            }
        }
    }

    // Opens the recharge or renewal page depending on the card status, or tells the user the card has expired
    private void routeNextActivity(){
        if(parkingCard.getCardStatus() != null){
            switch (ParkingCardStatus.fromCode(parkingCard.getCardStatus())) {
                case NORMAL:
                    CardRechargeActivity.actionActivity(this, parkingCard, invoiceTypeFlag, parkingLot);
                    overridePendingTransition(0, 0);
                    finish();
                    break;
                case EXPIRED:
                    new AlertDialog.Builder(this).setTitle(R.string.dialog_title_hint)
                            .setMessage(R.string.park_monthly_card_has_expired)
                            .setNegativeButton(R.string.button_confirm, (dialog, which) -> finish())
                            .create().show();
                    break;
                case SUPPORT_EXPIRED_RECHARGE:
                    CardRenewalActivity.actionActivity(this, parkingCard, invoiceTypeFlag, parkingLot);
                    overridePendingTransition(0, 0);
                    finish();
                    break;
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_resource_transfer_page);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        plateNumber = extras.getString(StringFog.decrypt(""));
        plateColor = extras.getByte(StringFog.decrypt(""), ParkingPlateColor.BLUE.getCode());
        invoiceTypeFlag = extras.getByte(StringFog.decrypt(""));
        Long namespaceId = extras.getLong(StringFog.decrypt(""), DEFAULT_VALUE);
        communityId = extras.getLong(StringFog.decrypt(""), DEFAULT_VALUE);
        parkingLotId = extras.getLong(StringFog.decrypt(""), 0L);
        Long organizationId = extras.getLong(StringFog.decrypt(""), DEFAULT_VALUE);
        Long familyId = extras.getLong(StringFog.decrypt(""), DEFAULT_VALUE);

        FrameLayout rootLayout = (FrameLayout)findViewById(R.id.fl_resource_transfer_root);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(rootLayout,null);
        uiProgress.loading();
        parkHandler.listParkingLots(communityId);
        parkHandler.getParkingCards(parkingLotId,plateNumber,plateColor,communityId);
    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoAfterEmpty() {

    }
}
