/*
 * inflateLayout builds one component per field and keeps those that produce a view, stacking each
 * view with its divider. That kept list is the state every later call walks, in field order. The
 * usual order is inflateLayout, checkInput and getWaitingUploadImages, then, after uploading,
 * setAttachmentUriUrlMaps and getInputs, because image fields report new pictures only once the
 * map is set. Permission and activity requests go through the fragment when there is one, and the
 * first component that claims a result ends the search.
 */
package com.taltevo.android.modual.form;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.taltevo.android.R;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.form.component.BaseComponent;
import com.taltevo.android.modual.form.component.ImageInputComponent;
import com.taltevo.android.modual.form.component.TextInputComponent;
import com.taltevo.android.modual.form.component.viewer.LocationViewerComponent;
import com.taltevo.android.modual.form.component.viewer.SignatureViewerComponent;
import com.taltevo.android.modual.form.model.CheckResult;
import com.taltevo.android.sdk.widget.TopTip;
import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.GeneralFormFieldType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Lays out a general form's fields, one component each by the field's type, to edit them (isEditMode) or to show
 * them, with titles beside the values or above them (isVerticalViewer). It checks the input, gives the fields to
 * post and the pictures to upload first, and hands permission and activity results to the components. The
 * business data of the form's module is the server's to fill in.
 */
public class FormLayoutController {
    private final Activity activity;
    /**
     * Null when the controller is built from an activity; it decides where requests are made and
     * where their results arrive.
     */
    private final Fragment fragment;
    private final List<BaseComponent> components = new ArrayList<>();
    /**
     * Holds the defaults until inflateLayout replaces it.
     */
    private Config config = new Config();

    public static class Config {
        public boolean isEditMode;
        public Long orgId;
        public boolean isVerticalViewer;
    }

    public FormLayoutController(Fragment fragment, String businessData) {
        // requireActivity throws if the fragment is not attached, so this constructor is only
        // usable once it is.
        this(fragment.requireActivity(), fragment);
    }

    public FormLayoutController(Activity activity, String businessData) {
        this(activity, (Fragment) null);
    }

    private FormLayoutController(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public Config getConfig() {
        return config;
    }

    public View inflateLayout(List<GeneralFormFieldDTO> fields, Config config) {
        // Set before any component is made, because each component copies isEditMode and
        // isVerticalViewer from getConfig in its constructor.
        this.config = config;
        // A second call discards the old components, so only the latest layout's fields are
        // checked and posted.
        components.clear();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        int titleWidth = 0;
        for (GeneralFormFieldDTO field : fields) {
            BaseComponent component = createComponent(field);
            View view = component.createView();
            // A field whose component returns a null view is dropped entirely: it is never
            // checked, posted or asked about results.
            if (view != null) {
                component.view = view;
                components.add(component);
                layout.addView(view);
                // Each kept view is followed by its divider, so the layout holds two children per
                // field.
                layout.addView(component.divider);
                // The widest title across all fields: titles of 120 and 180 pixels give 180.
                titleWidth = Math.max(titleWidth, component.getTitleViewWidth());
            }
        }
        // With titles beside the values, every title gets the same width so the values start in
        // one column; stacked titles keep their own widths.
        if (!config.isVerticalViewer) {
            for (BaseComponent component : components) {
                component.updateTitleViewWidth(titleWidth);
            }
        }
        return layout;
    }

    private BaseComponent createComponent(GeneralFormFieldDTO field) {
        // Any type other than location, signature or image becomes a text field.
        GeneralFormFieldType type = GeneralFormFieldType.fromCode(field.getFieldType());
        if (type == GeneralFormFieldType.LOCATION) {
            return new LocationViewerComponent(activity, this, field);
        } else if (type == GeneralFormFieldType.SIGNATURE) {
            return new SignatureViewerComponent(activity, this, field);
        } else if (type == GeneralFormFieldType.IMAGE) {
            return new ImageInputComponent(activity, this, field);
        }
        return new TextInputComponent(activity, this, field);
    }

    /** The first required field left empty makes the input wrong; showTip tells the user which. */
    public CheckResult checkInput(boolean showTip) {
        CheckResult result = new CheckResult();
        for (BaseComponent component : components) {
            // Checks in layout order and stops at the first failure, so at most one tip shows and
            // inputInvalidView is the topmost empty required field.
            if (TrueOrFalseFlag.fromCode(component.mFormFieldDTO.getRequiredFlag()) == TrueOrFalseFlag.TRUE
                    && component.isEmpty()) {
                result.isValid = false;
                result.inputInvalidView = component.view;
                if (showTip) {
                    TopTip.Param param = new TopTip.Param();
                    param.message = activity.getString(R.string.form_required_tip, component.mFormFieldDTO.getFieldName());
                    param.style = TopTip.STYLE_WARNING;
                    TopTip.show(activity, param);
                }
                break;
            }
        }
        return result;
    }

    public List<GeneralFormFieldDTO> getInputs() {
        List<GeneralFormFieldDTO> inputs = new ArrayList<>();
        for (BaseComponent component : components) {
            // One entry per kept component, in layout order; the base component returns its own
            // field object, while an image component builds a fresh one.
            inputs.add(component.getInput());
        }
        return inputs;
    }

    /** A draft keeps the same fields as a submitted form. */
    public List<GeneralFormFieldDTO> getDraftDataInputs() {
        return getInputs();
    }

    /**
     * Also true when no component was kept.
     */
    public boolean isEmptyAllInput() {
        for (BaseComponent component : components) {
            if (!component.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public List<Image> getWaitingUploadImages() {
        List<Image> images = new ArrayList<>();
        for (BaseComponent component : components) {
            // The lists are joined in layout order; the base component adds none.
            images.addAll(component.getWaitingUploadImages());
        }
        return images;
    }

    /** The uploaded pictures, by their local paths. */
    public void setAttachmentUriUrlMaps(Map<String, UploadedUri> maps) {
        for (BaseComponent component : components) {
            // Every component gets the same map; image components look up only their own picked
            // paths in it.
            component.setAttachmentUriUrlMaps(maps);
        }
    }

    public void requestPermissions(int requestCode, String[] permissions) {
        // Through the fragment, the result reaches the fragment's onRequestPermissionsResult,
        // otherwise the activity's; the host must pass it on to onRequestPermissionsResult here.
        if (fragment != null) {
            fragment.requestPermissions(permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        // Same routing as permissions: a request made through the fragment delivers its result to
        // the fragment.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (BaseComponent component : components) {
            // The first component that claims the request code consumes the result; later ones are
            // not asked.
            if (component.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                return true;
            }
        }
        return false;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseComponent component : components) {
            if (component.onActivityResult(requestCode, resultCode, data)) {
                return true;
            }
        }
        return false;
    }

    /** No field keeps the back key. */
    public boolean onBackPressed() {
        return false;
    }

    public void onDestroy() {
        // Afterwards there are no components, so inputs and pictures are empty, isEmptyAllInput is
        // true and no result is claimed.
        components.clear();
    }
}
