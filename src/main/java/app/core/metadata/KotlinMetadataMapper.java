/*
 * Maps Kotlin metadata protobuf enums (class kind, modality, type projection and type-parameter
 * variance) onto the reflection descriptor types. The four conversions run in native code on a
 * shared singleton. The nested EnumMappings class builds int tables indexed by ordinal. It numbers
 * constants from 1, so an ordinal with no entry reads 0, the Java default for a fresh int array.
 */
package app.core.metadata;

import com.nmmedit.protect.NativeUtil;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Visibility;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class KotlinMetadataMapper {
    public static final KotlinMetadataMapper INSTANCE;

    static {
        // Native class setup is called before INSTANCE is built, so any code reading INSTANCE sees
        // a class whose initialiser has already made that call.
        NativeUtil.classes6Init0(640);
        INSTANCE = new KotlinMetadataMapper();
    }

    public KotlinMetadataMapper() {
    }

    /**
     * Native body that takes a protobuf class kind and returns a descriptor ClassKind.
     */
    public final native ClassKind toClassKind(ProtoBuf$Class.Kind kind);

    public final native Variance toProjectionVariance(ProtoBuf$Type.Argument.Projection projection);

    public final native Modality toModality(ProtoBuf$Modality modality);

    public final native Variance toTypeParameterVariance(ProtoBuf$TypeParameter.Variance variance);

    // Ordinal lookup tables for switches over the metadata enums
    public static final class EnumMappings {
        /**
         * Indexed by ProtoBuf$Modality ordinal, giving FINAL 1, OPEN 2, ABSTRACT 3 and SEALED 4.
         */
        public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality;
        public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality;
        public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind;
        /**
         * Indexed by projection ordinal: IN 1, OUT 2, INV 3, STAR 4.
         */
        public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection;

        static {
            // Each array is sized by values().length, so every ordinal is a valid index and a
            // lookup never throws ArrayIndexOutOfBoundsException, even for a constant that was
            // given no number.
            int[] protoModalityMap = new int[ProtoBuf$Modality.values().length];
            protoModalityMap[ProtoBuf$Modality.FINAL.ordinal()] = 1;
            protoModalityMap[ProtoBuf$Modality.OPEN.ordinal()] = 2;
            protoModalityMap[ProtoBuf$Modality.ABSTRACT.ordinal()] = 3;
            protoModalityMap[ProtoBuf$Modality.SEALED.ordinal()] = 4;
            $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality = protoModalityMap;
            // Descriptor Modality uses the same 1 to 4 numbering as the proto table, so SEALED,
            // for example, reads 4 in both.
            int[] modalityMap = new int[Modality.values().length];
            modalityMap[Modality.FINAL.ordinal()] = 1;
            modalityMap[Modality.OPEN.ordinal()] = 2;
            modalityMap[Modality.ABSTRACT.ordinal()] = 3;
            modalityMap[Modality.SEALED.ordinal()] = 4;
            // Visibility numbers follow the assignment order below, from INTERNAL at 1 to LOCAL at
            // 6, with PUBLIC at 5.
            int[] visibilityMap = new int[ProtoBuf$Visibility.values().length];
            visibilityMap[ProtoBuf$Visibility.INTERNAL.ordinal()] = 1;
            visibilityMap[ProtoBuf$Visibility.PRIVATE.ordinal()] = 2;
            visibilityMap[ProtoBuf$Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
            visibilityMap[ProtoBuf$Visibility.PROTECTED.ordinal()] = 4;
            visibilityMap[ProtoBuf$Visibility.PUBLIC.ordinal()] = 5;
            visibilityMap[ProtoBuf$Visibility.LOCAL.ordinal()] = 6;
            // Seven proto class kinds are numbered here, with COMPANION_OBJECT last at 7.
            int[] protoClassKindMap = new int[ProtoBuf$Class.Kind.values().length];
            protoClassKindMap[ProtoBuf$Class.Kind.CLASS.ordinal()] = 1;
            protoClassKindMap[ProtoBuf$Class.Kind.INTERFACE.ordinal()] = 2;
            protoClassKindMap[ProtoBuf$Class.Kind.ENUM_CLASS.ordinal()] = 3;
            protoClassKindMap[ProtoBuf$Class.Kind.ENUM_ENTRY.ordinal()] = 4;
            protoClassKindMap[ProtoBuf$Class.Kind.ANNOTATION_CLASS.ordinal()] = 5;
            protoClassKindMap[ProtoBuf$Class.Kind.OBJECT.ordinal()] = 6;
            protoClassKindMap[ProtoBuf$Class.Kind.COMPANION_OBJECT.ordinal()] = 7;
            $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality = protoClassKindMap;
            // Only six descriptor kinds get numbers, from CLASS 1 to OBJECT 6, so any other
            // ClassKind ordinal would read 0.
            int[] classKindMap = new int[ClassKind.values().length];
            classKindMap[ClassKind.CLASS.ordinal()] = 1;
            classKindMap[ClassKind.INTERFACE.ordinal()] = 2;
            classKindMap[ClassKind.ENUM_CLASS.ordinal()] = 3;
            classKindMap[ClassKind.ENUM_ENTRY.ordinal()] = 4;
            classKindMap[ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
            classKindMap[ClassKind.OBJECT.ordinal()] = 6;
            // IN, OUT and INV get 1, 2 and 3, matching the first three entries of the projection
            // table; STAR has no counterpart here.
            int[] typeParameterVarianceMap = new int[ProtoBuf$TypeParameter.Variance.values().length];
            typeParameterVarianceMap[ProtoBuf$TypeParameter.Variance.IN.ordinal()] = 1;
            typeParameterVarianceMap[ProtoBuf$TypeParameter.Variance.OUT.ordinal()] = 2;
            typeParameterVarianceMap[ProtoBuf$TypeParameter.Variance.INV.ordinal()] = 3;
            $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind = typeParameterVarianceMap;
            int[] projectionMap = new int[ProtoBuf$Type.Argument.Projection.values().length];
            projectionMap[ProtoBuf$Type.Argument.Projection.IN.ordinal()] = 1;
            projectionMap[ProtoBuf$Type.Argument.Projection.OUT.ordinal()] = 2;
            projectionMap[ProtoBuf$Type.Argument.Projection.INV.ordinal()] = 3;
            projectionMap[ProtoBuf$Type.Argument.Projection.STAR.ordinal()] = 4;
            $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection = projectionMap;
            // IN_VARIANCE, OUT_VARIANCE and INVARIANT take 1 to 3, lining up with the proto
            // variance numbers, so IN and IN_VARIANCE both read 1.
            int[] varianceMap = new int[Variance.values().length];
            varianceMap[Variance.IN_VARIANCE.ordinal()] = 1;
            varianceMap[Variance.OUT_VARIANCE.ordinal()] = 2;
            varianceMap[Variance.INVARIANT.ordinal()] = 3;
        }
    }
}
