/*
 * Holds one static final ChannelHolder, built from the values 8 and byte 0.
 */
package app.constants;

import app.navigation.map.ChannelHolder;

public abstract class Constants {
    public static final ChannelHolder BLOCK_CONFIG = new ChannelHolder(8, (byte) 0);
}
