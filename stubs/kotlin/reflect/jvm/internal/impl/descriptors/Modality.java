/*
 * Stand-in for Kotlin reflection's descriptors.Modality, with only the named constants.
 */
package kotlin.reflect.jvm.internal.impl.descriptors;

public enum Modality {
    FINAL, SEALED, OPEN, ABSTRACT
}
