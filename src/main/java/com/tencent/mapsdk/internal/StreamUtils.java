/*
 * Static helpers for byte and file I/O built on java.io and a few Android classes. The read
 * methods buffer a stream into a byte array, and the file methods open, write, create, rename or
 * delete paths. Most failures end in a null, 0, -1 or false result rather than an exception. Apart
 * from closeQuietly, methods leave the streams they are given open; writeBytes and serialize close
 * the streams they create themselves.
 */
package com.tencent.mapsdk.internal;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

public final class StreamUtils {
    /**
     * 4 << 10 is 4096 bytes, the chunk size used by readAllBytes and copyStream.
     */
    private static final int BUFFER_SIZE = 4<<10;
    // stops reading once at least 100 KB have been collected
    public static byte[] readBytesLimited(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        if (inputStream == null) {
            return null;
        }
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();

            // The size check runs after each write, so the result can pass 100 KB: a 60 KB read
            // followed by a full 100 KB read returns 160 KB.
            byte[] b = new byte[100 * 1024];
            int n = -1;

            while ((n = inputStream.read(b, 0, b.length)) != -1) {
                byteArrayOutputStream.write(b, 0, n);
                if (byteArrayOutputStream.size() >= 100 * 1024) {
                    break;
                }
            }

            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            closeQuietly(byteArrayOutputStream);
        }
        return null;
    }

    /**
     * Reads to end of stream in 4 KB chunks and returns null for null input or any failure; the
     * caller still owns inputStream and must close it.
     */
    public static byte[] readAllBytes(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = null;

        if (inputStream == null) {
            return null;
        }

        try {
            byteArrayOutputStream = new ByteArrayOutputStream();

            byte[] b = new byte[BUFFER_SIZE];
            int n = -1;

            while ((n = inputStream.read(b, 0, b.length)) != -1) {
                byteArrayOutputStream.write(b, 0, n);
            }

            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            closeQuietly(byteArrayOutputStream);
        }

        return null;
    }

    public static boolean deleteRecursively(String path) {
        if(TextUtils.isEmpty(path)) {
            return false;
        }
        // Depth-first walk without recursion. A directory stays on the stack while it has entries:
        // its files are deleted and its subdirectories pushed above it, so it is revisited once
        // after they are handled.
        Stack<String> pathStack = new Stack<String>();
        pathStack.push(path);
        Set<String> expanded = new HashSet<String>();
        while(!pathStack.isEmpty()) {
            String curPath = pathStack.peek();
            File file = new File(curPath);
            if(file.exists()) {
                if(file.isDirectory()) {
                    File[] files = file.listFiles();
                    if(files != null) {
                        // On the second visit to a directory it is deleted and popped whatever
                        // delete returns, so a child that could not be removed cannot keep the
                        // loop running forever.
                        if(files.length == 0 || !expanded.add(curPath)) {
                            file.delete();
                            pathStack.pop();
                        } else {
                            for(File childFile : files) {
                                if(childFile.isDirectory()) {
                                    pathStack.push(childFile.getAbsolutePath());
                                } else {
                                    childFile.delete();
                                }
                            }
                        }
                    } else {
                        // listFiles gives null on an I/O error; the entry is dropped without a
                        // delete attempt.
                        pathStack.pop();
                    }
                } else {
                    file.delete();
                    pathStack.pop();
                }
            } else {
                pathStack.pop();
            }
        }
        // Reached for any non-empty path; the results of the delete calls are not consulted.
        return true;
    }

    /**
     * Returns null for an empty path, when openInputStream refuses the file, or when it throws any
     * Exception.
     */
    public static final InputStream openFileStream(String filePath) {
        InputStream stream = null;
        if(TextUtils.isEmpty(filePath)) {
            return null;
        }
        try {
            stream = openInputStream(new File(filePath));
        } catch(Exception ignored){}
        return stream;
    }

    public static final void closeQuietly(Closeable closeable) {
        if(closeable != null) {
            try {
                closeable.close();
            } catch(IOException e) {
            }
        }
    }

    /**
     * Uses Java serialization; a null object or a failure such as a non-serializable field yields
     * null. The object stream is closed before the byte stream it wraps.
     */
    private static byte[] serialize(Object object) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        ObjectOutputStream objectOutputStream = null;

        if (object == null) {
            return null;
        }

        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);

            objectOutputStream.writeObject(object);
            byteArrayOutputStream.flush();

            return byteArrayOutputStream.toByteArray();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            closeQuietly(objectOutputStream);
            closeQuietly(byteArrayOutputStream);
        }

        return null;
    }
    /**
     * Returns the number of bytes copied, or -1 for null input or an IOException. The loop also
     * stops at a read of 0 bytes, and neither stream is flushed or closed.
     */
    public static final long copyStream(InputStream input, OutputStream output) {
        if(input == null) {
            return -1;
        }

        long result = 0;
        try {
            byte[] buf = new byte[BUFFER_SIZE];
            int bytesread;
            while((bytesread = input.read(buf)) > 0) {
                output.write(buf, 0, bytesread);
                result += bytesread;
            }
        } catch(IOException e) {
            return -1;
        }
        return result;
    }
    private static int writeBytesToPath(byte[] bytes, String path) {
        if(TextUtils.isEmpty(path)) {
            return 0;
        }
        return writeBytes(bytes, new File(path));
    }

    /**
     * Overwrites rather than appends; returns bytes.length on success and 0 for null or empty
     * data, a directory target, or an IOException.
     */
    public static int writeBytes(final byte[] bytes, final File file) {
        if (bytes == null || bytes.length == 0) {
            return 0;
        }
        if (file.isDirectory()) {
            return 0;
        }
        int size = 0;
        FileOutputStream fileOutputStream = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            fileOutputStream = new FileOutputStream(file, false);
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
            size = bytes.length;
        } catch (IOException ignore) {
        } finally {
            closeQuietly(fileOutputStream);
        }
        return size;
    }
    /**
     * A regular file at the path is deleted first so mkdirs can put a directory there; returns
     * true if the directory already exists or was created.
     */
    public static boolean ensureDirectory(String path) {
        if(TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            File file = new File(path);
            if(file.exists() && file.isDirectory()) {
                return true;
            }
            if(file.exists() && file.isFile()) {
                file.delete();
            }
            return file.mkdirs();
        } catch(Exception e) {
        }
        return false;
    }
    /**
     * Returns an open FileInputStream that the caller must close, or null when the file is
     * missing, is not a regular file or cannot be read.
     */
    public static final InputStream openInputStream(File file) {
        InputStream mInputStream = null;
        try {
            if(!file.exists()) {
                return null;
            }
            if(!file.isFile()) {
                return null;
            }
            if(!file.canRead()) {
                return null;
            }

            mInputStream = new FileInputStream(file);
        } catch(IOException e) {
            return null;
        }
        return mInputStream;
    }

    /**
     * Returns false when oldPath does not exist; otherwise returns the result of File.renameTo.
     */
    private static boolean renameFile(String oldPath, String newPath) {
        File file = new File(oldPath);
        if(file.exists()) {
            return file.renameTo(new File(newPath));
        }
        return false;
    }

    /**
     * Null entries and bitmaps that are already recycled are skipped, so the same bitmap may be
     * passed more than once.
     */
    public static void recycleBitmaps(Bitmap... bitmaps) {
        if (bitmaps == null) {
            return;
        }

        for (Bitmap bitmap : bitmaps) {
            if (bitmap == null) {
                continue;
            }

            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * A 0 from available() only means nothing can be read without blocking, not end of stream; an
     * IOException also gives false.
     */
    private static boolean hasAvailableData(InputStream inputStream) {
        if (inputStream == null) {
            return false;
        }

        boolean result = false;

        try {
            if (inputStream.available() > 0) {
                result = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Null or empty data and a null stream are ignored; the stream is neither flushed nor closed,
     * and an IOException is only logged.
     */
    private static void writeBytesToStream(byte[] bytes, OutputStream outputStream) {
        if (bytes == null || bytes.length == 0) {
            return;
        }

        if (outputStream == null) {
            return;
        }

        try {
            outputStream.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
