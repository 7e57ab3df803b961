/*
 * Stand-in for Kotlin reflection's metadata.ProtoBuf$TypeParameter, with only the named constants.
 */
package kotlin.reflect.jvm.internal.impl.metadata;

public final class ProtoBuf$TypeParameter {
    public enum Variance {
        IN, OUT, INV
    }
}
