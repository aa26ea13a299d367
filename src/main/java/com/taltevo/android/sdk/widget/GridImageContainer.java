/*
 * Lays out a caller's attachments as square cells in a four-column grid and rebuilds every cell
 * from the map on each change. The map passed to setImageMap is kept by reference. A delete
 * removes the entry from the caller's own map, redraws the grid, then calls the listener. The
 * trailing add cell only reports clicks. showImage chooses the network URL or the local file for
 * any image view.
 */
package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taltevo.android.R;
import com.taltevo.android.databinding.GridImageKeeperItemBinding;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.customsp.rest.forum.AttachmentDTO;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Pictures four to a row, each with a delete button, then a cell that adds more. It shows the map it is given and
 * deletes from it.
 */
public class GridImageContainer extends GridLayout {
    public static final int COLUMNS = 4;

    public interface OnImageKeeperChanged {
        void onImageKeeperChanged();

        void onImageKeeperAddClicked();
    }

    /**
     * Empty until setImageMap replaces it; the listener stays null until then too.
     */
    private Map<Integer, AttachmentDTO> imageMap = new LinkedHashMap<>();
    private OnImageKeeperChanged listener;

    public GridImageContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMNS);
    }

    public void setImageMap(LinkedHashMap<Integer, AttachmentDTO> imageMap, OnImageKeeperChanged listener) {
        this.imageMap = imageMap;
        this.listener = listener;
        notifyImageChanged();
    }

    public Map<Integer, AttachmentDTO> getRealImageMap() {
        return imageMap;
    }

    public int getRealMapSize() {
        return imageMap.size();
    }

    /** Shows the map's pictures again. */
    public void notifyImageChanged() {
        removeAllViews();
        // Cell side is the screen width less 32 dp, split four ways: 1080 px at density 3 gives
        // (1080 - 96) / 4 = 246 px, and integer division drops any remainder.
        int size = (DensityUtils.displayWidth(getContext()) - DensityUtils.dp2px(getContext(), 32)) / COLUMNS;
        for (Map.Entry<Integer, AttachmentDTO> entry : imageMap.entrySet()) {
            GridImageKeeperItemBinding cell = GridImageKeeperItemBinding.inflate(LayoutInflater.from(getContext()), this, false);
            // An attachment with a content URL goes in preview2 and one without goes in preview1;
            // the other preview is hidden.
            boolean network = entry.getValue().getContentUrl() != null;
            cell.preview1.setVisibility(network ? View.GONE : View.VISIBLE);
            cell.preview2.setVisibility(network ? View.VISIBLE : View.GONE);
            showImage(network ? cell.preview2 : cell.preview1, entry.getValue());
            cell.del.setOnClickListener(v -> {
                imageMap.remove(entry.getKey());
                notifyImageChanged();
                // The listener is told after the redraw, so by then both the map and the grid lack
                // the entry.
                listener.onImageKeeperChanged();
            });
            addView(cell.getRoot(), new LayoutParams(new ViewGroup.LayoutParams(size, size)));
        }
        // The add cell is always last and is shown even when the map is empty; this class puts no
        // limit on the number of pictures.
        TextView add = new TextView(getContext());
        add.setText(R.string.image_upload_add);
        add.setGravity(Gravity.CENTER);
        add.setBackgroundResource(R.color.upload_cell_bg);
        add.setOnClickListener(v -> listener.onImageKeeperAddClicked());
        addView(add, new LayoutParams(new ViewGroup.LayoutParams(size, size)));
    }

    /** The attachment's picture: from the server where it has a URL, else its local file. */
    public static void showImage(ImageView view, AttachmentDTO attachment) {
        if (attachment.getContentUrl() != null) {
            Glide.with(view.getContext()).load(attachment.getContentUrl()).into(view);
        } else {
            // contentUri is used as a file path, not parsed as a URI.
            Glide.with(view.getContext()).load(new File(attachment.getContentUri())).into(view);
        }
    }
}
