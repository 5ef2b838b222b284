// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots, the selected slot and the off hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public int selectedSlot;
    public class_1799 offHand = class_1799.field_8037;
}
