/*
 * Builds a horizontal row of square thumbnails, one per key-value, each loaded from its value with
 * Glide.
 */
package com.taltevo.android.vendor.modual.workflow.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.taltevo.android.tools.StaticUtils;

import java.util.ArrayList;

/**
 * Shows the images of a list of image key-values (their values are the images' addresses) in a row.
 */
public class PictureView {
    private final Activity activity;
    private final ArrayList<BaseItemView.KeyValue> keyValues;
    private final LinearLayout view;

    public PictureView(Activity activity, ArrayList<BaseItemView.KeyValue> keyValues, int position) {
        this.activity = activity;
        this.keyValues = keyValues;
        // A new LinearLayout is horizontal by default, which gives the row.
        view = new LinearLayout(activity);
    }

    public View getView() {
        return view;
    }

    /** Shows the images alone, without the item's title. */
    public void bindNoTitleData() {
        // Clearing first makes rebinding replace the thumbnails instead of adding a second set; an
        // empty list leaves the row empty.
        view.removeAllViews();
        // 64 dp converted to pixels, used as both the width and the height of each thumbnail.
        int size = StaticUtils.dpToPixel(64);
        for (BaseItemView.KeyValue keyValue : keyValues) {
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide.with(activity) ties the load to the activity's lifecycle.
            Glide.with(activity).load(keyValue.getValue()).into(image);
            view.addView(image, new LinearLayout.LayoutParams(size, size));
        }
    }
}
