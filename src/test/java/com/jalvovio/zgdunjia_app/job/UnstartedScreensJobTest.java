/*
 * Starts app screens directly with Robolectric, each with the extras it reads from its intent, and
 * checks what they show against answers from the stub server. Each test follows one flow. It waits
 * on the main looper with idleUntil for network answers and taps views with performClick or
 * performItemClick. It then takes the next started intent off the activity's shadow and builds the
 * next screen from that same intent, so the extras are what carry data between screens. Dialogs
 * are reached through ShadowDialog and list rows through the adapter's getView. The two forum
 * tests run deviceLogin before they start any screen.
 */
package com.jalvovio.zgdunjia_app.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovio.zgdunjia_app.App;
import com.jalvovio.zgdunjia_app.BuildConfig;
import com.jalvovio.zgdunjia_app.JobTestSupport;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.YunActivity;
import com.jalvovio.zgdunjia_app.activity.article.ArticleInfoActivity;
import com.jalvovio.zgdunjia_app.activity.article.ArticleListActivity;
import com.jalvovio.zgdunjia_app.activity.common.ActivityImagePager;
import com.jalvovio.zgdunjia_app.activity.forum.AddForumTopicActivity;
import com.jalvovio.zgdunjia_app.activity.forum.ForumTopicInfoActivity;
import com.jalvovio.zgdunjia_app.activity.forum.ForumTopicListActivity;
import com.jalvovio.zgdunjia_app.activity.liuai.LiuaiActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserActivationActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserAgreementActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserBuySoftwareActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserInstructionsActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserSysInfoActivity;
import com.jalvovio.zgdunjia_app.activity.qmdj.JggnumbersAcitvity;
import com.jalvovio.zgdunjia_app.activity.wxpke.WxPkeConditionActivity;
import com.jalvovio.zgdunjia_app.activity.wxpke.WxPkeYangZhaiInfoActivity;
import com.jalvovio.zgdunjia_app.activity.wxpke.WxPkeYinZhaiInfoActivity;
import com.jalvovio.zgdunjia_app.bins.Yunbin.Birthday;
import com.jalvovio.zgdunjia_app.bins.Yunbin.People;
import com.jalvovio.zgdunjia_app.bins.Yunbin.YunResult;
import com.jalvovio.zgdunjia_app.bins.wxpke.AuspiciousDayParamsVo;
import com.jalvovio.zgdunjia_app.service.qmdj.YunApi;
import com.jalvovio.zgdunjia_app.utils.SecurityUtil;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyXHttpUtil;
import com.jalvovio.zgdunjia_app.widget.base.MySelectText;
import com.jalvovio.zgdunjia_app.widget.view.GregorianLunarCalendarView;
import com.xuexiang.xhttp2.XHttpProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.GregorianCalendar;

import kankan.wheel.widget.WheelView;
import stubserver.StubServer;

/** The screens that no menu reaches, each started as Android would start it from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensJobTest extends JobTestSupport {

    /**
     * Builds an explicit intent for the screen and copies only the extras of the given Intent into
     * it, so callers can pass a plain Intent as a bag of extras; null starts the screen with none.
     * setup() takes the activity through create, start, post-create, resume and visible before it
     * is returned, so its views are attached when the test reads them.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The first item of a list, laid out so that it has its views. */
    private static View firstItem(RecyclerView list) {
        // The list is measured at a fixed 1080 px width and at most 3000 px high, then laid out at
        // that size. Without measure and layout the RecyclerView has bound no children, and
        // getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(0);
    }

    @Test
    public void yunShowsQiyunDayunLiunianAndATapShowsThePan() {
        People people = new People();
        people.setName("张三");
        people.setXingbie("男");
        people.setGongli(new Birthday(1990, 5, 6, 8, 0));
        people.setNongli(new Birthday(1990, 4, 12, 8, 0));
        // One-element array, because a local variable cannot be assigned from inside the subscribe
        // lambda.
        YunResult[] yun = new YunResult[1];
        // The YunResult is fetched from the stub server through the YunApi service proxy rather
        // than built by hand.
        XHttpProxy.proxy(YunApi.YunService.class).getYun(people).subscribe(r -> yun[0] = r);
        // Waits up to 5000 ms for the callback to store the answer before the screen is built from
        // it.
        assertTrue(idleUntil(() -> yun[0] != null, 5000));
        Intent extras = new Intent();
        extras.putExtra("yun", yun[0]);

        YunActivity screen = start(YunActivity.class, extras);
        String shown = visibleTexts(screen.getWindow().getDecorView());
        // The whole visible text is the assert message, so a failure shows what the screen did
        // show. 交运5月6日 carries the month and day of the Gregorian birthday set above (1990-5-6).
        assertTrue(shown, shown.contains(yun[0].getQiyun()) && shown.contains("交运5月6日") && shown.contains("张三"));
        RecyclerView rvDayun = screen.findViewById(R.id.rv_dayun);
        // Eight 大运 cells and ten 流年 cells are what the stub server's answer leads to.
        assertEquals(8, rvDayun.getAdapter().getItemCount());
        RecyclerView rvLiunian = screen.findViewById(R.id.rv_liunian);
        assertEquals(10, rvLiunian.getAdapter().getItemCount());
        // a 流年 cell shows the stem and branch of its year and can be tapped
        int year = yun[0].getLiunian().get(0).getYear() - 4;
        View liunian = firstItem(rvLiunian);
        assertEquals("" + "甲乙丙丁戊己庚辛壬癸".charAt(year % 10) + "子丑寅卯辰巳午未申酉戌亥".charAt(year % 12),
                ((TextView) liunian.findViewById(R.id.tv_liunian)).getText().toString());
        assertTrue(liunian.hasOnClickListeners());

        // The dialog is built and shown after the tap, so the wait is for the latest dialog to be
        // showing.
        firstItem(rvDayun).performClick();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        RecyclerView gongs = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_gong);
        // The dialog's grid holds nine gong cells.
        assertEquals(9, gongs.getAdapter().getItemCount());

        // a tapped gong is posted to the API host; the answer is shown only when it is a refusal
        StubServer.refuse("/gua/guainfo", "卦象暂缺");
        firstItem(gongs).findViewById(R.id.ll_zhuan_dw).performClick();
        // String.valueOf turns a missing toast into "null", so contains never throws while the
        // wait polls.
        assertTrue(idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("卦象暂缺"), 5000));
    }

    @Test
    public void articleListShowsTheCategoryAndATapOpensTheArticle() {
        Intent extras = new Intent();
        extras.putExtra("dirId", "d1");
        extras.putExtra("dirName", "入门");
        extras.putExtra("bTitle", "文章");
        // dirId d1 is the category the wait below expects two rows for; dirName and bTitle are
        // passed as the screen reads them.
        ArticleListActivity screen = start(ArticleListActivity.class, extras);
        ListView list = screen.findViewById(R.id.lv_article_list);
        assertTrue(idleUntil(() -> list.getAdapter().getCount() == 2, 5000));
        // getView with a null convertView inflates a fresh row, so its text can be read whether or
        // not the ListView has laid out any children.
        String shown = visibleTexts(list.getAdapter().getView(0, null, list));
        assertTrue(shown, shown.contains("奇门遁甲的九宫"));

        // performItemClick with the row, position 0 and id 0 calls the list's item click listener
        // directly; the resulting intent is recorded on the shadow instead of launching a screen.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ArticleInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getStringExtra("id"));
        // Built from the intent the list produced, so the info screen receives exactly the id
        // extra checked above.
        ArticleInfoActivity info = Robolectric.buildActivity(ArticleInfoActivity.class, next).setup().get();
        assertNotNull(info);
    }

    /** The device login of the app's start, which the forum's writing parts need. */
    private static void deviceLogin() {
        // The headers are set before the login request is made.
        MyXHttpUtil.setAuthHttpHeaders(App.getInstance());
        SecurityUtil.loginByUid(App.getInstance());
        // The null check on the user comes first so getUid is only called on a stored user; the
        // wait needs the uid as well as the user.
        assertTrue(idleUntil(() -> SettingSPUtils.getInstance().getLoginUser() != null
                && SettingSPUtils.getInstance().getLoginUser().getUid() != null, 5000));
    }

    /**
     * Extras for forum category f1, shared by both forum tests; each call returns a new Intent.
     */
    private static Intent forumDir() {
        Intent extras = new Intent();
        extras.putExtra("dirId", "f1");
        extras.putExtra("dirName", "奇门交流");
        extras.putExtra("bTitle", "交流");
        return extras;
    }

    /**
     * Joins the visible text of every row, each inflated fresh through getView, so a search covers
     * all rows whether or not the ListView has laid them out.
     */
    private static String rows(ListView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(visibleTexts(list.getAdapter().getView(i, null, list)));
        }
        return out.toString();
    }

    @Test
    public void forumTopicAddedFromTheListShowsInTheListAfterwards() {
        deviceLogin();
        ForumTopicListActivity screen = start(ForumTopicListActivity.class, forumDir());
        ListView list = screen.findViewById(R.id.lv_forum_topic_list);
        assertTrue(idleUntil(() -> rows(list).contains("转盘与飞盘的区别"), 5000));
        // The new title must be absent before the add, otherwise the final check could pass
        // without the add having worked.
        assertFalse(rows(list).contains("嫁娶择日心得"));

        ViewGroup content = screen.findViewById(android.R.id.content);
        // The add control is taken as the last child of the content view; changing the order of
        // the screen's content views changes which view this tap hits.
        content.getChildAt(content.getChildCount() - 1).performClick();
        Intent toAdd = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddForumTopicActivity.class.getName(), toAdd.getComponent().getClassName());
        AddForumTopicActivity add = Robolectric.buildActivity(AddForumTopicActivity.class, toAdd).setup().get();
        ((TextView) add.findViewById(R.id.et_title)).setText("值符怎么找");
        ((TextView) add.findViewById(R.id.et_contenet)).setText("阳遁一局甲子时的值符在哪一宫？");
        add.findViewById(R.id.btn_submit).performClick();
        // Submitting goes to the server, so the wait is for the add screen to finish; it must
        // finish with RESULT_OK.
        assertTrue(idleUntil(add::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Robolectric does not hand a finished activity's result back to its caller, so the list
        // is given the result by hand with the intent that started the add screen; its rows must
        // then come to include the new title.
        shadowOf(screen).receiveResult(toAdd, Activity.RESULT_OK, null);
        assertTrue(idleUntil(() -> rows(list).contains("值符怎么找"), 5000));
    }

    @Test
    public void forumTopicInfoTakesAReplyAndShowsItsPhotos() {
        deviceLogin();
        ForumTopicListActivity screen = start(ForumTopicListActivity.class, forumDir());
        ListView list = screen.findViewById(R.id.lv_forum_topic_list);
        // The f1 list holds a single topic here.
        assertTrue(idleUntil(() -> list.getAdapter().getCount() == 1, 5000));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent toInfo = shadowOf(screen).getNextStartedActivity();
        assertEquals("t1", toInfo.getStringExtra("id"));

        ForumTopicInfoActivity info = Robolectric.buildActivity(ForumTopicInfoActivity.class, toInfo).setup().get();
        TextView title = info.findViewById(R.id.tv_title);
        assertTrue(idleUntil(() -> "转盘与飞盘的区别".equals(title.getText().toString()), 5000));
        ListView replies = info.findViewById(R.id.lv_reply_forum);
        // One reply exists before this test adds one.
        assertEquals(1, replies.getAdapter().getCount());

        // The reply box is opened with btn_reply_tips before text is typed into it and sent.
        info.findViewById(R.id.btn_reply_tips).performClick();
        ((TextView) info.findViewById(R.id.et_reply_contenet)).setText("飞盘按洛书九宫顺逆飞布。");
        info.findViewById(R.id.btn_submit_reply).performClick();
        // The count rising from 1 to 2 shows that the reply was posted and the list reloaded.
        assertTrue(idleUntil(() -> replies.getAdapter().getCount() == 2, 5000));
        assertTrue(rows(replies).contains("飞盘按洛书九宫顺逆飞布。"));

        AdapterView<?> photos = info.findViewById(R.id.photo_wall);
        assertEquals(2, photos.getAdapter().getCount());
        // Taps the second photo, position 1. The pager must open on it and show 2/2, the 1-based
        // index over the count.
        photos.performItemClick(photos.getAdapter().getView(1, null, photos), 1, 1);
        Intent toPager = shadowOf(info).getNextStartedActivity();
        assertEquals(ActivityImagePager.class.getName(), toPager.getComponent().getClassName());
        ActivityImagePager pager = Robolectric.buildActivity(ActivityImagePager.class, toPager).setup().get();
        assertEquals("2/2", ((TextView) pager.findViewById(R.id.indicator)).getText().toString());
        // image_urls lists the photos in wall order, so entry 1 is the second photo's address.
        assertTrue(toPager.getStringArrayListExtra("image_urls").get(1).endsWith("/static/forum-t1-2.png"));
    }

    @Test
    public void liuaiSixTapPairsGiveTheSixLinesOfThePickedDate() {
        LiuaiActivity screen = start(LiuaiActivity.class, null);
        // Heights above zero show that setup() laid out both areas before they are tapped.
        assertTrue(screen.findViewById(R.id.ll_date_select).getHeight() > 0);
        assertTrue(screen.findViewById(R.id.ll_shake_gua).getHeight() > 0);
        screen.findViewById(R.id.ll_date_select).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((GregorianLunarCalendarView) picker.findViewById(R.id.calendar_view)).init(new GregorianCalendar(2024, 1, 10), true);
        picker.findViewById(R.id.bt_sure).performClick();
        TextView xinli = screen.findViewById(R.id.tv_xinli);
        assertTrue(xinli.getText().toString(), xinli.getText().toString().startsWith("2024-2-10 "));
        assertTrue(((TextView) screen.findViewById(R.id.tv_nongli)).getText().toString().contains("正月初一"));

        TextView tips = screen.findViewById(R.id.tv_yao_gua_tips);
        View coins = screen.findViewById(R.id.ll_shake_gua);
        ImageView coin = screen.findViewById(R.id.iv_tongqian1);
        // Six lines, each made by two taps on the coins: the first starts the shaking and the
        // second stops it, and the tip names the line number at each stage.
        for (int line = 1; line <= 6; line++) {
            assertEquals("点击铜钱开始第" + line + "次摇卦", tips.getText().toString());
            coins.performClick();
            for (int frame = 0; frame < 2; frame++) { // the coins shake: their face changes frame by frame
                Drawable face = coin.getDrawable();
                // Compares Drawable references, not pictures: each frame waits up to 1000 ms for a
                // different object than the one captured just before.
                assertTrue(idleUntil(() -> coin.getDrawable() != face, 1000));
            }
            assertEquals("点击铜钱结束第" + line + "次摇卦", tips.getText().toString());
            coins.performClick();
        }
        // After the sixth stop the tip shows the end text instead of a seventh start.
        assertEquals("本次摇卦结束", tips.getText().toString());
    }

    /**
     * Waits up to 5000 ms for a dialog to be showing and returns the most recently created one, so
     * the tap that opens the wanted dialog must come before this call.
     */
    private static Dialog shownDialog() {
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void wxpkeFormWithItsWheelDialogsOpensBothResultScreens() {
        WxPkeConditionActivity screen = start(WxPkeConditionActivity.class, null);
        // The condition never holds, so this is only a pause of about 1500 ms after setup; its
        // result is ignored.
        idleUntil(() -> false, 1500);
        assertTrue(screen.findViewById(R.id.ll_di_param).getHeight() > 0);
        assertTrue(screen.findViewById(R.id.ll_tian_param).getHeight() > 0);

        screen.findViewById(R.id.ll_di_param).performClick();
        Dialog di = shownDialog();
        WheelView guaqi = di.findViewById(R.id.wv_guaqi);
        // The wheel's items arrive after the dialog shows, so the wait is for the first item of
        // wv_guaqi to read 坤.
        assertTrue(idleUntil(() -> "坤".equals(((TextView) guaqi.getItemView(0)).getText().toString()), 5000));
        di.findViewById(R.id.bt_sure).performClick();
        // Confirming without turning any wheel puts 子 in tv_zuoshan and 虚宿 in tv_xinxiu.
        assertEquals("子", ((TextView) screen.findViewById(R.id.tv_zuoshan)).getText().toString());
        assertEquals("虚宿", ((TextView) screen.findViewById(R.id.tv_xinxiu)).getText().toString());

        MySelectText fuzhu = screen.findViewById(R.id.et_fuzhu1);
        ((TextView) fuzhu.findViewById(R.id.et_fuzhu)).setText("李四");
        fuzhu.findViewById(R.id.bt_select).performClick();
        // The date dialog is submitted untouched, and the date text must still be filled.
        shownDialog().findViewById(R.id.bt_submit).performClick();
        assertFalse(fuzhu.getDateText().isEmpty());

        screen.findViewById(R.id.tv_niangeng_year).performClick();
        shownDialog().findViewById(R.id.bt_sure).performClick();
        // The year wheel is confirmed untouched, so the expected text is the current year from the
        // device clock rather than a fixed number.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)),
                ((TextView) screen.findViewById(R.id.tv_niangeng_year)).getText().toString());

        // 天: 2025-12-25, which the dialog gives as lunar 2025 冬月初六
        screen.findViewById(R.id.ll_tian_param).performClick();
        Dialog tian = shownDialog();
        ((GregorianLunarCalendarView) tian.findViewById(R.id.calendar_view)).init(new GregorianCalendar(2025, 11, 25), false);
        tian.findViewById(R.id.bt_submit).performClick();

        screen.findViewById(R.id.tv_yangzhai).performClick();
        shownDialog().findViewById(R.id.bt_sure).performClick();
        assertEquals("阳宅修造", ((TextView) screen.findViewById(R.id.tv_yangzhai)).getText().toString());
        screen.findViewById(R.id.bt_yangzhai_pke).performClick();
        Intent yang = shadowOf(screen).getNextStartedActivity();
        assertEquals(WxPkeYangZhaiInfoActivity.class.getName(), yang.getComponent().getClassName());
        // The form's values travel to the result screen as a single serializable
        // AuspiciousDayParamsVo under the auspiciousDayParamsVo extra; the yangzhai button sends
        // type solar.
        AuspiciousDayParamsVo sent = (AuspiciousDayParamsVo) yang.getSerializableExtra("auspiciousDayParamsVo");
        assertEquals("solar", sent.getType());
        assertEquals("子", sent.getCurrMountains());
        assertEquals("李四", sent.getMasterList().get(0).getName());
        Activity result = Robolectric.buildActivity(WxPkeYangZhaiInfoActivity.class, yang).setup().get();
        TextView day = result.findViewById(R.id.tv_tian);
        // The result screen asks the server for its data, so the wait is for tv_tian to contain
        // 戊辰日.
        assertTrue(idleUntil(() -> day.getText().toString().contains("戊辰日"), 5000));

        screen.findViewById(R.id.tv_yinzhai).performClick();
        shownDialog().findViewById(R.id.bt_sure).performClick();
        screen.findViewById(R.id.bt_yinzhai_pke).performClick();
        Intent yin = shadowOf(screen).getNextStartedActivity();
        assertEquals(WxPkeYinZhaiInfoActivity.class.getName(), yin.getComponent().getClassName());
        // The yinzhai intent must carry type lunar; that screen is not started.
        assertEquals("lunar", ((AuspiciousDayParamsVo) yin.getSerializableExtra("auspiciousDayParamsVo")).getType());
    }

    @Test
    public void buySoftwareListsThePricesAndActivationShowsTheRefusal() {
        UserBuySoftwareActivity buy = start(UserBuySoftwareActivity.class, null);
        ListView prices = buy.findViewById(R.id.lv_price_list);
        // Two price rows, one of which must show 398.00元.
        assertTrue(idleUntil(() -> prices.getAdapter().getCount() == 2, 5000));
        assertTrue(rows(prices).contains("398.00元"));

        buy.findViewById(R.id.bt_jihuo).performClick();
        Intent next = shadowOf(buy).getNextStartedActivity();
        assertEquals(UserActivationActivity.class.getName(), next.getComponent().getClassName());
        UserActivationActivity activation = Robolectric.buildActivity(UserActivationActivity.class, next).setup().get();
        ((TextView) activation.findViewById(R.id.et_active_number)).setText("ABCD-1234");
        activation.findViewById(R.id.bt_jihuo).performClick();
        assertTrue(idleUntil(() -> "激活码无效".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // A further second passes, so any dialog the refusal could open has time to show before
        // the check below.
        idleUntil(() -> false, 1000);
        // Covers every dialog shown during the test, not only the latest one; none may contain
        // bt_phone.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertNull(d.findViewById(R.id.bt_phone));
        }
    }

    @Test
    public void instructionsSysInfoAgreementAndJggShowWhatTheyFillIn() {
        UserInstructionsActivity inst = start(UserInstructionsActivity.class, null);
        WebView web = inst.findViewById(R.id.wv_use_inst);
        // The WebView's last loaded URL must become the stub server's base plus /h5/userbook, so
        // the wait covers the load coming after setup.
        assertTrue(idleUntil(() -> (server.getBaseUrl() + "/h5/userbook").equals(shadowOf(web).getLastLoadedUrl()), 5000));
        assertTrue(visibleTexts(inst.getWindow().getDecorView()).contains("使用说明"));

        UserSysInfoActivity sys = start(UserSysInfoActivity.class, null);
        assertEquals(SettingSPUtils.getInstance().getApiURL(), ((TextView) sys.findViewById(R.id.tv_host)).getText().toString());
        // The version text is the build's version name with a leading v.
        assertEquals("v" + BuildConfig.VERSION_NAME, ((TextView) sys.findViewById(R.id.tv_version_name)).getText().toString());

        // These two screens are each checked only for one text in their decor view.
        assertTrue(visibleTexts(start(UserAgreementActivity.class, null).getWindow().getDecorView()).contains("关于我们"));
        assertTrue(visibleTexts(start(JggnumbersAcitvity.class, null).getWindow().getDecorView()).contains("奇门遁甲"));
    }
}
