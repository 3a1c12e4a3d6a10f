// Stands in for the map SDK's agile marker (obfuscated name kept): e gives its template store, which keeps the
// directory each template loads from, and f its options, which name its template.
package com.tencent.mapsdk.internal;

import java.util.Map;
import java.util.Collections;
import java.util.HashMap;

public final class pp {
    private final Options options;
    private final TemplateStore store = new TemplateStore();

    public pp(String templateName) {
        this.options = new Options(templateName);
    }

    public static TemplateStore e(pp marker) {
        return marker.store;
    }

    public static Options f(pp marker) {
        return marker.options;
    }

    public static final class Options {
        private final String templateName;

        Options(String templateName) {
            this.templateName = templateName;
        }

        public String getTemplateName() {
            return templateName;
        }
    }

    public static final class TemplateStore {
        private final Map<String, String> directories = Collections.synchronizedMap(new HashMap<>());

        /** Points the named template at the directory it loads from. */
        public void a(String templateName, String directory) {
            directories.put(templateName, directory);
        }
    }
}
