package com.taltevo.android.sdk.share.tencent;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.sdk.share.R;
import com.taltevo.android.sdk.share.ShareContent;
import com.taltevo.android.sdk.share.tencent.wxapi.WXApi;
import com.taltevo.android.sdk.widget.multiimagechooser.Util;
import com.taltevo.android.utils.BitmapUtils;
import com.taltevo.android.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class TencentShareUtils {

    public static final int backgroundColor = Color.parseColor(StringFog.decrypt(""));

    // Builds a unique transaction id from the given prefix and the current time.
    public static String createTransaction(String scope) {
        if (scope == null) {
            return String.valueOf(System.currentTimeMillis());
        } else {
            return scope + System.currentTimeMillis();
        }
    }

    public static String getTencentAppId(Context context) {
        String appId = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            Object obj = bundle.get(StringFog.decrypt(""));
            appId = String.valueOf(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return appId;
    }

    public static void shareToQQ(Activity activity, String authority, IUiListener uilistener, ShareContent content) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        Bundle params = new Bundle();
        params.putInt(StringFog.decrypt(""), 1);
        params.putString(StringFog.decrypt(""), content.title);
        params.putString(StringFog.decrypt(""), content.summary);
        params.putString(StringFog.decrypt(""), content.url);
        params.putString(StringFog.decrypt(""), content.imageUrl);
        params.putString(StringFog.decrypt(""), content.appName);

        Tencent mTencent = Tencent.createInstance(getTencentAppId(activity), activity.getApplicationContext(), authority);
        mTencent.shareToQQ(activity, params, uilistener);
    }

    public static void shareToWeChat(Activity activity, final ShareContent shareContent, boolean timeline) {
        IWXAPI api = WXApi.getInstanceAutoPrompt(activity);
        if (api == null) {
            activity.finish();
            return;
        }

        if (!Utils.isNullString(shareContent.url)) {
            if (!Utils.isNullString(shareContent.imageUrl)) {
                Glide.with(activity)
                        .asBitmap()
                        .load(shareContent.imageUrl)
                        .apply(new RequestOptions().override(150).format(DecodeFormat.PREFER_RGB_565).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate())
                        .into(new Target<Bitmap>() {
                            @Override
                            public void getSize(@NonNull SizeReadyCallback cb) {

                            }

                            @Override
                            public void removeCallback(@NonNull SizeReadyCallback cb) {

                            }

                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onStop() {

                            }

                            @Override
                            public void onDestroy() {

                            }

                            @Override
                            public void setRequest(@Nullable Request request) {

                            }

                            @Nullable
                            @Override
                            public Request getRequest() {
                                return null;
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                WXWebpageObject webpage = new WXWebpageObject();
                                webpage.webpageUrl = shareContent.url;
                                WXMediaMessage msg = new WXMediaMessage(webpage);
                                msg.title = shareContent.title;
                                if (!TextUtils.isEmpty(shareContent.summary) && shareContent.summary.length() > 1024){
                                    msg.description = shareContent.summary.substring(0, 1024);
                                } else {
                                    msg.description = shareContent.summary;
                                }

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = createTransaction(StringFog.decrypt(""));
                                req.message = msg;
                                req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                                api.sendReq(req);
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap srcBitmap, @Nullable Transition<? super Bitmap> transition) {
                                Bitmap bitmap = BitmapUtils.drawBitmapWithBackground(srcBitmap, backgroundColor);

                                WXWebpageObject webpage = new WXWebpageObject();
                                webpage.webpageUrl = shareContent.url;
                                WXMediaMessage msg = new WXMediaMessage(webpage);
                                msg.title = shareContent.title;
                                if (!TextUtils.isEmpty(shareContent.summary) && shareContent.summary.length() > 1024){
                                    msg.description = shareContent.summary.substring(0, 1024);
                                } else {
                                    msg.description = shareContent.summary;
                                }
                                msg.thumbData = Util.bmpToByteArray(bitmap, false);
                                if (msg.thumbData.length > 65536) {
                                    msg.thumbData = Util.compressImage(bitmap, 65536L, false);
                                }

                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = createTransaction(StringFog.decrypt(""));
                                req.message = msg;
                                req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                                api.sendReq(req);
                            }
                        });
            } else {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareContent.url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = shareContent.title;
                if (!TextUtils.isEmpty(shareContent.summary) && shareContent.summary.length() > 1024){
                    msg.description = shareContent.summary.substring(0, 1024);
                } else {
                    msg.description = shareContent.summary;
                }
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
                bitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                bitmap = BitmapUtils.drawBitmapWithBackground(bitmap, backgroundColor);
                msg.thumbData = Util.bmpToByteArray(bitmap, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = createTransaction(StringFog.decrypt(""));
                req.message = msg;
                req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            }

        } else if (!Utils.isNullString(shareContent.imageUrl)) {

            Glide.with(activity)
                    .asBitmap()
                    .load(shareContent.imageUrl)
                    .apply(new RequestOptions().override(150).format(DecodeFormat.PREFER_RGB_565).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate())
                    .into(new Target<Bitmap>() {
                        @Override
                        public void getSize(@NonNull SizeReadyCallback cb) {

                        }

                        @Override
                        public void removeCallback(@NonNull SizeReadyCallback cb) {

                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {

                        }

                        @Override
                        public void onDestroy() {

                        }

                        @Override
                        public void setRequest(@Nullable Request request) {

                        }

                        @Nullable
                        @Override
                        public Request getRequest() {
                            return null;
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap srcBitmap, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap bitmap = BitmapUtils.drawBitmapWithBackground(srcBitmap, backgroundColor);
                            WXImageObject imageObject = new WXImageObject(bitmap);
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.title = shareContent.title;
                            msg.description = shareContent.summary;
                            msg.mediaObject = imageObject;
                            msg.thumbData = Util.bmpToByteArray(bitmap, false);
                            if (msg.thumbData.length > 65536) {
                                msg.thumbData = Util.compressImage(bitmap, 65536L, false);
                            }

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = createTransaction(StringFog.decrypt(""));
                            req.message = msg;
                            req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                            api.sendReq(req);
                        }
                    });

        } else {
            WXTextObject textObj = new WXTextObject();
            textObj.text = shareContent.title;
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            msg.description = shareContent.summary;

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = createTransaction(StringFog.decrypt(""));
            req.message = msg;
            req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        }
    }

}
