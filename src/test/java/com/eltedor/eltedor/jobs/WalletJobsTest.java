package com.eltedor.eltedor.jobs;

import static com.eltedor.eltedor.AppRun.account;
import static com.eltedor.eltedor.AppRun.api;
import static com.eltedor.eltedor.AppRun.click;
import static com.eltedor.eltedor.AppRun.open;
import static com.eltedor.eltedor.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltedor.eltedor.AppRun;
import com.eltedor.eltedor.R;
import com.eltedor.eltedor.TestBackend;
import com.eltedor.eltedor.model.RankBean;
import com.eltedor.eltedor.ui.mine.RechargeActivity;
import com.eltedor.eltedor.ui.mine.VipActivity;
import com.pellalio.baselib.common.UserConfig;
import com.pellalio.baselib.http.OkHttpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


import backend.BackendServer;

/**
 * Wallet, VIP and rankings: recharge, VIP, withdrawal, leaderboards and their records.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    /** Lets the requests this test started finish, so that none lands in the next test's sign-in. */
    @After
    public void tearDown() throws Exception {
        PayTask.answerPaid = false;
        TestBackend.await(() -> OkHttpHelper.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    /** Signs in and opens the Mine tab. */
    private static Activity mine(String mobile, String nickname) throws Exception {
        Activity main = AppRun.signIn(mobile, nickname);
        click(main, R.id.mine_navigator);
        TestBackend.await(() -> main.findViewById(R.id.mine_nick_name_tv) != null && text(main, R.id.mine_nick_name_tv).equals(nickname));
        return main;
    }

    /** The screen's texts once its list has been laid out (as a frame would). */
    private static String rows(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return AppRun.texts(a);
    }

    /** Taps pay while the pay platform answers paid, and marks the new order paid on the backend once the app pays it. */
    private static void payPaid(Activity screen) throws Exception {
        BackendServer server = TestBackend.get();
        String old = server.lastOrder(false);
        PayTask.answerPaid = true;
        click(screen, R.id.pay_btn);
        TestBackend.await(() -> server.lastOrder(true) != null && !server.lastOrder(true).equals(old));
        assertTrue(server.markPaid(server.lastOrder(true)));
    }

    /** The holder of token buys diamond package pkg (paid at once) and sends gift to user toId. */
    private static void gift(String token, String pkg, String gift, String toId) {
        String mine = UserConfig.getRequestToken();
        UserConfig.setRequestToken(token);
        TestBackend.get().markPaid(api().chargeDiamonds(pkg).blockingFirst().getData());
        api().sendGiftInP2P(toId, gift).blockingFirst();
        UserConfig.setRequestToken(mine);
    }

    private static String myId() {
        return api().getUserInfo().blockingFirst().getId();
    }

    /** A records screen shows the row, and its delete button takes it away on screen and on the backend. */
    private static void deletesRow(Activity records, int listId, String row) throws Exception {
        TestBackend.await(() -> rows(records, listId).contains(row));
        assertTrue(rows(records, listId).contains(row));
        ((RecyclerView) records.findViewById(listId)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_btn).performClick();
        TestBackend.await(() -> !rows(records, listId).contains(row));
        assertFalse(rows(records, listId).contains(row));
    }

    /** The diamond counter opens recharge; a paid Alipay order closes it and the balance grows. */
    @Test
    public void rechargeDiamonds() throws Exception {
        Activity main = mine("15200000001", "充值甲");
        Activity recharge = open(main, R.id.mine_diamonds_image);
        assertEquals(RechargeActivity.class, recharge.getClass());
        RecyclerView grid = recharge.findViewById(R.id.recharge_rv);
        // the packages and the balance come by two requests
        TestBackend.await(() -> grid.getAdapter().getItemCount() == 6 && text(recharge, R.id.recharge_balance_tv).length() > 0);
        assertEquals("0", text(recharge, R.id.recharge_balance_tv));
        assertTrue(AppRun.texts(recharge).contains("60 钻石 | 售价：6元"));

        click(recharge, R.id.agree_iv);
        payPaid(recharge);
        TestBackend.await(recharge::isFinishing);
        assertTrue(recharge.isFinishing());

        Activity again = open(main, R.id.mine_diamonds_image);
        TestBackend.await(() -> text(again, R.id.recharge_balance_tv).equals("60"));
        assertEquals("60", text(again, R.id.recharge_balance_tv));
    }

    /** Recharge: no order without the agreement; an unpaid Alipay or WeChat answer keeps the screen and the balance. */
    @Test
    public void rechargeNeedsTheAgreementAndAPaidAnswer() throws Exception {
        Activity recharge = open(mine("15200000002", "充值乙"), R.id.mine_diamonds_image);
        TestBackend.await(() -> ((RecyclerView) recharge.findViewById(R.id.recharge_rv)).getAdapter().getItemCount() == 6);
        click(recharge, R.id.pay_btn);
        assertTrue(ShadowToast.getTextOfLatestToast().matches("请阅读并同意.+充值协议后支付"));

        click(recharge, R.id.agree_iv);
        click(recharge, R.id.pay_btn);
        TestBackend.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());

        click(recharge, R.id.pay_wx_btn);
        click(recharge, R.id.pay_btn);
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AppRun.next(recharge);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(recharge);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(recharge);
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());
        assertEquals(0, api().getUser(myId()).blockingFirst().getDiamond());
    }

    /** Recharge's record button lists the diamond records; a row can be deleted. */
    @Test
    public void diamondRecords() throws Exception {
        Activity main = mine("15200000003", "钻石丙");
        TestBackend.get().markPaid(api().chargeDiamonds("2").blockingFirst().getData());
        Activity records = open(open(main, R.id.mine_diamonds_image), R.id.profit_record_iv);
        deletesRow(records, R.id.recharge_detail_rv, "充值（30元） | ");
        assertEquals(0, api().getDiamondDetail(0, 10).blockingFirst().getData().size());
    }

    /** SVIP bought with a paid Alipay order: the screen shows the expiry, the badge and "续费". */
    @Test
    public void buyVip() throws Exception {
        Activity vip = open(mine("15200000004", "会员丁"), R.id.mine_vip_iv);
        TestBackend.await(() -> text(vip, R.id.vip_price_tv).equals("68"));
        assertEquals("198", text(vip, R.id.svip_price_tv));
        assertEquals("充值", text(vip, R.id.pay_btn));
        click(vip, R.id.svip_cl);
        payPaid(vip);
        TestBackend.await(() -> text(vip, R.id.pay_btn).equals("续费"));
        assertTrue(text(vip, R.id.vip_date_tv).endsWith("到期"));
        assertEquals(2, com.eltedor.eltedor.utils.UserConfig.getVipLevel());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** VIP's record button lists the purchases; a row can be deleted. */
    @Test
    public void vipRecords() throws Exception {
        Activity main = mine("15200000005", "会员戊");
        TestBackend.get().markPaid(api().chargeVip("2").blockingFirst().getData());
        Activity records = open(open(main, R.id.mine_vip_iv), R.id.vip_record_iv);
        deletesRow(records, R.id.charm_detail_rv, "开通VIP（68元） | ");
    }

    /** A VIP (with income 0.50 from another's gift, or none) opens profit, agrees and taps withdraw; returns profit. */
    private static Activity withdraw(String mobile, String nickname, String giver) throws Exception {
        Activity main = AppRun.signIn(mobile, nickname);
        if (giver != null) {
            gift(account(giver, "送礼" + nickname, "1")[0], "1", "2", myId());
        }
        TestBackend.get().markPaid(api().chargeVip("2").blockingFirst().getData());
        click(main, R.id.mine_navigator);
        TestBackend.await(() -> com.eltedor.eltedor.utils.UserConfig.getVipLevel() == 1);
        Activity profit = open(main, R.id.mine_profit_iv);
        TestBackend.await(() -> text(profit, R.id.profit_money_tv).equals(giver != null ? "0.50" : "0.00"));
        click(profit, R.id.agree_iv);
        click(profit, R.id.withdraw_btn);
        return profit;
    }

    /** Fills in the withdrawal dialog and confirms; returns the latest toast. */
    private static String submit(String name, String bank, String card) throws Exception {
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.name_et)).setText(name);
        ((TextView) form.findViewById(R.id.bank_et)).setText(bank);
        ((TextView) form.findViewById(R.id.num_et)).setText(card);
        int shown = ShadowToast.shownToastCount();
        form.findViewById(R.id.ok_rl).performClick();
        TestBackend.await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A VIP with income fills in the withdrawal dialog; the request is sent and the income reloads. */
    @Test
    public void withdrawIncome() throws Exception {
        Activity profit = withdraw("15200000006", "收益己", "15200000007");
        assertEquals("提现申请已提交", submit("收益己", "工商银行", "6222020200000000"));
        TestBackend.await(() -> text(profit, R.id.profit_money_tv).equals("0.00"));
        assertEquals("0.00", text(profit, R.id.profit_money_tv));
    }

    /** Withdrawal: the agreement first, then VIP (its dialog leads to VIP). */
    @Test
    public void withdrawNeedsTheAgreementAndVip() throws Exception {
        Activity profit = open(mine("15200000008", "收益辛"), R.id.mine_profit_iv);
        click(profit, R.id.withdraw_btn);
        assertTrue(ShadowToast.getTextOfLatestToast().matches("请阅读并同意.+提现协议"));
        click(profit, R.id.agree_iv);
        click(profit, R.id.withdraw_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_rl).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(profit).getNextStartedActivity().getComponent().getClassName());
    }

    /** Withdrawal dialog: name, bank and a 16-19 digit card; the server refuses more than the income. */
    @Test
    public void withdrawFormChecks() throws Exception {
        withdraw("15200000009", "收益壬", null);
        assertEquals("请输入姓名", submit("", "", ""));
        assertEquals("请输入所属银行", submit("收益壬", "", ""));
        assertEquals("请输入银行卡号", submit("收益壬", "工商银行", ""));
        assertEquals("请输入正确的银行卡号", submit("收益壬", "工商银行", "622202"));
        assertEquals("可提现金额不足", submit("收益壬", "工商银行", "6222020200000000"));
    }

    /** Profit's record button lists the income; a row can be deleted. */
    @Test
    public void incomeRecords() throws Exception {
        Activity main = mine("15200000010", "收益癸");
        gift(account("15200000011", "送礼子", "1")[0], "1", "2", myId());
        Activity records = open(open(main, R.id.mine_profit_iv), R.id.profit_record_iv);
        deletesRow(records, R.id.recharge_detail_rv, "礼物·咖啡（送礼子） | ");
    }

    /** The board shows the row, and the user's own card their rank, refreshed on opening. */
    private static void onBoard(Activity rank, int listId, String row) throws Exception {
        TestBackend.await(() -> rows(rank, listId).contains(row) && text(rank, R.id.rank_tv).startsWith("总榜·第"));
        assertTrue(rows(rank, listId).contains(row));
        assertTrue(text(rank, R.id.rank_tv).startsWith("总榜·第"));
    }

    /** A user given a castle today is on the charm board. */
    @Test
    public void charmLeaderboard() throws Exception {
        Activity main = mine("15200000012", "魅力丑");
        gift(account("15200000013", "送礼寅", "1")[0], "5", "5", myId());
        onBoard(open(main, R.id.mine_charm_image), R.id.charm_rank_rv, "魅力丑 | 1314");
    }

    /** On a tie the user's own card gives the place the board shows him at. */
    @Test
    public void aTiedUsersCardGivesHisPlaceOnTheBoard() throws Exception {
        String giver = account("15200000020", "送礼酉", "1")[0];
        gift(giver, "5", "5", account("15200000021", "平手戌", "1")[1]);
        Activity main = mine("15200000022", "平手亥");
        gift(giver, "5", "5", myId());
        Activity rank = open(main, R.id.mine_charm_image);
        click(rank, R.id.charm_all_rank_tv);
        TestBackend.await(() -> rows(rank, R.id.charm_rank_rv).contains("平手亥") && text(rank, R.id.rank_tv).startsWith("总榜·第"));
        List<String> board = new ArrayList<>();
        for (int podium : new int[]{R.id.rank_first_name_tv, R.id.rank_second_name_tv, R.id.rank_third_name_tv}) {
            board.add(text(rank, podium));
        }
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) rank.findViewById(R.id.charm_rank_rv)).getAdapter()).getData()) {
            board.add(((RankBean.DataBean) row).getName());
        }
        assertEquals("总榜·第" + (board.indexOf("平手亥") + 1) + "名", text(rank, R.id.rank_tv));
    }

    /** The charm board's record button lists the charm records; a row can be deleted. */
    @Test
    public void charmRecords() throws Exception {
        Activity main = mine("15200000014", "魅力卯");
        gift(account("15200000015", "送礼辰", "1")[0], "1", "2", myId());
        Activity records = open(open(main, R.id.mine_charm_image), R.id.charm_rank_record_iv);
        deletesRow(records, R.id.charm_detail_rv, "礼物·咖啡（送礼辰） | ");
    }

    /** A user who gave a castle today is on the wealth board. */
    @Test
    public void wealthLeaderboard() throws Exception {
        Activity main = mine("15200000016", "财富巳");
        gift(UserConfig.getRequestToken(), "5", "5", account("15200000017", "收礼午", "1")[1]);
        onBoard(open(main, R.id.mine_money_image), R.id.money_rank_rv, "财富巳 | 1314");
    }

    /** The wealth board's record button lists the wealth records; a row can be deleted. */
    @Test
    public void wealthRecords() throws Exception {
        Activity main = mine("15200000018", "财富未");
        gift(UserConfig.getRequestToken(), "1", "2", account("15200000019", "收礼申", "1")[1]);
        Activity records = open(open(main, R.id.mine_money_image), R.id.money_rank_record_iv);
        deletesRow(records, R.id.money_detail_rv, "礼物·咖啡（收礼申） | ");
    }
}
