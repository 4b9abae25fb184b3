/*
 * Lists the int identifiers of custom XML attributes, which Android resource code uses to read
 * values that layouts set on views. Each field is a constant with no behaviour, and the 70 values
 * fill 0x7f010000 through 0x7f010045 without gaps or repeats. Fields appear alphabetically while
 * the values follow a different order, so neighbouring fields rarely have neighbouring numbers.
 */
package com.evravex.mspei;

public final class R$attr {
    /**
     * These three entries hold 0x7f01002c, 0x7f01002e and 0x7f01002d, so the value order differs
     * from the field order even inside a group of related names.
     */
    public static final int behindOffset=0x7f01002c;
    public static final int behindScrollScale=0x7f01002e;
    public static final int behindWidth=0x7f01002d;
    public static final int dividerWidth=0x7f010044;
    public static final int duration=0x7f010001;
    public static final int fadeDegree=0x7f010034;
    public static final int fadeEnabled=0x7f010033;
    public static final int fromDegree=0x7f010004;
    public static final int isEnable=0x7f010043;
    public static final int itemNumber=0x7f01003f;
    public static final int lineColor=0x7f010040;
    public static final int maskHight=0x7f010041;
    public static final int max=0x7f010026;
    public static final int mode=0x7f010029;
    public static final int moveSpeed=0x7f010037;
    public static final int noEmpty=0x7f010042;
    public static final int normalTextColor=0x7f01003a;
    public static final int normalTextSize=0x7f01003b;
    public static final int pivotX=0x7f010002;
    public static final int pivotY=0x7f010003;
    /**
     * The psts-prefixed entries occupy the block 0x7f010006 to 0x7f010010 and the ptr-prefixed
     * ones 0x7f010011 to 0x7f010020, so related attributes share a contiguous range; code should
     * still refer to each one by its field.
     */
    public static final int pstsDividerColor=0x7f010008;
    public static final int pstsDividerPadding=0x7f01000b;
    public static final int pstsIndicatorColor=0x7f010006;
    public static final int pstsIndicatorHeight=0x7f010009;
    public static final int pstsScrollOffset=0x7f01000d;
    public static final int pstsShouldExpand=0x7f01000f;
    public static final int pstsTabBackground=0x7f01000e;
    public static final int pstsTabPaddingLeftRight=0x7f01000c;
    public static final int pstsTextAllCaps=0x7f010010;
    public static final int pstsUnderlineColor=0x7f010007;
    public static final int pstsUnderlineHeight=0x7f01000a;
    public static final int ptrAdapterViewBackground=0x7f01001e;
    public static final int ptrAnimationStyle=0x7f01001d;
    public static final int ptrDrawable=0x7f010017;
    public static final int ptrDrawableBottom=0x7f010020;
    public static final int ptrDrawableEnd=0x7f010019;
    public static final int ptrDrawableStart=0x7f010018;
    public static final int ptrDrawableTop=0x7f01001f;
    public static final int ptrHeaderBackground=0x7f010012;
    public static final int ptrHeaderSubTextColor=0x7f010014;
    public static final int ptrHeaderTextAppearance=0x7f01001b;
    public static final int ptrHeaderTextColor=0x7f010013;
    public static final int ptrMode=0x7f010015;
    public static final int ptrOverScroll=0x7f01001a;
    public static final int ptrRefreshableViewBackground=0x7f010011;
    public static final int ptrShowIndicator=0x7f010016;
    public static final int ptrSubHeaderTextAppearance=0x7f01001c;
    public static final int radius=0x7f010038;
    public static final int roundColor=0x7f010021;
    public static final int roundProgressColor=0x7f010022;
    public static final int roundWidth=0x7f010023;
    public static final int selecredTextColor=0x7f01003c;
    public static final int selecredTextSize=0x7f01003d;
    public static final int selectorDrawable=0x7f010036;
    public static final int selectorEnabled=0x7f010035;
    public static final int shadowDrawable=0x7f010031;
    public static final int shadowWidth=0x7f010032;
    public static final int sidebuffer=0x7f010045;
    public static final int strokeWidth=0x7f010039;
    public static final int style=0x7f010028;
    public static final int textColor=0x7f010024;
    public static final int textIsDisplayable=0x7f010027;
    public static final int textSize=0x7f010025;
    /**
     * Generic names such as title, style, max and mode exist here only as app-level identifiers,
     * each with its own value; title is the lowest at 0x7f010000 and sidebuffer the highest at
     * 0x7f010045.
     */
    public static final int title=0x7f010000;
    public static final int toDegree=0x7f010005;
    public static final int touchModeAbove=0x7f01002f;
    public static final int touchModeBehind=0x7f010030;
    public static final int unitHight=0x7f01003e;
    public static final int viewAbove=0x7f01002a;
    public static final int viewBehind=0x7f01002b;
}
