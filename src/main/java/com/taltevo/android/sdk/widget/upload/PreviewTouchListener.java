/*
 * Opens a full-screen dialog that shows one picture of a GridImageContainer, chosen by its index,
 * with a delete button under it. Deleting rebuilds the remaining attachments as Image objects and
 * posts them on the default EventBus, tagged with the upload view's hash code. The container
 * itself is not changed here.
 */
package com.taltevo.android.sdk.widget.upload;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taltevo.android.R;
import com.taltevo.android.gallery.event.DeleteImageEvent;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.widget.GridImageContainer;
import com.taltevo.android.tools.AttachmentUtils;
import com.taltevo.customsp.rest.forum.AttachmentDTO;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A tap on a picture of the upload block previews it, with a button that deletes it: the pictures left go back to
 * the block as a DeleteImageEvent under the block's delete flag (its hash code).
 */
public class PreviewTouchListener implements View.OnTouchListener {
    private final ImageUploadView view;
    private final View child;
    /**
     * Position of the picture in the order of the container's map values, fixed when the listener
     * is attached.
     */
    private final int index;

    public PreviewTouchListener(ImageUploadView view, View child, int index) {
        this.view = view;
        this.child = child;
        this.index = index;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showPreview(v);
        }
        // Every touch is consumed, so the child's own click handling never runs. A finger lifted
        // after a drag also opens the preview.
        return true;
    }

    private void showPreview(View v) {
        // The values are copied at tap time, so later changes to the container do not shift this
        // list while the dialog is open.
        List<AttachmentDTO> attachments = new ArrayList<>(((GridImageContainer) child.getParent()).getRealImageMap().values());
        Dialog dialog = new Dialog(v.getContext());
        LinearLayout layout = new LinearLayout(v.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView imageView = new ImageView(v.getContext());
        GridImageContainer.showImage(imageView, attachments.get(index));
        // Zero height with weight 1 lets the picture fill the space the button leaves.
        layout.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button delete = new Button(v.getContext());
        delete.setText(R.string.image_preview_delete);
        delete.setOnClickListener(button -> {
            // Removal is by index: with three pictures and index 1, the first and third remain, in
            // their order.
            attachments.remove(index);
            ArrayList<Image> images = new ArrayList<>();
            for (AttachmentDTO attachment : attachments) {
                // An attachment's remote URL is preferred as the image path; its local URI is used
                // when it has no URL.
                Image image = new Image(attachment.getContentUrl() != null ? attachment.getContentUrl() : attachment.getContentUri());
                image.uri = attachment.getContentUri();
                image.fileName = attachment.getFileName();
                // The compress flag comes from AttachmentUtils' side table, and reads false when
                // nothing was stored.
                image.needCompress = AttachmentUtils.isNeedCompress(attachment);
                images.add(image);
            }
            dialog.dismiss();
            EventBus.getDefault().post(new DeleteImageEvent(view.hashCode(), images));
        });
        layout.addView(delete);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }
}
