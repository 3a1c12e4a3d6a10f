/*
 * The single constant gets keyName = "KeyName_" + full class name + constant name, giving
 * "KeyName_app.keyname.MultiRouteKeyNameTypeMultiRoute".
 */
package app.keyname;

public enum MultiRouteKeyNameType {
    MultiRoute;

    public final String keyName;

    MultiRouteKeyNameType(){
        String className = MultiRouteKeyNameType.class.getName();
        String name = name();
        keyName = "KeyName_"+className+name;
    }
}
