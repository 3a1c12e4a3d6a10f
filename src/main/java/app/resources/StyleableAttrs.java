/*
 * Holds one fixed int array per widget kind as public static fields shared program-wide. Code that
 * reads these arrays by position depends on their order, so inserting or reordering entries shifts
 * every later index.
 */
package app.resources;

public abstract class StyleableAttrs {
    public static final int[] toolbarAttrs = {2130903172, 2130903174};
    public static final int[] cardAttrs = {2130903229, 2130903313, 2130903314, 2130903315, 2130903316, 2130903319, 2130903336, 2130903337, 2130903338};
    public static final int[] tabAttrs = {2130903457};
    public static final int[] chipAttrs = {2130903456};
    public static final int[] buttonAttrs = {2130903117, 2130903118, 2130903131, 2130903132, 2130903133, 2130903134, 2130903135, 2130903210, 2130903222, 2130903223, 2130903224, 2130903225, 2130903230};
}
