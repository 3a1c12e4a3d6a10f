// Stands in for Flutter's FlutterPlugin: a plugin that the engine attaches and detaches.
package engine;

public interface EnginePlugin {
    void onAttachedToEngine(MapEnvironment environment);

    void onDetachedFromEngine(MapEnvironment environment);
}
