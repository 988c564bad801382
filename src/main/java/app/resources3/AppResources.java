/*
 * Maps short names to fixed int values, grouped into nested holder classes by category, and
 * StyleableIds adds small int values and int arrays. Nothing is computed: callers read a field by
 * its qualified name, such as AppResources.StringIds.cm, and the holder decides the number, so cm
 * is 2130771968 in AnimIds but 2131689473 in StringIds. Most fields have an initializer, which
 * makes them compile-time constants that javac copies into every class that reads them. A few
 * fields in BoolIds, DimenIds, IdIds, IntegerIds, StringIds and StyleIds are set in a static block
 * instead, so their values are read at run time after that holder is initialized.
 */
package app.resources3;

/**
 * The outer class is final, has only a private constructor and holds no fields of its own, so it
 * works purely as a namespace for the nested holders. Code outside AppResources cannot create an
 * instance of it or of any holder, and all state lives in static final fields.
 */
public final class AppResources {
    private AppResources() {}
    /**
     * The 25 fields here take every value from 2130771968 to 2130771992 exactly once, with no gaps
     * and no repeats. Any two names in this holder therefore differ, and the value minus
     * 2130771968 gives a distinct offset from 0 to 24 for each name.
     */
    public static final class AnimIds {
        private AnimIds() {}

        /**
         * Fields are listed in name order, not value order: a is 2130771989, while the lowest
         * value, cm at 2130771968, appears further down, so the numbers cannot be read off by
         * position.
         */
        public static final int a = 2130771989;
        public static final int ai = 2130771991;
        public static final int al = 2130771980;
        public static final int au = 2130771969;
        public static final int aw = 2130771977;
        public static final int ay = 2130771986;
        public static final int bh = 2130771984;
        public static final int bi = 2130771970;
        public static final int bk = 2130771975;
        public static final int bl = 2130771990;
        public static final int br = 2130771985;
        public static final int cc = 2130771981;
        public static final int cf = 2130771982;
        public static final int cg = 2130771987;
        /**
         * cm holds the lowest value in this holder and au the next one up. The same holds in every
         * holder below except StyleableIds, where au always sits exactly one above cm; here
         * 2130771968 and 2130771969.
         */
        public static final int cm = 2130771968;
        public static final int cn = 2130771972;
        public static final int cq = 2130771979;
        public static final int cs = 2130771974;
        /**
         * ct is the highest value in this holder at 2130771992, which closes the contiguous run
         * begun by cm; the next value up would fall outside the 25 names listed.
         */
        public static final int ct = 2130771992;
        public static final int g = 2130771988;
        public static final int h = 2130771971;
        public static final int n = 2130771973;
        public static final int s = 2130771976;
        public static final int y = 2130771983;
        public static final int z = 2130771978;
    }
    /**
     * Two constants one apart: cm is 2130968576 and au is 2130968577, matching the cm-then-au
     * order used in the other holders.
     */
    public static final class RawIds {
        private RawIds() {}

        /**
         * The only value above cm here, exactly cm plus 1.
         */
        public static final int au = 2130968577;
        public static final int cm = 2130968576;
    }
    /**
     * Six consecutive values from 2130837504 to 2130837509, in value order cm, au, bi, h, cn, n.
     * The same six names take the first six values of AnimIds in the same order, although the
     * numbers differ by holder.
     */
    public static final class DrawableIds {
        private DrawableIds() {}

        /**
         * au is cm plus 1, as in every other holder except StyleableIds.
         */
        public static final int au = 2130837505;
        public static final int bi = 2130837506;
        public static final int cm = 2130837504;
        public static final int cn = 2130837508;
        public static final int h = 2130837507;
        public static final int n = 2130837509;
    }
    /**
     * Seven consecutive values from 2131361792 to 2131361798, in value order cm, au, bi, h, cn, n,
     * cs. This is the DrawableIds order with cs added at the top.
     */
    public static final class MipmapIds {
        private MipmapIds() {}

        public static final int au = 2131361793;
        public static final int bi = 2131361794;
        public static final int cm = 2131361792;
        public static final int cn = 2131361796;
        /**
         * cs is the only name here without a DrawableIds counterpart, and it takes the top value,
         * 2131361798.
         */
        public static final int cs = 2131361798;
        public static final int h = 2131361795;
        public static final int n = 2131361797;
    }
    /**
     * Values run from 2131034112 (cm) to 2131034282 (ds). All but cj are compile-time constants;
     * cj is set in the static block below. The lowest values follow the same name order as
     * AnimIds: cm 112, au 113, bi 114, h 115 and cn 116 in the last three digits, then n at 119,
     * so the offsets drift from AnimIds even where the order matches.
     */
    public static final class BoolIds {
        private BoolIds() {}

        /**
         * Listed in name order, with single letters placed among the two-letter names, so a at
         * 2131034135 comes before aa at 2131034199 despite the larger number on the second.
         */
        public static final int a = 2131034135;
        public static final int aa = 2131034199;
        public static final int ab = 2131034167;
        public static final int ac = 2131034161;
        public static final int ad = 2131034179;
        public static final int ae = 2131034156;
        public static final int af = 2131034222;
        public static final int ag = 2131034201;
        public static final int ah = 2131034205;
        public static final int ai = 2131034137;
        public static final int aj = 2131034268;
        public static final int ak = 2131034229;
        public static final int al = 2131034126;
        public static final int am = 2131034159;
        public static final int an = 2131034210;
        public static final int ao = 2131034140;
        public static final int ap = 2131034221;
        public static final int aq = 2131034211;
        public static final int ar = 2131034252;
        public static final int as = 2131034255;
        public static final int at = 2131034155;
        /**
         * au is 2131034113, one above cm, keeping the cm-then-au pattern of the other holders.
         */
        public static final int au = 2131034113;
        public static final int av = 2131034177;
        public static final int aw = 2131034123;
        public static final int ax = 2131034172;
        public static final int ay = 2131034132;
        public static final int az = 2131034196;
        public static final int b = 2131034160;
        public static final int ba = 2131034175;
        public static final int bb = 2131034253;
        public static final int bc = 2131034162;
        public static final int bd = 2131034173;
        public static final int be = 2131034139;
        public static final int bf = 2131034174;
        public static final int bg = 2131034256;
        /**
         * bh at 2131034130 and br at 2131034131 are adjacent in value although far apart in the
         * listing, which shows that value order cannot be inferred from the position of a field.
         */
        public static final int bh = 2131034130;
        public static final int bi = 2131034114;
        public static final int bj = 2131034239;
        public static final int bk = 2131034121;
        public static final int bl = 2131034136;
        public static final int bm = 2131034158;
        public static final int bn = 2131034258;
        public static final int bo = 2131034230;
        public static final int bp = 2131034225;
        public static final int bq = 2131034263;
        public static final int br = 2131034131;
        public static final int bs = 2131034273;
        public static final int bt = 2131034223;
        public static final int bu = 2131034224;
        public static final int bv = 2131034269;
        public static final int bw = 2131034254;
        public static final int bx = 2131034166;
        public static final int by = 2131034231;
        public static final int bz = 2131034257;
        public static final int c = 2131034142;
        public static final int ca = 2131034178;
        public static final int cb = 2131034153;
        public static final int cc = 2131034127;
        public static final int cd = 2131034204;
        public static final int ce = 2131034151;
        public static final int cf = 2131034128;
        public static final int cg = 2131034133;
        public static final int ch = 2131034168;
        public static final int ci = 2131034266;
        /**
         * Declared without an initializer, so cj is a blank final that the compiler requires to be
         * assigned exactly once, here in the static block at the end of this class. Because it is
         * not a constant variable, its value is not inlined into callers and cj cannot be used as
         * a switch case label or annotation value.
         */
        public static final int cj;
        public static final int ck = 2131034226;
        public static final int cl = 2131034152;
        /**
         * Lowest value in this holder, 2131034112; every other BoolIds value, including cj, lies
         * above it.
         */
        public static final int cm = 2131034112;
        public static final int cn = 2131034116;
        public static final int co = 2131034240;
        public static final int cp = 2131034227;
        public static final int cq = 2131034125;
        public static final int cr = 2131034143;
        public static final int cs = 2131034120;
        public static final int ct = 2131034138;
        public static final int cu = 2131034267;
        public static final int cv = 2131034181;
        public static final int d = 2131034228;
        /**
         * The seven names dj, ds, eg, ei, et, fe and gj take the top of this holder's values,
         * 2131034274 to 2131034282, above bs, which is the highest of the other names at
         * 2131034273. No field here holds 2131034279 or 2131034280, so this top run has two gaps.
         */
        public static final int dj = 2131034275;
        /**
         * ds is the highest value in this holder at 2131034282, which is 170 above cm.
         */
        public static final int ds = 2131034282;
        public static final int e = 2131034202;
        public static final int eg = 2131034274;
        public static final int ei = 2131034278;
        public static final int et = 2131034281;
        public static final int f = 2131034197;
        public static final int fe = 2131034276;
        public static final int g = 2131034134;
        public static final int gj = 2131034277;
        public static final int h = 2131034115;
        public static final int i = 2131034164;
        public static final int j = 2131034144;
        public static final int k = 2131034198;
        public static final int l = 2131034241;
        public static final int m = 2131034157;
        public static final int n = 2131034119;
        public static final int o = 2131034149;
        public static final int p = 2131034171;
        public static final int q = 2131034220;
        public static final int r = 2131034251;
        public static final int s = 2131034122;
        public static final int t = 2131034154;
        public static final int u = 2131034150;
        public static final int v = 2131034163;
        public static final int w = 2131034145;
        public static final int x = 2131034264;
        public static final int y = 2131034129;
        public static final int z = 2131034124;

        static {
            // Runs once, when BoolIds is initialized, which the JVM triggers on the first read of
            // a non-constant field such as cj. Reads of the constant fields alone do not trigger
            // it, because those values are already copied into the reading class. The value
            // 2131034165 falls inside the range of the other fields, between p at 2131034171 and i
            // at 2131034164 in value, and repeats none of them.
            cj = 2131034165;
        }
    }
    /**
     * Every field has an initializer, so all are compile-time constants inlined into readers.
     * Values run from 2131099648 (cm) to 2131099806 (gb), and the low values follow the same name
     * order as AnimIds: cm, au, bi, h, cn, n at 648 to 653 in the last three digits.
     */
    public static final class ColorIds {
        private ColorIds() {}

        public static final int a = 2131099669;
        public static final int aa = 2131099714;
        public static final int ab = 2131099697;
        public static final int ac = 2131099691;
        public static final int ad = 2131099706;
        public static final int ae = 2131099686;
        public static final int af = 2131099723;
        public static final int ag = 2131099715;
        public static final int ah = 2131099718;
        public static final int ai = 2131099671;
        public static final int aj = 2131099756;
        public static final int ak = 2131099733;
        public static final int al = 2131099660;
        public static final int am = 2131099689;
        public static final int an = 2131099719;
        public static final int ao = 2131099674;
        public static final int ap = 2131099722;
        public static final int aq = 2131099720;
        public static final int ar = 2131099742;
        public static final int as = 2131099745;
        public static final int at = 2131099685;
        /**
         * au at 2131099649 is cm plus 1, as in the other holders.
         */
        public static final int au = 2131099649;
        public static final int av = 2131099704;
        public static final int aw = 2131099657;
        public static final int ax = 2131099700;
        public static final int ay = 2131099666;
        public static final int az = 2131099711;
        public static final int b = 2131099690;
        public static final int ba = 2131099703;
        public static final int bb = 2131099743;
        public static final int bc = 2131099692;
        public static final int bd = 2131099701;
        public static final int be = 2131099673;
        public static final int bf = 2131099702;
        public static final int bg = 2131099746;
        public static final int bh = 2131099664;
        public static final int bi = 2131099650;
        public static final int bj = 2131099737;
        public static final int bk = 2131099655;
        public static final int bl = 2131099670;
        public static final int bm = 2131099688;
        public static final int bn = 2131099748;
        public static final int bo = 2131099735;
        public static final int bp = 2131099726;
        public static final int bq = 2131099749;
        public static final int br = 2131099665;
        public static final int bs = 2131099758;
        public static final int bt = 2131099724;
        public static final int bu = 2131099725;
        public static final int bv = 2131099757;
        public static final int bw = 2131099744;
        public static final int bx = 2131099696;
        public static final int by = 2131099736;
        public static final int bz = 2131099747;
        public static final int c = 2131099675;
        public static final int ca = 2131099705;
        public static final int cb = 2131099683;
        public static final int cc = 2131099661;
        public static final int cd = 2131099717;
        public static final int ce = 2131099681;
        public static final int cf = 2131099662;
        public static final int cg = 2131099667;
        public static final int ch = 2131099698;
        public static final int ci = 2131099754;
        public static final int cj = 2131099695;
        public static final int ck = 2131099727;
        public static final int cl = 2131099682;
        /**
         * Lowest value in this holder, 2131099648; the same name holds the lowest value in every
         * holder except StyleableIds.
         */
        public static final int cm = 2131099648;
        public static final int cn = 2131099652;
        public static final int co = 2131099738;
        public static final int cp = 2131099728;
        public static final int cq = 2131099659;
        public static final int cr = 2131099676;
        public static final int cs = 2131099654;
        public static final int ct = 2131099672;
        public static final int cu = 2131099755;
        public static final int cv = 2131099710;
        public static final int d = 2131099732;
        /**
         * Two-letter names from db onward (db, dd, dh ... gr) hold 2131099759 to 2131099806, above
         * every other name in this holder, whose highest is bs at 2131099758. For example eg at
         * 2131099759 is the bottom of that run and gb at 2131099806 the top.
         */
        public static final int db = 2131099776;
        public static final int dd = 2131099779;
        public static final int dh = 2131099805;
        public static final int dj = 2131099760;
        public static final int dk = 2131099783;
        public static final int dl = 2131099782;
        public static final int dr = 2131099798;
        public static final int ds = 2131099766;
        public static final int dx = 2131099804;
        public static final int e = 2131099716;
        public static final int eb = 2131099785;
        public static final int ef = 2131099768;
        /**
         * eg is the lowest of the d-to-g two-letter names, 2131099759, exactly one above bs.
         */
        public static final int eg = 2131099759;
        public static final int ei = 2131099764;
        public static final int ej = 2131099777;
        public static final int ek = 2131099774;
        public static final int el = 2131099773;
        public static final int eo = 2131099770;
        public static final int ep = 2131099795;
        public static final int er = 2131099800;
        public static final int es = 2131099797;
        public static final int et = 2131099765;
        public static final int eu = 2131099780;
        public static final int ev = 2131099781;
        public static final int f = 2131099712;
        public static final int fc = 2131099767;
        public static final int fe = 2131099761;
        public static final int fh = 2131099802;
        public static final int fj = 2131099778;
        public static final int fp = 2131099787;
        public static final int fq = 2131099786;
        public static final int fs = 2131099796;
        public static final int fv = 2131099801;
        public static final int fx = 2131099799;
        public static final int fz = 2131099784;
        public static final int g = 2131099668;
        /**
         * gb holds the highest value in this holder, 2131099806, which is 158 above cm.
         */
        public static final int gb = 2131099806;
        public static final int gg = 2131099775;
        public static final int gh = 2131099803;
        public static final int gj = 2131099762;
        public static final int gr = 2131099769;
        public static final int h = 2131099651;
        public static final int i = 2131099694;
        public static final int j = 2131099677;
        public static final int k = 2131099713;
        public static final int l = 2131099739;
        public static final int m = 2131099687;
        public static final int n = 2131099653;
        public static final int o = 2131099679;
        public static final int p = 2131099699;
        public static final int q = 2131099721;
        public static final int r = 2131099740;
        public static final int s = 2131099656;
        public static final int t = 2131099684;
        public static final int u = 2131099680;
        public static final int v = 2131099693;
        public static final int w = 2131099678;
        public static final int x = 2131099750;
        public static final int y = 2131099663;
        public static final int z = 2131099658;
    }
    /**
     * Values run from 2131165184 (cm) to 2131165368 (ei). Fields ar and as have no initializer and
     * get their values in the static block at the end, so they are read at run time, while all
     * other fields are constants inlined into readers.
     */
    public static final class DimenIds {
        private DimenIds() {}

        public static final int a = 2131165205;
        public static final int aa = 2131165249;
        public static final int ab = 2131165233;
        public static final int ac = 2131165227;
        public static final int ad = 2131165242;
        public static final int ae = 2131165222;
        public static final int af = 2131165261;
        public static final int ag = 2131165250;
        public static final int ah = 2131165253;
        public static final int ai = 2131165207;
        public static final int aj = 2131165339;
        public static final int ak = 2131165269;
        public static final int al = 2131165196;
        public static final int am = 2131165225;
        public static final int an = 2131165257;
        public static final int ao = 2131165210;
        public static final int ap = 2131165260;
        public static final int aq = 2131165258;
        /**
         * Blank final: no initializer here, so the compiler demands exactly one assignment, made
         * in the static block below. Until DimenIds is initialized, which happens on the first
         * read of ar or as, the JVM has not stored the value.
         */
        public static final int ar;
        /**
         * Also a blank final assigned in the static block; like ar it cannot appear in a switch
         * case label or an annotation value.
         */
        public static final int as;
        public static final int at = 2131165221;
        /**
         * au is cm plus 1, 2131165185, keeping the pattern of the other holders.
         */
        public static final int au = 2131165185;
        public static final int av = 2131165240;
        public static final int aw = 2131165193;
        public static final int ax = 2131165236;
        public static final int ay = 2131165202;
        public static final int az = 2131165244;
        public static final int b = 2131165226;
        public static final int ba = 2131165239;
        public static final int bb = 2131165277;
        public static final int bc = 2131165228;
        public static final int bd = 2131165237;
        public static final int be = 2131165209;
        public static final int bf = 2131165238;
        public static final int bg = 2131165283;
        public static final int bh = 2131165200;
        public static final int bi = 2131165186;
        public static final int bj = 2131165272;
        public static final int bk = 2131165191;
        public static final int bl = 2131165206;
        public static final int bm = 2131165224;
        public static final int bn = 2131165334;
        public static final int bo = 2131165270;
        public static final int bp = 2131165265;
        public static final int bq = 2131165335;
        public static final int br = 2131165201;
        public static final int bs = 2131165341;
        public static final int bt = 2131165262;
        public static final int bu = 2131165264;
        public static final int bv = 2131165340;
        public static final int bw = 2131165278;
        public static final int bx = 2131165232;
        public static final int by = 2131165271;
        public static final int bz = 2131165333;
        public static final int c = 2131165211;
        public static final int ca = 2131165241;
        public static final int cb = 2131165219;
        public static final int cc = 2131165197;
        public static final int cd = 2131165252;
        public static final int ce = 2131165217;
        public static final int cf = 2131165198;
        public static final int cg = 2131165203;
        public static final int ch = 2131165234;
        public static final int ci = 2131165337;
        public static final int cj = 2131165231;
        public static final int ck = 2131165266;
        public static final int cl = 2131165218;
        /**
         * Lowest value in this holder, 2131165184.
         */
        public static final int cm = 2131165184;
        public static final int cn = 2131165188;
        public static final int co = 2131165273;
        public static final int cp = 2131165267;
        public static final int cq = 2131165195;
        public static final int cr = 2131165212;
        public static final int cs = 2131165190;
        public static final int ct = 2131165208;
        public static final int cu = 2131165338;
        public static final int cv = 2131165243;
        public static final int d = 2131165268;
        /**
         * dj, eg and fe sit just above bs (2131165341) at 2131165343, 2131165342 and 2131165344.
         * Together with ei and gj they are the d-to-g two-letter names, which all lie above every
         * other name in this holder.
         */
        public static final int dj = 2131165343;
        public static final int e = 2131165251;
        public static final int eg = 2131165342;
        /**
         * ei at 2131165368 and gj at 2131165367 are the two highest values. No field lies between
         * 2131165345 and 2131165366, so they are separated from the next value down, fe at
         * 2131165344, by a gap of 22.
         */
        public static final int ei = 2131165368;
        public static final int f = 2131165245;
        public static final int fe = 2131165344;
        public static final int g = 2131165204;
        public static final int gj = 2131165367;
        public static final int h = 2131165187;
        public static final int i = 2131165230;
        public static final int j = 2131165213;
        public static final int k = 2131165246;
        public static final int l = 2131165274;
        public static final int m = 2131165223;
        public static final int n = 2131165189;
        public static final int o = 2131165215;
        public static final int p = 2131165235;
        public static final int q = 2131165259;
        public static final int r = 2131165275;
        public static final int s = 2131165192;
        public static final int t = 2131165220;
        public static final int u = 2131165216;
        public static final int v = 2131165229;
        public static final int w = 2131165214;
        public static final int x = 2131165336;
        public static final int y = 2131165199;
        public static final int z = 2131165194;

        static {
            // Assigns the two blank finals when DimenIds is initialized. ar gets 2131165276 and as
            // gets 2131165282; both fall among the initialized values, since bb is 2131165277 and
            // bg is 2131165283, and neither repeats an existing value.
            ar = 2131165276;
            as = 2131165282;
        }
    }
    /**
     * Values run from 2131230726 (cm) to 2131231136 (dw). Six fields (af, ah, bt, bu, cp, eu) are
     * blank finals set in the static block below, and all others are constants inlined into
     * readers. Two-letter names from cw onward hold 2131230930 to 2131231136, above every earlier
     * name, whose highest is bs at 2131230925.
     */
    public static final class IdIds {
        private IdIds() {}

        public static final int a = 2131230747;
        public static final int aa = 2131230810;
        public static final int ab = 2131230776;
        public static final int ac = 2131230770;
        public static final int ad = 2131230805;
        public static final int ae = 2131230765;
        /**
         * Blank final; its value, 2131230836, is set in the static block, so this field is read at
         * run time rather than inlined.
         */
        public static final int af;
        public static final int ag = 2131230813;
        /**
         * Blank final set to 2131230817 in the static block, which places it just after an at
         * 2131230818 in value.
         */
        public static final int ah;
        public static final int ai = 2131230749;
        public static final int aj = 2131230918;
        public static final int ak = 2131230849;
        public static final int al = 2131230738;
        public static final int am = 2131230768;
        public static final int an = 2131230818;
        public static final int ao = 2131230752;
        public static final int ap = 2131230823;
        public static final int aq = 2131230821;
        public static final int ar = 2131230874;
        public static final int as = 2131230882;
        public static final int at = 2131230764;
        /**
         * au at 2131230727 is cm plus 1, as in the other holders.
         */
        public static final int au = 2131230727;
        public static final int av = 2131230802;
        public static final int aw = 2131230735;
        public static final int ax = 2131230779;
        public static final int ay = 2131230744;
        public static final int az = 2131230807;
        public static final int b = 2131230769;
        public static final int ba = 2131230792;
        public static final int bb = 2131230875;
        public static final int bc = 2131230771;
        public static final int bd = 2131230780;
        public static final int be = 2131230751;
        public static final int bf = 2131230785;
        public static final int bg = 2131230892;
        public static final int bh = 2131230742;
        public static final int bi = 2131230728;
        public static final int bj = 2131230858;
        public static final int bk = 2131230733;
        public static final int bl = 2131230748;
        public static final int bm = 2131230767;
        public static final int bn = 2131230900;
        public static final int bo = 2131230853;
        public static final int bp = 2131230839;
        public static final int bq = 2131230906;
        public static final int br = 2131230743;
        public static final int bs = 2131230925;
        /**
         * bt and bu are blank finals set in the static block to 2131230837 and 2131230838,
         * directly after af at 2131230836 and before bp at 2131230839, so the run from af to bp is
         * contiguous in value.
         */
        public static final int bt;
        public static final int bu;
        public static final int bv = 2131230922;
        public static final int bw = 2131230881;
        public static final int bx = 2131230775;
        public static final int by = 2131230854;
        public static final int bz = 2131230895;
        public static final int c = 2131230753;
        public static final int ca = 2131230804;
        public static final int cb = 2131230762;
        public static final int cc = 2131230739;
        public static final int cd = 2131230816;
        public static final int ce = 2131230760;
        public static final int cf = 2131230740;
        public static final int cg = 2131230745;
        public static final int ch = 2131230777;
        public static final int ci = 2131230910;
        public static final int cj = 2131230774;
        public static final int ck = 2131230840;
        public static final int cl = 2131230761;
        /**
         * Lowest value in this holder, 2131230726.
         */
        public static final int cm = 2131230726;
        public static final int cn = 2131230730;
        public static final int co = 2131230860;
        /**
         * Blank final set to 2131230847 in the static block, one below d at 2131230848.
         */
        public static final int cp;
        public static final int cq = 2131230737;
        public static final int cr = 2131230754;
        public static final int cs = 2131230732;
        public static final int ct = 2131230750;
        public static final int cu = 2131230914;
        public static final int cv = 2131230806;
        /**
         * cw at 2131231085 belongs to the upper group of two-letter names, which starts at
         * 2131230930 with eg and does not overlap the values of a through cv.
         */
        public static final int cw = 2131231085;
        public static final int cy = 2131231070;
        public static final int d = 2131230848;
        public static final int da = 2131231047;
        public static final int db = 2131230975;
        public static final int dc = 2131231078;
        public static final int dd = 2131230989;
        public static final int dg = 2131231064;
        public static final int dh = 2131231039;
        public static final int di = 2131231090;
        public static final int dj = 2131230933;
        public static final int dk = 2131231017;
        public static final int dl = 2131231014;
        public static final int dn = 2131231077;
        public static final int dp = 2131231042;
        public static final int dq = 2131231092;
        public static final int dr = 2131231032;
        public static final int ds = 2131230942;
        public static final int dt = 2131231056;
        public static final int du = 2131231065;
        public static final int dv = 2131231094;
        /**
         * dw is the highest value in this holder, 2131231136, which is 410 above cm.
         */
        public static final int dw = 2131231136;
        public static final int dx = 2131231038;
        public static final int dz = 2131231095;
        public static final int e = 2131230814;
        public static final int eb = 2131231020;
        public static final int ec = 2131231131;
        public static final int ef = 2131230964;
        public static final int eg = 2131230930;
        public static final int ei = 2131230937;
        public static final int ej = 2131230978;
        public static final int ek = 2131230968;
        public static final int el = 2131230967;
        public static final int em = 2131231086;
        public static final int en = 2131231097;
        public static final int eo = 2131230966;
        public static final int ep = 2131231028;
        public static final int eq = 2131231098;
        public static final int er = 2131231034;
        public static final int es = 2131231030;
        public static final int et = 2131230938;
        /**
         * The only static-block field in this holder that falls in the upper group: eu is set to
         * 2131231012, one below ev at 2131231013.
         */
        public static final int eu;
        public static final int ev = 2131231013;
        public static final int ew = 2131231063;
        public static final int ex = 2131231093;
        public static final int ey = 2131231058;
        public static final int f = 2131230808;
        public static final int fa = 2131231126;
        public static final int fb = 2131231069;
        public static final int fc = 2131230951;
        public static final int fd = 2131231111;
        public static final int fe = 2131230934;
        public static final int ff = 2131231089;
        public static final int fg = 2131231041;
        public static final int fh = 2131231036;
        public static final int fi = 2131231060;
        public static final int fj = 2131230988;
        public static final int fk = 2131231074;
        public static final int fl = 2131231076;
        public static final int fm = 2131231075;
        public static final int fn = 2131231132;
        public static final int fo = 2131231133;
        public static final int fp = 2131231027;
        public static final int fq = 2131231021;
        public static final int fr = 2131231066;
        public static final int fs = 2131231029;
        public static final int ft = 2131231062;
        public static final int fv = 2131231035;
        public static final int fw = 2131231061;
        public static final int fx = 2131231033;
        public static final int fy = 2131231091;
        public static final int fz = 2131231019;
        public static final int g = 2131230746;
        public static final int gb = 2131231040;
        public static final int gg = 2131230974;
        public static final int gh = 2131231037;
        public static final int gj = 2131230936;
        public static final int gk = 2131231110;
        public static final int gl = 2131231129;
        public static final int gm = 2131231084;
        public static final int gn = 2131231082;
        public static final int go = 2131231096;
        public static final int gr = 2131230965;
        public static final int gs = 2131231104;
        public static final int h = 2131230729;
        public static final int i = 2131230773;
        public static final int j = 2131230755;
        public static final int k = 2131230809;
        public static final int l = 2131230863;
        public static final int m = 2131230766;
        public static final int n = 2131230731;
        public static final int o = 2131230757;
        public static final int p = 2131230778;
        public static final int q = 2131230822;
        public static final int r = 2131230872;
        public static final int s = 2131230734;
        public static final int t = 2131230763;
        public static final int u = 2131230758;
        public static final int v = 2131230772;
        public static final int w = 2131230756;
        public static final int x = 2131230909;
        public static final int y = 2131230741;
        public static final int z = 2131230736;

        static {
            // Assigns the six blank finals once, when IdIds is initialized. The assignments are
            // independent literals, so their order within the block does not change any result;
            // removing one would make the class fail to compile, because each blank final must be
            // assigned exactly once.
            af = 2131230836;
            ah = 2131230817;
            bt = 2131230837;
            bu = 2131230838;
            cp = 2131230847;
            eu = 2131231012;
        }
    }
    /**
     * Sparser than the other holders: many two-letter names are absent. Values run from 2131623936
     * (cm) to 2131624162 (p). Seven fields are blank finals set in the static block, and the rest
     * are inlined constants.
     */
    public static final class IntegerIds {
        private IntegerIds() {}

        public static final int a = 2131623957;
        public static final int ab = 2131623994;
        public static final int ac = 2131623988;
        public static final int ae = 2131623983;
        public static final int ai = 2131623959;
        public static final int al = 2131623948;
        public static final int am = 2131623986;
        public static final int ao = 2131623962;
        public static final int at = 2131623982;
        /**
         * au is cm plus 1, 2131623937.
         */
        public static final int au = 2131623937;
        public static final int aw = 2131623945;
        public static final int ay = 2131623954;
        public static final int b = 2131623987;
        public static final int bc = 2131623989;
        public static final int be = 2131623961;
        public static final int bh = 2131623952;
        public static final int bi = 2131623938;
        public static final int bk = 2131623943;
        public static final int bl = 2131623958;
        public static final int bm = 2131623985;
        public static final int br = 2131623953;
        /**
         * Blank final set to 2131623993 in the static block, one below ab at 2131623994, the
         * highest value of the main run.
         */
        public static final int bx;
        /**
         * Blank final set to 2131623972 in the static block.
         */
        public static final int c;
        public static final int cb = 2131623980;
        public static final int cc = 2131623949;
        public static final int ce;
        public static final int cf = 2131623950;
        public static final int cg = 2131623955;
        /**
         * ch at 2131624159 and p at 2131624162 lie far above everything else here. All other
         * values, including those set in the static block, fall between 2131623936 and 2131623994,
         * so these two are separated from the rest by a gap of 165.
         */
        public static final int ch = 2131624159;
        public static final int cj;
        public static final int cl = 2131623979;
        /**
         * Lowest value in this holder, 2131623936.
         */
        public static final int cm = 2131623936;
        public static final int cn = 2131623940;
        public static final int cq = 2131623947;
        public static final int cr = 2131623973;
        public static final int cs = 2131623942;
        public static final int ct = 2131623960;
        public static final int g = 2131623956;
        public static final int h = 2131623939;
        public static final int i;
        public static final int j;
        public static final int m = 2131623984;
        public static final int n = 2131623941;
        public static final int o = 2131623976;
        /**
         * The highest value in this holder, 2131624162, three above ch.
         */
        public static final int p = 2131624162;
        public static final int s = 2131623944;
        public static final int t = 2131623981;
        public static final int u = 2131623977;
        public static final int v = 2131623990;
        public static final int w;
        public static final int y = 2131623951;
        public static final int z = 2131623946;

        static {
            // Assigns the seven blank finals when IntegerIds is initialized: bx 2131623993, c
            // 2131623972, ce 2131623978, cj 2131623992, i 2131623991, j 2131623974 and w
            // 2131623975. Each falls inside the main run, and none repeats an initialized value.
            bx = 2131623993;
            c = 2131623972;
            ce = 2131623978;
            cj = 2131623992;
            i = 2131623991;
            j = 2131623974;
            w = 2131623975;
        }
    }
    /**
     * The largest holder. Values run from 2131689473 (cm) to 2131689873 (ls). lc, ly and oa are
     * blank finals set in the static block at the end, and all other fields are inlined constants.
     */
    public static final class StringIds {
        private StringIds() {}

        public static final int a = 2131689494;
        public static final int aa = 2131689550;
        public static final int ab = 2131689522;
        public static final int ac = 2131689516;
        public static final int ad = 2131689531;
        public static final int ae = 2131689511;
        public static final int af = 2131689537;
        public static final int ag = 2131689551;
        public static final int ah = 2131689554;
        public static final int ai = 2131689496;
        public static final int aj = 2131689569;
        public static final int ak = 2131689544;
        public static final int al = 2131689484;
        public static final int am = 2131689514;
        public static final int an = 2131689534;
        public static final int ao = 2131689499;
        public static final int ap = 2131689540;
        public static final int aq = 2131689535;
        public static final int ar = 2131689558;
        public static final int as = 2131689562;
        public static final int at = 2131689510;
        /**
         * au at 2131689474 is cm plus 1.
         */
        public static final int au = 2131689474;
        public static final int av = 2131689529;
        public static final int aw = 2131689482;
        public static final int ax = 2131689525;
        public static final int ay = 2131689491;
        public static final int az = 2131689533;
        public static final int b = 2131689515;
        public static final int ba = 2131689528;
        public static final int bb = 2131689560;
        public static final int bc = 2131689517;
        public static final int bd = 2131689526;
        public static final int be = 2131689498;
        public static final int bf = 2131689527;
        public static final int bg = 2131689563;
        public static final int bh = 2131689489;
        public static final int bi = 2131689475;
        public static final int bj = 2131689559;
        public static final int bk = 2131689480;
        public static final int bl = 2131689495;
        public static final int bm = 2131689513;
        public static final int bn = 2131689565;
        public static final int bo = 2131689545;
        public static final int bp = 2131689541;
        public static final int bq = 2131689566;
        public static final int br = 2131689490;
        public static final int bs = 2131689571;
        public static final int bt = 2131689538;
        public static final int bu = 2131689539;
        public static final int bv = 2131689570;
        public static final int bw = 2131689561;
        public static final int bx = 2131689521;
        public static final int by = 2131689546;
        public static final int bz = 2131689564;
        public static final int c = 2131689500;
        public static final int ca = 2131689530;
        public static final int cb = 2131689508;
        public static final int cc = 2131689486;
        public static final int cd = 2131689553;
        public static final int ce = 2131689506;
        public static final int cf = 2131689487;
        public static final int cg = 2131689492;
        public static final int ch = 2131689523;
        public static final int ci = 2131689568;
        public static final int cj = 2131689520;
        public static final int ck = 2131689542;
        public static final int cl = 2131689507;
        /**
         * Lowest value in this holder, 2131689473.
         */
        public static final int cm = 2131689473;
        public static final int cn = 2131689477;
        public static final int co = 2131689555;
        public static final int cp = 2131689543;
        public static final int cq = 2131689485;
        public static final int cr = 2131689501;
        public static final int cs = 2131689479;
        public static final int ct = 2131689497;
        public static final int cu = 2131689573;
        public static final int cv = 2131689532;
        public static final int cw = 2131689632;
        public static final int cx = 2131689670;
        public static final int cy = 2131689624;
        public static final int cz = 2131689680;
        public static final int d = 2131689547;
        public static final int da = 2131689613;
        public static final int db = 2131689587;
        public static final int dc = 2131689629;
        public static final int dd = 2131689595;
        public static final int de = 2131689674;
        public static final int df = 2131689673;
        public static final int dg = 2131689620;
        public static final int dh = 2131689609;
        public static final int di = 2131689635;
        public static final int dj = 2131689574;
        public static final int dk = 2131689592;
        public static final int dl = 2131689591;
        public static final int dm = 2131689672;
        public static final int dn = 2131689628;
        public static final int dp = 2131689612;
        public static final int dq = 2131689637;
        public static final int dr = 2131689602;
        public static final int ds = 2131689579;
        public static final int dt = 2131689614;
        public static final int du = 2131689621;
        public static final int dv = 2131689654;
        public static final int dw = 2131689669;
        public static final int dx = 2131689608;
        public static final int dy = 2131689681;
        public static final int dz = 2131689655;
        public static final int e = 2131689552;
        public static final int ea = 2131689695;
        public static final int eb = 2131689596;
        public static final int ec = 2131689666;
        public static final int ed = 2131689700;
        public static final int ee = 2131689677;
        public static final int ef = 2131689581;
        /**
         * eg at 2131689572 lies one below cu at 2131689573, so in this holder the d-to-g names are
         * not all above the a-to-cv names, unlike ColorIds, BoolIds and DimenIds.
         */
        public static final int eg = 2131689572;
        public static final int eh = 2131689679;
        public static final int ei = 2131689577;
        public static final int ej = 2131689588;
        public static final int ek = 2131689585;
        public static final int el = 2131689584;
        public static final int em = 2131689633;
        public static final int en = 2131689657;
        public static final int eo = 2131689583;
        public static final int ep = 2131689599;
        public static final int eq = 2131689658;
        public static final int er = 2131689604;
        public static final int es = 2131689601;
        public static final int et = 2131689578;
        public static final int eu = 2131689589;
        public static final int ev = 2131689590;
        public static final int ew = 2131689619;
        public static final int ex = 2131689653;
        public static final int ey = 2131689615;
        public static final int ez = 2131689696;
        public static final int f = 2131689548;
        public static final int fa = 2131689662;
        public static final int fb = 2131689623;
        public static final int fc = 2131689580;
        public static final int fd = 2131689661;
        public static final int fe = 2131689575;
        public static final int ff = 2131689634;
        public static final int fg = 2131689611;
        public static final int fh = 2131689606;
        public static final int fi = 2131689616;
        public static final int fj = 2131689594;
        public static final int fk = 2131689625;
        public static final int fl = 2131689627;
        public static final int fm = 2131689626;
        public static final int fn = 2131689667;
        public static final int fo = 2131689668;
        public static final int fp = 2131689598;
        public static final int fq = 2131689597;
        public static final int fr = 2131689622;
        public static final int fs = 2131689600;
        public static final int ft = 2131689618;
        public static final int fu = 2131689678;
        public static final int fv = 2131689605;
        public static final int fw = 2131689617;
        public static final int fx = 2131689603;
        public static final int fy = 2131689636;
        public static final int fz = 2131689593;
        public static final int g = 2131689493;
        public static final int ga = 2131689697;
        public static final int gb = 2131689610;
        public static final int gc = 2131689671;
        public static final int gd = 2131689701;
        public static final int ge = 2131689694;
        public static final int gf = 2131689675;
        public static final int gg = 2131689586;
        public static final int gh = 2131689607;
        public static final int gi = 2131689699;
        public static final int gj = 2131689576;
        public static final int gk = 2131689660;
        public static final int gl = 2131689665;
        public static final int gm = 2131689631;
        public static final int gn = 2131689630;
        public static final int go = 2131689656;
        public static final int gp = 2131689676;
        public static final int gq = 2131689698;
        public static final int gr = 2131689582;
        public static final int gs = 2131689659;
        /**
         * From gt onward, two-letter names through kp hold values roughly from 2131689702 up to
         * 2131689811, such as gt at 2131689801 and kg at 2131689702; ia at 2131689811 belongs to
         * this group even though it is listed after hz.
         */
        public static final int gt = 2131689801;
        public static final int gu = 2131689788;
        public static final int gv = 2131689754;
        public static final int gw = 2131689794;
        public static final int gx = 2131689736;
        public static final int gy = 2131689758;
        public static final int gz = 2131689739;
        public static final int h = 2131689476;
        public static final int ha = 2131689752;
        public static final int hb = 2131689718;
        public static final int hc = 2131689769;
        public static final int hd = 2131689803;
        public static final int he = 2131689783;
        public static final int hf = 2131689800;
        public static final int hg = 2131689766;
        public static final int hh = 2131689798;
        public static final int hi = 2131689756;
        public static final int hj = 2131689703;
        public static final int hk = 2131689704;
        public static final int hl = 2131689793;
        public static final int hm = 2131689802;
        public static final int hn = 2131689725;
        public static final int ho = 2131689729;
        public static final int hp = 2131689772;
        public static final int hq = 2131689722;
        public static final int hr = 2131689804;
        public static final int hs = 2131689806;
        public static final int ht = 2131689787;
        public static final int hu = 2131689757;
        public static final int hv = 2131689742;
        public static final int hw = 2131689710;
        public static final int hx = 2131689748;
        public static final int hy = 2131689743;
        public static final int hz = 2131689771;
        public static final int i = 2131689519;
        public static final int ia = 2131689811;
        public static final int ib = 2131689749;
        public static final int ic = 2131689733;
        public static final int id = 2131689764;
        public static final int ie = 2131689760;
        public static final int ig = 2131689741;
        public static final int ih = 2131689711;
        public static final int ii = 2131689738;
        public static final int ij = 2131689728;
        public static final int ik = 2131689727;
        public static final int il = 2131689765;
        public static final int im = 2131689761;
        public static final int in = 2131689721;
        public static final int io = 2131689723;
        public static final int ip = 2131689797;
        public static final int iq = 2131689796;
        public static final int ir = 2131689785;
        public static final int is = 2131689782;
        public static final int it = 2131689719;
        public static final int iu = 2131689715;
        public static final int iv = 2131689713;
        public static final int iw = 2131689795;
        public static final int ix = 2131689724;
        public static final int iy = 2131689780;
        public static final int iz = 2131689759;
        public static final int j = 2131689502;
        public static final int ja = 2131689744;
        public static final int jb = 2131689762;
        public static final int jc = 2131689770;
        public static final int jd = 2131689747;
        public static final int je = 2131689714;
        public static final int jf = 2131689807;
        public static final int jg = 2131689720;
        public static final int jh = 2131689755;
        public static final int ji = 2131689716;
        public static final int jj = 2131689730;
        public static final int jk = 2131689735;
        public static final int jl = 2131689751;
        public static final int jm = 2131689767;
        public static final int jn = 2131689775;
        public static final int jo = 2131689753;
        public static final int jp = 2131689705;
        public static final int jq = 2131689805;
        public static final int jr = 2131689740;
        public static final int js = 2131689810;
        public static final int jt = 2131689731;
        public static final int ju = 2131689709;
        public static final int jv = 2131689750;
        public static final int jw = 2131689781;
        public static final int jx = 2131689708;
        public static final int jy = 2131689774;
        public static final int jz = 2131689717;
        public static final int k = 2131689549;
        public static final int ka = 2131689732;
        public static final int kb = 2131689773;
        public static final int kc = 2131689763;
        public static final int kd = 2131689712;
        public static final int ke = 2131689786;
        public static final int kf = 2131689799;
        public static final int kg = 2131689702;
        public static final int kh = 2131689734;
        public static final int ki = 2131689707;
        public static final int kj = 2131689745;
        public static final int kk = 2131689737;
        public static final int kl = 2131689726;
        public static final int km = 2131689784;
        public static final int kn = 2131689706;
        public static final int ko = 2131689776;
        public static final int kp = 2131689746;
        /**
         * The two-letter names from kq to oj, together with the static-block fields, take the top
         * band, 2131689808 to 2131689873, starting with kt at 2131689808.
         */
        public static final int kq = 2131689836;
        public static final int ks = 2131689828;
        public static final int kt = 2131689808;
        public static final int kw = 2131689867;
        public static final int kx = 2131689832;
        public static final int ky = 2131689871;
        public static final int l = 2131689556;
        /**
         * Blank final; the static block sets it to 2131689870, between ly at 2131689869 and ky at
         * 2131689871.
         */
        public static final int lc;
        public static final int ld = 2131689851;
        public static final int lf = 2131689866;
        public static final int lg = 2131689865;
        public static final int lh = 2131689861;
        public static final int lj = 2131689839;
        public static final int ln = 2131689813;
        public static final int lo = 2131689842;
        public static final int lp = 2131689863;
        public static final int lr = 2131689856;
        /**
         * ls holds the highest value in this holder, 2131689873, which is 400 above cm.
         */
        public static final int ls = 2131689873;
        public static final int lu = 2131689849;
        public static final int lv = 2131689823;
        /**
         * Blank final set to 2131689869 in the static block, immediately below lc.
         */
        public static final int ly;
        public static final int lz = 2131689822;
        public static final int m = 2131689512;
        public static final int ma = 2131689815;
        public static final int mb = 2131689816;
        public static final int mc = 2131689858;
        public static final int md = 2131689831;
        public static final int me = 2131689814;
        public static final int mf = 2131689850;
        public static final int mg = 2131689848;
        public static final int mi = 2131689821;
        public static final int mj = 2131689843;
        public static final int mk = 2131689809;
        public static final int ml = 2131689857;
        public static final int mn = 2131689855;
        public static final int mp = 2131689835;
        public static final int mq = 2131689812;
        public static final int ms = 2131689860;
        public static final int mu = 2131689838;
        public static final int mv = 2131689834;
        public static final int mx = 2131689852;
        public static final int my = 2131689833;
        public static final int mz = 2131689841;
        public static final int n = 2131689478;
        public static final int nb = 2131689817;
        public static final int nc = 2131689825;
        public static final int nd = 2131689824;
        public static final int ne = 2131689846;
        public static final int nf = 2131689862;
        public static final int ng = 2131689868;
        public static final int ni = 2131689840;
        public static final int nk = 2131689859;
        public static final int nl = 2131689864;
        public static final int nn = 2131689827;
        public static final int nq = 2131689830;
        public static final int nr = 2131689818;
        public static final int ns = 2131689837;
        public static final int nt = 2131689845;
        public static final int nu = 2131689854;
        public static final int nv = 2131689829;
        public static final int nw = 2131689820;
        public static final int o = 2131689504;
        /**
         * Blank final set to 2131689872 in the static block, between ky at 2131689871 and ls at
         * 2131689873.
         */
        public static final int oa;
        public static final int ob = 2131689819;
        public static final int oc = 2131689826;
        public static final int od = 2131689853;
        public static final int oi = 2131689844;
        public static final int oj = 2131689847;
        public static final int p = 2131689524;
        public static final int q = 2131689536;
        public static final int r = 2131689557;
        public static final int s = 2131689481;
        public static final int t = 2131689509;
        public static final int u = 2131689505;
        public static final int v = 2131689518;
        public static final int w = 2131689503;
        public static final int x = 2131689567;
        public static final int y = 2131689488;
        public static final int z = 2131689483;

        static {
            // Runs once on initialization of StringIds. The three values it assigns fill gaps in
            // the top run without repeats: ly 2131689869, lc 2131689870, ky 2131689871
            // (initialized), oa 2131689872, ls 2131689873, so that run is contiguous.
            lc = 2131689870;
            ly = 2131689869;
            oa = 2131689872;
        }
    }
    /**
     * Values run from 2131427328 (cm) to 2131427414 (bd). ce, o, u and w are blank finals set in
     * the static block, and the others are inlined constants. The name set matches IntegerIds
     * except for ax, bd, p and ch, which hold the top values here.
     */
    public static final class StyleIds {
        private StyleIds() {}

        public static final int a = 2131427349;
        public static final int ab = 2131427388;
        public static final int ac = 2131427382;
        public static final int ae = 2131427377;
        public static final int ai = 2131427351;
        public static final int al = 2131427340;
        public static final int am = 2131427380;
        public static final int ao = 2131427354;
        public static final int at = 2131427376;
        /**
         * au at 2131427329 is cm plus 1.
         */
        public static final int au = 2131427329;
        public static final int aw = 2131427337;
        public static final int ax = 2131427411;
        public static final int ay = 2131427346;
        public static final int b = 2131427381;
        public static final int bc = 2131427383;
        /**
         * bd holds the highest value in this holder, 2131427414, above ax at 2131427411 and p at
         * 2131427410.
         */
        public static final int bd = 2131427414;
        public static final int be = 2131427353;
        public static final int bh = 2131427344;
        public static final int bi = 2131427330;
        public static final int bk = 2131427335;
        public static final int bl = 2131427350;
        public static final int bm = 2131427379;
        public static final int br = 2131427345;
        public static final int bx = 2131427387;
        public static final int c = 2131427355;
        public static final int cb = 2131427374;
        public static final int cc = 2131427341;
        /**
         * Blank final set in the static block to 2131427361, the top of a four-value run with w, o
         * and u.
         */
        public static final int ce;
        public static final int cf = 2131427342;
        public static final int cg = 2131427347;
        public static final int ch = 2131427409;
        public static final int cj = 2131427386;
        public static final int cl = 2131427363;
        /**
         * Lowest value in this holder, 2131427328.
         */
        public static final int cm = 2131427328;
        public static final int cn = 2131427332;
        public static final int cq = 2131427339;
        public static final int cr = 2131427356;
        public static final int cs = 2131427334;
        public static final int ct = 2131427352;
        public static final int g = 2131427348;
        public static final int h = 2131427331;
        public static final int i = 2131427385;
        public static final int j = 2131427357;
        public static final int m = 2131427378;
        public static final int n = 2131427333;
        /**
         * Blank final set to 2131427359 in the static block.
         */
        public static final int o;
        public static final int p = 2131427410;
        public static final int s = 2131427336;
        public static final int t = 2131427375;
        public static final int u;
        public static final int v = 2131427384;
        public static final int w;
        public static final int y = 2131427343;
        public static final int z = 2131427338;

        static {
            // Assigns the four blank finals when StyleIds is initialized. In value order they form
            // a contiguous run: w 2131427358, o 2131427359, u 2131427360, ce 2131427361, which
            // sits between j at 2131427357 and cl at 2131427363.
            ce = 2131427361;
            o = 2131427359;
            u = 2131427360;
            w = 2131427358;
        }
    }
    /**
     * Every field has an initializer, so all are inlined constants. Values run from 2130903040
     * (cm) to 2130903439 (me), and the low values follow the AnimIds order: cm, au, bi, h, cn, n
     * at 040 to 045 in the last three digits.
     */
    public static final class LayoutIds {
        private LayoutIds() {}

        public static final int a = 2130903062;
        public static final int aa = 2130903106;
        public static final int ab = 2130903091;
        public static final int ac = 2130903085;
        public static final int ad = 2130903101;
        public static final int ae = 2130903080;
        public static final int af = 2130903116;
        public static final int ag = 2130903107;
        public static final int ah = 2130903111;
        public static final int ai = 2130903064;
        public static final int aj = 2130903152;
        public static final int ak = 2130903127;
        public static final int al = 2130903052;
        public static final int am = 2130903083;
        public static final int an = 2130903112;
        public static final int ao = 2130903067;
        public static final int ap = 2130903115;
        public static final int aq = 2130903113;
        public static final int ar = 2130903134;
        public static final int as = 2130903137;
        public static final int at = 2130903079;
        /**
         * au at 2130903041 is cm plus 1.
         */
        public static final int au = 2130903041;
        public static final int av = 2130903099;
        public static final int aw = 2130903049;
        public static final int ax = 2130903094;
        public static final int ay = 2130903059;
        public static final int az = 2130903103;
        public static final int b = 2130903084;
        public static final int ba = 2130903098;
        public static final int bb = 2130903135;
        public static final int bc = 2130903086;
        public static final int bd = 2130903095;
        public static final int be = 2130903066;
        public static final int bf = 2130903096;
        public static final int bg = 2130903138;
        public static final int bh = 2130903056;
        public static final int bi = 2130903042;
        public static final int bj = 2130903130;
        public static final int bk = 2130903047;
        public static final int bl = 2130903063;
        public static final int bm = 2130903082;
        public static final int bn = 2130903141;
        public static final int bo = 2130903128;
        public static final int bp = 2130903119;
        public static final int bq = 2130903142;
        public static final int br = 2130903057;
        /**
         * bs at 2130903156 is the highest value among the names a through cv; every two-letter
         * name from cw onward lies above it, starting with eg at 2130903158.
         */
        public static final int bs = 2130903156;
        public static final int bt = 2130903117;
        public static final int bu = 2130903118;
        public static final int bv = 2130903154;
        public static final int bw = 2130903136;
        public static final int bx = 2130903090;
        public static final int by = 2130903129;
        public static final int bz = 2130903139;
        public static final int c = 2130903068;
        public static final int ca = 2130903100;
        public static final int cb = 2130903077;
        public static final int cc = 2130903053;
        public static final int cd = 2130903110;
        public static final int ce = 2130903075;
        public static final int cf = 2130903054;
        public static final int cg = 2130903060;
        public static final int ch = 2130903092;
        public static final int ci = 2130903145;
        public static final int cj = 2130903089;
        public static final int ck = 2130903123;
        public static final int cl = 2130903076;
        /**
         * Lowest value in this holder, 2130903040.
         */
        public static final int cm = 2130903040;
        public static final int cn = 2130903044;
        public static final int co = 2130903131;
        public static final int cp = 2130903124;
        public static final int cq = 2130903051;
        public static final int cr = 2130903070;
        public static final int cs = 2130903046;
        public static final int ct = 2130903065;
        public static final int cu = 2130903151;
        public static final int cv = 2130903102;
        public static final int cw = 2130903238;
        public static final int cx = 2130903284;
        public static final int cy = 2130903230;
        public static final int cz = 2130903294;
        public static final int d = 2130903126;
        public static final int da = 2130903217;
        public static final int db = 2130903174;
        public static final int dc = 2130903235;
        public static final int dd = 2130903177;
        public static final int de = 2130903289;
        public static final int df = 2130903287;
        public static final int dg = 2130903225;
        public static final int dh = 2130903212;
        public static final int di = 2130903241;
        public static final int dj = 2130903159;
        public static final int dk = 2130903197;
        public static final int dl = 2130903196;
        public static final int dm = 2130903286;
        public static final int dn = 2130903234;
        public static final int dp = 2130903215;
        public static final int dq = 2130903264;
        public static final int dr = 2130903205;
        public static final int ds = 2130903164;
        public static final int dt = 2130903219;
        public static final int du = 2130903226;
        public static final int dv = 2130903268;
        public static final int dw = 2130903283;
        public static final int dx = 2130903211;
        public static final int dy = 2130903295;
        public static final int dz = 2130903269;
        public static final int e = 2130903109;
        public static final int ea = 2130903297;
        public static final int eb = 2130903199;
        public static final int ec = 2130903280;
        public static final int ed = 2130903302;
        public static final int ee = 2130903292;
        public static final int ef = 2130903166;
        public static final int eg = 2130903158;
        public static final int eh = 2130903288;
        public static final int ei = 2130903162;
        public static final int ej = 2130903175;
        public static final int ek = 2130903170;
        public static final int el = 2130903169;
        public static final int em = 2130903239;
        public static final int en = 2130903273;
        public static final int eo = 2130903168;
        public static final int ep = 2130903202;
        public static final int eq = 2130903274;
        public static final int er = 2130903207;
        public static final int es = 2130903204;
        public static final int et = 2130903163;
        public static final int eu = 2130903178;
        public static final int ev = 2130903195;
        public static final int ew = 2130903224;
        public static final int ex = 2130903266;
        public static final int ey = 2130903220;
        public static final int ez = 2130903298;
        public static final int f = 2130903104;
        public static final int fa = 2130903278;
        public static final int fb = 2130903229;
        public static final int fc = 2130903165;
        public static final int fd = 2130903277;
        public static final int fe = 2130903160;
        public static final int ff = 2130903240;
        public static final int fg = 2130903214;
        public static final int fh = 2130903209;
        public static final int fi = 2130903221;
        public static final int fj = 2130903176;
        public static final int fk = 2130903231;
        public static final int fl = 2130903233;
        public static final int fm = 2130903232;
        public static final int fn = 2130903281;
        public static final int fo = 2130903282;
        public static final int fp = 2130903201;
        public static final int fq = 2130903200;
        public static final int fr = 2130903227;
        public static final int fs = 2130903203;
        public static final int ft = 2130903223;
        public static final int fu = 2130903293;
        public static final int fv = 2130903208;
        public static final int fw = 2130903222;
        public static final int fx = 2130903206;
        public static final int fy = 2130903244;
        public static final int fz = 2130903198;
        public static final int g = 2130903061;
        public static final int ga = 2130903299;
        public static final int gb = 2130903213;
        public static final int gc = 2130903285;
        public static final int gd = 2130903303;
        public static final int ge = 2130903296;
        public static final int gf = 2130903290;
        public static final int gg = 2130903171;
        public static final int gh = 2130903210;
        public static final int gi = 2130903301;
        public static final int gj = 2130903161;
        public static final int gk = 2130903276;
        public static final int gl = 2130903279;
        public static final int gm = 2130903237;
        public static final int gn = 2130903236;
        public static final int go = 2130903270;
        public static final int gp = 2130903291;
        public static final int gq = 2130903300;
        public static final int gr = 2130903167;
        public static final int gs = 2130903275;
        public static final int gt = 2130903424;
        public static final int gu = 2130903394;
        public static final int gv = 2130903385;
        public static final int gw = 2130903417;
        public static final int gx = 2130903348;
        public static final int gy = 2130903398;
        public static final int gz = 2130903351;
        public static final int h = 2130903043;
        public static final int ha = 2130903383;
        public static final int hb = 2130903326;
        public static final int hc = 2130903408;
        public static final int hd = 2130903428;
        public static final int he = 2130903389;
        public static final int hf = 2130903423;
        public static final int hg = 2130903407;
        public static final int hh = 2130903421;
        public static final int hi = 2130903396;
        public static final int hj = 2130903305;
        public static final int hk = 2130903308;
        public static final int hl = 2130903416;
        public static final int hm = 2130903425;
        public static final int hn = 2130903335;
        public static final int ho = 2130903339;
        public static final int hp = 2130903412;
        public static final int hq = 2130903331;
        public static final int hr = 2130903429;
        public static final int hs = 2130903433;
        public static final int ht = 2130903393;
        public static final int hu = 2130903397;
        public static final int hv = 2130903354;
        public static final int hw = 2130903317;
        public static final int hx = 2130903360;
        public static final int hy = 2130903355;
        public static final int hz = 2130903410;
        public static final int i = 2130903088;
        public static final int ia = 2130903431;
        public static final int ib = 2130903361;
        public static final int ic = 2130903344;
        public static final int id = 2130903404;
        public static final int ie = 2130903401;
        public static final int ig = 2130903353;
        public static final int ih = 2130903318;
        public static final int ii = 2130903350;
        public static final int ij = 2130903338;
        public static final int ik = 2130903337;
        public static final int il = 2130903406;
        public static final int im = 2130903402;
        public static final int in = 2130903330;
        public static final int io = 2130903332;
        public static final int ip = 2130903420;
        public static final int iq = 2130903419;
        public static final int ir = 2130903391;
        public static final int is = 2130903388;
        public static final int it = 2130903327;
        public static final int iu = 2130903322;
        public static final int iv = 2130903320;
        public static final int iw = 2130903418;
        public static final int ix = 2130903333;
        public static final int iy = 2130903386;
        public static final int iz = 2130903399;
        public static final int j = 2130903071;
        public static final int ja = 2130903356;
        public static final int jb = 2130903400;
        public static final int jc = 2130903409;
        public static final int jd = 2130903359;
        public static final int je = 2130903321;
        public static final int jf = 2130903434;
        public static final int jg = 2130903328;
        public static final int jh = 2130903395;
        public static final int ji = 2130903324;
        public static final int jj = 2130903340;
        public static final int jk = 2130903346;
        public static final int jl = 2130903382;
        public static final int jm = 2130903405;
        public static final int jn = 2130903414;
        public static final int jo = 2130903384;
        public static final int jp = 2130903312;
        public static final int jq = 2130903432;
        public static final int jr = 2130903352;
        public static final int js = 2130903430;
        public static final int jt = 2130903342;
        public static final int ju = 2130903316;
        public static final int jv = 2130903381;
        public static final int jw = 2130903387;
        public static final int jx = 2130903315;
        public static final int jy = 2130903411;
        public static final int jz = 2130903325;
        public static final int k = 2130903105;
        public static final int ka = 2130903343;
        public static final int kb = 2130903413;
        public static final int kc = 2130903403;
        public static final int kd = 2130903319;
        public static final int ke = 2130903392;
        public static final int kf = 2130903422;
        public static final int kg = 2130903304;
        public static final int kh = 2130903345;
        public static final int ki = 2130903314;
        public static final int kj = 2130903357;
        public static final int kk = 2130903349;
        public static final int kl = 2130903336;
        public static final int km = 2130903390;
        public static final int kn = 2130903313;
        public static final int ko = 2130903415;
        public static final int kp = 2130903358;
        public static final int kt = 2130903435;
        public static final int l = 2130903132;
        public static final int ln = 2130903438;
        public static final int m = 2130903081;
        /**
         * me holds the highest value in this holder, 2130903439, which is 399 above cm.
         */
        public static final int me = 2130903439;
        public static final int mk = 2130903436;
        public static final int mq = 2130903437;
        public static final int n = 2130903045;
        public static final int o = 2130903073;
        public static final int p = 2130903093;
        public static final int q = 2130903114;
        public static final int r = 2130903133;
        public static final int s = 2130903048;
        public static final int t = 2130903078;
        public static final int u = 2130903074;
        public static final int v = 2130903087;
        public static final int w = 2130903072;
        public static final int x = 2130903144;
        public static final int y = 2130903055;
        public static final int z = 2130903050;
    }
    /**
     * Five values: cm 2131296256, au 2131296257, bi 2131296258, h 2131296259 and cn 2131296262. No
     * name here holds 2131296260 or 2131296261, so the run is not contiguous, unlike DrawableIds
     * and MipmapIds.
     */
    public static final class MenuIds {
        private MenuIds() {}

        public static final int au = 2131296257;
        public static final int bi = 2131296258;
        public static final int cm = 2131296256;
        /**
         * cn jumps three above h, leaving the two-value gap noted above.
         */
        public static final int cn = 2131296262;
        public static final int h = 2131296259;
    }
    /**
     * Holds two kinds of fields: int scalars whose values all lie between 0 and 126, and int
     * arrays of larger values. Unlike the other holders, scalar values repeat freely; ac, au, ba
     * and bo are all 0. The arrays are built when StyleableIds is initialized, on the first read
     * of any array, while scalar reads are inlined and do not trigger that.
     */
    public static final class StyleableIds {
        private StyleableIds() {}

        /**
         * Scalars are listed in name order, as in the other holders; a is 20 and aa is 1, so value
         * order does not follow position.
         */
        public static final int a = 20;
        public static final int aa = 1;
        public static final int ab = 3;
        /**
         * One of many scalars equal to 0, so a scalar value alone does not identify which name it
         * came from.
         */
        public static final int ac = 0;
        public static final int ad = 3;
        public static final int ae = 2;
        public static final int af = 2;
        public static final int ah = 2;
        public static final int ai = 22;
        public static final int aj = 9;
        public static final int al = 11;
        public static final int am = 5;
        public static final int an = 3;
        public static final int ao = 25;
        public static final int ap = 1;
        public static final int ar = 6;
        public static final int as = 1;
        public static final int at = 1;
        public static final int au = 0;
        public static final int av = 1;
        public static final int aw = 8;
        public static final int ax = 6;
        public static final int ay = 17;
        public static final int az = 5;
        public static final int ba = 0;
        public static final int bc = 1;
        public static final int bd = 7;
        public static final int be = 24;
        public static final int bg = 2;
        public static final int bh = 15;
        public static final int bi = 1;
        public static final int bj = 2;
        public static final int bk = 6;
        public static final int bl = 21;
        public static final int bm = 4;
        public static final int bn = 4;
        public static final int bo = 0;
        public static final int bp = 0;
        public static final int bq = 5;
        public static final int br = 16;
        public static final int bs = 11;
        public static final int bt = 3;
        public static final int bv = 10;
        public static final int bw = 0;
        public static final int bx = 2;
        public static final int by = 1;
        public static final int bz = 3;
        public static final int c = 26;
        public static final int ca = 2;
        public static final int cc = 12;
        public static final int cd = 1;
        public static final int ce = 0;
        public static final int cf = 13;
        public static final int cg = 18;
        public static final int ch = 4;
        public static final int ci = 7;
        public static final int cj = 1;
        public static final int ck = 1;
        public static final int cn = 3;
        public static final int co = 3;
        public static final int cp = 2;
        public static final int cq = 10;
        public static final int cr = 27;
        public static final int cs = 5;
        public static final int ct = 23;
        public static final int cu = 8;
        public static final int cv = 4;
        public static final int cw = 48;
        public static final int cx = 69;
        public static final int cy = 40;
        public static final int cz = 79;
        public static final int d = 3;
        public static final int da = 29;
        public static final int db = 3;
        public static final int dc = 45;
        public static final int dd = 6;
        public static final int de = 74;
        public static final int df = 72;
        public static final int dg = 36;
        public static final int dh = 25;
        public static final int di = 51;
        public static final int dj = 13;
        public static final int dk = 10;
        public static final int dl = 9;
        public static final int dm = 71;
        public static final int dn = 44;
        public static final int dp = 28;
        public static final int dq = 53;
        public static final int dr = 18;
        public static final int ds = 18;
        public static final int dt = 30;
        public static final int du = 37;
        public static final int dv = 55;
        public static final int dw = 68;
        public static final int dx = 24;
        public static final int dy = 80;
        public static final int dz = 56;
        public static final int e = 0;
        public static final int ea = 82;
        public static final int eb = 12;
        public static final int ec = 65;
        public static final int ed = 87;
        public static final int ee = 77;
        public static final int ef = 20;
        public static final int eg = 12;
        public static final int eh = 73;
        public static final int ei = 16;
        public static final int ej = 4;
        public static final int ek = 1;
        public static final int el = 0;
        public static final int em = 49;
        public static final int en = 58;
        public static final int ep = 15;
        public static final int eq = 59;
        public static final int er = 20;
        public static final int es = 17;
        public static final int et = 17;
        public static final int eu = 7;
        public static final int ev = 8;
        public static final int ew = 35;
        public static final int ex = 54;
        public static final int ey = 31;
        public static final int ez = 83;
        public static final int fa = 63;
        public static final int fb = 39;
        public static final int fc = 19;
        public static final int fd = 62;
        public static final int fe = 14;
        public static final int ff = 50;
        public static final int fg = 27;
        public static final int fh = 22;
        public static final int fi = 32;
        public static final int fj = 5;
        public static final int fk = 41;
        public static final int fl = 43;
        public static final int fm = 42;
        public static final int fn = 66;
        public static final int fo = 67;
        public static final int fp = 14;
        public static final int fq = 13;
        public static final int fr = 38;
        public static final int fs = 16;
        public static final int ft = 34;
        public static final int fu = 78;
        public static final int fv = 21;
        public static final int fw = 33;
        public static final int fx = 19;
        public static final int fy = 52;
        public static final int fz = 11;
        public static final int g = 19;
        public static final int ga = 84;
        public static final int gb = 26;
        public static final int gc = 70;
        public static final int gd = 88;
        public static final int ge = 81;
        public static final int gf = 75;
        public static final int gg = 2;
        public static final int gh = 23;
        public static final int gi = 86;
        public static final int gj = 15;
        public static final int gk = 61;
        public static final int gl = 64;
        public static final int gm = 47;
        public static final int gn = 46;
        public static final int go = 57;
        public static final int gp = 76;
        public static final int gq = 85;
        public static final int gr = 21;
        public static final int gs = 60;
        public static final int gt = 5;
        public static final int gu = 0;
        public static final int gv = 11;
        public static final int gw = 7;
        /**
         * gx at 123 and gz at 126 are among the largest scalars; 126 is the overall maximum. The
         * array eo below has 127 entries, so its valid positions run from 0 to 126, the same range
         * as these scalars.
         */
        public static final int gx = 123;
        public static final int gz = 126;
        public static final int h = 2;
        public static final int ha = 9;
        public static final int hb = 105;
        public static final int hc = 6;
        public static final int he = 1;
        public static final int hf = 4;
        public static final int hg = 5;
        public static final int hh = 2;
        public static final int hi = 2;
        public static final int hj = 90;
        public static final int hk = 91;
        public static final int hl = 6;
        public static final int hm = 6;
        public static final int hn = 112;
        public static final int ho = 116;
        public static final int hp = 2;
        public static final int hq = 109;
        public static final int hr = 0;
        public static final int hs = 4;
        public static final int hu = 3;
        public static final int hw = 97;
        public static final int hx = 5;
        public static final int hy = 0;
        public static final int hz = 0;
        public static final int i = 0;
        public static final int ia = 2;
        public static final int ib = 6;
        public static final int ic = 120;
        public static final int id = 2;
        public static final int ig = 0;
        public static final int ih = 98;
        public static final int ii = 125;
        public static final int ij = 115;
        public static final int ik = 114;
        public static final int il = 4;
        public static final int im = 0;
        public static final int in = 108;
        public static final int io = 110;
        public static final int ip = 1;
        public static final int iq = 0;
        public static final int ir = 3;
        public static final int is = 0;
        public static final int it = 106;
        public static final int iu = 102;
        public static final int iv = 100;
        public static final int ix = 111;
        public static final int iy = 12;
        public static final int iz = 0;
        public static final int j = 28;
        public static final int ja = 1;
        public static final int jb = 1;
        public static final int jd = 4;
        public static final int je = 101;
        public static final int jf = 5;
        public static final int jg = 107;
        public static final int jh = 1;
        public static final int ji = 103;
        public static final int jj = 117;
        public static final int jk = 122;
        public static final int jl = 8;
        public static final int jm = 3;
        public static final int jn = 4;
        public static final int jo = 10;
        public static final int jp = 92;
        public static final int jq = 3;
        public static final int js = 1;
        public static final int jt = 118;
        public static final int ju = 96;
        public static final int jv = 7;
        public static final int jx = 95;
        public static final int jy = 1;
        public static final int jz = 104;
        public static final int k = 0;
        public static final int ka = 119;
        public static final int kb = 3;
        public static final int kc = 1;
        public static final int kd = 99;
        public static final int ke = 4;
        public static final int kf = 3;
        public static final int kg = 89;
        public static final int kh = 121;
        public static final int ki = 94;
        public static final int kj = 2;
        public static final int kk = 124;
        public static final int kl = 113;
        public static final int km = 2;
        public static final int kn = 93;
        public static final int ko = 5;
        public static final int kp = 3;
        public static final int kq = 1;
        public static final int kr = 14;
        public static final int ks = 6;
        public static final int kt = 6;
        public static final int ku = 2;
        public static final int kv = 15;
        public static final int kw = 4;
        public static final int kx = 10;
        public static final int ky = 8;
        public static final int kz = 20;
        public static final int l = 4;
        public static final int la = 17;
        public static final int lc = 7;
        public static final int ld = 3;
        public static final int le = 1;
        public static final int lf = 3;
        public static final int lg = 2;
        public static final int lh = 5;
        public static final int li = 22;
        public static final int lj = 1;
        public static final int ll = 0;
        public static final int lm = 3;
        public static final int ln = 9;
        public static final int lo = 4;
        public static final int lp = 0;
        public static final int lq = 0;
        public static final int lr = 0;
        public static final int ls = 10;
        public static final int lu = 1;
        public static final int lv = 1;
        public static final int lw = 21;
        public static final int lx = 1;
        public static final int ly = 6;
        public static final int lz = 0;
        public static final int m = 3;
        public static final int ma = 0;
        public static final int mb = 1;
        public static final int mc = 2;
        public static final int md = 9;
        public static final int mf = 2;
        public static final int mg = 0;
        public static final int mh = 1;
        public static final int mj = 5;
        public static final int mk = 7;
        public static final int ml = 1;
        public static final int mm = 0;
        public static final int mo = 1;
        public static final int mp = 0;
        public static final int mq = 8;
        public static final int ms = 4;
        public static final int mt = 0;
        public static final int mu = 0;
        public static final int mw = 13;
        public static final int my = 11;
        public static final int mz = 3;
        public static final int n = 4;
        public static final int nb = 2;
        public static final int nc = 3;
        public static final int nd = 2;
        public static final int ne = 8;
        public static final int ng = 5;
        public static final int nh = 4;
        public static final int ni = 2;
        public static final int nj = 3;
        public static final int nk = 3;
        public static final int nl = 1;
        public static final int nm = 7;
        public static final int nn = 5;
        public static final int no = 2;
        public static final int np = 5;
        public static final int nq = 8;
        public static final int nt = 7;
        public static final int nu = 1;
        public static final int nv = 7;
        public static final int nw = 1;
        public static final int nx = 2;
        public static final int ny = 12;
        public static final int nz = 8;
        public static final int o = 0;
        public static final int oa = 9;
        public static final int ob = 0;
        public static final int oc = 4;
        public static final int od = 0;
        public static final int oe = 0;
        public static final int of = 11;
        public static final int og = 16;
        public static final int oh = 19;
        public static final int oi = 6;
        public static final int ok = 6;
        public static final int ol = 18;
        public static final int oo = 12;
        public static final int op = 0;
        public static final int oq = 2;
        public static final int or = 18;
        public static final int os = 5;
        public static final int ot = 5;
        public static final int ou = 0;
        public static final int ov = 9;
        public static final int ow = 24;
        public static final int ox = 23;
        public static final int oy = 11;
        public static final int oz = 25;
        public static final int p = 5;
        public static final int pa = 14;
        public static final int pb = 8;
        public static final int pc = 4;
        public static final int pd = 4;
        public static final int pe = 22;
        public static final int pf = 6;
        public static final int pg = 1;
        public static final int ph = 14;
        public static final int pi = 7;
        public static final int pj = 20;
        public static final int pk = 9;
        public static final int pl = 3;
        public static final int pm = 3;
        public static final int pn = 1;
        public static final int po = 15;
        public static final int pp = 21;
        public static final int pq = 4;
        public static final int pr = 16;
        public static final int ps = 10;
        public static final int pt = 16;
        public static final int pu = 15;
        public static final int pv = 27;
        public static final int pw = 4;
        public static final int px = 0;
        public static final int py = 5;
        public static final int pz = 10;
        public static final int q = 0;
        public static final int qa = 19;
        public static final int qb = 0;
        public static final int qc = 14;
        public static final int qd = 0;
        public static final int qe = 4;
        public static final int qf = 7;
        public static final int qg = 29;
        public static final int qh = 13;
        public static final int qi = 0;
        public static final int qj = 0;
        public static final int qk = 12;
        public static final int ql = 8;
        public static final int qm = 11;
        public static final int qn = 1;
        public static final int qo = 1;
        public static final int qq = 6;
        public static final int qr = 2;
        public static final int qs = 1;
        public static final int qu = 15;
        public static final int qv = 13;
        public static final int qw = 3;
        public static final int qx = 12;
        public static final int qy = 6;
        public static final int qz = 3;
        public static final int r = 5;
        public static final int ra = 4;
        public static final int rb = 3;
        public static final int rc = 2;
        public static final int rd = 1;
        public static final int re = 5;
        public static final int rf = 4;
        public static final int rg = 28;
        public static final int rh = 2;
        public static final int ri = 13;
        public static final int rk = 1;
        public static final int rl = 7;
        public static final int rn = 11;
        public static final int ro = 3;
        public static final int rp = 5;
        public static final int rq = 26;
        public static final int rr = 2;
        public static final int rs = 9;
        public static final int ru = 2;
        public static final int rv = 9;
        public static final int rx = 11;
        public static final int ry = 7;
        public static final int rz = 10;
        public static final int s = 7;
        public static final int sa = 8;
        public static final int sb = 17;
        public static final int sc = 6;
        public static final int sd = 0;
        public static final int se = 13;
        public static final int sf = 10;
        public static final int sg = 12;
        public static final int sh = 8;
        public static final int sk = 1;
        public static final int sp = 5;
        public static final int ss = 2;
        public static final int t = 0;
        public static final int tg = 0;
        public static final int tn = 4;
        public static final int ts = 3;
        public static final int uc = 1;
        public static final int um = 2;
        public static final int un = 0;
        public static final int vr = 2;
        public static final int x = 6;
        public static final int y = 14;
        public static final int z = 9;
        /**
         * Holds 29 values in strictly ascending order; every non-empty array in this holder is
         * ascending in the same way. The final modifier fixes only the reference: the elements can
         * still be written, and because every reader shares this single array object, callers
         * should treat the contents as read-only.
         */
        public static final int[] cm = { 2130903091, 2130903092, 2130903093, 2130903159, 2130903160, 2130903161,
                2130903162, 2130903163, 2130903164, 2130903174, 2130903195, 2130903196, 2130903215, 2130903234,
                2130903235, 2130903236, 2130903237, 2130903238, 2130903264, 2130903269, 2130903297, 2130903305,
                2130903321, 2130903325, 2130903326, 2130903357, 2130903360, 2130903407, 2130903416 };
        /**
         * A one-element array; w[0] is 16842931, the same value that opens oj and ie.
         */
        public static final int[] w = { 16842931 };
        /**
         * A one-element array holding 16843071, which is also the first value of hv.
         */
        public static final int[] u = { 16843071 };
        /**
         * Zero-length: a loop over it runs no iterations, and any index such as cl[0] throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int[] cl = new int[0];
        /**
         * Six ascending values; its first two, 2130903091 and 2130903092, are also the first two
         * of cm.
         */
        public static final int[] cb = { 2130903091, 2130903092, 2130903127, 2130903234, 2130903360, 2130903416 };
        public static final int[] b = { 2130903217, 2130903266 };
        /**
         * Mixes one value below 2130903040 with larger ones; because the array is ascending, the
         * smaller value comes first, as in every mixed array here.
         */
        public static final int[] v = { 16842994, 2130903106, 2130903107, 2130903286, 2130903287, 2130903302, 2130903345,
                2130903346 };
        /**
         * Same six values in the same order as om further down, but each initializer creates its
         * own array, so bf == om is false while Arrays.equals(bf, om) is true.
         */
        public static final int[] bf = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        /**
         * 16843161 appears here, at the start of ag and as the only element of rm; these are
         * separate arrays that happen to share that value.
         */
        public static final int[] f = { 16842960, 16843161 };
        public static final int[] ag = { 16843161, 16843849, 16843850, 16843851 };
        public static final int[] aq = { 16843033, 2130903352, 2130903405, 2130903406 };
        public static final int[] bu = { 16843074, 2130903402, 2130903403, 2130903404 };
        public static final int[] ak = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        /**
         * Starts with 16842804, the same first value as ak, followed by 21 larger values in
         * ascending order.
         */
        public static final int[] bb = { 16842804, 2130903086, 2130903087, 2130903088, 2130903089, 2130903090,
                2130903200, 2130903201, 2130903202, 2130903203, 2130903205, 2130903206, 2130903207, 2130903208,
                2130903216, 2130903219, 2130903221, 2130903230, 2130903273, 2130903281, 2130903385, 2130903396 };
        /**
         * The longest array, with 127 entries: two values below 2130903040, followed by 125 values
         * from 2130903040 up to 2130903439. Its indices 0 to 126 match the range of the scalar
         * fields above.
         */
        public static final int[] eo = { 16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044,
                2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052,
                2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061,
                2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069,
                2130903070, 2130903071, 2130903072, 2130903075, 2130903076, 2130903077, 2130903078, 2130903079,
                2130903085, 2130903098, 2130903099, 2130903100, 2130903101, 2130903102, 2130903103, 2130903109,
                2130903110, 2130903123, 2130903124, 2130903131, 2130903132, 2130903133, 2130903134, 2130903135,
                2130903136, 2130903137, 2130903138, 2130903139, 2130903141, 2130903170, 2130903176, 2130903177,
                2130903178, 2130903197, 2130903199, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214,
                2130903236, 2130903244, 2130903282, 2130903283, 2130903284, 2130903285, 2130903288, 2130903289,
                2130903290, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903296, 2130903317,
                2130903318, 2130903319, 2130903320, 2130903322, 2130903330, 2130903331, 2130903332, 2130903333,
                2130903337, 2130903338, 2130903339, 2130903340, 2130903349, 2130903350, 2130903383, 2130903386,
                2130903387, 2130903388, 2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903394,
                2130903395, 2130903417, 2130903418, 2130903419, 2130903420, 2130903428, 2130903430, 2130903431,
                2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439 };
        /**
         * A one-element array holding 2130903080.
         */
        public static final int[] jr = { 2130903080 };
        public static final int[] hv = { 16843071, 16843072, 2130903113, 2130903114, 2130903115, 2130903116, 2130903117,
                2130903118, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169 };
        public static final int[] jw = { 16843173, 16843551, 16844359, 2130903081, 2130903271 };
        public static final int[] ht = { 16843015, 2130903104, 2130903111, 2130903112 };
        public static final int[] gy = { 2130903270, 2130903354 };
        public static final int[] ie = { 16842931, 2130903275, 2130903276, 2130903277, 2130903278, 2130903279,
                2130903280 };
        public static final int[] jc = { 2130903083, 2130903084, 2130903096, 2130903130, 2130903204, 2130903232,
                2130903348, 2130903398 };
        public static final int[] iw = { 2130903222, 2130903223, 2130903224, 2130903225, 2130903226, 2130903227,
                2130903228 };
        public static final int[] hd = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903220, 2130903229,
                2130903230, 2130903231, 2130903425 };
        /**
         * nr below is this array without its middle value 16842960; both keep ascending order.
         */
        public static final int[] me = { 16842755, 16842960, 16842961 };
        public static final int[] nr = { 16842755, 16842961 };
        public static final int[] mi = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051 };
        public static final int[] mv = { 16843173, 16844052 };
        public static final int[] ns = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130903196, 2130903198,
                2130903300, 2130903343 };
        public static final int[] oj = { 16842931, 16842996, 16842997, 16843137 };
        public static final int[] mx = { 16843436, 16843437 };
        public static final int[] mn = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        /**
         * Twenty-three values: thirteen below 2130903040, then ten larger ones, in ascending
         * order.
         */
        public static final int[] nf = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903074, 2130903082,
                2130903158, 2130903239, 2130903240, 2130903308, 2130903342, 2130903421 };
        public static final int[] mr = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130903324, 2130903355 };
        public static final int[] lt = { 16843126, 16843465, 2130903312 };
        public static final int[] na = { 2130903353 };
        public static final int[] lk = { 2130903313, 2130903316 };
        public static final int[] lb = { 16842970, 16843039, 16843296, 16843364, 2130903126, 2130903156, 2130903175,
                2130903233, 2130903241, 2130903274, 2130903327, 2130903328, 2130903335, 2130903336, 2130903356,
                2130903361, 2130903429 };
        public static final int[] qt = { 16842930, 16843126, 16843131, 16843362, 2130903321 };
        /**
         * Element for element the same as bf; see the note there on identity versus equality.
         */
        public static final int[] om = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
        /**
         * A one-element array whose value also appears in f and ag.
         */
        public static final int[] rm = { 16843161 };
        public static final int[] rt = { 16843044, 16843045, 16843074, 2130903344, 2130903351, 2130903381, 2130903382,
                2130903384, 2130903399, 2130903400, 2130903401, 2130903422, 2130903423, 2130903424 };
        /**
         * Sixteen values: twelve below 2130903040, then four larger ones; the last four,
         * 2130903221, 2130903230, 2130903385 and 2130903396, are also the last four of bb.
         */
        public static final int[] rj = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130903221, 2130903230, 2130903385, 2130903396 };
        public static final int[] on = { 16842927, 16843072, 2130903105, 2130903128, 2130903129, 2130903159, 2130903160,
                2130903161, 2130903162, 2130903163, 2130903164, 2130903297, 2130903298, 2130903299, 2130903301,
                2130903303, 2130903304, 2130903321, 2130903357, 2130903358, 2130903359, 2130903407, 2130903408,
                2130903409, 2130903410, 2130903411, 2130903412, 2130903413, 2130903414, 2130903415 };
        /**
         * Starts with 16842752, the smallest value in any array here, followed by four more in
         * ascending order.
         */
        public static final int[] rw = { 16842752, 16842970, 2130903314, 2130903315, 2130903397 };
        public static final int[] qp = { 16842964, 2130903094, 2130903095 };
        public static final int[] vt = { 16842960, 16842994, 16842995 };
        /**
         * Six ascending values, all at or above 2130903040; it is the last field in the holder and
         * the last line of the table.
         */
        public static final int[] ur = { 2130903142, 2130903144, 2130903145, 2130903151, 2130903152, 2130903154 };
    }
}
