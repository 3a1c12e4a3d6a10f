package app.scoring;

/**
 * One entry of a shadow matching result's item list (ResultInfo.items). Callers only keep the
 * list; none of the entries' fields are read anywhere, so it carries none yet.
 */
public class MatchItem {
}
