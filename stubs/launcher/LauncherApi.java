// Stands in for url_launcher's generated UrlLauncherApi: the host API its platform implementation answers.
package launcher;

public interface LauncherApi {
}
