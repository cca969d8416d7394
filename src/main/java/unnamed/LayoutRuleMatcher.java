/*
 * Checks a child's start and end against a parent's start and end using the bit masks in flags.
 * Each of the four comparisons is skipped when its group has no bits set, and otherwise passes
 * only if the bit for its actual result is set.
 */
package unnamed;

public final class LayoutRuleMatcher {
    public int flags, parentStart, parentEnd, childStart, childEnd;

    public LayoutRuleMatcher() {
    }

    // Each 4-bit group of flags lists the allowed results (1 greater, 2 equal, 4 less) of one comparison
    public final boolean matchesFlags() {
        int i = this.flags;
        // Bits 0-2 compare childStart with parentStart; e.g. flags 2 demands childStart ==
        // parentStart.
        if ((i & 7) != 0 && (i & (this.childStart > this.parentStart ? 1 : this.childStart == this.parentStart?2:4)) == 0) {
            return false;
        }

        int i2 = this.flags;
        // Bits 4-6 compare childStart with parentEnd.
        if ((i2 & 112) != 0 && (((this.childStart > this.parentEnd ? 1 : this.childStart == this.parentEnd?2:4) << 4) & i2) == 0) {
            return false;
        }

        int i3 = this.flags;
        // Bits 8-10 compare childEnd with parentStart.
        if ((i3 & 1792) != 0 && (((this.childEnd > this.parentStart ? 1 : this.childEnd == this.parentStart?2:4) << 8) & i3) == 0) {
            return false;
        }

        int i4 = this.flags;
        // Bits 12-14 compare childEnd with parentEnd; e.g. flags 16385 (0x4001) requires
        // childStart > parentStart and childEnd < parentEnd.
        return (i4 & 28672) == 0 || (((this.childEnd > this.parentEnd ? 1 : this.childEnd == this.parentEnd?2:4) << 12) & i4) != 0;
    }
}
