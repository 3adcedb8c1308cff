/*
 * Holds a table of fixed int ids, one public constant per name, for code that needs a raw resource
 * id. Each field is static final and set from a literal, so javac copies the value into every
 * class that reads it. A changed value therefore reaches only callers that are recompiled.
 */
package app.pip;

/**
 * Raw resource ids.
 */
public final class FilterIds {
    /**
     * Declaration order does not match value order. The values rise in the string sort order of
     * the names: acaip holds the smallest, weirdo the largest, and bw, though listed first, falls
     * in the middle.
     */
    public final static int bw = 2131755015;
    public final static int cfr = 2131755040;
    public final static int interest = 2131755057;
    public final static int bluehdr = 2131755013;
    public final static int acaip = 2131755008;
    public final static int bluehdr2 = 2131755014;
    public final static int basic = 2131755010;
    public final static int autumn = 2131755009;
    public final static int basicgreen = 2131755011;
    public final static int basicwarm = 2131755012;
    public final static int bw2 = 2131755017;
    public final static int bw3 = 2131755018;
    public final static int bw4 = 2131755019;
    public final static int bw5 = 2131755020;
    public final static int bw6 = 2131755021;
    public final static int bw8 = 2131755022;
    public final static int bw9 = 2131755023;
    /**
     * Under string ordering, bw10 sorts before bw2, so its value is one below bw2 rather than one
     * above bw9. Code must not assume that a numeric suffix maps to consecutive or increasing ids.
     */
    public final static int bw10 = 2131755016;
    public final static int c1 = 2131755024;
    public final static int c2 = 2131755031;
    public final static int c3 = 2131755032;
    public final static int c4 = 2131755033;
    public final static int c5 = 2131755034;
    public final static int c6 = 2131755035;
    public final static int c7 = 2131755036;
    public final static int c8 = 2131755037;
    public final static int c9 = 2131755038;
    /**
     * The c series follows the same rule, so c10 through c15 hold the values between c1 and c2.
     */
    public final static int c10 = 2131755025;
    public final static int c11 = 2131755026;
    public final static int c12 = 2131755027;
    public final static int c13 = 2131755028;
    public final static int c14 = 2131755029;
    public final static int c15 = 2131755030;
    public final static int cartt = 2131755039;
    /**
     * Names in this table do not share a single prefix or theme, but every one follows the same
     * value ordering.
     */
    public final static int changelog = 2131755041;
    public final static int cmylmz = 2131755042;
    public final static int consumer_onesignal_keep = 2131755043;
    public final static int cp0 = 2131755044;
    public final static int cporiginal = 2131755045;
    public final static int darkhdr = 2131755046;
    public final static int default_curve = 2131755047;
    public final static int deneysel = 2131755048;
    public final static int depblue = 2131755049;
    public final static int dx = 2131755050;
    public final static int elegant = 2131755051;
    public final static int gangam = 2131755052;
    public final static int greenx = 2131755053;
    public final static int hdrsimple = 2131755054;
    public final static int hhdrx = 2131755055;
    public final static int ic_ad_gif = 2131755056;
    public final static int nostalgic = 2131755058;
    public final static int old1 = 2131755059;
    public final static int old2 = 2131755060;
    public final static int old3 = 2131755061;
    public final static int old4 = 2131755062;
    public final static int old5 = 2131755063;
    public final static int paint = 2131755064;
    public final static int painty = 2131755065;
    public final static int pink = 2131755066;
    public final static int pink2 = 2131755067;
    public final static int retro1 = 2131755068;
    public final static int retro4 = 2131755069;
    public final static int retrosepia = 2131755070;
    public final static int retrox = 2131755071;
    public final static int sketch = 2131755073;
    public final static int us1 = 2131755074;
    public final static int us2 = 2131755075;
    public final static int vignette = 2131755076;
    /**
     * No two constants share a value, so any id read back can be matched to exactly one name here.
     */
    public final static int weirdo = 2131755077;
}
