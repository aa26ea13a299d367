package com.taltevo.android.vendor.module.rental.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.pay.PaymentNotifyEvent;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitTextView;
import com.taltevo.android.sdk.widget.countdownview.CountdownView;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.utils.ACache;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.ReminderUtils;
import com.taltevo.android.utils.RomUtils;
import com.taltevo.android.utils.TimeUtils;
import com.taltevo.android.utils.TintUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.common.TextPreviewActivity;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.modual.workflow.view.BaseItemView;
import com.taltevo.android.vendor.modual.workflow.view.PictureView;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalUtils;
import com.taltevo.android.vendor.module.rental.ResourceReserveHandler;
import com.taltevo.android.vendor.module.rental.event.FinishFlowCaseEvent;
import com.taltevo.android.vendor.module.rental.form.FormController;
import com.taltevo.android.vendor.module.rental.panel.RemarkPanelFragment;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalCancelRentalBillRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetCancelOrderTipRestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalBillPayInfoV3RestResponse;
import com.taltevo.customsp.rest.customsp.rentalv2.RentalGetRentalOrderDetailRestResponse;
import com.taltevo.customsp.rest.rentalv2.AddRentalBillItemV3Response;
import com.taltevo.customsp.rest.rentalv2.BillAttachmentDTO;
import com.taltevo.customsp.rest.rentalv2.CancelResultType;
import com.taltevo.customsp.rest.rentalv2.GroupVisitUseInfoDTO;
import com.taltevo.customsp.rest.rentalv2.InvoiceFlag;
import com.taltevo.customsp.rest.rentalv2.PayChannel;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;
import com.taltevo.customsp.rest.rentalv2.RentalCustomFieldDTO;
import com.taltevo.customsp.rest.rentalv2.RentalGoodItem;
import com.taltevo.customsp.rest.rentalv2.RentalNumberDTO;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.customsp.rest.rentalv2.RentalRecommendUser;
import com.taltevo.customsp.rest.rentalv2.RentalSiteFileDTO;
import com.taltevo.customsp.rest.rentalv2.RentalType;
import com.taltevo.customsp.rest.rentalv2.RentalV2ResourceType;
import com.taltevo.customsp.rest.rentalv2.SiteBillStatus;
import com.taltevo.customsp.rest.rentalv2.SiteItemDTO;
import com.taltevo.customsp.rest.rentalv2.admin.AttachmentType;
import com.taltevo.customsp.rest.rentalv2.admin.PayMode;
import com.taltevo.customsp.rest.yellowPage.AttachmentDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.organization.VendorType;
import com.google.android.material.button.MaterialButton;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.validation.constraints.NotNull;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router(value = "resource-reservation/detail", longParams = {"orderId"}, stringParams = {"resourceType", "metaObject"})
public class OrderDetailActivity extends BaseFragmentActivity {
    public static final String ORDER_ID_EXTRA = StringFog.decrypt("");
    public Long orderId;
    public RentalOrderDTO orderDTO;
    public RentalBillDTO billDTO;
    public GroupVisitUseInfoDTO visitUseInfo;

    public static final DecimalFormat MONEY_FORMAT = new DecimalFormat(StringFog.decrypt(""));
    // 对空间自定义的日期格式
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringFog.decrypt(""), Locale.CHINA);

    // 访问控制
    public boolean accessControlExpanded = true;
    // 提交信息
    public boolean submitInfoExpanded = true;
    // 预订信息
    public boolean reserveInfoExpanded = true;
    // 订单信息
    public boolean orderInfoExpanded = true;
    public boolean orderInfoChangeExpanded = true;
    public boolean visitOrderExpanded = true;
    // 自定义表单信息
    public boolean customFormExpanded = true;

    public RelativeLayout customFormTitleContainer;    //自定义表单title
    public LinearLayout customFormContainer;           //自定义表单布局
    public FormController formController;

    // 日历提醒的四个参数
    public ArrayList<String> reminderTitles;
    public ArrayList<String> reminderDescriptions;
    public ArrayList<Long> reminderStarts;
    public ArrayList<Long> reminderEnds;

    // 付款方式
    public Byte payMode;
    public String amountText;

    // 关联会议
    public View meetingInfoView;
    public TextView meetingNameView;
    public SubmitTextView shoppingView;
    public TextView statusView;

    public UiProgress uiProgress;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ScrollView contentScrollView;
    public FrameLayout rootContainer;
    public ImageView accessControlIcon;        //访问控制的箭头
    public ImageView submitInfoIcon;           //提交信息的箭头
    public ImageView reserveInfoIcon;          //预约信息的箭头
    public ImageView orderInfoIcon;            //订单信息的箭头

    public TextView refundAmountView;       //退款金额
    public LinearLayout refundContainer;    //退款
    public TextView addScheduleView;        //加入日历
    public TextView resourceNameView;       //资源名称
    public TextView siteNameView;           //资源地点
    public TextView specificationView;      //资源规格
    public TextView useDetailView;          //使用详情

    // 待付款
    public CountdownView countdownView;
    public TextView cancelButton;
    public TextView payButton;

    public SubmitTextView cancelOrderView;// 取消订单
    public LinearLayout invoiceContainer;//开发票
    public MaterialButton invoiceButton;//开发票按钮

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
        public void progressHide() {
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int req) {
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state.ordinal()) {
                case 1:
                    switch (request.getId()) {
                        case 4:        //取消订单
                            showWaitingDialog();
                            break;
                        case 99:       //订单详情
                            uiProgress.loading();
                            break;
                        case 100:      //取消提示
                            cancelOrderView.updateState(2);
                            break;
                        default:
                            break;
                    }
                    break;
                case 3:
                    switch (request.getId()) {
                        case 4:        //取消订单
                            ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_cancellation_failed);
                            break;
                        case 21:       //支付信息
                            hideProgress();
                            break;
                        case 99:
                            uiProgress.networkNo();
                            break;
                        case 100:
                            cancelOrderView.updateState(1);
                            break;
                        default:
                            break;
                    }
                    // 继续执行结束时的处理
                case 2:
                    switch (request.getId()) {
                        case 4:
                            hideProgressDialog();
                            break;
                        case 99:
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            uiProgress.loadingSuccess();
                            break;
                        case 100:
                            cancelOrderView.updateState(1);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String message) {
            switch (request.getId()) {
                case 4:
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.reservation_order_cancellation_failed);
                    break;
                case 21:
                    hideProgress();
                    break;
                case 99:
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    uiProgress.networkblocked();
                    break;
                case 100:
                    cancelOrderView.updateState(1);
                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            switch (request.getId()) {
                case 4: {
                    RentalCancelRentalBillRestResponse cancelRentalBillRestResponse
                            = (RentalCancelRentalBillRestResponse) response;
                    Byte result = cancelRentalBillRestResponse.getResponse().getResult();
                    if (CancelResultType.fromCode(result.byteValue()).ordinal() != 2) {
                        refreshListener.onRefresh();
                    } else {
                        new AlertDialog.Builder(OrderDetailActivity.this).setTitle(R.string.reservation_cancel_failure).setMessage(R.string.reservation_has_been_cancelled)
                                .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                    }
                }
                break;
                case 99: {
                    RentalGetRentalOrderDetailRestResponse getRentalOrderDetailRestResponse
                            = (RentalGetRentalOrderDetailRestResponse) response;
                    orderDTO = getRentalOrderDetailRestResponse.getResponse();
                    if (orderDTO == null) {
                        break;
                    }
                    if (!Utils.isNullString(orderDTO.getCustomObject())) {
                        //反序列化订单里的CustomObject
                        billDTO = GsonHelper.fromJson(orderDTO.getCustomObject(), RentalBillDTO.class);

                        Long orderTime;         //下单时间

                        inflateViewStub(R.id.viewstub_order_info_container);

                        // 订单编号
                        if (!Utils.isNullString(orderDTO.getOrderNo())) {
                            String orderNo = orderDTO.getOrderNo();
                            ((TextView) findViewById(R.id.tv_order_no)).setText(orderNo);
                        } else {
                            findViewById(R.id.order_no_container).setVisibility(View.GONE);
                        }

                        // 订单金额
                        if (null != orderDTO.getTotalAmount()) {
                            amountText = MONEY_FORMAT.format(orderDTO.getTotalAmount());
                            ((TextView) findViewById(R.id.tv_order_amount)).setText(getString(R.string.price_format, amountText));
                        } else {
                            findViewById(R.id.order_amount_container).setVisibility(View.GONE);
                        }

                        // 支付金额
                        if (null != billDTO.getPaidPrice()) {
                            String payPrice = MONEY_FORMAT.format(billDTO.getPaidPrice());
                            ((TextView) findViewById(R.id.tv_pay_amount)).setText(getString(R.string.price_format, payPrice));
                        } else {
                            findViewById(R.id.pay_amount_container).setVisibility(View.GONE);
                        }

                        //下单时间
                        if (null != orderDTO.getCreateTime()) {
                            orderTime = orderDTO.getCreateTime();
                            ((TextView) findViewById(R.id.tv_order_time)).setText(dateFormat.format(orderTime));
                        } else {
                            findViewById(R.id.order_time_container).setVisibility(View.GONE);
                        }

                        //订单状态
                        if (billDTO.getStatus() != null) {
                            int statusOrdinal = SiteBillStatus.fromCode(billDTO.getStatus()).ordinal();
                            switch (statusOrdinal) {
                                case 1: {      //待付款
                                    inflateAndSetVisibility(R.id.viewstub_pending_pay_container, R.id.pending_pay_container, View.VISIBLE);
                                    inflateAndSetVisibility(R.id.viewstub_pay_container, R.id.pay_container, View.GONE);
                                    refundContainer.setVisibility(View.GONE);
                                    findViewById(R.id.cancel_order_container).setVisibility(View.GONE);

                                    Long createTime = orderDTO.getCreateTime();
                                    if (createTime != null) {
                                        // 下单15分钟内有效
                                        long remaining = createTime + 900000L - System.currentTimeMillis();
                                        StringFog.decrypt("");
                                        String remainingText = "" + remaining;
                                        countdownView.start(remaining);
                                        countdownView.setOnCountdownEndListener(cv -> refreshListener.onRefresh());
                                    }
                                    statusView.setText(R.string.reservation_to_be_pay);
                                    statusView.setBackgroundResource(R.drawable.reservation_details_label_red_pg);
                                    TintUtils.tintViewBackground(statusView, ContextCompat.getColor(OrderDetailActivity.this, R.color.theme));

                                    accessControlExpanded = true;
                                    expandSection(R.id.access_control_show, R.id.access_control_divider, R.id.access_control_container);
                                    submitInfoExpanded = true;
                                    expandSection(R.id.submit_info_show, R.id.submit_info_divider, R.id.submit_info_container);
                                    reserveInfoExpanded = true;
                                    expandSection(R.id.reserve_info_show, R.id.reserve_info_divider, R.id.reserve_info_container);
                                    orderInfoExpanded = true;
                                    expandSection(R.id.order_info_show, R.id.order_info_divider, R.id.order_info_container);
                                    orderInfoChangeExpanded = true;
                                    expandSection(R.id.order_info_change_show, R.id.order_info_change_divider, R.id.llt_order_info_change_container);
                                    visitOrderExpanded = true;
                                    expandSection(R.id.iv_visit_order_show, R.id.iv_visit_order_divider, R.id.llt_visit_order_container);
                                }
                                break;
                                case 2:
                                case 3:        //已取消
                                    inflateAndSetVisibility(R.id.viewstub_pending_pay_container, R.id.pending_pay_container, View.GONE);
                                    inflateAndSetVisibility(R.id.viewstub_pay_container, R.id.pay_container, View.VISIBLE);
                                    refundContainer.setVisibility(View.GONE);
                                    findViewById(R.id.cancel_order_container).setVisibility(View.GONE);

                                    statusView.setText(R.string.order_canceled);
                                    statusView.setBackgroundResource(R.drawable.reservation_details_label_grey_pg);
                                    collapseAllSections();
                                    break;
                                case 4: {      //已完成
                                    inflateAndSetVisibility(R.id.viewstub_pending_pay_container, R.id.pending_pay_container, View.GONE);
                                    inflateAndSetVisibility(R.id.viewstub_pay_container, R.id.pay_container, View.VISIBLE);
                                    refundContainer.setVisibility(View.GONE);
                                    findViewById(R.id.cancel_order_container).setVisibility(View.GONE);

                                    statusView.setText(R.string.order_completed);
                                    statusView.setBackgroundResource(R.drawable.reservation_details_label_grey_pg);
                                    collapseAllSections();

                                    // 开发票
                                    double price = billDTO.getTotalPrice() == null ? 0.0 : billDTO.getTotalPrice().doubleValue();
                                    boolean isShowInvoice = !TextUtils.isEmpty(billDTO.getVendorType()) &&
                                            VendorType.fromCode(billDTO.getVendorType()) != null &&
                                            VendorType.fromCode(billDTO.getVendorType()).ordinal() != 3;

                                    if (price != 0.0 && StringFog.decrypt("")
                                            .equals(ACache.get(OrderDetailActivity.this).getAsString(StringFog.decrypt("")))
                                            && isShowInvoice) {
                                        invoiceContainer.setVisibility(View.VISIBLE);

                                        int invoiceFlag = InvoiceFlag.fromCode(billDTO.getInvoiceFlag()).ordinal();
                                        switch (invoiceFlag) {
                                            case 0:  //已开票
                                                invoiceButton.setText(R.string.reservation_has_make_out_invoice);
                                                break;
                                            case 1:  //未开票
                                                invoiceButton.setText(R.string.reserve_layout_order_detail_text_5);
                                                break;
                                            default:
                                                break;
                                        }
                                    } else {
                                        invoiceContainer.setVisibility(View.GONE);
                                    }

                                    findViewById(R.id.complete_container).setVisibility(View.VISIBLE);

                                    TextView tvComment = findViewById(R.id.tv_comment);
                                    TextView tvReorder = findViewById(R.id.tv_reorder);
                                    if (Objects.equals(orderDTO.getIsEvaluate(), TrueOrFalseFlag.TRUE.getCode())) {
                                        tvComment.setVisibility(View.GONE);
                                    } else {
                                        tvComment.setVisibility(View.VISIBLE);
                                        tvComment.setOnClickListener(new MildClickListener() {
                                            @Override
                                            public void onMildClick(View v) {
                                                Byte resourceType = billDTO.getResourceType();
                                                new AlertDialog.Builder(OrderDetailActivity.this).setTitle(R.string.reservation_jump_to_mobile_evaluation)
                                                        .setMessage(R.string.reservation_will_jump_to_the_mall_comment_page)
                                                        .setNegativeButton(R.string.dlg_button_cancel, null)
                                                        .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                RentalUtils.gotoCommentPage(OrderDetailActivity.this, resourceType);
                                                            }
                                                        }).create().show();
                                            }
                                        });
                                    }

                                    tvReorder.setOnClickListener(new MildClickListener() {
                                        @Override
                                        public void onMildClick(View v) {
                                            String siteName = billDTO.getSiteName();
                                            String resourceAddress = billDTO.getResourceAddress();
                                            if (!TextUtils.isEmpty(billDTO.getSiteName()) && !TextUtils.isEmpty(billDTO.getResourceAddress())) {
                                                siteName += " " + resourceAddress;
                                            } else if (TextUtils.isEmpty(billDTO.getSiteName()) && !TextUtils.isEmpty(billDTO.getResourceAddress())) {
                                                siteName = resourceAddress;
                                            }

                                            RentalType rentalType = RentalType.fromCode(billDTO.getRentalType().byteValue());
                                            if (rentalType == RentalType.HOUR) {
                                                ResourceReservationGroupActivity.actionActivityForResult(OrderDetailActivity.this, orderDTO.getResourceId(), billDTO.getResourceType(), siteName
                                                        , 800, billDTO.getNamespaceId(), billDTO.getOrganizationId(), orderDTO.getCommunityId());
                                            } else if (rentalType == RentalType.HALFDAY || rentalType == RentalType.DAY || rentalType == RentalType.MONTH) {
                                                ResourceReservationGroupActivity.actionActivityForResult(OrderDetailActivity.this, orderDTO.getResourceId(), billDTO.getResourceType(), siteName
                                                        , 801, billDTO.getNamespaceId(), billDTO.getOrganizationId(), orderDTO.getCommunityId());
                                            }
                                        }
                                    });
                                }
                                break;
                                case 7:        //已退款
                                    inflateAndSetVisibility(R.id.viewstub_pending_pay_container, R.id.pending_pay_container, View.GONE);
                                    inflateAndSetVisibility(R.id.viewstub_pay_container, R.id.pay_container, View.VISIBLE);
                                    refundContainer.setVisibility(View.VISIBLE);
                                    findViewById(R.id.cancel_order_container).setVisibility(View.GONE);

                                    statusView.setText(R.string.order_refunded);
                                    statusView.setBackgroundResource(R.drawable.reservation_details_label_grey_pg);
                                    if (null != billDTO.getRefundAmount()) {
                                        BigDecimal refundAmount = billDTO.getRefundAmount();
                                        refundAmountView.setText(getString(R.string.price_cny, MONEY_FORMAT.format(refundAmount)));
                                    }
                                    collapseAllSections();
                                    break;
                                case 0:        //待使用
                                case 6:        //退款中
                                case 10:       //使用中
                                    inflateAndSetVisibility(R.id.viewstub_pending_pay_container, R.id.pending_pay_container, View.GONE);
                                    inflateAndSetVisibility(R.id.viewstub_pay_container, R.id.pay_container, View.VISIBLE);
                                    refundContainer.setVisibility(View.GONE);
                                    addScheduleView = findViewById(R.id.tv_add_schedule);

                                    if (billDTO.getStatus() != null) {
                                        int ordinal = SiteBillStatus.fromCode(billDTO.getStatus()).ordinal();
                                        if (ordinal == 0) {
                                            statusView.setText(R.string.reservation_to_be_used);
                                            statusView.setBackgroundResource(R.drawable.reservation_details_label_blue_pg);

                                            if (orderDTO != null && System.currentTimeMillis() <= orderDTO.getStartTime()) {
                                                findViewById(R.id.cancel_order_container).setVisibility(View.VISIBLE);
                                                if (TextUtils.isEmpty(billDTO.getShopUrl())) {
                                                    shoppingView.setVisibility(View.GONE);
                                                }
                                            } else {
                                                findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
                                            }
                                            addScheduleView.setVisibility(View.VISIBLE);
                                        } else if (ordinal == 6) {
                                            statusView.setText(R.string.reservation_in_the_refund);
                                            statusView.setBackgroundResource(R.drawable.reservation_details_label_red_pg);
                                            findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
                                        } else if (ordinal == 10) {
                                            statusView.setText(R.string.reservation_in_the_use);
                                            statusView.setBackgroundResource(R.drawable.reservation_details_label_blue_pg);
                                            findViewById(R.id.cancel_order_container).setVisibility(View.GONE);
                                        }
                                    }
                                    collapseAllSections();
                                    break;
                                default:
                                    break;
                            }
                        }

                        /**
                         * 如果有关联会议，则显示会议信息，
                         * 如果没有关联会议，不显示
                         */

                        if (meetingInfoView != null) {
                            meetingInfoView.setVisibility(View.GONE);
                        }

                        if (orderDTO.getIsRelatedMeeting() != null && !orderDTO.getIsRelatedMeeting().equals(TrueOrFalseFlag.FALSE.getCode())) {
                            if (OrganizationHelper.isPM()) {
                                boolean shouldReserve = true;
                                if (billDTO.getStatus() != null) {
                                    Byte status = billDTO.getStatus();
                                    if (SiteBillStatus.fromCode(status) == SiteBillStatus.APPROVING || SiteBillStatus.fromCode(status) == SiteBillStatus.ON_ACCOUNT_APPROVING) {
                                        shouldReserve = false;
                                    }
                                }

                                if (shouldReserve) {
                                    Long meetingId = orderDTO.getMeetingId();
                                    if (meetingId != null && meetingId != 0) {
                                        View tvViewMore = null;

                                        if (meetingInfoView == null) {
                                            ViewStub viewStub = findViewById(R.id.viewstub_meeting_info);
                                            meetingInfoView = viewStub.inflate();

                                            meetingNameView = meetingInfoView.findViewById(R.id.tv_meeting_name);
                                            tvViewMore = meetingInfoView.findViewById(R.id.tv_view_more);
                                        }

                                        if (tvViewMore != null) {
                                            tvViewMore.setOnClickListener(new MildClickListener() {
                                                @Override
                                                public void onMildClick(View v) {
                                                    Uri uri = Uri.parse(RentalUtils.getMeetingDetailUrl(OrderDetailActivity.this, meetingId));
                                                    UrlHandler.handleOuterUrl(OrderDetailActivity.this, uri);
                                                }
                                            });
                                        }

                                        meetingInfoView.setVisibility(View.VISIBLE);
                                        meetingNameView.setText(getString(R.string.resource_detail_meeting_name, orderDTO.getMeetingName()));
                                    }
                                }
                            }
                        }


                        inflateAndSetVisibility(R.id.viewstub_pay_container, R.id.pay_container, View.VISIBLE);

                        //资源地点
                        if (!Utils.isNullString(billDTO.getResourceAddress())) {
                            String siteName = billDTO.getResourceAddress();
                            siteNameView.setText(siteName);
                        } else {
                            findViewById(R.id.tv_resource_address_tag).setVisibility(View.GONE);
                            siteNameView.setVisibility(View.GONE);
                        }
                        //资源名称
                        if (!Utils.isNullString(billDTO.getSiteName())) {
                            String resourceName = billDTO.getSiteName();
                            resourceNameView.setText(resourceName);
                        }
                        //资源规格
                        if (!Utils.isNullString(billDTO.getSpec())) {
                            String resourceSpecification = billDTO.getSpec();
                            specificationView.setText(resourceSpecification);
                        } else {
                            findViewById(R.id.tv_specification_tag).setVisibility(View.GONE);
                            specificationView.setVisibility(View.GONE);
                        }

                        //使用详情
                        if (!Utils.isNullString(billDTO.getUseDetail())) {
                            String useDetail = billDTO.getUseDetail();

                            useDetailView.setText(RentalUtils.deleteNewLineSign(useDetail));
                        } else {
                            useDetailView.setVisibility(View.GONE);
                        }

                        //预约数量
                        if (billDTO.getRentalCount() != null && billDTO.getRentalCount() > 1) {
                            ((TextView) findViewById(R.id.tv_resource_num)).setText(StringFog.decrypt("") + billDTO.getRentalCount().intValue());
                        } else {
                            findViewById(R.id.tv_resource_num).setVisibility(View.GONE);
                        }

                        //开放时间
                        if (!Utils.isNullString(billDTO.getOpenTime())) {
                            ((TextView) findViewById(R.id.tv_open_time)).setText(billDTO.getOpenTime());
                        } else {
                            findViewById(R.id.tv_open_time).setVisibility(View.GONE);
                            findViewById(R.id.tv_open_time_tag).setVisibility(View.GONE);
                        }

                        //添加到日历
                        addScheduleView = findViewById(R.id.tv_add_schedule);
                        addScheduleView.setOnClickListener(clickListener);


                        //访问控制
                        if (!Utils.isNullString(billDTO.getDoorAuthTime())) {
                            inflateAndSetVisibility(R.id.viewstub_access_control_container, R.id.access_control_container, View.GONE);
                            ((TextView) findViewById(R.id.tv_qr_time)).setText(billDTO.getDoorAuthTime());
                            findViewById(R.id.access_control_tv).setOnClickListener(new MildClickListener() {
                                @Override
                                public void onMildClick(View v) {
                                    RentalDoorAccessActivity.actionActivity(OrderDetailActivity.this, billDTO.getRentalBillId());
                                }
                            });
                        } else {
                            findViewById(R.id.access_control_title_container).setVisibility(View.GONE);
                        }

                        //提交信息
                        inflateViewStub(R.id.viewstub_submit_info_container);
                        boolean isSubmitInformation = false;

                        //选购商品
                        if (CollectionUtils.isNotEmpty(billDTO.getSiteItems())) {
                            StringBuilder content = new StringBuilder();
                            List<SiteItemDTO> siteItemDTOS = billDTO.getSiteItems();
                            int size = siteItemDTOS.size();
                            for (int i = 0; i < size; i++) {
                                SiteItemDTO siteItem = siteItemDTOS.get(i);
                                content.append(siteItem.getItemName()).append(StringFog.decrypt("")).append(siteItem.getCounts());

                                if (i != size - 1) {
                                    content.append(StringFog.decrypt(""));
                                }
                            }
                            isSubmitInformation = true;
                            ((TextView) findViewById(R.id.tv_goods)).setText(content.toString());
                            findViewById(R.id.goods_container).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.goods_container).setVisibility(View.GONE);
                        }

                        //附件
                        if (CollectionUtils.isNotEmpty(billDTO.getBillAttachments())) {
                            List<BillAttachmentDTO> dtos = billDTO.getBillAttachments();

                            String remark = "";
                            String showContent = "";
                            List<RentalRecommendUser> recommends = new ArrayList<>();
                            List<RentalGoodItem> goodItems = new ArrayList<>();
                            List<String> resourceUrls = new ArrayList<>();

                            for (BillAttachmentDTO billAttachment : dtos) {
                                Byte attachmentType = billAttachment.getAttachmentType();
                                if (attachmentType != null) {
                                    switch (AttachmentType.fromCode(attachmentType).ordinal()) {
                                        case 0:    //备注
                                            remark = billAttachment.getContent();
                                            break;
                                        case 2:    //演出节目/单位
                                            showContent = billAttachment.getContent();
                                            break;
                                        case 3:    //附件资源
                                            if (!Utils.isNullString(billAttachment.getResourceUrl())){
                                                resourceUrls.add(billAttachment.getResourceUrl());
                                            }
                                            break;
                                        case 4:    //选择物料
                                            if (CollectionUtils.isNotEmpty(billAttachment.getGoodItems())) {
                                                goodItems.addAll(billAttachment.getGoodItems());
                                            }
                                            break;
                                        case 5:    //推荐单位
                                            if (CollectionUtils.isNotEmpty(billAttachment.getRecommendUsers())) {
                                                recommends.addAll(billAttachment.getRecommendUsers());
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }

                            //备注
                            if (!Utils.isNullString(remark)) {
                                isSubmitInformation = true;
                                ((TextView) findViewById(R.id.tv_remark)).setText(remark);
                                findViewById(R.id.remark_container).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.remark_container).setVisibility(View.GONE);
                            }

                            //演出/节目
                            if (!Utils.isNullString(showContent)) {
                                isSubmitInformation = true;
                                ((TextView) findViewById(R.id.tv_show_content)).setText(showContent);
                                findViewById(R.id.show_content_container).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.show_content_container).setVisibility(View.GONE);
                            }

                            //推荐单位
                            if (CollectionUtils.isNotEmpty(recommends)) {
                                isSubmitInformation = true;
                                StringBuilder content = new StringBuilder();
                                int size = recommends.size();
                                for (int i = 0; i < size; i++) {
                                    RentalRecommendUser recommendUser = recommends.get(i);
                                    content.append(recommendUser.getUserName());

                                    if (i != size - 1) {
                                        content.append(StringFog.decrypt(""));
                                    }
                                }

                                ((TextView) findViewById(R.id.tv_recommender)).setText(content.toString());
                                findViewById(R.id.recommender_container).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.recommender_container).setVisibility(View.GONE);
                            }

                            //选择物料
                            if (CollectionUtils.isNotEmpty(goodItems)) {
                                isSubmitInformation = true;
                                StringBuilder content = new StringBuilder();
                                int size = goodItems.size();
                                for (int i = 0; i < size; i++) {
                                    RentalGoodItem recommendUser = goodItems.get(i);
                                    content.append(recommendUser.getItemName());

                                    if (i != size - 1) {
                                        content.append(StringFog.decrypt(""));
                                    }
                                }

                                ((TextView) findViewById(R.id.tv_material)).setText(content.toString());
                                findViewById(R.id.material_container).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.material_container).setVisibility(View.GONE);
                            }
                            //显示附件资源 (图片资源)
                            if(CollectionUtils.isNotEmpty(resourceUrls)) {
                                ArrayList<BaseItemView.KeyValue> urls = new ArrayList<>();
                                for(int i=0; i < resourceUrls.size(); i++) {
                                    BaseItemView.KeyValue keyValue = new BaseItemView.KeyValue();
                                    keyValue.setKey(i + "");
                                    keyValue.setValue(resourceUrls.get(i));
                                    keyValue.setType(BaseItemView.KeyValueType.IMAGE);
                                    urls.add(keyValue);
                                }

                                PictureView pictureView = new PictureView(OrderDetailActivity.this, urls, 0);
                                View view = pictureView.getView();
                                pictureView.bindNoTitleData();

                                LinearLayout linearLayout = findViewById(R.id.attachment_resource_container);
                                linearLayout.removeAllViews();
                                linearLayout.addView(view);
                                findViewById(R.id.attachment_container).setVisibility(View.VISIBLE);
                                isSubmitInformation = true;
                            } else {
                                findViewById(R.id.attachment_container).setVisibility(View.GONE);
                            }

                        }
                        //显示附件 (新加的附件)
                        if (CollectionUtils.isNotEmpty(billDTO.getFileUris())) {
                            findViewById(R.id.check_attachment_container).setVisibility(View.VISIBLE);
                            List<AttachmentDTO> attachments = new ArrayList<>();
                            List<RentalSiteFileDTO> fileDTOS = billDTO.getFileUris();
                            for(RentalSiteFileDTO siteFileDTO : fileDTOS) {
                                AttachmentDTO attachmentDTO = new AttachmentDTO();
                                attachmentDTO.setName(siteFileDTO.getName());
                                attachmentDTO.setContentUrl(siteFileDTO.getUrl());
                                attachmentDTO.setContentUri(siteFileDTO.getUri());
                                attachmentDTO.setContentType(FileUtils.getExtension(siteFileDTO.getName()));
                                if(!Utils.isNullString(siteFileDTO.getSize())) {
                                    attachmentDTO.setFileSize(Integer.parseInt(siteFileDTO.getSize()));
                                }
                                attachments.add(attachmentDTO);
                            }
                            //点击事件，跳转到预览界面
                            findViewById(R.id.check_attachment_container).setOnClickListener(new MildClickListener() {
                                @Override
                                public void onMildClick(View v) {
                                    OAAttachmentListActivity.actionActivity(OrderDetailActivity.this, (ArrayList<AttachmentDTO>) attachments);
                                }
                            });
                            isSubmitInformation = true;
                        } else {
                            findViewById(R.id.check_attachment_container).setVisibility(View.GONE);
                        }
                        //人员数量以及来访目的
                        if (!Utils.isNullString(billDTO.getCustomObject())) {
                            //如果不为空,展示团队来访信息
                            if (billDTO.getResourceType().equals(RentalV2ResourceType.GROUP_VISIT.getCode())) {
                                visitUseInfo = GsonHelper.fromJson(billDTO.getCustomObject(), GroupVisitUseInfoDTO.class);
                                if (visitUseInfo.getVisitorSpec() != null) {
                                    findViewById(R.id.number_visitors_container).setVisibility(View.VISIBLE);
                                    ((TextView) findViewById(R.id.tv_number_visitors)).setText(visitUseInfo.getVisitorSpec().toString());
                                    isSubmitInformation = true;
                                }
                                if(!TextUtils.isEmpty(visitUseInfo.getVisitReason())) {
                                    findViewById(R.id.purpose_visit_container).setVisibility(View.VISIBLE);
                                    ((TextView) findViewById(R.id.tv_visit_visitors)).setText(visitUseInfo.getVisitReason());
                                    isSubmitInformation = true;
                                }
                                if(!TextUtils.isEmpty(visitUseInfo.getRecommandOrg())) {
                                    findViewById(R.id.recommend_unit_container).setVisibility(View.VISIBLE);
                                    ((TextView) findViewById(R.id.tv_recommend_unit)).setText(visitUseInfo.getRecommandOrg());
                                    isSubmitInformation = true;
                                }
                            }
                        }

                        if (isSubmitInformation) {
                            findViewById(R.id.submit_title_container).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.submit_title_container).setVisibility(View.GONE);
                            findViewById(R.id.submit_info_container).setVisibility(View.GONE);
                        }

                        //预约信息
                        inflateViewStub(R.id.viewstub_reserve_info_container);

                        //预约人姓名
                        if (!Utils.isNullString(billDTO.getUserName())) {
                            ((TextView) findViewById(R.id.tv_user_name)).setText(billDTO.getUserName());
                            findViewById(R.id.user_name_container).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.user_name_container).setVisibility(View.GONE);
                        }

                        //预约人电话
                        if (!Utils.isNullString(billDTO.getUserPhone())) {
                            String userPhone = billDTO.getUserPhone();
                            ((TextView) findViewById(R.id.tv_user_phone)).setText(userPhone);
                            findViewById(R.id.user_phone_container).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.user_phone_container).setVisibility(View.GONE);
                        }

                        //预约人提交的地址信息
                        ((TextView) findViewById(R.id.tv_company_title)).setText(R.string.company_name);
                        if (!Utils.isNullString(billDTO.getApartmentName())) {
                            ((TextView) findViewById(R.id.tv_company_title)).setText(R.string.apartment_address);
                            String companyName = billDTO.getApartmentName();
                            ((TextView) findViewById(R.id.tv_user_company)).setText(companyName);
                            findViewById(R.id.user_company_container).setVisibility(View.VISIBLE);
                        } else if (!Utils.isNullString(billDTO.getCompanyName())) {
                            String companyName = billDTO.getCompanyName();
                            ((TextView) findViewById(R.id.tv_user_company)).setText(companyName);
                            findViewById(R.id.user_company_container).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.user_company_container).setVisibility(View.GONE);
                        }

                        //预约人部门信息
                        TextView departmentTextView = findViewById(R.id.tv_user_department);
                        if (!Utils.isNullString(orderDTO.getDepartmentName())) {
                            findViewById(R.id.user_department_container).setVisibility(View.VISIBLE);
                            departmentTextView.setText(orderDTO.getDepartmentName());
                        } else {
                            findViewById(R.id.user_department_container).setVisibility(View.GONE);
                        }

                        //预约人类型
                        if (!Utils.isNullString(billDTO.getScene())) {
                            findViewById(R.id.user_type_container).setVisibility(View.VISIBLE);
                            String scene = billDTO.getScene();
                            TextView userTypeView = findViewById(R.id.tv_user_type);
                            if (scene.equalsIgnoreCase(StringFog.decrypt(""))) {
                                userTypeView.setText(R.string.internal_employees);
                            } else if (scene.equalsIgnoreCase(StringFog.decrypt(""))) {
                                userTypeView.setText(R.string.certification_of_employees);
                            } else if (scene.equalsIgnoreCase(StringFog.decrypt(""))) {
                                userTypeView.setText(R.string.unauthenticated_user);
                            } else {
                                findViewById(R.id.user_type_container).setVisibility(View.GONE);
                            }
                        } else {
                            findViewById(R.id.user_type_container).setVisibility(View.GONE);
                        }

                        //等级
                        if (!TextUtils.isEmpty(billDTO.getVipLevel())) {
                            findViewById(R.id.user_level_container).setVisibility(View.VISIBLE);
                            ((TextView) findViewById(R.id.tv_level_type)).setText(billDTO.getVipLevel());
                        }
                        // 自定义信息
                        List<RentalCustomFieldDTO> rentalCustomFieldDTOS = orderDTO.getCustomField();
                        if (CollectionUtils.isEmpty(rentalCustomFieldDTOS)) {
                            customFormTitleContainer.setVisibility(View.GONE);
                        } else {
                            customFormTitleContainer.setVisibility(View.VISIBLE);
                            formController = new FormController(OrderDetailActivity.this);
                            customFormContainer.removeAllViews();
                            View formView = formController.inflateLayout(rentalCustomFieldDTOS, false);
                            customFormContainer.addView(formView);
                        }

                        //团队来访信息(接待人以及预约数)
                        fillGroupVisitInfo();

                        //订单信息
                        fillOperationInfo();

                        // 付款方式
                        if (billDTO.getPayChannel() != null) {
                            PayChannel payChannel = PayChannel.fromCode(billDTO.getPayChannel());
                            if (payChannel != null) {
                                switch (payChannel.ordinal()) {
                                    case 0:
                                        findViewById(R.id.pay_mode_container).setVisibility(View.VISIBLE);
                                        ((TextView) findViewById(R.id.tv_pay_mode)).setText(R.string.individual_pay);
                                        break;
                                    case 1:
                                    case 2:
                                    case 3: {
                                        findViewById(R.id.pay_mode_container).setVisibility(View.VISIBLE);
                                        ((TextView) findViewById(R.id.tv_pay_mode)).setText(R.string.enterprises_pay);
                                    }
                                    break;
                                    default:
                                        break;
                                }
                            } else {
                                findViewById(R.id.pay_mode_container).setVisibility(View.GONE);
                            }
                        } else {
                            findViewById(R.id.pay_mode_container).setVisibility(View.GONE);
                        }

                        // 付款方式
                        if (!Utils.isNullString(billDTO.getPayTypeStr())) {
                            ((TextView) findViewById(R.id.tv_pay_method)).setText(billDTO.getPayTypeStr());
                            findViewById(R.id.pay_method_container).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.pay_method_container).setVisibility(View.GONE);
                        }

                        payMode = billDTO.getPayMode();
                        if (payMode != null && billDTO.getStatus() != null
                                && payMode.equals(PayMode.OFFLINE_PAY.getCode())
                                && billDTO.getStatus() == SiteBillStatus.REFUNDING.getCode()
                                && !Utils.isNullString(billDTO.getOfflinePayName())) {
                            // 线下付款，给出联系方式
                            StringBuilder builder = new StringBuilder(
                                    String.format(getString(R.string.reservation_refund_format),
                                            billDTO.getOfflinePayName()));
                            String contactPhone = billDTO.getOfflinePayName();

                            if (!Utils.isNullString(billDTO.getOfflinePayPhone())) {
                                builder.append(StringFog.decrypt("")).append(billDTO.getOfflinePayPhone());
                                contactPhone = billDTO.getOfflinePayPhone();
                            }

                            builder.append(StringFog.decrypt(""));
                            cancelOrderView.setIdleText(builder.toString());
                            String finalContactPhone = contactPhone;
                            cancelOrderView.setOnClickListener(new MildClickListener() {
                                @Override
                                public void onMildClick(View view) {
                                    new AlertDialog.Builder(OrderDetailActivity.this).setTitle("")
                                            .setItems(new String[]{finalContactPhone},
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface,
                                                                            int i) {
                                                            ToastManager.showToastShort(OrderDetailActivity.this,
                                                                    R.string.resource_call_administrator_title);
                                                            Intent intent = new Intent(Intent.ACTION_CALL_BUTTON);
                                                            startActivity(intent);
                                                        }
                                                    }).create().show();
                                }
                            });
                            findViewById(R.id.cancel_order_container).setVisibility(View.VISIBLE);
                            shoppingView.setVisibility(View.GONE);
                        }
                    }
                    if (orderDTO.getStatus() != null) {
                        Byte status = orderDTO.getStatus();
                        if (SiteBillStatus.fromCode(status) != SiteBillStatus.COMPLETE) {
                            findViewById(R.id.subscribe_time_container).setVisibility(View.GONE);
                        } else {
                            if (orderDTO.getActualStartTime() != null && orderDTO.getActualEndTime() != null) {
                                String useDetail = getString(R.string.date_to_format,
                                        dateFormat.format(orderDTO.getActualStartTime()),
                                        dateFormat.format(orderDTO.getActualEndTime()));
                                useDetailView.setText(useDetail);
                            }
                            //预定的日期时间
                            if (null != orderDTO.getStartTime()) {
                                findViewById(R.id.subscribe_time_container).setVisibility(View.VISIBLE);
                                ((TextView) findViewById(R.id.tv_subscribe_time)).setText(dateFormat.format(orderDTO.getStartTime()));
                            } else {
                                findViewById(R.id.subscribe_time_container).setVisibility(View.GONE);
                            }
                        }
                    } else {
                        findViewById(R.id.subscribe_time_container).setVisibility(View.GONE);
                    }

                }
                break;
                case 21: {
                    // 获取支付信息成功
                    hideProgress();

                    AddRentalBillItemV3Response addV3Response = ((RentalGetRentalBillPayInfoV3RestResponse) response).getResponse();
                    if (null != addV3Response && !Utils.isNullString(addV3Response.getPayUrl())) {
                        UrlHandler.redirect(OrderDetailActivity.this, addV3Response.getPayUrl());
                    } else {
                        new AlertDialog.Builder(OrderDetailActivity.this).setTitle(R.string.dialog_title_hint)
                                .setMessage(R.string.booking_success)
                                .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        refreshListener.onRefresh();
                                    }
                                }).create().show();
                    }
                }
                break;
                case 100: {
                    String tip = ((RentalGetCancelOrderTipRestResponse) response).getResponse().getTip();
                    new AlertDialog.Builder(OrderDetailActivity.this).setTitle(R.string.dialog_title_hint).setMessage(Utils.isNullString(tip) ? getString(R.string.reservation_whether_cancellation) : tip)
                            .setNegativeButton(R.string.reservation_do_not_cancel, null)
                            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestHandler.cancelRentalBill(orderId);
                                }
                            }).create().show();
                }
                break;
                default:
                    break;
            }
        }
    };

    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (orderId != null) {
                requestHandler.getRentalOrderDetail(orderId);
            } else {
                uiProgress.error(StringFog.decrypt(""));
            }
        }
    };

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_cancel_order) {
                String payChannel = billDTO.getPayChannel();
                PayChannel channel = PayChannel.fromCode(payChannel);
                if (TextUtils.isEmpty(payChannel)) {
                    requestHandler.getCancelOrderTip(orderId);
                } else if (null != channel) {
                    switch (channel.ordinal()) {
                    case 0:
                        requestHandler.getCancelOrderTip(orderId);
                        break;
                        // 第三方支付，商城订单
                    case 1:
                    case 2:
                    case 3:
                        showAlertDialog(getString(R.string.reservation_cancel_failure), getString(R.string.not_supported_cancel_business_order));
                        break;
                    default:
                        showAlertDialog(getString(R.string.reservation_cancel_failure), getString(R.string.not_supported_cancel_the_type));
                        break;
                    }
                } else {
                    showAlertDialog(getString(R.string.reservation_cancel_failure), getString(R.string.not_supported_cancel_the_type));
                }
            } else if (v.getId() == R.id.tv_cancel) {
                new AlertDialog.Builder(OrderDetailActivity.this).setTitle(R.string.dialog_title_hint).setMessage(R.string.do_yout_confirm_the_cancellation)
                        .setNegativeButton(R.string.reservation_do_not_cancel, null)
                        .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestHandler.cancelRentalBill(orderId);
                            }
                        }).create().show();
            } else if (v.getId() == R.id.tv_pay) {
                // 下单超过15分钟的订单已失效
                if (orderDTO != null && (System.currentTimeMillis() > orderDTO.getCreateTime() + 15 * 60 * 1000)) {
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.order_cancelled);
                    // 自动刷新
                    refreshListener.onRefresh();
                } else {
                    requestHandler.getRentalBillPayInfoV3(billDTO.getRentalBillId());
                    showProgress();
                }
            } else if (v.getId() == R.id.access_control_show) {
                if (accessControlExpanded) {
                    accessControlExpanded = false;
                    collapseSection(R.id.access_control_show, R.id.access_control_divider, R.id.access_control_container);
                } else {
                    accessControlExpanded = true;
                    expandSection(R.id.access_control_show, R.id.access_control_divider, R.id.access_control_container);
                }
            } else if (v.getId() == R.id.submit_info_show) {
                if (submitInfoExpanded) {
                    submitInfoExpanded = false;
                    collapseSection(R.id.submit_info_show, R.id.submit_info_divider, R.id.submit_info_container);
                } else {
                    submitInfoExpanded = true;
                    expandSection(R.id.submit_info_show, R.id.submit_info_divider, R.id.submit_info_container);
                }
            } else if (v.getId() == R.id.reserve_info_show) {
                if (reserveInfoExpanded) {
                    reserveInfoExpanded = false;
                    collapseSection(R.id.reserve_info_show, R.id.reserve_info_divider, R.id.reserve_info_container);
                } else {
                    reserveInfoExpanded = true;
                    expandSection(R.id.reserve_info_show, R.id.reserve_info_divider, R.id.reserve_info_container);
                }
            } else if (v.getId() == R.id.order_info_show) {
                if (orderInfoExpanded) {
                    orderInfoExpanded = false;
                    collapseSection(R.id.order_info_show, R.id.order_info_divider, R.id.order_info_container);
                } else {
                    orderInfoExpanded = true;
                    expandSection(R.id.order_info_show, R.id.order_info_divider, R.id.order_info_container);
                }
            } else if (v.getId() == R.id.order_info_change_show) {
                if (orderInfoChangeExpanded) {
                    orderInfoChangeExpanded = false;
                    collapseSection(R.id.order_info_change_show, R.id.order_info_change_divider, R.id.llt_order_info_change_container);
                } else {
                    orderInfoChangeExpanded = true;
                    expandSection(R.id.order_info_change_show, R.id.order_info_change_divider, R.id.llt_order_info_change_container);
                }
            } else if (v.getId() == R.id.iv_visit_order_show) {
                if (visitOrderExpanded) {
                    visitOrderExpanded = false;
                    collapseSection(R.id.iv_visit_order_show, R.id.iv_visit_order_divider, R.id.llt_visit_order_container);
                } else {
                    visitOrderExpanded = true;
                    expandSection(R.id.iv_visit_order_show, R.id.iv_visit_order_divider, R.id.llt_visit_order_container);
                }
            } else if (v.getId() == R.id.tv_shopping) {
                if (orderDTO != null && System.currentTimeMillis() >= orderDTO.getStartTime()) {
                    ToastManager.showToastShort(OrderDetailActivity.this, R.string.order_completed_cannot_purchase);
                    //自动刷新
                    refreshListener.onRefresh();
                    return;
                }
                if (!TextUtils.isEmpty(billDTO.getShopUrl())) {
                    UrlHandler.redirect(OrderDetailActivity.this, billDTO.getShopUrl());
                }
            } else if (v.getId() == R.id.visiting_arrangements_container) {     //访问安排
                TextPreviewActivity.actionActivity(OrderDetailActivity.this, getString(R.string.visit_arrangement), visitUseInfo.getVisitPlan());
            } else if (v.getId() == R.id.visiting_remarks_container) {      //备注
                TextPreviewActivity.actionActivity(OrderDetailActivity.this, getString(R.string.note), visitUseInfo.getRemark());
            } else if (v.getId() == R.id.tv_add_schedule) {
                addCalendarRemind();
            } else if (v.getId() == R.id.custom_form_title_container) { //自定义表单标题
                if (customFormExpanded) {
                    collapseSection(R.id.iv_custom_form_info_show, R.id.custom_form_info_divider, R.id.ll_custom_form_container);
                } else {
                    expandSection(R.id.iv_custom_form_info_show, R.id.custom_form_info_divider, R.id.ll_custom_form_container);
                }
                customFormExpanded = !customFormExpanded;
            } else if (v.getId() == R.id.ll_order_detail_remark) { //备注
                String remarkStr = orderDTO.getRemark();
                if(!TextUtils.isEmpty(remarkStr)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringFog.decrypt(""), remarkStr);
                    new PanelHalfDialog.Builder(OrderDetailActivity.this)
                            .setDraggable(false)
                            .setOutsideTouchable(true)
                            .setPanelFragmentBuilder(RemarkPanelFragment.newBuilder(bundle))
                            .show();
                }
            }
        }
    };

    public static void actionActivity(Context context, Long orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(ORDER_ID_EXTRA, orderId);
        context.startActivity(intent);
    }

    public static void actionActivityForResult(Activity activity, Long orderId) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra(ORDER_ID_EXTRA, orderId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * 添加到日历
     */
    public void addCalendarRemind() {
        if (orderDTO != null) {
            if (System.currentTimeMillis() > orderDTO.getStartTime()) {
                ToastManager.showToastShort(this, R.string.resource_reservation_calendara_start_tip);
                refreshListener.onRefresh();
                addScheduleView.setVisibility(View.GONE);
                return;
            }
            Boolean isAllDay = false;
            if (orderDTO.getRentalType().byteValue() == RentalType.HOUR.getCode()
                    || orderDTO.getRentalType().byteValue() == RentalType.HALFDAY.getCode()) {

            } else {
                // 日维度的,需要加全天参数
                isAllDay = true;
            }

            reminderTitles = new ArrayList<>();
            reminderDescriptions = new ArrayList<>();
            reminderStarts = new ArrayList<>();
            reminderEnds = new ArrayList<>();

            List<RentalNumberDTO> resourceNumbers = orderDTO.getResourceNumbers();
            // OPPO 设备需要加8个小时，其他加1秒
            long vendorHour = 0;
            if (RomUtils.isOppo()) {
                vendorHour = 8 * 60 * 60 * 1000;
            } else {
                vendorHour += 1000;
            }

            // 多个的情况
            if (CollectionUtils.isNotEmpty(resourceNumbers)) {
                for (RentalNumberDTO numberDTO : resourceNumbers) {
                    String useDetail = billDTO.getUseDetail();
                    if (!Utils.isNullString(useDetail)) {
                        int startStrPosition = useDetail.indexOf(numberDTO.getResourceNumber());
                        int endStrPosition = useDetail.indexOf("\n", startStrPosition);
                        String resourceNum;
                        if (endStrPosition != -1) {
                            resourceNum = useDetail.substring(startStrPosition + 3, endStrPosition);
                        } else {
                            resourceNum = useDetail.substring(startStrPosition + 3);
                        }
                        addReminderEntry(orderDTO.getSiteName() + StringFog.decrypt("") + numberDTO.getResourceNumber(), numberDTO.getStartTime(),
                                numberDTO.getEndTime(), resourceNum, vendorHour);
                    }
                }
            } else {
                String useDetail = billDTO.getUseDetail();
                addReminderEntry(orderDTO.getSiteName(), orderDTO.getStartTime(), orderDTO.getEndTime(), useDetail, vendorHour);
            }

            if (CollectionUtils.isNotEmpty(reminderDescriptions)) {
                ReminderUtils.addCalendarIntent(this, reminderStarts.get(0) + 1000, reminderEnds.get(0), reminderDescriptions.get(0), reminderTitles.get(0), 15, isAllDay);
            }
        }
    }

    /**
     * 为reminder赋值
     */
    public final void addReminderEntry(String resourceName, long startTime, long endTime, String useDetail, long vendorHour) {
        String title = getString(R.string.resource_reservation_calendara_remind_des, resourceName, useDetail);
        String des = getString(R.string.flavor_app_name)
                + StringFog.decrypt("") + orderDTO.getAppName()
                + StringFog.decrypt("") + resourceName;
        Byte rentalType = orderDTO.getRentalType();
        if (rentalType.byteValue() == RentalType.DAY.getCode() || rentalType.byteValue() == RentalType.MONTH.getCode()
                || rentalType.byteValue() == RentalType.WEEK.getCode()) {
            startTime = startTime + 28800000;
            endTime += vendorHour;
        }

        reminderTitles.add(title);
        reminderDescriptions.add(des);
        reminderStarts.add(startTime);
        reminderEnds.add(endTime);
    }

    public final void collapseSection(int showId, int dividerId, int containerId) {
        if (findViewById(showId) != null) {
            ((ImageView)findViewById(showId)).setImageResource(R.drawable.vip_unfold);
        }
        if (findViewById(dividerId) != null) {
            findViewById(dividerId).setVisibility(View.VISIBLE);
        }
        if (findViewById(containerId) != null) {
            findViewById(containerId).setVisibility(View.GONE);
        }

    }

    public final void collapseAllSections() {
        accessControlExpanded = false;
        collapseSection(R.id.access_control_show, R.id.access_control_divider, R.id.access_control_container);
        submitInfoExpanded = true;
        expandSection(R.id.submit_info_show, R.id.submit_info_divider, R.id.submit_info_container);
        reserveInfoExpanded = false;
        collapseSection(R.id.reserve_info_show, R.id.reserve_info_divider, R.id.reserve_info_container);
        orderInfoExpanded = false;
        collapseSection(R.id.order_info_show, R.id.order_info_divider, R.id.order_info_container);
        visitOrderExpanded = false;
        collapseSection(R.id.iv_visit_order_show, R.id.iv_visit_order_divider, R.id.llt_visit_order_container);
        customFormExpanded = false;
        //自定义表单设置为默认折叠
        collapseSection(R.id.iv_custom_form_info_show, R.id.custom_form_info_divider, R.id.ll_custom_form_container);
    }

    public final void expandSection(int showId, int dividerId, int containerId) {
        if (findViewById(showId) != null) {
            ((ImageView)findViewById(showId)).setImageResource(R.drawable.vip_fold);
        }
        if (findViewById(dividerId) != null) {
            findViewById(dividerId).setVisibility(View.GONE);
        }
        if (findViewById(containerId) != null) {
            findViewById(containerId).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 填充团队来访订单信息
     */
    public final void fillGroupVisitInfo() {
        if (!Utils.isNullString(billDTO.getCustomObject())) {
            //如果不为空,展示团队来访信息
            if (billDTO.getResourceType().equals(RentalV2ResourceType.GROUP_VISIT.getCode())) {
                inflateViewStub(R.id.viewstub_reserve_order_detail_visit);
                findViewById(R.id.iv_visit_order_show).setOnClickListener(clickListener);
                visitUseInfo = GsonHelper.fromJson(billDTO.getCustomObject(), GroupVisitUseInfoDTO.class);
                boolean haveGroupVisitInfo = false;
                if (!TextUtils.isEmpty(visitUseInfo.getChargeName())) {
                    // 接待人姓名
                    findViewById(R.id.reception_name_container).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_reception_name)).setText(visitUseInfo.getChargeName());
                    haveGroupVisitInfo = true;
                }
                if (!TextUtils.isEmpty(visitUseInfo.getChargePhone())) {
                    findViewById(R.id.reception_phone_container).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_reception_phone)).setText(visitUseInfo.getChargePhone());
                    haveGroupVisitInfo = true;
                }
                if (!TextUtils.isEmpty(visitUseInfo.getVisitPlan())) {
                    //访问安排
                    findViewById(R.id.visiting_arrangements_container).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_visiting_arrangements)).setText(visitUseInfo.getVisitPlan());
                    findViewById(R.id.visiting_arrangements_container).setOnClickListener(clickListener);
                    haveGroupVisitInfo = true;
                }

                if (!TextUtils.isEmpty(visitUseInfo.getRemark())) {
                    //备注
                    findViewById(R.id.visiting_remarks_container).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_visiting_remarks)).setText(visitUseInfo.getRemark());
                    findViewById(R.id.visiting_remarks_container).setOnClickListener(clickListener);
                    haveGroupVisitInfo = true;
                }

                if (haveGroupVisitInfo) {
                    //当有具体内容存在时显示
                    findViewById(R.id.rlt_visit_order_container).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.rlt_visit_order_container).setVisibility(View.GONE);
                    findViewById(R.id.llt_visit_order_container).setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * 填充订单操作数据
     */
    public final void fillOperationInfo() {
        //订单操作
        if (null == billDTO.getOperateType()) {
            return;
        }
        try {

            findViewById(R.id.order_info_change_container).setVisibility(View.VISIBLE);
            //填充订单操作的根容器
            inflateViewStub(R.id.viewstub_order_info_change_container);
            findViewById(R.id.order_info_change_show).setOnClickListener(clickListener);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        findViewById(R.id.llt_order_detail_operation_type).setVisibility(View.VISIBLE);
        String operationType = getString(R.string.edit);
        if (billDTO.getOperateType() == 2) {
            operationType = getString(R.string.cancel);
            //订单取消后 不允许再添加到日历
            if(null != addScheduleView) {
                addScheduleView.setVisibility(View.GONE);
            }
        }
        ((TextView) findViewById(R.id.tv_order_detail_operation_type)).setText(operationType);

        if (billDTO.getOperateTime() != null) {
            findViewById(R.id.llt_order_detail_operation_time).setVisibility(View.VISIBLE);
            String time = TimeUtils.getDefaultDisplay(billDTO.getOperateTime() == null ? 0L : billDTO.getOperateTime().longValue());
            ((TextView) findViewById(R.id.tv_order_detail_operation_time)).setText(time);
        } else {
            findViewById(R.id.llt_order_detail_operation_time).setVisibility(View.GONE);
        }
        if (!Utils.isNullString(billDTO.getOperateDetail())) {
            findViewById(R.id.llt_order_detail_operation_people).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_order_detail_operation_people)).setText(billDTO.getOperateDetail());
        } else {
            findViewById(R.id.llt_order_detail_operation_people).setVisibility(View.GONE);
        }
        if (!Utils.isNullString(billDTO.getModifyUseDetail())) {
            ((TextView) findViewById(R.id.tv_order_detail_modify_content)).setText(billDTO.getModifyUseDetail());
        } else {
            findViewById(R.id.llt_order_detail_modify_content).setVisibility(View.GONE);
        }
        if (billDTO.getRefundAmount() != null) {
            findViewById(R.id.llt_order_detail_refund_amount).setVisibility(View.VISIBLE);
            BigDecimal refundAmount = orderDTO.getRefundAmount();
            if (null != refundAmount) {
                amountText = MONEY_FORMAT.format(refundAmount);
                ((TextView) findViewById(R.id.tv_order_detail_refund_amount)).setText(getString(R.string.price_format, amountText));
            } else {
                ((TextView) findViewById(R.id.tv_order_detail_refund_amount)).setText(getString(R.string.price_format, billDTO.getRefundAmount().toString()));
            }

        }else {
            findViewById(R.id.llt_order_detail_refund_amount).setVisibility(View.GONE);
        }

        if (billDTO.getRefundOrderNo() != null) {
            ((TextView) findViewById(R.id.tv_order_detail_refund_order)).setText(billDTO.getRefundOrderNo().toString());
        } else {
            ((TextView) findViewById(R.id.tv_order_detail_refund_order)).setText(R.string.none);
        }

        //备注
        String remarkStr = orderDTO.getRemark();
        LinearLayout remarkLayout = findViewById(R.id.ll_order_detail_remark);
        if(!TextUtils.isEmpty(remarkStr)) {
            ((TextView) findViewById(R.id.tv_order_detail_remark)).setText(remarkStr);
            remarkLayout.setVisibility(View.VISIBLE);
            remarkLayout.setOnClickListener(clickListener);
        } else {
            remarkLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reserve_layout_order_detail);

        ImmersionBar.with(this).supportActionBar(true).statusBarColor(R.color.sdk_color_status_bar).autoStatusBarDarkModeEnable(true).init();
        AppManager.finishAllActivity();
        AppManager.addActivity(OrderDetailActivity.this);

        Intent intent = getIntent();
        orderId = (Long) intent.getSerializableExtra(ORDER_ID_EXTRA);

        String payloadString = intent.getStringExtra(StringFog.decrypt(""));
        if (!Utils.isNullString(payloadString) && payloadString.equals(RentalV2ResourceType.VIP_PARKING.getCode())) {
            com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity.actionActivity(this, orderId);
            finish();
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        rootContainer = findViewById(R.id.root_container);
        contentScrollView = findViewById(R.id.content_container);
        accessControlIcon = findViewById(R.id.access_control_show);
        submitInfoIcon = findViewById(R.id.submit_info_show);
        reserveInfoIcon = findViewById(R.id.reserve_info_show);
        orderInfoIcon = findViewById(R.id.order_info_show);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color_scheme);
        cancelOrderView = findViewById(R.id.tv_cancel_order);
        shoppingView = findViewById(R.id.tv_shopping);
        invoiceContainer = findViewById(R.id.invoice_container);
        invoiceButton = findViewById(R.id.tv_invoice);
        customFormTitleContainer = findViewById(R.id.custom_form_title_container);
        customFormContainer = findViewById(R.id.ll_custom_form_container);

        uiProgress = new UiProgress(this, uiProgressCallback);
        uiProgress.attach(rootContainer, swipeRefreshLayout);
        uiProgress.loading();

        cancelOrderView.setOnClickListener(clickListener);
        shoppingView.setOnClickListener(clickListener);
        accessControlIcon.setOnClickListener(clickListener);
        submitInfoIcon.setOnClickListener(clickListener);
        reserveInfoIcon.setOnClickListener(clickListener);
        orderInfoIcon.setOnClickListener(clickListener);
        customFormTitleContainer.setOnClickListener(clickListener);
        contentScrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangedListener());
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        invoiceButton.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                //开发票
                Byte resourceType = billDTO.getResourceType();
                new AlertDialog.Builder(OrderDetailActivity.this).setTitle(R.string.reservation_jump_to_mobile_evaluation)
                        .setMessage(R.string.reservation_will_jump_to_the_mall_invoice_page)
                        .setNegativeButton(R.string.dlg_button_cancel, null)
                        .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                RentalUtils.gotoInvoicePage(OrderDetailActivity.this, resourceType);
                            }
                        }).create().show();

            }
        });

        refreshListener.onRefresh();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 填充View Stub
     */
    public final void inflateViewStub(int viewStubId) {
        ViewStub viewStub = findViewById(viewStubId);
        try {
            if (viewStub.getParent() != null) {
                viewStub.inflate();
            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * 填充View Stub并设置容器的可见性
     */
    public final void inflateAndSetVisibility(int viewStubId, int containerId, int visibility) {
        ViewStub viewStub = findViewById(viewStubId);
        try {
            if (viewStub.getParent() != null) {
                View vStub = viewStub.inflate();
                if (containerId == R.id.pay_container) {
                    bindOrderViews(vStub);
                } else if (containerId == R.id.pending_pay_container) {
                    bindPendingPayViews(vStub);
                }
            }
        } catch (NullPointerException e) {

        }
        findViewById(containerId).setVisibility(visibility);
    }

    public final void bindPendingPayViews(View viewGroup) {
        countdownView = viewGroup.findViewById(R.id.tv_countdown);
        cancelButton = viewGroup.findViewById(R.id.tv_cancel);
        payButton = viewGroup.findViewById(R.id.tv_pay);
        cancelButton.setOnClickListener(clickListener);
        payButton.setOnClickListener(clickListener);
    }

    public final void bindOrderViews(View viewGroup) {
        resourceNameView = viewGroup.findViewById(R.id.tv_resource_name);
        siteNameView = viewGroup.findViewById(R.id.tv_site_name);
        statusView = viewGroup.findViewById(R.id.tv_status);
        useDetailView = viewGroup.findViewById(R.id.tv_use_detail);
        specificationView = viewGroup.findViewById(R.id.tv_specification);
        refundContainer = viewGroup.findViewById(R.id.refund_container);
        refundAmountView = viewGroup.findViewById(R.id.tv_refund_amount);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 日历权限，仅待使用的订单
        if (requestCode == 7 && grantResults.length > 0
                && SiteBillStatus.fromCode(billDTO.getStatus().byteValue()).ordinal() == 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                addCalendarRemind();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                PermissionUtils.showPermissionDialog(R.string.flavor_app_name, this, 7);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //自动刷新
        refreshListener.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaymentNotifyEvent(PaymentNotifyEvent event) {
        if (!Utils.isNullString(null)) {
            event.getOrderNo();
            throw null;
        }
    }

    public UiProgress.Callback uiProgressCallback = new UiProgress.Callback() {
        @Override
        public void todoAfterEmpty() {

        }

        @Override
        public void todoAfterError() {

        }

        @Override
        public void todoAfterNetworkBlocked() {

        }
    };

    public final void showAlertDialog(@NonNull String title, @NotNull String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setNegativeButton(R.string.known, null);
        builder.setCancelable(true);
        builder.show();
    }

    @Override
    public boolean onHomeBackClick() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new FinishFlowCaseEvent());
        super.onBackPressed();
    }

    private class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
        @Override
        public void onScrollChanged() {
            int scrollY = contentScrollView.getScrollY(); //滑动距离
            int firstVisiblePosition = swipeRefreshLayout.getScrollY();
            boolean enable = (scrollY == 0 ? true : false) && (firstVisiblePosition == 0 ? true : false);
            swipeRefreshLayout.setEnabled(enable);
        }
    }
}
