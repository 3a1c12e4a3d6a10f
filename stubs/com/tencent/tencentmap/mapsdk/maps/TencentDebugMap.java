// Stands in for the map SDK's debug options: the settings of the map engine's own logger.
package com.tencent.tencentmap.mapsdk.maps;

public final class TencentDebugMap {
    private TencentDebugMap() {
    }

    // Receives engine log lines when the engine logger is enabled; the stand-in engine writes none.
    public interface OutHandler {
        void onLog(LoggerOptions.Level level, String tag, String message);
    }

    public static class LoggerOptions {
        /**
         * Only Debug is defined in this stub, whereas the SDK's own level enum offers further
         * levels to choose from.
         */
        public enum Level {
            Debug
        }
    }

    public static final class EngineLoggerOptions extends LoggerOptions {
        public static final Companion Companion = new Companion();

        public final boolean enabled;
        public final boolean toConsole;
        public final boolean toFile;
        public final Level level;
        public final OutHandler outHandler;

        EngineLoggerOptions(Builder builder) {
            this.enabled = builder.enabled;
            this.toConsole = builder.toConsole;
            this.toFile = builder.toFile;
            this.level = builder.level;
            this.outHandler = builder.outHandler;
        }

        public static final class Companion {
            Companion() {
            }

            public Builder newBuilder() {
                return new Builder();
            }
        }

        public static final class Builder {
            private boolean enabled;
            private boolean toConsole;
            private boolean toFile;
            private Level level = Level.Debug;
            private OutHandler outHandler;

            Builder() {
            }

            public Builder enable(boolean enabled) {
                this.enabled = enabled;
                return this;
            }

            public Builder toConsole(boolean toConsole) {
                this.toConsole = toConsole;
                return this;
            }

            public Builder toFile(boolean toFile) {
                this.toFile = toFile;
                return this;
            }

            public Builder level(Level level) {
                this.level = level;
                return this;
            }

            public Builder outHandler(OutHandler outHandler) {
                this.outHandler = outHandler;
                return this;
            }

            public EngineLoggerOptions build() {
                return new EngineLoggerOptions(this);
            }
        }
    }
}
