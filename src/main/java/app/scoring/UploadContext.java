package app.scoring;

/**
 * What a deprecated upload task is made from; nothing makes one.
 */
public interface UploadContext {
}
