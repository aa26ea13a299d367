package com.taltevo.android.vendor.modual.park.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.utils.AppManager;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.park.apply.BrandActivity;
import com.taltevo.android.vendor.modual.park.apply.event.GetBrandEvent;
import com.taltevo.android.vendor.modual.park.event.AttestationStatusEvent;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingCarVerificationDTO;
import com.taltevo.parking.rest.parking.ParkingCarVerificationStatus;
import com.taltevo.parking.rest.parking.ParkingFlowConstant;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowUserType;

import shared.support.intent.util.TextUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆详情
 */
public class VehicleInfoActivity extends BaseFragmentActivity implements UiProgress.Callback {

    public static final int RESULT_UPDATE = 113;
    public static final int RESULT_DELETE = 112;
    public FrameLayout frameRoot;
    public TextView plateNumberText;
    public LinearLayout brandContainer;
    public TextView brandText;
    public LinearLayout carVerificationContainer;
    public TextView carVerificationText;
    public SubmitMaterialButton deleteVerifyButton;
    public SwitchCompat defaultVerifySwitch;
    public SubmitMaterialButton confirmButton;
    // 车辆凭证
    public ParkingCarVerificationDTO carVerificationDTO;
    //品牌返回的信息
    public long brandId;
    public String carBrand;
    public String brandName;

    public static void actionActivity(Context context, String carVerificationString, boolean isAdd) {
        Intent intent = new Intent(context, VehicleInfoActivity.class);
        intent.putExtra(StringFog.decrypt(""), carVerificationString);
        intent.putExtra(StringFog.decrypt(""), isAdd);
        ((Activity) context).startActivityForResult(intent, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAttestationStatus(AttestationStatusEvent event) {
        if (carVerificationText != null) {
            carVerificationText.setText(R.string.auth_auditing);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_info);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        frameRoot = findViewById(R.id.frame_root);
        LinearLayout contentContainer = findViewById(R.id.content_container);
        plateNumberText = findViewById(R.id.tv_plate_number);
        brandContainer = findViewById(R.id.brand_container);
        brandText = findViewById(R.id.tv_brand);
        carVerificationContainer = findViewById(R.id.llt_vehicle_carverifica);
        carVerificationText = findViewById(R.id.tv_vehicle_carverifica);
        RelativeLayout defaultVerifyContainer = findViewById(R.id.llt_default_verify);
        deleteVerifyButton = findViewById(R.id.btn_delete_verify);
        defaultVerifySwitch = findViewById(R.id.switch_default_verify);
        confirmButton = findViewById(R.id.btn_confirm);

        brandContainer.setOnClickListener(mildClickListener);
        deleteVerifyButton.setOnClickListener(mildClickListener);
        carVerificationContainer.setOnClickListener(mildClickListener);
        confirmButton.setOnClickListener(mildClickListener);

        confirmButton.updateState(0);

        getIntent().getBooleanExtra(StringFog.decrypt(""), false);
        carVerificationDTO = (ParkingCarVerificationDTO) TextUtil.parseJsonExtra("MAYAIg==", getIntent(), ParkingCarVerificationDTO.class);

        if (carVerificationDTO != null) {
            if (!Utils.isNullString(carVerificationDTO.getPlateNumber())) {
                plateNumberText.setText(carVerificationDTO.getPlateNumber());
            }

            if (!Utils.isNullString(carVerificationDTO.getCarBrand())) {
                brandText.setText(carVerificationDTO.getCarBrand() + " " + carVerificationDTO.getCarSerieName());
            }

            if (carVerificationDTO.getDefaultCarFlag() != null) {
                if (carVerificationDTO.getDefaultCarFlag().byteValue() == TrueOrFalseFlag.TRUE.getCode().byteValue()) {
                    defaultVerifySwitch.setChecked(true);
                } else {
                    defaultVerifySwitch.setChecked(false);
                }
            } else {
                defaultVerifySwitch.setChecked(false);
            }

            if (carVerificationDTO.getStatus() != null) {
                switch (ParkingCarVerificationStatus.fromCode(carVerificationDTO.getStatus())) {
                    case UN_AUTHORIZED:
                        carVerificationText.setHint(R.string.unauth);
                        carVerificationText.setText("");
                        break;
                    case AUDITING:
                        carVerificationText.setText(R.string.auth_auditing);
                        break;
                    case SUCCEED:
                        carVerificationText.setText(R.string.auth_succeed);
                        break;
                    case FAILED:
                        carVerificationText.setHint(R.string.unauth);
                        carVerificationText.setText("");
                        break;
                    default:
                        break;
                }
            }
        }

        defaultVerifySwitch.setOnCheckedChangeListener(new DefaultVehicleCheckedListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetBrandEvent(GetBrandEvent event) {
        carBrand = event.carBrand;
        brandName = event.name;
        brandId = event.id;
        brandText.setText(event.carBrand + " " + event.name);
        confirmButton.updateState(1);
    }

    public MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.brand_container) {
                //  进行品牌选择
                AppManager.removeActivity(VehicleInfoActivity.this);
                BrandActivity.actionActivity(VehicleInfoActivity.this);
            } else if (v.getId() == R.id.btn_delete_verify) {
                //  删除车辆
                deleteVerify();
            } else if (v.getId() == R.id.llt_vehicle_carverifica) {
                if (carVerificationDTO.getStatus() != null) {
                    switch (ParkingCarVerificationStatus.fromCode(carVerificationDTO.getStatus())) {
                        case FAILED:
                        case UN_AUTHORIZED:
                            //  修改凭证
                            AppManager.addActivity(VehicleInfoActivity.this);
                            String carVerificationJson = GsonHelper.toJson(carVerificationDTO);
                            UploadVehicleActivity.actionActivity(VehicleInfoActivity.this, carVerificationJson);
                            break;
                        case AUDITING:
                        case SUCCEED:
                            //  查看审批凭证
                            Bundle bundle = FlowCaseDetailActivity.getFlowCaseDetailBundle(
                                    carVerificationDTO.getFlowCaseId() == null ? 0L : carVerificationDTO.getFlowCaseId(),
                                    FlowUserType.APPLIER.getCode(),
                                    ParkingFlowConstant.PARKING_RECHARGE_MODULE,
                                    (byte)0, (byte)0, (byte)0);
                            FlowCaseDetailActivity.actionActivityForResult(VehicleInfoActivity.this, bundle);
                            finish();
                            break;
                        default:
                            break;
                    }
                }
            } else if (v.getId() == R.id.btn_confirm) {
                //  添加品牌完成, 返回信息
                Integer defaultFlag = defaultVerifySwitch.isChecked() ? 1 : 0;
                Intent intent = new Intent();
                intent.putExtra(StringFog.decrypt(""), carVerificationDTO.getPlateNumber());
                intent.putExtra(StringFog.decrypt(""), carBrand);
                intent.putExtra(StringFog.decrypt(""), brandName);
                intent.putExtra(StringFog.decrypt(""), brandId);
                intent.putExtra(StringFog.decrypt(""), defaultFlag.byteValue());
                setResult(RESULT_UPDATE, intent);
                finish();
            }
        }
    };

    private void deleteVerify() {
        new AlertDialog.Builder(VehicleInfoActivity.this).
                setMessage(R.string.park_delete_vehicle_tip).
                setNegativeButton(R.string.cancel, null).
                setPositiveButton(R.string.confirm, new DeleteVehicleDialogListener(this)).create().show();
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
}
