/*
 * Data-bus record that carries two byte blocks and converts them to and from a single byte array.
 * toByteArray writes each block as a four-byte big-endian length followed by its bytes. build
 * reads the same layout back into a new instance and leaves the receiving instance unchanged.
 */
package app.scoring;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import java.nio.ByteBuffer;

/**
 * Shadow-matching result record on the data bus (type 25): the engine's GNSS output and its
 * match result, each as compressed bytes. Wire form: two length-prefixed byte blocks.
 */
public class SdmOutput extends BaseBusData {
    public byte[] output = EMPTY_BYTE_ARRAY;
    public byte[] result = EMPTY_BYTE_ARRAY;

    /** The engine's GNSS output. */
    public byte[] a() {
        return output;
    }

    /** The match result. */
    public byte[] b() {
        return result;
    }

    @Override
    public int getType() {
        return 25;
    }

    @Override
    public byte[] toByteArray() {
        // The extra eight bytes hold the two int length prefixes: a 3-byte output and a 2-byte
        // result give a 13-byte array.
        ByteBuffer buf = ByteBuffer.allocate(8 + output.length + result.length);
        buf.putInt(output.length).put(output).putInt(result.length).put(result);
        return buf.array();
    }

    @Override
    public BaseBusData build(byte[] data) {
        SdmOutput out = new SdmOutput();
        ByteBuffer buf = ByteBuffer.wrap(data);
        // Data shorter than its prefixes announce makes ByteBuffer throw an underflow exception
        // instead of returning a partial record.
        out.output = new byte[buf.getInt()];
        buf.get(out.output);
        out.result = new byte[buf.getInt()];
        buf.get(out.result);
        return out;
    }
}
