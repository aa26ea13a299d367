/*
 * Stand-in for the QQ open SDK's entry class (com.tencent.tauth.Tencent), which no registry serves. It has the
 * members the app calls. QQ is not on this machine, so a share to QQ goes nowhere and its listener hears nothing.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    public static Tencent createInstance(String appId, Context context, String authority) {
        // Each call builds a new instance; the SDK reuses one for the same appId.
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
    }
}
