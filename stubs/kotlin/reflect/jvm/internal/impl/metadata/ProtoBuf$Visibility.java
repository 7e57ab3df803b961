/*
 * Stand-in for Kotlin reflection's metadata.ProtoBuf$Visibility, with only the named constants.
 */
package kotlin.reflect.jvm.internal.impl.metadata;

public enum ProtoBuf$Visibility {
    INTERNAL, PRIVATE, PROTECTED, PUBLIC, PRIVATE_TO_THIS, LOCAL
}
