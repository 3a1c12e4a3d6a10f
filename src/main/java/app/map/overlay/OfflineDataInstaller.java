/*
 * Computes the paths used to install an offline archive. prepare only builds File objects and does
 * not touch the disk. The path fields are null before it runs.
 */
package app.map.overlay;

import java.io.File;

/**
 * Installs a downloaded offline map archive: it is unzipped beside itself, and its ROOT.NDS and
 * PRODUCT.NDS then replace the ones in the engine's data directory.
 */
public final class OfflineDataInstaller {
    public final File archiveFile;
    public final File engineDir;
    public File rootFile;
    public File productFile;
    public File unzippedRootFile;
    public File unzippedProductFile;
    public String unzipDir;

    public OfflineDataInstaller(File archiveFile, File engineDir) {
        this.archiveFile = archiveFile;
        this.engineDir = engineDir;
    }

    /** Works out where the archive is unzipped and which files it replaces. */
    public static void prepare(OfflineDataInstaller installer) {
        // For an archive at /data/maps/a.zip, the unzip directory is /data/maps/unzip and the
        // unzipped files sit inside it. An archive with no parent directory gives the relative
        // path unzip.
        installer.unzipDir = new File(installer.archiveFile.getParentFile(), "unzip").getPath();
        installer.rootFile = new File(installer.engineDir, "ROOT.NDS");
        installer.productFile = new File(installer.engineDir, "PRODUCT.NDS");
        installer.unzippedRootFile = new File(installer.unzipDir, "ROOT.NDS");
        installer.unzippedProductFile = new File(installer.unzipDir, "PRODUCT.NDS");
    }
}
