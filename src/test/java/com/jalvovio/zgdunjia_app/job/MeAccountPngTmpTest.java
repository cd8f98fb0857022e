package com.jalvovio.zgdunjia_app.job;

import android.app.Activity;
import com.jalvovio.zgdunjia_app.JobTestSupport;
import com.jalvovio.zgdunjia_app.R;
import com.jalvovio.zgdunjia_app.activity.me.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MeAccountPngTmpTest extends JobTestSupport {
    private void show(String n, Activity a) throws Exception {
        idleUntil(() -> false, 300);
        System.out.println("== " + n + " ==\n" + visibleTexts(a.getWindow().getDecorView()));
        savePng(a.getWindow().getDecorView(), new File("target/screens/" + n + ".png"));
    }
    @Test
    public void png() throws Exception {
        Activity l = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        show("login", l);
        l.findViewById(R.id.tv_register).performClick();
        show("register", l);
        show("editinfo", Robolectric.buildActivity(UserEditInfoActivity.class).setup().get());
        show("editpsd", Robolectric.buildActivity(UserEditPasswordActivity.class).setup().get());
    }
}
