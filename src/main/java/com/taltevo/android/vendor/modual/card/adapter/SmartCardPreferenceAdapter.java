/*
 * Adapts a list of CardModel entries into RecyclerView rows, with one optional header at position
 * 0 and one optional footer at the last position around the card rows. Whether a header or footer
 * exists depends only on whether headerView or footerView is non-null, and getItemCount,
 * getItemViewType, the position checks and onBindViewHolder all derive their offsets from that.
 * When the RecyclerView uses a GridLayoutManager, updateSpanSize installs a span lookup so that
 * the header and footer fill a whole row. It runs on attach and again whenever a header or footer
 * is added. Each card row shows a title and has a drag handle whose long press is passed to the
 * registered listener along with the row's holder.
 */
package com.taltevo.android.vendor.modual.card.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.card.CardModel;
import com.taltevo.android.vendor.modual.card.SmartCardUtils;

import java.util.List;

public class SmartCardPreferenceAdapter extends RecyclerView.Adapter<SimpleRcvViewHolder> {

    public View headerView;
    public View footerView;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; the three
     * values must stay distinct.
     */
    public int typeNormal = 1000;
    public int typeHeader = 1001;
    public int typeFooter = 1002;

    /**
     * Read once, when the adapter is constructed; rows without a standalone handler show this
     * name, or a default string when Utils.isNullString reports it empty.
     */
    public String smartCardName = SmartCardUtils.getSmartCardName();

    public List<CardModel> cardList;
    /**
     * The RecyclerView given to the constructor, which updateSpanSize uses to reach the layout
     * manager; it is not the one passed to onAttachedToRecyclerView.
     */
    public RecyclerView recyclerView;
    public OnLongClickListener longClickListener;

    public SmartCardPreferenceAdapter(RecyclerView recyclerView, List<CardModel> cardList) {
        this.cardList = cardList;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Any exception from updating the span lookup is printed and swallowed, so attaching still
        // completes.
        try {
            // 关联到RecyclerView时，修改LayoutManager的SpanSize，实现header和footer占满一行
            updateSpanSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置修改LayoutManager的SpanSize，实现header和footer的竖向占满一行
     */
    public final void updateSpanSize() {
        // Without a RecyclerView there is no layout manager to adjust; layout managers other than
        // GridLayoutManager are left untouched.
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.getSpanSizeLookup();
            // Replaces any lookup already set. Example: with span count 3, a header and two cards,
            // position 0 spans 3 columns and positions 1 and 2 span 1 each.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    //设置header和footer占满
                    if (isHeaderPosition(position) || isFooterPosition(position)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }

    public void addFooterView(View view) {
        // Only one footer is supported; a second call throws instead of replacing the first.
        if (haveFooterView()) {
            throw new IllegalStateException(StringFog.decrypt("PBoAOAwcDBwKO0kGOwZPLQUcPxQLNUkLIhwcOBpP"));
        } else {
            footerView = view;
            updateSpanSize();
            // getItemCount already counts the new footer, so its index is count - 1; for example,
            // 4 cards plus a header give a count of 6 and an insertion at 5.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void addHeaderView(View view) {
        if (haveHeaderView()) {
            throw new IllegalStateException(StringFog.decrypt("MhAOPh8HPwJPJAgdehQDPgwPPgxPKREHKQEcbQ=="));
        } else {
            headerView = view;
            updateSpanSize();
            notifyItemInserted(0);
        }
    }

    //判断是否为header的位置
    public final boolean isHeaderPosition(int position) {
        return haveHeaderView() && position == 0;
    }

    //判断是否为footer的位置
    public final boolean isFooterPosition(int position) {
        // Depends on getItemCount, so with 3 cards and both a header and a footer, only position 4
        // is the footer.
        return haveFooterView() && position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        // A null card list counts as zero cards; the header and footer still add one each.
        int itemCount = cardList == null ? 0 : cardList.size();
        if (haveHeaderView()) {
            itemCount++;
        }
        if (haveFooterView()) {
            itemCount++;
        }
        return itemCount;
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position itself, so a row's id changes whenever rows are inserted
        // or removed before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is tested first; with both extras and no cards, position 0 is the header and
        // position 1 is the footer.
        if (isHeaderPosition(position)) {
            return typeHeader;
        } else if (isFooterPosition(position)) {
            return typeFooter;
        }
        return typeNormal;
    }


    //判断是否有底部View
    public boolean haveFooterView() {
        return footerView != null;
    }

    //判断是否有顶部View
    public boolean haveHeaderView() {
        return headerView != null;
    }

    /**
     * 获取列表项实际的开始位置（不包括header）
     */
    public int getRealStartPosition() {
        return haveHeaderView() ? 1 : 0;
    }

    /**
     * 获取列表项实际的结束位置（不包括footer）
     */
    public int getRealEndIPosition() {
        // Returns the adapter index of the last card without subtracting the header. With a
        // header, a footer and 3 cards the count is 5 and the result is 3; with no cards and no
        // footer the result is -1.
        return haveFooterView() ? getItemCount() - 2 : getItemCount() - 1;
    }

    @Override
    public SimpleRcvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (viewType == typeHeader) {
            // The header and footer holders wrap the single stored view instance rather than
            // inflating a new one.
            return new SimpleRcvViewHolder(headerView);
        } else if (viewType == typeFooter) {

            return new SimpleRcvViewHolder(footerView);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_settings_smart_card, parent, false);

        return new SimpleRcvViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final SimpleRcvViewHolder holder, int position) {

        if (isHeaderPosition(position) || isFooterPosition(position)) {
            return;
        }
        // Converts the adapter position to a card index by skipping the header; footer positions
        // have already been excluded above.
        final int pos = haveHeaderView() ? position - 1 : position;

        TextView tvName = (TextView) holder.getView(R.id.tv_card_name);
        View dragView = holder.getView(R.id.ic_drag);

        final CardModel cardModel = cardList.get(pos);

        // A card with a standalone handler uses that handler's title; every other card shows the
        // smart card name.
        if (cardModel.getStandaloneHandler() != null) {
            tvName.setText(cardModel.getStandaloneHandler().getTitle());
        } else {
            if (Utils.isNullString(smartCardName)) {
                tvName.setText(ModuleApplication.getContext().getString(R.string.smart_card_mine));
            } else {
                tvName.setText(smartCardName);
            }
        }

        // A new listener is set on every bind so the callback gets this holder. It returns false,
        // leaving the press unconsumed, when no listener is registered.
        dragView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null)
                    return longClickListener.onLongClick(holder);
                return false;
            }
        });

    }

    public void setOnLongClickListener(OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * Receives the long-pressed row's holder; the value it returns becomes the drag view's
     * long-click result.
     */
    public interface OnLongClickListener {
        boolean onLongClick(RecyclerView.ViewHolder viewHolder);
    }

}
