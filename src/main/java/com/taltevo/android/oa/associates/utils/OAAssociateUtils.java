/*
 * Helpers for the moments screens: image cell width from screen size, the api key of a moments
 * list request, thumbnail URL sizing, finding a moment by id, and announcing a saved image to the
 * media scanner.
 */
package com.taltevo.android.oa.associates.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taltevo.android.oa.associates.rest.ListMomentsRequest;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentsCommand;
import com.taltevo.officeauto.rest.enterprisemoment.MomentDTO;

import java.io.File;
import java.util.List;

/**
 * 类似朋友圈的公共类
 */
public class OAAssociateUtils {

    public final static String FILE_EXT_JPG = ".jpg";

    /**
     * item中单张图片的宽度 = (屏幕宽度 - 71dp) / 列数
     */
    public static int getImageViewWidth(Context context, int column) {
        // E.g. 1080px at density 3 with three columns: (1080 − 213) / 3 = 289px; integer division
        // drops any remainder, and column must not be zero.
        return (DensityUtils.displayWidth(context) - DensityUtils.dp2px(context, 71.0F)) / column;
    }

    /**
     * 调用朋友圈列表的接口,生成apiKey
     *
     * @param organizationId orgId
     * @param appId application Id
     */
    public static String getListMomentsApiKey(Context context, Long organizationId, Long appId) {
        ListMomentsCommand cmd = new ListMomentsCommand();
        cmd.setOrganizationId(organizationId);
        cmd.setAppId(appId);
        // The request is built only to read its key; it is not sent here.
        ListMomentsRequest request = new ListMomentsRequest(context, cmd);
        return request.getApiKey();
    }

    //加载缩略图的url
    public static String getLoadUrl(String url, int width, int height) {
        String newURL = url;
        // Appends with "&", so url must already carry a query, e.g. "x?a=1" becomes
        // "x?a=1&w=200&h=100".
        newURL += "&w=" + width + "&h=" + height;
        return newURL;
    }


    /**
     * 返回一个记录(item)在列表中的位置
     */
    public static int indexOf(List<MomentDTO> momentDTOS, MomentDTO momentDTO) {
        if (momentDTOS == null || momentDTOS.isEmpty() || momentDTO == null) {
            return -1;
        }
        for (int i = 0; i < momentDTOS.size(); i++) {
            MomentDTO dto = momentDTOS.get(i);
            // Matches by id, returning the first hit; entries with a null id are skipped, and a
            // target with a null id is never found.
            if (dto.getId() != null && dto.getId().equals(momentDTO.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 添加下载的图片到相册里面
     *
     * @param file 新文件
     */
    public static void updateMediaStore(File file, Activity activity) {

        //创建文件之后需要发送广播 更新图片媒体库，否则图片不会立刻更新到系统相册
        if (!file.exists()) {
            return;
        }

        // Any failure while sending the broadcast is printed and swallowed.
        try {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            activity.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
