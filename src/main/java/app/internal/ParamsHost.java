/*
 * The concrete ParamsSink: replacing clears values before copying params in, while merging copies
 * them over existing keys.
 */
package app.internal;

import java.util.Map;

public class ParamsHost extends ParamsSink {
    @Override
    public void update(Map<String, String> params, boolean merge) {
        if (!merge) {
            values.clear();
        }
        values.putAll(params);
    }
}
