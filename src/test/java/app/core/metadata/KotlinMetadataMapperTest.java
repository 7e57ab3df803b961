/*
 * Tests the four conversions of KotlinMetadataMapper.INSTANCE.
 */
package app.core.metadata;

import static org.junit.Assert.*;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.junit.Test;

/**
 * Checks the shared INSTANCE on sample constants only, along with how each conversion treats null
 * and STAR.
 */
public class KotlinMetadataMapperTest {
    private final KotlinMetadataMapper mapper = KotlinMetadataMapper.INSTANCE;

    @Test
    public void mapsClassKindsAndModalities() {
        assertSame(ClassKind.ENUM_ENTRY, mapper.toClassKind(ProtoBuf$Class.Kind.ENUM_ENTRY));
        // COMPANION_OBJECT has no ClassKind of its own and is expected to fall into OBJECT.
        assertSame(ClassKind.OBJECT, mapper.toClassKind(ProtoBuf$Class.Kind.COMPANION_OBJECT));
        // A null class kind is expected to default to CLASS rather than throw, and a null modality
        // to FINAL two lines down.
        assertSame(ClassKind.CLASS, mapper.toClassKind(null));
        assertSame(Modality.SEALED, mapper.toModality(ProtoBuf$Modality.SEALED));
        assertSame(Modality.FINAL, mapper.toModality(null));
    }

    @Test
    public void mapsVariancesAndRefusesStarAndNull() {
        assertSame(Variance.IN_VARIANCE,
                mapper.toTypeParameterVariance(ProtoBuf$TypeParameter.Variance.IN));
        assertSame(Variance.OUT_VARIANCE,
                mapper.toProjectionVariance(ProtoBuf$Type.Argument.Projection.OUT));
        // STAR is the one projection with no Variance. The exact message text is asserted, so
        // rewording it breaks this test.
        Exception star = assertThrows(IllegalArgumentException.class,
                () -> mapper.toProjectionVariance(ProtoBuf$Type.Argument.Projection.STAR));
        assertEquals("Only IN, OUT and INV are supported. Actual argument: STAR", star.getMessage());
        // Unlike the class-kind and modality conversions, a null variance is expected to throw
        // NullPointerException instead of defaulting.
        assertThrows(NullPointerException.class, () -> mapper.toTypeParameterVariance(null));
    }
}
