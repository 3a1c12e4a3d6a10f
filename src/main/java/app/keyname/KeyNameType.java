/*
 * Each constant gets keyName = "KeyName_" + this enum's full class name + the constant name, with
 * no separator, e.g. "KeyName_app.keyname.KeyNameTypeVehicleType".
 */
package app.keyname;

public enum KeyNameType {
    VehicleType,MultiRoute;

    public final String keyName;

    KeyNameType(){
        String className = KeyNameType.class.getName();
        String name = name();
        keyName = "KeyName_"+className+name;
    }
}
