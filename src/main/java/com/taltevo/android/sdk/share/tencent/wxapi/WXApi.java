/*
 * Creates the WeChat API object lazily, once per process, from the application context and the
 * WeChat app id, and registers the app with WeChat at the same time. That same first call also
 * registers a local receiver. The receiver turns WeChat's authorisation answers into the log-on
 * screen's result broadcast, carrying a success or failure flag and the code. The other helpers
 * build on getInstance.
 */
package com.taltevo.android.sdk.share.tencent.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.app.actions.EHAction;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.user.account.Constats;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's one handle to WeChat, registered with the app's WeChat id. It also hands WeChat's answer to an
 * authorisation, which the entry activities broadcast as it came, on to the log-on screen as
 * {@link EHAction#EH_LOCAL_ACTION_WX_CALLBACK}.
 */
public final class WXApi {
    /**
     * Shared by every caller; it stays null until the first getInstance call that passes a
     * context.
     */
    private static IWXAPI api;

    private WXApi() {
    }

    public static IWXAPI getInstance(Context context) {
        // With a null context the existing handle, or null, is returned and nothing is registered.
        if (api == null && context != null) {
            Context app = context.getApplicationContext();
            // The third argument asks the SDK to check WeChat's signature.
            api = WXAPIFactory.createWXAPI(app, StaticUtils.getAppIdWechat(), true);
            api.registerApp(StaticUtils.getAppIdWechat());
            // the action WXEntryActivity and WXPayEntryActivity send WeChat's answers under
            LocalBroadcastManager.getInstance(app).registerReceiver(authReceiver,
                    new IntentFilter(app.getPackageName() + StringFog.decrypt("")));
        }
        return api;
    }

    /** The handle, or null with a prompt when WeChat is not on the device. */
    public static IWXAPI getInstanceAutoPrompt(Context context) {
        IWXAPI instance = getInstance(context);
        if (instance == null || !instance.isWXAppInstalled()) {
            ToastManager.show(context, R.string.wx_not_installed);
            return null;
        }
        return instance;
    }

    /** Log-on through WeChat is offered when the app has a WeChat id and WeChat is on the device. */
    public static boolean isShowWechatLogin(Context context) {
        // When no WeChat id is set, the short-circuit means getInstance is not called at all.
        return !Utils.isNullString(StaticUtils.getAppIdWechat()) && getInstance(context).isWXAppInstalled();
    }

    /**
     * Initialised when the class loads, so it already exists by the time getInstance registers it.
     */
    private static final BroadcastReceiver authReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only authorisation answers get through; other answers sent under the same action are
            // ignored.
            if (intent.getExtras() == null
                    || intent.getIntExtra("_wxapi_command_type", 0) != ConstantsAPI.COMMAND_SENDAUTH) {
                return;
            }
            SendAuth.Resp resp = new SendAuth.Resp(intent.getExtras());
            Intent result = new Intent(EHAction.EH_LOCAL_ACTION_WX_CALLBACK);
            // Any error code other than ERR_OK, such as the user cancelling, is reported as
            // failed.
            result.putExtra(Constats.KEY_ACTION_RESULT, resp.errCode == BaseResp.ErrCode.ERR_OK
                    ? Constats.ACTION_RESULT_SUCCESS : Constats.ACTION_RESULT_FAILED);
            // The code is passed along whether the authorisation succeeded or not.
            result.putExtra(Constats.KEY_ACTION_CODE, resp.code);
            LocalBroadcastManager.getInstance(context).sendBroadcast(result);
        }
    };
}
