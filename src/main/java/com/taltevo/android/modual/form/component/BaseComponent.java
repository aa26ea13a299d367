/*
 * Subclasses implement createView and override only the hooks they need. The defaults describe a
 * field that keeps its value in the field object, has no pictures or title width, and claims no
 * results. The constructor reads the controller's config once, so a component keeps the mode it
 * was made in even after the config is replaced. The controller sets view and adds the divider
 * after createView returns.
 */
package com.taltevo.android.modual.form.component;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One field of a form: makes its view (below which the form puts the divider), says whether it is empty, and gives
 * the field with its value to post. A read-only field posts the value it was given.
 */
public abstract class BaseComponent {
    public Context mContext;
    public FormLayoutController controller;
    public GeneralFormFieldDTO mFormFieldDTO;
    public LayoutInflater layoutInflater;
    public boolean isVertical;
    public boolean isEditMode;
    public View divider;
    public View view;

    public BaseComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO dto) {
        mContext = context;
        this.controller = controller;
        mFormFieldDTO = dto;
        layoutInflater = LayoutInflater.from(context);
        isVertical = controller.getConfig().isVerticalViewer;
        isEditMode = controller.getConfig().isEditMode;
        // A full-width line one pixel high, made here so the controller can add it right after the
        // view.
        divider = new View(context);
        divider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.navigation_bar_divider));
    }

    public abstract View createView();

    /**
     * Empty when the field's value is null or empty as Utils.isNullString judges; subclasses that
     * keep their values elsewhere override this.
     */
    public boolean isEmpty() {
        return Utils.isNullString(mFormFieldDTO.getFieldValue());
    }

    public GeneralFormFieldDTO getInput() {
        return mFormFieldDTO;
    }

    /**
     * A new empty list on each call.
     */
    public List<Image> getWaitingUploadImages() {
        return new ArrayList<>();
    }

    public void setAttachmentUriUrlMaps(Map<String, UploadedUri> maps) {
    }

    public int getTitleViewWidth() {
        return 0;
    }

    public void updateTitleViewWidth(int width) {
    }

    /**
     * Routes through the controller, which asks through the fragment when there is one.
     */
    public void requestPermissions(int requestCode, String[] permissions) {
        controller.requestPermissions(requestCode, permissions);
    }

    /**
     * Returns true only when the component consumed the result; false lets the controller try the
     * next component.
     */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
