/*
 * Declaration order fixes the ordinals: Overview is 0 and Remaining is 1.
 */
package l6;

/**
 * What the traffic bar spans: the whole route (Overview) or only what remains of it (Remaining),
 * where a switch of the main route starts a new baseline.
 */
public enum NavMode {
    Overview,   // 全程
    Remaining   // 剩余
}
