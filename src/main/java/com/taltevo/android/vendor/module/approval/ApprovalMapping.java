package com.taltevo.android.vendor.module.approval;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.OnRequest;
import com.taltevo.android.editor.EditAttachments;
import com.taltevo.android.editor.EditEnterpriseContact;
import com.taltevo.android.editor.EditFile;
import com.taltevo.android.editor.EditFormName;
import com.taltevo.android.editor.EditGapLine;
import com.taltevo.android.editor.EditMultiSelectView;
import com.taltevo.android.editor.EditNewDateTimePicker;
import com.taltevo.android.editor.EditNumberInput;
import com.taltevo.android.editor.EditPickerInput;
import com.taltevo.android.editor.EditTextInput;
import com.taltevo.android.editor.EditTextMultiLineInput;
import com.taltevo.android.editor.EditVerticalDivider;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.approval.view.SubFormView;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.forum.AttachmentDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormContactDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDataVisibleType;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDateDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDateType;
import com.taltevo.officeauto.rest.general_approval.GeneralFormDropBoxDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFieldType;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFileDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFileValue;
import com.taltevo.officeauto.rest.general_approval.GeneralFormFileValueDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormImageDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormImageValue;
import com.taltevo.officeauto.rest.general_approval.GeneralFormMultiSelectDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormNumDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormSubFormValue;
import com.taltevo.officeauto.rest.general_approval.GeneralFormSubFormValueDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormSubformDTO;
import com.taltevo.officeauto.rest.general_approval.GeneralFormTextDTO;
import com.taltevo.rest.contentserver.UploadFileInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApprovalMapping {

    public final String activityTag;
    public ViewGroup container;
    public LayoutInflater inflater;
    public OnRequest onRequest;
    public int position = -1;
    public Activity activity;
    public int inputGravity = 3;
    public Map<String, String> formValues;

    public String parentTagName;
    public String formSource;
    public ApprovalMapping(ViewGroup container, LayoutInflater inflater, OnRequest onRequest, Activity activity, String formSource, Bundle savedInstanceState, int inputGravity) {
        this.container = container;
        this.onRequest = onRequest;
        this.inflater = inflater;
        this.activity = activity;
        this.formSource = formSource;
        this.inputGravity = inputGravity;
        activityTag = activity.toString();
    }

    public void setFormValues(Map<String, String> formValues) {
        this.formValues = formValues;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setParentTagName(String parentTagName) {
        this.parentTagName = parentTagName;
    }

    //表单名称
    public void addFormName(String title){
        EditFormName editFormName = new EditFormName(title);
        editFormName.getView(inflater, container);
    }

    //添加分隔线 两个控件之间
    public void addGapLine(){
        int height = activity.getResources().getDimensionPixelOffset(R.dimen.divider_module_default);
        EditGapLine editGapLine = new EditGapLine(null, height, false, false);
        editGapLine.getView(inflater, container);
    }

    public void addLineDivider(GeneralFormFieldDTO fieldDTO, List<EditView> listForm) {
        GeneralFormDataVisibleType fieldVisibleType = GeneralFormDataVisibleType.fromCode(fieldDTO.getVisibleType());

        int size = listForm.size();
        if (size > 0) {
            EditView editLast = null;
            if (fieldVisibleType != GeneralFormDataVisibleType.HIDDEN) {//只有当前字段visible才显示
                for (int i = 1; i <= size; i++) {
                    editLast = listForm.get(size - i);
                    if (editLast != null && editLast.visibility) {
                        break;
                    }
                }

                if (editLast != null) {
                    if (!editLast.visibility) {
                        return;
                    }
                    if (editLast instanceof SubFormView || editLast instanceof EditEnterpriseContact) {
                        return;
                    }else {
                        EditVerticalDivider editVerticalDivider = new EditVerticalDivider(null, true);
                        editVerticalDivider.getView(inflater, container);
                    }
                }
            }
        }
    }

    public EditView getEditView(GeneralFormFieldDTO fieldDTO){
        EditView editView = null;
        String fieldType = fieldDTO.getFieldType();
        if (TextUtils.isEmpty(fieldType) || GeneralFormFieldType.fromCode(fieldType) == null) {
            return null;
        }
        switch (GeneralFormFieldType.fromCode(fieldType)){
            //单行输入
            case SINGLE_LINE_TEXT:
                //数字输入
            case INTEGER_TEXT:
                editView = getEditTextInput(fieldDTO, 2);
                break;
            //多行输入
            case MULTI_LINE_TEXT:
                editView = getEditTextMultiLineInput(fieldDTO, 3);
                break;
            //图片附件
            case IMAGE:
                editView = getEditAttachments(fieldDTO);
                break;
            //文件附件
            case FILE:
                editView = getEditFile(fieldDTO);
                break;
            //数字输入
            case NUMBER_TEXT:
                editView = getEditNumberInput(fieldDTO, 1);
                break;
            //日期
            case DATE:
                editView = getEditNewDateTimePicker(fieldDTO, 6);
                break;
            //下拉
            case DROP_BOX:
                editView = getEditPickerInput(fieldDTO, 7);
                break;
            //多选
            case MULTI_SELECT:
                GeneralFormDataVisibleType fieldVisibleType = GeneralFormDataVisibleType.fromCode(fieldDTO.getVisibleType());
                String fieldModelToString = GsonHelper.toJson(fieldDTO);
            /*处理基本属性*/
                String fieldKey = fieldDTO.getFieldName();
                String fieldName = fieldDTO.getFieldDisplayName();
                String fieldDescriptionHint = fieldDTO.getFieldDesc();
                String fieldDynamicContent = ApprovalUtils.getDynamicFieldContent(fieldDTO);
                boolean fieldRequired = ApprovalUtils.isRequired(fieldDTO.getRequiredFlag());

                String fieldValue = fieldDTO.getFieldValue();
                String fieldExtra = fieldDTO.getFieldExtra();
                GeneralFormFieldType fieldType2 = GeneralFormFieldType.fromCode(fieldDTO.getFieldType());
            /*处理编辑控件不同状态*/
                EditMultiSelectView editMultiSelectView = new EditMultiSelectView(9, fieldModelToString, fieldKey, fieldName, fieldDescriptionHint, fieldDynamicContent, fieldRequired);
                editMultiSelectView.setOnEditViewRequest(onRequest);
                View view = editMultiSelectView.getView(inflater, container);
                TextView tvTitle = view.findViewById(R.id.tv_is_important);
                tvTitle.setText(fieldRequired ? StringFog.decrypt("") : " ");
                TextView textView = view.findViewById(R.id.tv_title);
                textView.setMaxEms(10);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                editMultiSelectView.getContentTextView().setGravity(inputGravity);
                switch (fieldVisibleType != null ? fieldVisibleType : GeneralFormDataVisibleType.EDITABLE) {
                    case EDITABLE:
                        container.addView(view);
                        editMultiSelectView.setEditable(true);
                        break;
                    case HIDDEN:
                        editMultiSelectView.setRequire(false);
                        editMultiSelectView.setVisibility(false);
                        break;
                    case READONLY:
                        container.addView(view);
                        editMultiSelectView.setEditable(false);
                        break;
                }

                GeneralFormMultiSelectDTO generalFormMultiSelectDTO = GsonHelper.fromJson(fieldExtra, GeneralFormMultiSelectDTO.class);
                editMultiSelectView.setGeneralFormMultiSelectDTO(generalFormMultiSelectDTO);

                if (!Utils.isNullString(fieldValue)) {
                    editMultiSelectView.setSelectedValue(fieldValue);
                }
                if (formValues != null) {
                    String format;
                    if(position>=0)
                    format = formValues.get(fieldKey + StringFog.decrypt("") + position);
                    else format = formValues.get(fieldKey);
                    if (!TextUtils.isEmpty(format)) {
                        editMultiSelectView.setSelectedValue(format);
                    }
                }
                editView = editMultiSelectView;
                break;
            //子表单
            case SUBFORM:
                editView = getSubFormView(fieldDTO);
                break;
            //员工
            case CONTACT:
                editView = getEditEnterpriseContact(fieldDTO, 8);
                break;
        }
        return editView;
    }


    public EditTextInput getEditTextInput(GeneralFormFieldDTO fieldDTO, int id) {
        GeneralFormDataVisibleType fieldVisibleType = GeneralFormDataVisibleType.fromCode(fieldDTO.getVisibleType());
        String fieldModelToString = GsonHelper.toJson(fieldDTO);
        /*处理基本属性*/
        String fieldKey = fieldDTO.getFieldName();
        String fieldName = fieldDTO.getFieldDisplayName();
        String fieldDescriptionHint = fieldDTO.getFieldDesc();
        String fieldDynamicContent = ApprovalUtils.getDynamicFieldContent(fieldDTO);
        boolean fieldRequired = ApprovalUtils.isRequired(fieldDTO.getRequiredFlag());

        String fieldValue = fieldDTO.getFieldValue();
        String fieldExtra = fieldDTO.getFieldExtra();
        GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(fieldDTO.getFieldType());

        EditTextInput editTextInput = new EditTextInput(id, fieldModelToString, fieldKey, fieldName, fieldDescriptionHint, fieldDynamicContent, fieldRequired);
        editTextInput.setOnEditViewRequest(onRequest);
        View view = editTextInput.getView(inflater, container);

        TextView tvTitle = view.findViewById(R.id.tv_is_important);
        tvTitle.setText(fieldRequired ? StringFog.decrypt("") : " ");
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setMaxEms(10);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        if (fieldVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editTextInput.setRequire(false);
            editTextInput.setVisibility(false);
        }

        EditText editText = editTextInput.getEditText();
        editText.setGravity(inputGravity);
        if (fieldVisibleType == GeneralFormDataVisibleType.READONLY) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        } else {
            switch (fieldType) {
                case SINGLE_LINE_TEXT:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    break;
                case MULTI_LINE_TEXT: /*Nothing*/
                    break;
                case NUMBER_TEXT: /*Nothing*/
                    break;
                case INTEGER_TEXT:
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                    break;
            }
        }

        if (!Utils.isNullString(fieldValue)) {
            editTextInput.setText(fieldValue);
        }
        try {
            GeneralFormTextDTO generalFormTextDTO = GsonHelper.fromJson(fieldExtra, GeneralFormTextDTO.class);
            if (generalFormTextDTO != null && generalFormTextDTO.getLimitWord() != null) {
                editTextInput.setTextNumLimit(generalFormTextDTO.getLimitWord());
            } else if (fieldVisibleType != GeneralFormDataVisibleType.HIDDEN) {
                editTextInput.setTextNumLimit(24);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        editText.setEllipsize(TextUtils.TruncateAt.END);
        if (formValues != null) {
            String format;
            if(position>=0)
                format = formValues.get(fieldKey + StringFog.decrypt("") + position);
            else format = formValues.get(fieldKey);
            if (!TextUtils.isEmpty(format)) {
                editTextInput.setText(format);
            }
        }
        return editTextInput;
    }

    public EditTextMultiLineInput getEditTextMultiLineInput(GeneralFormFieldDTO fieldDTO, int id) {
        GeneralFormDataVisibleType fieldVisibleType = GeneralFormDataVisibleType.fromCode(fieldDTO.getVisibleType());
        String fieldModelToString = GsonHelper.toJson(fieldDTO);
        /*处理基本属性*/
        String fieldKey = fieldDTO.getFieldName();
        String fieldName = fieldDTO.getFieldDisplayName();
        String fieldDescriptionHint = fieldDTO.getFieldDesc();
        String fieldDynamicContent = ApprovalUtils.getDynamicFieldContent(fieldDTO);
        boolean fieldRequired = ApprovalUtils.isRequired(fieldDTO.getRequiredFlag());

        String fieldValue = fieldDTO.getFieldValue();
        String fieldExtra = fieldDTO.getFieldExtra();
        GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(fieldDTO.getFieldType());

        EditTextMultiLineInput editTextInput = new EditTextMultiLineInput(activity, id, fieldKey, fieldDescriptionHint);
        editTextInput.setRequire(fieldRequired);
        editTextInput.setOnEditViewRequest(onRequest);
        View view = editTextInput.getView(inflater, container);

        TextView tvTitle = view.findViewById(R.id.tv_is_important);
        tvTitle.setText(fieldRequired ? StringFog.decrypt("") : " ");
        TextView textView = view.findViewById(R.id.tv_title);
        textView.setMaxEms(10);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);

        if (fieldVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editTextInput.setRequire(false);
            editTextInput.setVisibility(false);
        }
        editTextInput.setInputTextGravity(inputGravity);
        editTextInput.setTag(fieldModelToString);
        editTextInput.setTitle(fieldName);
        editTextInput.setContent(fieldDynamicContent);

        if (fieldVisibleType == GeneralFormDataVisibleType.READONLY) {
            editTextInput.setEditable(false);
        } else {
            editTextInput.setEditable(true);
        }
        if (!Utils.isNullString(fieldValue)) {
            editTextInput.setText(fieldValue);
        }
        try {
            GeneralFormTextDTO generalFormTextDTO = GsonHelper.fromJson(fieldExtra, GeneralFormTextDTO.class);
            if (generalFormTextDTO != null && generalFormTextDTO.getLimitWord() != null) {
                editTextInput.setTextNumLimit(generalFormTextDTO.getLimitWord());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (formValues != null) {
            String format;
            if(position>=0)
                format = formValues.get(fieldKey + StringFog.decrypt("") + position);
            else format = formValues.get(fieldKey);
            if (!TextUtils.isEmpty(format)) {
                editTextInput.setText(format);
            }
        }
        return editTextInput;
    }


    public EditAttachments getEditAttachments(GeneralFormFieldDTO fieldDTO){
        GeneralFormDataVisibleType fieldVisibleType = GeneralFormDataVisibleType.fromCode(fieldDTO.getVisibleType());
        String fieldModelToString = GsonHelper.toJson(fieldDTO);
            /*处理基本属性*/
        String fieldKey = fieldDTO.getFieldName();
        String fieldName = fieldDTO.getFieldDisplayName();
        String fieldDescriptionHint = fieldDTO.getFieldDesc();
        String fieldDynamicContent = ApprovalUtils.getDynamicFieldContent(fieldDTO);
        boolean fieldRequired = ApprovalUtils.isRequired(fieldDTO.getRequiredFlag());

        String fieldValue = fieldDTO.getFieldValue();
        String fieldExtra = fieldDTO.getFieldExtra();
        GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(fieldDTO.getFieldType());
            /*处理编辑控件不同状态*/
        EditAttachments editAttachments = new EditAttachments(StringFog.decrypt(""), fieldKey, true, fieldRequired);
        editAttachments.setAudioEnable(false);
        editAttachments.setOnEditViewRequest(onRequest);
        View view = editAttachments.getView(inflater, container);
        TextView tvTitle = view.findViewById(R.id.tv_is_important);
        tvTitle.setText(fieldRequired ? StringFog.decrypt("") : " ");
        if (fieldVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editAttachments.setRequire(false);
            editAttachments.setVisibility(false);
        }
        editAttachments.setTitle(fieldName);
        editAttachments.setMetaData(StringFog.decrypt(""), fieldKey);
        editAttachments.setHint(fieldDescriptionHint);


        if (!Utils.isNullString(fieldValue)) {
            GeneralFormImageValue generalFormImageValue = GsonHelper.fromJson(fieldValue, GeneralFormImageValue.class);
            if (generalFormImageValue != null) {
                List<String> urls = generalFormImageValue.getUrls();
                List<String> uris = generalFormImageValue.getUris();
                List<String> imageNames = generalFormImageValue.getImageNames();
                if(imageNames==null)imageNames = new ArrayList<>();

                if (urls != null && uris != null && urls.size() == uris.size()) {
                    int size = urls.size();

                    ArrayList<AttachmentDTO> attachmentDTOS = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        String url = urls.get(i);
                        String uri = uris.get(i);
                        String imageName = null;
                        if(i<imageNames.size())imageName = imageNames.get(i);

                        AttachmentDTO attachmentDTO = new AttachmentDTO();
                        attachmentDTO.setContentUrl(url);
                        attachmentDTO.setContentUri(uri);
                        attachmentDTO.setFileName(imageName);

                        attachmentDTOS.add(attachmentDTO);
                    }
                    editAttachments.setAttachmentList(attachmentDTOS);
                }
            }
        }
        try {
            GeneralFormImageDTO generalFormImageDTO = GsonHelper.fromJson(fieldExtra, GeneralFormImageDTO.class);
            if (generalFormImageDTO != null) {
                if (generalFormImageDTO.getLimitPerSize() != null) {
                    editAttachments.setFileSizeLimit(generalFormImageDTO.getLimitPerSize().intValue());
                }
                if (generalFormImageDTO.getLimitCount() != null) {
                    editAttachments.setAttachmentNumLimit(generalFormImageDTO.getLimitCount());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(formValues != null){
            String format;
            if(position>=0)
                format = formValues.get(fieldKey + StringFog.decrypt("") + position);
            else format = formValues.get(fieldKey);
            if(!TextUtils.isEmpty(format)){
                List<AttachmentDTO> list = GsonHelper.newGson().fromJson(format, new TypeToken<ArrayList<AttachmentDTO>>() {}.getType());
                editAttachments.setAttachmentList(list);
            }
        }
        return editAttachments;
    }


    public EditFile getEditFile(GeneralFormFieldDTO fieldDTO){
        GeneralFormDataVisibleType fieldVisibleType = GeneralFormDataVisibleType.fromCode(fieldDTO.getVisibleType());
        String fieldModelToString = GsonHelper.toJson(fieldDTO);
            /*处理基本属性*/
        String fieldKey = fieldDTO.getFieldName();
        String fieldName = fieldDTO.getFieldDisplayName();
        String fieldDescriptionHint = fieldDTO.getFieldDesc();
        String fieldDynamicContent = ApprovalUtils.getDynamicFieldContent(fieldDTO);
        boolean fieldRequired = ApprovalUtils.isRequired(fieldDTO.getRequiredFlag());

        String fieldValue = fieldDTO.getFieldValue();
        String fieldExtra = fieldDTO.getFieldExtra();
        GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(fieldDTO.getFieldType());
            /*处理编辑控件不同状态*/
        EditFile editFile = new EditFile(StringFog.decrypt(""), fieldKey, true, fieldRequired);
        editFile.setOnEditViewRequest(onRequest);
        View view = editFile.getView(inflater, container);
        TextView tvTitle = view.findViewById(R.id.tv_is_important);
        tvTitle.setText(fieldRequired ? StringFog.decrypt("") : " ");
        if (fieldVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editFile.setRequire(false);
            editFile.setVisibility(false);
        }
        editFile.setTitle(fieldName);
        editFile.setMetaData(fieldKey);
        editFile.setHint(fieldDescriptionHint);


        if (!Utils.isNullString(fieldValue)) {
            GeneralFormFileValue fileValue = GsonHelper.fromJson(fieldValue, GeneralFormFileValue.class);
            if (fileValue != null) {
                List<GeneralFormFileValueDTO> files = fileValue.getFiles();
                if(files != null){
                    int size = files.size();
                    ArrayList<UploadFileInfo> uploadFileInfos = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        GeneralFormFileValueDTO file = files.get(i);
                        UploadFileInfo uploadFileInfo = new UploadFileInfo();
                        uploadFileInfo.setFileName(file.getFileName());
                        uploadFileInfo.setUri(file.getUri());
                        uploadFileInfo.setUrl(file.getUrl());
                        uploadFileInfos.add(uploadFileInfo);
                    }
                    editFile.setUploadFileInfoList(uploadFileInfos);
                }
            }
        }
        try {
            GeneralFormFileDTO generalFormFileDTO = GsonHelper.fromJson(fieldExtra, GeneralFormFileDTO.class);
            if (generalFormFileDTO != null) {
                if (generalFormFileDTO.getLimitCount() != null) {
                    editFile.setFileNumLimit(generalFormFileDTO.getLimitCount());
                }
                if (generalFormFileDTO.getLimitPerSize() != null) {
                    editFile.setFileSizeLimit(generalFormFileDTO.getLimitPerSize().intValue());
                }
                if (generalFormFileDTO.getFileExtension() != null && !Utils.isNullString(generalFormFileDTO.getFileExtension().trim())) {
                    editFile.setSupportFileExtensions(generalFormFileDTO.getFileExtension());
                } else {
                    editFile.setSupportFileExtensions(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(formValues != null){
            String format;
            if(position>=0)
                format = formValues.get(fieldKey + StringFog.decrypt("") + position);
            else format = formValues.get(fieldKey);
            if(!TextUtils.isEmpty(format)){
                List<UploadFileInfo> list = GsonHelper.newGson().fromJson(format, new TypeToken<ArrayList<UploadFileInfo>>() {}.getType());
                editFile.setUploadFileInfoList(list);
            }
        }
        return editFile;
    }

    public EditNewDateTimePicker getEditNewDateTimePicker(GeneralFormFieldDTO fieldDTO, int id) {
        GeneralFormDataVisibleType fieldVisibleType = GeneralFormDataVisibleType.fromCode(fieldDTO.getVisibleType());
        String fieldModelToString = GsonHelper.toJson(fieldDTO);
            /*处理基本属性*/
        String fieldKey = fieldDTO.getFieldName();
        String fieldName = fieldDTO.getFieldDisplayName();
        String fieldDescriptionHint = fieldDTO.getFieldDesc();
        String fieldDynamicContent = ApprovalUtils.getDynamicFieldContent(fieldDTO);
        boolean fieldRequired = ApprovalUtils.isRequired(fieldDTO.getRequiredFlag());

        String fieldValue = fieldDTO.getFieldValue();
        String fieldExtra = fieldDTO.getFieldExtra();
        GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(fieldDTO.getFieldType());
        EditNewDateTimePicker editNewDateTimePicker = new EditNewDateTimePicker(id, fieldModelToString, fieldKey, fieldName, fieldDescriptionHint, fieldDynamicContent, fieldRequired);
        editNewDateTimePicker.setOnEditViewRequest(onRequest);
        View view = editNewDateTimePicker.getView(inflater, container);
        TextView tvTitle = view.findViewById(R.id.tv_is_important);
        tvTitle.setText(fieldRequired ? StringFog.decrypt("") : " ");

        TextView textView = view.findViewById(R.id.tv_title);
        textView.setMaxEms(10);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        if (fieldVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editNewDateTimePicker.setRequire(false);
            editNewDateTimePicker.setVisibility(false);
        }
        try {
            GeneralFormDateDTO generalFormDateDTO = GsonHelper.fromJson(fieldDTO.getFieldExtra(), GeneralFormDateDTO.class);
            if (generalFormDateDTO != null && generalFormDateDTO.getType() != null) {
                GeneralFormDateType generalFormDateType = GeneralFormDateType.fromCode(generalFormDateDTO.getType());
                EditNewDateTimePicker.TimeType timeType;
                switch (generalFormDateType) {
                    case DATE:
                        timeType = EditNewDateTimePicker.TimeType.DATE;
                        break;
                    case DATETIME:
                        timeType = EditNewDateTimePicker.TimeType.DATE_TIME;
                        break;
                    case TIME:
                        timeType = EditNewDateTimePicker.TimeType.TIME;
                        break;
                    default:
                        timeType = EditNewDateTimePicker.TimeType.DATE_TIME;
                }
                editNewDateTimePicker.setTimeType(timeType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView tvContent = editNewDateTimePicker.getContentView();
        tvContent.setEllipsize(TextUtils.TruncateAt.END);

        editNewDateTimePicker.setText(fieldValue);
        if(formValues != null){
            String format;
            if(position>=0)
                format = formValues.get(fieldKey + StringFog.decrypt("") + position);
            else format = formValues.get(fieldKey);
            if(!TextUtils.isEmpty(format)){
                editNewDateTimePicker.setText(format);
            }
        }
        return editNewDateTimePicker;
    }

    public EditEnterpriseContact getEditEnterpriseContact(GeneralFormFieldDTO fieldDTO, int id) {
        GeneralFormDataVisibleType fieldVisibleType = GeneralFormDataVisibleType.fromCode(fieldDTO.getVisibleType());
        String fieldModelToString = GsonHelper.toJson(fieldDTO);
            /*处理基本属性*/
        String fieldKey = fieldDTO.getFieldName();
        String fieldName = fieldDTO.getFieldDisplayName();
        String fieldDescriptionHint = fieldDTO.getFieldDesc();
        String fieldDynamicContent = ApprovalUtils.getDynamicFieldContent(fieldDTO);
        boolean fieldRequired = ApprovalUtils.isRequired(fieldDTO.getRequiredFlag());

        String fieldValue = fieldDTO.getFieldValue();
        String fieldExtra = fieldDTO.getFieldExtra();
        GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(fieldDTO.getFieldType());

        EditEnterpriseContact editEnterpriseContact = null;
        try {
        GeneralFormContactDTO generalFormContactDTO = GsonHelper.fromJson(fieldExtra, GeneralFormContactDTO.class);
        editEnterpriseContact = new EditEnterpriseContact(activity, id, fieldModelToString, fieldKey, fieldName, generalFormContactDTO);

        View view = editEnterpriseContact.getView(inflater, container);
        if (view == null) {
            return null;
        }
        TextView tvTitle = view.findViewById(R.id.tv_enterprise_lable);
        tvTitle.setMaxEms(10);
        tvTitle = view.findViewById(R.id.tv_building_lable);
        tvTitle.setMaxEms(10);
        tvTitle = view.findViewById(R.id.tv_contact_lable);
        tvTitle.setMaxEms(10);
        tvTitle = view.findViewById(R.id.tv_phonenumber_lable);
        tvTitle.setMaxEms(10);
        if (fieldVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editEnterpriseContact.setVisibility(false);
        }

        if (!Utils.isNullString(fieldValue)) {
            editEnterpriseContact.setText(fieldValue);
        }
        if(formValues != null){
            String format;
            if(position>=0)
                format = formValues.get(fieldKey + StringFog.decrypt("") + position);
            else format = formValues.get(fieldKey);
            if(!TextUtils.isEmpty(format)){
                editEnterpriseContact.setText(format);
            }
        }
    } catch (Exception e) {
        e.printStackTrace();
        return null;
    }
        return editEnterpriseContact;
    }

    public EditNumberInput getEditNumberInput(GeneralFormFieldDTO fieldDTO, int id) {
        GeneralFormDataVisibleType fieldVisibleType = GeneralFormDataVisibleType.fromCode(fieldDTO.getVisibleType());
        String fieldModelToString = GsonHelper.toJson(fieldDTO);
        /*处理基本属性*/
        String fieldKey = fieldDTO.getFieldName();
        String fieldName = fieldDTO.getFieldDisplayName();
        String fieldDescriptionHint = fieldDTO.getFieldDesc();
        String fieldDynamicContent = ApprovalUtils.getDynamicFieldContent(fieldDTO);
        boolean fieldRequired = ApprovalUtils.isRequired(fieldDTO.getRequiredFlag());

        String fieldValue = fieldDTO.getFieldValue();
        String fieldExtra = fieldDTO.getFieldExtra();

        EditNumberInput editNumberInput = new EditNumberInput(id, fieldModelToString, fieldKey, fieldName, fieldDescriptionHint, fieldDynamicContent, fieldRequired, activityTag);
        if(position!=-1){
            editNumberInput.setPosition(position);
        }
        editNumberInput.addToPool(parentTagName);
        editNumberInput.setOnEditViewRequest(onRequest);
        View view = editNumberInput.getView(inflater, container);
        TextView tvTitle = view.findViewById(R.id.tv_is_important);
        tvTitle.setText(fieldRequired ? StringFog.decrypt("") : " ");

        TextView textView = view.findViewById(R.id.tv_title);
        textView.setMaxEms(10);
        textView.setEllipsize(TextUtils.TruncateAt.END);

        if (fieldVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editNumberInput.setRequire(false);
            editNumberInput.setVisibility(false);
        }

        EditText editText = editNumberInput.getEditText();
        editText.setGravity(inputGravity);
        if (fieldVisibleType == GeneralFormDataVisibleType.READONLY) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }

        if (!Utils.isNullString(fieldValue)) {
            editNumberInput.setText(fieldValue);
        }

        try {
            GeneralFormNumDTO generalFormNumDTO = GsonHelper.fromJson(fieldExtra, GeneralFormNumDTO.class);
            if (generalFormNumDTO != null) {

                editNumberInput.setDefaultValue(generalFormNumDTO.getDefaultValue());

                if (generalFormNumDTO.getLimitLength() != null) {
                    editNumberInput.setTextNumLimit(generalFormNumDTO.getLimitLength());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        editText.setEllipsize(TextUtils.TruncateAt.END);
        if(formValues != null){
            String format;
            if(position>=0)
                format = formValues.get(fieldKey + StringFog.decrypt("") + position);
            else format = formValues.get(fieldKey);
            if(!TextUtils.isEmpty(format)) {
                editNumberInput.setText(format);
            }
        }
        return editNumberInput;
    }

    public SubFormView getSubFormView(GeneralFormFieldDTO fieldDTO) {
        GeneralFormDataVisibleType fieldVisibleType = GeneralFormDataVisibleType.fromCode(fieldDTO.getVisibleType());
        String fieldModelToString = GsonHelper.toJson(fieldDTO);
        /*处理基本属性*/
        String fieldKey = fieldDTO.getFieldName();
        String fieldName = fieldDTO.getFieldDisplayName();
        String fieldDescriptionHint = fieldDTO.getFieldDesc();
        String fieldDynamicContent = ApprovalUtils.getDynamicFieldContent(fieldDTO);
        boolean fieldRequired = ApprovalUtils.isRequired(fieldDTO.getRequiredFlag());

        String fieldValue = fieldDTO.getFieldValue();
        String fieldExtra = fieldDTO.getFieldExtra();
        GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(fieldDTO.getFieldType());

        SubFormView subFormView = new SubFormView(activity, fieldModelToString, formSource, fieldKey);
        if(!Utils.isNullString(fieldValue)){
            ArrayList<String> subForms = new ArrayList<>();
            if (!TextUtils.isEmpty(fieldValue)) {
                GeneralFormSubFormValue generalFormSubFormValue = GsonHelper.fromJson(fieldValue, GeneralFormSubFormValue.class);
                if (generalFormSubFormValue != null) {
                    List<GeneralFormSubFormValueDTO> generalFormSubFormValueDTOList = generalFormSubFormValue.getSubForms();
                    if (generalFormSubFormValueDTOList != null && generalFormSubFormValueDTOList.size() > 0) {
                        int i = 0;
                        for (GeneralFormSubFormValueDTO subFormValueDTO : generalFormSubFormValueDTOList) {
                            HashMap<String, String> map = new HashMap<>();
                            List<GeneralFormFieldDTO> formFields = subFormValueDTO.getFormFields();
                            if (formFields != null && formFields.size() > 0) {
                                int size = formFields.size();
                                for (int x = 0; x < size; x++) {
                                    GeneralFormFieldDTO generalFormFieldDTO = formFields.get(x);
                                    String _fieldValue = generalFormFieldDTO.getFieldValue();
                                    GeneralFormFieldType formFieldType = GeneralFormFieldType.fromCode(generalFormFieldDTO.getFieldType());
                                    if (formFieldType != null) {
                                        switch (formFieldType) {
                                            case IMAGE:
                                                ArrayList<AttachmentDTO> AttachmentDTOS = new ArrayList<>();
                                                GeneralFormImageValue generalFormImageValue = GsonHelper.fromJson(_fieldValue, GeneralFormImageValue.class);
                                                if (generalFormImageValue != null) {
                                                    List<String> urls = generalFormImageValue.getUrls();
                                                    List<String> uris = generalFormImageValue.getUris();
                                                    List<String> imageNames = generalFormImageValue.getImageNames();
                                                    if (urls != null && uris != null && urls.size() == uris.size()) {
                                                        int size1 = urls.size();

                                                        for (int j = 0; j < size1; j++) {
                                                            String url = urls.get(j);
                                                            String uri = uris.get(j);
                                                            String imageName = null;
                                                            if (imageNames != null && j < imageNames.size()) imageName = imageNames.get(j);

                                                            AttachmentDTO attachmentDTO = new AttachmentDTO();
                                                            attachmentDTO.setContentUrl(url);
                                                            attachmentDTO.setContentUri(uri);
                                                            attachmentDTO.setFileName(imageName);

                                                            AttachmentDTOS.add(attachmentDTO);
                                                        }
                                                    }
                                                }
                                                _fieldValue = GsonHelper.toJson(AttachmentDTOS);
                                                break;
                                            case FILE:
                                                GeneralFormFileValue fileValue = GsonHelper.fromJson(_fieldValue, GeneralFormFileValue.class);
                                                ArrayList<UploadFileInfo> uploadFileInfos = new ArrayList<>();

                                                if (fileValue != null) {
                                                    List<GeneralFormFileValueDTO> files = fileValue.getFiles();
                                                    if (files != null) {
                                                        int size1 = files.size();
                                                        for (int j = 0; j < size1; j++) {
                                                            GeneralFormFileValueDTO file = files.get(j);
                                                            UploadFileInfo uploadFileInfo = new UploadFileInfo();
                                                            uploadFileInfo.setFileName(file.getFileName());
                                                            uploadFileInfo.setUri(file.getUri());
                                                            uploadFileInfo.setUrl(file.getUrl());
                                                            uploadFileInfos.add(uploadFileInfo);
                                                        }
                                                    }
                                                }
                                                _fieldValue = GsonHelper.toJson(uploadFileInfos);
                                                break;
                                        }
                                    }

                                    map.put(generalFormFieldDTO.getFieldName() + StringFog.decrypt("") + i, _fieldValue);
                                }
                            }
                            subForms.add(GsonHelper.toJson(map));
                            i++;
                        }
                    }
                }
            }
            subFormView.setFormValues(GsonHelper.toJson(subForms));
        }
        if(formValues != null){
            String format;
            if(position>=0)
                format = formValues.get(fieldKey + StringFog.decrypt("") + position);
            else format = formValues.get(fieldKey);
            if(!TextUtils.isEmpty(format)) {
                subFormView.setFormValues(format);
            }
        }
        try {

            GeneralFormSubformDTO generalFormSubformDTO = GsonHelper.fromJson(fieldExtra, GeneralFormSubformDTO.class);

            GeneralFormDTO generalFormDTO = new GeneralFormDTO();
            generalFormDTO.setFormFields(generalFormSubformDTO.getFormFields());

            View view = subFormView.getView(generalFormDTO, onRequest);
            if (view == null) {
                return null;
            }

            if (fieldVisibleType != GeneralFormDataVisibleType.HIDDEN) {
                container.addView(view);
            } else {
                subFormView.setVisibility(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subFormView;
    }

    public EditPickerInput getEditPickerInput(GeneralFormFieldDTO fieldDTO, int id) {
        GeneralFormDataVisibleType fieldVisibleType = GeneralFormDataVisibleType.fromCode(fieldDTO.getVisibleType());
        String fieldModelToString = GsonHelper.toJson(fieldDTO);
        /*处理基本属性*/
        String fieldKey = fieldDTO.getFieldName();
        String fieldName = fieldDTO.getFieldDisplayName();
        String fieldDescriptionHint = fieldDTO.getFieldDesc();
        String fieldDynamicContent = ApprovalUtils.getDynamicFieldContent(fieldDTO);
        boolean fieldRequired = ApprovalUtils.isRequired(fieldDTO.getRequiredFlag());

        String fieldValue = fieldDTO.getFieldValue();
        String fieldExtra = fieldDTO.getFieldExtra();
        GeneralFormFieldType fieldType = GeneralFormFieldType.fromCode(fieldDTO.getFieldType());

        EditPickerInput editPickerInput = new EditPickerInput(activity, id, fieldModelToString, fieldKey, fieldName, fieldDescriptionHint, fieldDynamicContent, fieldRequired);
        editPickerInput.setOnEditViewRequest(onRequest);
        View view = editPickerInput.getView(inflater, container);

        TextView tvTitle = view.findViewById(R.id.tv_is_important);
        tvTitle.setText(fieldRequired ? StringFog.decrypt("") : " ");

        TextView textView = view.findViewById(R.id.tv_title);
        textView.setMaxEms(10);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        if (fieldVisibleType != GeneralFormDataVisibleType.HIDDEN) {
            container.addView(view);
        } else {
            editPickerInput.setRequire(false);
            editPickerInput.setVisibility(false);
        }
        try {
            GeneralFormDropBoxDTO generalFormDropBoxDTO = GsonHelper.fromJson(fieldExtra, GeneralFormDropBoxDTO.class);
            if (generalFormDropBoxDTO != null) {
                editPickerInput.setDataList(generalFormDropBoxDTO.getSelectValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView tvContent = editPickerInput.getContentView();
        tvContent.setEllipsize(TextUtils.TruncateAt.END);

        editPickerInput.setText(fieldValue);
        if (formValues != null) {
            String format;
            if(position>=0)
                format = formValues.get(fieldKey + StringFog.decrypt("") + position);
            else format = formValues.get(fieldKey);
            if (!TextUtils.isEmpty(format)) {
                editPickerInput.setText(format);
            }
        }
        return editPickerInput;
    }

    //是否显示
    public boolean isShow(List<EditView> editViews) {
        if(editViews == null || editViews.isEmpty()){
            return false;
        }
        boolean isVisibility = false;
        for (EditView view : editViews) {
            if(view instanceof EditPickerInput){
                EditPickerInput editPickerInput = (EditPickerInput) view;
                if(editPickerInput.isShow()){
                    editPickerInput.hide();
                    isVisibility = true;
                }
            }else if(view instanceof SubFormView){
                SubFormView subFormView = (SubFormView) view;
                if(isShow(subFormView.getEditViews())) {
                    isVisibility = true;
                }
            }
        }
        return isVisibility;
    }

    public List<EditPickerInput> getEditPickerInputs(List<EditView> editViews) {
        ArrayList<EditPickerInput> list = new ArrayList<>();
        for (EditView view : editViews) {
            if(view instanceof EditPickerInput){
                EditPickerInput editPickerInput = (EditPickerInput) view;
                list.add(editPickerInput);
            }
        }
        return list;
    }

    public List<SubFormView> getSubFormViews(List<EditView> editViews) {
        ArrayList<SubFormView> list = new ArrayList<>();
        for (EditView view : editViews) {
            if(view instanceof SubFormView){
                SubFormView editPickerInput = (SubFormView) view;
                list.add(editPickerInput);
            }
        }
        return list;
    }
}
