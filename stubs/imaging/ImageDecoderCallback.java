// Stands in for the engine-side callback that Flutter's default image decoder is handed with an image; the decoder
// only passes it along.
package imaging;

public interface ImageDecoderCallback {
}
