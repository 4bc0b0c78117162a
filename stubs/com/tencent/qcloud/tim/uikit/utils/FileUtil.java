// Stand-in for TUIKit's FileUtil (part of the TUIKit source module, which no registry serves).
package com.tencent.qcloud.tim.uikit.utils;

import java.io.File;

/** Files of the chat's media. */
public class FileUtil {
    /** The file's length in bytes, 0 for none. */
    public static long getFileSize(File file) {
        return file != null && file.isFile() ? file.length() : 0;
    }
}
