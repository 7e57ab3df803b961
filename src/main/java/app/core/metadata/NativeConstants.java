/*
 * Implements ConstantTable with forty-two int getters answered by native code. Kind and mode are
 * resolved by passing the instance to ConstantTables helpers. The static block must run at class
 * initialisation before any getter is used.
 */
package app.core.metadata;

import com.nmmedit.protect.NativeUtil;

public final class NativeConstants implements ConstantTable {
    static {
        // Runs when the class is first initialised, ahead of every native getter call.
        NativeUtil.classes3Init0(2240);
    }

    @Override
    public int resolveKind() {
        // Computed outside this class by ConstantTables.kindOf, which receives this instance
        // rather than a value.
        return ConstantTables.kindOf(this);
    }

    @Override
    public int resolveMode() {
        // Uses the same delegation as resolveKind, here through ConstantTables.modeOf.
        return ConstantTables.modeOf(this);
    }

    @Override
    public native int getValue1();
    @Override
    public native int getValue2();
    @Override
    public native int getValue3();
    @Override
    public native int getValue4();
    @Override
    public native int getValue5();
    @Override
    public native int getValue6();
    @Override
    public native int getValue7();
    @Override
    public native int getValue8();
    @Override
    public native int getValue9();
    @Override
    public native int getValue10();
    @Override
    public native int getValue11();
    @Override
    public native int getValue12();
    @Override
    public native int getValue13();
    @Override
    public native int getValue14();
    @Override
    public native int getValue15();
    @Override
    public native int getValue16();
    @Override
    public native int getValue17();
    @Override
    public native int getValue18();
    @Override
    public native int getValue19();
    @Override
    public native int getValue20();
    @Override
    public native int getValue21();
    @Override
    public native int getValue22();
    @Override
    public native int getValue23();
    @Override
    public native int getValue24();
    @Override
    public native int getValue25();
    @Override
    public native int getValue26();
    @Override
    public native int getValue27();
    @Override
    public native int getValue28();
    @Override
    public native int getValue29();
    @Override
    public native int getValue30();
    @Override
    public native int getValue31();
    @Override
    public native int getValue32();
    @Override
    public native int getValue33();
    @Override
    public native int getValue34();
    @Override
    public native int getValue35();
    @Override
    public native int getValue36();
    @Override
    public native int getValue37();
    @Override
    public native int getValue38();
    @Override
    public native int getValue39();
    @Override
    public native int getValue40();
    @Override
    public native int getValue41();
    /**
     * This is the last getter of the interface contract. Because the class is final and not
     * abstract, any method added to ConstantTable would need a matching override here.
     */
    @Override
    public native int getValue42();
}
