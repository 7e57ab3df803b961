/*
 * Stand-in for Kotlin reflection's metadata.ProtoBuf$Type, with only the named constants.
 */
package kotlin.reflect.jvm.internal.impl.metadata;

public final class ProtoBuf$Type {
    public static final class Argument {
        public enum Projection {
            IN, OUT, INV, STAR
        }
    }
}
