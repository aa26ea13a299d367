/*
 * A RecyclerView holder for one colleague-circle post. bindData fills the name and text, loads the
 * avatar, and rebuilds the picture grid from the post's image URLs. Each picture's Glide cache key
 * comes from the MomentDisposeDTO key list at the same index. The click listener reports whichever
 * post was bound last.
 */
package com.taltevo.android.oa.associates.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.oa.associates.bean.MomentDisposeDTO;
import com.taltevo.android.oa.associates.utils.OAAssociateUtils;
import com.taltevo.rest.enterprisemoment.MomentDTO;

import java.util.List;

/**
 * A post of the colleague circle: the writer's avatar and name, the text, and the pictures three to a row.
 */
public class OAAssociatesMainHolder extends RecyclerView.ViewHolder {
    public static final int IMAGE_COLUMNS = 3;

    public interface OnItemClickListener {
        void onItemClick(MomentDTO moment);
    }

    private final BaseFragmentActivity activity;
    private final RequestOptions imageOptions;
    private final RequestOptions circleOptions;
    private final DrawableTransitionOptions transitionOptions;
    private final int avatarSize;
    private final ImageView ivAvatar;
    private final TextView tvName;
    private final TextView tvContent;
    private final GridLayout glImages;
    private MomentDTO moment;
    private OnItemClickListener listener;

    public OAAssociatesMainHolder(View itemView, BaseFragmentActivity activity, RequestOptions imageOptions,
                                  RequestOptions circleOptions, DrawableTransitionOptions transitionOptions, int avatarSize) {
        super(itemView);
        this.activity = activity;
        this.imageOptions = imageOptions;
        this.circleOptions = circleOptions;
        this.transitionOptions = transitionOptions;
        this.avatarSize = avatarSize;
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvName = itemView.findViewById(R.id.tv_name);
        tvContent = itemView.findViewById(R.id.tv_content);
        glImages = itemView.findViewById(R.id.gl_images);
        // The listener reads the moment field at click time, so it gets the current post after
        // recycling; before the first bind it passes null.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(moment);
            }
        });
    }

    public void bindData(MomentDisposeDTO dto, String apiKey, boolean isAdmin, long appId) {
        moment = dto.getMomentDTO();
        tvName.setText(moment.getCreatorName());
        tvContent.setText(moment.getContent());
        // The avatar is loaded at avatarSize with the shared circle options and transition.
        Glide.with(activity).load(moment.getCreatorAvatarUrl()).apply(circleOptions.override(avatarSize))
                .transition(transitionOptions).into(ivAvatar);

        // Holders are reused, so the previous post's pictures must be removed before new ones are
        // added.
        glImages.removeAllViews();
        List<String> urls = moment.getImageUrls();
        // Every cell is a square of one column's width for three columns, as OAAssociateUtils
        // computes it.
        int width = OAAssociateUtils.getImageViewWidth(activity, IMAGE_COLUMNS);
        for (int i = 0; urls != null && i < urls.size(); i++) {
            // The cache keys are taken by the same index as the URLs. This relies on one key per
            // URL in the same order, as OADisposeUtils builds them.
            final String cacheKey = OAAssociateUtils.getLoadUrl(dto.getImageCacheKeys().get(i), width, width);
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            glImages.addView(imageView, new ViewGroup.LayoutParams(width, width));
            // Only getCacheKey is overridden: the picture downloads from the full URL but is
            // cached under the key, so URLs that differ only in ignored parameters share one cache
            // entry.
            Glide.with(activity).load(new GlideUrl(OAAssociateUtils.getLoadUrl(urls.get(i), width, width)) {
                @Override
                public String getCacheKey() {
                    return cacheKey;
                }
            }).apply(imageOptions).transition(transitionOptions).into(imageView);
        }
        // The grid is hidden when there are no pictures, so an empty grid takes no space.
        glImages.setVisibility(glImages.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
