// Stands in for Flutter's StandardMessageCodec output stream: the growing byte buffer a message is written into.
package q7;

import java.io.ByteArrayOutputStream;

public class s_2 extends ByteArrayOutputStream {
}
