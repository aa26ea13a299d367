/*
 * Receives the confirm item when the user taps it in an ActionPanelDialog.
 */
package com.taltevo.android.sdk.widget.panel.dialog;

/**
 * Hears the item chosen in an {@link ActionPanelDialog}.
 */
public interface OnActionPanelItemClickListener {
    void onItemClick(ActionPanelDialog.Item item);
}
