/*
 * Options that travel with a SecureResource; callers implement their own. DEFAULT has no headers.
 */
package app.core.metadata;

import java.util.Collections;
import java.util.Map;

public interface ResourceOptions {
    ResourceOptions DEFAULT = Collections::emptyMap;

    Map<String, String> getHeaders();
}
