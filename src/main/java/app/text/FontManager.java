package app.text;

import app.util.AppHelpers;

public final class FontManager extends AppHelpers {
    public static volatile FontManager instance;

    public final FontLoaderState loaderState = new FontLoaderState();

    /**
     * Double-checked locking; the volatile field keeps a half-built instance from being seen.
     */
    public static FontManager getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (FontManager.class) {
            if (instance == null) {
                instance = new FontManager();
            }
        }
        return instance;
    }

    public FontManager() {
        super(0);
    }
}
