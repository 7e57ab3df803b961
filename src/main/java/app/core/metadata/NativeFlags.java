/*
 * Exposes a public static label and a native isEnabled flag, both set up after the static block
 * runs.
 */
package app.core.metadata;

import com.nmmedit.protect.NativeUtil;

public class NativeFlags {
    public static String label;
    static {
        NativeUtil.classes4Init0(244);
    }
    public static native boolean isEnabled();
}
