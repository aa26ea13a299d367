package com.taltevo.android.vendor.module.rental.vipparking;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.pay.ZlPayOrderInfoDTO;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.sdk.widget.picker.PickerView;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.event.RefreshVIPOrderEvent;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetCancelOrderTipRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRenewRentalOrderInfoRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalBillPayInfoRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalBillPayInfoV2RestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalBillPayInfoV3RestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalOrderDetailRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalRenewRentalOrderRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalRenewRentalOrderV2RestResponse;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillItemV3Response;
import com.taltevo.customsp.rest.rentalv2.GetCancelOrderTipResponse;
import com.taltevo.customsp.rest.rentalv2.GetRenewRentalOrderInfoResponse;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.customsp.rest.rentalv2.SiteBillStatus;
import com.taltevo.customsp.rest.rentalv2.VipParkingUseInfoDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.order.CommonOrderDTO;
import com.taltevo.rest.order.PreOrderDTO;

import flow.detail.booking.zone.detail.jobs.gui.ZeroAmountDialogCancelListener;
import flow.detail.booking.zone.detail.jobs.gui.CountdownEndListener;
import flow.detail.booking.zone.detail.jobs.gui.CancelOrderConfirmListener;
import flow.detail.booking.zone.detail.jobs.gui.ExtendTimePickListener;
import flow.detail.booking.zone.detail.jobs.gui.PayNowConfirmListener;
import flow.detail.booking.zone.detail.jobs.gui.ScrollChangedListener;
import flow.detail.booking.zone.detail.jobs.gui.ZeroAmountRenewV2CancelListener;
import flow.detail.booking.zone.detail.jobs.gui.ZeroAmountPositiveListener;
import flow.detail.booking.zone.detail.jobs.gui.ZeroAmountRenewV2ConfirmListener;
import flow.detail.booking.zone.detail.jobs.gui.PayNowNegativeListener;
import flow.detail.booking.zone.detail.jobs.gui.PayV2ConfirmListener;
import flow.detail.booking.zone.detail.jobs.gui.RenewV2CancelClickListener;
import flow.detail.booking.zone.detail.jobs.gui.RenewExtendConfirmListener;
import flow.detail.booking.zone.detail.jobs.gui.PaymentCanceledConfirmListener;
import flow.detail.booking.zone.detail.jobs.gui.CancelConfirmListener;
import flow.detail.booking.zone.detail.jobs.gui.ZeroAmountPayCancelListener;
import flow.detail.booking.zone.detail.jobs.gui.ZeroAmountPayV2CancelListener;
import flow.detail.booking.zone.detail.jobs.gui.ZeroAmountRenewCancelListener;
import flow.detail.booking.zone.detail.jobs.gui.ZeroAmountNegativeListener;
import flow.detail.booking.zone.detail.jobs.gui.ZeroAmountRenewNegativeListener;
import flow.detail.booking.zone.detail.jobs.gui.ZeroAmountRenewConfirmListener;
import flow.detail.booking.zone.detail.jobs.gui.PayV2NegativeListener;
import flow.detail.booking.zone.detail.jobs.gui.PaymentFailedConfirmListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router(value = "vip-parking/detail", longParams = "orderId")
public class OrderDetailActivity extends BaseFragmentActivity implements UiProgress.Callback, SwipeRefreshLayout.OnRefreshListener{

    public ResourceReserveHandler requestHandler = new ResourceReserveHandler(this) {

        @Override
        public void call(Request request) {
            OrderDetailActivity.this.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener onRequestForResultListener, Intent intent, int requestCode) {

        }

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case 99: {
                    // 订单详情
                    order = ((RentalGetRentalOrderDetailRestResponse)response).getResponse();
                    Long createTime = order.getCreateTime();
                    Byte status = order.getStatus();
                    if(status != null) {
                        SiteBillStatus siteBillStatus = SiteBillStatus.fromCode(status);
                        switch (siteBillStatus) {
                            case SUCCESS:
                                //待使用订单
                                statusText.setText(R.string.reservation_to_be_used);
                                statusText.setBackgroundResource(R.drawable.vip_tag3);
                                TintUtils.tintViewBackground(statusText, ContextCompat.getColor(OrderDetailActivity.this, R.color.color_resource_order_vipblue));
                                findViewById(R.id.pending_pay_container).setVisibility(View.GONE);
                                findViewById(R.id.pending_used_container).setVisibility(View.VISIBLE);

                                findViewById(R.id.cancel_order_container).setVisibility(View.VISIBLE);

                                break;
                            case PAYINGFINAL:
                                //待支付订单
                                // 15分钟倒计时
                                if (createTime != null) {
                                    countdownView.start(Math.min(createTime.longValue() + 15 * 60 * 1000L - System.currentTimeMillis(), 15 * 60 * 1000L));
                                    countdownView.setOnCountdownEndListener(new CountdownEndListener(OrderDetailActivity.this));
                                }

                                findViewById(R.id.time_container).setVisibility(View.VISIBLE);

                                // 去支付按钮   去取消按钮
                                findViewById(R.id.pending_pay_container).setVisibility(View.VISIBLE);
                                findViewById(R.id.pending_used_container).setVisibility(View.GONE);

                                findViewById(R.id.divider).setBackgroundColor(ContextCompat.getColor(OrderDetailActivity.this, R.color.activity_bg));

                                reserveExpanded = true;
                                reserveContainer.setVisibility(View.VISIBLE);
                                reserveToggleIcon.setImageResource(R.drawable.vip_fold);
                                dividerFirst.setVisibility(View.GONE);

                                submitInfoExpanded = true;
                                userInfoContainer.setVisibility(View.VISIBLE);
                                submitInfoToggleIcon.setImageResource(R.drawable.vip_fold);
                                dividerSecond.setVisibility(View.GONE);

                                reserveInfoExpanded = true;
                                reserveInfoContainer.setVisibility(View.VISIBLE);
                                reserveInfoToggleIcon.setImageResource(R.drawable.vip_fold);
                                dividerThird.setVisibility(View.GONE);

                                orderInfoExpanded = true;
                                orderInfoContainer.setVisibility(View.VISIBLE);
                                orderInfoToggleIcon.setImageResource(R.drawable.vip_fold);

                                break;
                            case IN_USING:
                                //使用中
                                statusText.setText(R.string.reservation_in_the_use);
                                statusText.setBackgroundResource(R.drawable.vip_tag3);
                                TintUtils.tintViewBackground(statusText, ContextCompat.getColor(OrderDetailActivity.this, R.color.color_resource_order_vipblue));
                                findViewById(R.id.pending_pay_container).setVisibility(View.GONE);
                                findViewById(R.id.pending_used_container).setVisibility(View.VISIBLE);
                                findViewById(R.id.lock_container).setVisibility(View.VISIBLE);
                                findViewById(R.id.using_container).setVisibility(View.VISIBLE);

                                findViewById(R.id.cancel_order_container).setVisibility(View.GONE);


                                break;
                            case COMPLETE:
                                //完成订单
                                statusText.setText(R.string.order_completed);
                                statusText.setBackgroundResource(R.drawable.vip_tag3);

                                findViewById(R.id.pending_used_container).setVisibility(View.VISIBLE);
                                findViewById(R.id.pending_pay_container).setVisibility(View.GONE);
                                findViewById(R.id.payed_container).setVisibility(View.VISIBLE);
                                findViewById(R.id.lock_container).setVisibility(View.GONE);
                                findViewById(R.id.refund_container).setVisibility(View.GONE);
                                findViewById(R.id.using_container).setVisibility(View.GONE);
                                findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
                                findViewById(R.id.owe_container).setVisibility(View.GONE);

                                findViewById(R.id.actual_time_container).setVisibility(View.GONE);
                                findViewById(R.id.tv_actual_time).setVisibility(View.GONE);
                                findViewById(R.id.pay_container).setVisibility(View.GONE);
                                break;
                            case OWING_FEE:
                                //欠费未付
                                statusText.setText(R.string.owing_money);
                                statusText.setBackgroundResource(R.drawable.vip_tag3);
                                TintUtils.tintViewBackground(statusText, ContextCompat.getColor(OrderDetailActivity.this, R.color.color_resource_order_vipred));
                                BigDecimal unPayAmount = order.getUnPayAmount();
                                if (unPayAmount != null) {
                                    oweAmountText.setText(getString(R.string.price_cny, moneyFormat.format(unPayAmount)));
                                } else {
                                    findViewById(R.id.owe_amount_container).setVisibility(View.GONE);
                                }

                                Long overTime = order.getOverTime();
                                if (overTime != null) {
                                    overTimeText.setText(getString(R.string.park_minutes_format, overTime / (60 * 1000L)));
                                } else {
                                    findViewById(R.id.over_time_container).setVisibility(View.GONE);
                                }
                                findViewById(R.id.pending_pay_container).setVisibility(View.GONE);
                                findViewById(R.id.pending_used_container).setVisibility(View.VISIBLE);
                                findViewById(R.id.owe_container).setVisibility(View.VISIBLE);
                                findViewById(R.id.pay_container).setVisibility(View.VISIBLE);
                                findViewById(R.id.using_container).setVisibility(View.GONE);
                                findViewById(R.id.lock_container).setVisibility(View.GONE);
                                break;
                            case FAIL:
                                //订单取消
                                showCanceledStatus();
                                break;
                            case REFUNDED:
                                //订单退款
                                BigDecimal refundAmount = order.getRefundAmount();
                                if (refundAmount != null) {
                                    ((TextView)findViewById(R.id.tv_refund_amount)).setText(getString(R.string.price_cny, refundAmount));
                                }
                                statusText.setText(R.string.order_refunded);
                                statusText.setBackgroundResource(R.drawable.vip_tag3);

                                findViewById(R.id.pending_pay_container).setVisibility(View.GONE);
                                findViewById(R.id.pending_used_container).setVisibility(View.VISIBLE);
                                findViewById(R.id.refund_container).setVisibility(View.VISIBLE);
                                findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
                                break;
                        }
                    }

                    // 下单时间
                    if (createTime != null) {
                        ((TextView)findViewById(R.id.tv_order_time)).setText(dateFormat.format(createTime));
                    }
                    String siteName = order.getSiteName();
                    if(!Utils.isNullString(siteName)) {
                        siteNameText.setText(siteName);
                        parkingLotText.setText(siteName);
                    }
                    // 空间对象
                    if(!Utils.isNullString(order.getCustomObject())) {
                        vipParkingUseInfo = GsonHelper.fromJson(order.getCustomObject(), VipParkingUseInfoDTO.class);
                    } else {
                        vipParkingUseInfo = new VipParkingUseInfoDTO();
                    }
                    // 停车时间
                    if (order.getStartTime() != null && order.getEndTime() != null) {
                        String durationStr = getString(R.string.date_to_format, dateFormat.format(order.getStartTime()), dateFormat.format(order.getEndTime()));
                        parkingDurationText.setText(durationStr);
                        createTimeText.setText(durationStr);
                    }

                    String spaceAddress = vipParkingUseInfo.getSpaceAddress();
                    if(!Utils.isNullString(spaceAddress)) {
                        spaceAddressText.setText(spaceAddress);
                        parkingSpaceAddressText.setText(spaceAddress);
                    }
                    // 空间编号
                    String spaceNo = vipParkingUseInfo.getSpaceNo();
                    if(!Utils.isNullString(spaceNo)) {
                        spaceNoText.setText(spaceNo);
                        parkingSpaceNoText.setText(spaceNo);
                    }

                    String plateNumber = vipParkingUseInfo.getPlateNumber();
                    if (!Utils.isNullString(plateNumber)) {
                        ((TextView)findViewById(R.id.tv_plate_num)).setText(plateNumber);
                    }
                    String plateOwnerName = vipParkingUseInfo.getPlateOwnerName();
                    if (!Utils.isNullString(plateOwnerName)) {
                        ((TextView)findViewById(R.id.tv_owner_name)).setText(plateOwnerName);
                    }
                    String plateOwnerPhone = vipParkingUseInfo.getPlateOwnerPhone();
                    if(!Utils.isNullString(plateOwnerPhone)) {
                        ((TextView)findViewById(R.id.tv_owner_phone)).setText(plateOwnerPhone);
                    }

                    String plateOwnerEnterpriseName = vipParkingUseInfo.getPlateOwnerEnterpriseName();
                    if (!Utils.isNullString(plateOwnerEnterpriseName)) {
                        ((TextView)findViewById(R.id.tv_owner_company)).setText(plateOwnerEnterpriseName);
                    } else {
                        findViewById(R.id.company_container).setVisibility(View.GONE);
                    }

                    String userName = order.getUserName();
                    if (!Utils.isNullString(userName)) {
                        ((TextView)findViewById(R.id.tv_user_name)).setText(userName);
                    }
                    String userPhone = order.getUserPhone();
                    if(!Utils.isNullString(userPhone)) {
                        ((TextView)findViewById(R.id.tv_user_phone)).setText(userPhone);
                    }

                    String userEnterpriseName = order.getUserEnterpriseName();
                    if (!Utils.isNullString(userEnterpriseName)) {
                        ((TextView)findViewById(R.id.tv_user_company)).setText(userEnterpriseName);
                    }
                    String address = order.getAddress();
                    if (!Utils.isNullString(address)) {
                        ((TextView)findViewById(R.id.tv_user_address)).setText(address);
                    } else {
                        ((TextView)findViewById(R.id.tv_user_address)).setText(R.string.none);
                    }

                    String orderNo = order.getOrderNo();
                    if(!Utils.isNullString(orderNo)) {
                        ((TextView)findViewById(R.id.tv_order_no)).setText(orderNo);
                    }
                    BigDecimal totalAmount = order.getTotalAmount();
                    if(totalAmount != null) {
                        formattedTotalAmount = moneyFormat.format(totalAmount);
                        ((TextView)findViewById(R.id.tv_order_amount)).setText(getString(R.string.price_cny, formattedTotalAmount));
                    }
                    String payTypeStr = order.getPayTypeStr();
                    if(!Utils.isNullString(payTypeStr)) {
                        ((TextView)findViewById(R.id.tv_pay_method)).setText(payTypeStr);
                        findViewById(R.id.pay_method_container).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.pay_method_container).setVisibility(View.GONE);
                    }

                    Long startTime = order.getActualStartTime();
                    Long endTime = order.getActualEndTime();
                    if (startTime != null && endTime != null) {
                        String text = getString(R.string.date_to_format, dateFormat.format(startTime), dateFormat.format(endTime));
                        actualTimeText.setText(text);
                    } else {
                        actualTimeText.setVisibility(View.GONE);
                        findViewById(R.id.actual_time_container).setVisibility(View.GONE);
                    }
                    if (status != null && SiteBillStatus.fromCode(status) == SiteBillStatus.COMPLETE) {
                        if (order.getActualStartTime() != null
                                && order.getActualEndTime() != null) {
                            String durationStr = getString(R.string.date_to_format,
                                    dateFormat.format(order.getActualStartTime()),
                                    dateFormat.format(order.getActualEndTime()));
                            parkingDurationText.setText(durationStr);
                        }

                        if (order.getStartTime() != null) {
                            findViewById(R.id.subscribe_time_container).setVisibility(View.VISIBLE);
                            ((TextView)findViewById(R.id.tv_subscribe_time)).setText(dateFormat.format(order.getStartTime()));
                        } else {
                            findViewById(R.id.subscribe_time_container).setVisibility(View.GONE);
                        }
                    } else {
                        findViewById(R.id.subscribe_time_container).setVisibility(View.GONE);
                    }
                    break;
                }
                case 21: {
                    // 支付信息(V3)，跳转支付链接
                    if(order.getTotalAmount().compareTo(new BigDecimal(0))==0){
                        Dialog dialog = new AlertDialog.Builder(OrderDetailActivity.this).setTitle(R.string.dialog_title_hint)
                                .setMessage(R.string.booking_success)
                                .setNegativeButton(R.string.button_cancel, new ZeroAmountNegativeListener(OrderDetailActivity.this))
                                .setPositiveButton(R.string.button_confirm, new ZeroAmountPositiveListener(OrderDetailActivity.this))
                                .create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnCancelListener(new ZeroAmountDialogCancelListener(OrderDetailActivity.this));
                        dialog.show();
                    }else{
                        AddRentalBillItemV3Response responseV3 = ((RentalGetRentalBillPayInfoV3RestResponse) response).getResponse();
                        if (responseV3 != null && !Utils.isNullString(responseV3.getPayUrl())) {
                            UrlHandler.redirect(OrderDetailActivity.this, responseV3.getPayUrl());
                        }
                    }

                    break;
                }
                case 110: {
                    // 支付信息(V2)
                    if(order.getTotalAmount().compareTo(new BigDecimal(0))==0){
                        Dialog dialog = new AlertDialog.Builder(OrderDetailActivity.this).setTitle(R.string.dialog_title_hint)
                                .setMessage(R.string.booking_success)
                                .setNegativeButton(R.string.button_cancel, new PayV2NegativeListener(OrderDetailActivity.this))
                                .setPositiveButton(R.string.button_confirm, new PayV2ConfirmListener(OrderDetailActivity.this))
                                .create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnCancelListener(new ZeroAmountPayV2CancelListener(OrderDetailActivity.this));
                        dialog.show();
                    }else{
                        PreOrderDTO payResponse = ((RentalGetRentalBillPayInfoV2RestResponse) response).getResponse();
                        if (payResponse != null) {
                            payOrderId = payResponse.getOrderId();
                            ZlPayManager.getInstance().pay(OrderDetailActivity.this, payResponse);
                        }
                    }
                    break;
                }
                case 109: {
                    // 支付信息
                    if(order.getTotalAmount().compareTo(new BigDecimal(0))==0){
                        Dialog dialog = new AlertDialog.Builder(OrderDetailActivity.this).setTitle(R.string.dialog_title_hint)
                                .setMessage(R.string.booking_success)
                                .setNegativeButton(R.string.button_cancel, new PayNowNegativeListener(OrderDetailActivity.this))
                                .setPositiveButton(R.string.button_confirm, new PayNowConfirmListener(OrderDetailActivity.this))
                                .create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnCancelListener(new ZeroAmountPayCancelListener(OrderDetailActivity.this));
                        dialog.show();
                    }else{
                        CommonOrderDTO orderDTO2 = ((RentalGetRentalBillPayInfoRestResponse)response).getResponse();
                        if (orderDTO2 != null) {
                            payOrderId = Utils.isNullString(orderDTO2.getOrderNo()) ? 0 : Long.parseLong(orderDTO2.getOrderNo());

                            ZlPayOrderInfoDTO dto = new ZlPayOrderInfoDTO();
                            dto.orderType = orderDTO2.getOrderType();
                            dto.subject = orderDTO2.getSubject();
                            dto.body = orderDTO2.getBody();
                            dto.totalFee = String.valueOf(orderDTO2.getTotalFee());
                            dto.orderNo = orderDTO2.getOrderNo();
                            dto.signature = orderDTO2.getSignature();
                            dto.appKey = orderDTO2.getAppKey();
                            dto.timestamp = orderDTO2.getTimestamp();
                            dto.randomNum = orderDTO2.getRandomNum();
                            ZlPayManager.getInstance().pay(OrderDetailActivity.this, dto);
                        }
                    }
                    break;
                }
                case 105: {
                    // 续订
                    if(order.getTotalAmount().compareTo(new BigDecimal(0))==0){
                        Dialog dialog = new AlertDialog.Builder(OrderDetailActivity.this).setTitle(R.string.dialog_title_hint)
                                .setMessage(R.string.booking_success)
                                .setNegativeButton(R.string.button_cancel, new ZeroAmountRenewNegativeListener(OrderDetailActivity.this))
                                .setPositiveButton(R.string.button_confirm, new ZeroAmountRenewConfirmListener(OrderDetailActivity.this))
                                .create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnCancelListener(new ZeroAmountRenewCancelListener(OrderDetailActivity.this));
                        dialog.show();
                    }else{
                        CommonOrderDTO responsev3 = ((RentalRenewRentalOrderRestResponse)response).getResponse();
                        if (responsev3 != null) {
                            payOrderId = Utils.isNullString(responsev3.getOrderNo()) ? 0 : Long.parseLong(responsev3.getOrderNo());

                            ZlPayOrderInfoDTO dto = new ZlPayOrderInfoDTO();
                            dto.orderType = responsev3.getOrderType();
                            dto.subject = responsev3.getSubject();
                            dto.body = responsev3.getBody();
                            dto.totalFee = String.valueOf(responsev3.getTotalFee());
                            dto.orderNo = responsev3.getOrderNo();
                            dto.signature = responsev3.getSignature();
                            dto.appKey = responsev3.getAppKey();
                            dto.timestamp = responsev3.getTimestamp();
                            dto.randomNum = responsev3.getRandomNum();
                            ZlPayManager.getInstance().pay(OrderDetailActivity.this, dto);
                        }
                    }
                    break;
                }
                case 106: {
                    // 续订(V2)
                    if(order.getTotalAmount().compareTo(new BigDecimal(0))==0){
                        Dialog dialog = new AlertDialog.Builder(OrderDetailActivity.this).setTitle(R.string.dialog_title_hint)
                                .setMessage(R.string.booking_success)
                                .setNegativeButton(R.string.button_cancel, new RenewV2CancelClickListener(OrderDetailActivity.this))
                                .setPositiveButton(R.string.button_confirm, new ZeroAmountRenewV2ConfirmListener(OrderDetailActivity.this))
                                .create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnCancelListener(new ZeroAmountRenewV2CancelListener(OrderDetailActivity.this));
                        dialog.show();
                    }else{
                        PreOrderDTO preOrderDTO = ((RentalRenewRentalOrderV2RestResponse)response).getResponse();
                        if (preOrderDTO != null) {
                            payOrderId = preOrderDTO.getOrderId();
                            ZlPayManager.getInstance().pay(OrderDetailActivity.this, preOrderDTO);
                        }
                    }
                    break;
                }
                case 108:
                    onRefresh();
                    break;
                case 107: {
                    // 续订信息
                    GetRenewRentalOrderInfoResponse getRenewRentalOrderInfoResponse = ((RentalGetRenewRentalOrderInfoRestResponse)response).getResponse();
                    Long endTime = getRenewRentalOrderInfoResponse.getEndTime();
                    BigDecimal totalAmount = getRenewRentalOrderInfoResponse.getAmount();
                    Double cellCount = getRenewRentalOrderInfoResponse.getCellCount();
                    if (endTime != null && totalAmount != null && cellCount != null) {
                        String message = getString(R.string.reservation_extended_appointment_time_format, dateFormat.format(endTime), moneyFormat.format(totalAmount));
                        // 弹出提示框
                        AlertDialog dialog = new AlertDialog.Builder(OrderDetailActivity.this)
                                .setMessage(Html.fromHtml(message))
                                .setNegativeButton(R.string.cancel, null)
                                .setPositiveButton(R.string.confirm, new RenewExtendConfirmListener(OrderDetailActivity.this, cellCount, endTime, totalAmount))
                                .create();
                        dialog.show();
                    }
                    break;
                }
                case 111:
                case 112:
                    hideProgressDialog();
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.toast_do_success);
                    break;
                case 100: {
                    // 取消订单提示
                    GetCancelOrderTipResponse getCancelOrderTipResponse = ((RentalGetCancelOrderTipRestResponse) response).getResponse();
                    AlertDialog dialog = new AlertDialog.Builder(OrderDetailActivity.this)
                            .setTitle(R.string.dialog_title_hint)
                            .setMessage(Utils.isNullString(getCancelOrderTipResponse.getTip()) ? getString(R.string.reservation_whether_cancellation) : getCancelOrderTipResponse.getTip())
                            .setNegativeButton(R.string.reservation_do_not_cancel, null)
                            .setPositiveButton(R.string.confirm, new CancelOrderConfirmListener(OrderDetailActivity.this))
                            .create();
                    dialog.show();
                    break;
                }
                case 4:
                    // 取消订单
                    EventBus.getDefault().post(new RefreshVIPOrderEvent());
                    onRefresh();
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int what, String message) {
            switch (request.getId()) {
                case 99:
                    if(swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    uiProgress.error();
                    break;
                case 103:
                case 104:
                    payOrderButton.updateState(1);
                    break;
                case 105:
                case 106:
                    extendUseTimeButton.updateState(1);
                    break;
                case 107:
                    hideProgressDialog();
                    extendUseTimeButton.updateState(1);
                    break;
                case 108:
                    endTimeButton.updateState(1);
                    if(request.getErrCode()==10053){
                        ToastManager.showToastShort(OrderDetailActivity.this,R.string.end_failure_and_lock_first);
                        return true;
                    }
                    break;
                case 111:
                case 112:
                    hideProgressDialog();
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_operation_failed_and_try);
                    break;
                case 4:
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_cancellation_failed);
                    onRefresh();
                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case QUIT:
                    switch (request.getId()) {
                        case 99:
                            uiProgress.networkblocked();
                            break;
                        case 103:
                        case 104:
                            payOrderButton.updateState(1);
                            break;
                        case 105:
                        case 106:
                            extendUseTimeButton.updateState(1);
                            break;
                        case 107:
                        case 111:
                        case 112:
                            hideProgressDialog();
                            ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_operation_failed_and_try);
                            break;
                        case 108:
                            endTimeButton.updateState(1);
                            break;
                        case 100:
                            cancelOrderButton.updateState(1);
                            break;
                        case 4:
                            hideProgressDialog();
                            ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_cancellation_failed);
                            break;
                        default:
                            break;
                    }
                    break;
                case RUNNING:
                    switch (request.getId()) {
                        case 99:
                            uiProgress.loading();
                            break;
                        case 103:
                        case 104:
                            payOrderButton.updateState(2);
                            break;
                        case 105:
                        case 106:
                            extendUseTimeButton.updateState(2);
                            break;
                        case 107:
                        case 111:
                        case 112:
                            showProgressDialog(4);
                            break;
                        case 108:
                            endTimeButton.updateState(2);
                            break;
                        case 100:
                            cancelOrderButton.updateState(2);
                            break;
                        case 4:
                            showWaitingDialog();
                            break;
                        default:
                            break;
                    }
                    break;
                case DONE:
                    switch (request.getId()) {
                        case 99:
                            if(swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            uiProgress.loadingSuccess();
                            break;
                        case 103:
                        case 104:
                            payOrderButton.updateState(1);
                            break;
                        case 105:
                        case 106:
                            extendUseTimeButton.updateState(1);
                            break;
                        case 107:
                        case 111:
                        case 112:
                            hideProgressDialog();
                            break;
                        case 108:
                            endTimeButton.updateState(1);
                            break;
                        case 100:
                            cancelOrderButton.updateState(1);
                            break;
                        case 4:
                            hideProgressDialog();
                            ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_cancel_success);
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    };

    public final void collapse() {
        reserveExpanded = false;
        reserveContainer.setVisibility(View.GONE);
        reserveToggleIcon.setImageResource(R.drawable.vip_unfold);
        dividerFirst.setVisibility(View.VISIBLE);

        submitInfoExpanded = false;
        userInfoContainer.setVisibility(View.GONE);
        submitInfoToggleIcon.setImageResource(R.drawable.vip_unfold);
        dividerSecond.setVisibility(View.VISIBLE);

        reserveInfoExpanded = false;
        reserveInfoContainer.setVisibility(View.GONE);
        reserveInfoToggleIcon.setImageResource(R.drawable.vip_unfold);
        dividerThird.setVisibility(View.VISIBLE);

        orderInfoExpanded = false;
        orderInfoContainer.setVisibility(View.GONE);
        orderInfoToggleIcon.setImageResource(R.drawable.vip_unfold);
    }
    // 展示已取消状态
    public final void showCanceledStatus() {
        statusText.setText(R.string.order_canceled);
        statusText.setBackgroundResource(R.drawable.vip_tag3);
        findViewById(R.id.pending_pay_container).setVisibility(View.GONE);
        findViewById(R.id.pending_used_container).setVisibility(View.VISIBLE);
        findViewById(R.id.lock_container).setVisibility(View.GONE);
        findViewById(R.id.using_container).setVisibility(View.GONE);
        findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
    }

    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringFog.decrypt(""), Locale.CHINA);

    public final DecimalFormat moneyFormat = new DecimalFormat(StringFog.decrypt(""));

    public static final int ZERO = 0;

    public FrameLayout rootContainer;

    public SwipeRefreshLayout swipeRefreshLayout;
    public UiProgress uiProgress;

    public ScrollView contentScrollView;

    public ImageView reserveToggleIcon;
    public View dividerFirst;
    public LinearLayout reserveContainer;

    public ImageView submitInfoToggleIcon;
    public View dividerSecond;
    public LinearLayout userInfoContainer;

    public ImageView reserveInfoToggleIcon;
    public View dividerThird;
    public LinearLayout reserveInfoContainer;

    public ImageView orderInfoToggleIcon;
    public LinearLayout orderInfoContainer;

    public boolean reserveExpanded = true;
    public boolean submitInfoExpanded = true;
    public boolean reserveInfoExpanded = true;
    public boolean orderInfoExpanded = true;

    public CountdownView countdownView;

    public SubmitTextView payOrderButton;
    public SubmitTextView cancelOrderButton;
    public SubmitTextView extendUseTimeButton;
    public SubmitTextView endTimeButton;
    public TextView cancelText;
    public TextView payText;
    public TextView raiseLockText;
    public TextView downLockText;
    public TextView parkingDurationText;
    public TextView actualTimeText;

    public PickerView pickerView;

    public TextView parkingSpaceAddressText;
    public TextView parkingSpaceNoText;
    public TextView siteNameText;
    public TextView parkingLotText;
    public TextView oweAmountText;
    public TextView overTimeText;
    public TextView spaceAddressText;
    public TextView spaceNoText;
    public TextView createTimeText;
    public TextView statusText;

    public Long orderId;
    public Long payOrderId;
    public RentalOrderDTO order;
    public String formattedTotalAmount;

    public AlertDialog paymentFailedDialog;
    public AlertDialog cancelledPaymentDialog;

    // 空间对象，车牌号，车主信息等使用存储
    public VipParkingUseInfoDTO vipParkingUseInfo;

    /**
     * 展示的数字格式
     */
    public DecimalFormat format = new DecimalFormat(StringFog.decrypt(""));

    public static void actionActivity(Context context, Long orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);

        intent.putExtra(StringFog.decrypt(""), orderId);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_order_detail);

        initView();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        if (payOrderId == null) {
            return;
        }
        switch (event.getStatus()) {
            case 0:
                onRefresh();
                break;
            case -1:
                if (paymentFailedDialog == null) {
                    paymentFailedDialog = new AlertDialog.Builder(this)
                            .setMessage(R.string.payment_failed_retry)
                            .setPositiveButton(R.string.known, new PaymentFailedConfirmListener(this))
                            .create();
                }
                paymentFailedDialog.show();
                break;
            case -2:
                if (cancelledPaymentDialog == null) {
                    cancelledPaymentDialog = new AlertDialog.Builder(this)
                            .setMessage(R.string.cancelled_payment_tip)
                            .setPositiveButton(R.string.known, new PaymentCanceledConfirmListener(this))
                            .create();
                }
                cancelledPaymentDialog.show();
                break;
        }
    }

    private void initView() {
        rootContainer = findViewById(R.id.root_container);
        siteNameText = findViewById(R.id.tv_site_name);
        parkingLotText = findViewById(R.id.tv_parking_lot);
        oweAmountText = findViewById(R.id.tv_owe_amount);
        overTimeText = findViewById(R.id.tv_over_time);
        spaceAddressText = findViewById(R.id.tv_space_address);
        spaceNoText = findViewById(R.id.tv_space_no);
        createTimeText = findViewById(R.id.tv_create_time);
        statusText = findViewById(R.id.tv_status);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        contentScrollView = findViewById(R.id.content_container);
        contentScrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener(this));

        reserveToggleIcon = findViewById(R.id.iv_show);
        dividerFirst = findViewById(R.id.divider_first);
        reserveContainer = findViewById(R.id.reserve_container);

        submitInfoToggleIcon = findViewById(R.id.submit_info_show);
        dividerSecond = findViewById(R.id.divider_second);
        userInfoContainer = findViewById(R.id.user_info_container);

        reserveInfoToggleIcon = findViewById(R.id.reserve_info_show);
        dividerThird = findViewById(R.id.divider_third);
        reserveInfoContainer = findViewById(R.id.reserve_info_container);

        orderInfoToggleIcon = findViewById(R.id.order_info_show);
        orderInfoContainer = findViewById(R.id.order_info_container);

        countdownView = findViewById(R.id.tv_countdown);

        payOrderButton = findViewById(R.id.tv_pay_order);
        cancelOrderButton = findViewById(R.id.tv_cancel_order);
        extendUseTimeButton = findViewById(R.id.tv_extend_use_time);
        endTimeButton = findViewById(R.id.tv_end_time);
        cancelText = findViewById(R.id.tv_cancel);
        payText = findViewById(R.id.tv_pay);
        parkingDurationText = findViewById(R.id.tv_parking_duration);
        raiseLockText = findViewById(R.id.tv_raise_lock);
        downLockText = findViewById(R.id.tv_down_lock);

        parkingSpaceAddressText = findViewById(R.id.tv_parking_space_address);
        parkingSpaceNoText = findViewById(R.id.tv_parking_space_no);

        actualTimeText = findViewById(R.id.tv_actual_time);

        uiProgress = new UiProgress(this, this);
        uiProgress.attach(rootContainer, swipeRefreshLayout);
        uiProgress.loading();

        swipeRefreshLayout.setOnRefreshListener(this);

        payOrderButton.setOnClickListener(clickListener);
        cancelOrderButton.setOnClickListener(clickListener);
        extendUseTimeButton.setOnClickListener(clickListener);
        endTimeButton.setOnClickListener(clickListener);
        cancelText.setOnClickListener(clickListener);
        payText.setOnClickListener(clickListener);
        raiseLockText.setOnClickListener(clickListener);
        downLockText.setOnClickListener(clickListener);
        reserveToggleIcon.setOnClickListener(clickListener);
        submitInfoToggleIcon.setOnClickListener(clickListener);
        reserveInfoToggleIcon.setOnClickListener(clickListener);
        orderInfoToggleIcon.setOnClickListener(clickListener);
    }

    private void initData() {
        orderId = (Long) getIntent().getSerializableExtra(StringFog.decrypt(""));
        onRefresh();
    }

    @Override
    public void todoAfterNetworkBlocked() {

    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void onRefresh() {
        if (orderId != null) {
            requestHandler.getRentalOrderDetail(orderId);
        }
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // 取消订单
            if (v.getId() == R.id.tv_cancel_order) {
                requestHandler.getCancelOrderTip(orderId);
            } else if (v.getId() == R.id.tv_cancel) {
                new AlertDialog.Builder(OrderDetailActivity.this)
                        .setTitle(R.string.dialog_title_hint)
                        .setMessage(R.string.do_yout_confirm_the_cancellation)
                        .setNegativeButton(R.string.reservation_do_not_cancel, null)
                        .setPositiveButton(R.string.button_confirm, new CancelConfirmListener(OrderDetailActivity.this))
                        .create()
                        .show();
            } else if (v.getId() == R.id.tv_extend_use_time) {
                if (System.currentTimeMillis() > order.getEndTime()) {
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_has_expired);
                } else {
                    hideSoftInputFromWindow();
                    if (pickerView == null) {
                        pickerView = new PickerView(OrderDetailActivity.this);
                        View pickerViewContent = pickerView.getView();
                        View decorView = getWindow().getDecorView();
                        ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
                        contentView.addView(pickerViewContent);

                         /*
                        对数据跟单位的拼接
                         */
                        format.setDecimalSeparatorAlwaysShown(false);
                        ArrayList<String> dataList = new ArrayList<>();
                        double start = 0.5;
                        double end = 12.5;
                        double next = 0.5;
                        while (start < end) {
                            dataList.add(getString(R.string.format_hour, format.format(start)));
                            start += next;
                        }
                        pickerView.setCancelButtonVisibility(true);
                        pickerView.setPositiveTextColor(R.color.sdk_color_099);
                        pickerView.setDataList(dataList);
                        pickerView.setOnPositiveClickListener(new ExtendTimePickListener(OrderDetailActivity.this));
                    }
                    pickerView.show();
                }

            } else if (v.getId() == R.id.tv_end_time) {
                if (System.currentTimeMillis() > order.getEndTime() && order.getTotalAmount().compareTo(new BigDecimal(0)) != 0) {
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_has_expired_need_charge);
                } else {
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.order_has_completed);
                }
                requestHandler.completeRentalOrder(order.getRentalBillId());
            } else if (v.getId() == R.id.tv_pay) {
                if (System.currentTimeMillis() > order.getCreateTime() + 15 * 60 * 1000) {
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.order_cancelled);
                    onRefresh();
                } else {
                    requestHandler.getRentalBillPayInfo(order.getRentalBillId());
                }
            } else if (v.getId() == R.id.tv_pay_order) {
                requestHandler.getRentalBillPayInfo(order.getRentalBillId());
            } else if (v.getId() == R.id.tv_raise_lock) {
                if (vipParkingUseInfo != null && vipParkingUseInfo.getLockId() != null) {
                    requestHandler.raiseParkingSpaceLock(vipParkingUseInfo.getLockId(),orderId);
                }
            } else if (v.getId() == R.id.tv_down_lock) {
                if (vipParkingUseInfo != null && vipParkingUseInfo.getLockId() != null) {
                    requestHandler.downParkingSpaceLock(vipParkingUseInfo.getLockId(),orderId);
                }
            } else if (v.getId() == R.id.iv_show) {
                if (reserveExpanded) {
                    reserveExpanded = false;
                    reserveContainer.setVisibility(View.GONE);
                    reserveToggleIcon.setImageResource(R.drawable.vip_unfold);
                    dividerFirst.setVisibility(View.VISIBLE);
                } else {
                    reserveExpanded = true;
                    reserveContainer.setVisibility(View.VISIBLE);
                    reserveToggleIcon.setImageResource(R.drawable.vip_fold);
                    dividerFirst.setVisibility(View.GONE);
                }
            } else if (v.getId() == R.id.submit_info_show) {
                if (submitInfoExpanded) {
                    submitInfoExpanded = false;
                    userInfoContainer.setVisibility(View.GONE);
                    submitInfoToggleIcon.setImageResource(R.drawable.vip_unfold);
                    dividerSecond.setVisibility(View.VISIBLE);
                } else {
                    submitInfoExpanded = true;
                    userInfoContainer.setVisibility(View.VISIBLE);
                    submitInfoToggleIcon.setImageResource(R.drawable.vip_fold);
                    dividerSecond.setVisibility(View.GONE);
                }
            } else if (v.getId() == R.id.reserve_info_show) {
                if (reserveInfoExpanded) {
                    reserveInfoExpanded = false;
                    reserveInfoContainer.setVisibility(View.GONE);
                    reserveInfoToggleIcon.setImageResource(R.drawable.vip_unfold);
                    dividerThird.setVisibility(View.VISIBLE);
                } else {
                    reserveInfoExpanded = true;
                    reserveInfoContainer.setVisibility(View.VISIBLE);
                    reserveInfoToggleIcon.setImageResource(R.drawable.vip_fold);
                    dividerThird.setVisibility(View.GONE);
                }
            } else if (v.getId() == R.id.order_info_show) {
                if (orderInfoExpanded) {
                    orderInfoExpanded = false;
                    orderInfoContainer.setVisibility(View.GONE);
                    orderInfoToggleIcon.setImageResource(R.drawable.vip_unfold);
                } else {
                    orderInfoExpanded = true;
                    orderInfoContainer.setVisibility(View.VISIBLE);
                    orderInfoToggleIcon.setImageResource(R.drawable.vip_fold);
                }
            }
        }
    };
}
