package com.taltevo.android.oa.contacts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.contacts.bean.ContactEditParameter;
import com.taltevo.android.databinding.LayoutEditContactInfoBinding;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.contacts.bean.ContactEditInputParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.oa.contacts.bean.TagModel;
import com.taltevo.android.oa.contacts.rest.AddOrgMemberRequest;
import com.taltevo.android.oa.contacts.rest.GetContactInfoShowSettingRequest;
import com.taltevo.android.oa.contacts.rest.GetOrgMemberDetailRequest;
import com.taltevo.android.oa.contacts.rest.UpdateOrgMemberRequest;
import com.taltevo.android.oa.contacts.utils.ListUtils;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.user.account.LoginUtils;
import com.taltevo.android.user.account.RegionCodeActivity;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.ValidatorUtil;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.organization.OrganizationMemberDTO;
import com.taltevo.rest.organization.admin.OrgVerifyPersonnelByPhoneRestResponse;
import com.taltevo.rest.organization_v6.AddOrUpdateOrgMemberCommand;
import com.taltevo.rest.organization_v6.ContactInfoFieldType;
import com.taltevo.rest.organization_v6.DepartmentJobPositionDTO;
import com.taltevo.rest.organization_v6.FieldShowSettingDTO;
import com.taltevo.rest.organization_v6.GetContactInfoShowSettingCommand;
import com.taltevo.rest.organization_v6.GetContactInfoShowSettingRestResponse;
import com.taltevo.rest.organization_v6.GetOrgMemberDetailCommand;
import com.taltevo.rest.organization_v6.GetOrgMemberDetailRestResponse;
import com.taltevo.rest.organization_v6.JobLevelDTO;
import com.taltevo.rest.organization_v6.LabelDTO;
import com.taltevo.rest.organization_v6.OrgMemberDetailDTO;
import com.taltevo.rest.organization_v6.OrganizationDTO;
import com.taltevo.rest.region.RegionCodeDTO;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;

public class ContactEditActivity extends BaseFragmentActivity implements RestCallback {
    public static final String KEY_DETAIL_ID = StringFog.decrypt("");
    public static final String KEY_USER_ID = StringFog.decrypt("");
    public static final String KEY_USER_NAME = StringFog.decrypt("");
    public static final String KEY_USER_PHONE = StringFog.decrypt("");
    public static final String KEY_REGION_CODE = StringFog.decrypt("");
    public static final String KEY_USER_GENDER = StringFog.decrypt("");
    public static final String KEY_APP_ID = StringFog.decrypt("");
    private final static int RESTFUL_GET_ORG_MEMBER_DETAIL_ID = 1;
    private final static int RESTFUL_VERIFY_CONTACT_PHONE_ID = 2;
    private final static int RESTFUL_CONTACT_INFO_SHOW_SETTING_ID = 3;
    private final static int RESTFUL_UPDATE_CONTACT_ID = 4;
    private final static int RESTFUL_ADD_CONTACT_ID = 5;
    private final static int RESTFUL_DELETE_CONTACT_ID = 6;

    private final static byte MODE_ADMIN_ADD = 0;
    private final static byte MODE_ADMIN_EDIT = 1;
    private final static byte MODE_ADMIN_ADD_FROM_CONTACT = 2;


    public UiProgress mUiProgress;
    public LayoutEditContactInfoBinding binding;

    public List<OrganizationDTO> departments;
    public List<DepartmentJobPositionDTO> jobPositions;
    public JobLevelDTO jobLevel;
    public List<LabelDTO> labels;

    public OrgMemberDetailDTO memberDetail;
    public long userId;
    public long detailId;
    public Long appId; // 客户端应用id
    public long organizationId = WorkbenchHelper.getOrgId();
    public byte mode = MODE_ADMIN_ADD;
    public String userName;
    public String userPhone;
    public int regionCode;
    public byte gender;
    public String initialJson;

    public static void actionActivityForResult(Fragment fragment, ContactEditParameter parameter) {
        Intent intent = new Intent(fragment.getContext(), ContactEditActivity.class);
        Bundle args = new Bundle();
        args.putString(KEY_USER_NAME, parameter.getUserName());
        args.putString(KEY_USER_PHONE, parameter.getUserPhone());
        args.putInt(KEY_REGION_CODE, parameter.getRegionCode());
        args.putLong(KEY_DETAIL_ID, parameter.getDetailId());
        args.putLong(KEY_USER_ID, parameter.getUserId());
        args.putLong(StringFog.decrypt(""), parameter.getOrganizationId());
        args.putByte(KEY_USER_GENDER, parameter.getGender());

        if (parameter.getAppId() != null) {
            args.putLong(KEY_APP_ID, parameter.getAppId());
        }

        intent.putExtras(args);

        if (parameter.isFlag()) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        fragment.startActivityForResult(intent, parameter.getRequestCode());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutEditContactInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .supportActionBar(true)
                .keyboardEnable(true)
                .statusBarColor(R.color.sdk_color_status_bar)
                .autoStatusBarDarkModeEnable(true)
                .init();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(KEY_APP_ID)) {
                appId = bundle.getLong(KEY_APP_ID);
                if (appId == 0) {
                    appId = null;
                }
            }
            userId = bundle.getLong(KEY_USER_ID);
            detailId = bundle.getLong(KEY_DETAIL_ID);
            final long idd = bundle.getLong(StringFog.decrypt(""));
            organizationId = idd > 0L ? idd : organizationId;
            userName = bundle.getString(KEY_USER_NAME);
            userPhone = bundle.getString(KEY_USER_PHONE);
            regionCode = bundle.getInt(KEY_REGION_CODE);
            gender = bundle.getByte(KEY_USER_GENDER, (byte) 1);
        }

        binding.tvGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] items = {getString(R.string.male), getString(R.string.female)};
                new AlertDialog.Builder(ContactEditActivity.this)
                        .setItems(items, (dialog, which) -> {
                            gender = (byte) (which + 1);
                            showGender();
                        })
                        .show();
            }
        });

        binding.linearRegionCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), RegionCodeActivity.class);
                startActivityForResult(intent, 101);
            }
        });

        binding.etName.setOnFocusChangeListener(new NameFocusListener(this));
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (binding.etName.getText().length() != 0) {
                    if (binding.tvNameEditError.getVisibility() == View.VISIBLE) {
                        binding.tvNameEditError.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.etAliasName.setOnFocusChangeListener(new AliasNameFocusListener(this));
        binding.etAliasName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = binding.etAliasName.getText().toString();
                if (str.length() > 16) {
                    String newStr = str.substring(0, 16);
                    binding.etAliasName.setText(newStr);
                    binding.etAliasName.setSelection(newStr.length());
                }
            }
        });

        binding.etPhone.setOnFocusChangeListener(new PhoneFocusListener(this));
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etPhone.getText().length() <= 0) {
                    binding.tvPhoneEditError.setVisibility(View.VISIBLE);
                    binding.tvPhoneEditError.setText(R.string.contacts_edit_error_input_phone);
                } else {
                    binding.tvPhoneEditError.setVisibility(View.GONE);
                }
            }
        });
        binding.etShortPhone.setOnFocusChangeListener(new ShortPhoneFocusListener(this));
        binding.etShortPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etShortPhone.getText().length() > 8) {
                    binding.tvShortPhoneEditError.setVisibility(View.VISIBLE);
                    binding.tvShortPhoneEditError.setText(R.string.contacts_edit_error_input_short_phone);
                } else {
                    binding.tvShortPhoneEditError.setVisibility(View.GONE);
                }
            }
        });
        binding.etTelephone.setOnFocusChangeListener(new TelephoneFocusListener(this));
        binding.etTelephone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!ValidatorUtil.isTelephone(binding.etTelephone.getText().toString())) {
                    binding.tvTelephoneEditError.setVisibility(View.VISIBLE);
                    binding.tvTelephoneEditError.setText(R.string.contacts_edit_error_input_telephone);
                } else {
                    binding.tvTelephoneEditError.setVisibility(View.GONE);
                }
            }
        });
        binding.etEmail.setOnFocusChangeListener(new EmailFocusListener(this));
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = binding.etEmail.getText().length();
                if (length > 64) {
                    binding.tvEmailEditError.setVisibility(View.VISIBLE);
                    binding.tvEmailEditError.setText(R.string.contacts_edit_error_length_input_email);
                } else if (length > 0) {
                    String pattern = StringFog.decrypt("");
                    Pattern p = Pattern.compile(pattern);
                    Matcher m = p.matcher(binding.etEmail.getText().toString());
                    boolean result = m.matches();
                    if (result) {
                        binding.tvEmailEditError.setVisibility(View.GONE);
                    } else {
                        binding.tvEmailEditError.setVisibility(View.VISIBLE);
                        binding.tvEmailEditError.setText(R.string.contacts_edit_error_input_email);
                    }
                } else {
                    binding.tvEmailEditError.setVisibility(View.GONE);
                }
            }
        });

        binding.etJobNumber.setOnFocusChangeListener(new JobNumberFocusListener(this));
        binding.etJobNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etJobNumber.getText().length() > 32) {
                    binding.tvJobNumberEditError.setVisibility(View.VISIBLE);
                    binding.tvJobNumberEditError.setText(R.string.contacts_edit_error_length_input_job_num);
                } else {
                    binding.tvJobNumberEditError.setVisibility(View.GONE);
                }
            }
        });
        binding.etRemark.setOnFocusChangeListener(new RemarkFocusListener(this));
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etRemark.getText().length() > 32) {
                    binding.tvRemarkEditError.setVisibility(View.VISIBLE);
                    binding.tvRemarkEditError.setText(R.string.contacts_edit_error_length_input_remark);
                } else {
                    binding.tvRemarkEditError.setVisibility(View.GONE);
                }
            }
        });

        binding.tvDeleteContact.setOnClickListener(new DeleteContactClickListener(this));

        binding.viewEditDepartment.setSetDepartmentOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactEditInputParameter parameter = new ContactEditInputParameter();
                parameter.setDepartments(departments);
                parameter.setMainOrganizationId(binding.viewEditDepartment.getMainOrganizationId());
                parameter.setOrganizationId(organizationId);
                parameter.setTagModelToChoose(TagModel.INPUT_DEPARTMENT);
                parameter.setSingle(false);
                ContactEditInputActivity.actionActivityForResult(ContactEditActivity.this, parameter, 102);
            }
        });

        binding.viewEditJobPosition.setSetJobPositionsOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactEditInputParameter parameter = new ContactEditInputParameter();
                parameter.setDepartments(departments);
                parameter.setOrganizationId(organizationId);
                parameter.setJobPositions(jobPositions);
                parameter.setTagModelToChoose(TagModel.INPUT_JOB_POSITION);
                parameter.setSingle(false);
                ContactEditInputActivity.actionActivityForResult(ContactEditActivity.this, parameter, 103);
            }
        });

        binding.contactTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactEditInputParameter parameter = new ContactEditInputParameter();
                parameter.setLabels(labels);
                parameter.setOrganizationId(organizationId);
                parameter.setTagModelToChoose(TagModel.INPUT_ROLES);
                parameter.setSingle(false);
                ContactEditInputActivity.actionActivityForResult(ContactEditActivity.this, parameter, 105);
            }
        });

        binding.layoutJobLevel.setOnClickListener(v -> {
            ContactEditInputParameter parameter = new ContactEditInputParameter();
            parameter.setJobLevelDTO(jobLevel);
            parameter.setOrganizationId(organizationId);
            parameter.setTagModelToChoose(TagModel.INPUT_JOB_LEVEL);
            parameter.setSingle(true);
            ContactEditInputActivity.actionActivityForResult(ContactEditActivity.this, parameter, 104);
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateForm()) {
                    if (mode == MODE_ADMIN_EDIT) {
                        RestRequestBase request = new UpdateOrgMemberRequest(ContactEditActivity.this, buildUpdateCommand());
                        request.setId(RESTFUL_UPDATE_CONTACT_ID);
                        request.setRestCallback(ContactEditActivity.this);
                        executeRequest(request.call());
                    } else {
                        requestAddMember();
                    }
                }
            }
        });
        mUiProgress = new UiProgress(this, new UiProgress.Callback() {
            @Override
            public void onClickRetry() {
                if (detailId > 0) {
                    requestOrgMemberDetail();
                    mode = MODE_ADMIN_EDIT;
                    setTitle(R.string.edit_personal_information);
                } else if (userId > 0 && organizationId > 0) {
                    requestOrgMemberDetail();
                    mode = MODE_ADMIN_EDIT;
                    setTitle(R.string.edit_personal_information);
                }
            }
        });
        mUiProgress.attach(binding.container, binding.layoutContent);
        mUiProgress.loadingSuccess();


        // 设置区号能否编辑
        if (TaltevoApp.getBaseConfig().isSupportForeignPhone()) {
            binding.linearRegionCode.setEnabled(true);
            binding.ivAreaCodeIcon.setVisibility(View.VISIBLE);
        } else {
            binding.linearRegionCode.setEnabled(false);
            binding.ivAreaCodeIcon.setVisibility(View.GONE);
        }

        if (regionCode != 0) {
            binding.tvAreaCode.setText(StringFog.decrypt("") + regionCode);
        }
        showGender();

        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPhone)) {
            // 新增。
            binding.etName.setText(userName);
            binding.etPhone.setText(userPhone);

            mode = MODE_ADMIN_ADD_FROM_CONTACT;
            initialJson = GsonHelper.toJson(buildUpdateCommand());
            requestContactInfoShowSetting();
            setTitle(R.string.add_members);
        } else if (detailId > 0) {
            requestOrgMemberDetail();
            mode = MODE_ADMIN_EDIT;
            setTitle(R.string.edit_personal_information);
        } else if (userId > 0 && organizationId > 0) {
            requestOrgMemberDetail();
            mode = MODE_ADMIN_EDIT;
            setTitle(R.string.edit_personal_information);
        } else {
            mode = MODE_ADMIN_ADD;
            initialJson = GsonHelper.toJson(buildUpdateCommand());
            requestContactInfoShowSetting();
            setTitle(R.string.add_members);
        }
        switch (mode) {
            case MODE_ADMIN_EDIT:
                binding.tvDeleteContact.setVisibility(View.VISIBLE);
                binding.layoutRegisteredUserModifyPhoneTip.setVisibility(View.VISIBLE);
                binding.layoutBtnSubmit.setVisibility(View.GONE);
                binding.etPhone.setEnabled(false);
                break;

            case MODE_ADMIN_ADD:
                binding.tvDeleteContact.setVisibility(View.GONE);
                binding.layoutRegisteredUserModifyPhoneTip.setVisibility(View.GONE);
                binding.layoutBtnSubmit.setVisibility(View.VISIBLE);
                binding.etPhone.setEnabled(true);
                binding.etName.post(new FocusNameRunnable(this));
                break;

            case MODE_ADMIN_ADD_FROM_CONTACT:
                binding.tvDeleteContact.setVisibility(View.GONE);
                binding.layoutRegisteredUserModifyPhoneTip.setVisibility(View.VISIBLE);
                binding.layoutBtnSubmit.setVisibility(View.VISIBLE);
                binding.etPhone.setEnabled(false);
        }

        binding.contactTags.setInputStyle(true);
    }

    @Override
    public void initNavigationBar(ZlNavigationBar navigationBar) {
        switch (mode) {
            case MODE_ADMIN_ADD:
                break;
            case MODE_ADMIN_EDIT:
                navigationBar.addTextMenuView(0, R.string.save);
                break;

            case MODE_ADMIN_ADD_FROM_CONTACT:
                break;
        }
    }

    @Override
    public boolean onMenuClick(int which) {
        switch (which) {
            case 0:
                hideSoftInputFromWindow();
                if (validateForm()) {
                    RestRequestBase request = new UpdateOrgMemberRequest(this, buildUpdateCommand());
                    request.setId(RESTFUL_UPDATE_CONTACT_ID);
                    request.setRestCallback(ContactEditActivity.this);
                    executeRequest(request.call());
                }
                return true;
        }
        return super.onMenuClick(which);
    }

    @Override
    public boolean onHomeBackClick() {
        if (confirmLeaveIfUnsaved()) {
            return true;
        }
        return super.onHomeBackClick();
    }

    @Override
    public void onBackPressed() {
        if (!confirmLeaveIfUnsaved()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101) {
            if (data != null && resultCode == RESULT_OK) {
                RegionCodeDTO regionCodeDTO = GsonHelper.fromJson(data.getStringExtra(StringFog.decrypt("")), RegionCodeDTO.class);
                String text = regionCodeDTO.getRegionCode();
                if (Utils.isNullString(text)) {
                    text = StringFog.decrypt("");
                } else if (text.indexOf(StringFog.decrypt("")) == -1) {
                    text = StringFog.decrypt("") + text;
                }
                binding.tvAreaCode.setText(text);
            }
        } else if (requestCode == 105) {
            if (resultCode == RESULT_OK) {
                List<OAContactsSelected> selectedList = ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(selectedList)) {
                    if (labels == null) {
                        labels = new ArrayList<>();
                    } else {
                        labels.clear();
                    }
                    for (OAContactsSelected selected : selectedList) {
                        if (selected == null || selected.getLabel() == null || selected.getLabel().getLabelDTO() == null) {
                            continue;
                        }
                        labels.add(selected.getLabel().getLabelDTO());
                    }
                } else {
                    labels = null;
                }
                binding.contactTags.setLabels(labels);
            }
        } else if (requestCode == 104) {
            if (resultCode == RESULT_OK) {
                List<OAContactsSelected> selectedList = ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(selectedList)) {
                    OAContactsSelected levelDTO = selectedList.get(0);
                    if (levelDTO != null && levelDTO.getJobLevel() != null) {
                        jobLevel = levelDTO.getJobLevel().getJobLevelDTO();
                    } else {
                        jobLevel = null;
                    }
                } else {
                    jobLevel = null;
                }
                showJobLevel();
            }
        } else if (requestCode == 103) {
            if (resultCode == RESULT_OK) {
                List<OAContactsSelected> selectedList = ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(selectedList)) {
                    if (jobPositions == null) {
                        jobPositions = new ArrayList<>();
                    } else {
                        jobPositions.clear();
                    }
                    for (OAContactsSelected selected : selectedList) {
                        if (selected == null || selected.getJobPositionDTO() == null) {
                            continue;
                        }
                        DepartmentJobPositionDTO jobPositionDTO = new DepartmentJobPositionDTO();
                        jobPositionDTO.setJobPositionId(selected.getJobPositionDTO().getId());
                        jobPositionDTO.setJobPositionName(selected.getJobPositionDTO().getName());
                        jobPositionDTO.setDepartmentId(selected.getJobPositionDTO().getDepartmentId());
                        jobPositionDTO.setDepartmentName(selected.getJobPositionDTO().getDepartmentName());
                        jobPositions.add(jobPositionDTO);
                    }
                } else {
                    jobPositions = null;
                }
                binding.viewEditJobPosition.setJobPositionDTOS(jobPositions);
            }
        } else if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                List<OAContactsSelected> selectedList = ListUtils.selectedStaticList;
                if (CollectionUtils.isNotEmpty(selectedList)) {
                    if (departments == null) {
                        departments = new ArrayList<>();
                    } else {
                        departments.clear();
                    }
                    for (OAContactsSelected selected : selectedList) {
                        if (selected == null || selected.getOrganizationDTO() == null) {
                            continue;
                        }
                        departments.add(selected.getOrganizationDTO());
                    }
                } else {
                    departments = null;
                }
                binding.viewEditDepartment.setOrganizationDTOList(departments);
                if (CollectionUtils.isEmpty(departments)) {
                    jobPositions = null;
                    binding.viewEditJobPosition.setJobPositionDTOS(null);
                } else {
                    // 重拍处理职位，只留下当前部门契合的职位。
                    if (CollectionUtils.isNotEmpty(jobPositions)) {
                        Iterator<DepartmentJobPositionDTO> iterator = jobPositions.iterator();
                        while (iterator.hasNext()) {
                            DepartmentJobPositionDTO jobPositionDTO = iterator.next();
                            if (jobPositionDTO == null) {
                                iterator.remove();
                                continue;
                            }

                            boolean contained = false;
                            for (OrganizationDTO dto : departments) {
                                if (dto == null) {
                                    continue;
                                }

                                if (Objects.equals(jobPositionDTO.getDepartmentId(), dto.getId())) {
                                    contained = true;
                                    break;
                                }
                            }

                            if (!contained) {
                                iterator.remove();
                            }
                        }
                    }
                    binding.viewEditJobPosition.setJobPositionDTOS(jobPositions);
                }
            }
            checkDepartment();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * BEGIN : Restful
     */
    public final void requestOrgMemberDetail() {
        mUiProgress.loading();
        GetOrgMemberDetailCommand cmd = new GetOrgMemberDetailCommand();
        cmd.setAppId(appId);
        if (detailId != 0) {
            cmd.setDetailId(detailId);
        }
        if (userId != 0) {
            cmd.setUserId(userId);
        }
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(organizationId);
        RestRequestBase request = new GetOrgMemberDetailRequest(this, cmd);
        request.setId(RESTFUL_GET_ORG_MEMBER_DETAIL_ID);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    public final void requestContactInfoShowSetting() {
        GetContactInfoShowSettingCommand cmd = new GetContactInfoShowSettingCommand();
        cmd.setFieldType(ContactInfoFieldType.CUSTOM.getCode());
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(organizationId);
        RestRequestBase contactInfoShowSettingRequest = new GetContactInfoShowSettingRequest(this, cmd);
        contactInfoShowSettingRequest.setId(RESTFUL_CONTACT_INFO_SHOW_SETTING_ID);
        contactInfoShowSettingRequest.setRestCallback(this);
        executeRequest(contactInfoShowSettingRequest.call());
    }

    public final void requestAddMember() {
        RestRequestBase request = new AddOrgMemberRequest(this, buildUpdateCommand());
        request.setId(RESTFUL_ADD_CONTACT_ID);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /**
     * END
     */


    public final void showGender() {
        if (gender == 1) {
            binding.tvGender.setText(R.string.male);
        } else if (gender == 2) {
            binding.tvGender.setText(R.string.female);
        } else {
            gender = 1;
            binding.tvGender.setText(R.string.male);
        }
    }

    public final void showJobLevel() {
        if (jobLevel != null) {
            binding.tvJobLevel.setText(jobLevel.getName());
        } else {
            binding.tvJobLevel.setText(null);
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (isFinishing()) {
            return true;
        }
        int id = request.getId();
        switch (id) {
            case RESTFUL_GET_ORG_MEMBER_DETAIL_ID: {
                GetOrgMemberDetailRestResponse restResponse = (GetOrgMemberDetailRestResponse) response;
                memberDetail = restResponse.getResponse();
                if (memberDetail != null) {
                    mUiProgress.loadingSuccess();
                    if (memberDetail != null) {
                        if (memberDetail.getTargetId() != null && memberDetail.getTargetId() > 0) {
                            binding.layoutRegisteredUserModifyPhoneTip.setVisibility(View.VISIBLE);
                            binding.linearRegionCode.setEnabled(false);
                            binding.ivAreaCodeIcon.setVisibility(View.GONE);
                            binding.etPhone.setEnabled(false);
                        } else {
                            binding.layoutRegisteredUserModifyPhoneTip.setVisibility(View.GONE);

                            if (TaltevoApp.getBaseConfig().isSupportForeignPhone()) {
                                binding.linearRegionCode.setEnabled(true);
                                binding.ivAreaCodeIcon.setVisibility(View.VISIBLE);
                            } else {
                                binding.linearRegionCode.setEnabled(false);
                                binding.ivAreaCodeIcon.setVisibility(View.GONE);
                            }
                            binding.etPhone.setEnabled(true);
                        }

                        binding.etName.setText(memberDetail.getContactName());
                        binding.etAliasName.setText(memberDetail.getContactEnName());
                        gender = memberDetail.getGender() != null ? memberDetail.getGender() : (byte) 0;
                        showGender();
                        binding.etEmail.setText(memberDetail.getWorkEmail());
                        binding.etShortPhone.setText(memberDetail.getContactShortToken());
                        binding.etPhone.setText(memberDetail.getContactToken());

                        String text = memberDetail.getRegionCode();
                        if (Utils.isNullString(text)) {
                            text = StringFog.decrypt("");
                        } else if (text.indexOf(StringFog.decrypt("")) == -1) {
                            text = StringFog.decrypt("") + text;
                        }
                        binding.tvAreaCode.setText(text);

                        binding.etTelephone.setText(memberDetail.getTelephone());

                        //select department
                        List<OrganizationDTO> list = memberDetail.getDepartments();
                        departments = list;
                        binding.viewEditDepartment.setData(memberDetail.getDepartmentId(), departments);

                        //select job position
                        jobPositions = memberDetail.getJobPositions();
                        binding.viewEditJobPosition.setJobPositionDTOS(jobPositions);

                        //select job level
                        jobLevel = memberDetail.getJobLevel();
                        showJobLevel();

                        //select tags
                        labels = memberDetail.getLabels();
                        binding.contactTags.setLabels(labels);

                        binding.etJobNumber.setText(memberDetail.getEmployeeNo());
                        binding.etRemark.setText(memberDetail.getRemark());
                        binding.viewEditCustomField.setCustomizedFields(memberDetail.getCustomizedFields());
                    }
                } else {
                    mUiProgress.apiError();
                }

                initialJson = GsonHelper.toJson(buildUpdateCommand());

                break;
            }
            case RESTFUL_CONTACT_INFO_SHOW_SETTING_ID: {
                GetContactInfoShowSettingRestResponse restResponse = (GetContactInfoShowSettingRestResponse) response;
                List<FieldShowSettingDTO> list = restResponse.getResponse();
                binding.viewEditCustomField.setShowSettingDTOS(list);
                break;
            }
            case RESTFUL_VERIFY_CONTACT_PHONE_ID: {
                OrgVerifyPersonnelByPhoneRestResponse restResponse = (OrgVerifyPersonnelByPhoneRestResponse) response;
                OrganizationMemberDTO dto = restResponse.getResponse();
                if (dto != null && dto.getId() != null) {
                    showTopTip(getString(R.string.phone_number_already_exists));
                } else {
                    requestAddMember();
                }
                break;
            }
            case RESTFUL_ADD_CONTACT_ID: {
                ToastManager.show(this, getString(R.string.add_success));

                Intent intent = new Intent();
                intent.putExtra(StringFog.decrypt(""), false);
                setResult(RESULT_OK, intent);

                finish();
                break;
            }
            case RESTFUL_UPDATE_CONTACT_ID: {
                ToastManager.show(this, getString(R.string.toast_save_success));

                Intent intent = new Intent();
                intent.putExtra(StringFog.decrypt(""), false);
                setResult(RESULT_OK, intent);

                finish();
                break;
            }
            case RESTFUL_DELETE_CONTACT_ID: {
                ToastManager.show(this, getString(R.string.toast_do_success));

                Intent intent = new Intent();
                intent.putExtra(StringFog.decrypt(""), true);
                setResult(RESULT_OK, intent);

                finish();
                break;
            }
            default:
                break;
        }

        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        if (isFinishing()) {
            return true;
        }

        int id = request.getId();
        switch (id) {
            case RESTFUL_GET_ORG_MEMBER_DETAIL_ID: {
                mUiProgress.apiError();
                return false;
            }
            case RESTFUL_VERIFY_CONTACT_PHONE_ID: {
                if (errorCode == 100010) {
                    // 手机号已存在
                    ToastManager.show(this, getString(R.string.phone_number_already_exists));
                } else {
                    showTopTip(errorDescription);
                }
                break;
            }
            case RESTFUL_UPDATE_CONTACT_ID: {
                showTopTip(errorDescription);
                break;
            }
            case RESTFUL_ADD_CONTACT_ID: {
                if (errorCode == 100014) {
                    showTopTip(R.string.mailbox_already_exists);
                } else {
                    showTopTip(errorDescription);
                }
                break;
            }
            case RESTFUL_DELETE_CONTACT_ID: {
                if (errorCode == 200002) {
                    showDeleteAdminDialog();
                } else {
                    showTopTip(errorDescription);
                }
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (isFinishing()) {
            return;
        }

        int id = request.getId();
        switch (id) {
            case RESTFUL_VERIFY_CONTACT_PHONE_ID: {
                switch (state.ordinal()) {
                    case 1:
                        showProgress();
                        break;
                    case 2:
                    case 3:
                        hideProgress();
                        break;
                }
                break;
            }
            case RESTFUL_UPDATE_CONTACT_ID: {
                switch (state.ordinal()) {
                    case 1:
                        showProgress(R.string.in_the_save);
                        break;
                    case 2:
                    case 3:
                        hideProgress();
                        break;
                }
                break;
            }
            case RESTFUL_ADD_CONTACT_ID: {
                switch (state.ordinal()) {
                    case 1:
                        binding.layoutRunningHolder.setVisibility(View.GONE);
                        binding.btnSubmit.updateState(2);
                        break;
                    case 2:
                    case 3:
                        binding.layoutRunningHolder.setVisibility(View.VISIBLE);
                        binding.btnSubmit.updateState(1);
                        break;
                }
                break;
            }
            case RESTFUL_DELETE_CONTACT_ID: {
                switch (state.ordinal()) {
                    case 1:
                        showProgress(getString(R.string.deleting));
                        break;
                    case 2:
                    case 3:
                        hideProgress();
                        break;
                }
                break;
            }
        }
    }

    public final boolean validateForm() {
        boolean isValid = true;
        if (!checkName()) {
            isValid = false;
        }

        if (!checkAliasName()) {
            isValid = false;
        }
        if (!checkPhone()) {
            isValid = false;
        }

        if (!checkShortPhone()) {
            isValid = false;
        }
        if (!checkTelephone()) {
            isValid = false;
        }
        if (!checkEmail()) {
            isValid = false;
        }

        if (!checkDepartment()) {
            isValid = false;
        }

        if (!checkJobNumber()) {
            isValid = false;
        }
        if (!checkRemark()) {
            isValid = false;
        }

        if (!binding.viewEditCustomField.isInputValid()) {
            isValid = false;
        }

        if (!isValid) {
            showTopTip(R.string.contacts_edit_please_check_valid_field);
        } else {
            TopTip.dismiss();
        }
        return isValid;
    }

    public final boolean checkName() {
        int length = binding.etName.getText().length();
        if (length <= 0 || binding.etName.getText().toString().trim().length() <= 0) {
            binding.tvNameEditError.setVisibility(View.VISIBLE);
            binding.tvNameEditError.setText(R.string.contacts_edit_error_input_name);
            return false;
        } else if (length > 32) {
            binding.tvNameEditError.setVisibility(View.VISIBLE);
            binding.tvNameEditError.setText(R.string.contacts_edit_error_length_input_name);
            return false;
        } else {
            binding.tvNameEditError.setVisibility(View.GONE);
            return true;
        }
    }

    public final boolean checkAliasName() {
        if (binding.etAliasName.getText().length() > 16) {
            binding.tvAliasNameEditError.setVisibility(View.VISIBLE);
            binding.tvAliasNameEditError.setText(R.string.contacts_edit_error_input_alias);
            return false;
        } else {
            binding.tvAliasNameEditError.setVisibility(View.GONE);
            return true;
        }
    }


    public final boolean checkPhone() {
        if (binding.etPhone.getText().length() <= 0) {
            binding.tvPhoneEditError.setVisibility(View.VISIBLE);
            binding.tvPhoneEditError.setText(R.string.contacts_edit_error_input_phone);
            return false;
        } else if (LoginUtils.isChinaRegion(binding.tvAreaCode.getText().toString())
                && !ValidatorUtil.isPhoneNumber(binding.etPhone.getText().toString())) {
            binding.tvPhoneEditError.setVisibility(View.VISIBLE);
            binding.tvPhoneEditError.setText(R.string.contacts_edit_error_input_phone_valid);
            return false;
        } else {
            binding.tvPhoneEditError.setVisibility(View.GONE);
            return true;
        }
    }

    public final boolean checkShortPhone() {
        if (binding.etShortPhone.getText().length() > 8) {
            binding.tvShortPhoneEditError.setVisibility(View.VISIBLE);
            binding.tvShortPhoneEditError.setText(R.string.contacts_edit_error_input_short_phone);
            return false;
        } else {
            binding.tvShortPhoneEditError.setVisibility(View.GONE);
            return true;
        }
    }

    public final boolean checkTelephone() {
        if (!ValidatorUtil.isTelephone(binding.etTelephone.getText().toString())) {
            binding.tvTelephoneEditError.setVisibility(View.VISIBLE);
            binding.tvTelephoneEditError.setText(R.string.contacts_edit_error_input_telephone);
            return false;
        } else {
            binding.tvTelephoneEditError.setVisibility(View.GONE);
            return true;
        }
    }

    public final boolean checkEmail() {
        int length = binding.etEmail.getText().length();
        if (length > 64) {
            binding.tvEmailEditError.setVisibility(View.VISIBLE);
            binding.tvEmailEditError.setText(R.string.contacts_edit_error_length_input_email);
            return false;
        } else if (length > 0) {
            String pattern = StringFog.decrypt("");
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(binding.etEmail.getText().toString());
            boolean result = m.matches();
            if (result) {
                binding.tvEmailEditError.setVisibility(View.GONE);
            } else {
                binding.tvEmailEditError.setVisibility(View.VISIBLE);
                binding.tvEmailEditError.setText(R.string.contacts_edit_error_input_email);
            }
            return result;
        } else {
            return true;
        }
    }

    public final boolean checkDepartment() {
        boolean isValid = binding.viewEditDepartment.isInputValid();
        if (isValid) {
            binding.tvDepartmentEditError.setVisibility(View.GONE);
        } else {
            binding.tvDepartmentEditError.setVisibility(View.VISIBLE);
            binding.tvDepartmentEditError.setText(R.string.contacts_edit_error_length_input_department);
        }
        return isValid;
    }

    public final boolean checkJobNumber() {
        if (binding.etJobNumber.getText().length() > 32) {
            binding.tvJobNumberEditError.setVisibility(View.VISIBLE);
            binding.tvJobNumberEditError.setText(R.string.contacts_edit_error_length_input_job_num);
            return false;
        } else {
            binding.tvJobNumberEditError.setVisibility(View.GONE);
            return true;
        }
    }

    public final boolean checkRemark() {
        if (binding.etRemark.getText().length() > 32) {
            binding.tvRemarkEditError.setVisibility(View.VISIBLE);
            binding.tvRemarkEditError.setText(R.string.contacts_edit_error_length_input_remark);
            return false;
        } else {
            binding.tvRemarkEditError.setVisibility(View.GONE);
            return true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            hideSoftInputFromWindow();
        }
        return super.dispatchTouchEvent(ev);
    }

    public final AddOrUpdateOrgMemberCommand buildUpdateCommand() {
        AddOrUpdateOrgMemberCommand cmd = new AddOrUpdateOrgMemberCommand();
        if (detailId != 0) {
            cmd.setDetailId(detailId);
        }
        if (userId != 0) {
            cmd.setAccount(String.valueOf(userId));
        }
        cmd.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
        cmd.setOrganizationId(organizationId);
        cmd.setContactName(binding.etName.getText().toString());
        cmd.setContactEnName(binding.etAliasName.getText().toString().trim().length() == 0 ? null : binding.etAliasName.getText().toString());
        cmd.setGender(gender);
        cmd.setRegionCode(binding.tvAreaCode.getText().toString().substring(1));

        cmd.setContactToken(binding.etPhone.getText().toString());
        cmd.setContactShortToken(binding.etShortPhone.getText().toString().trim().length() == 0 ? null : binding.etShortPhone.getText().toString());
        cmd.setTelephone(binding.etTelephone.getText().toString().trim().length() == 0 ? null : binding.etTelephone.getText().toString());
        cmd.setWorkEmail(binding.etEmail.getText().toString().trim().length() == 0 ? null : binding.etEmail.getText().toString());
        cmd.setPrimaryDepartmentId(binding.viewEditDepartment.getMainOrganizationId());

        List<Long> nonPrimaryDepartmentList = binding.viewEditDepartment.getInput();
        if (CollectionUtils.isNotEmpty(nonPrimaryDepartmentList)) {
            nonPrimaryDepartmentList.remove(binding.viewEditDepartment.getMainOrganizationId());
        }
        cmd.setNonPrimaryDepartmentIds(nonPrimaryDepartmentList);
        cmd.setDepartmentJobPositions(binding.viewEditJobPosition.getJobPositionDTOS());
        if (jobLevel != null) {
            cmd.setJobLevel(jobLevel.getLevel());
            cmd.setJobLevelId(jobLevel.getJobLevelGroupId());
        }
        cmd.setLabelIds(binding.contactTags.getInput());
        cmd.setEmployeeNo(binding.etJobNumber.getText().toString().trim().length() == 0 ? null : binding.etJobNumber.getText().toString());
        cmd.setRemark(binding.etRemark.getText().toString().trim().length() == 0 ? null : binding.etRemark.getText().toString());

        // customized field.
        cmd.setCustomizedFields(binding.viewEditCustomField.getInput());
        return cmd;
    }

    public final boolean confirmLeaveIfUnsaved() {
        hideSoftInputFromWindow();
        String json = GsonHelper.toJson(buildUpdateCommand());
        if (!Objects.equals(json, initialJson)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.contacts_edit_not_save_leave_tip)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, new ConfirmLeaveListener(this))
                    .create()
                    .show();
            return true;
        }
        return false;
    }

    public final void showDeleteAdminDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.unable_to_delete_administrator);
        builder.setMessage(R.string.need_remove_administrator_privileges_tip);
        builder.setCancelable(true);
        builder.setNegativeButton(R.string.confirm, null);
        builder.show();
    }
}
