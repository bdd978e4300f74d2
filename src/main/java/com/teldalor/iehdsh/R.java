package com.teldalor.iehdsh;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int gbnfj_pjgjnzxm_jnbssfdren_qmczxcra=0x7f050054;

    public static int gbnfj_pjgjnzxm_jomuridtsd_vrgidfdk=0x7f050055;

    public static int gbnfj_pjgjnzxm_tndifosgge_yrtitkia=0x7f050056;

    public static int gbnfj_pjgjnzxm_xhzqaxxxbc_frxpxkbp=0x7f050057;
  }

  public static final class dimen {
    private dimen() {}

    public static int gbnfj_pjgjnzxm_hrciifmwpc_sfyrqrdn=0x7f06006c;

    public static int gbnfj_pjgjnzxm_lliswgyciv_ettetbrm=0x7f06006d;
  }

  public static final class drawable {
    private drawable() {}

    public static int gbnfj_pjgjnzxm_ehkxwohgya_apuexvep=0x7f070089;

    public static int gbnfj_pjgjnzxm_mlljruxthl_cyisbwlv=0x7f07008a;

    public static int gbnfj_pjgjnzxm_otqyquljln_epzcqhti=0x7f07008b;

    public static int gbnfj_pjgjnzxm_rdqpaujxgr_eihxdmgx=0x7f07008c;

    public static int gbnfj_pjgjnzxm_tfootcfvsr_pryfpwuf=0x7f07008d;

    public static int gbnfj_pjgjnzxm_uadyhhjfxk_avmxqcgj=0x7f07008e;

    public static int gbnfj_pjgjnzxm_xavcbidwwj_vyqfcxih=0x7f07008f;

    public static int gbnfj_pjgjnzxm_zcnzskchjr_rbxtwqfa=0x7f070090;
  }

  public static final class id {
    private id() {}

    public static int gbnfj_pjgjnzxm_ccdtskansr_ghykkjrh=0x7f080079;

    public static int gbnfj_pjgjnzxm_ftajzwlipx_zrkkstuu=0x7f08007a;

    public static int gbnfj_pjgjnzxm_fwhxyarbiu_banmskql=0x7f08007b;

    public static int gbnfj_pjgjnzxm_kfgskvqaux_qdlkwgru=0x7f08007d;

    public static int gbnfj_pjgjnzxm_klyegqymfu_wmhfyuwy=0x7f08007e;

    public static int gbnfj_pjgjnzxm_opbkxfjzfa_mjwvxtiv=0x7f08007f;

    public static int gbnfj_pjgjnzxm_qrnftlosgh_mmtzexty=0x7f080080;

    public static int gbnfj_pjgjnzxm_qzaafbunjh_bzdtxeca=0x7f080081;

    public static int gbnfj_pjgjnzxm_tcihsebgcg_jfezgqiv=0x7f080082;

    public static int gbnfj_pjgjnzxm_uskitrhabg_yvnsqoss=0x7f080083;

    public static int gbnfj_pjgjnzxm_xvdzgzpflg_vwgniuny=0x7f080084;

    public static int gbnfj_pjgjnzxm_yimwmzkstw_vafzlfuk=0x7f080085;

    public static int gbnfj_pjgjnzxm_yjlevqqumd_jkjpoqmz=0x7f080086;

    public static int gbnfj_pjgjnzxm_zamjwxotpw_zoypyveh=0x7f080087;

    public static int gbnfj_pjgjnzxm_zjoclgjvfr_dtzlkqyx=0x7f080088;

    public static int tv_text_anifte=0x7f0800e5;

    public static int tv_text_bngnki=0x7f0800e6;

    public static int tv_text_gexagk=0x7f0800e7;

    public static int tv_text_kmhevm=0x7f0800e8;

    public static int tv_text_qsbkvt=0x7f0800e9;
  }

  public static final class layout {
    private layout() {}

    public static int gbnfj_pjgjnzxm_doykmwwgxk_smkngzgb=0x7f0b0024;

    public static int gbnfj_pjgjnzxm_ffdoxcdtqu_cozcwlmi=0x7f0b0025;

    public static int gbnfj_pjgjnzxm_gkrihvurof_naournnz=0x7f0b0026;

    public static int gbnfj_pjgjnzxm_lnhjbiqsql_qrrnzptc=0x7f0b0028;

    public static int gbnfj_pjgjnzxm_pvbyrnapbn_otfwlmzf=0x7f0b0029;

    public static int oehjfds_bgruje_lfgjhdsje_bngfjh_ifgjhdshjew_auqotk10_activity_vjvaxa0=0x7f0b003f;

    public static int oehjfds_bgruje_lfgjhdsje_bngfjh_ifgjhdshjew_avckmj9_activity_ynsrqa0=0x7f0b0040;

    public static int oehjfds_bgruje_lfgjhdsje_bngfjh_ifgjhdshjew_defbnc2_activity_cazgma0=0x7f0b0041;

    public static int oehjfds_bgruje_lfgjhdsje_bngfjh_ifgjhdshjew_mibgei8_activity_yrcwha0=0x7f0b0042;

    public static int oehjfds_bgruje_lfgjhdsje_bngfjh_ifgjhdshjew_mmxlbl11_activity_jhpgra0=0x7f0b0043;
  }

  public static final class string {
    private string() {}

    public static int gbnfj_pjgjnzxm_dqvacrktyc_ktuvtebg=0x7f0e004c;

    public static int gbnfj_pjgjnzxm_ebxmvhhjxs_eqsvzcfu=0x7f0e004d;

    public static int gbnfj_pjgjnzxm_gkyljdjmam_cmhkojkl=0x7f0e004f;

    public static int gbnfj_pjgjnzxm_invcfjlicu_qkjcamhv=0x7f0e0050;

    public static int gbnfj_pjgjnzxm_itivlhmrlu_upgiuwoo=0x7f0e0051;

    public static int gbnfj_pjgjnzxm_mclyytourn_ceefpsde=0x7f0e0052;

    public static int gbnfj_pjgjnzxm_nwxjujxglg_kombuhqz=0x7f0e0053;

    public static int gbnfj_pjgjnzxm_txtxsbrism_lsthcvil=0x7f0e0055;

    public static int oehjfds_bgruje_bjiacrb=0x7f0e0057;

    public static int oehjfds_bgruje_keebyqb=0x7f0e0058;

    public static int oehjfds_bgruje_tnuvcpb=0x7f0e0059;

    public static int oehjfds_bgruje_uaazrsb=0x7f0e005a;

    public static int oehjfds_bgruje_wmfjiub=0x7f0e005b;

    public static int oehjfds_bgruje_xesrrwb=0x7f0e005c;

    public static int oehjfds_bgruje_yxoomvb=0x7f0e005d;

    public static int oehjfds_bgruje_zrewrtb=0x7f0e005e;
  }

  public static final class style {
    private style() {}

    public static int gbnfj_pjgjnzxm_byhzdzqmyr_uvdrfvqk=0x7f0f0180;

    public static int gbnfj_pjgjnzxm_dttabnonmr_alninhzb=0x7f0f0181;

    public static int gbnfj_pjgjnzxm_gvmxpkygyh_jaonyfvf=0x7f0f0182;

    public static int gbnfj_pjgjnzxm_lblzhwkhtk_cpyqttqd=0x7f0f0183;

    public static int gbnfj_pjgjnzxm_lhfoqthifi_tbcqlxyw=0x7f0f0184;

    public static int gbnfj_pjgjnzxm_xldysrzgtv_qzegtlxx=0x7f0f0185;
  }
}
