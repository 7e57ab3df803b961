/*
 * Tests SecureResource built from a URL and from a key.
 */
package app.core.metadata;

import static org.junit.Assert.*;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SecureResourceTest {
    /**
     * The é characters are non-ASCII and take two bytes each in UTF-8. The digest check therefore
     * depends on the encoding, and the text must come back unencoded from toString and
     * getLocationText.
     */
    private static final String TEXT = "https://example.com/r\u00e9sum\u00e9.txt";
    private final Map<String, String> headers = Map.of("Accept", "text/plain");
    /**
     * The lambda hands back the same map instance, so assertSame on getHeaders checks that the map
     * is passed through rather than copied.
     */
    private final ResourceOptions options = () -> headers;

    @Test
    public void answersTextUrlAndHeadersFromUrlOrKey() throws Exception {
        URL url = new URL(TEXT);
        // The URL constructor and the key constructor must give identical answers.
        for (SecureResource resource
                : List.of(new SecureResource(url, options), new SecureResource(TEXT, options))) {
            assertEquals(TEXT, resource.toString());
            assertEquals(TEXT, resource.getLocationText());
            assertEquals(url, resource.getUrl());
            // assertSame expects getUrl to return the cached object instead of parsing again.
            assertSame(resource.getUrl(), resource.getCachedUrl());
            assertSame(headers, resource.getHeaders());
        }
    }

    @Test
    public void equalForSameTextAndOptions() throws Exception {
        SecureResource fromUrl = new SecureResource(new URL(TEXT), options);
        SecureResource fromKey = new SecureResource(TEXT, options);
        assertEquals(fromUrl, fromKey);
        assertEquals(fromUrl.hashCode(), fromKey.hashCode());
        // A different query makes the resources unequal.
        assertNotEquals(fromUrl, new SecureResource(TEXT + "?v=2", options));
        // Options take part in equality: the same text with the one-argument constructor's options
        // is not equal to the lambda's.
        assertNotEquals(fromUrl, new SecureResource(TEXT));
        assertFalse(fromUrl.equals(null));
    }

    @Test
    public void feedsTheTextsUtf8BytesToTheDigest() throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        new SecureResource(TEXT).update(digest);
        byte[] expected = MessageDigest.getInstance("SHA-256")
                .digest(TEXT.getBytes(StandardCharsets.UTF_8));
        // The digest must equal SHA-256 of TEXT's UTF-8 bytes alone, so update may add nothing
        // else, such as headers or a separator.
        assertArrayEquals(expected, digest.digest());
    }

    @Test
    public void refusesWhatIsNoUrlOrMissing() {
        SecureResource notUrl = new SecureResource("not a url");
        assertThrows(MalformedURLException.class, notUrl::getUrl);
        // After a failed getUrl the field stays null, so no failed parse is cached.
        assertNull(notUrl.baseUrl);
        // The cast picks the URL constructor. A null URL is expected to give NullPointerException
        // and an empty key IllegalArgumentException, the same exceptions Preconditions.check and
        // checkString throw.
        assertThrows(NullPointerException.class, () -> new SecureResource((URL) null));
        assertThrows(IllegalArgumentException.class, () -> new SecureResource(""));
    }
}
