package app.ui.screens2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Returns a value fixed by kind. Kind 0 returns Unit.INSTANCE, and kind 1 builds a descriptor named
 * kotlin.Unit with no element descriptors. Kinds 2 to 5 return the b field of pd.p, pd.m_2, pd.k_2
 * and pd.o_2; any other kind returns pd.d_2.b.
 */
public final class SerializerProvider implements Function0 {
    public final int kind;

    public SerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                md.g_2 descriptorKind = md.g_2.j;
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                if (wc.m_2.T0("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                if (descriptorKind.equals(md.g_2.g)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                md.a_2 builder = new md.a_2("kotlin.Unit");
                return new md.e_2("kotlin.Unit", descriptorKind, builder.b.size(), cc.p.e0(descriptors), builder);
            case 2:
                return pd.p.b;
            case 3:
                return pd.m_2.b;
            case 4:
                return pd.k_2.b;
            case 5:
                return pd.o_2.b;
            default:
                return pd.d_2.b;
        }
    }

    /**
     * The serializer argument is ignored; this constructor always sets kind 1.
     */
    public SerializerProvider(od.l0_2 serializer) {
        this.kind = 1;
    }
}
