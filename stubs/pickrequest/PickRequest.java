// Stands in for AndroidX activity's PickVisualMediaRequest of a later release than the one served (it carries the item limit).
package pickrequest;

public final class PickRequest {
    /** The most items the user may pick; null leaves the platform's limit. */
    public Long maxItems;
}
