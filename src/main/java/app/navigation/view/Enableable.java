/*
 * Contract for views that can be switched on or off as a whole.
 */
package app.navigation.view;

// 是否可用
public interface Enableable {

    void enable(boolean enable);
}
