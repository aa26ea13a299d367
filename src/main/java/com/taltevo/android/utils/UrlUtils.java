package com.taltevo.android.utils;

import android.net.Uri;

import com.taltevo.android.app.StringFog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class UrlUtils {

    /**
     *
     * 把url中某个参数的值替换成新的值，参数不存在时追加该参数
     *
     * @param url
     * @param feildKey
     * @param feildValue
     *
     * @return newUrl
     */
    public static String changeParamForKey(String url, String feildKey, String feildValue){
        if (Utils.isNullString(url) || Utils.isNullString(feildKey)) {
            return url;
        }

        if(url.contains(StringFog.decrypt("") + feildKey + StringFog.decrypt(""))){
            String regex = StringFog.decrypt("") + feildKey + StringFog.decrypt("");
            url = url.replaceAll(regex, StringFog.decrypt("") + feildKey + StringFog.decrypt("") + feildValue);
        }else if(url.contains(StringFog.decrypt("") + feildKey + StringFog.decrypt(""))){
            String regex = StringFog.decrypt("") + feildKey + StringFog.decrypt("");
            url = url.replaceAll(regex, StringFog.decrypt("") + feildKey + StringFog.decrypt("") + feildValue);
        }else{
            url = appendParameters(url, feildKey + StringFog.decrypt("") + feildValue);
        }
        return url;
    }

    /**
     *
     * 从url中获取文件名
     *
     * @param uri
     *
     * @return 文件名
     */
    public static String getFileName(String uri) {
        String filename = "";
        if (Utils.isNullString(uri)) {
            return filename;
        }

        Uri value = Uri.parse(uri);
        if (value.getPath() != null) {
            filename = value.getPath().substring(value.getPath().lastIndexOf(StringFog.decrypt("")) + 1);
        }
        return filename;
    }

    /**
     * url + parameters
     *
     * @param url
     * @param parameters
     * @return
     */
    public static String appendParameters(String url, Map<String, String> parameters){
        return appendParameters(url, parameters, true);
    }

    /**
     * url + parameters
     *
     * @param url
     * @param parameters
     * @return
     */
    public static String appendParameters(String url, Map<String, String> parameters, boolean encode){
        url = (url == null) ? "" : url;

        if(parameters == null || parameters.size() == 0){
            return url;
        }

        String tail = "";
        Map<String, String> parameterMap = new HashMap<>();
        for (String key : parameters.keySet()) {
            String value = parameters.get(key);
            if (!Utils.isNullString(value)) {
                parameterMap.put(key, value);
            }
        }
        if (parameterMap.isEmpty()) {
            return url;
        }

        if(url.contains(StringFog.decrypt(""))){
            tail = url.substring(url.indexOf(StringFog.decrypt("")));
            url = url.substring(0, url.indexOf(StringFog.decrypt("")));
        }

        StringBuilder sb = new StringBuilder(url);
        if(!url.contains(StringFog.decrypt(""))){
            sb.append(StringFog.decrypt(""));
        } else if(!url.endsWith(StringFog.decrypt(""))){
            sb.append(StringFog.decrypt(""));
        }

        try {
            for (Map.Entry<String, String> param : parameterMap.entrySet()) {
                if (param.getKey() != null && param.getValue() != null) {
                    sb.append(URLEncoder.encode(param.getKey(), StringFog.decrypt("")))
                            .append('=');
                    if(encode){
                        sb.append(URLEncoder.encode(param.getValue(), StringFog.decrypt("")));
                    } else {
                        sb.append(param.getValue());
                    }
                    sb.append('&');
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            //去掉最后的'&'
            int position = sb.length() - 1;
            if (sb.charAt(position) == '&') {
                sb.deleteCharAt(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(!Utils.isNullString(tail)){
            sb.append(tail);
        }

        url = sb.toString();

        return url;
    }

    /**
     * 把parameter加入到url之后，获得新的url地址
     * @param url
     * @param parameter
     * @return
     */
    public static String appendParameters(String url, String parameter) {
        url = (url == null) ? "" : url;

        if (Utils.isNullString(parameter)) {
            return url;
        }
        if (parameter.startsWith(StringFog.decrypt("")) || parameter.startsWith(StringFog.decrypt(""))) {  //去掉参数开头的分隔符
            parameter = parameter.substring(1);
        }

        if (url.contains(StringFog.decrypt(""))) {
            String subString = url.substring(0, url.indexOf(StringFog.decrypt("")));
            if (!subString.contains(StringFog.decrypt(""))) {
                url = url.replaceFirst(StringFog.decrypt(""), StringFog.decrypt("") + parameter + StringFog.decrypt(""));
            } else if (subString.endsWith(StringFog.decrypt(""))) {
                url = url.replaceFirst(StringFog.decrypt(""), parameter + StringFog.decrypt(""));
            } else {
                url = url.replaceFirst(StringFog.decrypt(""), StringFog.decrypt("") + parameter + StringFog.decrypt(""));
            }
        } else if(url.contains(StringFog.decrypt(""))){
            url = url.replaceFirst(StringFog.decrypt(""), StringFog.decrypt("") + parameter + StringFog.decrypt(""));
        } else if(url.contains(StringFog.decrypt(""))){
            url = url.replaceFirst(StringFog.decrypt(""), StringFog.decrypt("") + parameter + StringFog.decrypt(""));

        } else{
            url = url + StringFog.decrypt("") + parameter;
        }
        return url;
    }
}
