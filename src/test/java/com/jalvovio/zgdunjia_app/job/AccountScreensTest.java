/*
 * Drives the register, login, profile and password screens under Robolectric and checks both the
 * toasts they show and the login user the app keeps in SettingSPUtils. Every test first registers
 * a fresh account with registerAndLogin, which returns only after the login screen has finished.
 * That stored login user is the state the steps share. Tests clear it with cleanLoginUser before a
 * second login, so the outcome of that login alone decides whether stored() is null or filled.
 * Screens are built directly from intents rather than reached by navigation.
 */
package com.jalvovio.zgdunjia_app.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.jalvovio.zgdunjia_app.App;
import com.jalvovio.zgdunjia_app.JobTestSupport;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.me.UserEditInfoActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserEditPasswordActivity;
import com.jalvovio.zgdunjia_app.activity.me.UserLoginActivity;
import com.jalvovio.zgdunjia_app.model.sys.UserParcelable;
import com.jalvovio.zgdunjia_app.utils.SettingSPUtils;
import com.jalvovio.zgdunjia_app.utils.xhttp2.MyXHttpUtil;
import com.jalvovio.zgdunjia_app.widget.common.MyCommonEdittext;
import com.jalvovio.zgdunjia_app.widget.homeFrame.MeContentFrame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The account screens: register and login, edit the profile, change the password. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends JobTestSupport {

    /**
     * Runs before every test, because the screens below are opened directly and not through the
     * app's start.
     */
    @Before
    public void deviceHeaders() {
        MyXHttpUtil.setAuthHttpHeaders(App.getInstance()); // as the splash screen does: the device uid header
    }

    /**
     * Works only for fields that are MyCommonEdittext; any other view type under the id throws
     * ClassCastException.
     */
    private static void type(Activity a, int id, String text) {
        ((MyCommonEdittext) a.findViewById(id)).setText(text);
    }

    /**
     * Reads the text of the custom toast layout, and returns "" when no toast has been shown yet.
     * That makes it usable as an assertion message and in equality checks.
     */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /**
     * Null when no user is stored, for example after cleanLoginUser followed by a failed login.
     */
    private static UserParcelable stored() {
        return SettingSPUtils.getInstance().getLoginUser();
    }

    /**
     * Switches the login screen to register mode, fills name, password and confirmation, and ticks
     * the privacy checkbox before submitting. The screen finishing within 5000 ms is taken as
     * success; on failure the latest toast becomes the assertion message.
     */
    private UserLoginActivity registerAndLogin(String name, String password) {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        type(login, R.id.et_user_name, name);
        type(login, R.id.et_paswd, password);
        type(login, R.id.et_paswd_confirm, password);
        login.findViewById(R.id.mcb_privacy_policy).performClick();
        login.findViewById(R.id.mbtn_register).performClick();
        assertTrue(toast(), idleUntil(login::isFinishing, 5000));
        return login;
    }

    /**
     * Unlike registerAndLogin, this does not wait, so callers can expect either a finish or an
     * error toast.
     */
    private UserLoginActivity login(String name, String password) {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        type(login, R.id.et_user_name, name);
        type(login, R.id.et_paswd, password);
        login.findViewById(R.id.mcb_privacy_policy).performClick();
        login.findViewById(R.id.mbtn_login).performClick();
        return login;
    }

    @Test
    public void registerAndLoginShowTheUserOnTheMeTab() {
        UserLoginActivity host = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        MeContentFrame me = new MeContentFrame(host);
        assertEquals(View.VISIBLE, me.findViewById(R.id.ll_myLogin_input).getVisibility());

        // With empty fields the toast appears at once, so this check needs no idling.
        host.findViewById(R.id.mbtn_login).performClick();
        assertEquals("请输入用户名", toast());

        registerAndLogin("zhangsan", "abc12345");
        assertEquals("zhangsan", stored().getUserName());
        assertTrue(stored().getLogin());
        // The frame built before registration updates by itself once a user is stored; the test
        // polls for up to 2000 ms.
        assertTrue(idleUntil(() -> me.findViewById(R.id.ll_myLogin_input).getVisibility() == View.GONE, 2000));
        assertEquals("zhangsan", ((TextView) me.findViewById(R.id.tv_myLogin_nick_name)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        registerAndLogin("lisi", "abc12345");
        // Without this the user from registration would still be stored, and the null check below
        // could not show that a failed login stores nothing.
        SettingSPUtils.getInstance().cleanLoginUser();
        UserLoginActivity login = login("lisi", "wrong123");
        assertTrue(idleUntil(() -> toast().contains("用户名或密码错误"), 5000));
        assertFalse(login.isFinishing());
        assertEquals(null, stored());
    }

    @Test
    public void editedInfoIsStoredAndShownAgain() {
        registerAndLogin("wangwu", "abc12345");
        Intent intent = new Intent().putExtra("newRegisteredUser", true);
        UserEditInfoActivity edit = Robolectric.buildActivity(UserEditInfoActivity.class, intent).setup().get();
        // A condition that is never true just runs the looper for the full 500 ms before the
        // fields are typed.
        idleUntil(() -> false, 500);
        type(edit, R.id.et_nickname, "小王");
        type(edit, R.id.et_phone, "13912345678");
        edit.findViewById(R.id.cc_woman).performClick();
        edit.findViewById(R.id.mbtn_save).performClick();
        assertTrue(toast(), idleUntil(edit::isFinishing, 5000));
        assertEquals("小王", stored().getNickname());
        assertTrue(stored().getLogin());

        // This second screen gets no extra, and the test polls because its fields fill
        // asynchronously with what was saved.
        UserEditInfoActivity again = Robolectric.buildActivity(UserEditInfoActivity.class).setup().get();
        assertTrue(idleUntil(() -> ((Chip) again.findViewById(R.id.cc_woman)).isChecked(), 5000));
        assertEquals("小王", ((MyCommonEdittext) again.findViewById(R.id.et_nickname)).getText());
        assertEquals("13912345678", ((MyCommonEdittext) again.findViewById(R.id.et_phone)).getText());
    }

    @Test
    public void passwordChangeAndWrongOldPassword() {
        registerAndLogin("zhaoliu", "abc12345");
        UserEditPasswordActivity wrong = Robolectric.buildActivity(UserEditPasswordActivity.class).setup().get();
        type(wrong, R.id.et_old_paswd, "nope1234");
        type(wrong, R.id.et_paswd, "xyz98765");
        type(wrong, R.id.et_paswd_confirm, "xyz98765");
        wrong.findViewById(R.id.mbtn_save).performClick();
        // The wrong old password is rejected by the server with its own message, and the screen
        // stays open.
        assertTrue(idleUntil(() -> toast().contains("原密码错误"), 5000));
        assertFalse(wrong.isFinishing());

        UserEditPasswordActivity edit = Robolectric.buildActivity(UserEditPasswordActivity.class).setup().get();
        type(edit, R.id.et_old_paswd, "abc12345");
        type(edit, R.id.et_paswd, "xyz98765");
        type(edit, R.id.et_paswd_confirm, "xyz98760");
        edit.findViewById(R.id.mbtn_save).performClick();
        // A mismatched confirmation is caught before any request, so the toast is already there.
        assertEquals("密码不一致", toast());
        idleUntil(() -> false, 600); // the save button takes one click per 500 ms
        type(edit, R.id.et_paswd_confirm, "xyz98765");
        edit.findViewById(R.id.mbtn_save).performClick();
        assertTrue(toast(), idleUntil(edit::isFinishing, 5000));

        SettingSPUtils.getInstance().cleanLoginUser();
        // Only the new password can log in now, so the screen finishing proves the change was
        // stored.
        assertTrue(idleUntil(login("zhaoliu", "xyz98765")::isFinishing, 5000));
        assertEquals("zhaoliu", stored().getUserName());
    }
}
