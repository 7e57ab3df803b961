/*
 * Describes a resource identified either by a URL or by a string key, plus options, and acts as a
 * digest key. Equality, hashing, the digest feed and the text form all run in native code. The
 * constructors fix which one of location and key is set, while baseUrl, name, state and
 * cachedBytes stay mutable and public.
 */
package app.core.metadata;

import androidx.annotation.Nullable;

import com.nmmedit.protect.NativeUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

public class SecureResource implements DigestKey {
    static {
        // Runs once when the class is initialised, before any native method below can be called.
        NativeUtil.classesInit0(179);
    }

    @Nullable
    public final URL location;
    @Nullable
    public final String key;

    public final ResourceOptions options;
    @Nullable
    public URL baseUrl;
    @Nullable
    public String name;
    public int state;
    @Nullable
    public volatile byte[] cachedBytes;

    public SecureResource(URL url) {
        this(url, ResourceOptions.DEFAULT);
    }

    public SecureResource(String key) {
        this(key, ResourceOptions.DEFAULT);
    }

    public SecureResource(URL location, ResourceOptions options) {
        this.location = location;
        this.key = null;
        this.options = options;

        Preconditions.check(location);
        Preconditions.check(options);
    }

    public SecureResource(String key, ResourceOptions options) {
        this.location = null;
        Preconditions.checkString(key);
        this.key = key;
        this.options = options;

        Preconditions.check(options);
    }

    public native String getLocationText();

    public native URL getUrl() throws MalformedURLException;

    public native final String getBaseUrl();

    public native final URL getCachedUrl() throws MalformedURLException;

    public native Map<String, String> getHeaders();

    public native final byte[] getKeyBytes();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native void update(MessageDigest messageDigest);

    @Override
    public native String toString();
}
