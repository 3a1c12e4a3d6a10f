package backup;

/**
 * Options of the secure-storage backup.
 */
public class BackupOptions {
    /**
     * Whether the backup records its progress ("started", then "complete") in the status key, so
     * that it runs once and an interrupted run is redone.
     */
    public boolean trackStatus;
}
