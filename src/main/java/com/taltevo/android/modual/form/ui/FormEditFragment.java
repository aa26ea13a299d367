package com.taltevo.android.modual.form.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.modual.form.custom.ActivityCallback;
import com.taltevo.android.modual.form.custom.OnRequestForResultListener;
import com.taltevo.android.modual.form.custom.menu.BaseFormMenuLayout;
import com.taltevo.android.modual.form.custom.menu.PostFormMenuMapping;
import com.taltevo.android.modual.form.custom.post.BasePostFormHandler;
import com.taltevo.android.modual.form.custom.post.PostFormCallbackMapping;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.modual.form.rest.CheckGeneralFormLimitRequest;
import com.taltevo.android.modual.form.rest.GetGeneralFormByFlowIdRequest;
import com.taltevo.android.modual.form.rest.GetGeneralFormByIdRequest;
import com.taltevo.android.modual.form.rest.GetGeneralFormValueByIdRequest;
import com.taltevo.android.modual.form.rest.PostGeneralFormDraftValuesRequest;
import com.taltevo.android.modual.form.rest.PostGeneralFormValuesRequest;
import com.taltevo.android.modual.form.rest.ReplaceGeneralFormRequest;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.ObservableScrollView;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.sdk.widget.panel.dialog.ActionPanelDialog;
import com.taltevo.android.sdk.widget.panel.dialog.OnActionPanelItemClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.workflow.rest.GetCurrentNodeFormRequest;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.corebase.rest.flow.FlowGetCurrentNodeFormRestResponse;
import com.taltevo.corebase.rest.flow.FlowGetGeneralFormByFlowIdRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2CheckGeneralFormLimitRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2GetGeneralFormValueByIdRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2PostGeneralFormDraftValuesRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2PostGeneralFormValuesRestResponse;
import com.taltevo.corebase.rest.generalformv2.GeneralFormV2ReplaceGeneralFormRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.GetCurrentNodeFormFieldsCommand;
import com.taltevo.rest.flow.GetGeneralFormByFlowIdCommand;
import com.taltevo.rest.generalformv2.CheckGeneralFormLimitCommand;
import com.taltevo.rest.generalformv2.CheckGeneralFormLimitResponse;
import com.taltevo.rest.generalformv2.GeneralFormDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormSupportDraftType;
import com.taltevo.rest.generalformv2.GeneralFormValueDTO;
import com.taltevo.rest.generalformv2.GetGeneralFormDraftValueCommand;
import com.taltevo.rest.generalformv2.GetGeneralFormValueByIdCommand;
import com.taltevo.rest.generalformv2.PostGeneralFormDraftValuesCommand;
import com.taltevo.rest.generalformv2.PostGeneralFormValuesCommand;
import com.taltevo.rest.generalformv2.ReplaceGeneralFormCommand;

import support.text.bundle.util.TextUtil;
import form.edit.input.check.scroll.task.InvalidInputScroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class FormEditFragment extends BasePanelFullFragment implements UiProgress.Callback, BaseFormMenuLayout.OnPostGeneralFormValuesCallback{
    public static final int REST_GET_FORM = 0;
    public static final int REST_GET_FORM_VALUE = 1;
    public static final int REST_POST_FORM = 2;
    public static final int REST_GET_CURRENT_NODE_FORM = 3;
    public static final int REST_POST_FORM_DRAFT = 4;
    public static final int REST_REPLACE_FORM = 5;
    public static final int REST_CHECK_FORM_LIMIT = 6;
    public static final int REST_GET_FORM_BY_FLOWID = 7;
    public UiProgress progress;
    public ObservableScrollView scrollView;

    public FormLayoutController layoutController;

    public List<GeneralFormFieldDTO> formFields = new ArrayList<>();
    public Map<String, UploadedUri> uploadedUris = new HashMap<>();
    public List<UploadRequest> pendingUploads = new ArrayList<>();
    public Long originalFormId;
    public Long formId;// 表单模板Id
    public Long formValueId; // 表单数据Id
    public String businessData;
    public Byte versionFlag;
    public View updateFormTip;
    public TextView updateFormText;

    public Long flowCaseId;
    public Long flowId;
    public Byte formRouteType;
    public Long flowButtonId;
    public Long currentNodeId;
    public Byte processorUnselectedFlag;
    public Long moduleId; //会由 GET 流程节点表单返回
    public String moduleType;
    public Long organizationId;

    public boolean postFormValuesSuccess = false;
    public boolean savingDraft = false;

    public BaseFormMenuLayout menuLayout;
    public BasePostFormHandler postFormHandler;
    public OnRequestForResultListener resultListener;

    public Byte formReplaceType;
    public Byte supportDraftType;

    public static Builder newBuilder(Bundle bundle) {
        Builder builder = new Builder()
                .setPanelArguments(bundle)
                .setPanelClassName(FormEditFragment.class.getName());
        return builder;
    }

    public static boolean isFragmentAlive(FormEditFragment fragment) {
        return fragment.getContext() != null && !fragment.isDestroyed() && fragment.isAdded();
    }

    @Override
    public PanelTitleView createTitleView() {
        Bundle args = getArguments();
        if (null != args) {
            formId = originalFormId = TextUtil.getLong("", args);
            formValueId = TextUtil.getLong("", args);
            businessData = args.getString(StringFog.decrypt(""));
            versionFlag = args.getByte(StringFog.decrypt(""), (byte) 0);
            flowCaseId = TextUtil.getLong("", args);
            flowId = TextUtil.getLong("", args);
            formRouteType = TextUtil.getByte("PBodITsBLwEKGBAePw==", args);
            title = args.getString(StringFog.decrypt(""));
            if (args.containsKey(StringFog.decrypt(""))) {
                flowButtonId = TextUtil.getLong("", args);
            }
            if (args.containsKey(StringFog.decrypt(""))) {
                currentNodeId = TextUtil.getLong("", args);
            }
            if (args.containsKey(StringFog.decrypt(""))) {
                processorUnselectedFlag = TextUtil.getByte("KgcALwwdKRodGQcdPxkKLx0LPjMDLQ4=", args);
            }
        }
        View menuView = createMenu();

        return new PanelTitleView.Builder(getActivity())
                .setTitle(Utils.isNullString(title) ? StringFog.decrypt("") : title)
                .setNavigatorType(1)
                .addMenuItem(menuView, new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        submit();
                    }
                })
                .createTitleView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_form_edit;
    }

    @Override
    public void onPanelDismiss() {
        TopTip.dismiss();
    }

    @Override
    public void initViews() {
        scrollView = (ObservableScrollView) findViewById(R.id.scrollView);
        scrollView.setOnScrollListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (scrollView.isTouch()) {
                    if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
                        hideSoftKeyBoard();
                    }
                }
            }
        });

        updateFormTip = findViewById(R.id.layout_update_form_tip);
        updateFormText = (TextView) findViewById(R.id.tv_update_form);
        updateFormText.setText(Html.fromHtml(getString(R.string.form_update_tip_title)));
        updateFormText.setMovementMethod(LinkMovementMethod.getInstance());
        updateFormText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        CharSequence text = updateFormText.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) updateFormText.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = TextUtil.newSpannableBuilder(text);
            for (URLSpan url : urls) {
                UrlSpan mySpan = new UrlSpan();
                style.setSpan(mySpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            updateFormText.setText(style);
        }

        FrameLayout rootView = (FrameLayout) findViewById(R.id.layout_root);
        RelativeLayout contentView = (RelativeLayout) findViewById(R.id.layout_content);
        progress = new UiProgress(ModuleApplication.getContext(),FormEditFragment.this);
        progress.attach(rootView, contentView);

        layoutController = new FormLayoutController(this, businessData);
        progress.loading();
    }

    @Override
    public void onPanelShow() {
        progress.loading();
        loadForm();
    }

    @Override
    public void onPanelHide() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean isDone = layoutController.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (false == isDone) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onDestroyView() {
        if (layoutController != null) {
            layoutController.onDestroy();
        }

        if (postFormHandler != null) {
            postFormHandler.onDestroy();
            postFormHandler = null;
        }

        if (menuLayout != null) {
            menuLayout.onDestroy();
            menuLayout = null;
        }

        TopTip.dismiss();

        resultListener = null;
        super.onDestroyView();
    }

    public RestCallback restCallback = new RestCallback() {
        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            if (!isFragmentAlive(FormEditFragment.this)) return true;

            switch (request.getId()) {
                case REST_GET_CURRENT_NODE_FORM:
                case REST_GET_FORM:
                case REST_GET_FORM_VALUE:
                case REST_GET_FORM_BY_FLOWID:
                    progress.apiError();
                    break;
                case REST_POST_FORM:
                    if (menuLayout != null) {
                        menuLayout.updateBtnSubmit(1);
                    }

                    setPostFormValuesSuccess(false);
                    hideProgress();
                    initPostFormHandler();
                    if (postFormHandler != null) {
                        postFormHandler.onPostFormError(errorCode, errorDescription);
                        return true;
                    }
                    break;
                case REST_REPLACE_FORM:
                    showSubmitSuccessTip();
                    return true;
                case REST_POST_FORM_DRAFT:
                    savingDraft = false;
                    initPostFormHandler();
                    if (postFormHandler != null) {
                        postFormHandler.onPostFormDraftError(errorCode, errorDescription);
                        return true;
                    }
                    break;
            }
            return false;
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            if (!isFragmentAlive(FormEditFragment.this)) return true;

            switch (request.getId()) {
                case REST_GET_CURRENT_NODE_FORM:
                    FlowGetCurrentNodeFormRestResponse nodeFormResponse = (FlowGetCurrentNodeFormRestResponse) response;
                    GeneralFormDTO data = nodeFormResponse.getResponse();
                    if (data != null) {
                        moduleId = data.getModuleId();
                        moduleType = data.getModuleType();
                        if (CollectionUtils.isEmpty(data.getFormFields())) {
                            progress.loadingSuccessButEmpty(getString(R.string.form_admin_not_config_form));
                            if(menuLayout != null){
                                menuLayout.updateBtnSubmit(0);
                            }
                        } else {
                            organizationId = data.getOrganizationId();
                            formId = data.getId();
                            formValueId = data.getFormValueId();
                            formFields.clear();
                            if (data.getFormFields() != null) {
                                formFields.addAll(data.getFormFields());
                            }
                            supportDraftType = data.getSupportDraftType();
                            FormLayoutController.Config config = new FormLayoutController.Config();
                            config.isEditMode = true;
                            config.orgId = data.getOrganizationId();
                            config.isVerticalViewer = data.getEditLayoutType() != null && data.getEditLayoutType().byteValue() == 1;
                            scrollView.removeAllViews();
                            scrollView.addView(layoutController.inflateLayout(formFields, config));

                            refreshMenu();

                            if (menuLayout != null) {
                                menuLayout.updateBtnSubmit(1);
                            }

                            progress.loadingSuccess();
                        }
                    } else {
                        progress.apiError();
                    }
                    break;
                case REST_GET_FORM_BY_FLOWID:
                    FlowGetGeneralFormByFlowIdRestResponse flowFormResponse = (FlowGetGeneralFormByFlowIdRestResponse) response;
                    bindGeneralForm(flowFormResponse.getResponse());
                    break;
                case REST_GET_FORM:
                    GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse formResponse = (GeneralFormV2GetGeneralFormByIdWithBusinessDataRestResponse) response;
                    bindGeneralForm(formResponse.getResponse());
                    break;
                case REST_GET_FORM_VALUE:
                    GeneralFormV2GetGeneralFormValueByIdRestResponse formValueResponse = (GeneralFormV2GetGeneralFormValueByIdRestResponse) response;
                    GeneralFormValueDTO formValueDTO = formValueResponse.getResponse();
                    if (formValueDTO != null) {
                        bindFormValue(formValueDTO);
                    } else {
                        progress.apiError();
                    }
                    break;
                case REST_POST_FORM:
                    hideProgress();
                    setPostFormValuesSuccess(true);
                    if (menuLayout != null) {
                        menuLayout.updateBtnSubmit(1);
                    }
                    uploadedUris.clear();
                    GeneralFormV2PostGeneralFormValuesRestResponse postFormResponse = (GeneralFormV2PostGeneralFormValuesRestResponse) response;
                    GeneralFormValueDTO valueDTO = postFormResponse.getResponse();
                    initPostFormHandler();
                    if (postFormHandler != null) {
                        postFormHandler.onPostFormSuccess(valueDTO);
                    }
                    break;
                case REST_POST_FORM_DRAFT:
                    savingDraft = false;
                    GeneralFormV2PostGeneralFormDraftValuesRestResponse postFormDraftResponse = (GeneralFormV2PostGeneralFormDraftValuesRestResponse) response;
                    GeneralFormValueDTO formDraft = postFormDraftResponse.getResponse();
                    initPostFormHandler();
                    if (postFormHandler != null) {
                        postFormHandler.onPostFormDraftSuccess(formDraft);
                    }
                    break;
                case REST_REPLACE_FORM:
                    GeneralFormV2ReplaceGeneralFormRestResponse replaceFormResponse = (GeneralFormV2ReplaceGeneralFormRestResponse) response;
                    GeneralFormValueDTO formValue = replaceFormResponse.getResponse();
                    if (formValue != null) {
                        bindFormValue(formValue);
                    } else {
                        showSubmitSuccessTip();
                    }
                    break;
                case REST_CHECK_FORM_LIMIT:
                    GeneralFormV2CheckGeneralFormLimitRestResponse restResp = (GeneralFormV2CheckGeneralFormLimitRestResponse) response;
                    CheckGeneralFormLimitResponse restResponse = restResp.getResponse();
                    if (restResponse != null && TrueOrFalseFlag.fromCode(restResponse.getFlag()) == TrueOrFalseFlag.TRUE) {
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                                .setMessage(Utils.isNullString(restResponse.getContent()) ? StringFog.decrypt("") : restResponse.getContent())
                                .setCancelable(false)
                                .setPositiveButton(R.string.forum_know, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                            getActivity().finish();
                                        }
                                    }
                                })
                                .create();
                        if (!Utils.isNullString(restResponse.getTitle())) {
                            alertDialog.setTitle(restResponse.getTitle());
                        }
                        alertDialog.show();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            if (!isFragmentAlive(FormEditFragment.this)) return;

            switch (request.getId()) {
                case REST_GET_CURRENT_NODE_FORM:
                case REST_GET_FORM:
                case REST_GET_FORM_VALUE:
                case REST_GET_FORM_BY_FLOWID:
                    switch (state) {
                        case RUNNING:
                            progress.loading();
                            break;
                        case QUIT:
                            progress.networkblocked();
                            break;
                        default:
                            break;
                    }
                    break;
                case REST_POST_FORM:
                    switch (state) {
                        case RUNNING:
                            showProgress(7);
                            if (menuLayout != null) {
                                menuLayout.updateBtnSubmit(2);
                            }
                            break;
                        case DONE:
                        case QUIT:
                            hideProgress();
                            if (menuLayout != null) {
                                menuLayout.updateBtnSubmit(1);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case REST_REPLACE_FORM:
                    switch (state) {
                        case RUNNING:
                            progress.loading();
                            break;
                        case QUIT:
                            showSubmitSuccessTip();
                            break;
                        default:
                            break;
                    }
                    break;
                case REST_CHECK_FORM_LIMIT:
                case REST_POST_FORM_DRAFT:
                    switch (state) {
                        case RUNNING:
                            showProgress(7);
                            break;
                        case DONE:
                        case QUIT:
                            hideProgress();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public void showSubmitSuccessTip() {
        progress.loadingSuccess();
        TopTip.Param param = new TopTip.Param();
        param.message = StringFog.decrypt("");
        param.pin = false;
        TopTip.show(getActivity(), param);
    }

    @Override
    public void setPostFormValuesSuccess(boolean success) {
        postFormValuesSuccess = success;
        if (success) {
            uploadedUris.clear();
        }
    }

    @Override
    public void postGeneralFormValues(PostGeneralFormValuesCommand cmd) {
        PostGeneralFormValuesRequest request = new PostGeneralFormValuesRequest(ModuleApplication.getContext(), buildPostCommand());
        request.setId(REST_POST_FORM);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    public UploadRestCallback uploadCallback = new UploadRestCallback() {
        @Override
        public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
            if (response.getResponse() != null) {
                uploadedUris.put(request.getKey(), response.getResponse());
            }
            if (CollectionUtils.isNotEmpty(pendingUploads)) {
                UploadRequest uploadRequest = pendingUploads.remove(0);
                if (uploadRequest != null) {
                    uploadRequest.call();
                }
            } else {
                layoutController.setAttachmentUriUrlMaps(uploadedUris);
                if (savingDraft) {
                    saveDraft();
                } else if (menuLayout != null) {
                    menuLayout.postGeneralFormValues(buildPostCommand());
                }
            }
        }

        @Override
        public void onUploadFailed(UploadRequest request, String message) {
            hideProgress();
            ToastManager.show(ModuleApplication.getContext(), StringFog.decrypt(""));
        }
    };

    public ActivityCallback activityCallback = new ActivityCallback() {
        @Override
        public void call(Request request) {
            executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }

        @Override
        public void finish() {
            FormEditFragment.super.closeDialog();
        }

        @Override
        public void progressHide() {
            hideProgress();
        }

        @Override
        public void progressShow(String message) {
            showProgress(message);
        }

        @Override
        public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {
            resultListener = listener;
            startActivityForResult(intent, requestCode);
        }
    };

    public final void loadForm() {
        if (flowCaseId != null && flowCaseId != 0) {
            GetCurrentNodeFormFieldsCommand cmd = new GetCurrentNodeFormFieldsCommand();
            cmd.setFlowCaseId(flowCaseId);
            cmd.setFlowButtonId(flowButtonId);
            cmd.setCurrentNodeId(currentNodeId);

            GetCurrentNodeFormRequest request = new GetCurrentNodeFormRequest(ModuleApplication.getContext(), cmd);
            request.setRestCallback(restCallback);
            request.setId(REST_GET_CURRENT_NODE_FORM);
            executeRequest(request.call());
        } else if (formValueId != null && formValueId != 0) {
            GetGeneralFormValueByIdCommand cmd = new GetGeneralFormValueByIdCommand();
            cmd.setFormValueId(formValueId);
            cmd.setBusinessData(businessData);
            cmd.setBusinessVariableFillFlag((byte) 1);
            if (originalFormId != null && originalFormId != 0) {
                cmd.setFormId(originalFormId);
            }
            if (versionFlag == null ||
                versionFlag != 1) {
                cmd.setLatestVersionFlag((byte) 1);
            }
            GetGeneralFormValueByIdRequest request = new GetGeneralFormValueByIdRequest(ModuleApplication.getContext(), cmd);
            request.setRestCallback(restCallback);
            request.setId(REST_GET_FORM_VALUE);
            executeRequest(request.call());
        } else if (flowId != null && flowId != 0) {
            GetGeneralFormByFlowIdCommand restCommand = new GetGeneralFormByFlowIdCommand();
            restCommand.setFlowId(flowId);
            restCommand.setBusinessData(businessData);
            restCommand.setBusinessVariableFillFlag((byte) 1);
            GetGeneralFormByFlowIdRequest request = new GetGeneralFormByFlowIdRequest(ModuleApplication.getContext(), restCommand);
            request.setRestCallback(restCallback);
            request.setId(REST_GET_FORM_BY_FLOWID);
            executeRequest(request.call());
        } else {
            GetGeneralFormDraftValueCommand cmd = new GetGeneralFormDraftValueCommand();
            cmd.setFormId(formId);
            cmd.setBusinessData(businessData);
            cmd.setBusinessVariableFillFlag((byte) 1);
            GetGeneralFormByIdRequest request = new GetGeneralFormByIdRequest(ModuleApplication.getContext(), cmd);
            request.setRestCallback(restCallback);
            request.setId(REST_GET_FORM);
            executeRequest(request.call());
        }
    }

    public void bindGeneralForm(GeneralFormDTO data) {
        if (data != null) {
            moduleId = data.getModuleId();
            moduleType = data.getModuleType();
            if (CollectionUtils.isEmpty(data.getFormFields())) {
                progress.loadingSuccessButEmpty(getString(R.string.form_admin_not_config_form));
                if(menuLayout != null){
                    menuLayout.updateBtnSubmit(0);
                }
            } else {
                organizationId = data.getOrganizationId();
                formId = data.getId();
                formValueId = data.getFormValueId();
                formFields.clear();
                if (data.getFormFields() != null) {
                    formFields.addAll(data.getFormFields());
                }

                supportDraftType = data.getSupportDraftType();

                FormLayoutController.Config config = new FormLayoutController.Config();
                config.isEditMode = true;
                config.isVerticalViewer = data.getEditLayoutType() != null && data.getEditLayoutType().byteValue() == 1;
                config.orgId = data.getOrganizationId();
                scrollView.removeAllViews();
                scrollView.addView(layoutController.inflateLayout(formFields, config));

                refreshMenu();

                if(menuLayout != null){
                    menuLayout.updateBtnSubmit(1);
                }

                progress.loadingSuccess();
                Long ownerId = data.getOwnerId();
                String ownerType = data.getOwnerType();
                Long projectId = data.getProjectId();
                String projectType = data.getProjectType();
                // 检查表单填写限制
                CheckGeneralFormLimitCommand restCommand = new CheckGeneralFormLimitCommand();
                restCommand.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
                restCommand.setBusinessData(businessData);
                restCommand.setModuleId(moduleId);
                restCommand.setModuleType(moduleType);
                restCommand.setOrganizationId(organizationId);
                restCommand.setOwnerId(ownerId);
                restCommand.setOwnerType(ownerType);
                restCommand.setProjectId(projectId);
                restCommand.setProjectType(projectType);
                CheckGeneralFormLimitRequest restRequest = new CheckGeneralFormLimitRequest(ModuleApplication.getContext(), restCommand);
                restRequest.setId(REST_CHECK_FORM_LIMIT);
                restRequest.setRestCallback(restCallback);
                executeRequest(restRequest.call());
            }
        } else {
            progress.apiError();
        }
    }

    public void bindFormValue(GeneralFormValueDTO dto) {
        moduleId = dto.getModuleId();
        moduleType = dto.getModuleType();
        formReplaceType = dto.getFormReplaceType();
        if (TrueOrFalseFlag.fromCode(formReplaceType) == TrueOrFalseFlag.TRUE) {
            updateFormTip.setVisibility(View.VISIBLE);
        } else {
            updateFormTip.setVisibility(View.GONE);
        }
        if (CollectionUtils.isEmpty(dto.getFormFields())) {
            progress.loadingSuccessButEmpty(getString(R.string.form_admin_not_config_form));
            if (menuLayout != null) {
                menuLayout.updateBtnSubmit(0);
            }
        } else {
            organizationId = dto.getOrganizationId();
            formId = dto.getFormId();
            formValueId = dto.getId();
            formFields.clear();
            if (dto.getFormFields() != null) {
                formFields.addAll(dto.getFormFields());
            }

            FormLayoutController.Config config = new FormLayoutController.Config();
            config.isEditMode = true;
            config.isVerticalViewer = dto.getEditLayoutType() != null && dto.getEditLayoutType().byteValue() == 1;
            config.orgId = dto.getOrganizationId();

            scrollView.removeAllViews();

            if (layoutController != null) {
                layoutController.onDestroy();
                layoutController = null;
            }

            layoutController = new FormLayoutController(this,businessData);

            scrollView.addView(layoutController.inflateLayout(formFields, config));

            // 刷新菜单栏
            refreshMenu();

            if (menuLayout != null) {
                menuLayout.updateBtnSubmit(1);
            }

            progress.loadingSuccess();

        }
    }

    public final PostGeneralFormValuesCommand buildPostCommand() {
        PostGeneralFormValuesCommand cmd = new PostGeneralFormValuesCommand();
        if (formId != null && formId != 0) {
            cmd.setFormId(formId);
        }
        if (formValueId != null && formValueId != 0) {
            cmd.setFormValueId(formValueId);
        }
        if (flowCaseId != null && flowCaseId != 0) {
            cmd.setFlowCaseId(flowCaseId);
            cmd.setFormRouteType(formRouteType);
        }
        cmd.setBusinessData(businessData);
        cmd.setFormFields(layoutController.getInputs());
        cmd.setModuleId(moduleId);
        cmd.setModuleType(moduleType);
        cmd.setOrganizationId(organizationId);
        cmd.setButtonId(flowButtonId);
        cmd.setProcessorUnselectedFlag(processorUnselectedFlag);
        return cmd;
    }

    public final boolean shouldSaveDraft() {
        GeneralFormSupportDraftType type = supportDraftType == null ? GeneralFormSupportDraftType.NO_TOOLTIPS_AND_NO_SAVE : GeneralFormSupportDraftType.fromCode(supportDraftType);
        return (!postFormValuesSuccess) && !layoutController.isEmptyAllInput() && type != null && type != GeneralFormSupportDraftType.NO_TOOLTIPS_AND_NO_SAVE;
    }

    public final void saveDraft() {
        PostGeneralFormDraftValuesCommand cmd = new PostGeneralFormDraftValuesCommand();
        if (formId != null && formId != 0) {
            cmd.setFormId(formId);
        }
        if (formValueId != null && formValueId != 0) {
            cmd.setFormValueId(formValueId);
        }
        if (flowCaseId != null && flowCaseId != 0) {
            cmd.setFlowCaseId(flowCaseId);
            cmd.setFormRouteType(formRouteType);
        }
        cmd.setFormFields(layoutController.getDraftDataInputs());
        cmd.setModuleId(moduleId);
        cmd.setModuleType(moduleType);
        PostGeneralFormDraftValuesRequest request = new PostGeneralFormDraftValuesRequest(ModuleApplication.getContext(), cmd);
        request.setId(REST_POST_FORM_DRAFT);
        request.setRestCallback(restCallback);
        executeRequest(request.call());
    }

    public final void saveDraftWithUploads() {
        if (shouldSaveDraft()) {
            savingDraft = true;
            List<Image> list = layoutController.getWaitingUploadImages();
            if (!uploadImages(list)) {
                saveDraft();
            }
        }
    }

    public final void clearChildFocus(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            final int count = vg.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = vg.getChildAt(i);
                clearChildFocus(child);
            }
        } else if (view instanceof EditText) {
            view.clearFocus();
        }
    }

    public final void refreshMenu() {
        menuBar.removeAllMenu();
        createMenu();
        if (menuLayout != null && menuLayout.getView() != null) {
            if (menuLayout.getView().getParent() != null) {
                ((ViewGroup) menuLayout.getView().getParent()).removeView(menuLayout.getView());
            }
            menuBar.addMenuItem(menuLayout.getView(), new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    submit();
                }
            });
        }
    }

    public void submit() {
        savingDraft = false;
        clearChildFocus(scrollView);
        hideSoftKeyBoard();
        CheckResult checkResult = layoutController.checkInput(true);
        if (checkResult.isValid) {
            TopTip.dismiss();
            List<Image> list = layoutController.getWaitingUploadImages();
            if (!uploadImages(list) && menuLayout != null) {
                menuLayout.postGeneralFormValues(buildPostCommand());
            }
        } else if (checkResult.inputInvalidView != null) {
            // scroll to invalid input field
            scrollView.post(new InvalidInputScroller(FormEditFragment.this, checkResult));
        }
    }

    public final boolean uploadImages(List<Image> list) {
        for (Image image : list) {
            if (!Utils.isNullString(image.urlPath) && !uploadedUris.containsKey(image.urlPath)) {
                UploadRequest uploadRequest = new UploadRequest(ModuleApplication.getContext(), image.urlPath, uploadCallback);
                uploadRequest.setNeedCompress(image.needCompress);
                uploadRequest.setLimitSize(Integer.MAX_VALUE);
                uploadRequest.setKey(image.urlPath);
                pendingUploads.add(uploadRequest);
            }
        }
        if (CollectionUtils.isNotEmpty(pendingUploads)) {
            showProgress(StringFog.decrypt(""));
            pendingUploads.remove(0).call();
            return true;
        }
        return false;
    }

    @Override
    public void closeDialog() {
        if (!layoutController.onBackPressed() && shouldSaveDraft()) {
            switch (GeneralFormSupportDraftType.fromCode(supportDraftType)) {
                case NO_TOOLTIPS_AND_SAVE_DIRECTLY:
                    saveDraftWithUploads();
                    return;
                case HAS_TOOLTIPS_AND_ASK_TO_SAVE:
                    new AlertDialog.Builder(getActivity())
                            .setMessage(StringFog.decrypt(""))
                            .setPositiveButton(StringFog.decrypt(""), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    saveDraftWithUploads();
                                }
                            })
                            .setNegativeButton(StringFog.decrypt(""), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    FormEditFragment.super.onBackPressed();
                                }
                            })
                            .create().show();
                    return;
                default:
                    break;
            }
        }
        super.closeDialog();
    }

    public void initPostFormHandler() {
        if (postFormHandler == null) {
            postFormHandler = PostFormCallbackMapping.getMapping().getPostFormHandler(getActivity(), flowCaseId, moduleId, moduleType, activityCallback);
        }
    }

    public class UrlSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            new ActionPanelDialog.Builder(getActivity())
                    .setConfirmTypeItem(ActionPanelDialog.createConfirmTypeItem(
                            StringFog.decrypt(""), ActionPanelDialog.Item.OperationStyle.WARN))
                    .setTitle(StringFog.decrypt(""))
                    .setDismissAfterClick(true)
                    .setItemClickListener(new OnActionPanelItemClickListener() {
                        @Override
                        public void onItemClick(ActionPanelDialog.Item item) {
                            ReplaceGeneralFormCommand cmd = new ReplaceGeneralFormCommand();
                            if (originalFormId != null && originalFormId != 0) {
                                cmd.setFormId(originalFormId);
                            }
                            if (formValueId != null && formValueId != 0) {
                                cmd.setFormValueId(formValueId);
                            }
                            cmd.setBusinessData(businessData);
                            cmd.setBusinessVariableFillFlag((byte) 1);
                            ReplaceGeneralFormRequest request = new ReplaceGeneralFormRequest(ModuleApplication.getContext(), cmd);
                            request.setId(REST_REPLACE_FORM);
                            request.setRestCallback(restCallback);
                            executeRequest(request.call());
                        }
                    })
                    .show();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            //设置文字颜色
            ds.setColor(FormEditFragment.this.getResources().getColor(R.color.sdk_color_099));
            //去掉下划线
            ds.setUnderlineText(false);
        }
    }

    public final View createMenu() {
        menuLayout = PostFormMenuMapping.getMapping().getPostFormMenuLayout(getActivity(), layoutController, flowCaseId,
                moduleId, moduleType, businessData, FormEditFragment.this, activityCallback);
        if (menuLayout != null && menuLayout.getView() != null) {
            menuLayout.updateBtnSubmit(0); //等待 rest 请求完成取消禁用
            return menuLayout.getView();
        }
        return null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isDone = layoutController.onActivityResult(requestCode, resultCode, data);
        if (!isDone) {
            if (resultListener == null || !resultListener.onActivityResult(requestCode, resultCode, data)) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void todoAfterEmpty() {

    }

    @Override
    public void todoAfterError() {
        loadForm();
    }

    @Override
    public void todoAfterNetworkBlocked() {
        loadForm();
    }
}
