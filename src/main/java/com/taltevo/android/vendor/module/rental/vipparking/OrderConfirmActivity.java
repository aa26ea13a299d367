package com.taltevo.android.vendor.module.rental.vipparking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.oa.base.mmkv.ParkHelper;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.pay.ZlPayOrderInfoDTO;
import com.taltevo.android.sdk.widget.CleanableEditText;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.sdk.widget.expression.SmileyUtils;
import com.taltevo.android.support.json.JSONException;
import com.taltevo.android.support.json.JSONObject;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalAddRentalOrderUsingInfoRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalAddRentalOrderUsingInfoV2RestResponse;
import com.taltevo.customsp.rest.rentalv2.AddRentalOrderUsingInfoResponse;
import com.taltevo.customsp.rest.rentalv2.AddRentalOrderUsingInfoV2Response;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.customsp.rest.rentalv2.VipParkingUseInfoDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.order.CommonOrderDTO;
import com.taltevo.rest.order.PreOrderDTO;
import com.taltevo.rest.organization.ListOrganizationAddressesRestResponse;
import com.taltevo.rest.organization.ListOrganizationContactCommandResponse;
import com.taltevo.rest.organization.ListOrganizationContactsRestResponse;
import com.taltevo.rest.organization.OrgAddressDTO;
import com.taltevo.rest.organization.OrganizationContactDTO;

import app.support.tools.outline.TextUtil;
import app.ui.common.vendor.module.rental.parking.BookingDialogClickListener;
import app.ui.common.vendor.module.rental.parking.BookingDialogV2ClickListener;
import app.ui.common.vendor.module.rental.parking.BookingDialogV2CancelListener;
import app.ui.common.vendor.module.rental.parking.BookingDialogCancelListener;
import app.ui.common.vendor.module.rental.parking.CancelledPaymentClickListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderConfirmActivity extends BaseFragmentActivity {
    public static final int DEFAULT_VALUE = 0;

    public final DecimalFormat priceFormat = new DecimalFormat(StringFog.decrypt(""));

    public Long addressId;
    public TextView parkingLotView;
    public TextView companyNameView;
    public TextView userNameView;
    public TextView mobileView;
    public TextView timeView;
    public TextView carAreaPrefixView;
    public TextView carAreaCodeView;
    public EditText carNoEdit;
    public CleanableEditText ownerNameEdit;
    public CleanableEditText ownerMobileEdit;
    public CleanableEditText ownerCompanyEdit;
    public TextView priceView;
    public SubmitMaterialButton reserveButton;
    public View cancelRuleView;
    public RentalBillDTO rentalBill;
    public byte rentalType;
    public AlertDialog paymentFailedDialog;
    public AlertDialog cancelledPaymentDialog;
    public VipParkingUseInfoDTO parkingUseInfo;
    public double totalPrice = 0;
    public String savedPlateNumber;
    public String userName = "";

    public Long orderId;

    public long parkingLotId;
    public String parkingLotName;

    public static void actionActivity(Context context, String info, byte rentalType) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        intent.putExtra(StringFog.decrypt(""), info);
        intent.putExtra(StringFog.decrypt(""), rentalType);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK && requestCode == 100){
            addressId = (Long) data.getSerializableExtra(StringFog.decrypt(""));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_order_confirm);
        parkingLotView = (TextView) findViewById(R.id.tv_parking_lot);
        companyNameView = (TextView) findViewById(R.id.tv_company_name);
        userNameView = (TextView) findViewById(R.id.tv_user_name);
        mobileView = (TextView) findViewById(R.id.tv_mobile);
        timeView = (TextView) findViewById(R.id.tv_time);
        carAreaPrefixView = (TextView) findViewById(R.id.tv_car_area_prefix);
        carAreaCodeView = (TextView) findViewById(R.id.tv_car_area_code);
        carNoEdit = ((EditText) findViewById(R.id.et_car_no));
        carNoEdit.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        ownerNameEdit = (CleanableEditText) findViewById(R.id.et_car_owner_name);
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(this, ownerNameEdit, 16, getString(R.string.toast_max_input_tip, 16));
        ownerMobileEdit = (CleanableEditText) findViewById(R.id.et_car_owner_mobile);

        ownerCompanyEdit = (CleanableEditText) findViewById(R.id.et_car_owner_company);
        ValidatorUtil.lengthFilterIgnoreChineseOrEnglish(this, ownerCompanyEdit, 32, getString(R.string.toast_max_input_tip, 32));
        cancelRuleView = findViewById(R.id.tv_cancel_order_rule);
        if (!RentalUtils.isAuth(this)) {
            findViewById(R.id.company_container).setVisibility(View.GONE);
        }
        priceView = (TextView) findViewById(R.id.tv_price);
        reserveButton = (SubmitMaterialButton) findViewById(R.id.tv_reserve);

        carAreaPrefixView.setOnClickListener(clickListener);
        carAreaCodeView.setOnClickListener(clickListener);
        reserveButton.setOnClickListener(clickListener);
        cancelRuleView.setOnClickListener(clickListener);

        Intent intent = getIntent();
        rentalBill = (RentalBillDTO) TextUtil.parseJsonExtra("MAYAIg==", intent, RentalBillDTO.class);
        rentalType = intent.getByteExtra(StringFog.decrypt(""), (byte) 0);
        if (rentalBill == null) {
            rentalBill = new RentalBillDTO();
        }

        //车位互联网预定里的停车场的customObject保存了停车场id。
        String customObject = rentalBill.getCustomObject();
        if (!Utils.isNullString(customObject)) {
            try {
                JSONObject customJson = new JSONObject(customObject);
                parkingLotId = customJson.optLong(StringFog.decrypt(""));
                parkingLotName = customJson.optString(StringFog.decrypt(""));
                parkingLotView.setText(parkingLotName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        String useDetail = rentalBill.getUseDetail();
        if(!Utils.isNullString(useDetail)){
            timeView.setText(useDetail);
        }

        if(!Utils.isNullString(OrganizationHelper.getName())){
            companyNameView.setVisibility(View.VISIBLE);
            companyNameView.setText(OrganizationHelper.getName());
        }else{
            companyNameView.setVisibility(View.GONE);
        }

        if(!Utils.isNullString(rentalBill.getUserPhone())){
            mobileView.setText(rentalBill.getUserPhone());
        }else if(!Utils.isNullString(UserInfoCache.getAccount())){
            mobileView.setText(UserInfoCache.getAccount());
        }

        if(!Utils.isNullString(rentalBill.getUserName())){
            userName = rentalBill.getUserName();
        }else if(!Utils.isNullString(OrganizationHelper.getContactName())){
            userName = OrganizationHelper.getContactName().trim();
        }else if(UserInfoCache.getUserInfo() != null && !Utils.isNullString(UserInfoCache.getUserInfo().getNickName())){
            userName = UserInfoCache.getUserInfo().getNickName().trim();
        }

        userNameView.setText(userName);


        addressId = OrganizationHelper.getAddressId();


        if(Utils.isNullString(rentalBill.getRefundTip())){
            cancelRuleView.setVisibility(View.GONE);
        }

        if(!Utils.isNullString(rentalBill.getOpenTime())){
            String openTime = rentalBill.getOpenTime().trim();
            findViewById(R.id.layout_open_time).setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.tv_open_time)).setText(RentalUtils.deleteNewLineSign(openTime));
        }else{
            findViewById(R.id.layout_open_time).setVisibility(View.GONE);
        }

        if(TrueOrFalseFlag.fromCode(rentalBill.getHolidayOpenFlag()) == TrueOrFalseFlag.TRUE){
            findViewById(R.id.layout_vacatioin).setVisibility(View.VISIBLE);
            if(rentalBill.getHolidayType() == 1){
                ((TextView)findViewById(R.id.tv_vacation)).setText(R.string.reservation_closed_on_weekends);
            }else{
                ((TextView)findViewById(R.id.tv_vacation)).setText(R.string.reservation_weekends_holidays_not_open);
            }
        }else{
            findViewById(R.id.layout_vacatioin).setVisibility(View.GONE);
        }

        if(rentalBill.getSpecialOpenDate()!= null && rentalBill.getSpecialOpenDate().size() > 0){
            findViewById(R.id.layout_special_open).setVisibility(View.VISIBLE);
            StringBuilder str = new StringBuilder();
            Long date = null;
            SimpleDateFormat df = new SimpleDateFormat(StringFog.decrypt(""), Locale.CHINA);
            for(int i = 0 ; i < rentalBill.getSpecialOpenDate().size(); i++){
                date = rentalBill.getSpecialOpenDate().get(i);
                if(date != null) {
                    str.append(df.format(date));
                    if(i < rentalBill.getSpecialOpenDate().size()-1)
                        str.append("\n");
                }
            }
            ((TextView)findViewById(R.id.tv_special_open)).setText(str.toString());
        }else{
            findViewById(R.id.layout_special_open).setVisibility(View.GONE);
        }


        if(rentalBill.getSpecialCloseDate()!= null && rentalBill.getSpecialCloseDate().size() > 0){
            findViewById(R.id.layout_special_close).setVisibility(View.VISIBLE);
            StringBuilder str = new StringBuilder();
            Long date = null;
            SimpleDateFormat df = new SimpleDateFormat(StringFog.decrypt(""), Locale.CHINA);

            for(int i = 0 ; i < rentalBill.getSpecialCloseDate().size(); i++){
                date = rentalBill.getSpecialCloseDate().get(i);
                if(date != null) {
                    str.append(df.format(date));
                    if(i < rentalBill.getSpecialCloseDate().size()-1)
                        str.append("\n");
                }
            }
            ((TextView)findViewById(R.id.tv_special_close)).setText(str.toString());
        }else{
            findViewById(R.id.layout_special_close).setVisibility(View.GONE);
        }

        if(rentalType== RentalType.HOUR.getCode()){
            findViewById(R.id.layout_open_time).setVisibility(View.GONE);
            findViewById(R.id.layout_vacatioin).setVisibility(View.GONE);
            findViewById(R.id.layout_special_open).setVisibility(View.GONE);
            findViewById(R.id.layout_special_close).setVisibility(View.GONE);
        }else if(rentalType == RentalType.HALFDAY.getCode() || rentalType== RentalType.DAY.getCode()){
            findViewById(R.id.layout_vacatioin).setVisibility(View.GONE);
            findViewById(R.id.layout_special_open).setVisibility(View.GONE);
            findViewById(R.id.layout_special_close).setVisibility(View.GONE);
        }

        totalPrice = rentalBill.getTotalPrice() == null ? 0 : rentalBill.getTotalPrice().doubleValue();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(StringFog.decrypt(""));
        builder.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(priceFormat.format(totalPrice));
        builder.setSpan(new AbsoluteSizeSpan(20, true), 1, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceView.setText(builder);

        //读取缓存的车牌号
        savedPlateNumber = ParkHelper.getString(StringFog.decrypt(""), "");
        if (!Utils.isNullString(savedPlateNumber)) {
            carAreaPrefixView.setText(savedPlateNumber.substring(0, 1));
            carAreaCodeView.setText(savedPlateNumber.substring(1, 2));
            carNoEdit.setText(savedPlateNumber.substring(2));
            carNoEdit.setSelection(carNoEdit.getText().length());
        } else {
            carAreaPrefixView.setText(BasePreferences.getString(this, StringFog.decrypt(""), StringFog.decrypt("")));
            carAreaCodeView.setText(BasePreferences.getString(this, StringFog.decrypt(""), StringFog.decrypt("")));
            carNoEdit.setText("");
        }
    }

    public ResourceReserveHandler reserveHandler = new ResourceReserveHandler(this){
        @Override
        public void call(Request request) {
            OrderConfirmActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case 101: {
                    ListOrganizationContactsRestResponse restResponse = (ListOrganizationContactsRestResponse) response;
                    ListOrganizationContactCommandResponse commandResponse = restResponse.getResponse();
                    if (commandResponse != null && CollectionUtils.isNotEmpty(commandResponse.getMembers())) {
                        List<OrganizationContactDTO> memebers = commandResponse.getMembers();
                        if(!Utils.isNullString(memebers.get(0).getContactName())){
                            userName = memebers.get(0).getContactName();
                            userNameView.setText(userName);
                        }
                    }
                    break;
                }
                case 102: {
                    ListOrganizationAddressesRestResponse restResponse = (ListOrganizationAddressesRestResponse) response;
                    List<OrgAddressDTO> addressDTOS = restResponse.getResponse();
                    if (CollectionUtils.isNotEmpty(addressDTOS)) {
                        addressId = addressDTOS.get(0).getAddressId();
                    }
                    break;
                }

                case 103: {
                    if(OrderConfirmActivity.this.totalPrice == 0) {
                        AlertDialog dialog = new AlertDialog.Builder(OrderConfirmActivity.this)
                                .setTitle(R.string.dialog_title_hint)
                                .setMessage(R.string.booking_success)
                                .setPositiveButton(R.string.button_confirm, new BookingDialogClickListener(OrderConfirmActivity.this)).create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnCancelListener(new BookingDialogCancelListener(OrderConfirmActivity.this));
                        dialog.show();
                        return;
                    }

                    RentalAddRentalOrderUsingInfoRestResponse orderResponse = (RentalAddRentalOrderUsingInfoRestResponse) response;
                    AddRentalOrderUsingInfoResponse resp = orderResponse.getResponse();
                    if (resp != null && resp.getOrderDTO() != null) {
                        CommonOrderDTO orderDTO = resp.getOrderDTO();
                        orderId = Utils.isNullString(orderDTO.getOrderNo()) ? 0 : Long.parseLong(orderDTO.getOrderNo());
                        ZlPayOrderInfoDTO wxPayInfo = new ZlPayOrderInfoDTO();
                        wxPayInfo.orderType = orderDTO.getOrderType();
                        wxPayInfo.subject = orderDTO.getSubject();
                        wxPayInfo.body = orderDTO.getBody();
                        wxPayInfo.totalFee = String.valueOf(orderDTO.getTotalFee());
                        wxPayInfo.orderNo = orderDTO.getOrderNo();
                        wxPayInfo.signature = orderDTO.getSignature();
                        wxPayInfo.appKey = orderDTO.getAppKey();
                        wxPayInfo.timestamp = orderDTO.getTimestamp();
                        wxPayInfo.randomNum = orderDTO.getRandomNum();
                        ZlPayManager.getInstance().pay(OrderConfirmActivity.this, wxPayInfo);
                    }
                    break;
                }

                case 104: {
                    if(OrderConfirmActivity.this.totalPrice == 0) {
                        AlertDialog dialog = new AlertDialog.Builder(OrderConfirmActivity.this)
                                .setTitle(R.string.dialog_title_hint)
                                .setMessage(R.string.booking_success)
                                .setPositiveButton(R.string.button_confirm, new BookingDialogV2ClickListener(OrderConfirmActivity.this)).create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnCancelListener(new BookingDialogV2CancelListener(OrderConfirmActivity.this));
                        dialog.show();
                        return;
                    }

                    RentalAddRentalOrderUsingInfoV2RestResponse orderResponse = (RentalAddRentalOrderUsingInfoV2RestResponse) response;
                    AddRentalOrderUsingInfoV2Response resp = orderResponse.getResponse();
                    if (resp != null && resp.getPreOrderDTO() != null) {
                        PreOrderDTO preOrderDTO = resp.getPreOrderDTO();
                        orderId = preOrderDTO.getOrderId();
                        ZlPayManager.getInstance().pay(OrderConfirmActivity.this, preOrderDTO);
                    }
                    break;
                }
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String message) {
            int id = request.getId();
            if(id == 103 || id == 104){
                reserveButton.updateState(1);
            }
            return false;
        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state){
                case DONE:
                case QUIT:
                    int id = request.getId();
                    if(id == 103 || id == 104){
                        reserveButton.updateState(1);
                    }
                    break;
                case RUNNING:
                    int id2 = request.getId();
                    if(id2 == 103 || id2 == 104){
                        reserveButton.updateState(2);
                    }
                    break;
            }
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {

        }

    };

    public MildClickListener clickListener = new MildClickListener(){

        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.tv_reserve){
                String carNo = TextUtil.getEditTextString(carNoEdit);
                boolean isValid = true;
                if(Utils.isNullString(carNo)) {
                    ToastManager.showToastShort(OrderConfirmActivity.this, R.string.license_plate_number_not_null_tips);
                    isValid = false;
                }else{
                    String ownerName = TextUtil.getCleanableText(ownerNameEdit);
                    if(Utils.isNullString(ownerName)) {
                        ToastManager.showToastShort(OrderConfirmActivity.this, R.string.car_owner_name_not_null_tips);
                        isValid = false;
                    }else{
                        String ownerMobile = TextUtil.getCleanableText(ownerMobileEdit);
                        if(Utils.isNullString(ownerMobile)) {
                            ToastManager.showToastShort(OrderConfirmActivity.this, R.string.car_owner_mobile_not_null_tips);
                            isValid = false;
                        }else if(!ValidatorUtil.isPhoneNumber(ownerMobile)){
                            ToastManager.showToastShort(OrderConfirmActivity.this, R.string.toast_sign_in_correct_phone);
                            isValid = false;
                        } else {
                            String ownerCompany = TextUtil.getCleanableText(ownerCompanyEdit);
                            String plateNumber = carAreaPrefixView.getText().toString().trim()
                                    + carAreaCodeView.getText().toString().trim()
                                    + carNo;
                            SmileyUtils.hideSoftInput(OrderConfirmActivity.this, ownerMobileEdit);
                            parkingUseInfo = new VipParkingUseInfoDTO();
                            parkingUseInfo.setParkingLotId(parkingLotId);
                            parkingUseInfo.setParkingLotName(parkingLotName);
                            parkingUseInfo.setPlateNumber(plateNumber);
                            parkingUseInfo.setPlateOwnerName(ownerName);
                            parkingUseInfo.setPlateOwnerPhone(ownerMobile);
                            if(!Utils.isNullString(ownerCompany)){
                                parkingUseInfo.setPlateOwnerEnterpriseName(ownerCompany);
                            }
                            if(rentalBill.getTotalPrice() != null){
                                parkingUseInfo.setPriceStr(rentalBill.getTotalPrice().toString());
                            }

                        }
                    }
                }

                if(isValid) {
                    reserveHandler.addRentalOrderUsingInfo(rentalBill.getRentalBillId(), rentalType, GsonHelper.toJson(parkingUseInfo), userName, addressId);
                }
            }else if(v.getId() == R.id.tv_car_area_prefix){
                RentalUtils.showDialog(OrderConfirmActivity.this, carAreaPrefixView, getResources().getStringArray(R.array.car_prefix_items));
            }else if(v.getId() == R.id.tv_car_area_code){
                RentalUtils.showDialog(OrderConfirmActivity.this, carAreaCodeView, getResources().getStringArray(R.array.alphabet_items));
            }else if(v.getId() == R.id.tv_cancel_order_rule){
                TextUtil.showWithPositiveButton(new AlertDialog.Builder(OrderConfirmActivity.this)
                .setTitle(getString(R.string.dialog_title_hint))
                .setMessage(rentalBill.getRefundTip()), R.string.known, null);
            }
        }
    };

    /**
     * 支付结果通知
     * @param event payment事件源
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        if(orderId == null){
            return;
        }
        switch (event.getStatus()) {
            case 0:
                OrderDetailActivity.actionActivity(OrderConfirmActivity.this, rentalBill.getRentalBillId());
                finish();
                break;
            case -1:
                if(paymentFailedDialog == null) {
                    paymentFailedDialog = new AlertDialog.Builder(OrderConfirmActivity.this).setMessage(R.string.payment_failed_retry)
                            .setPositiveButton(R.string.known, null).create();
                }
                paymentFailedDialog.show();

                break;
            case -2:
                if(cancelledPaymentDialog == null) {
                    cancelledPaymentDialog = new AlertDialog.Builder(OrderConfirmActivity.this).setMessage(R.string.cancelled_payment_tip)
                            .setPositiveButton(R.string.known, new CancelledPaymentClickListener(OrderConfirmActivity.this)).create();
                }
                cancelledPaymentDialog.show();

                break;
        }
    }

}
