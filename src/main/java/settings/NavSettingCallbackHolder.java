package settings;

import app.navigation.view.NavSettingCallback;

/**
 * Behaviour of the shared members depends on kind, so one class serves several roles. Kinds 19, 22,
 * 23 and 24 are the embedding's mouse cursor, Scribe, sensitive content and spell check channels:
 * target is the handler their calls go to, null until a view is attached (ChannelHolder answers
 * nothing while it is null).
 */
public final class NavSettingCallbackHolder implements NavSettingCallback {

    // Selects which behaviour the shared members use
    public final int kind;

    public Object target;

    public NavSettingCallbackHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
