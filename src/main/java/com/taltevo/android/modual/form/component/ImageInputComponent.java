/*
 * createView parses the field's JSON value into the uploaded list and shows one thumbnail per url,
 * adding an add button in edit mode. A picked picture returns through onActivityResult, is copied
 * from its content uri into a cache file and queued in picked. The controller collects picked for
 * upload, then passes a map from local paths to uploaded uris. getInput joins the earlier uploads
 * with the mapped new ones into a fresh field value.
 */
package com.taltevo.android.modual.form.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.modual.form.FormLayoutController;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.volley.vendor.storage.UploadedUri;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.generalformv2.GeneralFormFieldDTO;
import com.taltevo.rest.generalformv2.PostGeneralFormImageValue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An image field: its title and its pictures. While the form is edited, "add" picks a picture, which is copied to
 * the app's cache and uploaded when the form is posted; the field's value is its uploaded pictures.
 */
public class ImageInputComponent extends BaseComponent {
    private TextView titleView;
    private LinearLayout imagesLayout;
    /**
     * Pictures already in the field's value; they go back into the value as they are and are never
     * uploaded again.
     */
    private final List<UploadedUri> uploaded = new ArrayList<>();
    /**
     * Local copies picked in this session, in pick order, waiting for upload.
     */
    private final List<Image> picked = new ArrayList<>();
    /**
     * Empty until the controller passes the upload result, so until then getInput leaves picked
     * pictures out.
     */
    private Map<String, UploadedUri> uploadedByPath = new HashMap<>();

    public ImageInputComponent(Context context, FormLayoutController controller, GeneralFormFieldDTO dto) {
        super(context, controller, dto);
    }

    /**
     * Derived from the field name, so the code stays the same between the pick and its result; the
     * mask keeps the low 16 bits, the range a fragment allows for request codes, so a hash of -1
     * gives 65535, and a null name hashes the text "null".
     */
    private int requestCode() {
        return String.valueOf(mFormFieldDTO.getFieldName()).hashCode() & 0xffff;
    }

    @Override
    public View createView() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(mContext);
        titleView.setText(mFormFieldDTO.getFieldName());
        root.addView(titleView);
        imagesLayout = new LinearLayout(mContext);
        root.addView(imagesLayout);
        // A value that fails to parse is logged, and the field starts with no uploaded pictures.
        try {
            PostGeneralFormImageValue value = GsonHelper.fromJson(mFormFieldDTO.getFieldValue(), PostGeneralFormImageValue.class);
            if (value != null && value.getImages() != null) {
                uploaded.addAll(value.getImages());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (UploadedUri image : uploaded) {
            addImageView(image.getUrl());
        }
        // Pictures can be added only in edit mode; otherwise the field shows thumbnails only.
        if (isEditMode) {
            TextView add = new TextView(mContext);
            add.setText(R.string.form_add_image);
            // Sent through the controller, so a fragment host receives the result and can pass it
            // back here.
            add.setOnClickListener(v -> controller.startActivityForResult(
                    new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode()));
            root.addView(add);
        }
        return root;
    }

    private void addImageView(String path) {
        ImageView imageView = new ImageView(mContext);
        int size = DensityUtils.dp2px(mContext, 64);
        imagesLayout.addView(imageView, new LinearLayout.LayoutParams(size, size));
        // A transparent placeholder leaves an empty square while the picture loads or when it
        // can't be loaded.
        RequestManager.applyPortrait(imageView, R.color.bg_transparent, path);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other codes are left for other components.
        if (requestCode != requestCode()) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // Copied into a cache file so the picture can later be uploaded from a plain file
            // path; the time in the name keeps successive picks apart.
            File file = new File(mContext.getCacheDir(), "form_image_" + System.currentTimeMillis());
            try (InputStream in = mContext.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until the stream ends.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                Image image = new Image(file.getPath());
                // Marked for compression before upload.
                image.needCompress = true;
                picked.add(image);
                addImageView(file.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns true even for a cancelled or failed pick, because the code belongs to this
        // field.
        return true;
    }

    @Override
    public boolean isEmpty() {
        // Counts both kept and newly picked pictures, so a required field passes the check before
        // any upload.
        return uploaded.isEmpty() && picked.isEmpty();
    }

    @Override
    public List<Image> getWaitingUploadImages() {
        // Returns the live list, not a copy.
        return picked;
    }

    @Override
    public void setAttachmentUriUrlMaps(Map<String, UploadedUri> maps) {
        // Replaces the map rather than merging into it; its keys are the cache file paths stored
        // as urlPath.
        uploadedByPath = maps;
    }

    @Override
    public GeneralFormFieldDTO getInput() {
        List<UploadedUri> images = new ArrayList<>(uploaded);
        for (Image image : picked) {
            // A picked picture missing from the map is left out: with 2 uploaded and 3 picked, of
            // which 2 are mapped, the value lists 4.
            if (uploadedByPath.get(image.urlPath) != null) {
                images.add(uploadedByPath.get(image.urlPath));
            }
        }
        // A new field with only name, type and value set.
        GeneralFormFieldDTO input = new GeneralFormFieldDTO();
        input.setFieldName(mFormFieldDTO.getFieldName());
        input.setFieldType(mFormFieldDTO.getFieldType());
        input.setFieldValue(GsonHelper.toJson(new PostGeneralFormImageValue(images)));
        return input;
    }
}
