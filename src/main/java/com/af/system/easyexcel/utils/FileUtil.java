package com.af.system.easyexcel.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletResponse;

/**
 * @packagename com.af.system.easyexcel.utils
 * @classname FileUtil
 * @description //文件下载响应头
 */

public class FileUtil {

    /**
     * Marks the response as an attachment; the name is percent-encoded as UTF-8 so a Chinese name
     * survives the header.
     */
    public static void setAttachmentResponseHeader(HttpServletResponse response, String fileName) throws UnsupportedEncodingException {
        // URLEncoder turns a space into "+", which the header would not read back as a space; "报表"
        // becomes %E6%8A%A5%E8%A1%A8.
        String encoded = URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
        // Both the plain and the UTF-8 filename* forms are sent; a client that knows filename*
        // takes it.
        response.setHeader("Content-Disposition", "attachment; filename=" + encoded + "; filename*=UTF-8''" + encoded);
    }
}
