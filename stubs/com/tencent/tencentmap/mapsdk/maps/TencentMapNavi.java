// Stands in for the map SDK's navigation map: the map object of a navigation map view, with its resource path and logo switch.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapNavi extends TencentMap {
    private String optionalResourcePath;
    private boolean logoVisible = true;

    TencentMapNavi(MapView view) {
        super(view);
    }

    public static NavOptionsBuilder newNavOptionsBuilder() {
        return new NavOptionsBuilder();
    }

    public void setOptionalResourcePath(String path) {
        optionalResourcePath = path;
    }

    public void setLogoVisible(boolean visible) {
        logoVisible = visible;
    }

    public static final class NavOptionsBuilder {
        private TencentDebugMap.EngineLoggerOptions engineLogger;

        NavOptionsBuilder() {
        }

        public NavOptionsBuilder setEngineLogger(TencentDebugMap.EngineLoggerOptions engineLogger) {
            this.engineLogger = engineLogger;
            return this;
        }

        public TencentMapOptions build() {
            return new TencentMapOptions(engineLogger);
        }
    }
}
