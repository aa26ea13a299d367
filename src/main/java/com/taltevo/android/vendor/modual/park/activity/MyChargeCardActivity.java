/*
 * Shows the owner's parking cards in a list and routes taps on each card to recharge, renewal,
 * open-card, plate-change or delete flows. onCreate wires the views, the adapter's click callbacks
 * and a UiProgress over the list area, then calls initData, which asks parkHandler for the owner
 * cards. The parkHandler callbacks handle request ids 2042 and 2044. A 2042 completion fills the
 * adapter and toggles the empty view. A 2044 completion posts MyChargeCardEvent, which comes back
 * through getMyChargeCardEvent and reloads the list; UiProgress retry callbacks also re-enter
 * initData.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.ParkHandler;
import com.taltevo.android.vendor.modual.park.adapter.MyRechargeCardAdapter;
import com.taltevo.android.vendor.modual.park.event.MyChargeCardEvent;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingCardStatus;
import com.taltevo.parking.rest.parking.ParkingConfigFlag;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingOwnerCardDTO;
import com.taltevo.parking.rest.parking.parking.ParkingListOwnerCardsRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.gyf.immersionbar.ImmersionBar;

import app.client.android.vendor.modual.park.activity.MoreDialogItemListener;
import app.client.android.vendor.modual.park.activity.OpenCardDialogListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyChargeCardActivity extends BaseFragmentActivity implements UiProgress.Callback {

    public static final int defaultPosition = 0;

    /**
     * Drives the full-page loading, error and network-blocked states over flContainer and
     * llContainer; set up in onCreate before the first initData call.
     */
    public UiProgress uiProgress;
    public MyRechargeCardAdapter adapter;
    public BottomDialog bottomDialog;
    public FrameLayout flContainer;
    public LinearLayout llContainer;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public ImageView addCardButton;

    /**
     * Passes no extras, since the screen loads all of its data itself.
     */
    public static void actionActivity(Context context) {
        Intent intent = new Intent(context, MyChargeCardActivity.class);
        context.startActivity(intent);
    }

    public MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The corner add icon and the empty-state layout both open AddChargeCardActivity. When
            // there are no cards the icon is hidden, so the empty layout is then the only way in.
            if (v.getId() == R.id.iv_add_card || v.getId() == R.id.ll_recharge_card_empty_add) {
                AddChargeCardActivity.actionActivity(MyChargeCardActivity.this);
            }
        }
    };

    /**
     * Builds a dialog with one button and no listener, so a tap only dismisses it; used for every
     * informational message in onChargeClick.
     */
    public final void showAlertDialog(String title, String message, String buttonText){
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(buttonText, null)
                .create()
                .show();
    }

    /**
     * Reloads the list whenever a MyChargeCardEvent is posted, including the one this activity
     * posts after request 2044 completes.
     */
    @Subscribe
    public void getMyChargeCardEvent(MyChargeCardEvent event) {
        initData();
    }

    public final void initData() {
        // The full-page loader appears only while the adapter is empty, so on later reloads the
        // current cards stay visible until new data replaces them.
        if(adapter.getItemCount() <= 0) {
            uiProgress.loading();
        }
        // Results come back through parkHandler's onStateChanged, onError and onComplete below.
        parkHandler.listOwnerCardsRequest();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_charge_card);
        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();

        if (getNavigationBar() != null) {
            getNavigationBar().setShowDivider(false);
            getNavigationBar().setTitle("");
        }

        flContainer = (FrameLayout) findViewById(R.id.fl_container);
        llContainer = (LinearLayout) findViewById(R.id.ll_container);
        emptyLayout = findViewById(R.id.ll_recharge_card_empty_add);
        addCardButton = findViewById(R.id.iv_add_card);

        recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and uiProgress must exist before the initData call at the end of onCreate,
        // which reads the adapter's item count and may call uiProgress.loading().
        adapter = new MyRechargeCardAdapter();
        recyclerView.setAdapter(adapter);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(flContainer, llContainer);
        uiProgress.setThemeColor(R.color.sdk_color_001);

        adapter.setOnItemClickListener(new MyRechargeCardAdapter.OnItemClickListener() {
            @Override
            public void onChargeClick(ParkingOwnerCardDTO parkingOwnerCardDTO) {
                // True when the owner card's status equals the TrueOrFalseFlag.TRUE code. Only
                // then is the card's own status consulted; otherwise the tap falls to the
                // open-card branch.
                boolean cardHasExpired = TrueOrFalseFlag.TRUE.getCode().equals(parkingOwnerCardDTO.getStatus());
                ParkingLotDTO parkingLotDTO = parkingOwnerCardDTO.getParkingLotDTO();
                ParkingCardDTO parkingCardDTO = parkingOwnerCardDTO.getParkingCardDTO();

                // Without both the lot and the card, a charge tap does nothing.
                if(null ==  parkingLotDTO || null == parkingCardDTO){
                    return;
                }

                // Requires a non-null month card flag equal to SUPPORT; a null flag counts as
                // unsupported.
                boolean isSupportTemporary = parkingLotDTO.getMonthCardFlag() != null
                        && ParkingConfigFlag.SUPPORT.getCode() == parkingLotDTO.getMonthCardFlag();
                Byte monthRechargeFlag = parkingLotDTO.getMonthRechargeFlag();
                // The opposite rule applies here: a null recharge flag counts as allowed. For
                // example, flag null gives showRechargeBtn true, while any non-SUPPORT value gives
                // false.
                boolean showRechargeBtn = monthRechargeFlag==null
                        || ParkingConfigFlag.SUPPORT.getCode() == monthRechargeFlag;

                Byte cardStatus = parkingCardDTO.getCardStatus();

                // Closed recharge is checked first, so even a NORMAL card in a lot whose recharge
                // flag is not SUPPORT only gets the closed-function dialog.
                if(!showRechargeBtn){
                    showAlertDialog(getString(R.string.park_has_close_recharge_function), getString(R.string.if_double_contract_management), getString(R.string.know_the));
                } else if(cardHasExpired){
                    //  停车卡状态
                    switch (ParkingCardStatus.fromCode(cardStatus)) {
                        // NORMAL goes to CardRechargeActivity and SUPPORT_EXPIRED_RECHARGE to
                        // CardRenewalActivity, both with the lot's invoice type flag and the lot.
                        // A status with no case here leaves the tap without effect.
                        case NORMAL:
                            CardRechargeActivity.actionActivity(MyChargeCardActivity.this, parkingCardDTO, parkingLotDTO.getInvoiceTypeFlag(), parkingLotDTO);
                            break;
                        case EXPIRED:
                            //  停车卡已到期，请至停车场充值
                            showAlertDialog(getString(R.string.card_has_expried), getString(R.string.to_parking_lot_charge), getString(R.string.know_the));
                            break;
                        case SUPPORT_EXPIRED_RECHARGE:
                            CardRenewalActivity.actionActivity(MyChargeCardActivity.this, parkingCardDTO, parkingLotDTO.getInvoiceTypeFlag(), parkingLotDTO);
                            break;
                    }
                } else {
                    // OpenCardDialogListener handles the confirm button, while cancel only
                    // dismisses.
                    if(isSupportTemporary){
                        new AlertDialog.Builder(MyChargeCardActivity.this)
                                .setTitle(R.string.dialog_title_hint)
                                .setMessage(R.string.dialog_open_card_msg)
                                .setNegativeButton(R.string.cancel, null)
                                .setPositiveButton(R.string.dialog_open_card_confirm_tips, new OpenCardDialogListener(MyChargeCardActivity.this, parkingLotDTO))
                                .create()
                                .show();
                    }else{
                        //  停车场不支持临时车，请到线下办理券卡
                        showAlertDialog(getString(R.string.dialog_title_hint), getString(R.string.car_is_not_card_please_apply_offline), getString(R.string.dialog_ok_button_text));
                    }
                }
            }

            @Override
            public void onMoreClick(ParkingOwnerCardDTO parkingOwnerCardDTO) {
                // Unlike onChargeClick, a missing lot DTO is allowed here: the change-plate item is
                // then left out and the card can still be deleted.
                ParkingLotDTO parkingLotDTO = parkingOwnerCardDTO.getParkingLotDTO();
                ParkingCardDTO parkingCardDTO = parkingOwnerCardDTO.getParkingCardDTO();

                //  车牌是否开放变更
                boolean isModifyPlate = parkingLotDTO != null && parkingLotDTO.getChangePlateFlag() != null && parkingLotDTO.getChangePlateFlag() == 1;

                // Each item gets an id and a third value: 0 for plate change and 1 for delete, so
                // the list holds one or two items.
                List<BottomDialogItem> bottomDialogItemList = new ArrayList<>(4);
                if(isModifyPlate){
                    bottomDialogItemList.add(new BottomDialogItem(0, getString(R.string.change_plate_number), 0));
                }
                bottomDialogItemList.add(new BottomDialogItem(1, getString(R.string.delete_charge_card), 1));

                // The field holds only the latest sheet; each more-click replaces it.
                bottomDialog = new BottomDialog(MyChargeCardActivity.this, bottomDialogItemList,
                        new MoreDialogItemListener(MyChargeCardActivity.this, parkingCardDTO, parkingLotDTO, parkingOwnerCardDTO));
                bottomDialog.show();
            }
        });

        // Both views share mildClickListener, which dispatches on the view id.
        addCardButton.setOnClickListener(mildClickListener);
        emptyLayout.setOnClickListener(mildClickListener);

        // First load, after every listener above is in place.
        initData();
    }

    /**
     * Retries from the network-blocked page and the error page both reload through initData.
     */
    @Override
    public void todoAfterNetworkBlocked() {
        initData();
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        initData();
    }

    /**
     * Routes requests through the activity's executeRequest and executeCancel.
     */
    public ParkHandler parkHandler = new ParkHandler(this) {
        @Override
        public void call(Request request) {
            MyChargeCardActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            MyChargeCardActivity.this.executeCancel(request);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener,
                                     Intent intent, int requestCode) {
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // A 2042 failure replaces the page with an error view showing the server's description
            // and a retry label. A 2044 failure only shows a toast and leaves the list as it is.
            // Returns true for every request id.
            switch (request.getId()){
                case 2042:
                    uiProgress.error(R.drawable.uikit_blankpage_error_interface_icon, errorDescription, getString(R.string.retry));
                    break;
                case 2044:
                    ToastManager.showToastShort(MyChargeCardActivity.this, errorDescription);
                    break;
            }
            return true;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Request 2044 gets a blocking progress dialog, shown on RUNNING and hidden on either
            // DONE or QUIT, so it closes whether or not the request finishes. A QUIT on 2042
            // switches UiProgress to its network-blocked view instead.
            switch (state){
                case RUNNING:
                    if(request.getId() == 2044) {
                        MyChargeCardActivity.this.showProgress(getString(R.string.is_delete_loading));
                    }
                    break;
                case DONE:
                    if(request.getId() == 2044) {
                        MyChargeCardActivity.this.hideProgress();
                    }
                    break;
                case QUIT:
                    if(request.getId() == 2042){
                        uiProgress.networkblocked();
                    }else if(request.getId() == 2044) {
                        MyChargeCardActivity.this.hideProgress();
                    }
                    break;
            }
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()){
                case 2042:
                    // Casts the response, so a 2042 completion must carry a
                    // ParkingListOwnerCardsRestResponse.
                    List<ParkingOwnerCardDTO> parkingOwnerCardDTOList = ((ParkingListOwnerCardsRestResponse)response).getResponse().getParkingOwnerCardDTOList();
                    adapter.setData(parkingOwnerCardDTOList);
                    uiProgress.loadingSuccess();
                    // CollectionUtils.isEmpty also treats a null list as empty. With zero cards,
                    // the list and add icon are hidden and emptyLayout is shown; with one or more,
                    // it is the reverse.
                    boolean isEmpty = CollectionUtils.isEmpty(parkingOwnerCardDTOList);
                    addCardButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                    recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                    emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    break;
                case 2044:
                    // 删除返回
                    EventBus.getDefault().post(new MyChargeCardEvent());
                    break;
            }
        }
    };
}
