package zyxd.fish.live.utils;

import android.os.Environment;

import com.callenia.baselibrary.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file into a folder of the external storage. Blocks: call it off the main thread.
 */
public class HttpDownloader {

    /**
     * Saves url as dir/fileName under the external storage, in place of a file of that name: 0 when
     * downloaded, -1 when the download failed.
     */
    public int downloadFiles(String url, String dir, String fileName) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        File file = new File(folder, fileName);
        HttpURLConnection conn = null;
        try {
            if (!folder.exists() && !folder.mkdirs()) {
                return -1;
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            return 0;
        } catch (Exception e) {
            LogUtil.e("HttpDownloader", "下载失败：" + url + " " + e);
            file.delete();
            return -1;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
