package app.scoring;

/**
 * The deprecated factory call createTask's upload task; nothing uses one.
 */
public interface UploadWorker {
}
