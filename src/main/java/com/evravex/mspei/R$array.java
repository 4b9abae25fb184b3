/*
 * Maps each array resource name to an int identifier for Android's Resources array lookups. The 21
 * values cover 0x7f0b0000 through 0x7f0b0014 with no gaps, but their order does not follow the
 * field order.
 */
package com.evravex.mspei;

public final class R$array {
    public static final int changed=0x7f0b0013;
    public static final int city_hangzhou=0x7f0b000c;
    /**
     * The four day-count arrays sit at consecutive values 0x7f0b0005 to 0x7f0b0008, yet months is
     * 0x7f0b0004 and years is 0x7f0b0003, so an array must be chosen by its field, not by offset
     * arithmetic.
     */
    public static final int days_28=0x7f0b0005;
    public static final int days_29=0x7f0b0006;
    public static final int days_30=0x7f0b0007;
    public static final int days_31=0x7f0b0008;
    public static final int hours=0x7f0b0009;
    public static final int membermall=0x7f0b000e;
    public static final int montharray=0x7f0b000a;
    public static final int months=0x7f0b0004;
    public static final int parts_brand_type=0x7f0b0014;
    public static final int publish_dw=0x7f0b0010;
    public static final int refund_dw=0x7f0b0011;
    public static final int returned=0x7f0b0012;
    public static final int sort_default=0x7f0b000b;
    public static final int umeng_fb_contact_key_array=0x7f0b0001;
    public static final int umeng_fb_contact_type_array=0x7f0b0000;
    public static final int umeng_fb_tabs_title=0x7f0b0002;
    public static final int verifystate=0x7f0b000f;
    public static final int years=0x7f0b0003;
    public static final int xianxing_hangzhou=0x7f0b000d;
}
