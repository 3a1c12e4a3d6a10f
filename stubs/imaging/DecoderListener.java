// Stands in for the header listener of Flutter's default image decoder: decodes into software memory, so that the
// engine can read the pixels back, and keeps the size the header announced.
package imaging;

import android.graphics.ImageDecoder;

public final class DecoderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final Object owner;
    public int width;
    public int height;

    public DecoderListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        width = info.getSize().getWidth();
        height = info.getSize().getHeight();
    }
}
