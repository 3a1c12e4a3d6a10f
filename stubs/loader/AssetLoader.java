// Stands in for Flutter's FlutterLoader: where the app's Flutter assets lie among the APK's assets.
package loader;

public final class AssetLoader {
    public static final class AppInfo {
        public final String assetsDir;

        public AppInfo(String assetsDir) {
            this.assetsDir = assetsDir;
        }
    }

    public final AppInfo appInfo = new AppInfo("flutter_assets");
}
