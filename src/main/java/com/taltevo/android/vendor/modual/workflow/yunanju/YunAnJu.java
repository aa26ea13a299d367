package com.taltevo.android.vendor.modual.workflow.yunanju;

/**
 * The vendor's own entry of a workflow case (JSON in the case's entities), which the blacklist and whitelist flows
 * carry.
 */
public class YunAnJu {
}
