/*
 * Base for the case-info cards. The constructor fixes the context and arguments. Subclasses build
 * their view, fill it in bindData and set the status and title that the base keeps.
 */
package com.taltevo.android.vendor.modual.workflow.independent.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.taltevo.rest.generalformv2.GeneralFormValueDTO;

/**
 * The card at the top of a workflow case's page, with the case's basic information; each kind of case has its
 * own. It keeps its view, the case's status and its title.
 */
public abstract class BaseCaseInfoView {
    protected final Context mContext;
    protected final Bundle mBundle;
    protected View mContainer;
    protected Byte mStatus;
    protected String mTitle;

    public BaseCaseInfoView(Context context, Bundle bundle) {
        mContext = context;
        mBundle = bundle;
    }

    public abstract View getView();

    /** Shows the case (its brief or its detail) and, when it has one, its custom form. */
    public abstract void bindData(Object obj, GeneralFormValueDTO generalFormValueDTO);

    /**
     * Empty by default, so subclasses override it only when they need teardown.
     */
    public void onDestroy() {
    }

    /**
     * Returns null until a subclass sets mTitle.
     */
    public String getTitle() {
        return mTitle;
    }
}
