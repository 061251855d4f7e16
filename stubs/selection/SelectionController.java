/*
 * Stand-in for the UI runtime's text field selection manager: holds the selection range and the
 * handle mode. updateSelection moves the dragged end of the selection to the text offset given
 * and adjusts it.
 */
package selection;

import adjust.Adjustment;
import handles.HandleMode;
import layout.LayoutHandle;
import textrange.TextRanges;

public class SelectionController {
    public long selection;
    public HandleMode handleMode = HandleMode.None;
    public LayoutHandle draggingHandle;

    public void setHandleMode(HandleMode mode) {
        this.handleMode = mode;
    }

    public static long updateSelection(SelectionController controller, LayoutHandle handle, long position, boolean isStartHandle,
                                       boolean isTouchBasedSelection, Adjustment adjustment, boolean isStart) {
        controller.draggingHandle = handle;
        int offset = (int) position;
        long raw = isStartHandle
                ? TextRanges.pack(offset, TextRanges.end(controller.selection))
                : TextRanges.pack(TextRanges.start(controller.selection), offset);
        controller.selection = adjustment.adjust(raw);
        return controller.selection;
    }
}
