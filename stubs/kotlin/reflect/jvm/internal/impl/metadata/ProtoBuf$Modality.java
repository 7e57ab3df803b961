/*
 * Stand-in for Kotlin reflection's metadata.ProtoBuf$Modality, with only the named constants.
 */
package kotlin.reflect.jvm.internal.impl.metadata;

public enum ProtoBuf$Modality {
    FINAL, OPEN, ABSTRACT, SEALED
}
