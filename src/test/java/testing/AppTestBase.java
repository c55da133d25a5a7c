/*
 * Gives screen tests a fresh backend per test and helpers around it. Before each test the server
 * starts and the app's service factory is pointed at it; after each test both are undone. await
 * and settle pump the main looper so that callbacks of finished requests run. texts and shown
 * inspect the view tree. qualify and loggedIn put a user on the server in the state the screens
 * need. loggedIn talks to the server, so it only works inside a test, after startServer.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.network.api.UserService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import backend.BackendServer;
import backend.Db;
import unnamed.LoginPresenter;
import unnamed.ServiceFactory;

/**
 * Base of the screen tests: the backend stand-in on a free loopback port with the app pointed at it,
 * and waiting for answers that arrive on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // baseUrl is read after start, so it carries whatever port was chosen.
        server = BackendServer.start(0);
        ServiceFactory.setBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        // Undoes the setting made in startServer before the server goes away.
        ServiceFactory.setBaseUrl(null);
        server.stop();
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    protected void await(Callable<Boolean> condition) throws Exception {
        // The deadline is only checked after a looper pass and a call of the condition, so the
        // condition always gets at least one try. On timeout the AssertionError fails the test.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            // The short sleep gives request threads time to deliver before the next idle.
            Thread.sleep(10);
        }
    }

    /** Lets pending requests come back and the main looper run them (for checks that nothing happened). */
    protected void settle() throws InterruptedException {
        // Thirty rounds of 10 ms, about 300 ms plus idle time, with no early exit.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Visible texts under v in order, each followed by "|". */
    protected static String texts(View v) {
        // A TextView contributes its text plus "|", and children follow depth first. For example,
        // a visible layout holding TextViews "A" and "B" gives "A|B|".
        StringBuilder s = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        // Visibility is tested after the subtree is built, so an invisible or gone view drops
        // everything under it.
        return v.getVisibility() == View.VISIBLE ? s.toString() : "";
    }

    /** The visible TextView under the activity's window (or root) showing exactly text, or null. */
    public static View shown(Activity a, String text) {
        return shown(a.getWindow().getDecorView(), text);
    }

    public static View shown(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        // findViewsWithText matches case-insensitively on contained text, so the loop keeps only
        // an exact match. The cast assumes every hit is a TextView.
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : out) {
            if (text.equals(((TextView) v).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    /** The five required credit items done, the person's id number and a bound card, on the server. */
    public static void qualify(Db db, String userId, String cardNo, String idNo) {
        // The user must already exist on the server, as loggedIn makes it.
        Db.User u = db.users.get(userId);
        for (String item : Db.REQUIRED) {
            // "30" is the same value the server's save and authorisation endpoints write when an
            // item is done.
            u.credit.put(item, "30");
        }
        // Stored as the person form's values, so the credit info endpoint returns this idNo for
        // type person.
        u.values.put("person", Collections.singletonMap("idNo", idNo));
        u.cardNo = cardNo;
        // "card1" is the card id that StartApp.borrow sends with its loan request.
        u.cardId = "card1";
    }

    /** Registers a user on the server and caches the login through the login screen's own saveLogin. */
    protected OauthTokenMo loggedIn(String phone) throws Exception {
        UserService users = ServiceFactory.create(UserService.class);
        // Registration needs an SMS code sent first. lastSmsCode reads back the last code the
        // server kept for this phone, in place of the code a user would type.
        users.sendSms(phone, "register").execute();
        // abc123 meets the server's 6 to 16 character password rule, and a null invitation code
        // skips the inviter check. execute() runs the call synchronously on the test thread.
        OauthTokenMo token = users.register(phone, "abc123", server.lastSmsCode(phone), null,
                "杭州市西湖区", "120.1,30.2").execute().body().getData();
        LoginPresenter.saveLogin(token);
        return token;
    }
}
