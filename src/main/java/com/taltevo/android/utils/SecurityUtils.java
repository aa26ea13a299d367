package com.taltevo.android.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Debug;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.utils.manager.ToastManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.Locale;

public class SecurityUtils {

    /**
     * 功能：判断是否被调试
     *
     * @param context
     */
    public static void antiDebug(Context context) {
        boolean isDebug = false;
        isDebug = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        if (isDebug) {
            // 解密结果未使用
            StringFog.decrypt("");
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }


    /**
     * 描述：判断是否被调试
     */
    public static void antiDebugConnect() {
        boolean isBeingDebugged = false;
        if (!Debug.isDebuggerConnected()) {
            BufferedReader bufferedReader = null;
            try {
                String EncryptStr = "dQUdIwpBfxFAPx0PLgAc";
                String CurrentProcessName = String.format(Locale.US, StringFog.decrypt(EncryptStr), android.os.Process.myPid());
                bufferedReader = new BufferedReader(new FileReader(new File(CurrentProcessName)));
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    if (line.contains(StringFog.decrypt(""))) {
                        String[] array = line.split(StringFog.decrypt(""));
                        if (array.length == 2) {
                            int status = Integer.parseInt(array[1].trim());
                            boolean is_being_debugged = (status == 0 ? false : true);
                            isBeingDebugged = is_being_debugged;
                            if (is_being_debugged == true) {
                                break;
                            }
                        }
                    }
                }
                bufferedReader.close();
                bufferedReader = null;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            isBeingDebugged = true;
        }
        if (isBeingDebugged == true) {
            // 解密结果未使用
            StringFog.decrypt("");
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * 功能：判断是否在模拟器和越狱
     *
     * @param context
     */
    public static void checkRunningInEmualtorAndRoot(Context context) {

        if (context == null) {
            return;
        }

        if (isRunningInEmualtor()) {
            String msg = "v8/7q/3Gv8j8qeDjssr/pMjiv+nHqsHPvP7wqfDGvs3lo9Xiv9j3qfXGv9vmqezGs9bhpfDHtcnjpMbZssXHquzgvsjQq/3Gtcnu";
            ToastManager.show(context, StringFog.decrypt(msg));
        }

        if (RootUtils.isDeviceRooted()) {
            String msg = "v8j8qeDjstvRqc3pv/rApOrTstfEHgYBLprTwIzDwpDz5IzA05Dq5IDN1Jz25YbS1p3A+4He8pPqwo3T5ZL75IbS2w==";
            ToastManager.show(context, StringFog.decrypt(msg));
        }
    }

    /**
     * Get APP sha1签名
     *
     * @param context
     * @return
     */
    public static String getAppSha1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance(StringFog.decrypt(""));
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
                if (appendString.length() == 1) {
                    hexString.append(StringFog.decrypt(""));
                }
                hexString.append(appendString).append(StringFog.decrypt(""));
            }
            String result = hexString.toString();
            int pos = result.length() - 1;
            return result.substring(0, pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 功能：获取这个包应用的hash code
     *
     * @param context
     * @param key
     * @return
     */
    public static int getSignature(Context context, String key) {
        int signatureHash = 0;
        if (context == null || Utils.isNullString(key)) {
            return signatureHash;
        }
        PackageManager packageManager = context.getPackageManager();
        Signature[] signatures = null;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    key, PackageManager.GET_SIGNATURES);
            signatures = packageInfo.signatures;
            signatureHash = signatures[0].hashCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signatureHash;
    }

    /**
     * 验证签名是否合法
     *
     * @param context
     * @return
     */
    public static boolean isOrgApp(Context context, String signature) {

        //安装包真实签名
        String realSignature = getAppSha1(context);
        if (signature == null) {
            signature = "";
        }
        signature = signature.replace(StringFog.decrypt(""), "");
        realSignature = realSignature.replace(StringFog.decrypt(""), "");
        if (realSignature.equals(signature)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 功能：检测是否运行在模拟器中
     *
     * @return
     */
    public static boolean isRunningInEmualtor() {
        boolean isEmulator = false;

        DataOutputStream dos = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(StringFog.decrypt(""));
            if (process != null) {
                dos = new DataOutputStream(process.getOutputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StringFog.decrypt("")));
                dos.writeBytes(StringFog.decrypt(""));
                dos.flush();
                process.waitFor();
                int res = Integer.valueOf(reader.readLine());
                isEmulator = (res == 1 ? true : false);

            }
        } catch (Exception e) {
        } finally {
            try {
                if (dos != null) {
                    dos.close();
                }
                if (process != null) {
                    process.destroy();
                }
            } catch (Exception e) {
            }
        }
        return isEmulator;
    }
}
