/*
 * Stand-in for Kotlin reflection's metadata.ProtoBuf$Class, with only the named constants.
 */
package kotlin.reflect.jvm.internal.impl.metadata;

public final class ProtoBuf$Class {
    public enum Kind {
        CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT, COMPANION_OBJECT
    }
}
