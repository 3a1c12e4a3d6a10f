/*
 * Represents one file under either a shared or a private base directory, and tracks its size, its
 * times and, for small files, an in-memory copy of its content. FileDescImpl resolves the path and
 * creates the file lazily on the first getFile. That step also registers fileListener on a
 * FileWatcher for the path. The listener re-checks the overflow policy on create and modify events
 * and forwards every event to the optional FileEventSink. FileDataImpl writes through FileUtil and
 * keeps writtenBytes and cachedBytes in step with the file on disk. beginWrite and endWrite toggle
 * suspended, so writeTo refuses writes while an overflow pass or a delete is running.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.files.FileDesc;
import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;
import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.Streams;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileDescImpl implements FileDesc {

    /**
     * Data state for the file of one owning descriptor. Identity is the owner's absolute path, so
     * two instances for the same path are equal.
     */
    public static class FileDataImpl implements FileDesc.FileData {

        /**
         * Default cacheLimit: a file whose whole content fits within this many bytes keeps a
         * cached copy.
         */
        public static final int DEFAULT_MAX_BYTES = 10240;

        public final FileDescImpl owner;
        public long writtenBytes;
        public long modifiedAt;
        public long createdAt;

        public final int cacheLimit;
        /**
         * Matches the whole file when set, and only when the file is within cacheLimit. When null,
         * toBytes reads from disk instead.
         */
        public byte[] cachedBytes;

        public FileDataImpl(FileDescImpl owner, int cacheLimit) {
            this.owner = owner;

            this.cacheLimit = cacheLimit;
        }

        public FileDataImpl(FileDescImpl owner) {
            this(owner, DEFAULT_MAX_BYTES);
        }

        /**
         * Appends to the file, then keeps the cache only if it still mirrors the whole file. The
         * file must be within cacheLimit, and its new length must equal the old cache length plus
         * the appended length. Example: a 100-byte cache plus 50 appended bytes with a 150-byte
         * file gives a merged 150-byte cache. If the file is 180 bytes because something else
         * wrote to it, the cache is dropped. Returns 0 on null input or a failed write, otherwise
         * the appended length.
         */
        public int appendBytes(byte[] bytes) {
            if (bytes == null || !FileUtil.writeContinue(owner.getFile(), bytes)) return 0;

            // The length is re-read from disk rather than summed, so writes made outside this
            // object are picked up.
            writtenBytes = owner.getFile().length();

            if (writtenBytes <= cacheLimit && (cachedBytes == null ? 0 : cachedBytes.length) + bytes.length == writtenBytes) {
                cachedBytes = (byte[]) Streams.mergeArray(cachedBytes, bytes);
            } else {
                cachedBytes = null;
            }

            modifiedAt = System.currentTimeMillis();

            return bytes.length;
        }

        /**
         * Replaces the file content, and the cache is rebuilt from bytes when they fit within
         * cacheLimit. An empty array returns 0, just like a null array or a failed write, and
         * writeTo reports that as false.
         */
        public int writeBytes(byte[] bytes) {
            if (bytes == null || !FileUtil.write(owner.getFile(), bytes)) return 0;

            writtenBytes = bytes.length;

            if (writtenBytes <= cacheLimit) {
                cachedBytes = (byte[]) Streams.mergeArray(null, bytes);
            } else {
                cachedBytes = null;
            }

            modifiedAt = System.currentTimeMillis();

            return bytes.length;
        }

        @Override
        public String id() {
            return owner.toPath();
        }

        @Override
        public long length() {
            // Always re-reads the file's length and stores it in writtenBytes, so the result
            // reflects outside changes. File.length gives 0 for a missing file.
            long bytes = owner.getFile().length();

            if (bytes != this.writtenBytes) {
                this.writtenBytes = bytes;
            }

            return writtenBytes;
        }

        @Override
        public long createTime() {
            // Refreshes modifiedAt first, because that step can pull createdAt back when the file
            // on disk is older than the recorded creation time.
            lastModifyTime();

            return createdAt;
        }

        @Override
        public long lastModifyTime() {
            // Takes the modification time from the file system and keeps the previous modifiedAt
            // if the attributes cannot be read. A missing file returns 0 and leaves both fields
            // unchanged.
            File file = new File(owner.toPath());

            if (file.exists()) {
                try {
                    BasicFileAttributes attributes = Files.readAttributes(file.toPath(), BasicFileAttributes.class);

                    modifiedAt = attributes.lastModifiedTime().to(TimeUnit.MILLISECONDS);
                } catch (IOException e) {

                }

                // createdAt is stamped from the clock in newFileDesc, but the file may already
                // have existed. Clamping keeps createdAt no later than modifiedAt.
                if (modifiedAt < createdAt) {
                    createdAt = modifiedAt;
                }

                return modifiedAt;
            }

            return 0;
        }

        @Override
        public byte[] toBytes() {
            // isDir is always false in this class, so a null cache always means reading from disk.
            // When the cache is set, the cached array itself is returned, so callers must not
            // modify it.
            if (cachedBytes == null && !owner.isDir()) {
                return FileUtil.toBytes(owner.getFile());
            }

            byte[] bytes = cachedBytes;

            return bytes;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            FileDataImpl impl = (FileDataImpl) o;
            return id().equals(impl.id());
        }

        @Override
        public int hashCode() {
            return id().hashCode();
        }
    }

    public final File baseDir;
    public final File privateBaseDir;
    public final String fileName;
    public final boolean privateMode;
    /**
     * Created by newFileDesc, which getFile calls lazily, and cleared by reset.
     */
    public File currentFile;
    public final FileEventSink eventSink;
    /**
     * Set to null by reset; getFileData then replaces it with fresh data on the next access.
     */
    public FileDataImpl fileData;

    /**
     * Set by setOverflow and consulted again by fileListener on every create and modify event.
     */
    public FileFinder.FileDescOverflowPolicy overflowPolicy;

    public FileWatcher watcher;

    /**
     * True between beginWrite and endWrite; writeTo returns false while it is set.
     */
    public final AtomicBoolean suspended = new AtomicBoolean();

    public FileDescImpl(File baseDir, File privateBaseDir, String fileName) {
        this(baseDir, privateBaseDir, fileName, false);
    }

    public FileDescImpl(File baseDir, File privateBaseDir, String fileName, boolean privateMode) {
        this(null, baseDir, privateBaseDir, fileName, privateMode);
    }

    public FileDescImpl(FileEventSink eventSink, File baseDir, File privateBaseDir, String fileName, boolean privateMode) {
        this.eventSink = eventSink;
        this.baseDir = baseDir;
        this.privateBaseDir = privateBaseDir;
        this.fileName = fileName;
        this.privateMode = privateMode;

        fileData = new FileDataImpl(this);
        // The watcher is bound to the path once, here, so it always follows this descriptor's
        // privateMode directory.
        watcher = new FileWatcher(toPath());
    }

    @Override
    public String toPath() {
        return new File(this.privateMode ? this.privateBaseDir : this.baseDir, this.fileName).getAbsolutePath();
    }

    /**
     * After this, the next getFile recreates the file on disk and the next getFileData starts with
     * zero size and fresh times.
     */
    public final void reset() {
        this.currentFile = null;
        this.fileData = null;
    }

    @Override
    public FileDesc addFile(String fileName) {
        return this;
    }

    @Override
    public FileDesc addPath(String fileName) {
        return this;
    }

    @Override
    public boolean isPrivate() {
        return this.privateMode;
    }

    @Override
    public boolean isDir() {
        return false;
    }

    @Override
    public boolean isFile() {
        return true;
    }

    @Override
    public File getFile() {
        // Lazily creates the file, registers the listener and stamps the creation time on the
        // first access after construction or reset.
        if (currentFile == null) {
            newFileDesc(privateMode);
        }
        return currentFile;
    }

    @Override
    public FileDesc newFileDesc(boolean privateMode) {
        // A request for the other mode builds and returns a separate descriptor for the other
        // directory and leaves this one untouched. That new descriptor has no event sink.
        if (this.privateMode != privateMode) {
            return new FileDescImpl(baseDir, privateBaseDir, fileName, privateMode).newFileDesc(privateMode);
        }

        final File parentDir = privateMode ? this.privateBaseDir : this.baseDir;

        currentFile = new File(parentDir, this.fileName);

        // Ensures the file exists on disk before the watcher listener is attached.
        FileUtil.createFile(currentFile);

        registerFileEvent(this.fileListener);

        FileDataImpl lastFileData = getFileData();

        // createdAt is stamped only once per FileDataImpl; after reset, the new data gets a new
        // stamp.
        if (lastFileData.createdAt == 0) {
            lastFileData.createdAt = System.currentTimeMillis();
            lastFileData.modifiedAt = lastFileData.createdAt;
        }

        return this;
    }

    @Override
    public FileDataImpl getFileData() {
        if (fileData == null) {
            fileData = new FileDataImpl(this);
        }
        return fileData;
    }

    @Override
    public void registerFileEvent(FileEventListener listener) {
        if (listener == null || watcher == null) return;
        watcher.addListener(listener);
    }

    @Override
    public void unregisterFileEvent(FileEventListener listener) {
        if (listener == null || watcher == null) return;
        watcher.removeListener(listener);
    }

    /**
     * Stores the policy and checks it at once. Free space is maxCapacity minus the current length:
     * a capacity of 1000 with a 1200-byte file gives -200, which triggers even if hasOverflow says
     * no. Writes are suspended while the policy runs, so writeTo calls made meanwhile return
     * false. A null policy only clears the stored one.
     */
    @Override
    public void setOverflow(FileFinder.FileDescOverflowPolicy overflow) {
        this.overflowPolicy = overflow;

        if (overflow == null) return;

        long maxCapacity = overflow.maxCapacity();

        final FileData fileData = getFileData();

        long freeBytes = maxCapacity - fileData.length();

        if (overflow.hasOverflow(fileData, freeBytes) || freeBytes < 0) {

            beginWrite();

            // onOverFlow is told first, with a one-element list, and then overflow acts on the
            // same data.
            overflow.onOverFlow(Collections.singletonList(fileData));

            overflow.overflow(fileData);

            endWrite();
        }
    }

    @Override
    public boolean writeTo(byte[] bytes, boolean append) {
        if (suspended.get()) return false;

        // append chooses between appendBytes and writeBytes. A zero return from either (null,
        // empty or failed write) becomes false.
        return (append ? this.getFileData().appendBytes(bytes) : this.getFileData().writeBytes(bytes)) != 0;
    }

    @Override
    public String toString() {
        return toPath();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileDescImpl that = (FileDescImpl) o;
        // Equality and hashing go through getFileData, which may create a FileDataImpl as a side
        // effect. Two descriptors are equal when their resolved paths match.
        return this.getFileData().equals(that.getFileData());
    }

    @Override
    public int hashCode() {
        return getFileData().hashCode();
    }

    public void beginWrite() {
        suspended.set(true);
    }

    public void endWrite() {
        suspended.set(false);
    }

    @Override
    public void delete() {
        // getFile creates the file first if it did not exist yet. Writes stay suspended during
        // deletion, and reset then makes the next access recreate an empty file.
        beginWrite();
        FileUtil.delete(getFile());
        endWrite();
        reset();
    }

    /**
     * One listener per descriptor, registered by every newFileDesc call.
     */
    public final FileEventListener fileListener = new FileEventListener() {
        @Override
        public void onCreated(String path) {
            // Runs the overflow policy when the watcher reports the file created or modified.
            // Unlike setOverflow, this path neither suspends writes nor calls onOverFlow, and a
            // negative free value alone does not trigger it.
            if (overflowPolicy != null && overflowPolicy.hasOverflow(getFileData(), overflowPolicy.maxCapacity() - getFileData().length())) {
                overflowPolicy.overflow(getFileData());
            }
        }

        @Override
        public void onModify(String path) {
            if (overflowPolicy != null && overflowPolicy.hasOverflow(getFileData(), overflowPolicy.maxCapacity() - getFileData().length())) {
                overflowPolicy.overflow(getFileData());
            }
        }

        @Override
        public void onDeleted(String path) {
            // On deletion the listener detaches itself. newFileDesc registers it again the next
            // time it runs.
            watcher.removeListener(this);
        }

        @Override
        public boolean onEvent(Event event, String path) {
            // Every event goes to the sink, if there is one, before the inherited onEvent decides
            // the return value.
            if (eventSink != null) {
                eventSink.dispatchEvent(event, path);
            }
            return super.onEvent(event, path);
        }
    };
}
