// Stands in for the Oplus OCS SDK's API description (vendor SDK, not here): the API's name and whether it is one of
// the SDK's internal APIs (those need no service adapter of their own).
package app.scoring;

public class Api<O extends Api.Options> {
    public final String name;
    public final boolean internal;

    public Api(String name, boolean internal) {
        this.name = name;
        this.internal = internal;
    }

    public boolean isInternal() {
        return internal;
    }

    /** The options a client of the API is made with. */
    public interface Options {
    }
}
