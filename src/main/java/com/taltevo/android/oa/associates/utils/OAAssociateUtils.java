/*
 * Static helpers for the associates screens: sizing image cells to the screen, adding size
 * parameters to an image URL, finding a moment by id, asking the media scanner to index a saved
 * file, and reading the API key of a moment-list request built for an organization and app.
 */
package com.taltevo.android.oa.associates.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taltevo.android.oa.associates.rest.ListMomentsRequest;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.rest.enterprisemoment.ListMomentsCommand;
import com.taltevo.rest.enterprisemoment.MomentDTO;

import java.io.File;
import java.util.List;

public class OAAssociateUtils {
    public static final String FILE_EXT_JPG = ".jpg";

    public static int getImageViewWidth(Context context, int number) {
        int margin = DensityUtils.dp2px(context, 71);
        int screenWidth = DensityUtils.displayWidth(context);
        // Splits the screen width minus a 71dp margin evenly; at a density where 71dp is 213px, a
        // 1080px screen with 3 cells gives 867 / 3 = 289. A number of 0 throws
        // ArithmeticException.
        return (screenWidth - margin) / number;
    }

    public static String getLoadUrl(String url, int width, int height) {
        // Appends with "&", so url is expected to already hold a query string.
        return url + "&w=" + width + "&h=" + height;
    }

    public static int indexOf(List<MomentDTO> data, MomentDTO momentDTO) {
        if(data == null || data.isEmpty() || momentDTO == null) {
            return -1;
        }

        int index = -1;
        for(int i = 0; i < data.size(); i ++) {
            MomentDTO item = data.get(i);
            // Returns the first item whose non-null id equals the target's id; a target with a
            // null id never matches, giving -1.
            if(item.getId() != null && item.getId().equals(momentDTO.getId())) {
                index = i;
                break;
            }
        }
        return index;
    }

    public static void updateMediaStore(File file, Activity context) {
        // Broadcasts only when the file exists, and any exception while sending is ignored.
        if (file.exists()) {
            try {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                context.sendBroadcast(intent);
            } catch (Exception e) {

            }
        }
    }

    public static String getListMomentsApiKey(Context context, Long orgId, Long appId){
        ListMomentsCommand command = new ListMomentsCommand();
        command.setOrganizationId(orgId);
        command.setAppId(appId);
        ListMomentsRequest request = new ListMomentsRequest(context, command);
        return request.getApiKey();
    }

}
