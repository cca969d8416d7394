/*
 * Builds two lookup tables at class load that turn an enum constant's ordinal into a fixed small
 * number. One covers SvgAttribute, numbered 1 to 50, and the other covers SvgElementType, numbered
 * 1 to 31. Indexing a table with constant.ordinal() gives that constant's number, so branching on
 * these numbers does not depend on the order of the enum's constants. A constant with no line here
 * reads as 0, the array default. Both tables are filled once, in the static initializer, before
 * any other use of the class.
 */
package unnamed;

public abstract class SvgSwitchMap {
    /**
     * Sized by SvgAttribute.values().length, so every ordinal is a valid index, even for constants
     * given no number below.
     */
    public static final int[] $SwitchMap$unnamed$SvgAttribute = new int[SvgAttribute.values().length];
    /**
     * Final but left unassigned here; the static block allocates it after all attribute entries
     * are set.
     */
    public static final int[] $SwitchMap$unnamed$SvgElementType;

    static {
        // Each store sits in its own try, so a NoSuchFieldError, raised when the SvgAttribute
        // class loaded at run time lacks the named constant, skips just that entry; its slot stays
        // 0 and the remaining stores still run.
        try {
            // Worked case: whatever ordinal x has, the table holds 1 at that index, and y, width
            // and height follow with 2, 3 and 4.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.x.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.y.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.width.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.height.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers follow the order of these lines, not the enum's, and each of 1 to 50 is used
            // once in this table.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.version.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.href.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.preserveAspectRatio.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // Path data and its length take 8 and 9; the radii rx and ry take 10 and 11.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.d.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.pathLength.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.rx.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.ry.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // cx, cy and r take 12, 13 and 14, and x1, y1, x2, y2 take the run 15 to 18.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.cx.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.cy.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.r.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.x1.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.y1.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.x2.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.y2.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.dx.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.dy.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            // The five requirement and language attributes from here on occupy the contiguous
            // range 21 to 25, so a range test on the number can cover them as a group.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.requiredFeatures.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.requiredExtensions.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.systemLanguage.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.requiredFormats.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.requiredFonts.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            // Marker attributes refX through orient hold 26 to 31.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.refX.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.refY.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.markerWidth.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.markerHeight.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.markerUnits.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.orient.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            // Gradient entries, from gradientUnits to offset, take the unbroken run 32 to 38.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.gradientUnits.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.gradientTransform.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.spreadMethod.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.fx.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.fy.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.fr.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.offset.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            // clipPathUnits and startOffset get 39 and 40, standing alone between the gradient and
            // pattern runs.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.clipPathUnits.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.startOffset.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            // Pattern attributes use 41 to 43 and the mask ones 44 and 45.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.patternUnits.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.patternContentUnits.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.patternTransform.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.maskUnits.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.maskContentUnits.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            // style is 46 here but 30 in the element table below; a number is only meaningful for
            // the table it came from.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.style.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            // CLASS, viewBox, type and media close the table with 47 to 50, so 50 is the highest
            // attribute code.
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.CLASS.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.viewBox.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.type.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgAttribute[SvgAttribute.media.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        // Allocated only here, after the attribute entries, and sized by
        // SvgElementType.values().length; it must exist before the element stores below index into
        // it.
        $SwitchMap$unnamed$SvgElementType = new int[SvgElementType.values().length];
        try {
            // The same try-per-entry rule applies: a missing SvgElementType constant leaves its
            // slot 0 without stopping the rest.
            $SwitchMap$unnamed$SvgElementType[SvgElementType.svg.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.g.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.defs.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // svg, g, defs and a take 1 to 4, and use is 5.
            $SwitchMap$unnamed$SvgElementType[SvgElementType.a.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.use.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // path through polygon take the run 6 to 12; for example, a lookup for circle returns
            // 8.
            $SwitchMap$unnamed$SvgElementType[SvgElementType.path.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.rect.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.circle.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.ellipse.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.line.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.polyline.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.polygon.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // text, tspan and tref are 13 to 15.
            $SwitchMap$unnamed$SvgElementType[SvgElementType.text.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.tspan.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.tref.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.SWITCH.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.symbol.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.marker.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            // linearGradient, radialGradient and stop hold 19 to 21, while the gradient attributes
            // above sit at 32 to 38 in the other table.
            $SwitchMap$unnamed$SvgElementType[SvgElementType.linearGradient.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.radialGradient.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.stop.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            // title and desc are 22 and 23; clipPath is 24 and textPath 25.
            $SwitchMap$unnamed$SvgElementType[SvgElementType.title.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.desc.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.clipPath.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.textPath.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            // pattern, image, view and mask run 26 to 29.
            $SwitchMap$unnamed$SvgElementType[SvgElementType.pattern.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.image.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.view.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$SvgElementType[SvgElementType.mask.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            // The element style gets 30, unlike the attribute style's 46.
            $SwitchMap$unnamed$SvgElementType[SvgElementType.style.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            // solidColor is the last entry, so 31 is the highest element code and 0 still means no
            // entry.
            $SwitchMap$unnamed$SvgElementType[SvgElementType.solidColor.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
    }
}
