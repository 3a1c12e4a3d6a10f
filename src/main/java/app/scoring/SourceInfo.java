package app.scoring;

/**
 * Source part of a shadow matching result (ResultInfo.sourceInfo). Callers only create, store and
 * hand it on; none of its fields are read anywhere, so it carries none yet.
 */
public class SourceInfo {
}
