/*
 * Stand-in for the native-protection runtime: its init methods only make sure that libmetadata is
 * loaded, whose functions the JVM binds by their JNI names, so the class numbers select nothing.
 */
package com.nmmedit.protect;

public final class NativeUtil {
    static {
        System.loadLibrary("metadata");
    }

    public static void classesInit0(int classNumber) {
    }

    public static void classes3Init0(int classNumber) {
    }

    public static void classes4Init0(int classNumber) {
    }

    public static void classes6Init0(int classNumber) {
    }
}
