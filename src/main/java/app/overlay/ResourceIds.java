/*
 * Holds integer resource ids as constants. Each resource kind gets its own final nested holder
 * class with a private constructor, and StyleableIds adds int[] attribute tables plus small index
 * constants. The file runs no logic, so callers simply read the fields. Every int field is static
 * final with a literal initializer, so the compiler copies its value into every class that reads
 * it, and a changed number only reaches readers after they are recompiled. The int[] tables are
 * real objects and are read at run time. Each id class's lowest value is 65536 above the previous
 * class's lowest, and its values stay well inside that step, so no number appears in two id
 * classes.
 */
package app.overlay;

/** Resource ids and styleable attribute tables, one nested class per resource kind. */
public final class ResourceIds {
    /**
     * Private and never called here, so the outer class cannot be instantiated; it serves only as
     * a namespace for the nested holders.
     */
    private ResourceIds() {}

    /**
     * Twenty-five attribute ids whose values are exactly the consecutive integers 2130771968
     * through 2130771992, each used once. StyleableIds.StarRatingBar, IndicatorView and hintAttrs
     * draw on these values in rising runs.
     */
    public static final class AttrIds {
        /**
         * attr_a is 21 above attr_cm (2130771989 - 2130771968). The same gap of 21 between the _a
         * and _cm constants recurs in DrawableIds, StringIds, ColorIds, DimenIds, LayoutIds,
         * MenuIds, StyleIds and RawIds.
         */
        public static final int attr_a = 2130771989;
        public static final int attr_ai = 2130771991;
        public static final int attr_al = 2130771980;
        public static final int attr_au = 2130771969;
        public static final int attr_aw = 2130771977;
        public static final int attr_ay = 2130771986;
        public static final int attr_bh = 2130771984;
        public static final int attr_bi = 2130771970;
        public static final int attr_bk = 2130771975;
        public static final int attr_bl = 2130771990;
        public static final int attr_br = 2130771985;
        public static final int attr_cc = 2130771981;
        public static final int attr_cf = 2130771982;
        public static final int attr_cg = 2130771987;
        /**
         * attr_cm holds the lowest value in the class. The suffixes cm, au, bi, h, cn, n and cs
         * take offsets 0 through 6 from it, and that same ordering holds in every id class that
         * has those suffixes.
         */
        public static final int attr_cm = 2130771968;
        public static final int attr_cn = 2130771972;
        public static final int attr_cq = 2130771979;
        public static final int attr_cs = 2130771974;
        public static final int attr_ct = 2130771992;
        public static final int attr_g = 2130771988;
        public static final int attr_h = 2130771971;
        public static final int attr_n = 2130771973;
        public static final int attr_s = 2130771976;
        public static final int attr_y = 2130771983;
        public static final int attr_z = 2130771978;

        /**
         * Private so the holder cannot be created. Combined with final, the class is only a
         * carrier for compile-time constants that are inlined at each use.
         */
        private AttrIds() {}
    }

    /**
     * Six ids, 2130837504 through 2130837509. The lowest is exactly 65536 above attr_cm
     * (2130837504 - 2130771968), which is the step between consecutive id classes in this file.
     */
    public static final class AnimatorIds {
        public static final int animator_au = 2130837505;
        public static final int animator_bi = 2130837506;
        public static final int animator_cm = 2130837504;
        public static final int animator_cn = 2130837508;
        public static final int animator_h = 2130837507;
        public static final int animator_n = 2130837509;

        private AnimatorIds() {}
    }

    /**
     * The largest id class. Values run from 2130903040 (drawable_cm) up to 2130903442
     * (drawable_qq). Fields are listed alphabetically by suffix, so neighbouring lines are not
     * neighbouring values.
     */
    public static final class DrawableIds {
        /**
         * Worked offset: 2130903061 - 2130903040 = 21, the same gap that separates attr_a from
         * attr_cm and string_a from string_cm.
         */
        public static final int drawable_a = 2130903061;
        public static final int drawable_aa = 2130903103;
        public static final int drawable_ab = 2130903089;
        public static final int drawable_ac = 2130903083;
        public static final int drawable_ad = 2130903098;
        public static final int drawable_ae = 2130903078;
        public static final int drawable_af = 2130903112;
        public static final int drawable_ag = 2130903104;
        public static final int drawable_ah = 2130903107;
        public static final int drawable_ai = 2130903063;
        public static final int drawable_aj = 2130903137;
        public static final int drawable_ak = 2130903119;
        public static final int drawable_al = 2130903052;
        public static final int drawable_am = 2130903081;
        public static final int drawable_an = 2130903108;
        public static final int drawable_ao = 2130903066;
        public static final int drawable_ap = 2130903111;
        public static final int drawable_aq = 2130903109;
        public static final int drawable_ar = 2130903126;
        public static final int drawable_as = 2130903129;
        public static final int drawable_at = 2130903077;
        public static final int drawable_au = 2130903041;
        public static final int drawable_av = 2130903096;
        public static final int drawable_aw = 2130903049;
        public static final int drawable_ax = 2130903092;
        public static final int drawable_ay = 2130903058;
        public static final int drawable_az = 2130903100;
        public static final int drawable_b = 2130903082;
        public static final int drawable_ba = 2130903095;
        public static final int drawable_bb = 2130903127;
        public static final int drawable_bc = 2130903084;
        public static final int drawable_bd = 2130903093;
        public static final int drawable_be = 2130903065;
        public static final int drawable_bf = 2130903094;
        public static final int drawable_bg = 2130903130;
        public static final int drawable_bh = 2130903056;
        public static final int drawable_bi = 2130903042;
        public static final int drawable_bj = 2130903122;
        public static final int drawable_bk = 2130903047;
        public static final int drawable_bl = 2130903062;
        public static final int drawable_bm = 2130903080;
        public static final int drawable_bn = 2130903132;
        public static final int drawable_bo = 2130903120;
        public static final int drawable_bp = 2130903115;
        public static final int drawable_bq = 2130903133;
        public static final int drawable_br = 2130903057;
        public static final int drawable_bs = 2130903139;
        public static final int drawable_bt = 2130903113;
        public static final int drawable_bu = 2130903114;
        public static final int drawable_bv = 2130903138;
        public static final int drawable_bw = 2130903128;
        public static final int drawable_bx = 2130903088;
        public static final int drawable_by = 2130903121;
        public static final int drawable_bz = 2130903131;
        public static final int drawable_c = 2130903067;
        public static final int drawable_ca = 2130903097;
        public static final int drawable_cb = 2130903075;
        public static final int drawable_cc = 2130903053;
        public static final int drawable_cd = 2130903106;
        public static final int drawable_ce = 2130903073;
        public static final int drawable_cf = 2130903054;
        public static final int drawable_cg = 2130903059;
        public static final int drawable_ch = 2130903090;
        public static final int drawable_ci = 2130903135;
        public static final int drawable_cj = 2130903087;
        public static final int drawable_ck = 2130903116;
        public static final int drawable_cl = 2130903074;
        /**
         * drawable_cm is the lowest value in this class. It is exactly 65536 above animator_cm,
         * and bool_cm in turn is 65536 above it.
         */
        public static final int drawable_cm = 2130903040;
        public static final int drawable_cn = 2130903044;
        public static final int drawable_co = 2130903123;
        public static final int drawable_cp = 2130903117;
        public static final int drawable_cq = 2130903051;
        public static final int drawable_cr = 2130903068;
        public static final int drawable_cs = 2130903046;
        public static final int drawable_ct = 2130903064;
        public static final int drawable_cu = 2130903136;
        public static final int drawable_cv = 2130903099;
        public static final int drawable_cw = 2130903199;
        public static final int drawable_cx = 2130903220;
        public static final int drawable_cy = 2130903191;
        public static final int drawable_cz = 2130903230;
        public static final int drawable_d = 2130903118;
        public static final int drawable_da = 2130903180;
        public static final int drawable_db = 2130903154;
        public static final int drawable_dc = 2130903196;
        public static final int drawable_dd = 2130903157;
        public static final int drawable_de = 2130903225;
        public static final int drawable_df = 2130903223;
        public static final int drawable_dg = 2130903187;
        public static final int drawable_dh = 2130903176;
        public static final int drawable_di = 2130903202;
        public static final int drawable_dj = 2130903141;
        public static final int drawable_dk = 2130903161;
        public static final int drawable_dl = 2130903160;
        public static final int drawable_dm = 2130903222;
        public static final int drawable_dn = 2130903195;
        public static final int drawable_dp = 2130903179;
        public static final int drawable_dq = 2130903204;
        public static final int drawable_dr = 2130903169;
        public static final int drawable_ds = 2130903146;
        public static final int drawable_dt = 2130903181;
        public static final int drawable_du = 2130903188;
        public static final int drawable_dv = 2130903206;
        public static final int drawable_dw = 2130903219;
        public static final int drawable_dx = 2130903175;
        public static final int drawable_dy = 2130903231;
        public static final int drawable_dz = 2130903207;
        public static final int drawable_e = 2130903105;
        public static final int drawable_ea = 2130903233;
        public static final int drawable_eb = 2130903163;
        public static final int drawable_ec = 2130903216;
        public static final int drawable_ed = 2130903238;
        public static final int drawable_ee = 2130903228;
        public static final int drawable_ef = 2130903148;
        public static final int drawable_eg = 2130903140;
        public static final int drawable_eh = 2130903224;
        public static final int drawable_ei = 2130903144;
        public static final int drawable_ej = 2130903155;
        public static final int drawable_ek = 2130903152;
        public static final int drawable_el = 2130903151;
        public static final int drawable_em = 2130903200;
        public static final int drawable_en = 2130903209;
        public static final int drawable_eo = 2130903150;
        public static final int drawable_ep = 2130903166;
        public static final int drawable_eq = 2130903210;
        public static final int drawable_er = 2130903171;
        public static final int drawable_es = 2130903168;
        public static final int drawable_et = 2130903145;
        public static final int drawable_eu = 2130903158;
        public static final int drawable_ev = 2130903159;
        public static final int drawable_ew = 2130903186;
        public static final int drawable_ex = 2130903205;
        public static final int drawable_ey = 2130903182;
        public static final int drawable_ez = 2130903234;
        public static final int drawable_f = 2130903101;
        public static final int drawable_fa = 2130903214;
        public static final int drawable_fb = 2130903190;
        public static final int drawable_fc = 2130903147;
        public static final int drawable_fd = 2130903213;
        public static final int drawable_fe = 2130903142;
        public static final int drawable_ff = 2130903201;
        public static final int drawable_fg = 2130903178;
        public static final int drawable_fh = 2130903173;
        public static final int drawable_fi = 2130903183;
        public static final int drawable_fj = 2130903156;
        public static final int drawable_fk = 2130903192;
        public static final int drawable_fl = 2130903194;
        public static final int drawable_fm = 2130903193;
        public static final int drawable_fn = 2130903217;
        public static final int drawable_fo = 2130903218;
        public static final int drawable_fp = 2130903165;
        public static final int drawable_fq = 2130903164;
        public static final int drawable_fr = 2130903189;
        public static final int drawable_fs = 2130903167;
        public static final int drawable_ft = 2130903185;
        public static final int drawable_fu = 2130903229;
        public static final int drawable_fv = 2130903172;
        public static final int drawable_fw = 2130903184;
        public static final int drawable_fx = 2130903170;
        public static final int drawable_fy = 2130903203;
        public static final int drawable_fz = 2130903162;
        public static final int drawable_g = 2130903060;
        public static final int drawable_ga = 2130903235;
        /**
         * drawable_gb is 137 above drawable_cm. string_gb, color_gb, dimen_gb, layout_gb and
         * raw_gb sit at that same offset of 137 in their own classes.
         */
        public static final int drawable_gb = 2130903177;
        public static final int drawable_gc = 2130903221;
        public static final int drawable_gd = 2130903239;
        public static final int drawable_ge = 2130903232;
        public static final int drawable_gf = 2130903226;
        public static final int drawable_gg = 2130903153;
        public static final int drawable_gh = 2130903174;
        public static final int drawable_gi = 2130903237;
        public static final int drawable_gj = 2130903143;
        public static final int drawable_gk = 2130903212;
        public static final int drawable_gl = 2130903215;
        public static final int drawable_gm = 2130903198;
        public static final int drawable_gn = 2130903197;
        public static final int drawable_go = 2130903208;
        public static final int drawable_gp = 2130903227;
        public static final int drawable_gq = 2130903236;
        public static final int drawable_gr = 2130903149;
        public static final int drawable_gs = 2130903211;
        public static final int drawable_gt = 2130903331;
        public static final int drawable_gu = 2130903301;
        public static final int drawable_gv = 2130903292;
        public static final int drawable_gw = 2130903324;
        public static final int drawable_gx = 2130903274;
        public static final int drawable_gy = 2130903305;
        public static final int drawable_gz = 2130903277;
        public static final int drawable_h = 2130903043;
        public static final int drawable_ha = 2130903290;
        public static final int drawable_hb = 2130903256;
        public static final int drawable_hc = 2130903315;
        public static final int drawable_hd = 2130903333;
        public static final int drawable_he = 2130903296;
        public static final int drawable_hf = 2130903330;
        public static final int drawable_hg = 2130903314;
        public static final int drawable_hh = 2130903328;
        public static final int drawable_hi = 2130903303;
        public static final int drawable_hj = 2130903241;
        public static final int drawable_hk = 2130903242;
        public static final int drawable_hl = 2130903323;
        public static final int drawable_hm = 2130903332;
        public static final int drawable_hn = 2130903263;
        public static final int drawable_ho = 2130903267;
        public static final int drawable_hp = 2130903319;
        public static final int drawable_hq = 2130903260;
        public static final int drawable_hr = 2130903334;
        public static final int drawable_hs = 2130903338;
        public static final int drawable_ht = 2130903300;
        public static final int drawable_hu = 2130903304;
        public static final int drawable_hv = 2130903280;
        public static final int drawable_hw = 2130903248;
        public static final int drawable_hx = 2130903286;
        public static final int drawable_hy = 2130903281;
        public static final int drawable_hz = 2130903317;
        public static final int drawable_i = 2130903086;
        public static final int drawable_ia = 2130903336;
        public static final int drawable_ib = 2130903287;
        public static final int drawable_ic = 2130903271;
        public static final int drawable_id = 2130903311;
        public static final int drawable_ie = 2130903308;
        public static final int drawable_ig = 2130903279;
        public static final int drawable_ih = 2130903249;
        public static final int drawable_ii = 2130903276;
        public static final int drawable_ij = 2130903266;
        public static final int drawable_ik = 2130903265;
        public static final int drawable_il = 2130903313;
        public static final int drawable_im = 2130903309;
        public static final int drawable_in = 2130903259;
        public static final int drawable_io = 2130903261;
        public static final int drawable_ip = 2130903327;
        public static final int drawable_iq = 2130903326;
        public static final int drawable_ir = 2130903298;
        public static final int drawable_is = 2130903295;
        public static final int drawable_it = 2130903257;
        public static final int drawable_iu = 2130903253;
        public static final int drawable_iv = 2130903251;
        public static final int drawable_iw = 2130903325;
        public static final int drawable_ix = 2130903262;
        public static final int drawable_iy = 2130903293;
        public static final int drawable_iz = 2130903306;
        public static final int drawable_j = 2130903069;
        public static final int drawable_ja = 2130903282;
        public static final int drawable_jb = 2130903307;
        public static final int drawable_jc = 2130903316;
        public static final int drawable_jd = 2130903285;
        public static final int drawable_je = 2130903252;
        public static final int drawable_jf = 2130903339;
        public static final int drawable_jg = 2130903258;
        public static final int drawable_jh = 2130903302;
        public static final int drawable_ji = 2130903254;
        public static final int drawable_jj = 2130903268;
        public static final int drawable_jk = 2130903273;
        public static final int drawable_jl = 2130903289;
        public static final int drawable_jm = 2130903312;
        public static final int drawable_jn = 2130903321;
        public static final int drawable_jo = 2130903291;
        public static final int drawable_jp = 2130903243;
        public static final int drawable_jq = 2130903337;
        public static final int drawable_jr = 2130903278;
        public static final int drawable_js = 2130903335;
        public static final int drawable_jt = 2130903269;
        public static final int drawable_ju = 2130903247;
        public static final int drawable_jv = 2130903288;
        public static final int drawable_jw = 2130903294;
        public static final int drawable_jx = 2130903246;
        public static final int drawable_jy = 2130903318;
        public static final int drawable_jz = 2130903255;
        public static final int drawable_k = 2130903102;
        public static final int drawable_ka = 2130903270;
        public static final int drawable_kb = 2130903320;
        public static final int drawable_kc = 2130903310;
        public static final int drawable_kd = 2130903250;
        public static final int drawable_ke = 2130903299;
        public static final int drawable_kf = 2130903329;
        public static final int drawable_kg = 2130903240;
        public static final int drawable_kh = 2130903272;
        public static final int drawable_ki = 2130903245;
        public static final int drawable_kj = 2130903283;
        public static final int drawable_kk = 2130903275;
        public static final int drawable_kl = 2130903264;
        public static final int drawable_km = 2130903297;
        public static final int drawable_kn = 2130903244;
        public static final int drawable_ko = 2130903322;
        public static final int drawable_kp = 2130903284;
        public static final int drawable_kq = 2130903366;
        public static final int drawable_kr = 2130903407;
        public static final int drawable_ks = 2130903358;
        public static final int drawable_kt = 2130903340;
        public static final int drawable_ku = 2130903438;
        public static final int drawable_kv = 2130903408;
        public static final int drawable_kw = 2130903397;
        public static final int drawable_kx = 2130903362;
        public static final int drawable_ky = 2130903401;
        public static final int drawable_kz = 2130903413;
        public static final int drawable_l = 2130903124;
        public static final int drawable_la = 2130903410;
        public static final int drawable_lb = 2130903435;
        public static final int drawable_lc = 2130903400;
        public static final int drawable_ld = 2130903381;
        public static final int drawable_le = 2130903428;
        public static final int drawable_lf = 2130903396;
        public static final int drawable_lg = 2130903395;
        public static final int drawable_lh = 2130903391;
        public static final int drawable_li = 2130903415;
        public static final int drawable_lj = 2130903369;
        public static final int drawable_lk = 2130903432;
        public static final int drawable_ll = 2130903433;
        public static final int drawable_lm = 2130903439;
        public static final int drawable_ln = 2130903343;
        public static final int drawable_lo = 2130903372;
        public static final int drawable_lp = 2130903393;
        public static final int drawable_lq = 2130903436;
        public static final int drawable_lr = 2130903386;
        public static final int drawable_ls = 2130903403;
        public static final int drawable_lt = 2130903426;
        public static final int drawable_lu = 2130903379;
        public static final int drawable_lv = 2130903353;
        public static final int drawable_lw = 2130903414;
        public static final int drawable_lx = 2130903437;
        public static final int drawable_ly = 2130903399;
        public static final int drawable_lz = 2130903352;
        public static final int drawable_m = 2130903079;
        public static final int drawable_ma = 2130903345;
        public static final int drawable_mb = 2130903346;
        public static final int drawable_mc = 2130903388;
        public static final int drawable_md = 2130903361;
        public static final int drawable_me = 2130903344;
        public static final int drawable_mf = 2130903380;
        public static final int drawable_mg = 2130903378;
        public static final int drawable_mh = 2130903418;
        public static final int drawable_mi = 2130903351;
        public static final int drawable_mj = 2130903373;
        public static final int drawable_mk = 2130903341;
        public static final int drawable_ml = 2130903387;
        public static final int drawable_mm = 2130903417;
        public static final int drawable_mn = 2130903385;
        public static final int drawable_mo = 2130903434;
        public static final int drawable_mp = 2130903365;
        public static final int drawable_mq = 2130903342;
        public static final int drawable_mr = 2130903416;
        public static final int drawable_ms = 2130903390;
        public static final int drawable_mt = 2130903427;
        public static final int drawable_mu = 2130903368;
        public static final int drawable_mv = 2130903364;
        public static final int drawable_mw = 2130903406;
        public static final int drawable_mx = 2130903382;
        public static final int drawable_my = 2130903363;
        public static final int drawable_mz = 2130903371;
        public static final int drawable_n = 2130903045;
        public static final int drawable_na = 2130903430;
        public static final int drawable_nb = 2130903347;
        public static final int drawable_nc = 2130903355;
        public static final int drawable_nd = 2130903354;
        public static final int drawable_ne = 2130903376;
        public static final int drawable_nf = 2130903392;
        public static final int drawable_ng = 2130903398;
        public static final int drawable_nh = 2130903421;
        public static final int drawable_ni = 2130903370;
        public static final int drawable_nj = 2130903420;
        public static final int drawable_nk = 2130903389;
        public static final int drawable_nl = 2130903394;
        public static final int drawable_nm = 2130903424;
        public static final int drawable_nn = 2130903357;
        public static final int drawable_no = 2130903419;
        public static final int drawable_np = 2130903422;
        public static final int drawable_nq = 2130903360;
        public static final int drawable_nr = 2130903348;
        public static final int drawable_ns = 2130903367;
        public static final int drawable_nt = 2130903375;
        public static final int drawable_nu = 2130903384;
        public static final int drawable_nv = 2130903359;
        public static final int drawable_nw = 2130903350;
        public static final int drawable_nx = 2130903429;
        public static final int drawable_ny = 2130903405;
        public static final int drawable_nz = 2130903425;
        public static final int drawable_o = 2130903071;
        public static final int drawable_oa = 2130903402;
        public static final int drawable_ob = 2130903349;
        public static final int drawable_oc = 2130903356;
        public static final int drawable_od = 2130903383;
        public static final int drawable_oe = 2130903431;
        public static final int drawable_of = 2130903404;
        public static final int drawable_og = 2130903409;
        public static final int drawable_oh = 2130903412;
        public static final int drawable_oi = 2130903374;
        public static final int drawable_oj = 2130903377;
        public static final int drawable_ok = 2130903423;
        public static final int drawable_ol = 2130903411;
        public static final int drawable_p = 2130903091;
        public static final int drawable_pc = 2130903440;
        public static final int drawable_py = 2130903441;
        public static final int drawable_q = 2130903110;
        /**
         * drawable_qq is the highest value here, 402 above drawable_cm. That is far below the
         * 65536 step to BoolIds, so no drawable id can equal a bool id.
         */
        public static final int drawable_qq = 2130903442;
        public static final int drawable_r = 2130903125;
        public static final int drawable_s = 2130903048;
        public static final int drawable_t = 2130903076;
        public static final int drawable_u = 2130903072;
        public static final int drawable_v = 2130903085;
        public static final int drawable_w = 2130903070;
        public static final int drawable_x = 2130903134;
        public static final int drawable_y = 2130903055;
        public static final int drawable_z = 2130903050;

        /**
         * Private constructor, so no DrawableIds object can exist; the fields are reached only
         * through the class name.
         */
        private DrawableIds() {}
    }

    /**
     * Only two values, 2130968576 and 2130968577. They follow the shared pattern where the _cm
     * suffix takes the base and _au takes base + 1.
     */
    public static final class BoolIds {
        public static final int bool_au = 2130968577;
        public static final int bool_cm = 2130968576;

        private BoolIds() {}
    }

    /**
     * String ids from 2131034112 (string_cm) up to 2131034304 (string_ge). Offsets from string_cm
     * match the offsets of the same suffix in DrawableIds. For example, string_aa is 63 above
     * string_cm, just as drawable_aa is 63 above drawable_cm.
     */
    public static final class StringIds {
        public static final int string_a = 2131034133;
        public static final int string_aa = 2131034175;
        public static final int string_ab = 2131034161;
        public static final int string_ac = 2131034155;
        public static final int string_ad = 2131034170;
        public static final int string_ae = 2131034150;
        public static final int string_af = 2131034184;
        public static final int string_ag = 2131034176;
        public static final int string_ah = 2131034179;
        public static final int string_ai = 2131034135;
        public static final int string_aj = 2131034209;
        public static final int string_ak = 2131034191;
        public static final int string_al = 2131034124;
        public static final int string_am = 2131034153;
        public static final int string_an = 2131034180;
        public static final int string_ao = 2131034138;
        public static final int string_ap = 2131034183;
        public static final int string_aq = 2131034181;
        public static final int string_ar = 2131034198;
        public static final int string_as = 2131034201;
        public static final int string_at = 2131034149;
        public static final int string_au = 2131034113;
        public static final int string_av = 2131034168;
        public static final int string_aw = 2131034121;
        public static final int string_ax = 2131034164;
        public static final int string_ay = 2131034130;
        public static final int string_az = 2131034172;
        public static final int string_b = 2131034154;
        public static final int string_ba = 2131034167;
        public static final int string_bb = 2131034199;
        public static final int string_bc = 2131034156;
        public static final int string_bd = 2131034165;
        public static final int string_be = 2131034137;
        public static final int string_bf = 2131034166;
        public static final int string_bg = 2131034202;
        public static final int string_bh = 2131034128;
        public static final int string_bi = 2131034114;
        public static final int string_bj = 2131034194;
        public static final int string_bk = 2131034119;
        public static final int string_bl = 2131034134;
        public static final int string_bm = 2131034152;
        public static final int string_bn = 2131034204;
        public static final int string_bo = 2131034192;
        public static final int string_bp = 2131034187;
        public static final int string_bq = 2131034205;
        public static final int string_br = 2131034129;
        public static final int string_bs = 2131034211;
        public static final int string_bt = 2131034185;
        public static final int string_bu = 2131034186;
        public static final int string_bv = 2131034210;
        public static final int string_bw = 2131034200;
        public static final int string_bx = 2131034160;
        public static final int string_by = 2131034193;
        public static final int string_bz = 2131034203;
        public static final int string_c = 2131034139;
        public static final int string_ca = 2131034169;
        public static final int string_cb = 2131034147;
        public static final int string_cc = 2131034125;
        public static final int string_cd = 2131034178;
        public static final int string_ce = 2131034145;
        public static final int string_cf = 2131034126;
        public static final int string_cg = 2131034131;
        public static final int string_ch = 2131034162;
        public static final int string_ci = 2131034207;
        public static final int string_cj = 2131034159;
        public static final int string_ck = 2131034188;
        public static final int string_cl = 2131034146;
        /**
         * string_cm, the lowest string id, is 65536 above bool_cm (2131034112 - 2130968576).
         */
        public static final int string_cm = 2131034112;
        public static final int string_cn = 2131034116;
        public static final int string_co = 2131034195;
        public static final int string_cp = 2131034189;
        public static final int string_cq = 2131034123;
        public static final int string_cr = 2131034140;
        public static final int string_cs = 2131034118;
        public static final int string_ct = 2131034136;
        public static final int string_cu = 2131034208;
        public static final int string_cv = 2131034171;
        public static final int string_cw = 2131034271;
        public static final int string_cx = 2131034292;
        public static final int string_cy = 2131034263;
        public static final int string_cz = 2131034302;
        public static final int string_d = 2131034190;
        public static final int string_da = 2131034252;
        public static final int string_db = 2131034226;
        public static final int string_dc = 2131034268;
        public static final int string_dd = 2131034229;
        public static final int string_de = 2131034297;
        public static final int string_df = 2131034295;
        public static final int string_dg = 2131034259;
        public static final int string_dh = 2131034248;
        public static final int string_di = 2131034274;
        public static final int string_dj = 2131034213;
        public static final int string_dk = 2131034233;
        public static final int string_dl = 2131034232;
        public static final int string_dm = 2131034294;
        public static final int string_dn = 2131034267;
        public static final int string_dp = 2131034251;
        public static final int string_dq = 2131034276;
        public static final int string_dr = 2131034241;
        public static final int string_ds = 2131034218;
        public static final int string_dt = 2131034253;
        public static final int string_du = 2131034260;
        public static final int string_dv = 2131034278;
        public static final int string_dw = 2131034291;
        public static final int string_dx = 2131034247;
        public static final int string_dy = 2131034303;
        public static final int string_dz = 2131034279;
        public static final int string_e = 2131034177;
        public static final int string_eb = 2131034235;
        public static final int string_ec = 2131034288;
        public static final int string_ee = 2131034300;
        public static final int string_ef = 2131034220;
        public static final int string_eg = 2131034212;
        public static final int string_eh = 2131034296;
        public static final int string_ei = 2131034216;
        public static final int string_ej = 2131034227;
        public static final int string_ek = 2131034224;
        public static final int string_el = 2131034223;
        public static final int string_em = 2131034272;
        public static final int string_en = 2131034281;
        public static final int string_eo = 2131034222;
        public static final int string_ep = 2131034238;
        public static final int string_eq = 2131034282;
        public static final int string_er = 2131034243;
        public static final int string_es = 2131034240;
        public static final int string_et = 2131034217;
        public static final int string_eu = 2131034230;
        public static final int string_ev = 2131034231;
        public static final int string_ew = 2131034258;
        public static final int string_ex = 2131034277;
        public static final int string_ey = 2131034254;
        public static final int string_f = 2131034173;
        public static final int string_fa = 2131034286;
        public static final int string_fb = 2131034262;
        public static final int string_fc = 2131034219;
        public static final int string_fd = 2131034285;
        public static final int string_fe = 2131034214;
        public static final int string_ff = 2131034273;
        public static final int string_fg = 2131034250;
        public static final int string_fh = 2131034245;
        public static final int string_fi = 2131034255;
        public static final int string_fj = 2131034228;
        public static final int string_fk = 2131034264;
        public static final int string_fl = 2131034266;
        public static final int string_fm = 2131034265;
        public static final int string_fn = 2131034289;
        public static final int string_fo = 2131034290;
        public static final int string_fp = 2131034237;
        public static final int string_fq = 2131034236;
        public static final int string_fr = 2131034261;
        public static final int string_fs = 2131034239;
        public static final int string_ft = 2131034257;
        public static final int string_fu = 2131034301;
        public static final int string_fv = 2131034244;
        public static final int string_fw = 2131034256;
        public static final int string_fx = 2131034242;
        public static final int string_fy = 2131034275;
        public static final int string_fz = 2131034234;
        public static final int string_g = 2131034132;
        public static final int string_gb = 2131034249;
        public static final int string_gc = 2131034293;
        public static final int string_ge = 2131034304;
        public static final int string_gf = 2131034298;
        public static final int string_gg = 2131034225;
        public static final int string_gh = 2131034246;
        public static final int string_gj = 2131034215;
        public static final int string_gk = 2131034284;
        public static final int string_gl = 2131034287;
        public static final int string_gm = 2131034270;
        public static final int string_gn = 2131034269;
        public static final int string_go = 2131034280;
        public static final int string_gp = 2131034299;
        public static final int string_gr = 2131034221;
        public static final int string_gs = 2131034283;
        public static final int string_h = 2131034115;
        public static final int string_i = 2131034158;
        public static final int string_j = 2131034141;
        public static final int string_k = 2131034174;
        public static final int string_l = 2131034196;
        public static final int string_m = 2131034151;
        public static final int string_n = 2131034117;
        public static final int string_o = 2131034143;
        public static final int string_p = 2131034163;
        public static final int string_q = 2131034182;
        public static final int string_r = 2131034197;
        public static final int string_s = 2131034120;
        public static final int string_t = 2131034148;
        public static final int string_u = 2131034144;
        public static final int string_v = 2131034157;
        public static final int string_w = 2131034142;
        public static final int string_x = 2131034206;
        public static final int string_y = 2131034127;
        public static final int string_z = 2131034122;

        /**
         * Private constructor keeps StringIds a static holder only.
         */
        private StringIds() {}
    }

    /**
     * Color ids starting at color_cm = 2131099648, which is 65536 above string_cm. Some suffixes
     * present in DrawableIds, such as cx, are absent here, but the remaining ones keep the
     * drawable offsets. For example, color_cy is 151 above color_cm (2131099799 - 2131099648),
     * just as drawable_cy is 151 above drawable_cm.
     */
    public static final class ColorIds {
        public static final int color_a = 2131099669;
        public static final int color_aa = 2131099711;
        public static final int color_ab = 2131099697;
        public static final int color_ac = 2131099691;
        public static final int color_ad = 2131099706;
        public static final int color_ae = 2131099686;
        public static final int color_af = 2131099720;
        public static final int color_ag = 2131099712;
        public static final int color_ah = 2131099715;
        public static final int color_ai = 2131099671;
        public static final int color_aj = 2131099745;
        public static final int color_ak = 2131099727;
        public static final int color_al = 2131099660;
        public static final int color_am = 2131099689;
        public static final int color_an = 2131099716;
        public static final int color_ao = 2131099674;
        public static final int color_ap = 2131099719;
        public static final int color_aq = 2131099717;
        public static final int color_ar = 2131099734;
        public static final int color_as = 2131099737;
        public static final int color_at = 2131099685;
        public static final int color_au = 2131099649;
        public static final int color_av = 2131099704;
        public static final int color_aw = 2131099657;
        public static final int color_ax = 2131099700;
        public static final int color_ay = 2131099666;
        public static final int color_az = 2131099708;
        public static final int color_b = 2131099690;
        public static final int color_ba = 2131099703;
        public static final int color_bb = 2131099735;
        public static final int color_bc = 2131099692;
        public static final int color_bd = 2131099701;
        public static final int color_be = 2131099673;
        public static final int color_bf = 2131099702;
        public static final int color_bg = 2131099738;
        public static final int color_bh = 2131099664;
        public static final int color_bi = 2131099650;
        public static final int color_bj = 2131099730;
        public static final int color_bk = 2131099655;
        public static final int color_bl = 2131099670;
        public static final int color_bm = 2131099688;
        public static final int color_bn = 2131099740;
        public static final int color_bo = 2131099728;
        public static final int color_bp = 2131099723;
        public static final int color_bq = 2131099741;
        public static final int color_br = 2131099665;
        public static final int color_bs = 2131099747;
        public static final int color_bt = 2131099721;
        public static final int color_bu = 2131099722;
        public static final int color_bv = 2131099746;
        public static final int color_bw = 2131099736;
        public static final int color_bx = 2131099696;
        public static final int color_by = 2131099729;
        public static final int color_bz = 2131099739;
        public static final int color_c = 2131099675;
        public static final int color_ca = 2131099705;
        public static final int color_cb = 2131099683;
        public static final int color_cc = 2131099661;
        public static final int color_cd = 2131099714;
        public static final int color_ce = 2131099681;
        public static final int color_cf = 2131099662;
        public static final int color_cg = 2131099667;
        public static final int color_ch = 2131099698;
        public static final int color_ci = 2131099743;
        public static final int color_cj = 2131099695;
        public static final int color_ck = 2131099724;
        public static final int color_cl = 2131099682;
        public static final int color_cm = 2131099648;
        public static final int color_cn = 2131099652;
        public static final int color_co = 2131099731;
        public static final int color_cp = 2131099725;
        public static final int color_cq = 2131099659;
        public static final int color_cr = 2131099676;
        public static final int color_cs = 2131099654;
        public static final int color_ct = 2131099672;
        public static final int color_cu = 2131099744;
        public static final int color_cv = 2131099707;
        public static final int color_cw = 2131099807;
        public static final int color_cy = 2131099799;
        /**
         * color_d is 78 above color_cm, the same as drawable_d over drawable_cm (2130903118 -
         * 2130903040).
         */
        public static final int color_d = 2131099726;
        public static final int color_da = 2131099788;
        public static final int color_db = 2131099762;
        public static final int color_dc = 2131099804;
        public static final int color_dd = 2131099765;
        public static final int color_dg = 2131099795;
        public static final int color_dh = 2131099784;
        public static final int color_di = 2131099810;
        public static final int color_dj = 2131099749;
        public static final int color_dk = 2131099769;
        public static final int color_dl = 2131099768;
        public static final int color_dn = 2131099803;
        public static final int color_dp = 2131099787;
        public static final int color_dq = 2131099812;
        public static final int color_dr = 2131099777;
        public static final int color_ds = 2131099754;
        public static final int color_dt = 2131099789;
        public static final int color_du = 2131099796;
        public static final int color_dv = 2131099814;
        public static final int color_dx = 2131099783;
        public static final int color_dz = 2131099815;
        public static final int color_e = 2131099713;
        public static final int color_eb = 2131099771;
        public static final int color_ec = 2131099824;
        public static final int color_ef = 2131099756;
        public static final int color_eg = 2131099748;
        public static final int color_ei = 2131099752;
        public static final int color_ej = 2131099763;
        public static final int color_ek = 2131099760;
        public static final int color_el = 2131099759;
        public static final int color_em = 2131099808;
        public static final int color_en = 2131099817;
        public static final int color_eo = 2131099758;
        public static final int color_ep = 2131099774;
        public static final int color_eq = 2131099818;
        public static final int color_er = 2131099779;
        public static final int color_es = 2131099776;
        public static final int color_et = 2131099753;
        public static final int color_eu = 2131099766;
        public static final int color_ev = 2131099767;
        public static final int color_ew = 2131099794;
        public static final int color_ex = 2131099813;
        public static final int color_ey = 2131099790;
        public static final int color_f = 2131099709;
        public static final int color_fa = 2131099822;
        public static final int color_fb = 2131099798;
        public static final int color_fc = 2131099755;
        public static final int color_fd = 2131099821;
        public static final int color_fe = 2131099750;
        public static final int color_ff = 2131099809;
        public static final int color_fg = 2131099786;
        public static final int color_fh = 2131099781;
        public static final int color_fi = 2131099791;
        public static final int color_fj = 2131099764;
        public static final int color_fk = 2131099800;
        public static final int color_fl = 2131099802;
        public static final int color_fm = 2131099801;
        public static final int color_fn = 2131099825;
        public static final int color_fp = 2131099773;
        public static final int color_fq = 2131099772;
        public static final int color_fr = 2131099797;
        public static final int color_fs = 2131099775;
        public static final int color_ft = 2131099793;
        public static final int color_fv = 2131099780;
        public static final int color_fw = 2131099792;
        public static final int color_fx = 2131099778;
        public static final int color_fy = 2131099811;
        public static final int color_fz = 2131099770;
        public static final int color_g = 2131099668;
        public static final int color_gb = 2131099785;
        public static final int color_gg = 2131099761;
        public static final int color_gh = 2131099782;
        public static final int color_gj = 2131099751;
        public static final int color_gk = 2131099820;
        public static final int color_gl = 2131099823;
        public static final int color_gm = 2131099806;
        public static final int color_gn = 2131099805;
        public static final int color_go = 2131099816;
        public static final int color_gr = 2131099757;
        public static final int color_gs = 2131099819;
        public static final int color_h = 2131099651;
        public static final int color_i = 2131099694;
        public static final int color_j = 2131099677;
        public static final int color_k = 2131099710;
        public static final int color_l = 2131099732;
        public static final int color_m = 2131099687;
        public static final int color_n = 2131099653;
        public static final int color_o = 2131099679;
        public static final int color_p = 2131099699;
        public static final int color_q = 2131099718;
        public static final int color_r = 2131099733;
        public static final int color_s = 2131099656;
        public static final int color_t = 2131099684;
        public static final int color_u = 2131099680;
        public static final int color_v = 2131099693;
        public static final int color_w = 2131099678;
        public static final int color_x = 2131099742;
        public static final int color_y = 2131099663;
        public static final int color_z = 2131099658;

        /**
         * Private constructor; ColorIds is never instantiated.
         */
        private ColorIds() {}
    }

    /**
     * Dimension ids starting at dimen_cm = 2131165184, 65536 above color_cm. The top value here is
     * dimen_eh at 184 above the base, which matches drawable_eh's offset of 184.
     */
    public static final class DimenIds {
        public static final int dimen_a = 2131165205;
        public static final int dimen_aa = 2131165247;
        public static final int dimen_ab = 2131165233;
        public static final int dimen_ac = 2131165227;
        public static final int dimen_ad = 2131165242;
        public static final int dimen_ae = 2131165222;
        public static final int dimen_af = 2131165256;
        public static final int dimen_ag = 2131165248;
        public static final int dimen_ah = 2131165251;
        public static final int dimen_ai = 2131165207;
        public static final int dimen_aj = 2131165281;
        public static final int dimen_ak = 2131165263;
        public static final int dimen_al = 2131165196;
        public static final int dimen_am = 2131165225;
        public static final int dimen_an = 2131165252;
        public static final int dimen_ao = 2131165210;
        public static final int dimen_ap = 2131165255;
        public static final int dimen_aq = 2131165253;
        public static final int dimen_ar = 2131165270;
        public static final int dimen_as = 2131165273;
        public static final int dimen_at = 2131165221;
        public static final int dimen_au = 2131165185;
        public static final int dimen_av = 2131165240;
        public static final int dimen_aw = 2131165193;
        public static final int dimen_ax = 2131165236;
        public static final int dimen_ay = 2131165202;
        public static final int dimen_az = 2131165244;
        public static final int dimen_b = 2131165226;
        public static final int dimen_ba = 2131165239;
        public static final int dimen_bb = 2131165271;
        public static final int dimen_bc = 2131165228;
        public static final int dimen_bd = 2131165237;
        public static final int dimen_be = 2131165209;
        public static final int dimen_bf = 2131165238;
        public static final int dimen_bg = 2131165274;
        public static final int dimen_bh = 2131165200;
        public static final int dimen_bi = 2131165186;
        public static final int dimen_bj = 2131165266;
        public static final int dimen_bk = 2131165191;
        public static final int dimen_bl = 2131165206;
        public static final int dimen_bm = 2131165224;
        public static final int dimen_bn = 2131165276;
        public static final int dimen_bo = 2131165264;
        public static final int dimen_bp = 2131165259;
        public static final int dimen_bq = 2131165277;
        public static final int dimen_br = 2131165201;
        public static final int dimen_bs = 2131165283;
        public static final int dimen_bt = 2131165257;
        public static final int dimen_bu = 2131165258;
        public static final int dimen_bv = 2131165282;
        public static final int dimen_bw = 2131165272;
        public static final int dimen_bx = 2131165232;
        public static final int dimen_by = 2131165265;
        public static final int dimen_bz = 2131165275;
        public static final int dimen_c = 2131165211;
        public static final int dimen_ca = 2131165241;
        public static final int dimen_cb = 2131165219;
        public static final int dimen_cc = 2131165197;
        public static final int dimen_cd = 2131165250;
        public static final int dimen_ce = 2131165217;
        public static final int dimen_cf = 2131165198;
        public static final int dimen_cg = 2131165203;
        public static final int dimen_ch = 2131165234;
        public static final int dimen_ci = 2131165279;
        public static final int dimen_cj = 2131165231;
        public static final int dimen_ck = 2131165260;
        public static final int dimen_cl = 2131165218;
        public static final int dimen_cm = 2131165184;
        public static final int dimen_cn = 2131165188;
        public static final int dimen_co = 2131165267;
        public static final int dimen_cp = 2131165261;
        public static final int dimen_cq = 2131165195;
        public static final int dimen_cr = 2131165212;
        public static final int dimen_cs = 2131165190;
        public static final int dimen_ct = 2131165208;
        public static final int dimen_cu = 2131165280;
        public static final int dimen_cv = 2131165243;
        public static final int dimen_cw = 2131165343;
        public static final int dimen_cx = 2131165364;
        public static final int dimen_cy = 2131165335;
        public static final int dimen_d = 2131165262;
        public static final int dimen_da = 2131165324;
        public static final int dimen_db = 2131165298;
        public static final int dimen_dc = 2131165340;
        public static final int dimen_dd = 2131165301;
        /**
         * dimen_df is 183 above dimen_cm. drawable_df has that same offset of 183, so the offset
         * for a suffix does not depend on which other suffixes a class omits.
         */
        public static final int dimen_df = 2131165367;
        public static final int dimen_dg = 2131165331;
        public static final int dimen_dh = 2131165320;
        public static final int dimen_di = 2131165346;
        public static final int dimen_dj = 2131165285;
        public static final int dimen_dk = 2131165305;
        public static final int dimen_dl = 2131165304;
        public static final int dimen_dm = 2131165366;
        public static final int dimen_dn = 2131165339;
        public static final int dimen_dp = 2131165323;
        public static final int dimen_dq = 2131165348;
        public static final int dimen_dr = 2131165313;
        public static final int dimen_ds = 2131165290;
        public static final int dimen_dt = 2131165325;
        public static final int dimen_du = 2131165332;
        public static final int dimen_dv = 2131165350;
        public static final int dimen_dw = 2131165363;
        public static final int dimen_dx = 2131165319;
        public static final int dimen_dz = 2131165351;
        public static final int dimen_e = 2131165249;
        public static final int dimen_eb = 2131165307;
        public static final int dimen_ec = 2131165360;
        public static final int dimen_ef = 2131165292;
        public static final int dimen_eg = 2131165284;
        public static final int dimen_eh = 2131165368;
        public static final int dimen_ei = 2131165288;
        public static final int dimen_ej = 2131165299;
        public static final int dimen_ek = 2131165296;
        public static final int dimen_el = 2131165295;
        public static final int dimen_em = 2131165344;
        public static final int dimen_en = 2131165353;
        public static final int dimen_eo = 2131165294;
        public static final int dimen_ep = 2131165310;
        public static final int dimen_eq = 2131165354;
        public static final int dimen_er = 2131165315;
        public static final int dimen_es = 2131165312;
        public static final int dimen_et = 2131165289;
        public static final int dimen_eu = 2131165302;
        public static final int dimen_ev = 2131165303;
        public static final int dimen_ew = 2131165330;
        public static final int dimen_ex = 2131165349;
        public static final int dimen_ey = 2131165326;
        public static final int dimen_f = 2131165245;
        public static final int dimen_fa = 2131165358;
        public static final int dimen_fb = 2131165334;
        public static final int dimen_fc = 2131165291;
        public static final int dimen_fd = 2131165357;
        public static final int dimen_fe = 2131165286;
        public static final int dimen_ff = 2131165345;
        public static final int dimen_fg = 2131165322;
        public static final int dimen_fh = 2131165317;
        public static final int dimen_fi = 2131165327;
        public static final int dimen_fj = 2131165300;
        public static final int dimen_fk = 2131165336;
        public static final int dimen_fl = 2131165338;
        public static final int dimen_fm = 2131165337;
        public static final int dimen_fn = 2131165361;
        public static final int dimen_fo = 2131165362;
        public static final int dimen_fp = 2131165309;
        public static final int dimen_fq = 2131165308;
        public static final int dimen_fr = 2131165333;
        public static final int dimen_fs = 2131165311;
        public static final int dimen_ft = 2131165329;
        public static final int dimen_fv = 2131165316;
        public static final int dimen_fw = 2131165328;
        public static final int dimen_fx = 2131165314;
        public static final int dimen_fy = 2131165347;
        public static final int dimen_fz = 2131165306;
        public static final int dimen_g = 2131165204;
        public static final int dimen_gb = 2131165321;
        public static final int dimen_gc = 2131165365;
        public static final int dimen_gg = 2131165297;
        public static final int dimen_gh = 2131165318;
        public static final int dimen_gj = 2131165287;
        public static final int dimen_gk = 2131165356;
        public static final int dimen_gl = 2131165359;
        public static final int dimen_gm = 2131165342;
        public static final int dimen_gn = 2131165341;
        public static final int dimen_go = 2131165352;
        public static final int dimen_gr = 2131165293;
        public static final int dimen_gs = 2131165355;
        public static final int dimen_h = 2131165187;
        public static final int dimen_i = 2131165230;
        public static final int dimen_j = 2131165213;
        public static final int dimen_k = 2131165246;
        public static final int dimen_l = 2131165268;
        public static final int dimen_m = 2131165223;
        public static final int dimen_n = 2131165189;
        public static final int dimen_o = 2131165215;
        public static final int dimen_p = 2131165235;
        public static final int dimen_q = 2131165254;
        public static final int dimen_r = 2131165269;
        public static final int dimen_s = 2131165192;
        public static final int dimen_t = 2131165220;
        public static final int dimen_u = 2131165216;
        public static final int dimen_v = 2131165229;
        public static final int dimen_w = 2131165214;
        public static final int dimen_x = 2131165278;
        public static final int dimen_y = 2131165199;
        public static final int dimen_z = 2131165194;

        /**
         * Private constructor; DimenIds only carries constants.
         */
        private DimenIds() {}
    }

    /**
     * Layout ids from layout_cm = 2131230720, 65536 above dimen_cm, up to layout_rr at 416 above
     * that base. This class has tail suffixes such as pa, pi, pt, qd, rd, rr and se that most
     * other id classes lack.
     */
    public static final class LayoutIds {
        public static final int layout_a = 2131230741;
        public static final int layout_aa = 2131230783;
        public static final int layout_ab = 2131230769;
        public static final int layout_ac = 2131230763;
        public static final int layout_ad = 2131230778;
        public static final int layout_ae = 2131230758;
        public static final int layout_af = 2131230792;
        public static final int layout_ag = 2131230784;
        public static final int layout_ah = 2131230787;
        public static final int layout_ai = 2131230743;
        public static final int layout_aj = 2131230817;
        public static final int layout_ak = 2131230799;
        public static final int layout_al = 2131230732;
        public static final int layout_am = 2131230761;
        public static final int layout_an = 2131230788;
        public static final int layout_ao = 2131230746;
        public static final int layout_ap = 2131230791;
        public static final int layout_aq = 2131230789;
        public static final int layout_ar = 2131230806;
        public static final int layout_as = 2131230809;
        public static final int layout_at = 2131230757;
        public static final int layout_au = 2131230721;
        public static final int layout_av = 2131230776;
        public static final int layout_aw = 2131230729;
        public static final int layout_ax = 2131230772;
        public static final int layout_ay = 2131230738;
        public static final int layout_az = 2131230780;
        public static final int layout_b = 2131230762;
        public static final int layout_ba = 2131230775;
        public static final int layout_bb = 2131230807;
        public static final int layout_bc = 2131230764;
        public static final int layout_bd = 2131230773;
        public static final int layout_be = 2131230745;
        public static final int layout_bf = 2131230774;
        public static final int layout_bg = 2131230810;
        public static final int layout_bh = 2131230736;
        public static final int layout_bi = 2131230722;
        public static final int layout_bj = 2131230802;
        public static final int layout_bk = 2131230727;
        public static final int layout_bl = 2131230742;
        public static final int layout_bm = 2131230760;
        public static final int layout_bn = 2131230812;
        public static final int layout_bo = 2131230800;
        public static final int layout_bp = 2131230795;
        public static final int layout_bq = 2131230813;
        public static final int layout_br = 2131230737;
        public static final int layout_bs = 2131230819;
        public static final int layout_bt = 2131230793;
        public static final int layout_bu = 2131230794;
        public static final int layout_bv = 2131230818;
        public static final int layout_bw = 2131230808;
        public static final int layout_bx = 2131230768;
        public static final int layout_by = 2131230801;
        public static final int layout_bz = 2131230811;
        public static final int layout_c = 2131230747;
        public static final int layout_ca = 2131230777;
        public static final int layout_cb = 2131230755;
        public static final int layout_cc = 2131230733;
        public static final int layout_cd = 2131230786;
        public static final int layout_ce = 2131230753;
        public static final int layout_cf = 2131230734;
        public static final int layout_cg = 2131230739;
        public static final int layout_ch = 2131230770;
        public static final int layout_ci = 2131230815;
        public static final int layout_cj = 2131230767;
        public static final int layout_ck = 2131230796;
        public static final int layout_cl = 2131230754;
        /**
         * layout_cm is the base of this class. layout_kg is 200 above it (2131230920 -
         * 2131230720), matching drawable_kg and style_kg.
         */
        public static final int layout_cm = 2131230720;
        public static final int layout_cn = 2131230724;
        public static final int layout_co = 2131230803;
        public static final int layout_cp = 2131230797;
        public static final int layout_cq = 2131230731;
        public static final int layout_cr = 2131230748;
        public static final int layout_cs = 2131230726;
        public static final int layout_ct = 2131230744;
        public static final int layout_cu = 2131230816;
        public static final int layout_cv = 2131230779;
        public static final int layout_cw = 2131230879;
        public static final int layout_cx = 2131230900;
        public static final int layout_cy = 2131230871;
        public static final int layout_cz = 2131230910;
        public static final int layout_d = 2131230798;
        public static final int layout_da = 2131230860;
        public static final int layout_db = 2131230834;
        public static final int layout_dc = 2131230876;
        public static final int layout_dd = 2131230837;
        public static final int layout_de = 2131230905;
        public static final int layout_df = 2131230903;
        public static final int layout_dg = 2131230867;
        public static final int layout_dh = 2131230856;
        public static final int layout_di = 2131230882;
        public static final int layout_dj = 2131230821;
        public static final int layout_dk = 2131230841;
        public static final int layout_dl = 2131230840;
        public static final int layout_dm = 2131230902;
        public static final int layout_dn = 2131230875;
        public static final int layout_dp = 2131230859;
        public static final int layout_dq = 2131230884;
        public static final int layout_dr = 2131230849;
        public static final int layout_ds = 2131230826;
        public static final int layout_dt = 2131230861;
        public static final int layout_du = 2131230868;
        public static final int layout_dv = 2131230886;
        public static final int layout_dw = 2131230899;
        public static final int layout_dx = 2131230855;
        public static final int layout_dy = 2131230911;
        public static final int layout_dz = 2131230887;
        public static final int layout_e = 2131230785;
        public static final int layout_ea = 2131230913;
        public static final int layout_eb = 2131230843;
        public static final int layout_ec = 2131230896;
        public static final int layout_ed = 2131230918;
        public static final int layout_ee = 2131230908;
        public static final int layout_ef = 2131230828;
        public static final int layout_eg = 2131230820;
        public static final int layout_eh = 2131230904;
        public static final int layout_ei = 2131230824;
        public static final int layout_ej = 2131230835;
        public static final int layout_ek = 2131230832;
        public static final int layout_el = 2131230831;
        public static final int layout_em = 2131230880;
        public static final int layout_en = 2131230889;
        public static final int layout_eo = 2131230830;
        public static final int layout_ep = 2131230846;
        public static final int layout_eq = 2131230890;
        public static final int layout_er = 2131230851;
        public static final int layout_es = 2131230848;
        public static final int layout_et = 2131230825;
        public static final int layout_eu = 2131230838;
        public static final int layout_ev = 2131230839;
        public static final int layout_ew = 2131230866;
        public static final int layout_ex = 2131230885;
        public static final int layout_ey = 2131230862;
        public static final int layout_ez = 2131230914;
        public static final int layout_f = 2131230781;
        public static final int layout_fa = 2131230894;
        public static final int layout_fb = 2131230870;
        public static final int layout_fc = 2131230827;
        public static final int layout_fd = 2131230893;
        public static final int layout_fe = 2131230822;
        public static final int layout_ff = 2131230881;
        public static final int layout_fg = 2131230858;
        public static final int layout_fh = 2131230853;
        public static final int layout_fi = 2131230863;
        public static final int layout_fj = 2131230836;
        public static final int layout_fk = 2131230872;
        public static final int layout_fl = 2131230874;
        public static final int layout_fm = 2131230873;
        public static final int layout_fn = 2131230897;
        public static final int layout_fo = 2131230898;
        public static final int layout_fp = 2131230845;
        public static final int layout_fq = 2131230844;
        public static final int layout_fr = 2131230869;
        public static final int layout_fs = 2131230847;
        public static final int layout_ft = 2131230865;
        public static final int layout_fu = 2131230909;
        public static final int layout_fv = 2131230852;
        public static final int layout_fw = 2131230864;
        public static final int layout_fx = 2131230850;
        public static final int layout_fy = 2131230883;
        public static final int layout_fz = 2131230842;
        public static final int layout_g = 2131230740;
        public static final int layout_ga = 2131230915;
        public static final int layout_gb = 2131230857;
        public static final int layout_gc = 2131230901;
        public static final int layout_gd = 2131230919;
        public static final int layout_ge = 2131230912;
        public static final int layout_gf = 2131230906;
        public static final int layout_gg = 2131230833;
        public static final int layout_gh = 2131230854;
        public static final int layout_gi = 2131230917;
        public static final int layout_gj = 2131230823;
        public static final int layout_gk = 2131230892;
        public static final int layout_gl = 2131230895;
        public static final int layout_gm = 2131230878;
        public static final int layout_gn = 2131230877;
        public static final int layout_go = 2131230888;
        public static final int layout_gp = 2131230907;
        public static final int layout_gq = 2131230916;
        public static final int layout_gr = 2131230829;
        public static final int layout_gs = 2131230891;
        public static final int layout_gt = 2131231011;
        public static final int layout_gu = 2131230981;
        public static final int layout_gv = 2131230972;
        public static final int layout_gw = 2131231004;
        public static final int layout_gx = 2131230954;
        public static final int layout_gy = 2131230985;
        public static final int layout_gz = 2131230957;
        public static final int layout_h = 2131230723;
        public static final int layout_ha = 2131230970;
        public static final int layout_hb = 2131230936;
        public static final int layout_hc = 2131230995;
        public static final int layout_hd = 2131231013;
        public static final int layout_he = 2131230976;
        public static final int layout_hf = 2131231010;
        public static final int layout_hg = 2131230994;
        public static final int layout_hh = 2131231008;
        public static final int layout_hi = 2131230983;
        public static final int layout_hj = 2131230921;
        public static final int layout_hk = 2131230922;
        public static final int layout_hl = 2131231003;
        public static final int layout_hm = 2131231012;
        public static final int layout_hn = 2131230943;
        public static final int layout_ho = 2131230947;
        public static final int layout_hp = 2131230999;
        public static final int layout_hq = 2131230940;
        public static final int layout_hr = 2131231014;
        public static final int layout_hs = 2131231018;
        public static final int layout_ht = 2131230980;
        public static final int layout_hu = 2131230984;
        public static final int layout_hv = 2131230960;
        public static final int layout_hw = 2131230928;
        public static final int layout_hx = 2131230966;
        public static final int layout_hy = 2131230961;
        public static final int layout_hz = 2131230997;
        public static final int layout_i = 2131230766;
        public static final int layout_ia = 2131231016;
        public static final int layout_ib = 2131230967;
        public static final int layout_ic = 2131230951;
        public static final int layout_id = 2131230991;
        public static final int layout_ie = 2131230988;
        public static final int layout_ig = 2131230959;
        public static final int layout_ih = 2131230929;
        public static final int layout_ii = 2131230956;
        public static final int layout_ij = 2131230946;
        public static final int layout_ik = 2131230945;
        public static final int layout_il = 2131230993;
        public static final int layout_im = 2131230989;
        public static final int layout_in = 2131230939;
        public static final int layout_io = 2131230941;
        public static final int layout_ip = 2131231007;
        public static final int layout_iq = 2131231006;
        public static final int layout_ir = 2131230978;
        public static final int layout_is = 2131230975;
        public static final int layout_it = 2131230937;
        public static final int layout_iu = 2131230933;
        public static final int layout_iv = 2131230931;
        public static final int layout_iw = 2131231005;
        public static final int layout_ix = 2131230942;
        public static final int layout_iy = 2131230973;
        public static final int layout_iz = 2131230986;
        public static final int layout_j = 2131230749;
        public static final int layout_ja = 2131230962;
        public static final int layout_jb = 2131230987;
        public static final int layout_jc = 2131230996;
        public static final int layout_jd = 2131230965;
        public static final int layout_je = 2131230932;
        public static final int layout_jf = 2131231019;
        public static final int layout_jg = 2131230938;
        public static final int layout_jh = 2131230982;
        public static final int layout_ji = 2131230934;
        public static final int layout_jj = 2131230948;
        public static final int layout_jk = 2131230953;
        public static final int layout_jl = 2131230969;
        public static final int layout_jm = 2131230992;
        public static final int layout_jn = 2131231001;
        public static final int layout_jo = 2131230971;
        public static final int layout_jp = 2131230923;
        public static final int layout_jq = 2131231017;
        public static final int layout_jr = 2131230958;
        public static final int layout_js = 2131231015;
        public static final int layout_jt = 2131230949;
        public static final int layout_ju = 2131230927;
        public static final int layout_jv = 2131230968;
        public static final int layout_jw = 2131230974;
        public static final int layout_jx = 2131230926;
        public static final int layout_jy = 2131230998;
        public static final int layout_jz = 2131230935;
        public static final int layout_k = 2131230782;
        public static final int layout_ka = 2131230950;
        public static final int layout_kb = 2131231000;
        public static final int layout_kc = 2131230990;
        public static final int layout_kd = 2131230930;
        public static final int layout_ke = 2131230979;
        public static final int layout_kf = 2131231009;
        public static final int layout_kg = 2131230920;
        public static final int layout_kh = 2131230952;
        public static final int layout_ki = 2131230925;
        public static final int layout_kj = 2131230963;
        public static final int layout_kk = 2131230955;
        public static final int layout_kl = 2131230944;
        public static final int layout_km = 2131230977;
        public static final int layout_kn = 2131230924;
        public static final int layout_ko = 2131231002;
        public static final int layout_kp = 2131230964;
        public static final int layout_kq = 2131231046;
        public static final int layout_kr = 2131231087;
        public static final int layout_ks = 2131231038;
        public static final int layout_kt = 2131231020;
        public static final int layout_ku = 2131231118;
        public static final int layout_kv = 2131231088;
        public static final int layout_kw = 2131231077;
        public static final int layout_kx = 2131231042;
        public static final int layout_ky = 2131231081;
        public static final int layout_kz = 2131231093;
        public static final int layout_l = 2131230804;
        public static final int layout_la = 2131231090;
        public static final int layout_lb = 2131231115;
        public static final int layout_lc = 2131231080;
        public static final int layout_ld = 2131231061;
        public static final int layout_le = 2131231108;
        public static final int layout_lf = 2131231076;
        public static final int layout_lg = 2131231075;
        public static final int layout_lh = 2131231071;
        public static final int layout_li = 2131231095;
        public static final int layout_lj = 2131231049;
        public static final int layout_lk = 2131231112;
        public static final int layout_ll = 2131231113;
        public static final int layout_lm = 2131231119;
        public static final int layout_ln = 2131231023;
        public static final int layout_lo = 2131231052;
        public static final int layout_lp = 2131231073;
        public static final int layout_lq = 2131231116;
        public static final int layout_lr = 2131231066;
        public static final int layout_ls = 2131231083;
        public static final int layout_lt = 2131231106;
        public static final int layout_lu = 2131231059;
        public static final int layout_lv = 2131231033;
        public static final int layout_lw = 2131231094;
        public static final int layout_lx = 2131231117;
        public static final int layout_ly = 2131231079;
        public static final int layout_lz = 2131231032;
        public static final int layout_m = 2131230759;
        public static final int layout_ma = 2131231025;
        public static final int layout_mb = 2131231026;
        public static final int layout_mc = 2131231068;
        public static final int layout_md = 2131231041;
        public static final int layout_me = 2131231024;
        public static final int layout_mf = 2131231060;
        public static final int layout_mg = 2131231058;
        public static final int layout_mh = 2131231098;
        public static final int layout_mi = 2131231031;
        public static final int layout_mj = 2131231053;
        public static final int layout_mk = 2131231021;
        public static final int layout_ml = 2131231067;
        public static final int layout_mm = 2131231097;
        public static final int layout_mn = 2131231065;
        public static final int layout_mo = 2131231114;
        public static final int layout_mp = 2131231045;
        public static final int layout_mq = 2131231022;
        public static final int layout_mr = 2131231096;
        public static final int layout_ms = 2131231070;
        public static final int layout_mt = 2131231107;
        public static final int layout_mu = 2131231048;
        public static final int layout_mv = 2131231044;
        public static final int layout_mw = 2131231086;
        public static final int layout_mx = 2131231062;
        public static final int layout_my = 2131231043;
        public static final int layout_mz = 2131231051;
        public static final int layout_n = 2131230725;
        public static final int layout_na = 2131231110;
        public static final int layout_nb = 2131231027;
        public static final int layout_nc = 2131231035;
        public static final int layout_nd = 2131231034;
        public static final int layout_ne = 2131231056;
        public static final int layout_nf = 2131231072;
        public static final int layout_ng = 2131231078;
        public static final int layout_nh = 2131231101;
        public static final int layout_ni = 2131231050;
        public static final int layout_nj = 2131231100;
        public static final int layout_nk = 2131231069;
        public static final int layout_nl = 2131231074;
        public static final int layout_nm = 2131231104;
        public static final int layout_nn = 2131231037;
        public static final int layout_no = 2131231099;
        public static final int layout_np = 2131231102;
        public static final int layout_nq = 2131231040;
        public static final int layout_nr = 2131231028;
        public static final int layout_ns = 2131231047;
        public static final int layout_nt = 2131231055;
        public static final int layout_nu = 2131231064;
        public static final int layout_nv = 2131231039;
        public static final int layout_nw = 2131231030;
        public static final int layout_nx = 2131231109;
        public static final int layout_ny = 2131231085;
        public static final int layout_nz = 2131231105;
        public static final int layout_o = 2131230751;
        public static final int layout_oa = 2131231082;
        public static final int layout_ob = 2131231029;
        public static final int layout_oc = 2131231036;
        public static final int layout_od = 2131231063;
        public static final int layout_oe = 2131231111;
        public static final int layout_of = 2131231084;
        public static final int layout_og = 2131231089;
        public static final int layout_oh = 2131231092;
        public static final int layout_oi = 2131231054;
        public static final int layout_oj = 2131231057;
        public static final int layout_ok = 2131231103;
        public static final int layout_ol = 2131231091;
        public static final int layout_p = 2131230771;
        public static final int layout_pa = 2131231130;
        public static final int layout_pc = 2131231120;
        public static final int layout_pi = 2131231123;
        public static final int layout_pt = 2131231132;
        public static final int layout_pu = 2131231131;
        public static final int layout_py = 2131231121;
        public static final int layout_q = 2131230790;
        public static final int layout_qd = 2131231134;
        public static final int layout_qq = 2131231122;
        public static final int layout_qt = 2131231133;
        public static final int layout_qx = 2131231128;
        public static final int layout_r = 2131230805;
        public static final int layout_rd = 2131231135;
        public static final int layout_rr = 2131231136;
        public static final int layout_rv = 2131231125;
        public static final int layout_rx = 2131231127;
        public static final int layout_rz = 2131231126;
        public static final int layout_s = 2131230728;
        public static final int layout_sa = 2131231124;
        public static final int layout_se = 2131231129;
        public static final int layout_t = 2131230756;
        public static final int layout_u = 2131230752;
        public static final int layout_v = 2131230765;
        public static final int layout_w = 2131230750;
        public static final int layout_x = 2131230814;
        public static final int layout_y = 2131230735;
        public static final int layout_z = 2131230730;

        /**
         * Private constructor; LayoutIds cannot be created.
         */
        private LayoutIds() {}
    }

    /**
     * Seven ids, 2131296256 through 2131296262, following the shared cm, au, bi, h, cn, n, cs
     * order at offsets 0 to 6. The base is 65536 above layout_cm.
     */
    public static final class MipmapIds {
        public static final int mipmap_au = 2131296257;
        public static final int mipmap_bi = 2131296258;
        public static final int mipmap_cm = 2131296256;
        public static final int mipmap_cn = 2131296260;
        public static final int mipmap_cs = 2131296262;
        public static final int mipmap_h = 2131296259;
        public static final int mipmap_n = 2131296261;

        /**
         * Private constructor; MipmapIds is a constant holder only.
         */
        private MipmapIds() {}
    }

    /**
     * Seven ids, 2131361792 through 2131361798, in the same suffix order as MipmapIds. The base is
     * 65536 above mipmap_cm.
     */
    public static final class TransitionIds {
        public static final int transition_au = 2131361793;
        public static final int transition_bi = 2131361794;
        public static final int transition_cm = 2131361792;
        public static final int transition_cn = 2131361796;
        public static final int transition_cs = 2131361798;
        public static final int transition_h = 2131361795;
        public static final int transition_n = 2131361797;

        /**
         * Private constructor; TransitionIds is never instantiated.
         */
        private TransitionIds() {}
    }

    /**
     * Menu ids from menu_cm = 2131427328, 65536 above transition_cm. Several suffixes seen in
     * DrawableIds (bs, bv, ci, cu, x) are missing here, but the present ones keep the drawable
     * offsets. For example, menu_bt is 73 above menu_cm, as drawable_bt is above drawable_cm.
     */
    public static final class MenuIds {
        public static final int menu_a = 2131427349;
        public static final int menu_aa = 2131427391;
        public static final int menu_ab = 2131427377;
        public static final int menu_ac = 2131427371;
        public static final int menu_ad = 2131427386;
        public static final int menu_ae = 2131427366;
        public static final int menu_af = 2131427400;
        public static final int menu_ag = 2131427392;
        public static final int menu_ah = 2131427395;
        public static final int menu_ai = 2131427351;
        public static final int menu_ak = 2131427407;
        public static final int menu_al = 2131427340;
        public static final int menu_am = 2131427369;
        public static final int menu_an = 2131427396;
        public static final int menu_ao = 2131427354;
        public static final int menu_ap = 2131427399;
        public static final int menu_aq = 2131427397;
        public static final int menu_ar = 2131427414;
        public static final int menu_as = 2131427417;
        public static final int menu_at = 2131427365;
        public static final int menu_au = 2131427329;
        public static final int menu_av = 2131427384;
        public static final int menu_aw = 2131427337;
        public static final int menu_ax = 2131427380;
        public static final int menu_ay = 2131427346;
        public static final int menu_az = 2131427388;
        public static final int menu_b = 2131427370;
        public static final int menu_ba = 2131427383;
        public static final int menu_bb = 2131427415;
        public static final int menu_bc = 2131427372;
        public static final int menu_bd = 2131427381;
        public static final int menu_be = 2131427353;
        public static final int menu_bf = 2131427382;
        public static final int menu_bg = 2131427418;
        public static final int menu_bh = 2131427344;
        public static final int menu_bi = 2131427330;
        public static final int menu_bj = 2131427410;
        public static final int menu_bk = 2131427335;
        public static final int menu_bl = 2131427350;
        public static final int menu_bm = 2131427368;
        public static final int menu_bn = 2131427420;
        public static final int menu_bo = 2131427408;
        public static final int menu_bp = 2131427403;
        public static final int menu_bq = 2131427421;
        public static final int menu_br = 2131427345;
        public static final int menu_bt = 2131427401;
        public static final int menu_bu = 2131427402;
        public static final int menu_bw = 2131427416;
        public static final int menu_bx = 2131427376;
        public static final int menu_by = 2131427409;
        public static final int menu_bz = 2131427419;
        public static final int menu_c = 2131427355;
        public static final int menu_ca = 2131427385;
        public static final int menu_cb = 2131427363;
        public static final int menu_cc = 2131427341;
        public static final int menu_cd = 2131427394;
        public static final int menu_ce = 2131427361;
        public static final int menu_cf = 2131427342;
        public static final int menu_cg = 2131427347;
        public static final int menu_ch = 2131427378;
        public static final int menu_cj = 2131427375;
        public static final int menu_ck = 2131427404;
        public static final int menu_cl = 2131427362;
        public static final int menu_cm = 2131427328;
        public static final int menu_cn = 2131427332;
        public static final int menu_co = 2131427411;
        public static final int menu_cp = 2131427405;
        public static final int menu_cq = 2131427339;
        public static final int menu_cr = 2131427356;
        public static final int menu_cs = 2131427334;
        public static final int menu_ct = 2131427352;
        public static final int menu_cv = 2131427387;
        public static final int menu_d = 2131427406;
        public static final int menu_e = 2131427393;
        public static final int menu_f = 2131427389;
        public static final int menu_g = 2131427348;
        public static final int menu_h = 2131427331;
        public static final int menu_i = 2131427374;
        public static final int menu_j = 2131427357;
        public static final int menu_k = 2131427390;
        public static final int menu_l = 2131427412;
        public static final int menu_m = 2131427367;
        public static final int menu_n = 2131427333;
        public static final int menu_o = 2131427359;
        public static final int menu_p = 2131427379;
        public static final int menu_q = 2131427398;
        public static final int menu_r = 2131427413;
        public static final int menu_s = 2131427336;
        public static final int menu_t = 2131427364;
        public static final int menu_u = 2131427360;
        public static final int menu_v = 2131427373;
        public static final int menu_w = 2131427358;
        public static final int menu_y = 2131427343;
        public static final int menu_z = 2131427338;

        /**
         * Private constructor; MenuIds holds constants only.
         */
        private MenuIds() {}
    }

    /**
     * Four ids, 2131492864 through 2131492867, for suffixes cm, au, bi and h at offsets 0 to 3.
     * The base is 65536 above menu_cm.
     */
    public static final class IdIds {
        public static final int id_au = 2131492865;
        public static final int id_bi = 2131492866;
        public static final int id_cm = 2131492864;
        public static final int id_h = 2131492867;

        /**
         * Private constructor; IdIds cannot be instantiated.
         */
        private IdIds() {}
    }

    /**
     * Two ids at the base and base + 1. The base, 2131558400, is 65536 above id_cm.
     */
    public static final class IntegerIds {
        public static final int integer_au = 2131558401;
        public static final int integer_cm = 2131558400;

        /**
         * Private constructor; IntegerIds only carries constants.
         */
        private IntegerIds() {}
    }

    /**
     * Style ids from style_cm = 2131623936, 65536 above integer_cm, up to style_ka at 230 above
     * the base. Offsets follow DrawableIds for each suffix present.
     */
    public static final class StyleIds {
        public static final int style_a = 2131623957;
        public static final int style_aa = 2131623999;
        public static final int style_ab = 2131623985;
        public static final int style_ac = 2131623979;
        public static final int style_ad = 2131623994;
        public static final int style_ae = 2131623974;
        public static final int style_af = 2131624008;
        public static final int style_ag = 2131624000;
        public static final int style_ah = 2131624003;
        public static final int style_ai = 2131623959;
        public static final int style_aj = 2131624033;
        public static final int style_ak = 2131624015;
        public static final int style_al = 2131623948;
        public static final int style_am = 2131623977;
        public static final int style_an = 2131624004;
        public static final int style_ao = 2131623962;
        public static final int style_ap = 2131624007;
        public static final int style_aq = 2131624005;
        public static final int style_ar = 2131624022;
        public static final int style_as = 2131624025;
        public static final int style_at = 2131623973;
        public static final int style_au = 2131623937;
        public static final int style_av = 2131623992;
        public static final int style_aw = 2131623945;
        public static final int style_ax = 2131623988;
        public static final int style_ay = 2131623954;
        public static final int style_az = 2131623996;
        public static final int style_b = 2131623978;
        public static final int style_ba = 2131623991;
        public static final int style_bb = 2131624023;
        public static final int style_bc = 2131623980;
        public static final int style_bd = 2131623989;
        public static final int style_be = 2131623961;
        public static final int style_bf = 2131623990;
        public static final int style_bg = 2131624026;
        public static final int style_bh = 2131623952;
        public static final int style_bi = 2131623938;
        public static final int style_bj = 2131624018;
        public static final int style_bk = 2131623943;
        public static final int style_bl = 2131623958;
        public static final int style_bm = 2131623976;
        public static final int style_bn = 2131624028;
        public static final int style_bo = 2131624016;
        public static final int style_bp = 2131624011;
        public static final int style_bq = 2131624029;
        public static final int style_br = 2131623953;
        public static final int style_bs = 2131624035;
        public static final int style_bt = 2131624009;
        public static final int style_bu = 2131624010;
        public static final int style_bv = 2131624034;
        public static final int style_bw = 2131624024;
        public static final int style_bx = 2131623984;
        public static final int style_by = 2131624017;
        public static final int style_bz = 2131624027;
        public static final int style_c = 2131623963;
        public static final int style_ca = 2131623993;
        public static final int style_cb = 2131623971;
        public static final int style_cc = 2131623949;
        public static final int style_cd = 2131624002;
        public static final int style_ce = 2131623969;
        public static final int style_cf = 2131623950;
        public static final int style_cg = 2131623955;
        public static final int style_ch = 2131623986;
        public static final int style_ci = 2131624031;
        public static final int style_cj = 2131623983;
        public static final int style_ck = 2131624012;
        public static final int style_cl = 2131623970;
        public static final int style_cm = 2131623936;
        public static final int style_cn = 2131623940;
        public static final int style_co = 2131624019;
        public static final int style_cp = 2131624013;
        public static final int style_cq = 2131623947;
        public static final int style_cr = 2131623964;
        public static final int style_cs = 2131623942;
        public static final int style_ct = 2131623960;
        public static final int style_cu = 2131624032;
        public static final int style_cv = 2131623995;
        public static final int style_cw = 2131624095;
        public static final int style_cx = 2131624116;
        public static final int style_cy = 2131624087;
        public static final int style_cz = 2131624126;
        public static final int style_d = 2131624014;
        public static final int style_da = 2131624076;
        public static final int style_db = 2131624050;
        public static final int style_dc = 2131624092;
        public static final int style_dd = 2131624053;
        public static final int style_de = 2131624121;
        public static final int style_df = 2131624119;
        public static final int style_dg = 2131624083;
        public static final int style_dh = 2131624072;
        public static final int style_di = 2131624098;
        public static final int style_dj = 2131624037;
        public static final int style_dk = 2131624057;
        public static final int style_dl = 2131624056;
        public static final int style_dm = 2131624118;
        public static final int style_dn = 2131624091;
        public static final int style_dp = 2131624075;
        public static final int style_dq = 2131624100;
        public static final int style_dr = 2131624065;
        public static final int style_ds = 2131624042;
        public static final int style_dt = 2131624077;
        public static final int style_du = 2131624084;
        public static final int style_dv = 2131624102;
        public static final int style_dw = 2131624115;
        public static final int style_dx = 2131624071;
        public static final int style_dy = 2131624127;
        public static final int style_dz = 2131624103;
        public static final int style_e = 2131624001;
        public static final int style_ea = 2131624129;
        public static final int style_eb = 2131624059;
        public static final int style_ec = 2131624112;
        public static final int style_ed = 2131624134;
        public static final int style_ee = 2131624124;
        public static final int style_ef = 2131624044;
        public static final int style_eg = 2131624036;
        public static final int style_eh = 2131624120;
        public static final int style_ei = 2131624040;
        public static final int style_ej = 2131624051;
        public static final int style_ek = 2131624048;
        public static final int style_el = 2131624047;
        public static final int style_em = 2131624096;
        public static final int style_en = 2131624105;
        public static final int style_eo = 2131624046;
        public static final int style_ep = 2131624062;
        public static final int style_eq = 2131624106;
        public static final int style_er = 2131624067;
        public static final int style_es = 2131624064;
        public static final int style_et = 2131624041;
        public static final int style_eu = 2131624054;
        public static final int style_ev = 2131624055;
        public static final int style_ew = 2131624082;
        public static final int style_ex = 2131624101;
        public static final int style_ey = 2131624078;
        public static final int style_ez = 2131624130;
        public static final int style_f = 2131623997;
        public static final int style_fa = 2131624110;
        public static final int style_fb = 2131624086;
        public static final int style_fc = 2131624043;
        public static final int style_fd = 2131624109;
        public static final int style_fe = 2131624038;
        public static final int style_ff = 2131624097;
        public static final int style_fg = 2131624074;
        public static final int style_fh = 2131624069;
        public static final int style_fi = 2131624079;
        public static final int style_fj = 2131624052;
        public static final int style_fk = 2131624088;
        public static final int style_fl = 2131624090;
        public static final int style_fm = 2131624089;
        public static final int style_fn = 2131624113;
        public static final int style_fo = 2131624114;
        public static final int style_fp = 2131624061;
        public static final int style_fq = 2131624060;
        public static final int style_fr = 2131624085;
        public static final int style_fs = 2131624063;
        public static final int style_ft = 2131624081;
        public static final int style_fu = 2131624125;
        public static final int style_fv = 2131624068;
        public static final int style_fw = 2131624080;
        public static final int style_fx = 2131624066;
        public static final int style_fy = 2131624099;
        public static final int style_fz = 2131624058;
        public static final int style_g = 2131623956;
        public static final int style_ga = 2131624131;
        public static final int style_gb = 2131624073;
        public static final int style_gc = 2131624117;
        public static final int style_gd = 2131624135;
        public static final int style_ge = 2131624128;
        public static final int style_gf = 2131624122;
        public static final int style_gg = 2131624049;
        public static final int style_gh = 2131624070;
        public static final int style_gi = 2131624133;
        public static final int style_gj = 2131624039;
        public static final int style_gk = 2131624108;
        public static final int style_gl = 2131624111;
        public static final int style_gm = 2131624094;
        public static final int style_gn = 2131624093;
        public static final int style_go = 2131624104;
        public static final int style_gp = 2131624123;
        public static final int style_gq = 2131624132;
        public static final int style_gr = 2131624045;
        public static final int style_gs = 2131624107;
        public static final int style_h = 2131623939;
        /**
         * style_hb is 216 above style_cm (2131624152 - 2131623936), which is the same offset as
         * drawable_hb and layout_hb.
         */
        public static final int style_hb = 2131624152;
        public static final int style_hj = 2131624137;
        public static final int style_hk = 2131624138;
        public static final int style_hn = 2131624159;
        public static final int style_ho = 2131624163;
        public static final int style_hq = 2131624156;
        public static final int style_hw = 2131624144;
        public static final int style_i = 2131623982;
        public static final int style_ih = 2131624145;
        public static final int style_ij = 2131624162;
        public static final int style_ik = 2131624161;
        public static final int style_in = 2131624155;
        public static final int style_io = 2131624157;
        public static final int style_it = 2131624153;
        public static final int style_iu = 2131624149;
        public static final int style_iv = 2131624147;
        public static final int style_ix = 2131624158;
        public static final int style_j = 2131623965;
        public static final int style_je = 2131624148;
        public static final int style_jg = 2131624154;
        public static final int style_ji = 2131624150;
        public static final int style_jj = 2131624164;
        public static final int style_jp = 2131624139;
        public static final int style_jt = 2131624165;
        public static final int style_ju = 2131624143;
        public static final int style_jx = 2131624142;
        public static final int style_jz = 2131624151;
        public static final int style_k = 2131623998;
        public static final int style_ka = 2131624166;
        public static final int style_kd = 2131624146;
        public static final int style_kg = 2131624136;
        public static final int style_ki = 2131624141;
        public static final int style_kl = 2131624160;
        public static final int style_kn = 2131624140;
        public static final int style_l = 2131624020;
        public static final int style_m = 2131623975;
        public static final int style_n = 2131623941;
        public static final int style_o = 2131623967;
        public static final int style_p = 2131623987;
        public static final int style_q = 2131624006;
        public static final int style_r = 2131624021;
        public static final int style_s = 2131623944;
        public static final int style_t = 2131623972;
        public static final int style_u = 2131623968;
        public static final int style_v = 2131623981;
        public static final int style_w = 2131623966;
        public static final int style_x = 2131624030;
        public static final int style_y = 2131623951;
        public static final int style_z = 2131623946;

        /**
         * Private constructor; StyleIds is a pure constant holder.
         */
        private StyleIds() {}
    }

    /**
     * Raw ids from raw_cm = 2131689472, 65536 above style_cm, up to raw_rv at 405 above that base.
     * Unlike the other large classes, offsets here match DrawableIds only for some suffixes, so a
     * raw id cannot be worked out from another class's id.
     */
    public static final class RawIds {
        public static final int raw_a = 2131689493;
        /**
         * raw_aa is 77 above raw_cm (2131689549 - 2131689472), while drawable_aa and string_aa are
         * 63 above their bases. Meanwhile raw_a at 21 and raw_gb at 137 still agree with the other
         * classes.
         */
        public static final int raw_aa = 2131689549;
        public static final int raw_ab = 2131689521;
        public static final int raw_ac = 2131689515;
        public static final int raw_ad = 2131689530;
        public static final int raw_ae = 2131689510;
        public static final int raw_af = 2131689540;
        public static final int raw_ag = 2131689550;
        public static final int raw_ah = 2131689553;
        public static final int raw_ai = 2131689495;
        public static final int raw_aj = 2131689573;
        public static final int raw_ak = 2131689547;
        public static final int raw_al = 2131689485;
        public static final int raw_am = 2131689513;
        public static final int raw_an = 2131689554;
        public static final int raw_ao = 2131689498;
        public static final int raw_ap = 2131689536;
        public static final int raw_aq = 2131689534;
        public static final int raw_ar = 2131689557;
        public static final int raw_as = 2131689561;
        public static final int raw_at = 2131689509;
        public static final int raw_au = 2131689473;
        public static final int raw_av = 2131689528;
        public static final int raw_aw = 2131689481;
        public static final int raw_ax = 2131689524;
        public static final int raw_ay = 2131689490;
        public static final int raw_az = 2131689532;
        public static final int raw_b = 2131689514;
        public static final int raw_ba = 2131689527;
        public static final int raw_bb = 2131689558;
        public static final int raw_bc = 2131689516;
        public static final int raw_bd = 2131689525;
        public static final int raw_be = 2131689497;
        public static final int raw_bf = 2131689526;
        public static final int raw_bg = 2131689562;
        public static final int raw_bh = 2131689488;
        public static final int raw_bi = 2131689474;
        public static final int raw_bj = 2131689546;
        public static final int raw_bk = 2131689479;
        public static final int raw_bl = 2131689494;
        public static final int raw_bm = 2131689512;
        public static final int raw_bn = 2131689564;
        public static final int raw_bo = 2131689544;
        public static final int raw_bp = 2131689539;
        public static final int raw_bq = 2131689565;
        public static final int raw_br = 2131689489;
        public static final int raw_bs = 2131689570;
        public static final int raw_bt = 2131689537;
        public static final int raw_bu = 2131689538;
        public static final int raw_bv = 2131689569;
        public static final int raw_bw = 2131689560;
        public static final int raw_bx = 2131689520;
        public static final int raw_by = 2131689545;
        public static final int raw_bz = 2131689563;
        public static final int raw_c = 2131689499;
        public static final int raw_ca = 2131689529;
        public static final int raw_cb = 2131689507;
        public static final int raw_cc = 2131689484;
        public static final int raw_cd = 2131689552;
        public static final int raw_ce = 2131689505;
        public static final int raw_cf = 2131689486;
        public static final int raw_cg = 2131689491;
        public static final int raw_ch = 2131689522;
        public static final int raw_ci = 2131689567;
        public static final int raw_cj = 2131689519;
        public static final int raw_ck = 2131689541;
        public static final int raw_cl = 2131689506;
        public static final int raw_cm = 2131689472;
        public static final int raw_cn = 2131689476;
        public static final int raw_co = 2131689559;
        public static final int raw_cp = 2131689542;
        public static final int raw_cq = 2131689483;
        public static final int raw_cr = 2131689500;
        public static final int raw_cs = 2131689478;
        public static final int raw_ct = 2131689496;
        public static final int raw_cu = 2131689568;
        public static final int raw_cv = 2131689531;
        public static final int raw_cw = 2131689631;
        public static final int raw_cx = 2131689645;
        public static final int raw_cy = 2131689623;
        public static final int raw_cz = 2131689662;
        public static final int raw_d = 2131689543;
        public static final int raw_da = 2131689612;
        public static final int raw_db = 2131689586;
        public static final int raw_dc = 2131689628;
        /**
         * raw_dd is 122 above raw_cm, compared with 117 for drawable_dd, another point where
         * RawIds departs from the shared offsets.
         */
        public static final int raw_dd = 2131689594;
        public static final int raw_de = 2131689657;
        public static final int raw_df = 2131689655;
        public static final int raw_dg = 2131689619;
        public static final int raw_dh = 2131689608;
        public static final int raw_di = 2131689634;
        public static final int raw_dj = 2131689572;
        public static final int raw_dk = 2131689591;
        public static final int raw_dl = 2131689590;
        public static final int raw_dm = 2131689654;
        public static final int raw_dn = 2131689627;
        public static final int raw_dp = 2131689611;
        public static final int raw_dq = 2131689636;
        public static final int raw_dr = 2131689601;
        public static final int raw_ds = 2131689578;
        public static final int raw_dt = 2131689613;
        public static final int raw_du = 2131689620;
        public static final int raw_dv = 2131689638;
        public static final int raw_dw = 2131689644;
        public static final int raw_dx = 2131689607;
        public static final int raw_dy = 2131689663;
        public static final int raw_dz = 2131689639;
        public static final int raw_e = 2131689551;
        public static final int raw_ea = 2131689665;
        public static final int raw_eb = 2131689593;
        public static final int raw_ec = 2131689641;
        public static final int raw_ed = 2131689670;
        public static final int raw_ee = 2131689660;
        public static final int raw_ef = 2131689580;
        public static final int raw_eg = 2131689571;
        public static final int raw_eh = 2131689656;
        public static final int raw_ei = 2131689576;
        public static final int raw_ej = 2131689587;
        public static final int raw_ek = 2131689584;
        public static final int raw_el = 2131689583;
        public static final int raw_em = 2131689632;
        public static final int raw_en = 2131689647;
        public static final int raw_eo = 2131689582;
        public static final int raw_ep = 2131689598;
        public static final int raw_eq = 2131689648;
        public static final int raw_er = 2131689603;
        public static final int raw_es = 2131689600;
        public static final int raw_et = 2131689577;
        public static final int raw_eu = 2131689595;
        public static final int raw_ev = 2131689589;
        public static final int raw_ew = 2131689618;
        public static final int raw_ex = 2131689637;
        public static final int raw_ey = 2131689614;
        public static final int raw_ez = 2131689666;
        public static final int raw_f = 2131689533;
        public static final int raw_fa = 2131689652;
        public static final int raw_fb = 2131689622;
        public static final int raw_fc = 2131689579;
        public static final int raw_fd = 2131689651;
        public static final int raw_fe = 2131689574;
        public static final int raw_ff = 2131689633;
        public static final int raw_fg = 2131689610;
        public static final int raw_fh = 2131689605;
        public static final int raw_fi = 2131689615;
        public static final int raw_fj = 2131689588;
        public static final int raw_fk = 2131689624;
        public static final int raw_fl = 2131689626;
        public static final int raw_fm = 2131689625;
        public static final int raw_fn = 2131689642;
        public static final int raw_fo = 2131689643;
        public static final int raw_fp = 2131689597;
        public static final int raw_fq = 2131689596;
        public static final int raw_fr = 2131689621;
        public static final int raw_fs = 2131689599;
        public static final int raw_ft = 2131689617;
        public static final int raw_fu = 2131689661;
        public static final int raw_fv = 2131689604;
        public static final int raw_fw = 2131689616;
        public static final int raw_fx = 2131689602;
        public static final int raw_fy = 2131689635;
        public static final int raw_fz = 2131689592;
        public static final int raw_g = 2131689492;
        public static final int raw_ga = 2131689667;
        public static final int raw_gb = 2131689609;
        public static final int raw_gc = 2131689653;
        public static final int raw_gd = 2131689671;
        public static final int raw_ge = 2131689664;
        public static final int raw_gf = 2131689658;
        public static final int raw_gg = 2131689585;
        public static final int raw_gh = 2131689606;
        public static final int raw_gi = 2131689669;
        public static final int raw_gj = 2131689575;
        public static final int raw_gk = 2131689650;
        public static final int raw_gl = 2131689640;
        public static final int raw_gm = 2131689630;
        public static final int raw_gn = 2131689629;
        public static final int raw_go = 2131689646;
        public static final int raw_gp = 2131689659;
        public static final int raw_gq = 2131689668;
        public static final int raw_gr = 2131689581;
        public static final int raw_gs = 2131689649;
        public static final int raw_gt = 2131689788;
        public static final int raw_gu = 2131689733;
        public static final int raw_gv = 2131689724;
        public static final int raw_gw = 2131689781;
        public static final int raw_gx = 2131689706;
        public static final int raw_gy = 2131689737;
        public static final int raw_gz = 2131689709;
        public static final int raw_h = 2131689475;
        public static final int raw_ha = 2131689722;
        public static final int raw_hb = 2131689688;
        public static final int raw_hc = 2131689747;
        public static final int raw_hd = 2131689756;
        public static final int raw_he = 2131689728;
        public static final int raw_hf = 2131689787;
        public static final int raw_hg = 2131689746;
        public static final int raw_hh = 2131689785;
        public static final int raw_hi = 2131689735;
        public static final int raw_hj = 2131689673;
        public static final int raw_hk = 2131689679;
        public static final int raw_hl = 2131689780;
        public static final int raw_hm = 2131689755;
        public static final int raw_hn = 2131689695;
        public static final int raw_ho = 2131689699;
        public static final int raw_hp = 2131689751;
        public static final int raw_hq = 2131689692;
        public static final int raw_hr = 2131689757;
        public static final int raw_hs = 2131689760;
        public static final int raw_ht = 2131689732;
        public static final int raw_hu = 2131689736;
        public static final int raw_hv = 2131689712;
        public static final int raw_hw = 2131689680;
        public static final int raw_hx = 2131689718;
        public static final int raw_hy = 2131689713;
        public static final int raw_hz = 2131689749;
        public static final int raw_i = 2131689518;
        public static final int raw_ia = 2131689759;
        public static final int raw_ib = 2131689719;
        public static final int raw_ic = 2131689703;
        public static final int raw_id = 2131689743;
        public static final int raw_ie = 2131689740;
        public static final int raw_ig = 2131689711;
        public static final int raw_ih = 2131689681;
        public static final int raw_ii = 2131689708;
        public static final int raw_ij = 2131689698;
        public static final int raw_ik = 2131689697;
        public static final int raw_il = 2131689745;
        public static final int raw_im = 2131689741;
        public static final int raw_in = 2131689691;
        public static final int raw_io = 2131689693;
        public static final int raw_ip = 2131689784;
        public static final int raw_iq = 2131689783;
        public static final int raw_ir = 2131689730;
        public static final int raw_is = 2131689727;
        public static final int raw_it = 2131689689;
        public static final int raw_iu = 2131689685;
        public static final int raw_iv = 2131689683;
        public static final int raw_iw = 2131689782;
        public static final int raw_ix = 2131689694;
        public static final int raw_iy = 2131689725;
        public static final int raw_iz = 2131689738;
        public static final int raw_j = 2131689501;
        public static final int raw_ja = 2131689714;
        public static final int raw_jb = 2131689739;
        public static final int raw_jc = 2131689748;
        public static final int raw_jd = 2131689717;
        public static final int raw_je = 2131689684;
        public static final int raw_jf = 2131689761;
        public static final int raw_jg = 2131689690;
        public static final int raw_jh = 2131689734;
        public static final int raw_ji = 2131689686;
        public static final int raw_jj = 2131689700;
        public static final int raw_jk = 2131689705;
        public static final int raw_jl = 2131689721;
        public static final int raw_jm = 2131689744;
        public static final int raw_jn = 2131689753;
        public static final int raw_jo = 2131689723;
        public static final int raw_jp = 2131689674;
        public static final int raw_jq = 2131689762;
        public static final int raw_jr = 2131689710;
        public static final int raw_js = 2131689758;
        public static final int raw_jt = 2131689701;
        public static final int raw_ju = 2131689678;
        public static final int raw_jv = 2131689720;
        public static final int raw_jw = 2131689726;
        public static final int raw_jx = 2131689677;
        public static final int raw_jy = 2131689750;
        public static final int raw_jz = 2131689687;
        public static final int raw_k = 2131689548;
        public static final int raw_ka = 2131689702;
        public static final int raw_kb = 2131689752;
        public static final int raw_kc = 2131689742;
        public static final int raw_kd = 2131689682;
        public static final int raw_ke = 2131689731;
        public static final int raw_kf = 2131689786;
        public static final int raw_kg = 2131689672;
        public static final int raw_kh = 2131689704;
        public static final int raw_ki = 2131689676;
        public static final int raw_kj = 2131689715;
        public static final int raw_kk = 2131689707;
        public static final int raw_kl = 2131689696;
        public static final int raw_km = 2131689729;
        public static final int raw_kn = 2131689675;
        public static final int raw_ko = 2131689754;
        public static final int raw_kp = 2131689716;
        public static final int raw_kq = 2131689798;
        public static final int raw_kr = 2131689839;
        public static final int raw_ks = 2131689790;
        public static final int raw_kt = 2131689763;
        public static final int raw_ku = 2131689870;
        public static final int raw_kv = 2131689840;
        public static final int raw_kw = 2131689829;
        public static final int raw_kx = 2131689794;
        public static final int raw_ky = 2131689833;
        public static final int raw_kz = 2131689845;
        public static final int raw_l = 2131689555;
        public static final int raw_la = 2131689842;
        public static final int raw_lb = 2131689867;
        public static final int raw_lc = 2131689832;
        public static final int raw_ld = 2131689813;
        public static final int raw_le = 2131689860;
        public static final int raw_lf = 2131689828;
        public static final int raw_lg = 2131689827;
        public static final int raw_lh = 2131689823;
        public static final int raw_li = 2131689847;
        public static final int raw_lj = 2131689801;
        public static final int raw_lk = 2131689864;
        public static final int raw_ll = 2131689865;
        public static final int raw_lm = 2131689871;
        public static final int raw_ln = 2131689765;
        public static final int raw_lo = 2131689804;
        public static final int raw_lp = 2131689825;
        public static final int raw_lq = 2131689868;
        public static final int raw_lr = 2131689818;
        public static final int raw_ls = 2131689835;
        public static final int raw_lt = 2131689858;
        public static final int raw_lu = 2131689809;
        public static final int raw_lv = 2131689776;
        public static final int raw_lw = 2131689846;
        public static final int raw_lx = 2131689869;
        public static final int raw_ly = 2131689831;
        public static final int raw_lz = 2131689775;
        public static final int raw_m = 2131689511;
        public static final int raw_ma = 2131689768;
        public static final int raw_mb = 2131689769;
        public static final int raw_mc = 2131689820;
        public static final int raw_md = 2131689793;
        public static final int raw_me = 2131689766;
        public static final int raw_mf = 2131689812;
        public static final int raw_mg = 2131689808;
        public static final int raw_mh = 2131689850;
        public static final int raw_mi = 2131689773;
        public static final int raw_mj = 2131689810;
        public static final int raw_mk = 2131689764;
        public static final int raw_ml = 2131689819;
        public static final int raw_mm = 2131689849;
        public static final int raw_mn = 2131689817;
        public static final int raw_mo = 2131689866;
        public static final int raw_mp = 2131689797;
        public static final int raw_mq = 2131689767;
        public static final int raw_mr = 2131689848;
        public static final int raw_ms = 2131689822;
        public static final int raw_mt = 2131689859;
        public static final int raw_mu = 2131689800;
        public static final int raw_mv = 2131689796;
        public static final int raw_mw = 2131689838;
        public static final int raw_mx = 2131689814;
        public static final int raw_my = 2131689795;
        public static final int raw_mz = 2131689803;
        public static final int raw_n = 2131689477;
        public static final int raw_na = 2131689862;
        public static final int raw_nb = 2131689770;
        public static final int raw_nc = 2131689778;
        public static final int raw_nd = 2131689777;
        public static final int raw_ne = 2131689806;
        public static final int raw_nf = 2131689824;
        public static final int raw_ng = 2131689830;
        public static final int raw_nh = 2131689853;
        public static final int raw_ni = 2131689802;
        public static final int raw_nj = 2131689852;
        public static final int raw_nk = 2131689821;
        public static final int raw_nl = 2131689826;
        public static final int raw_nm = 2131689856;
        public static final int raw_nn = 2131689789;
        public static final int raw_no = 2131689851;
        public static final int raw_np = 2131689854;
        public static final int raw_nq = 2131689792;
        public static final int raw_nr = 2131689771;
        public static final int raw_ns = 2131689799;
        public static final int raw_nt = 2131689805;
        public static final int raw_nu = 2131689816;
        public static final int raw_nv = 2131689791;
        public static final int raw_nw = 2131689772;
        public static final int raw_nx = 2131689861;
        public static final int raw_ny = 2131689837;
        public static final int raw_nz = 2131689857;
        public static final int raw_o = 2131689503;
        public static final int raw_oa = 2131689834;
        public static final int raw_ob = 2131689774;
        public static final int raw_oc = 2131689779;
        public static final int raw_od = 2131689815;
        public static final int raw_oe = 2131689863;
        public static final int raw_of = 2131689836;
        public static final int raw_og = 2131689841;
        public static final int raw_oh = 2131689844;
        public static final int raw_oi = 2131689811;
        public static final int raw_oj = 2131689807;
        public static final int raw_ok = 2131689855;
        public static final int raw_ol = 2131689843;
        public static final int raw_p = 2131689523;
        public static final int raw_pc = 2131689872;
        public static final int raw_pi = 2131689875;
        public static final int raw_py = 2131689873;
        public static final int raw_q = 2131689535;
        public static final int raw_qq = 2131689874;
        public static final int raw_r = 2131689556;
        public static final int raw_rv = 2131689877;
        public static final int raw_s = 2131689480;
        public static final int raw_sa = 2131689876;
        public static final int raw_t = 2131689508;
        public static final int raw_u = 2131689504;
        public static final int raw_v = 2131689517;
        public static final int raw_w = 2131689502;
        public static final int raw_x = 2131689566;
        public static final int raw_y = 2131689487;
        public static final int raw_z = 2131689482;

        /**
         * Private constructor; RawIds cannot be created.
         */
        private RawIds() {}
    }

    /** Styleable attribute tables and the index of each attribute within its table. */
    public static final class StyleableIds {
        /**
         * Nine entries. Positions 0-2 and 4-6 hold attr_cm, attr_au, attr_bi, attr_h, attr_cn and
         * attr_n, and position 8 holds attr_cs. Positions 3 and 7 hold 0, a value that matches no
         * constant in this file. Only the reference is final, so any code can overwrite an element
         * and every reader sees the change.
         */
        public static final int[] StarRatingBar = {2130771968, 2130771969, 2130771970, 0, 2130771971, 2130771972, 2130771973, 0, 2130771974};
        /**
         * Sixteen entries, exactly the consecutive AttrIds values 2130771975 through 2130771990,
         * from attr_bk up to attr_bl. Valid positions are 0 through 15, so reading index 16 or
         * higher throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] IndicatorView = {2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990};
        /**
         * One entry, attr_ai's value 2130771991. Index 0 is the only position that can be read.
         */
        public static final int[] hintAttrs = {2130771991};
        /**
         * Empty table: length is 0, so a loop over it runs no iterations and any indexed read
         * throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] PulseView = {};
        /**
         * Index constants start here and take values from 0 to 126. Several share a value, for
         * example styleable_dr and styleable_ds are both 17, so an index alone does not identify
         * its table. An index is only usable with a table longer than it. For example, 20 fits the
         * 29-entry styleable_cm or the 127-entry styleable_el, but would throw on the 16-entry
         * IndicatorView.
         */
        public static final int styleable_a = 20;
        public static final int styleable_aa = 1;
        public static final int styleable_ab = 3;
        public static final int styleable_ac = 0;
        public static final int styleable_ad = 3;
        public static final int styleable_ae = 2;
        public static final int styleable_af = 1;
        public static final int styleable_ah = 2;
        public static final int styleable_ai = 22;
        public static final int styleable_aj = 8;
        public static final int styleable_ak = 3;
        public static final int styleable_al = 11;
        public static final int styleable_am = 5;
        public static final int styleable_an = 3;
        public static final int styleable_ao = 25;
        public static final int styleable_ap = 0;
        public static final int styleable_ar = 5;
        public static final int styleable_as = 0;
        public static final int styleable_at = 1;
        public static final int styleable_au = 0;
        public static final int styleable_av = 1;
        public static final int styleable_aw = 8;
        public static final int styleable_ax = 6;
        public static final int styleable_ay = 17;
        public static final int styleable_az = 5;
        public static final int styleable_ba = 0;
        public static final int styleable_bb = 6;
        public static final int styleable_bc = 1;
        public static final int styleable_bd = 7;
        public static final int styleable_be = 24;
        public static final int styleable_bg = 1;
        public static final int styleable_bh = 15;
        public static final int styleable_bi = 1;
        public static final int styleable_bj = 1;
        public static final int styleable_bk = 6;
        public static final int styleable_bl = 21;
        public static final int styleable_bm = 4;
        public static final int styleable_bn = 3;
        public static final int styleable_bq = 4;
        public static final int styleable_br = 16;
        public static final int styleable_bs = 10;
        public static final int styleable_bt = 2;
        public static final int styleable_bu = 3;
        public static final int styleable_bv = 9;
        public static final int styleable_bx = 2;
        public static final int styleable_by = 0;
        public static final int styleable_bz = 2;
        public static final int styleable_c = 26;
        public static final int styleable_ca = 2;
        public static final int styleable_cc = 12;
        public static final int styleable_cd = 1;
        public static final int styleable_ce = 0;
        public static final int styleable_cf = 13;
        public static final int styleable_cg = 18;
        public static final int styleable_ch = 4;
        public static final int styleable_ci = 6;
        public static final int styleable_cj = 1;
        public static final int styleable_ck = 0;
        public static final int styleable_cn = 3;
        public static final int styleable_co = 2;
        public static final int styleable_cp = 1;
        public static final int styleable_cq = 10;
        public static final int styleable_cr = 27;
        public static final int styleable_cs = 5;
        public static final int styleable_ct = 23;
        public static final int styleable_cu = 7;
        public static final int styleable_cv = 4;
        /**
         * From here many indices exceed 29. Any value of 30 or more, such as 47, is in range only
         * for styleable_el, the one table in this class with more than 30 entries.
         */
        public static final int styleable_cw = 47;
        public static final int styleable_cx = 68;
        public static final int styleable_cy = 39;
        public static final int styleable_cz = 78;
        public static final int styleable_d = 2;
        public static final int styleable_da = 28;
        public static final int styleable_db = 2;
        public static final int styleable_dc = 44;
        public static final int styleable_dd = 5;
        public static final int styleable_de = 73;
        public static final int styleable_df = 71;
        public static final int styleable_dg = 35;
        public static final int styleable_dh = 24;
        public static final int styleable_di = 50;
        public static final int styleable_dj = 12;
        public static final int styleable_dk = 9;
        public static final int styleable_dl = 8;
        public static final int styleable_dm = 70;
        public static final int styleable_dn = 43;
        public static final int styleable_dp = 27;
        public static final int styleable_dq = 52;
        public static final int styleable_dr = 17;
        public static final int styleable_ds = 17;
        public static final int styleable_dt = 29;
        public static final int styleable_du = 36;
        public static final int styleable_dv = 54;
        public static final int styleable_dw = 67;
        public static final int styleable_dx = 23;
        public static final int styleable_dy = 79;
        public static final int styleable_dz = 55;
        public static final int styleable_e = 0;
        public static final int styleable_ea = 81;
        public static final int styleable_eb = 11;
        public static final int styleable_ec = 64;
        public static final int styleable_ed = 86;
        public static final int styleable_ee = 76;
        public static final int styleable_ef = 19;
        public static final int styleable_eg = 11;
        public static final int styleable_eh = 72;
        public static final int styleable_ei = 15;
        public static final int styleable_ej = 3;
        public static final int styleable_ek = 0;
        public static final int styleable_em = 48;
        public static final int styleable_en = 57;
        public static final int styleable_eo = 21;
        public static final int styleable_ep = 14;
        public static final int styleable_eq = 58;
        public static final int styleable_er = 19;
        public static final int styleable_es = 16;
        public static final int styleable_et = 16;
        public static final int styleable_eu = 6;
        public static final int styleable_ev = 7;
        public static final int styleable_ew = 34;
        public static final int styleable_ex = 53;
        public static final int styleable_ey = 30;
        public static final int styleable_ez = 82;
        public static final int styleable_fa = 62;
        public static final int styleable_fb = 38;
        public static final int styleable_fc = 18;
        public static final int styleable_fd = 61;
        public static final int styleable_fe = 13;
        public static final int styleable_ff = 49;
        public static final int styleable_fg = 26;
        public static final int styleable_fh = 21;
        public static final int styleable_fi = 31;
        public static final int styleable_fj = 4;
        public static final int styleable_fk = 40;
        public static final int styleable_fl = 42;
        public static final int styleable_fm = 41;
        public static final int styleable_fn = 65;
        public static final int styleable_fo = 66;
        public static final int styleable_fp = 13;
        public static final int styleable_fq = 12;
        public static final int styleable_fr = 37;
        public static final int styleable_fs = 15;
        public static final int styleable_ft = 33;
        public static final int styleable_fu = 77;
        public static final int styleable_fv = 20;
        public static final int styleable_fw = 32;
        public static final int styleable_fx = 18;
        public static final int styleable_fy = 51;
        public static final int styleable_fz = 10;
        public static final int styleable_g = 19;
        public static final int styleable_ga = 83;
        public static final int styleable_gb = 25;
        public static final int styleable_gc = 69;
        public static final int styleable_gd = 87;
        public static final int styleable_ge = 80;
        public static final int styleable_gf = 74;
        public static final int styleable_gg = 1;
        public static final int styleable_gh = 22;
        public static final int styleable_gi = 85;
        public static final int styleable_gj = 14;
        public static final int styleable_gk = 60;
        public static final int styleable_gl = 63;
        public static final int styleable_gm = 46;
        public static final int styleable_gn = 45;
        public static final int styleable_go = 56;
        public static final int styleable_gp = 75;
        public static final int styleable_gq = 84;
        public static final int styleable_gr = 20;
        public static final int styleable_gs = 59;
        public static final int styleable_gt = 5;
        public static final int styleable_gu = 2;
        public static final int styleable_gv = 7;
        public static final int styleable_gw = 6;
        /**
         * 122 is valid only for styleable_el, whose positions run 0 to 126.
         */
        public static final int styleable_gx = 122;
        public static final int styleable_gy = 1;
        public static final int styleable_gz = 125;
        public static final int styleable_h = 2;
        public static final int styleable_ha = 5;
        public static final int styleable_hb = 104;
        public static final int styleable_hc = 0;
        public static final int styleable_hd = 7;
        public static final int styleable_he = 11;
        public static final int styleable_hf = 4;
        public static final int styleable_hh = 2;
        public static final int styleable_hj = 89;
        public static final int styleable_hk = 90;
        public static final int styleable_hl = 5;
        public static final int styleable_hm = 6;
        public static final int styleable_hn = 111;
        public static final int styleable_ho = 115;
        public static final int styleable_hp = 1;
        public static final int styleable_hq = 108;
        public static final int styleable_hs = 3;
        public static final int styleable_ht = 1;
        public static final int styleable_hu = 0;
        public static final int styleable_hv = 0;
        public static final int styleable_hw = 96;
        public static final int styleable_hx = 1;
        public static final int styleable_i = 0;
        public static final int styleable_ia = 1;
        public static final int styleable_ib = 2;
        public static final int styleable_ic = 119;
        public static final int styleable_id = 1;
        public static final int styleable_ie = 4;
        public static final int styleable_ih = 97;
        public static final int styleable_ii = 124;
        public static final int styleable_ij = 114;
        public static final int styleable_ik = 113;
        public static final int styleable_il = 3;
        public static final int styleable_in = 107;
        public static final int styleable_io = 109;
        public static final int styleable_ip = 1;
        public static final int styleable_iq = 0;
        public static final int styleable_is = 10;
        public static final int styleable_it = 105;
        public static final int styleable_iu = 101;
        public static final int styleable_iv = 99;
        public static final int styleable_ix = 110;
        public static final int styleable_iy = 8;
        public static final int styleable_iz = 2;
        public static final int styleable_j = 28;
        public static final int styleable_ja = 0;
        public static final int styleable_jb = 3;
        public static final int styleable_jc = 1;
        public static final int styleable_jd = 0;
        public static final int styleable_je = 100;
        public static final int styleable_jf = 4;
        public static final int styleable_jg = 106;
        public static final int styleable_jh = 3;
        public static final int styleable_ji = 102;
        public static final int styleable_jj = 116;
        public static final int styleable_jk = 121;
        public static final int styleable_jl = 4;
        public static final int styleable_jm = 2;
        public static final int styleable_jn = 3;
        public static final int styleable_jo = 6;
        public static final int styleable_jp = 91;
        public static final int styleable_jq = 2;
        /**
         * 126 is the largest index constant in the class and equals the last valid position of the
         * 127-entry styleable_el.
         */
        public static final int styleable_jr = 126;
        public static final int styleable_js = 0;
        public static final int styleable_jt = 117;
        public static final int styleable_ju = 95;
        public static final int styleable_jv = 3;
        public static final int styleable_jw = 9;
        public static final int styleable_jx = 94;
        public static final int styleable_jy = 0;
        public static final int styleable_jz = 103;
        public static final int styleable_k = 0;
        public static final int styleable_ka = 118;
        public static final int styleable_kb = 2;
        public static final int styleable_kc = 0;
        public static final int styleable_kd = 98;
        public static final int styleable_ke = 0;
        public static final int styleable_kf = 3;
        public static final int styleable_kg = 88;
        public static final int styleable_kh = 120;
        public static final int styleable_ki = 93;
        public static final int styleable_kj = 1;
        public static final int styleable_kk = 123;
        public static final int styleable_kl = 112;
        public static final int styleable_km = 12;
        public static final int styleable_kn = 92;
        public static final int styleable_ko = 4;
        public static final int styleable_kq = 5;
        public static final int styleable_ks = 0;
        public static final int styleable_kt = 5;
        public static final int styleable_ku = 6;
        public static final int styleable_kv = 0;
        public static final int styleable_kw = 0;
        public static final int styleable_kx = 1;
        public static final int styleable_ky = 0;
        public static final int styleable_kz = 5;
        public static final int styleable_l = 3;
        public static final int styleable_la = 2;
        public static final int styleable_lb = 3;
        public static final int styleable_ld = 2;
        public static final int styleable_le = 20;
        public static final int styleable_lg = 1;
        public static final int styleable_lh = 2;
        public static final int styleable_li = 7;
        public static final int styleable_lj = 8;
        public static final int styleable_lk = 0;
        public static final int styleable_ll = 1;
        public static final int styleable_lm = 7;
        public static final int styleable_ln = 0;
        public static final int styleable_lo = 11;
        public static final int styleable_lq = 4;
        public static final int styleable_lr = 7;
        public static final int styleable_ls = 2;
        public static final int styleable_lt = 18;
        public static final int styleable_lu = 0;
        public static final int styleable_lw = 6;
        public static final int styleable_lx = 5;
        public static final int styleable_ly = 2;
        public static final int styleable_lz = 9;
        public static final int styleable_m = 3;
        public static final int styleable_ma = 2;
        public static final int styleable_mb = 3;
        public static final int styleable_md = 0;
        public static final int styleable_me = 1;
        public static final int styleable_mf = 1;
        public static final int styleable_mh = 10;
        public static final int styleable_mi = 8;
        public static final int styleable_mk = 6;
        public static final int styleable_ml = 8;
        public static final int styleable_mm = 9;
        public static final int styleable_mn = 6;
        public static final int styleable_mo = 2;
        public static final int styleable_mp = 4;
        public static final int styleable_mr = 8;
        public static final int styleable_ms = 1;
        public static final int styleable_mt = 19;
        public static final int styleable_mu = 7;
        public static final int styleable_mv = 3;
        public static final int styleable_mw = 5;
        public static final int styleable_mx = 3;
        public static final int styleable_my = 2;
        public static final int styleable_mz = 10;
        public static final int styleable_n = 4;
        public static final int styleable_na = 22;
        public static final int styleable_nb = 4;
        public static final int styleable_nc = 1;
        public static final int styleable_nd = 0;
        public static final int styleable_nf = 3;
        public static final int styleable_ng = 1;
        public static final int styleable_nh = 13;
        public static final int styleable_ni = 9;
        public static final int styleable_nj = 12;
        public static final int styleable_nk = 0;
        public static final int styleable_nl = 0;
        public static final int styleable_nm = 16;
        public static final int styleable_no = 11;
        public static final int styleable_np = 14;
        public static final int styleable_nr = 5;
        public static final int styleable_ns = 6;
        public static final int styleable_nt = 1;
        public static final int styleable_nu = 5;
        public static final int styleable_nv = 1;
        public static final int styleable_nw = 7;
        public static final int styleable_nx = 21;
        public static final int styleable_ny = 4;
        public static final int styleable_nz = 17;
        public static final int styleable_o = 0;
        public static final int styleable_oa = 1;
        public static final int styleable_ob = 6;
        public static final int styleable_oc = 2;
        public static final int styleable_od = 4;
        public static final int styleable_of = 3;
        public static final int styleable_og = 1;
        public static final int styleable_oh = 4;
        public static final int styleable_oi = 0;
        public static final int styleable_oj = 0;
        public static final int styleable_ok = 15;
        public static final int styleable_ol = 3;
        public static final int styleable_om = 1;
        public static final int styleable_oo = 1;
        public static final int styleable_op = 11;
        public static final int styleable_oq = 4;
        public static final int styleable_or = 11;
        public static final int styleable_os = 16;
        public static final int styleable_ot = 7;
        public static final int styleable_ou = 2;
        public static final int styleable_ov = 20;
        public static final int styleable_ow = 17;
        public static final int styleable_ox = 16;
        public static final int styleable_oy = 4;
        public static final int styleable_oz = 18;
        public static final int styleable_p = 5;
        public static final int styleable_pa = 2;
        public static final int styleable_pb = 9;
        public static final int styleable_pc = 8;
        public static final int styleable_pd = 5;
        public static final int styleable_pe = 15;
        public static final int styleable_pf = 7;
        public static final int styleable_pg = 3;
        public static final int styleable_ph = 7;
        public static final int styleable_pi = 1;
        public static final int styleable_pj = 13;
        public static final int styleable_pk = 10;
        public static final int styleable_pm = 4;
        public static final int styleable_pn = 12;
        public static final int styleable_po = 8;
        public static final int styleable_pp = 14;
        public static final int styleable_pq = 0;
        public static final int styleable_pr = 9;
        public static final int styleable_ps = 3;
        public static final int styleable_pt = 4;
        public static final int styleable_pu = 3;
        public static final int styleable_pv = 0;
        public static final int styleable_pw = 15;
        public static final int styleable_px = 0;
        public static final int styleable_pz = 11;
        public static final int styleable_qa = 12;
        public static final int styleable_qb = 9;
        public static final int styleable_qc = 15;
        public static final int styleable_qd = 6;
        public static final int styleable_qe = 0;
        public static final int styleable_qf = 18;
        public static final int styleable_qg = 2;
        public static final int styleable_qh = 6;
        public static final int styleable_qi = 10;
        public static final int styleable_qj = 1;
        public static final int styleable_qk = 13;
        public static final int styleable_ql = 1;
        public static final int styleable_qm = 0;
        public static final int styleable_qn = 1;
        public static final int styleable_qo = 5;
        public static final int styleable_qp = 9;
        public static final int styleable_qq = 0;
        public static final int styleable_qr = 2;
        public static final int styleable_qs = 11;
        public static final int styleable_qt = 5;
        public static final int styleable_qu = 16;
        public static final int styleable_qw = 14;
        public static final int styleable_qx = 0;
        public static final int styleable_qz = 5;
        public static final int styleable_r = 4;
        public static final int styleable_ra = 8;
        public static final int styleable_rb = 7;
        public static final int styleable_rc = 6;
        public static final int styleable_rd = 7;
        public static final int styleable_re = 6;
        public static final int styleable_rf = 6;
        public static final int styleable_rg = 1;
        public static final int styleable_rh = 3;
        public static final int styleable_ri = 14;
        public static final int styleable_rj = 0;
        public static final int styleable_rk = 2;
        public static final int styleable_rl = 0;
        public static final int styleable_rm = 8;
        public static final int styleable_rn = 12;
        public static final int styleable_rp = 1;
        public static final int styleable_rr = 8;
        public static final int styleable_rs = 2;
        public static final int styleable_rt = 10;
        public static final int styleable_ru = 13;
        public static final int styleable_rw = 3;
        public static final int styleable_ry = 8;
        public static final int styleable_rz = 0;
        public static final int styleable_s = 7;
        public static final int styleable_sa = 2;
        public static final int styleable_sb = 10;
        public static final int styleable_sc = 17;
        public static final int styleable_sd = 4;
        public static final int styleable_se = 1;
        public static final int styleable_sg = 5;
        public static final int styleable_sh = 19;
        public static final int styleable_si = 14;
        public static final int styleable_sj = 13;
        public static final int styleable_sk = 15;
        public static final int styleable_sl = 1;
        public static final int styleable_sm = 1;
        public static final int styleable_sn = 4;
        public static final int styleable_so = 6;
        public static final int styleable_sp = 0;
        public static final int styleable_sr = 4;
        public static final int styleable_ss = 12;
        public static final int styleable_st = 0;
        public static final int styleable_su = 9;
        public static final int styleable_sv = 1;
        public static final int styleable_sw = 11;
        public static final int styleable_sx = 1;
        public static final int styleable_sy = 5;
        public static final int styleable_sz = 4;
        public static final int styleable_t = 0;
        public static final int styleable_ta = 22;
        public static final int styleable_tb = 9;
        public static final int styleable_tc = 8;
        public static final int styleable_td = 6;
        public static final int styleable_te = 6;
        public static final int styleable_tf = 10;
        public static final int styleable_tg = 14;
        public static final int styleable_th = 3;
        public static final int styleable_ti = 2;
        public static final int styleable_tj = 26;
        public static final int styleable_tk = 3;
        public static final int styleable_tl = 0;
        public static final int styleable_tm = 10;
        public static final int styleable_to = 0;
        public static final int styleable_tq = 12;
        public static final int styleable_tr = 2;
        public static final int styleable_ts = 4;
        public static final int styleable_tt = 3;
        public static final int styleable_tv = 16;
        public static final int styleable_tw = 10;
        public static final int styleable_tx = 1;
        public static final int styleable_tz = 0;
        public static final int styleable_ub = 3;
        public static final int styleable_uc = 2;
        public static final int styleable_ud = 4;
        public static final int styleable_uf = 4;
        public static final int styleable_ug = 5;
        public static final int styleable_ui = 25;
        public static final int styleable_uj = 12;
        public static final int styleable_uk = 7;
        public static final int styleable_ul = 11;
        public static final int styleable_um = 3;
        public static final int styleable_un = 1;
        public static final int styleable_uo = 29;
        public static final int styleable_up = 2;
        public static final int styleable_uq = 9;
        public static final int styleable_ur = 0;
        public static final int styleable_us = 11;
        public static final int styleable_ut = 5;
        public static final int styleable_uu = 2;
        public static final int styleable_uv = 0;
        public static final int styleable_ux = 7;
        public static final int styleable_uy = 17;
        public static final int styleable_uz = 7;
        public static final int styleable_va = 28;
        public static final int styleable_vb = 2;
        public static final int styleable_vc = 18;
        public static final int styleable_vd = 8;
        public static final int styleable_ve = 5;
        public static final int styleable_vf = 0;
        public static final int styleable_vg = 20;
        public static final int styleable_vh = 0;
        public static final int styleable_vi = 2;
        public static final int styleable_vj = 0;
        public static final int styleable_vk = 23;
        public static final int styleable_vl = 14;
        public static final int styleable_vm = 1;
        public static final int styleable_vn = 15;
        public static final int styleable_vo = 27;
        public static final int styleable_vp = 24;
        public static final int styleable_vq = 21;
        public static final int styleable_vs = 12;
        public static final int styleable_vt = 13;
        public static final int styleable_vv = 13;
        public static final int styleable_vw = 19;
        public static final int styleable_vx = 15;
        public static final int styleable_vy = 2;
        public static final int styleable_vz = 1;
        public static final int styleable_wa = 8;
        public static final int styleable_wb = 13;
        public static final int styleable_wc = 3;
        public static final int styleable_wd = 0;
        public static final int styleable_wg = 2;
        public static final int styleable_wt = 1;
        public static final int styleable_wz = 0;
        public static final int styleable_x = 5;
        public static final int styleable_xa = 4;
        public static final int styleable_xs = 4;
        public static final int styleable_xv = 5;
        public static final int styleable_y = 14;
        public static final int styleable_yt = 3;
        public static final int styleable_yz = 5;
        public static final int styleable_z = 9;
        public static final int styleable_zf = 2;
        public static final int styleable_zk = 1;
        public static final int styleable_zo = 1;
        public static final int styleable_zr = 3;
        public static final int styleable_zu = 0;
        /**
         * Twenty-nine entries in ascending order, so positions 0 through 28 are valid. All of them
         * lie between the lowest and highest DrawableIds values. Being an array rather than a
         * literal int, it is read at run time, not inlined into callers.
         */
        public static final int[] styleable_cm = {2130903091, 2130903092, 2130903093, 2130903159, 2130903160, 2130903161,
                2130903162, 2130903163, 2130903164, 2130903174, 2130903195, 2130903196, 2130903215, 2130903234,
                2130903235, 2130903236, 2130903237, 2130903238, 2130903264, 2130903269, 2130903297, 2130903305,
                2130903321, 2130903325, 2130903326, 2130903357, 2130903360, 2130903407, 2130903416};
        /**
         * One entry, 16842931. That is below the lowest AttrIds value 2130771968 and so outside
         * every id class here. The same value opens styleable_hz and styleable_mc.
         */
        public static final int[] styleable_w = {16842931};
        /**
         * One entry, 16843071. The same value is the first entry of styleable_kp.
         */
        public static final int[] styleable_u = {16843071};
        /**
         * Empty table like PulseView: its length is 0 and any indexed read throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int[] styleable_cl = new int[0];
        /**
         * Six entries in ascending order. Five of them also appear in styleable_cm, but 2130903127
         * does not, so this table is not a subset of that one.
         */
        public static final int[] styleable_cb = {2130903091, 2130903092, 2130903127, 2130903234, 2130903360, 2130903416};
        public static final int[] styleable_b = {2130903217, 2130903266};
        /**
         * Eight entries: one value below 2130771968 followed by seven ascending values in the
         * DrawableIds range.
         */
        public static final int[] styleable_v = {16842994, 2130903106, 2130903107, 2130903286, 2130903287, 2130903302, 2130903345,
                2130903346};
        /**
         * Six values identical to styleable_tn's. They are still two separate array objects, so tn
         * == bf is false while Arrays.equals(tn, bf) is true, and writing into one leaves the
         * other unchanged.
         */
        public static final int[] styleable_bf = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] styleable_f = {16842960, 16843161};
        public static final int[] styleable_ag = {16843161, 16843849, 16843850, 16843851};
        /**
         * Second empty table besides styleable_cl and PulseView; reading any position throws.
         */
        public static final int[] styleable_aq = new int[0];
        /**
         * Four entries: one low value followed by three ascending DrawableIds-range values.
         */
        public static final int[] styleable_q = {16843033, 2130903352, 2130903405, 2130903406};
        public static final int[] styleable_bp = {16843074, 2130903402, 2130903403, 2130903404};
        public static final int[] styleable_bo = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * Twenty-two entries. The first, 16842804, is shared with the start of styleable_bo. The
         * last four values (2130903221, 2130903230, 2130903385, 2130903396) also end styleable_ty.
         */
        public static final int[] styleable_bw = {16842804, 2130903086, 2130903087, 2130903088, 2130903089, 2130903090,
                2130903200, 2130903201, 2130903202, 2130903203, 2130903205, 2130903206, 2130903207, 2130903208,
                2130903216, 2130903219, 2130903221, 2130903230, 2130903273, 2130903281, 2130903385, 2130903396};
        /**
         * The longest table in the class with 127 entries, positions 0 through 126. It starts with
         * two values below 2130771968 and then rises strictly through DrawableIds-range values. It
         * is the only table that every index constant in this class fits.
         */
        public static final int[] styleable_el = {16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044,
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
                2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439};
        public static final int[] styleable_ig = {2130903080};
        public static final int[] styleable_hy = {2130903329, 2130903341};
        /**
         * Thirteen entries in ascending order. The first value equals styleable_u's single entry,
         * and the second, 16843072, also appears in styleable_uh.
         */
        public static final int[] styleable_kp = {16843071, 16843072, 2130903113, 2130903114, 2130903115, 2130903116, 2130903117,
                2130903118, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169};
        public static final int[] styleable_ir = {16843016, 2130903120, 2130903121, 2130903122};
        public static final int[] styleable_hi = {16843173, 16843551, 16844359, 2130903081, 2130903271};
        public static final int[] styleable_im = {16843015, 2130903104, 2130903111, 2130903112};
        public static final int[] styleable_hg = {2130903270, 2130903354};
        /**
         * Seven entries: 16842931, which is styleable_w's value, followed by the six consecutive
         * values 2130903275 through 2130903280.
         */
        public static final int[] styleable_hz = {16842931, 2130903275, 2130903276, 2130903277, 2130903278, 2130903279,
                2130903280};
        public static final int[] styleable_iw = {2130903083, 2130903084, 2130903096, 2130903130, 2130903204, 2130903232,
                2130903348, 2130903398};
        public static final int[] styleable_hr = {2130903222, 2130903223, 2130903224, 2130903225, 2130903226, 2130903227,
                2130903228};
        public static final int[] styleable_mq = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903220, 2130903229,
                2130903230, 2130903231, 2130903425};
        public static final int[] styleable_lv = {16842755, 16842960, 16842961};
        public static final int[] styleable_nn = {16842755, 16842961};
        public static final int[] styleable_nq = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};
        public static final int[] styleable_mj = {16843173, 16844052};
        public static final int[] styleable_ne = {2130903311};
        public static final int[] styleable_mg = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903196, 2130903198,
                2130903300, 2130903343};
        /**
         * Four entries that begin with the same 16842931 as styleable_w and styleable_hz.
         */
        public static final int[] styleable_mc = {16842931, 16842996, 16842997, 16843137};
        public static final int[] styleable_lp = {16843436, 16843437};
        public static final int[] styleable_lf = {2130903125, 2130903242, 2130903243};
        public static final int[] styleable_lc = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * Twenty-three entries: thirteen values below 2130771968 followed by ten from the
         * DrawableIds range, ascending throughout.
         */
        public static final int[] styleable_kr = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903074, 2130903082,
                2130903158, 2130903239, 2130903240, 2130903308, 2130903342, 2130903421};
        public static final int[] styleable_oe = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130903324, 2130903355};
        public static final int[] styleable_py = {16843126, 16843465, 2130903312};
        public static final int[] styleable_rv = {2130903353};
        public static final int[] styleable_rx = {2130903097, 2130903157, 2130903172, 2130903173, 2130903218, 2130903307,
                2130903310, 2130903347, 2130903427};
        public static final int[] styleable_pl = {2130903245, 2130903246, 2130903247, 2130903248, 2130903249, 2130903250,
                2130903251, 2130903252, 2130903253, 2130903254, 2130903255, 2130903256, 2130903257, 2130903258,
                2130903259, 2130903260, 2130903261, 2130903262, 2130903263, 2130903265, 2130903267};
        public static final int[] styleable_sf = {2130903313, 2130903316};
        public static final int[] styleable_qv = {16842970, 16843039, 16843296, 16843364, 2130903126, 2130903156, 2130903175,
                2130903233, 2130903241, 2130903274, 2130903327, 2130903328, 2130903335, 2130903336, 2130903356,
                2130903361, 2130903429};
        public static final int[] styleable_on = {2130903108, 2130903140, 2130903334};
        public static final int[] styleable_ro = {2130903309, 2130903426};
        public static final int[] styleable_qy = {2130903362, 2130903363, 2130903364, 2130903365, 2130903366, 2130903367,
                2130903368, 2130903369, 2130903370, 2130903371, 2130903372, 2130903373, 2130903374, 2130903375,
                2130903376, 2130903377, 2130903378, 2130903379, 2130903380};
        public static final int[] styleable_rq = {2130903179, 2130903180, 2130903181, 2130903182, 2130903183, 2130903184,
                2130903185, 2130903186, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191, 2130903192,
                2130903193, 2130903194};
        public static final int[] styleable_vr = {16842930, 16843126, 16843131, 16843362, 2130903321};
        /**
         * Same six values as styleable_bf, held in a distinct array object.
         */
        public static final int[] styleable_tn = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * One entry, 16843161. That value is also the second entry of styleable_f and the first of
         * styleable_ag.
         */
        public static final int[] styleable_vu = {16843161};
        public static final int[] styleable_tp = {16843044, 16843045, 16843074, 2130903344, 2130903351, 2130903381, 2130903382,
                2130903384, 2130903399, 2130903400, 2130903401, 2130903422, 2130903423, 2130903424};
        public static final int[] styleable_sq = {2130903272};
        public static final int[] styleable_ty = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130903221, 2130903230, 2130903385, 2130903396};
        /**
         * Thirty entries, positions 0 through 29, which makes it the second-longest table after
         * styleable_el. Index constants of 30 or more therefore overrun it.
         */
        public static final int[] styleable_uh = {16842927, 16843072, 2130903105, 2130903128, 2130903129, 2130903159, 2130903160,
                2130903161, 2130903162, 2130903163, 2130903164, 2130903297, 2130903298, 2130903299, 2130903301,
                2130903303, 2130903304, 2130903321, 2130903357, 2130903358, 2130903359, 2130903407, 2130903408,
                2130903409, 2130903410, 2130903411, 2130903412, 2130903413, 2130903414, 2130903415};
        public static final int[] styleable_uw = {16842752, 16842970, 2130903314, 2130903315, 2130903397};
        public static final int[] styleable_ue = {16842964, 2130903094, 2130903095};
        public static final int[] styleable_tu = {16842960, 16842994, 16842995};
        public static final int[] styleable_ua = {2130903142, 2130903144, 2130903145, 2130903151, 2130903152, 2130903154};
        public static final int[] styleable_ye = {2130903143, 2130903147, 2130903148, 2130903149, 2130903150, 2130903155};
        public static final int[] styleable_wr = {2130903146, 2130903153};

        /**
         * Private constructor; StyleableIds exposes its tables and indices only as static fields.
         */
        private StyleableIds() {}
    }

    /**
     * A single id, 2131820544. Its base is 131072 above raw_cm (2131820544 - 2131689472), twice
     * the 65536 step that separates the other consecutive id classes.
     */
    public static final class PluralsIds {
        public static final int plurals_cm = 2131820544;

        /**
         * Private constructor; PluralsIds cannot be instantiated.
         */
        private PluralsIds() {}
    }
}
