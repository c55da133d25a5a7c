/*
 * Robolectric tests of the home screen shown by MainAct, run against the backend `server` and
 * login helpers from AppTestBase. They check that a pull reloads the borrow state and that a
 * failed load still stops the spinner. They check that the platform card and the third banner page
 * both open the platform web page, and that a borrow list without detail shows its progress
 * entries. They also check that a binding with no controller hides the platform card. pull() fakes
 * a finger drag, because the spinner's animation callback never fires under Robolectric.
 */
package com.galretix.czqb.module.home;

import static backend.BackendServer.map;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.*;

import com.galretix.czqb.*;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testing.*;
import unnamed.HomeFragBinding;
import unnamed.ServiceFactory;

public class HomeCtrlTest extends AppTestBase {

    @Test
    public void pullReloadsAndFailedLoadStopsSpinner() throws Exception {
        var token = loggedIn("13800000001");
        SwipeRefreshLayout srl = StartApp.launch().get().findViewById(R.id.swipe);
        // The apply text is the state before any borrow exists, so the repayment text seen after
        // the next pull can only come from that reload.
        await(() -> texts(srl).contains("立即申请"));
        StartApp.borrow(this, token, "110105199003071234");
        pull(srl);
        await(() -> texts(srl).contains("待还款") && !srl.isRefreshing());
        // Nothing listens on port 1 of loopback, so every request after this fails with a
        // connection error.
        ServiceFactory.setBaseUrl("http://127.0.0.1:1/api/");
        pull(srl);
        // The spinner must be on straight after the pull, which proves a load started, and the
        // await below proves the failure path turns it off.
        assertTrue(srl.isRefreshing());
        await(() -> !srl.isRefreshing());
    }

    @Test
    public void partnerCardAndThirdBannerOpenPlatformPage() throws Exception {
        StartApp.borrow(this, loggedIn("13800000001"), "110105195003071234");
        MainAct act = StartApp.launch().get();
        await(() -> texts(act.findViewById(R.id.content)).contains("微粮钱包"));
        ((View) act.findViewById(R.id.tv_wl_title).getParent()).performClick();
        checkPlatformPage(shadowOf(act).getNextStartedActivity());
        // Edits the stored borrow under the db lock, changing its state and loan day so that a
        // fresh launch builds three banner pages.
        synchronized (server.db) {
            server.db.borrows.get(0).state = "30";
            server.db.borrows.get(0).loanDay = java.time.LocalDate.now();
        }
        MainAct fresh = StartApp.launch().get();
        ViewPager pager = (ViewPager) ((Banner) fresh.findViewById(R.id.banner)).getChildAt(0);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // Jumps straight to page 2 without smooth scrolling; settle() then lets the pager lay the
        // page out before its view is clicked.
        pager.setCurrentItem(2, false);
        settle();
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        checkPlatformPage(shadowOf(fresh).getNextStartedActivity());
    }

    @Test
    public void borrowWithoutDetailShowsItsProgress() throws Exception {
        // The stubbed answer has a borrow flag and a two-entry progress list but no borrow detail,
        // so the screen must fall back to listing the entries.
        server.on("borrow/findIndex.htm", r -> map("creditList", List.of("500"), "isBorrow", true,
                "list", List.of(map("remark", "审核中", "type", 20), map("remark", "已申请", "type", 10))));
        MainAct act = StartApp.launch().get();
        // The regex also checks order: the entry listed first must appear before the second.
        await(() -> texts(act.findViewById(R.id.content)).matches(".*审核中.*已申请.*"));
    }

    @Test
    public void bindingWithoutControllerHidesPlatformCard() {
        // Inflated with no controller set; executePendingBindings applies the bindings at once, so
        // the visibility expression is evaluated against a null model.
        var b = HomeFragBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        b.executePendingBindings();
        assertEquals(View.GONE, ((View) b.getRoot().findViewById(R.id.tv_wl_title).getParent()).getVisibility());
    }

    private void checkPlatformPage(Intent i) {
        // Joins class, url, title and id into one string, so a single mismatch reports all four
        // values.
        assertEquals(".common.ui.WebViewAct " + server.baseUrl() + "pages/platform_1.htm 微粮钱包 1", i.getComponent().getShortClassName()
                + " " + i.getStringExtra("urls") + " " + i.getStringExtra("title") + " " + i.getStringExtra("id"));
    }

    /** A drag down from the top (Robolectric skips the spinner's View.onAnimationEnd: called here). */
    private void pull(SwipeRefreshLayout srl) throws Exception {
        // onAnimationEnd is protected on View, so it is reached by reflection. It is called before
        // the drag to clear any pending animation and after the release so the refresh can begin.
        var end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(srl.getChildAt(1));
        // Scrolling child 0 back to the top lets the layout treat a downward drag as a pull rather
        // than a content scroll.
        srl.getChildAt(0).scrollTo(0, 0);
        // Fires 17 events from y=100 to y=900 in steps of 50: DOWN at 100, 15 MOVEs, then UP at
        // 900, an 800px drag at x=300.
        for (int y = 100; y <= 900; y += 50) {
            srl.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 100 ? MotionEvent.ACTION_DOWN : y == 900 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 300, y, 0));
        }
        end.invoke(srl.getChildAt(1));
    }
}
