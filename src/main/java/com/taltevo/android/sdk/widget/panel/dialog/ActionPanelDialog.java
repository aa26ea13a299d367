/*
 * Shows a plain Dialog with three stacked rows: the title, the confirming item and a cancel row.
 * Only the confirming row reports to the listener, and cancel only dismisses the dialog. The
 * caller builds the confirming item with createConfirmTypeItem, and show reads that item, so it
 * has to be set before show is called.
 */
package com.taltevo.android.sdk.widget.panel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/**
 * A dialog that asks the user to confirm an action: its title, the confirming item (red when it warns) and cancel.
 */
public class ActionPanelDialog {

    public static class Item {
        public String title;
        /**
         * WARN turns the confirm text red; null keeps the default colour.
         */
        public OperationStyle style;

        public enum OperationStyle {
            WARN
        }
    }

    public static Item createConfirmTypeItem(String title, Item.OperationStyle style) {
        Item item = new Item();
        item.title = title;
        item.style = style;
        return item;
    }

    public static class Builder {
        private final Activity activity;
        private Item confirmItem;
        private String title;
        /**
         * Defaults to false, so the dialog stays open after the confirm click unless the caller
         * asks for it to close.
         */
        private boolean dismissAfterClick;
        private OnActionPanelItemClickListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setConfirmTypeItem(Item item) {
            confirmItem = item;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDismissAfterClick(boolean dismissAfterClick) {
            this.dismissAfterClick = dismissAfterClick;
            return this;
        }

        public Builder setItemClickListener(OnActionPanelItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Dialog show() {
            Dialog dialog = new Dialog(activity);
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            // The title row has no click listener.
            layout.addView(row(title));
            TextView confirm = row(confirmItem.title);
            if (confirmItem.style == Item.OperationStyle.WARN) {
                confirm.setTextColor(ContextCompat.getColor(activity, R.color.action_panel_warn));
            }
            confirm.setOnClickListener(v -> {
                if (dismissAfterClick) {
                    // The dismiss happens before the listener runs, so the listener is called with
                    // the dialog already closing.
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onItemClick(confirmItem);
                }
            });
            layout.addView(confirm);
            TextView cancel = row(activity.getString(R.string.action_panel_cancel));
            // Cancel never reaches the listener.
            cancel.setOnClickListener(v -> dialog.dismiss());
            layout.addView(cancel);
            dialog.setContentView(layout);
            dialog.show();
            // Returned so the caller can dismiss the dialog itself, for example when
            // dismissAfterClick is false.
            return dialog;
        }

        private TextView row(String text) {
            TextView view = new TextView(activity);
            view.setText(text);
            view.setGravity(Gravity.CENTER);
            int padding = activity.getResources().getDimensionPixelSize(R.dimen.navigation_bar_menu_padding);
            view.setPadding(padding, padding, padding, padding);
            return view;
        }
    }
}
