/*
 * Maps each dialog action type's ordinal to its branch: 1 opens the value, 2 copies it.
 */
package dialogs;

import dialogactions.DialogActionType;

public final class ActionDialogWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DialogActionType.values().length];
        mapping[DialogActionType.OPEN.ordinal()] = 1;
        mapping[DialogActionType.COPY.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }

    private ActionDialogWhenMappings() {}
}
