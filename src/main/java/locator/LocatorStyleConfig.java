/*
 * Pairs a day and a night LocatorStyle, fixed at construction; either may be null.
 */
package locator;

/**
 * The locator's day and night looks.
 */
public final class LocatorStyleConfig {
    public final LocatorStyle dayIcons;
    public final LocatorStyle nightIcons;

    public LocatorStyleConfig(LocatorStyle dayIcons, LocatorStyle nightIcons) {
        this.dayIcons = dayIcons;
        this.nightIcons = nightIcons;
    }
}
