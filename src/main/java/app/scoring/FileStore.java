/*
 * Reads a file's whole contents as text and writes bytes to it, logging failures through Logger3
 * under tag instead of throwing. readText returns def when the file is missing or any read fails;
 * writeBytes returns false on failure.
 */
package app.scoring;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileStore {
    public File file = null;
    public String tag = "bl";

    public FileStore(String fp) {
        file = new File(fp);
    }

    public String readText(String def) {
        String ret = def;
        byte[] data = null;
        FileInputStream is = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (file.exists()) {
                is = new FileInputStream(file.getAbsolutePath());

                byte[] buffer = new byte[10240];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                baos.close();
                data = baos.toByteArray();
                // Decodes with the platform default charset, since no charset is given.
                ret = new String(data);
                is.close();
            }
        } catch (Exception e) {
            ret = def;
            if (Logger3.enabled) {
                Logger3.log(tag, "", e);
            }
        } finally {
            try {
                is.close();
            } catch (Exception e) {
            }
            try {
                baos.close();
            } catch (Exception e) {
            }
        }
        return ret;
    }

    public boolean writeBytes(byte[] buf, boolean append) {
        boolean ret = false;
        FileOutputStream out = null;
        try {
            if (!file.exists()) {
                File dir = file.getAbsoluteFile().getParentFile();
                // createNewFile runs only when the parent directory was also missing; otherwise
                // FileOutputStream creates the file itself when it opens.
                if (!dir.exists()) {
                    dir.mkdirs();
                    file.createNewFile();
                }
            }
            // With append false, the existing content is truncated and replaced by buf.
            out = new FileOutputStream(file, append);
            out.write(buf);
            out.close();
            // true is set only after both write and close have succeeded.
            ret = true;
        } catch (Throwable t) {
            if (Logger3.enabled) {
                Logger3.log(tag, "", t);
            }
        } finally {
            try {
                out.close();
            } catch (Exception e) {
            }
        }
        return ret;
    }
}
