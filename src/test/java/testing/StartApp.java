/*
 * Renders each tab of the main screen to a PNG, for a registered and qualified user who has a
 * loan. borrow prepares that user on the server and applies for the loan. launch starts the splash
 * screen and follows the intent it starts to the main activity. start then selects each tab, lets
 * answers arrive and draws the window into target/screens. borrow and launch are static, so other
 * tests can reuse them with any AppTestBase.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.view.*;

import com.galretix.czqb.*;
import com.galretix.czqb.module.home.dataModel.LoanSub;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.network.api.LoanService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;

import java.io.FileOutputStream;

import unnamed.ServiceFactory;

/** The start command of README: screenshots of the three tabs for a user with a loan. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        // Login and loan come before launch so the first screens load a user who already has a
        // loan.
        borrow(this, loggedIn("13800000001"), "110105199003071234");
        MainAct act = launch().get();
        new java.io.File("target/screens").mkdirs();
        String[] tabs = {"home", "repay", "mine"};
        for (int i = 0; i < 3; i++) {
            act.selectTab(i);
            // Two settle rounds give about 600 ms of looper pumping before the window is drawn.
            settle();
            settle();
            View v = act.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, about 720 by 1280 pixels for
            // 360x640 dp at xhdpi (2x). Native graphics mode makes draw produce real pixels.
            Bitmap bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(bm));
            try (var out = new FileOutputStream("target/screens/" + tabs[i] + ".png")) {
                bm.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    public static ActivityController<MainAct> launch() {
        var splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // The main activity is built from the intent the splash activity started, so it receives
        // whatever that intent carries.
        return Robolectric.buildActivity(MainAct.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    /** A loan of 500 yuan for 14 days. */
    public static void borrow(AppTestBase t, OauthTokenMo token, String idNo) throws Exception {
        // Server state is changed under the Db lock, the same lock the server holds while
        // answering, so no request sees it half set.
        synchronized (t.server.db) {
            qualify(t.server.db, token.getUserId(), "6225880000000001", idNo);
            // The pay password must match the "123456" sent in the loan request below.
            t.server.db.users.get(token.getUserId()).payPwd = "123456";
        }
        // The card id "card1" comes from qualify. The answer to the loan request is not checked.
        ServiceFactory.create(LoanService.class).getLoanApply(new LoanSub("500", "card1", null, null, "14",
                "123456", "杭州", "1,2", null)).execute();
    }
}
