/*
 * Supplies image views and URLs to a NineGridView for one forum post. Every cell is sized from the
 * screen width, or given a larger fixed size when the post has exactly one image. The constructor
 * fixes that size, builds shared Glide options with rounded corners, a placeholder and a size
 * override, and reads the URL parameters to ignore. getView creates or reuses a
 * ShapeableImageView, sets its layout size to the cell size, and loads the image through Glide.
 * The request's signature is built from the URL and the size, so the same URL shown at different
 * sizes is cached separately.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.sdk.glide.GlideApp;
import com.taltevo.android.sdk.widget.ninegridview.NineGridView;
import com.taltevo.android.sdk.widget.zlimageview.GlideIgnoreParametersUrl;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.customsp.rest.operational.OperationalForumDTO;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;

import java.util.List;

public class NineImageAdapter implements NineGridView.NineGridAdapter<String> {

    public Context context;
    public List<String> imageUrls;
    public ShapeableImageView imageView;
    /**
     * The cell size in pixels, shared by all positions because it depends only on whether the list
     * holds exactly one image.
     */
    public final int imageWidth;
    public final int imageHeight;
    public RequestOptions requestBuilder;
    public String cacheKey;
    /**
     * currentUrl, cacheKey and imageView hold values from the most recent getView call only.
     */
    public String currentUrl;
    public List<String> ignoreParams;
    public boolean singleImage = false;

    public NineImageAdapter(Context context, OperationalForumDTO item) {
        this.context = context;
        imageUrls = item.getImageUrls();

        int width = DensityUtils.displayWidth(context);
        // Three cells per row: the screen width minus two 4dp gaps and 32dp of outer space,
        // divided by three. Example: a 1080px screen at density 3 gives (1080 - 24 - 96) / 3 =
        // 320px.
        int w = (width - DensityUtils.dp2px(context, 4) * 2 - DensityUtils.dp2px(context, 32)) / 3;
        boolean singleImage = false;
        // A null or multi-image list uses the grid size. getCount treats a null list as empty.
        if (imageUrls != null && imageUrls.size() == 1) {
            singleImage = true;
        }
        this.singleImage = singleImage;
        imageWidth = singleImage ? DensityUtils.dp2px(context, 170) : w;
        imageHeight = this.singleImage ? DensityUtils.dp2px(context, 168) : w;

        // The override matches the cell size, so Glide decodes at display size; the same options
        // object is reused for every cell.
        requestBuilder = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(context, 4)))
                .placeholder(R.drawable.shape_oa_associates_pic_bg)
                .override(imageWidth, imageHeight);
        ignoreParams = UserSystemInfoMMKV.getIgnoreParameters();
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public String getItem(int index) {
        // Unlike getCount, this does not check for a null list.
        return imageUrls.get(index);
    }

    @Override
    public View getView(int position, View convertView) {
        // A new view gets 4dp rounded corners and the cell size. A recycled view only has its
        // layout params rewritten when its size differs.
        if (convertView == null) {
            imageView = new ShapeableImageView(context);
            imageView.setShapeAppearanceModel(
                    imageView.getShapeAppearanceModel()
                            .toBuilder()
                            .setAllCorners(CornerFamily.ROUNDED,DensityUtils.dp2px(context, 4))
                            .build());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(imageWidth, imageHeight);
            imageView.setLayoutParams(params);
        } else {
            // Assumes the recycled view is a ShapeableImageView that this adapter created.
            imageView = (ShapeableImageView) convertView;
            ViewGroup.LayoutParams params = convertView.getLayoutParams();
            boolean sizeSame = params.width == imageWidth && params.height == imageHeight;
            if (!sizeSame) {
                params.width = imageWidth;
                params.height = imageHeight;
                imageView.setLayoutParams(params);
            }
        }

        currentUrl = imageUrls.get(position);
        StringBuilder builder = new StringBuilder();
        builder.append(currentUrl);
        builder.append("fAJS");
        builder.append(imageWidth);
        builder.append("fB1S");
        builder.append(imageHeight);
        // The key joins the URL with the width and height, so one URL shown as a single image and
        // inside a grid gets separate cache entries.
        cacheKey = builder.toString();

        // Wraps the URL together with the ignored parameter names read in the constructor.
        GlideIgnoreParametersUrl url = new GlideIgnoreParametersUrl(ignoreParams, currentUrl);

        // Clearing first cancels any load still pending for a reused view, so an earlier request
        // cannot overwrite this image.
        GlideApp.with(context).clear(imageView);
        GlideApp.with(context)
                .load(url)
                .apply(requestBuilder)
                .signature(new ObjectKey(cacheKey))
                .into(imageView);


        return imageView;
    }

}
