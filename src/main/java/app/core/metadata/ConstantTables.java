/*
 * Resolves a ConstantTable's kind (its first value) and mode (its second).
 */
package app.core.metadata;

public final class ConstantTables {
    public static int kindOf(ConstantTable table) {
        return table.getValue1();
    }

    public static int modeOf(ConstantTable table) {
        return table.getValue2();
    }
}
