/*
 * Collects "name=value" strings in call order and wraps them in the instance's simple class name.
 * For example, add(3, "id") then add(null, "name") on a Foo gives "Foo{id=3, name=null}".
 */
package app.google;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds "ClassName{name=value, name=value}" from the fields added in order.
 */
public final class ToStringHelper {
    private final Object instance;
    private final List<String> fields = new ArrayList<>();

    public ToStringHelper(Object instance) {
        this.instance = instance;
    }

    public void add(Object value, String name) {
        fields.add(name + "=" + value);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        text.append(instance.getClass().getSimpleName()).append('{');
        for (int i = 0; i < fields.size(); i++) {
            // A separator goes before every field except the first, so there is no trailing comma.
            if (i > 0) {
                text.append(", ");
            }
            text.append(fields.get(i));
        }
        return text.append('}').toString();
    }
}
