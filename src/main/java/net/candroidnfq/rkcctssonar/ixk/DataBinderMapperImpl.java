/*
 * Chooses the generated binding class for a layout in two steps. getDataBinder turns the layout id
 * into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * one tag that constant's case accepts, and constructs the matching binding, throwing when they
 * differ. getLayoutId goes the other way, from a tag such as layout/nwx_0 back to a layout id,
 * through InnerLayoutIdLookup.sKeys. The lookup table is filled by many static blocks that run
 * once, in text order, when the class is initialised. A layout absent from the table gets null
 * from getDataBinder, and a null or unknown tag gets 0 from getLayoutId.
 */
package net.candroidnfq.rkcctssonar.ixk;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;
import app.ad.ui.databinding.AdDialogBinding;
import app.databinding.BadgeLayoutBinding;
import app.drawable.CountdownBinding;
import app.game.core.phrase.databinding.FragmentPhraseBinding;
import app.ui.databinding.ImageLayoutBinding;
import app.ui.databinding.ViewEmptyBinding;
import app.ui.databinding.WalletBinding;
import com.fm.app.databinding.ActivityLoadingBinding;
import com.news.main.ui.binding.news.NewsBinding;
import app.main.ui.page.binding.AdBinding;
import app.news.ui.main.common.databinding.LayoutBinding;
import app.splash.databinding.ActivitySplashBinding;
import app.ui.render.databinding.LottieItemBinding;
import app.walk.ui.databinding.HtiBinding;
import app.walk.ui.databinding.HtiWalkBinding;
import app.core.lib.game.rpg.databinding.FragmentMineBinding;
import app.module.core.login.feature.databinding.FragmentLoginBinding;
import com.rpg.app.main.ui.databinding.FragmentWalletBinding;
import app.game.core.main.mine.databinding.WithdrawHisBinding;
import app.ui.count.badge.ItemViewBinding;
import app.feature.chat.popularity.databinding.FragmentPopularityBinding;
import com.chatapp.feature.home.databinding.FragmentHomeBinding;
import core.home.main.databinding.ActivityMainBinding;
import lib.chat.common.ui.databinding.OpenRedPacketBinding;
import shared.ui.feature.lottery.databinding.LotteryDetailBinding;
import shared.ui.feature.lottery.databinding.LotteryItemBinding;
import app.ui.databinding.LoadingDialogBinding;
import app.common.res.databinding.AdViewBinding;
import app.water.module.drink.databinding.NewWaterFragmentHomeBinding;
import app.water.module.drink.databinding.NewWaterFragmentHistoryBinding;
import app.core.common.ui.kit.databinding.ToolbarBinding;
import app.lib.common.base.databinding.CommonUserWalletBinding;
import app.news.ui.main.common.databinding.ActionSheetBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants only need to be distinct and above zero: SparseIntArray.get returns 0 for a
     * missing layout, and getDataBinder treats 0 as not handled.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ACTIVITYSPLASH = 2;

    private static final int LAYOUT_FRAGMENTAD = 3;

    private static final int LAYOUT_P2Z = 4;

    private static final int LAYOUT_ACTIVITYLOADING = 5;

    private static final int LAYOUT_VIEWEMPTY = 6;

    private static final int LAYOUT_ADDIALOG = 7;

    /**
     * Values need not be consecutive or grouped: 1515 sits among 1 to 49, and Java rejects two
     * equal case labels at compile time, which guards against reuse.
     */
    private static final int LAYOUT_RESENDDIALOG = 1515;

    private static final int LAYOUT_DIALOGREWARD = 4940;

    private static final int LAYOUT_FRAGMENTADSTATUS = 1516;

    /**
     * LAYOUT_SPLASH (3420) and LAYOUT_ACTIVITYSPLASH (2) are separate entries for the splash and
     * activity_splash layouts, with different bindings.
     */
    private static final int LAYOUT_SPLASH = 3420;

    private static final int LAYOUT_ADFRAGMENT = 1517;

    private static final int LAYOUT_PGR = 8;

    private static final int LAYOUT_FRAGMENTSTEPREWARD = 9;

    private static final int LAYOUT_REWARDDIALOG = 10;

    private static final int LAYOUT_REWARDDIALOGSTEP = 11;

    private static final int LAYOUT_CARD = 12;

    private static final int LAYOUT_HTI = 13;

    private static final int LAYOUT_HTIWALK = 14;

    private static final int LAYOUT_VM8 = 15;

    private static final int LAYOUT_LFX = 16;

    private static final int LAYOUT_NEWSADPANEL = 17;

    private static final int LAYOUT_EJJ = 18;

    private static final int LAYOUT_BJ8 = 19;

    private static final int LAYOUT_YOM = 20;

    private static final int LAYOUT_FRAGMENTHOME = 21;

    private static final int LAYOUT_OPENREDPACKET = 22;

    private static final int LAYOUT_LOADINGDIALOG = 23;

    private static final int LAYOUT_VIEWCOMMONTOOLBAR = 24;

    private static final int LAYOUT_FA2 = 25;

    private static final int LAYOUT_COUNTDOWN = 26;

    private static final int LAYOUT_Y4B = 27;

    private static final int LAYOUT_ZZM = 28;

    private static final int LAYOUT_EQT = 29;

    private static final int LAYOUT_ADVIEW = 30;

    private static final int LAYOUT_Z4P = 31;

    private static final int LAYOUT_VIEWTEXTTOOLBAR = 32;

    private static final int LAYOUT_GVU = 33;

    private static final int LAYOUT_ACTIONSHEET = 34;

    private static final int LAYOUT_NEWWATERFRAGMENTHOME = 35;

    private static final int LAYOUT_NEWWATERFRAGMENTHISTORY = 36;

    private static final int LAYOUT_K87 = 37;

    private static final int LAYOUT_LQ = 38;

    /**
     * 4700 and 5700 break the 1 to 49 run yet are put in the same large static block as their
     * neighbours; the table is sparse, so gaps cost nothing.
     */
    private static final int LAYOUT_ITEMLIST = 4700;
    private static final int LAYOUT_CONSOLEFRAGMENT = 5700;

    private static final int LAYOUT_FRAGMENTLOGIN = 39;

    private static final int LAYOUT_QFV = 40;

    private static final int LAYOUT_Y10 = 41;

    private static final int LAYOUT_ITEMCLICK = 42;

    private static final int LAYOUT_ITEMMAIN = 43;

    private static final int LAYOUT_ITEMSECONDARY = 44;

    private static final int LAYOUT_ITEMTERTIARY = 45;

    private static final int LAYOUT_XT4 = 46;

    private static final int LAYOUT_MUO = 47;

    private static final int LAYOUT_ZNP = 48;

    private static final int LAYOUT_WPX = 49;

    /**
     * Capacity 49 is only a starting size; the array grows as the blocks add far more entries. It
     * must be declared before the first static block that fills it, since static initialisers run
     * in text order.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);
    // area mine: the wallet page
    private static final int LAYOUT_FRAGMENTWALLET = 1201;

    /**
     * Constants declared below the map still work in the blocks above them, because int constants
     * with literal values are folded in at compile time.
     */
    private static final int LAYOUT_FRAGMENTWITHDRAWHIS = 1202;

    private static final int LAYOUT_ZZ2 = 1203;

    private static final int LAYOUT_FRAGMENTPOPULARITY = 1204;

    private static final int LAYOUT_FQZ = 1301;

    private static final int LAYOUT_BODY = 1302;

    private static final int LAYOUT_WATERHISTORY = 1303;

    private static final int LAYOUT_LSD = 1304;

    private static final int LAYOUT_LW9 = 1305;

    private static final int LAYOUT_DIALOGSLEEPELAPSED = 1306;

    private static final int LAYOUT_SLEEPHISTORYFRAGMENTHOME = 1307;

    /**
     * 1205 extends the 1201 to 1204 run though declared after the 13xx group; declaration order
     * has no effect.
     */
    private static final int LAYOUT_RUNMINEGETREDFIVE = 1205;
    /**
     * The 2100 to 2106 group is put later, in the block that also adds pb3 and kul.
     */
    private static final int LAYOUT_FRAGMENTWITHDRAWCOIN = 2100;
    private static final int LAYOUT_WITHDRAWCOINBALANCE = 2101;
    private static final int LAYOUT_WITHDRAWCOINCONTENT = 2102;
    private static final int LAYOUT_A62 = 2103;
    private static final int LAYOUT_BUTTONPANEL = 2104;
    private static final int LAYOUT_ACTIVITYCONTAINER = 2105;
    private static final int LAYOUT_XAD = 2106;

    // area mine: the cash progress widget
    private static final int LAYOUT_CASHPROGRESS = 3100;

    static {
        // Each put keys a layout id to a local constant; a later put for the same layout id would
        // replace the value.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_progress, LAYOUT_CASHPROGRESS);
    }


    static {
        // No layout is put twice across these blocks, so the order of puts does not change any
        // lookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_get_red_five, LAYOUT_RUNMINEGETREDFIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleep_history_fragment_home, LAYOUT_SLEEPHISTORYFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_elapsed, LAYOUT_DIALOGSLEEPELAPSED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lw9, LAYOUT_LW9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsd, LAYOUT_LSD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.water_history, LAYOUT_WATERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.body, LAYOUT_BODY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fqz, LAYOUT_FQZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad, LAYOUT_FRAGMENTAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.p2z, LAYOUT_P2Z);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loading, LAYOUT_ACTIVITYLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_dialog, LAYOUT_ADDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resend_dialog, LAYOUT_RESENDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad_status, LAYOUT_FRAGMENTADSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash, LAYOUT_SPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_fragment, LAYOUT_ADFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pgr, LAYOUT_PGR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_reward, LAYOUT_FRAGMENTSTEPREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_dialog, LAYOUT_REWARDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_dialog_step, LAYOUT_REWARDDIALOGSTEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card, LAYOUT_CARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hti, LAYOUT_HTI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hti_walk, LAYOUT_HTIWALK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vm8, LAYOUT_VM8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lfx, LAYOUT_LFX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_ad_panel, LAYOUT_NEWSADPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ejj, LAYOUT_EJJ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bj8, LAYOUT_BJ8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_water_fragment_home, LAYOUT_NEWWATERFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_water_fragment_history, LAYOUT_NEWWATERFRAGMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yom, LAYOUT_YOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_his, LAYOUT_FRAGMENTWITHDRAWHIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zz2, LAYOUT_ZZ2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popularity, LAYOUT_FRAGMENTPOPULARITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_red_packet, LAYOUT_OPENREDPACKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_toolbar, LAYOUT_VIEWCOMMONTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fa2, LAYOUT_FA2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.countdown, LAYOUT_COUNTDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.y4b, LAYOUT_Y4B);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zzm, LAYOUT_ZZM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eqt, LAYOUT_EQT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_view, LAYOUT_ADVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z4p, LAYOUT_Z4P);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_text_toolbar, LAYOUT_VIEWTEXTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gvu, LAYOUT_GVU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_sheet, LAYOUT_ACTIONSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k87, LAYOUT_K87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lq, LAYOUT_LQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.console_fragment, LAYOUT_CONSOLEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qfv, LAYOUT_QFV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.y10, LAYOUT_Y10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_click, LAYOUT_ITEMCLICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main, LAYOUT_ITEMMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_secondary, LAYOUT_ITEMSECONDARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tertiary, LAYOUT_ITEMTERTIARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xt4, LAYOUT_XT4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.muo, LAYOUT_MUO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.znp, LAYOUT_ZNP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wpx, LAYOUT_WPX);
    }

    // area content: the scratch card page
    private static final int LAYOUT_PB3 = 1401;

    private static final int LAYOUT_KUL = 1402;

    static {
        // Example: inflating pb3 looks up its layout id, reads 1401 from this put, and reaches the
        // pb3 case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pb3, LAYOUT_PB3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kul, LAYOUT_KUL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_coin, LAYOUT_FRAGMENTWITHDRAWCOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_coin_balance, LAYOUT_WITHDRAWCOINBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_coin_content, LAYOUT_WITHDRAWCOINCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a62, LAYOUT_A62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_panel, LAYOUT_BUTTONPANEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xad, LAYOUT_XAD);
    }


    // area ads (part adsB): the red-packet, money-task and withdraw-cash dialogs
    private static final int LAYOUT_REDPACKETAWARDDIALOG = 2501;

    private static final int LAYOUT_HC = 2502;

    private static final int LAYOUT_DIALOGWITHDRAWCASH = 2503;

    private static final int LAYOUT_DIALOGPOP = 2504;

    static {
        // The 25xx dialogs are the first cases in the switch, but case order does not affect which
        // one runs.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_packet_award_dialog, LAYOUT_REDPACKETAWARDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.h_c, LAYOUT_HC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_cash, LAYOUT_DIALOGWITHDRAWCASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pop, LAYOUT_DIALOGPOP);
    }

    // area scenes: the scene landing pages
    private static final int LAYOUT_NWX = 2600;

    private static final int LAYOUT_AMV = 2601;

    private static final int LAYOUT_MMH = 2602;

    private static final int LAYOUT_ITEM = 2603;

    private static final int LAYOUT_RYF = 2604;

    private static final int LAYOUT_FRAGMENTJUNKDETAIL = 2605;

    private static final int LAYOUT_FRAGMENTFINGERPRINT = 4600;

    private static final int LAYOUT_Z0 = 3607;

    private static final int LAYOUT_ENVELOPETOOLBAR = 3606;

    private static final int LAYOUT_ENVELOPELABEL = 3605;

    private static final int LAYOUT_ENVELOPETITLE = 3604;

    private static final int LAYOUT_FRAGMENTENVELOPETEST = 3603;

    private static final int LAYOUT_ITEMBANNER = 3602;

    private static final int LAYOUT_TOOLSTITLEBAR = 3601;

    private static final int LAYOUT_FRAGMENTTOOLS = 3600;

    private static final int LAYOUT_SCENESSINGLE = 2606;

    private static final int LAYOUT_SCENESMULTI = 2607;

    private static final int LAYOUT_SCENESTOOLBAR = 2608;

    private static final int LAYOUT_FRAGMENTSCENESLANDING = 2609;

    static {
        // The scenes block mixes the 26xx and 36xx runs with 4600; all that matters is that each
        // value is distinct.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nwx, LAYOUT_NWX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amv, LAYOUT_AMV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmh, LAYOUT_MMH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item, LAYOUT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ryf, LAYOUT_RYF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_junk_detail, LAYOUT_FRAGMENTJUNKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint, LAYOUT_FRAGMENTFINGERPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z0, LAYOUT_Z0);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.envelope_toolbar, LAYOUT_ENVELOPETOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.envelope_label, LAYOUT_ENVELOPELABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.envelope_title, LAYOUT_ENVELOPETITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_envelope_test, LAYOUT_FRAGMENTENVELOPETEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tools_title_bar, LAYOUT_TOOLSTITLEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_single, LAYOUT_SCENESSINGLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_multi, LAYOUT_SCENESMULTI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_toolbar, LAYOUT_SCENESTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scenes_landing, LAYOUT_FRAGMENTSCENESLANDING);
    }

    // area content (sweep 3): news list and item layouts
    private static final int LAYOUT_TEXTITEM = 2301;

    private static final int LAYOUT_FTD = 2302;

    private static final int LAYOUT_DEI = 2303;

    private static final int LAYOUT_NEWSTAB = 2304;

    private static final int LAYOUT_ITEMDISPLAY = 2305;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_item, LAYOUT_TEXTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ftd, LAYOUT_FTD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dei, LAYOUT_DEI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_tab, LAYOUT_NEWSTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_display, LAYOUT_ITEMDISPLAY);
    }

    // area content: the news list
    private static final int LAYOUT_X2S = 3300;

    private static final int LAYOUT_X2SEMPTY = 3301;

    private static final int LAYOUT_SCREEN = 3302;

    private static final int LAYOUT_SCREENERROR = 3303;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen, LAYOUT_SCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_error, LAYOUT_SCREENERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x2s, LAYOUT_X2S);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x2s_empty, LAYOUT_X2SEMPTY);
    }

    // area content: the scene's news content page
    private static final int LAYOUT_FRAGMENTCONTENT = 4300;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    }

    /**
     * get, bsw and the k2p group each get their own block; splitting changes nothing, as every
     * block runs once during class initialisation.
     */
    private static final int LAYOUT_GET = 2306;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.get, LAYOUT_GET);
    }

    private static final int LAYOUT_BSW = 2307;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsw, LAYOUT_BSW);
    }

    private static final int LAYOUT_K2P = 2308;

    private static final int LAYOUT_GEZ = 2309;

    private static final int LAYOUT_PROGRESS = 2310;

    static {
        // 2308 to 2310 continue the 23xx values begun by text_item at 2301.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.k2p, LAYOUT_K2P);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gez, LAYOUT_GEZ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress, LAYOUT_PROGRESS);
    }

    // area frame (frameA): the welcome and privacy dialogs
    private static final int LAYOUT_OPENLAYOUTWELCOME1CONFIRM = 3700;

    private static final int LAYOUT_WELCOMEDIALOG = 3701;

    private static final int LAYOUT_WELCOMEACTIONITEM = 3702;

    private static final int LAYOUT_NYQ = 3703;

    static {
        // The welcome group uses 3700 to 3703, clear of the 36xx scenes values.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open__layout_welcome1_confirm, LAYOUT_OPENLAYOUTWELCOME1CONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_dialog, LAYOUT_WELCOMEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_action_item, LAYOUT_WELCOMEACTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nyq, LAYOUT_NYQ);
    }

    // area frame (uiF): the start-up dialogs
    private static final int LAYOUT_PERMISSIONDIALOG = 2701;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_dialog, LAYOUT_PERMISSIONDIALOG);
    }

    // area hs: the second movement pages and their card item
    private static final int LAYOUT_NEWMOVEMENTFRAGMENTHOME = 2201;

    private static final int LAYOUT_NEWMOVEMENTFRAGMENTHISTORY = 2202;

    private static final int LAYOUT_X36 = 2203;

    private static final int LAYOUT_SLEEPFRAGMENT = 2204;

    private static final int LAYOUT_DIALOGSLEEPCOUNTDOWN = 2205;

    private static final int LAYOUT_MOVEMENTHISTORY = 2206;

    // hs2: the movement page (/movement/page/home)
    private static final int LAYOUT_MOVEMENT = 3250;

    private static final int LAYOUT_PI8 = 3280;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movement, LAYOUT_MOVEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi8, LAYOUT_PI8);
    }

    // content2: the scene list item (app/feed/adapter2/ZenroRexAdapter)
    private static final int LAYOUT_C22 = 4350;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.c22, LAYOUT_C22);
    }

    // adsB: the sign result dialog
    private static final int LAYOUT_RESULTDIALOG = 4500;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_dialog, LAYOUT_RESULTDIALOG);
    }

    // hs: the get-up-early history (/morning/page/history)
    private static final int LAYOUT_FRS = 4200;

    // hs: the water page (/water/page/home)
    private static final int LAYOUT_FRAGMENTWATER = 4201;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frs, LAYOUT_FRS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_water, LAYOUT_FRAGMENTWATER);
    }

    // popup: the popup scenes page
    private static final int LAYOUT_POPUPSCENES = 4980;

    // popup: the home weather card
    private static final int LAYOUT_WEATHERCARD = 4981;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_scenes, LAYOUT_POPUPSCENES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_card, LAYOUT_WEATHERCARD);
    }

    // guide: the tutorial guide page
    private static final int LAYOUT_GUIDE = 4890;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide, LAYOUT_GUIDE);
    }

    // redpack: the red-packet detail page and its result dialog
    private static final int LAYOUT_FRAGMENTREDPACKDETAIL = 5000;

    private static final int LAYOUT_HOMERESULTDIALOG = 5001;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_pack_detail, LAYOUT_FRAGMENTREDPACKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_result_dialog, LAYOUT_HOMERESULTDIALOG);
    }

    // chat: the red pack record row
    private static final int LAYOUT_ITEMREDPACKRECORD = 4150;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_pack_record, LAYOUT_ITEMREDPACKRECORD);
    }

    /**
     * Declared here but put in the block after the tab container block, together with 3151, 4690,
     * 4920 and 5100.
     */
    private static final int LAYOUT_FRAGMENTPURSE = 3150;

    private static final int LAYOUT_PURSECONTENT = 3151;

    private static final int LAYOUT_FRAGMENTSCENELOTTIE = 4690;

    private static final int LAYOUT_FRAGMENTLIST = 4920;

    // frame: the tab container page
    private static final int LAYOUT_TABCONTAINER = 5400;

    // frame: the scene's scan result page
    private static final int LAYOUT_SCANRESULT = 5401;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_container, LAYOUT_TABCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_result, LAYOUT_SCANRESULT);
    }

    /**
     * 5100 is declared after the tab container block and put in the next one; both run before any
     * lookup.
     */
    private static final int LAYOUT_TABPAGER = 5100;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purse, LAYOUT_FRAGMENTPURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purse_content, LAYOUT_PURSECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scene_lottie, LAYOUT_FRAGMENTSCENELOTTIE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_pager, LAYOUT_TABPAGER);
    }

    static {
        // The 22xx constants are declared much earlier; putting them this late still happens
        // before any call, since all static blocks finish during class initialisation.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_movement_fragment_home, LAYOUT_NEWMOVEMENTFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_movement_fragment_history, LAYOUT_NEWMOVEMENTFRAGMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.x36, LAYOUT_X36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleep_fragment, LAYOUT_SLEEPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_countdown, LAYOUT_DIALOGSLEEPCOUNTDOWN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movement_history, LAYOUT_MOVEMENTHISTORY);
    }

    // framestart: the splash ad page
    private static final int LAYOUT_SPLASHAD = 5300;

    private static final int LAYOUT_FRAGMENTGUIDEDELAY = 5301;

    private static final int LAYOUT_XIO = 5303;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_ad, LAYOUT_SPLASHAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_delay, LAYOUT_FRAGMENTGUIDEDELAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xio, LAYOUT_XIO);
    }

    // walkcard: the walk card view and its included walk area
    private static final int LAYOUT_VIEWWALKCARD = 5850;

    private static final int LAYOUT_VIEWWALKCARDINC = 5851;

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_walk_card, LAYOUT_VIEWWALKCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_walk_card_inc, LAYOUT_VIEWWALKCARDINC);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: inflating open_red_packet reads 22 here and continues; a layout never put in
        // the table reads 0 and falls through to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once, so every case compares the same object.
            final Object tag = view.getTag();
            if (tag == null) {
                // Any mapped layout whose root has no tag fails here before the switch;
                // OpenRedPacketBinding clears its root tag once built, so mapping that same root
                // again ends here.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                // 2501; a root tagged layout/red_packet_award_dialog_0 gets DialogClickListeners,
                // and getLayoutId maps the same tag back to this layout.
                case LAYOUT_REDPACKETAWARDDIALOG: {
                    if ("layout/red_packet_award_dialog_0".equals(tag)) {
                        return new app.ad.countdown.DialogClickListeners(component, view);
                    }
                    throw new IllegalArgumentException("The tag for red_packet_award_dialog is invalid. Received: " + tag);
                }
                // 2502; only the exact tag layout/h_c_0 passes, and any other tag, even another
                // mapped layout's, throws with the received tag in the message.
                case LAYOUT_HC: {
                    if ("layout/h_c_0".equals(tag)) {
                        return new app.drawable.MoneyTaskDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for h_c is invalid. Received: " + tag);
                }
                // 2503; like every binding not among the imports, SqlStatement is written with its
                // package.
                case LAYOUT_DIALOGWITHDRAWCASH: {
                    if ("layout/dialog_withdraw_cash_0".equals(tag)) {
                        return new app.lib.common.ui.databinding.SqlStatement(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_withdraw_cash is invalid. Received: " + tag);
                }
                // 2504; the muo case also builds a class named DrawLayoutUtils, so the two are
                // told apart by package.
                case LAYOUT_DIALOGPOP: {
                    if ("layout/dialog_pop_0".equals(tag)) {
                        return new app.main.base.feature.gold.databinding.DrawLayoutUtils(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pop is invalid. Received: " + tag);
                }
                // 2600 opens the scenes group; a root tagged layout/nwx_0 gets SceneTextBinding,
                // and getLayoutId(layout/nwx_0) returns the nwx layout id.
                case LAYOUT_NWX: {
                    if ("layout/nwx_0".equals(tag)) {
                        return new app.core.scenes.databinding.SceneTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nwx is invalid. Received: " + tag);
                }
                // 2601; the tag check is an exact, case-sensitive String.equals, so layout/AMV_0
                // would throw.
                case LAYOUT_AMV: {
                    if ("layout/amv_0".equals(tag)) {
                        return new app.core.scenes.databinding.SceneInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for amv is invalid. Received: " + tag);
                }
                // 2603; welcome_action_item and y10 also build classes named ItemBinding, so each
                // is written with its own package.
                case LAYOUT_ITEM: {
                    if ("layout/item_0".equals(tag)) {
                        return new app.main.feed.databinding.ItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
                }
                // 2604; builds ThumbnailBinding from the package that also supplies the k2p and
                // gez bindings.
                case LAYOUT_RYF: {
                    if ("layout/ryf_0".equals(tag)) {
                        return new app.core.feed.databinding.ThumbnailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ryf is invalid. Received: " + tag);
                }
                // 3600, put in the scenes block although its value lies in the 36xx run.
                case LAYOUT_FRAGMENTTOOLS: {
                    if ("layout/fragment_tools_0".equals(tag)) {
                        return new app.module.scenes.databinding.FragmentToolsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
                }
                // 3601; sits beside fragment_tools in both the table and sKeys, bound by the same
                // package's ToolsTitleBarBinding.
                case LAYOUT_TOOLSTITLEBAR: {
                    if ("layout/tools_title_bar_0".equals(tag)) {
                        return new app.module.scenes.databinding.ToolsTitleBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tools_title_bar is invalid. Received: " + tag);
                }
                // 3602; a wrong tag such as layout/item_0 throws here instead of falling back to
                // the item binding.
                case LAYOUT_ITEMBANNER: {
                    if ("layout/item_banner_0".equals(tag)) {
                        return new app.databinding.ItemBannerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
                }
                // 3603; welcome_dialog builds a different PlaqueBinding, from app.databinding.
                case LAYOUT_FRAGMENTENVELOPETEST: {
                    if ("layout/fragment_envelope_test_0".equals(tag)) {
                        return new com.lib.scenes.databinding.PlaqueBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_envelope_test is invalid. Received: " + tag);
                }
                // 3604; the envelope title, label and toolbar cases all build classes from
                // com.lib.scenes.databinding.
                case LAYOUT_ENVELOPETITLE: {
                    if ("layout/envelope_title_0".equals(tag)) {
                        return new com.lib.scenes.databinding.EnvelopeTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for envelope_title is invalid. Received: " + tag);
                }
                // 3605; like every case, this builds a new binding on each call, and nothing here
                // caches bindings per view.
                case LAYOUT_ENVELOPELABEL: {
                    if ("layout/envelope_label_0".equals(tag)) {
                        return new com.lib.scenes.databinding.EnvelopeLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for envelope_label is invalid. Received: " + tag);
                }
                // 3606; the 36xx values count down from 3607 in declaration order, which has no
                // effect on matching.
                case LAYOUT_ENVELOPETOOLBAR: {
                    if ("layout/envelope_toolbar_0".equals(tag)) {
                        return new com.lib.scenes.databinding.EnvelopeToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for envelope_toolbar is invalid. Received: " + tag);
                }
                // 3607; z0's tag layout/z0_0 is also a key in sKeys for the reverse lookup.
                case LAYOUT_Z0: {
                    if ("layout/z0_0".equals(tag)) {
                        return new app.main.scenes.databinding.ListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for z0 is invalid. Received: " + tag);
                }
                // 2605; fragment_junk_detail builds ZenroRexBinding, and only the tag and table
                // entry decide the match.
                case LAYOUT_FRAGMENTJUNKDETAIL: {
                    if ("layout/fragment_junk_detail_0".equals(tag)) {
                        return new app.scenes.zenrorex.databinding.ZenroRexBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_junk_detail is invalid. Received: " + tag);
                }
                // 4600 lies outside the 26xx and 36xx runs but is put in the scenes block; only
                // uniqueness matters.
                case LAYOUT_FRAGMENTFINGERPRINT: {
                    if ("layout/fragment_fingerprint_0".equals(tag)) {
                        return new app.feature.main.home.view.databinding.FingerprintBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fingerprint is invalid. Received: " + tag);
                }
                // 2606; the single, multi and toolbar scenes layouts build sibling bindings in
                // com.app.scenes.databinding.
                case LAYOUT_SCENESSINGLE: {
                    if ("layout/scenes_single_0".equals(tag)) {
                        return new com.app.scenes.databinding.SceneSingleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scenes_single is invalid. Received: " + tag);
                }
                // 2607; a root tagged layout/scenes_single_0 passed with this layout id throws
                // here, since each case accepts only its own tag.
                case LAYOUT_SCENESMULTI: {
                    if ("layout/scenes_multi_0".equals(tag)) {
                        return new com.app.scenes.databinding.SceneMultiBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scenes_multi is invalid. Received: " + tag);
                }
                // 2608; 2606 to 2609 follow 2605 without overlapping the 36xx values.
                case LAYOUT_SCENESTOOLBAR: {
                    if ("layout/scenes_toolbar_0".equals(tag)) {
                        return new com.app.scenes.databinding.ScenesToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scenes_toolbar is invalid. Received: " + tag);
                }
                // 2609 closes the 26xx run of the scenes group.
                case LAYOUT_FRAGMENTSCENESLANDING: {
                    if ("layout/fragment_scenes_landing_0".equals(tag)) {
                        return new com.app.scenes.databinding.FragmentScenesLandingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scenes_landing is invalid. Received: " + tag);
                }
                // 2602; declared between amv and item and built from app.core.scenes.databinding,
                // like nwx and amv.
                case LAYOUT_MMH: {
                    if ("layout/mmh_0".equals(tag)) {
                        return new app.core.scenes.databinding.SceneIntroBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mmh is invalid. Received: " + tag);
                }
                // 2308; put in a small block with gez and progress, building HeaderBinding.
                case LAYOUT_K2P: {
                    if ("layout/k2p_0".equals(tag)) {
                        return new app.core.feed.databinding.HeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for k2p is invalid. Received: " + tag);
                }
                // 2309; StatusBinding comes from the same package as the k2p and ryf bindings.
                case LAYOUT_GEZ: {
                    if ("layout/gez_0".equals(tag)) {
                        return new app.core.feed.databinding.StatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gez is invalid. Received: " + tag);
                }
                // 2310, the highest 23xx value; builds ProgressBinding from
                // app.main.feed.databinding, the package of the item binding.
                case LAYOUT_PROGRESS: {
                    if ("layout/progress_0".equals(tag)) {
                        return new app.main.feed.databinding.ProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for progress is invalid. Received: " + tag);
                }
                // 2307; other cases also build classes named AdViewModel, so each one is written
                // with its package.
                case LAYOUT_BSW: {
                    if ("layout/bsw_0".equals(tag)) {
                        return new app.ui.list.databinding.AdViewModel(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bsw is invalid. Received: " + tag);
                }
                // 3300; x2s and x2s_empty are separate entries, each checking only its own tag.
                case LAYOUT_X2S: {
                    if ("layout/x2s_0".equals(tag)) {
                        return new app.news.main.feed.databinding.ListFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for x2s is invalid. Received: " + tag);
                }
                // 3302; ScreenBinding and ScreenErrorBinding come from app.news.databinding, like
                // the 23xx text and list item bindings.
                case LAYOUT_SCREEN: {
                    if ("layout/screen_0".equals(tag)) {
                        return new app.news.databinding.ScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for screen is invalid. Received: " + tag);
                }
                // 3303; a root tagged layout/screen_0 passed with this layout id throws here
                // rather than building ScreenBinding.
                case LAYOUT_SCREENERROR: {
                    if ("layout/screen_error_0".equals(tag)) {
                        return new app.news.databinding.ScreenErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for screen_error is invalid. Received: " + tag);
                }
                // 3301; declared right after x2s though its put comes last in its block.
                case LAYOUT_X2SEMPTY: {
                    if ("layout/x2s_empty_0".equals(tag)) {
                        return new app.news.main.feed.databinding.ListEmptyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for x2s_empty is invalid. Received: " + tag);
                }
                // 4300, alone in its static block.
                case LAYOUT_FRAGMENTCONTENT: {
                    if ("layout/fragment_content_0".equals(tag)) {
                        return new app.ui.content.databinding.FragmentContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
                }
                // 2306; lfx builds the imported NewsBinding from another package, so this
                // NewsBinding is written in full.
                case LAYOUT_GET: {
                    if ("layout/get_0".equals(tag)) {
                        return new app.news.databinding.NewsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for get is invalid. Received: " + tag);
                }
                // 2301 opens the 23xx news group; a root tagged layout/text_item_0 gets
                // TextItemBinding.
                case LAYOUT_TEXTITEM: {
                    if ("layout/text_item_0".equals(tag)) {
                        return new app.news.databinding.TextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for text_item is invalid. Received: " + tag);
                }
                // 2302; any tag other than layout/ftd_0 throws with the received value in the
                // message.
                case LAYOUT_FTD: {
                    if ("layout/ftd_0".equals(tag)) {
                        return new app.news.databinding.CompactItemViews(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ftd is invalid. Received: " + tag);
                }
                // 2303; ListItemViews comes from the same package as ftd's CompactItemViews.
                case LAYOUT_DEI: {
                    if ("layout/dei_0".equals(tag)) {
                        return new app.news.databinding.ListItemViews(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dei is invalid. Received: " + tag);
                }
                // 2304; the return type only has to be a ViewDataBinding, which the compiler
                // checks for every case.
                case LAYOUT_NEWSTAB: {
                    if ("layout/news_tab_0".equals(tag)) {
                        return new app.news.databinding.NewsTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_tab is invalid. Received: " + tag);
                }
                // 2305 closes the first 23xx block.
                case LAYOUT_ITEMDISPLAY: {
                    if ("layout/item_display_0".equals(tag)) {
                        return new app.news.databinding.ItemDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_display is invalid. Received: " + tag);
                }
                // 3700; the tag keeps the layout name's double underscore,
                // layout/open__layout_welcome1_confirm_0, so a single underscore would not match.
                case LAYOUT_OPENLAYOUTWELCOME1CONFIRM: {
                    if ("layout/open__layout_welcome1_confirm_0".equals(tag)) {
                        return new app.ui.dialog.databinding.RouteTarget(component, view);
                    }
                    throw new IllegalArgumentException("The tag for open__layout_welcome1_confirm is invalid. Received: " + tag);
                }
                // 3701; this PlaqueBinding is app.databinding's, not the one built for
                // fragment_envelope_test.
                case LAYOUT_WELCOMEDIALOG: {
                    if ("layout/welcome_dialog_0".equals(tag)) {
                        return new app.databinding.PlaqueBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for welcome_dialog is invalid. Received: " + tag);
                }
                // 3702; app.databinding also supplies the item_banner, tab_container, ad_fragment
                // and c22 bindings.
                case LAYOUT_WELCOMEACTIONITEM: {
                    if ("layout/welcome_action_item_0".equals(tag)) {
                        return new app.databinding.ItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for welcome_action_item is invalid. Received: " + tag);
                }
                // 3703 closes the welcome group.
                case LAYOUT_NYQ: {
                    if ("layout/nyq_0".equals(tag)) {
                        return new app.ui.databinding.main.DetailScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nyq is invalid. Received: " + tag);
                }
                // 2701, the only entry in its block.
                case LAYOUT_PERMISSIONDIALOG: {
                    if ("layout/permission_dialog_0".equals(tag)) {
                        return new app.ui.permission.databinding.PermissionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for permission_dialog is invalid. Received: " + tag);
                }
                // 2201; the home and history pages build sibling bindings in
                // app.feature.walk.home.databinding.
                case LAYOUT_NEWMOVEMENTFRAGMENTHOME: {
                    if ("layout/new_movement_fragment_home_0".equals(tag)) {
                        return new app.feature.walk.home.databinding.NewMovementFragmentHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_movement_fragment_home is invalid. Received: " + tag);
                }
                // 2202; a root tagged layout/new_movement_fragment_home_0 passed with this layout
                // id throws here.
                case LAYOUT_NEWMOVEMENTFRAGMENTHISTORY: {
                    if ("layout/new_movement_fragment_history_0".equals(tag)) {
                        return new app.feature.walk.home.databinding.NewMovementFragmentHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_movement_fragment_history is invalid. Received: " + tag);
                }
                // 2203; x36 builds TextIconBindingImpl from app.ui.binding2.
                case LAYOUT_X36: {
                    if ("layout/x36_0".equals(tag)) {
                        return new app.ui.binding2.TextIconBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for x36 is invalid. Received: " + tag);
                }
                // 2204; dialog_sleep_elapsed and sleep_history_fragment_home have their own
                // entries in the 13xx group.
                case LAYOUT_SLEEPFRAGMENT: {
                    if ("layout/sleep_fragment_0".equals(tag)) {
                        return new shared.ui.feature.sleep.home.databinding.SleepFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sleep_fragment is invalid. Received: " + tag);
                }
                // 2205; the imported CountdownBinding from app.drawable serves the countdown
                // layout, so app.sleep's is written in full.
                case LAYOUT_DIALOGSLEEPCOUNTDOWN: {
                    if ("layout/dialog_sleep_countdown_0".equals(tag)) {
                        return new app.sleep.databinding.CountdownBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sleep_countdown is invalid. Received: " + tag);
                }
                // 3150; its put sits in the block with purse_content, fragment_scene_lottie,
                // fragment_list and tab_pager.
                case LAYOUT_FRAGMENTPURSE: {
                    if ("layout/fragment_purse_0".equals(tag)) {
                        return new app.running.core.module.purse.databinding.PurseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_purse is invalid. Received: " + tag);
                }
                // 4690; builds app.scenes.databinding's SceneFragmentBinding.
                case LAYOUT_FRAGMENTSCENELOTTIE: {
                    if ("layout/fragment_scene_lottie_0".equals(tag)) {
                        return new app.scenes.databinding.SceneFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scene_lottie is invalid. Received: " + tag);
                }
                // 5400; put together with scan_result at 5401 in their own block.
                case LAYOUT_TABCONTAINER: {
                    if ("layout/tab_container_0".equals(tag)) {
                        return new app.databinding.TabContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_container is invalid. Received: " + tag);
                }
                // 5401; builds ScanResultBinding from app.feature.list.scan.view.databinding.
                case LAYOUT_SCANRESULT: {
                    if ("layout/scan_result_0".equals(tag)) {
                        return new app.feature.list.scan.view.databinding.ScanResultBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scan_result is invalid. Received: " + tag);
                }
                // 4920; builds app.ads.presenter.databinding's FragmentListBinding.
                case LAYOUT_FRAGMENTLIST: {
                    if ("layout/fragment_list_0".equals(tag)) {
                        return new app.ads.presenter.databinding.FragmentListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
                }
                // 5100; reaches the table through the purse block despite being declared before
                // it.
                case LAYOUT_TABPAGER: {
                    if ("layout/tab_pager_0".equals(tag)) {
                        return new app.main.ui.page.tabs.databinding.TabPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tab_pager is invalid. Received: " + tag);
                }
                // 4890; fragment_guide_delay builds a different GuideBinding, so both are written
                // with their packages.
                case LAYOUT_GUIDE: {
                    if ("layout/guide_0".equals(tag)) {
                        return new app.tutorial.guide.databinding.GuideBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for guide is invalid. Received: " + tag);
                }
                // 3151; PurseContentBinding comes from the same package as fragment_purse's
                // binding.
                case LAYOUT_PURSECONTENT: {
                    if ("layout/purse_content_0".equals(tag)) {
                        return new app.running.core.module.purse.databinding.PurseContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for purse_content is invalid. Received: " + tag);
                }
                // 2206 closes the 22xx group; MovementHistoryBinding shares its package with the
                // movement case at 3250.
                case LAYOUT_MOVEMENTHISTORY: {
                    if ("layout/movement_history_0".equals(tag)) {
                        return new app.core.feature.module.movement.databinding.MovementHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for movement_history is invalid. Received: " + tag);
                }
                // 1401; pb3 and kul are put in the block that also adds the 21xx withdraw entries.
                case LAYOUT_PB3: {
                    if ("layout/pb3_0".equals(tag)) {
                        return new app.view.modules.scratchers.databinding.Pb3Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pb3 is invalid. Received: " + tag);
                }
                // 1402; KulBinding sits beside pb3's Pb3Binding in the same package.
                case LAYOUT_KUL: {
                    if ("layout/kul_0".equals(tag)) {
                        return new app.view.modules.scratchers.databinding.KulBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for kul is invalid. Received: " + tag);
                }
                // 2100; the three withdraw_coin layouts build sibling bindings in
                // app.module.withdraw.databinding.
                case LAYOUT_FRAGMENTWITHDRAWCOIN: {
                    if ("layout/fragment_withdraw_coin_0".equals(tag)) {
                        return new app.module.withdraw.databinding.FragmentWithdrawCoinBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdraw_coin is invalid. Received: " + tag);
                }
                // 2101; a root tagged layout/withdraw_coin_content_0 fails here and must arrive
                // with content's layout id instead.
                case LAYOUT_WITHDRAWCOINBALANCE: {
                    if ("layout/withdraw_coin_balance_0".equals(tag)) {
                        return new app.module.withdraw.databinding.WithdrawCoinBalanceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for withdraw_coin_balance is invalid. Received: " + tag);
                }
                // 2102; each withdraw_coin layout keeps its own tag, so the three cannot share one
                // binding.
                case LAYOUT_WITHDRAWCOINCONTENT: {
                    if ("layout/withdraw_coin_content_0".equals(tag)) {
                        return new app.module.withdraw.databinding.WithdrawCoinContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for withdraw_coin_content is invalid. Received: " + tag);
                }
                // 2103; a62 builds RecyclerPanelBinding from app.ui.databinding.
                case LAYOUT_A62: {
                    if ("layout/a62_0".equals(tag)) {
                        return new app.ui.databinding.RecyclerPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for a62 is invalid. Received: " + tag);
                }
                // 2104; ButtonPanelBinding shares its package with a62's binding.
                case LAYOUT_BUTTONPANEL: {
                    if ("layout/button_panel_0".equals(tag)) {
                        return new app.ui.databinding.ButtonPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for button_panel is invalid. Received: " + tag);
                }
                // 2105; builds ActivityContainerBinding from
                // core.ui.rpg.binding.generated.activity.
                case LAYOUT_ACTIVITYCONTAINER: {
                    if ("layout/activity_container_0".equals(tag)) {
                        return new core.ui.rpg.binding.generated.activity.ActivityContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
                }
                // 2106 closes the 21xx run.
                case LAYOUT_XAD: {
                    if ("layout/xad_0".equals(tag)) {
                        return new app.ui.main.common.core.databinding.XadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xad is invalid. Received: " + tag);
                }
                // 3100, put alone in the first static block.
                case LAYOUT_CASHPROGRESS: {
                    if ("layout/cash_progress_0".equals(tag)) {
                        return new com.base.common.lib.databinding.CashProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cash_progress is invalid. Received: " + tag);
                }
                // 1205; builds RedFiveTitleBinding from app.view.binding.
                case LAYOUT_RUNMINEGETREDFIVE: {
                    if ("layout/run_mine_get_red_five_0".equals(tag)) {
                        return new app.view.binding.RedFiveTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_get_red_five is invalid. Received: " + tag);
                }
                // 1307; its put is one of the first in the large block.
                case LAYOUT_SLEEPHISTORYFRAGMENTHOME: {
                    if ("layout/sleep_history_fragment_home_0".equals(tag)) {
                        return new lib.app.module.sleep.history.databinding.SleepHistoryFragmentHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sleep_history_fragment_home is invalid. Received: " + tag);
                }
                // 1306; builds app.sleep's AdViewModel, written in full like every AdViewModel
                // here.
                case LAYOUT_DIALOGSLEEPELAPSED: {
                    if ("layout/dialog_sleep_elapsed_0".equals(tag)) {
                        return new app.sleep.databinding.AdViewModel(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sleep_elapsed is invalid. Received: " + tag);
                }
                // 1305; builds app.water's AdViewModel, while lsd builds AdItemBinding from the
                // same package.
                case LAYOUT_LW9: {
                    if ("layout/lw9_0".equals(tag)) {
                        return new app.water.databinding.AdViewModel(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lw9 is invalid. Received: " + tag);
                }
                // 1304; a root tagged layout/lw9_0 passed with this layout id throws here.
                case LAYOUT_LSD: {
                    if ("layout/lsd_0".equals(tag)) {
                        return new app.water.databinding.AdItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lsd is invalid. Received: " + tag);
                }
                // 1303; builds WaterHistoryBinding from
                // app.core.modules.water.history.databinding.
                case LAYOUT_WATERHISTORY: {
                    if ("layout/water_history_0".equals(tag)) {
                        return new app.core.modules.water.history.databinding.WaterHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for water_history is invalid. Received: " + tag);
                }
                // 1302; a root tagged layout/body_0 gets BodyBinding.
                case LAYOUT_BODY: {
                    if ("layout/body_0".equals(tag)) {
                        return new app.main.common.module.body.databinding.BodyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for body is invalid. Received: " + tag);
                }
                // 1301; the imported AdViewBinding from app.common.res serves ad_view, so
                // app.walkrun's is written in full.
                case LAYOUT_FQZ: {
                    if ("layout/fqz_0".equals(tag)) {
                        return new app.walkrun.lib.step.module.databinding.AdViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fqz is invalid. Received: " + tag);
                }
                // 1 opens the 1 to 49 run and uses the imported ActivityMainBinding.
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // 2; the splash layout has its own case at 3420 with another binding.
                case LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                // 3; fragment_ad builds the imported AdBinding.
                case LAYOUT_FRAGMENTAD: {
                    if ("layout/fragment_ad_0".equals(tag)) {
                        return new AdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ad is invalid. Received: " + tag);
                }
                // 4; builds the imported BadgeLayoutBinding.
                case LAYOUT_P2Z: {
                    if ("layout/p2z_0".equals(tag)) {
                        return new BadgeLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for p2z is invalid. Received: " + tag);
                }
                // 5; builds the imported ActivityLoadingBinding.
                case LAYOUT_ACTIVITYLOADING: {
                    if ("layout/activity_loading_0".equals(tag)) {
                        return new ActivityLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
                }
                // 6; builds the imported ViewEmptyBinding.
                case LAYOUT_VIEWEMPTY: {
                    if ("layout/view_empty_0".equals(tag)) {
                        return new ViewEmptyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
                }
                // 7; builds the imported AdDialogBinding.
                case LAYOUT_ADDIALOG: {
                    if ("layout/ad_dialog_0".equals(tag)) {
                        return new AdDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_dialog is invalid. Received: " + tag);
                }
                // 1515; shares app.drawable with the imported CountdownBinding but is written in
                // full, as only that one is imported.
                case LAYOUT_RESENDDIALOG: {
                    if ("layout/resend_dialog_0".equals(tag)) {
                        return new app.drawable.ResendDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for resend_dialog is invalid. Received: " + tag);
                }
                // 4940; builds DialogRewardBinding from com.reward.app.ad.databinding.
                case LAYOUT_DIALOGREWARD: {
                    if ("layout/dialog_reward_0".equals(tag)) {
                        return new com.reward.app.ad.databinding.DialogRewardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
                }
                // 3420; builds SplashBinding from app.core.base.ad.ui.databinding.
                case LAYOUT_SPLASH: {
                    if ("layout/splash_0".equals(tag)) {
                        return new app.core.base.ad.ui.databinding.SplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
                }
                // 1516; builds FragmentAdStatusBinding from ad.databinding.
                case LAYOUT_FRAGMENTADSTATUS: {
                    if ("layout/fragment_ad_status_0".equals(tag)) {
                        return new ad.databinding.FragmentAdStatusBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ad_status is invalid. Received: " + tag);
                }
                // 1517; ad_fragment is a different layout from fragment_ad at 3.
                case LAYOUT_ADFRAGMENT: {
                    if ("layout/ad_fragment_0".equals(tag)) {
                        return new app.databinding.AdFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_fragment is invalid. Received: " + tag);
                }
                // 8; builds the imported LottieItemBinding.
                case LAYOUT_PGR: {
                    if ("layout/pgr_0".equals(tag)) {
                        return new LottieItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pgr is invalid. Received: " + tag);
                }
                // 9; builds FragmentStepRewardBinding from
                // app.running.module.step.page.databinding.
                case LAYOUT_FRAGMENTSTEPREWARD: {
                    if ("layout/fragment_step_reward_0".equals(tag)) {
                        return new app.running.module.step.page.databinding.FragmentStepRewardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_step_reward is invalid. Received: " + tag);
                }
                // 10; reward_dialog_step builds another RewardDialogBinding, so both are written
                // in full.
                case LAYOUT_REWARDDIALOG: {
                    if ("layout/reward_dialog_0".equals(tag)) {
                        return new app.reward.databinding.RewardDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reward_dialog is invalid. Received: " + tag);
                }
                // 11; a root tagged layout/reward_dialog_0 passed with this layout id throws here.
                case LAYOUT_REWARDDIALOGSTEP: {
                    if ("layout/reward_dialog_step_0".equals(tag)) {
                        return new app.main.reward.page.step.binding.RewardDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reward_dialog_step is invalid. Received: " + tag);
                }
                // 12; builds app.drawable's CardBinding.
                case LAYOUT_CARD: {
                    if ("layout/card_0".equals(tag)) {
                        return new app.drawable.CardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for card is invalid. Received: " + tag);
                }
                // 13; hti and hti_walk build the two imported bindings from
                // app.walk.ui.databinding.
                case LAYOUT_HTI: {
                    if ("layout/hti_0".equals(tag)) {
                        return new HtiBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hti is invalid. Received: " + tag);
                }
                // 14; a root tagged layout/hti_0 passed with this layout id throws here.
                case LAYOUT_HTIWALK: {
                    if ("layout/hti_walk_0".equals(tag)) {
                        return new HtiWalkBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hti_walk is invalid. Received: " + tag);
                }
                // 15; builds the imported ImageLayoutBinding.
                case LAYOUT_VM8: {
                    if ("layout/vm8_0".equals(tag)) {
                        return new ImageLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vm8 is invalid. Received: " + tag);
                }
                // 16; builds the imported NewsBinding from com.news.main.ui.binding.news.
                case LAYOUT_LFX: {
                    if ("layout/lfx_0".equals(tag)) {
                        return new NewsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lfx is invalid. Received: " + tag);
                }
                // 17; builds the imported LayoutBinding.
                case LAYOUT_NEWSADPANEL: {
                    if ("layout/news_ad_panel_0".equals(tag)) {
                        return new LayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_ad_panel is invalid. Received: " + tag);
                }
                // 18; ejj and bj8 build the imported lottery detail and item bindings.
                case LAYOUT_EJJ: {
                    if ("layout/ejj_0".equals(tag)) {
                        return new LotteryDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ejj is invalid. Received: " + tag);
                }
                // 19; a root tagged layout/ejj_0 passed with this layout id throws here.
                case LAYOUT_BJ8: {
                    if ("layout/bj8_0".equals(tag)) {
                        return new LotteryItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bj8 is invalid. Received: " + tag);
                }
                case LAYOUT_YOM: {
                    // the rpg module's layout carries the empty tag its own mapper compares with
                    if ("".equals(tag)) {
                        return new FragmentMineBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for yom is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOGIN: {
                    // the login module's layout carries the empty tag its own mapper compares with
                    if ("".equals(tag)) {
                        return new FragmentLoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWALLET: {
                    // the rpg module's layout carries the empty tag its own mapper compares with
                    if ("".equals(tag)) {
                        return new FragmentWalletBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTWITHDRAWHIS: {
                    // the rpg module's layout carries the empty tag its own mapper compares with
                    if ("".equals(tag)) {
                        return new WithdrawHisBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdraw_his is invalid. Received: " + tag);
                }
                // 1203; builds the imported ItemViewBinding.
                case LAYOUT_ZZ2: {
                    if ("layout/zz2_0".equals(tag)) {
                        return new ItemViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zz2 is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPOPULARITY: {
                    // the chat module's layout carries the empty tag its own mapper compares with
                    if ("".equals(tag)) {
                        return new FragmentPopularityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_popularity is invalid. Received: " + tag);
                }
                // 21; builds the imported FragmentHomeBinding.
                case LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                // 22; OpenRedPacketBinding.inflate reaches here through DataBindingUtil, and the
                // binding's constructor clears this tag afterwards.
                case LAYOUT_OPENREDPACKET: {
                    if ("layout/open_red_packet_0".equals(tag)) {
                        return new OpenRedPacketBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for open_red_packet is invalid. Received: " + tag);
                }
                case LAYOUT_LOADINGDIALOG: {
                    // the running.common module's layout carries the empty tag its own mapper compares with
                    if ("".equals(tag)) {
                        return new LoadingDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
                }
                // 24; view_common_toolbar builds the imported WalletBinding.
                case LAYOUT_VIEWCOMMONTOOLBAR: {
                    if ("layout/view_common_toolbar_0".equals(tag)) {
                        return new WalletBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_common_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_FA2: {
                    if ("".equals(tag)) {
                        return new FragmentPhraseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fa2 is invalid. Received: " + tag);
                }
                // 26; builds the imported app.drawable CountdownBinding.
                case LAYOUT_COUNTDOWN: {
                    if ("layout/countdown_0".equals(tag)) {
                        return new CountdownBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for countdown is invalid. Received: " + tag);
                }
                // 27; lq builds WebToolbarBinding from the same package as this AdViewModel.
                case LAYOUT_Y4B: {
                    if ("layout/y4b_0".equals(tag)) {
                        return new com.module.sense.page.databinding.AdViewModel(component, view);
                    }
                    throw new IllegalArgumentException("The tag for y4b is invalid. Received: " + tag);
                }
                // 28; builds ByteDecoder from app.view.databinding.item.
                case LAYOUT_ZZM: {
                    if ("layout/zzm_0".equals(tag)) {
                        return new app.view.databinding.item.ByteDecoder(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zzm is invalid. Received: " + tag);
                }
                // 29; builds ImageOnlyBinding from app.ui.databinding.
                case LAYOUT_EQT: {
                    if ("layout/eqt_0".equals(tag)) {
                        return new app.ui.databinding.ImageOnlyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for eqt is invalid. Received: " + tag);
                }
                // 30; builds the imported AdViewBinding from app.common.res.
                case LAYOUT_ADVIEW: {
                    if ("layout/ad_view_0".equals(tag)) {
                        return new AdViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_view is invalid. Received: " + tag);
                }
                case LAYOUT_Z4P: {
                    // the rgp model module's layout carries the empty tag its own mapper compares with
                    if ("".equals(tag)) {
                        return new app.chat.base.lib.core.databinding.AdViewModel(component, view);
                    }
                    throw new IllegalArgumentException("The tag for z4p is invalid. Received: " + tag);
                }
                case LAYOUT_VIEWTEXTTOOLBAR: {
                    // the running.common module's layout carries the empty tag its own mapper compares with
                    if ("".equals(tag)) {
                        return new ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_text_toolbar is invalid. Received: " + tag);
                }
                case LAYOUT_GVU: {
                    // the lib_common module's layout carries the empty tag its own mapper compares with
                    if ("".equals(tag)) {
                        return new CommonUserWalletBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for gvu is invalid. Received: " + tag);
                }
                // 34; builds the imported ActionSheetBinding.
                case LAYOUT_ACTIONSHEET: {
                    if ("layout/action_sheet_0".equals(tag)) {
                        return new ActionSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for action_sheet is invalid. Received: " + tag);
                }
                // 35; the new water home and history layouts build the two imported bindings from
                // app.water.module.drink.databinding.
                case LAYOUT_NEWWATERFRAGMENTHOME: {
                    if ("layout/new_water_fragment_home_0".equals(tag)) {
                        return new NewWaterFragmentHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_water_fragment_home is invalid. Received: " + tag);
                }
                // 36; a root tagged layout/new_water_fragment_home_0 passed with this layout id
                // throws here.
                case LAYOUT_NEWWATERFRAGMENTHISTORY: {
                    if ("layout/new_water_fragment_history_0".equals(tag)) {
                        return new NewWaterFragmentHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for new_water_fragment_history is invalid. Received: " + tag);
                }
                // 37; builds ContainerViewBinding from app.lifecycle.
                case LAYOUT_K87: {
                    if ("layout/k87_0".equals(tag)) {
                        return new app.lifecycle.ContainerViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for k87 is invalid. Received: " + tag);
                }
                // 38; builds com.module.sense.page.databinding's WebToolbarBinding.
                case LAYOUT_LQ: {
                    if ("layout/lq_0".equals(tag)) {
                        return new com.module.sense.page.databinding.WebToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lq is invalid. Received: " + tag);
                }
                // 4700; builds ItemListBinding from app.console.client.core.databinding.
                case LAYOUT_ITEMLIST: {
                    if ("layout/item_list_0".equals(tag)) {
                        return new app.console.client.core.databinding.ItemListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
                }
                // 5700; builds ConsoleFragmentBinding from app.proxy.client.core.databinding.
                case LAYOUT_CONSOLEFRAGMENT: {
                    if ("layout/console_fragment_0".equals(tag)) {
                        return new app.proxy.client.core.databinding.ConsoleFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for console_fragment is invalid. Received: " + tag);
                }
                // 40; qfv and y10 build bindings from app.ui.render.databinding, the package of
                // the imported LottieItemBinding.
                case LAYOUT_QFV: {
                    if ("layout/qfv_0".equals(tag)) {
                        return new app.ui.render.databinding.CardItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qfv is invalid. Received: " + tag);
                }
                // 41; builds app.ui.render's ItemBinding, one of three ItemBinding classes here.
                case LAYOUT_Y10: {
                    if ("layout/y10_0".equals(tag)) {
                        return new app.ui.render.databinding.ItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for y10 is invalid. Received: " + tag);
                }
                // 42; the item_ layouts at 42 to 45 build sibling bindings in
                // app.ui.holder.databinding.
                case LAYOUT_ITEMCLICK: {
                    if ("layout/item_click_0".equals(tag)) {
                        return new app.ui.holder.databinding.ItemClickBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_click is invalid. Received: " + tag);
                }
                // 43; a root tagged layout/item_click_0 passed with this layout id throws here.
                case LAYOUT_ITEMMAIN: {
                    if ("layout/item_main_0".equals(tag)) {
                        return new app.ui.holder.databinding.ItemMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main is invalid. Received: " + tag);
                }
                // 44; builds ItemSecondaryBinding.
                case LAYOUT_ITEMSECONDARY: {
                    if ("layout/item_secondary_0".equals(tag)) {
                        return new app.ui.holder.databinding.ItemSecondaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_secondary is invalid. Received: " + tag);
                }
                // 45 closes the item_ run.
                case LAYOUT_ITEMTERTIARY: {
                    if ("layout/item_tertiary_0".equals(tag)) {
                        return new app.ui.holder.databinding.ItemTertiaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tertiary is invalid. Received: " + tag);
                }
                // 46; xt4, muo, znp and wpx build classes from app.ui.news.list.databinding.
                case LAYOUT_XT4: {
                    if ("layout/xt4_0".equals(tag)) {
                        return new app.ui.news.list.databinding.MessageFormatter(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xt4 is invalid. Received: " + tag);
                }
                // 47; this DrawLayoutUtils is distinct from the one built for dialog_pop.
                case LAYOUT_MUO: {
                    if ("layout/muo_0".equals(tag)) {
                        return new app.ui.news.list.databinding.DrawLayoutUtils(component, view);
                    }
                    throw new IllegalArgumentException("The tag for muo is invalid. Received: " + tag);
                }
                // 48; builds ApiConfig from app.ui.news.list.databinding.
                case LAYOUT_ZNP: {
                    if ("layout/znp_0".equals(tag)) {
                        return new app.ui.news.list.databinding.ApiConfig(component, view);
                    }
                    throw new IllegalArgumentException("The tag for znp is invalid. Received: " + tag);
                }
                // 49 closes the 1 to 49 run.
                case LAYOUT_WPX: {
                    if ("layout/wpx_0".equals(tag)) {
                        return new app.ui.news.list.databinding.AdViewModel(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wpx is invalid. Received: " + tag);
                }
                // 3250; builds MovementBinding from app.core.feature.module.movement.databinding.
                case LAYOUT_MOVEMENT: {
                    if ("layout/movement_0".equals(tag)) {
                        return new app.core.feature.module.movement.databinding.MovementBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for movement is invalid. Received: " + tag);
                }
                // 3280; frs builds RecyclerPageBindingImpl from the same app.ui.binding package.
                case LAYOUT_PI8: {
                    if ("layout/pi8_0".equals(tag)) {
                        return new app.ui.binding.AdPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pi8 is invalid. Received: " + tag);
                }
                // 4350; builds app.databinding's JunkItemBinding.
                case LAYOUT_C22: {
                    if ("layout/c22_0".equals(tag)) {
                        return new app.databinding.JunkItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for c22 is invalid. Received: " + tag);
                }
                // 4500; home_result_dialog builds another ResultDialogBinding, so both are written
                // in full.
                case LAYOUT_RESULTDIALOG: {
                    if ("layout/result_dialog_0".equals(tag)) {
                        return new app.ad.dialog.databinding.ResultDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for result_dialog is invalid. Received: " + tag);
                }
                // 4200; put in one block with fragment_water at 4201.
                case LAYOUT_FRS: {
                    if ("layout/frs_0".equals(tag)) {
                        return new app.ui.binding.RecyclerPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for frs is invalid. Received: " + tag);
                }
                // 4981; declared after popup_scenes and put in the same block.
                case LAYOUT_WEATHERCARD: {
                    if ("layout/weather_card_0".equals(tag)) {
                        return new app.feature.weather.core.databinding.WeatherCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for weather_card is invalid. Received: " + tag);
                }
                // 4980; builds PopupScenesBinding from com.scene.core.popup.view.databinding.
                case LAYOUT_POPUPSCENES: {
                    if ("layout/popup_scenes_0".equals(tag)) {
                        return new com.scene.core.popup.view.databinding.PopupScenesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_scenes is invalid. Received: " + tag);
                }
                // 4201; FragmentWaterBinding shares app.water.databinding with the lw9 and lsd
                // bindings.
                case LAYOUT_FRAGMENTWATER: {
                    if ("layout/fragment_water_0".equals(tag)) {
                        return new app.water.databinding.FragmentWaterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_water is invalid. Received: " + tag);
                }
                // 5000; builds FragmentRedPackDetailBinding from
                // app.chat.feature.redpack.databinding.
                case LAYOUT_FRAGMENTREDPACKDETAIL: {
                    if ("layout/fragment_red_pack_detail_0".equals(tag)) {
                        return new app.chat.feature.redpack.databinding.FragmentRedPackDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_red_pack_detail is invalid. Received: " + tag);
                }
                // 5001; builds app.home's ResultDialogBinding.
                case LAYOUT_HOMERESULTDIALOG: {
                    if ("layout/home_result_dialog_0".equals(tag)) {
                        return new app.home.databinding.ResultDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_result_dialog is invalid. Received: " + tag);
                }
                // 5300; builds SplashAdBinding from app.ui.startup.databinding.
                case LAYOUT_SPLASHAD: {
                    if ("layout/splash_ad_0".equals(tag)) {
                        return new app.ui.startup.databinding.SplashAdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for splash_ad is invalid. Received: " + tag);
                }
                // 5301; builds the GuideBinding from app.feature.core.ui.databinding.layout.
                case LAYOUT_FRAGMENTGUIDEDELAY: {
                    if ("layout/fragment_guide_delay_0".equals(tag)) {
                        return new app.feature.core.ui.databinding.layout.GuideBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_guide_delay is invalid. Received: " + tag);
                }
                // 5303; builds BadgeItemBinding from app.ui.databinding.
                case LAYOUT_XIO: {
                    if ("layout/xio_0".equals(tag)) {
                        return new app.ui.databinding.BadgeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for xio is invalid. Received: " + tag);
                }
                // 5850; builds app.ui.walk.widget's AdViewModel.
                case LAYOUT_VIEWWALKCARD: {
                    if ("layout/view_walk_card_0".equals(tag)) {
                        return new app.ui.walk.widget.databinding.AdViewModel(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_walk_card is invalid. Received: " + tag);
                }
                // 5851; the walk card and its included area are separate entries with separate
                // tags.
                case LAYOUT_VIEWWALKCARDINC: {
                    if ("layout/view_walk_card_inc_0".equals(tag)) {
                        return new app.ui.walk.widget.databinding.ViewWalkCardIncBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_walk_card_inc is invalid. Received: " + tag);
                }
                // 4150; item_red_pack_record builds ChatMessageBinding from
                // app.chat.home.ui.databinding.
                case LAYOUT_ITEMREDPACKRECORD: {
                    if ("layout/item_red_pack_record_0".equals(tag)) {
                        return new app.chat.home.ui.databinding.ChatMessageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_red_pack_record is invalid. Received: " + tag);
                }
            }
        }
        // Reached when the layout id is not in the table, so this mapper supplies no binding for
        // it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root form handles no layout id and returns null for every call.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map; 0 means no layout.
        if (tag == null) {
            return 0;
        }
        // Example: layout/open_red_packet_0 returns the open_red_packet layout id, which
        // getDataBinder then maps to 22.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerLayoutIdLookup {
        /**
         * Capacity 35 is only a starting size, and the HashMap resizes as the block adds its
         * entries. This nested class is initialised on first use of sKeys, so calls to
         * getDataBinder alone never fill it.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

        static {
            // Keys must equal the tags getDataBinder compares with, character for character.
            sKeys.put("layout/nwx_0", R.layout.nwx);
            sKeys.put("layout/amv_0", R.layout.amv);
            sKeys.put("layout/mmh_0", R.layout.mmh);
            sKeys.put("layout/item_0", R.layout.item);
            sKeys.put("layout/ryf_0", R.layout.ryf);
            sKeys.put("layout/fragment_junk_detail_0", R.layout.fragment_junk_detail);
            sKeys.put("layout/fragment_red_pack_detail_0", R.layout.fragment_red_pack_detail);
            sKeys.put("layout/home_result_dialog_0", R.layout.home_result_dialog);
            sKeys.put("layout/fragment_fingerprint_0", R.layout.fragment_fingerprint);
            sKeys.put("layout/z0_0", R.layout.z0);
            sKeys.put("layout/envelope_toolbar_0", R.layout.envelope_toolbar);
            sKeys.put("layout/envelope_label_0", R.layout.envelope_label);
            sKeys.put("layout/envelope_title_0", R.layout.envelope_title);
            sKeys.put("layout/fragment_envelope_test_0", R.layout.fragment_envelope_test);
            sKeys.put("layout/item_banner_0", R.layout.item_banner);
            sKeys.put("layout/tools_title_bar_0", R.layout.tools_title_bar);
            sKeys.put("layout/fragment_tools_0", R.layout.fragment_tools);
            sKeys.put("layout/scenes_single_0", R.layout.scenes_single);
            sKeys.put("layout/scenes_multi_0", R.layout.scenes_multi);
            sKeys.put("layout/scenes_toolbar_0", R.layout.scenes_toolbar);
            sKeys.put("layout/fragment_scenes_landing_0", R.layout.fragment_scenes_landing);
            sKeys.put("layout/k2p_0", R.layout.k2p);
            sKeys.put("layout/gez_0", R.layout.gez);
            sKeys.put("layout/progress_0", R.layout.progress);
            sKeys.put("layout/bsw_0", R.layout.bsw);
            sKeys.put("layout/get_0", R.layout.get);
            sKeys.put("layout/x2s_0", R.layout.x2s);
            sKeys.put("layout/x2s_empty_0", R.layout.x2s_empty);
            sKeys.put("layout/screen_0", R.layout.screen);
            sKeys.put("layout/screen_error_0", R.layout.screen_error);
            sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
            sKeys.put("layout/text_item_0", R.layout.text_item);
            sKeys.put("layout/ftd_0", R.layout.ftd);
            sKeys.put("layout/dei_0", R.layout.dei);
            sKeys.put("layout/news_tab_0", R.layout.news_tab);
            sKeys.put("layout/item_display_0", R.layout.item_display);
            sKeys.put("layout/pb3_0", R.layout.pb3);
            sKeys.put("layout/open__layout_welcome1_confirm_0", R.layout.open__layout_welcome1_confirm);
            sKeys.put("layout/welcome_dialog_0", R.layout.welcome_dialog);
            sKeys.put("layout/welcome_action_item_0", R.layout.welcome_action_item);
            sKeys.put("layout/nyq_0", R.layout.nyq);
            sKeys.put("layout/permission_dialog_0", R.layout.permission_dialog);
            sKeys.put("layout/new_movement_fragment_home_0", R.layout.new_movement_fragment_home);
            sKeys.put("layout/new_movement_fragment_history_0", R.layout.new_movement_fragment_history);
            sKeys.put("layout/x36_0", R.layout.x36);
            sKeys.put("layout/sleep_fragment_0", R.layout.sleep_fragment);
            sKeys.put("layout/dialog_sleep_countdown_0", R.layout.dialog_sleep_countdown);
            sKeys.put("layout/movement_history_0", R.layout.movement_history);
            sKeys.put("layout/kul_0", R.layout.kul);
            sKeys.put("layout/sleep_history_fragment_home_0", R.layout.sleep_history_fragment_home);
            sKeys.put("layout/dialog_sleep_elapsed_0", R.layout.dialog_sleep_elapsed);
            sKeys.put("layout/lw9_0", R.layout.lw9);
            sKeys.put("layout/lsd_0", R.layout.lsd);
            sKeys.put("layout/water_history_0", R.layout.water_history);
            sKeys.put("layout/body_0", R.layout.body);
            sKeys.put("layout/fqz_0", R.layout.fqz);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/zz2_0", R.layout.zz2);
            sKeys.put("layout/new_water_fragment_home_0", R.layout.new_water_fragment_home);
            sKeys.put("layout/new_water_fragment_history_0", R.layout.new_water_fragment_history);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/fragment_ad_0", R.layout.fragment_ad);
            sKeys.put("layout/p2z_0", R.layout.p2z);
            sKeys.put("layout/activity_loading_0", R.layout.activity_loading);
            sKeys.put("layout/view_empty_0", R.layout.view_empty);
            sKeys.put("layout/ad_dialog_0", R.layout.ad_dialog);
            sKeys.put("layout/resend_dialog_0", R.layout.resend_dialog);
            sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
            sKeys.put("layout/fragment_ad_status_0", R.layout.fragment_ad_status);
            sKeys.put("layout/splash_0", R.layout.splash);
            sKeys.put("layout/ad_fragment_0", R.layout.ad_fragment);
            sKeys.put("layout/pgr_0", R.layout.pgr);
            sKeys.put("layout/fragment_step_reward_0", R.layout.fragment_step_reward);
            sKeys.put("layout/reward_dialog_0", R.layout.reward_dialog);
            sKeys.put("layout/reward_dialog_step_0", R.layout.reward_dialog_step);
            sKeys.put("layout/card_0", R.layout.card);
            sKeys.put("layout/hti_0", R.layout.hti);
            sKeys.put("layout/hti_walk_0", R.layout.hti_walk);
            sKeys.put("layout/vm8_0", R.layout.vm8);
            sKeys.put("layout/lfx_0", R.layout.lfx);
            sKeys.put("layout/news_ad_panel_0", R.layout.news_ad_panel);
            sKeys.put("layout/ejj_0", R.layout.ejj);
            sKeys.put("layout/bj8_0", R.layout.bj8);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/open_red_packet_0", R.layout.open_red_packet);
            sKeys.put("layout/view_common_toolbar_0", R.layout.view_common_toolbar);
            sKeys.put("layout/countdown_0", R.layout.countdown);
            sKeys.put("layout/y4b_0", R.layout.y4b);
            sKeys.put("layout/zzm_0", R.layout.zzm);
            sKeys.put("layout/eqt_0", R.layout.eqt);
            sKeys.put("layout/ad_view_0", R.layout.ad_view);
            sKeys.put("layout/action_sheet_0", R.layout.action_sheet);
            sKeys.put("layout/k87_0", R.layout.k87);
            sKeys.put("layout/lq_0", R.layout.lq);
            sKeys.put("layout/item_list_0", R.layout.item_list);
            sKeys.put("layout/console_fragment_0", R.layout.console_fragment);
            sKeys.put("layout/wpx_0", R.layout.wpx);
            sKeys.put("layout/znp_0", R.layout.znp);
            sKeys.put("layout/muo_0", R.layout.muo);
            sKeys.put("layout/xt4_0", R.layout.xt4);
            sKeys.put("layout/item_tertiary_0", R.layout.item_tertiary);
            sKeys.put("layout/item_secondary_0", R.layout.item_secondary);
            sKeys.put("layout/item_main_0", R.layout.item_main);
            sKeys.put("layout/item_click_0", R.layout.item_click);
            sKeys.put("layout/y10_0", R.layout.y10);
            sKeys.put("layout/qfv_0", R.layout.qfv);
            sKeys.put("layout/run_mine_get_red_five_0", R.layout.run_mine_get_red_five);
            sKeys.put("layout/red_packet_award_dialog_0", R.layout.red_packet_award_dialog);
            sKeys.put("layout/h_c_0", R.layout.h_c);
            sKeys.put("layout/dialog_withdraw_cash_0", R.layout.dialog_withdraw_cash);
            sKeys.put("layout/dialog_pop_0", R.layout.dialog_pop);
            sKeys.put("layout/fragment_withdraw_coin_0", R.layout.fragment_withdraw_coin);
            sKeys.put("layout/withdraw_coin_balance_0", R.layout.withdraw_coin_balance);
            sKeys.put("layout/withdraw_coin_content_0", R.layout.withdraw_coin_content);
            sKeys.put("layout/a62_0", R.layout.a62);
            sKeys.put("layout/button_panel_0", R.layout.button_panel);
            sKeys.put("layout/activity_container_0", R.layout.activity_container);
            sKeys.put("layout/xad_0", R.layout.xad);
            sKeys.put("layout/cash_progress_0", R.layout.cash_progress);
            sKeys.put("layout/movement_0", R.layout.movement);
            sKeys.put("layout/pi8_0", R.layout.pi8);
            sKeys.put("layout/result_dialog_0", R.layout.result_dialog);
            sKeys.put("layout/frs_0", R.layout.frs);
            sKeys.put("layout/fragment_water_0", R.layout.fragment_water);
            sKeys.put("layout/popup_scenes_0", R.layout.popup_scenes);
            sKeys.put("layout/weather_card_0", R.layout.weather_card);
            sKeys.put("layout/fragment_purse_0", R.layout.fragment_purse);
            sKeys.put("layout/purse_content_0", R.layout.purse_content);
            sKeys.put("layout/fragment_scene_lottie_0", R.layout.fragment_scene_lottie);
            sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
            sKeys.put("layout/tab_container_0", R.layout.tab_container);
            sKeys.put("layout/scan_result_0", R.layout.scan_result);
            sKeys.put("layout/tab_pager_0", R.layout.tab_pager);
            sKeys.put("layout/splash_ad_0", R.layout.splash_ad);
            sKeys.put("layout/fragment_guide_delay_0", R.layout.fragment_guide_delay);
            sKeys.put("layout/xio_0", R.layout.xio);
            sKeys.put("layout/view_walk_card_0", R.layout.view_walk_card);
            sKeys.put("layout/view_walk_card_inc_0", R.layout.view_walk_card_inc);
            sKeys.put("layout/guide_0", R.layout.guide);
            sKeys.put("layout/item_red_pack_record_0", R.layout.item_red_pack_record);
            sKeys.put("layout/c22_0", R.layout.c22);
        }
    }
}
