/*
 * Tests NativeConstants through its ConstantTable type, and NativeFlags.isEnabled().
 */
package app.core.metadata;

import static org.junit.Assert.*;

import org.junit.Test;

public class NativeConstantsAndFlagsTest {
    @Test
    public void answersGetterNumbersAndResolvesKindAndMode() {
        // Called through the interface, so resolveKind and resolveMode are the ones
        // NativeConstants implements.
        ConstantTable table = new NativeConstants();
        assertEquals(23, table.getValue23());
        assertEquals(42, table.getValue42());
        assertEquals(1, table.resolveKind());
        assertEquals(2, table.resolveMode());
    }

    @Test
    public void enabledOnlyWhileLabelIsNonEmpty() {
        // label is static and shared by every test in the JVM. Restoring it in finally keeps the
        // other tests unaffected even when an assertion fails.
        String saved = NativeFlags.label;
        try {
            NativeFlags.label = null;
            assertFalse(NativeFlags.isEnabled());
            // An empty label counts as disabled, just like null.
            NativeFlags.label = "";
            assertFalse(NativeFlags.isEnabled());
            NativeFlags.label = "beta";
            assertTrue(NativeFlags.isEnabled());
        } finally {
            NativeFlags.label = saved;
        }
    }
}
