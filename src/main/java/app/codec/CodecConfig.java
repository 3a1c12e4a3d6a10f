package app.codec;

public final class CodecConfig {

    /**
     * Uses the shared instance from the base class rather than ValueCodec.INSTANCE.
     */
    public final q7.t_2 codec;
    public final m7.a_2 options;

    public CodecConfig(m7.a_2 options) {
        this.options = options;
        codec = q7.t_2.a_6;
    }

}
