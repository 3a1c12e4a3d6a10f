/*
 * Holds only the Mode enum, whose sole constant is BUFFER.
 */
package app.scoring;

/**
 * How LogFileWriter writes the records of one log.
 */
public class BufferType {
    public enum Mode {
        /** Records are held in memory and written to the file once the oldest is bufferTime ms old. */
        BUFFER
    }
}
