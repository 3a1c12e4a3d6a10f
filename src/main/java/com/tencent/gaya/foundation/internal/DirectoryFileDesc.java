/*
 * Models a directory that lives under either a public or a private root, chosen by privateFlag,
 * and keeps child descriptors in a concurrent map keyed by absolute path. newFileDesc creates the
 * directory on disk, records it in dirFile and registers fileListener on the recursive watcher.
 * From then on, watcher callbacks add children for created paths, drop deleted subtrees, forward
 * events to the owner and apply this directory's own overflow policy. setOverflow walks the tree
 * against a byte budget and marks files past it. delete sets the deleting flag around the disk
 * removal, then reset clears the descriptor so the next getFile recreates it.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.files.FileDesc;
import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;
import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class DirectoryFileDesc implements FileDesc {
  /**
   * Null when built through the three- or four-argument constructors, so every listener callback
   * checks it before forwarding.
   */
  public final FileEventSink owner;
  public final File publicRoot;
  public final File privateRoot;
  public final String dirName;
  public final boolean privateFlag;

  /**
   * Stays null until newFileDesc runs, which getFile triggers on demand; reset sets it back to
   * null.
   */
  public File dirFile;

  /**
   * Keys are the absolute paths built in addFile and addPath, so getChild only finds entries when
   * given such a path.
   */
  public final Map<String, FileDesc> children = new ConcurrentHashMap<>();
  public FileFinder.FileDescOverflowPolicy overflowPolicy;
  public static class DirectoryFileData implements FileData {
    public final DirectoryFileDesc dir;

    public long createTime;
    public long cachedLength;
    public long lastModified;

    public DirectoryFileData(DirectoryFileDesc dir) {
      this.dir = dir;
    }

    @Override
    public long createTime() {
      // lastModifyTime may lower createTime to an earlier on-disk modification time, so it must
      // run before createTime is read.
      lastModifyTime(); // 更新创建时间
      return createTime;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      DirectoryFileData that = (DirectoryFileData) o;
      return this.id().equals(that.id());
    }

    @Override
    public int hashCode() {
      return this.id().hashCode();
    }

    @Override
    public String id() {
      return this.dir.toPath();
    }

    @Override
    public long lastModifyTime() {
      File f = this.dir.dirFile;
      if (f != null && f.exists()) {
        try {
          // On an IOException the previously stored lastModified value is kept.
          lastModified = Files.readAttributes(f.toPath(), BasicFileAttributes.class)
            .lastModifiedTime().to(TimeUnit.MILLISECONDS);
        } catch (IOException ignore) {

        }
        // Zero is skipped because lastModified stays 0 until a read succeeds. Example: with
        // createTime 2000 and a file time of 1500, createTime becomes 1500.
        if (lastModified != 0 && lastModified < createTime) {
          createTime = lastModified;
        }
      }
      return lastModified;
    }

    @Override
    public long length() {
      // The sum is rebuilt from zero on every call, so it reports the current total. For
      // example, children of 10 and 5 give 15 on every call.
      cachedLength = 0;
      for (FileDesc fileDesc : this.dir.getChildren()) {
        cachedLength += fileDesc.getFileData().length();
      }
      return cachedLength;
    }

    @Override
    public byte[] toBytes() {
      // A directory has no byte content of its own.
      return null;
    }

  }

  public RecursiveFileObserver watcher;
  public DirectoryFileData fileData;
  public final AtomicBoolean deleting = new AtomicBoolean();
  public final FileEventListener fileListener = new FileEventListener(){
    @Override
    public void onCreated(String path) {
      File f = new File(path);
      // isFile is false for a path that no longer exists, so a vanished path is registered as a
      // subdirectory.
      if (f.isFile()) {
        addFile(path);
      }else {
        addPath(path);
      }

      // Enforcement runs only when this directory has its own policy that is not the same object
      // as the owner's policy.
      if (owner != null && overflowPolicy != null && overflowPolicy != owner.getOverflowPolicy()) {
        owner.enforceOverflow(overflowPolicy, path);
      }
    }

    @Override
    public void onDeleted(String path) {
      super.onDeleted(path);
      children.remove(path);
      // The separator suffix limits removal to true descendants. Example: deleting "/r/a" removes
      // "/r/a/x.txt" but keeps "/r/ab".
      children.keySet().removeIf(key -> key.startsWith(path + File.separator));
    }

    @Override
    public boolean onEvent(Event event, String path) {
      if (owner != null) {
        // The owner sees the event before the default handling runs.
        owner.dispatchEvent(event, path);
      }
      return super.onEvent(event, path);
    }

    @Override
    public void onModify(String path) {
      if (owner != null && overflowPolicy != null && overflowPolicy !=
        owner.getOverflowPolicy()) {
        owner.enforceOverflow(overflowPolicy, path);
      }
    }
  };


  public DirectoryFileDesc(File publicRoot,
                           File privateRoot,
                           String dirName) {
    this(publicRoot, privateRoot, dirName, false);
  }

  public DirectoryFileDesc(File publicRoot,
                           File privateRoot,
                           String dirName,
                           boolean privateFlag
  ) {
    this(null, publicRoot, privateRoot, dirName, privateFlag);
  }

  public DirectoryFileDesc(FileEventSink owner, File publicRoot,
                           File privateRoot,
                           String dirName,
                           boolean privateFlag
                           ) {
    this.owner = owner;
    this.publicRoot = publicRoot;
    this.privateRoot = privateRoot;
    this.dirName = dirName;
    this.privateFlag = privateFlag;
    // The watcher is bound to the path chosen by privateFlag at construction time.
    watcher = new RecursiveFileObserver(toPath());
  }

  @Override
  public FileDescImpl addFile(String name) {
    if (!TextUtils.isEmpty(name)) {
      File file = new File(toPath(), name);
      // A name that already starts with this directory's path is taken as absolute. Example: with
      // toPath "/r/d", the name "x.txt" becomes "/r/d/x.txt", and "/r/d/x.txt" is kept as it is.
      if (name.startsWith(toPath())) {
        file = new File(name);
      }
      String key = file.getAbsolutePath();
      FileDesc fileDesc = children.get(key);
      if (fileDesc == null) {
        // The relative part is re-rooted under both the public and the private path. Example:
        // parent "/pub/d/sub" with public path "/pub/d" gives "/sub", so the child's public root
        // is "/pub/d/sub".
        String path = relativePath(file.getParentFile());
        fileDesc = new FileDescImpl(owner,
          new File(getPublicPath(), path),
          new File(getPrivatePath(), path),
          file.getName(),
          privateFlag
        );
        children.put(key, fileDesc);
      } else if (fileDesc.isDir()) {
        // A file may not reuse the key of an existing directory descriptor.
        throw new RuntimeException("指定的名称" + file.getName() + "和目录名冲突！");
      }
      return (FileDescImpl)fileDesc;
    }
    // For an empty or null name, nothing is added and null is returned.
    android.util.Log.e(CommonLogTags.FILE_EXPLORER.name(), "文件名不能为null或空");
    return null;
  }

  @Override
  public DirectoryFileDesc addPath(String name) {
    // A name equal to this directory's own path resolves to this descriptor rather than to a
    // child.
    if (!TextUtils.isEmpty(name) && !toPath().equals(name)) {
      File file = new File(toPath(), name);
      if (name.startsWith(toPath())) {
        file = new File(name);
      }
      String key = file.getAbsolutePath();
      FileDesc fileDesc = children.get(key);
      if (fileDesc == null) {
        String path = relativePath(file.getParentFile());
        fileDesc = new DirectoryFileDesc(owner,
          new File(getPublicPath(), path),
          new File(getPrivatePath(), path),
          file.getName(),
          privateFlag
        );
        children.put(key, fileDesc);
      }else if (fileDesc.isFile()) {
        throw new RuntimeException("指定的名称" + file.getName() + "和文件名冲突！");
      }
      return (DirectoryFileDesc)fileDesc;
    }
    return this;
  }

  public FileDesc getChild(String name) {
    return children.get(name);
  }

  @Override
  public void delete() {
    beginDelete();
    // The deleting flag is true only while FileUtil.delete runs.
    FileUtil.delete(getFile());
    endDelete();
    // Clearing state and unregistering afterwards lets a later getFile recreate the directory from
    // scratch.
    reset();
  }

  @Override
  public DirectoryFileData getFileData() {
    // Created lazily. equals and hashCode both go through it, so two descriptors compare equal
    // when their paths match.
    if (this.fileData == null) {
      this.fileData = new DirectoryFileData(this);
    }
    return this.fileData;
  }

  public Collection<FileDesc> getChildren() {
    return children.values();
  }

  public String getPrivatePath() {
    return new File(this.privateRoot, dirName).getAbsolutePath();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    DirectoryFileDesc that = (DirectoryFileDesc) o;
    return this.getFileData().equals(that.getFileData());
  }

  public String getPublicPath() {
    return new File(this.publicRoot, dirName).getAbsolutePath();
  }

  public final void beginDelete() {
    deleting.set(true);
  }

  @Override
  public File getFile() {
    if (dirFile == null) {
      // Reading the file has the side effect of creating the directory on disk and starting event
      // listening.
      newFileDesc(privateFlag);
    }

    return dirFile;
  }

  public final void endDelete() {
    deleting.set(false);
  }

  @Override
  public int hashCode() {
    return this.getFileData().hashCode();
  }

  @Override
  public boolean isDir() {
    return true;
  }

  @Override
  public boolean isFile() {
    return false;
  }

  @Override
  public boolean isPrivate() {
    return this.privateFlag;
  }

  @Override
  public FileDesc newFileDesc(boolean isPrivate) {
    if (privateFlag != isPrivate) {
      // When the requested flag differs, a fresh descriptor with that flag is built and returned,
      // and this one is left unchanged.
      return new DirectoryFileDesc(owner, publicRoot, privateRoot, dirName, isPrivate).newFileDesc(isPrivate);
    }

    dirFile = isPrivate ? new File(privateRoot, dirName) : new File(publicRoot, dirName);
    FileUtil.createDir(dirFile);
    registerFileEvent(fileListener);
    // createTime is stamped only once; later calls keep the first value because reset does not
    // clear fileData.
    if (getFileData().createTime == 0) {
      getFileData().createTime = System.currentTimeMillis();
      getFileData().lastModified = getFileData().createTime;
    }
    return this;
  }

  @Override
  public void registerFileEvent(FileEventListener listener) {
    if (listener != null && watcher != null) {
      watcher.addListener(listener);
    }
  }

  @Override
  public void setOverflow(FileFinder.FileDescOverflowPolicy policy) {
    this.overflowPolicy = policy;
    if (policy != null) {
      List<FileData> overflowList = new ArrayList<>();
      // The budget starts at maxCapacity. onOverFlow receives the whole list once, then overflow
      // is called for each entry.
      this.trimOverflow(this, policy.maxCapacity(), policy, overflowList);
      policy.onOverFlow(overflowList);
      for (FileData data : overflowList) {
        policy.overflow(data);
      }
    }
  }

  /**
   * Files directly in subDir are charged first, then each subdirectory receives whatever budget
   * remains. Example: capacity 100 with files of 60 and 50 leaves 40 and then -10, so the second
   * file is marked; once the result is negative, every later file is marked too. Each marked file
   * gets beginWrite before it is listed. The return value is the remaining budget, which can be
   * negative.
   */
  public final long trimOverflow(DirectoryFileDesc subDir, long left, FileFinder.FileDescOverflowPolicy policy, List<FileData> overflowList) {
    long result = left;
    List<DirectoryFileDesc> subSubDirs = new ArrayList<>();
    for (FileDesc child : subDir.getChildren()) {
      if (child.isDir()) {
        subSubDirs.add((DirectoryFileDesc) child);
      } else {
        FileData data = child.getFileData();
        result -= data.length();
        // A file is also marked when the policy's own hasOverflow check says so, even if budget
        // remains.
        if ((policy != null && policy.hasOverflow(data, result)) || result < 0) {
          ((FileDescImpl)child).beginWrite();
          overflowList.add(child.getFileData());
        }
      }
    }

    for (DirectoryFileDesc d : subSubDirs) {
      // Each subdirectory starts from the remaining budget, and its return value becomes the new
      // remaining budget. For example, a budget of 100 with a subdirectory returning 60 leaves
      // result at 60.
      result = d.trimOverflow(d, result, policy, overflowList);
    }

    return result;
  }

  @Override
  public String toPath() {
    // Uses the same root choice as newFileDesc, so the map keys and dirFile agree.
    return new File(privateFlag ? this.privateRoot : this.publicRoot, dirName).getAbsolutePath();
  }

  @Override
  public String toString() {
    return this.toPath();
  }

  @Override
  public void unregisterFileEvent(FileEventListener listener) {
    if (listener != null && watcher != null) {
      watcher.removeListener(listener);
    }
  }

  @Override
  public final boolean writeTo(byte[] bytes, boolean append) {
    return false;
  }

  public final String relativePath(File dir) {
    // Returns the suffix after the public or private path. If the directory lies under neither,
    // the full absolute path is returned.
    if (dir.getAbsolutePath().startsWith(getPublicPath())) {
      return dir.getAbsolutePath().substring(getPublicPath().length());
    } else if (dir.getAbsolutePath().startsWith(getPrivatePath())){
      return dir.getAbsolutePath().substring(getPrivatePath().length());
    }else {
      return dir.getAbsolutePath();
    }
  }

  public final void reset() {
    dirFile = null;
    children.clear();
    // fileData is not cleared here, so the recorded createTime survives a reset.
    unregisterFileEvent(this.fileListener);
  }

  public RecursiveFileObserver getWatcher() {
    return watcher;
  }
}
