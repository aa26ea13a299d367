/*
 * Builds a WeChat launch request for a mini program and sends it through the shared API instance.
 */
package com.taltevo.android.support.wechat;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.sdk.share.tencent.wxapi.WXApi;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Opens WeChat's pages for the app.
 */
public final class WeChatHelper {

    private WeChatHelper() {
    }

    /** Opens the mini program (its id) at the path; the type is WeChat's (0 the released program). */
    public static void launchMiniProgram(String miniProgramId, String path, int type) {
        IWXAPI api = WXApi.getInstanceAutoPrompt(ModuleApplication.getContext());
        // With no API instance the call does nothing and reports nothing back.
        if (api == null) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The mini program's id goes into the request's userName field.
        req.userName = miniProgramId;
        req.path = path;
        req.miniprogramType = type;
        api.sendReq(req);
    }
}
