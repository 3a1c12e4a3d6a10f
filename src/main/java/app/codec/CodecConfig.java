/*
 * Stores the given map environment options alongside a codec instance fixed at construction time.
 */
package app.codec;

public final class CodecConfig {

    public final q7.t_2 codec;
    public final engine.MapEnvironment options;

    public CodecConfig(engine.MapEnvironment options) {
        this.options = options;
        codec = q7.t_2.a_6;
    }

}
