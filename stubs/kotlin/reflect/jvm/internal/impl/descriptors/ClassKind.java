/*
 * Stand-in for Kotlin reflection's descriptors.ClassKind, with only the named constants.
 */
package kotlin.reflect.jvm.internal.impl.descriptors;

public enum ClassKind {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT
}
