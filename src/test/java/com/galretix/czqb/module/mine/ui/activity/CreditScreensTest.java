/*
 * Robolectric tests of the credit centre and the screens it opens. The centre lists five required
 * and four extra items, opens each item's screen and refreshes states on resume. The person screen
 * runs OCR and liveness activities through relay(), then submits with the cached location. A
 * failed decode shows the backend's message. The contact screen reads picked contacts from a
 * shadow content resolver. Screens are driven through their root data binding, and the results are
 * checked in the backend db.
 */
package com.galretix.czqb.module.mine.ui.activity;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.galretix.czqb.MyApplication;
import com.galretix.czqb.common.ActivityResultCodes;
import com.galretix.czqb.common.StoragePaths;
import com.galretix.czqb.module.mine.logic.LivenessLauncher;
import com.linkface.liveness.LFLivenessSDK;
import com.linkface.liveness.ui.LivenessActivity;
import com.linkface.liveness.util.LFReturnResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import testing.AppTestBase;
import unnamed.CreditCenterActBinding;
import unnamed.CreditCenterTwoActBinding;
import unnamed.CreditLinkerActBinding;
import unnamed.CreditPersonActBinding;
import unnamed.ItemTwoCreditCenterBinding;

public class CreditScreensTest extends AppTestBase {
    static <T extends ViewDataBinding> T binding(Activity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Each list child is a row inflated by data binding, so its binding gives the row's icon and
     * state views.
     */
    static ItemTwoCreditCenterBinding row(RecyclerView list, int i) {
        return DataBindingUtil.getBinding(list.getChildAt(i));
    }

    @Test
    public void itemsOpenTheirScreensAndShowDoneOnResume() throws Exception {
        String userId = loggedIn("13800000001").getUserId();
        ActivityController<CreditCenterAct> c = Robolectric.buildActivity(CreditCenterAct.class).setup();
        CreditCenterActBinding b = binding(c.get());
        // Both lists fill after the backend answers, so the test waits for 5 required and 4 extra
        // rows.
        await(() -> b.creditList.getChildCount() == 5 && b.extraList.getChildCount() == 4);
        assertEquals("身", row(b.creditList, 0).iconView.getText().toString());
        assertEquals("未认证", row(b.creditList, 1).stateView.getText().toString());

        b.creditList.getChildAt(0).performClick();
        Intent person = shadowOf(c.get()).getNextStartedActivity();
        // The person screen gets the user id in the "state" extra and the OCR url in "phonestate".
        assertEquals(userId, person.getStringExtra("state"));
        assertEquals(server.baseUrl() + "ocr/idcard.htm", person.getStringExtra("phonestate"));

        // Marks the contact item done in the db; the pause and resume must reload the list and
        // show row 1 as verified.
        server.db.users.get(userId).credit.put("contact", "30");
        c.pause().resume();
        await(() -> "已认证".equals(row(b.creditList, 1).stateView.getText().toString()));
    }

    @Test
    public void twoCenterSectionsOpenTheSelectedItem() throws Exception {
        loggedIn("13800000002");
        CreditCenterTwoAct a = Robolectric.buildActivity(CreditCenterTwoAct.class).setup().get();
        CreditCenterTwoActBinding b = binding(a);
        await(() -> b.extraList.getChildCount() == 4);
        assertEquals("必填认证", b.creditTitle.getText().toString());
        b.extraList.getChildAt(1).performClick();
        Intent email = shadowOf(a).getNextStartedActivity();
        assertEquals(CreditEmaliAct.class.getName(), email.getComponent().getClassName());
        // The second extra row opens the email screen with state "10".
        assertEquals("10", email.getStringExtra("state"));
    }

    /** Runs the linkface stand-in started for a result and hands its result back. */
    static void relay(Activity a) throws Exception {
        // Builds the activity named in the next for-result intent and runs it, then hands its
        // result code and intent back to the caller. The started activity must set its result
        // during setup for this to work.
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity s = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        shadowOf(a).receiveResult(i, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
    }

    @Test
    public void scansLivenessAndLocationAreSubmitted() throws Exception {
        String userId = loggedIn("13800000003").getUserId();
        // Granting these up front keeps the screens from requesting permissions during the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, CAMERA, WRITE_EXTERNAL_STORAGE);
        // The person screen submits these cached values as its location.
        MyApplication.cachedAddress = "杭州市西湖区";
        MyApplication.cachedLatitude = 30.25;
        MyApplication.cachedLongitude = 120.15;

        CreditCenterAct center = Robolectric.buildActivity(CreditCenterAct.class).setup().get();
        CreditCenterActBinding cb = binding(center);
        await(() -> cb.creditList.getChildCount() > 0);
        cb.creditList.getChildAt(0).performClick();
        // The person screen is built from the intent the centre's first row started.
        CreditPersonAct a = Robolectric.buildActivity(CreditPersonAct.class, shadowOf(center).getNextStartedActivity()).setup().get();
        CreditPersonActBinding b = binding(a);
        b.frontImage.performClick();
        relay(a);
        await(() -> b.infoView.getText().toString().contains("身份证号：110105199003071234"));
        b.backImage.performClick();
        relay(a);
        await(() -> b.infoView.getText().toString().contains("签发机关：北京市公安局朝阳分局"));
        b.faceView.performClick();
        relay(a);
        await(() -> b.faceView.getText().toString().equals("已完成"));
        LFLivenessSDK.LFLivenessImageResult face = new LFLivenessSDK.LFLivenessImageResult();
        // Delivers three images read from the saved liveness image file, as if the liveness check
        // had run again.
        face.image = Files.readAllBytes(new File(StoragePaths.imageDir, StoragePaths.aliveImageName).toPath());
        a.onActivityResult(LivenessLauncher.REQUEST_CODE_LIVENESS, Activity.RESULT_OK, new Intent().putExtra("key_detect_image_result",
                new LFReturnResult(new LFLivenessSDK.LFLivenessImageResult[]{face, face, face})));
        b.faceView.performClick(); // one check takes one of the attempts, whatever its images
        // Another face click must still start the liveness activity, so the earlier result did not
        // end the attempts.
        assertEquals(LivenessActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // A picked place is delivered, yet the saved coordinate is the cached "120.15,30.25",
        // longitude first, not this place.
        a.onActivityResult(ActivityResultCodes.REQUEST_PICK_LOCATION, Activity.RESULT_OK,
                new Intent().putExtra("data", new PoiItem("p1", new LatLonPoint(30.26, 120.16), "西湖文化广场", "环城北路")));

        b.submitButton.performClick();
        await(a::isFinishing);
        Map<String, String> person = server.db.users.get(userId).values.get("person");
        assertEquals("王小明", person.get("realName"));
        assertEquals("120.15,30.25", person.get("coordinate"));
        // Front image, back image and face make three uploaded files.
        assertEquals(3, server.db.files.size());
        // Clears the shared static address so later tests do not see it.
        MyApplication.cachedAddress = null;
    }

    @Test
    public void decodeErrorShowsItsMessage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        // These extras, with "wrong" as bankCardState, make the front-image scan fail; the toast
        // must carry the backend's error message.
        Intent open = new Intent().putExtra("state", "1001")
                .putExtra("bankCardState", "wrong").putExtra("phonestate", server.baseUrl() + "ocr/idcard.htm");
        CreditPersonAct a = Robolectric.buildActivity(CreditPersonAct.class, open).setup().get();
        ((CreditPersonActBinding) binding(a)).frontImage.performClick();
        relay(a);
        await(() -> "api_id 或 api_secret 无效".equals(ShadowToast.getTextOfLatestToast()));
        // An empty permission result for request code 203 must make the screen ask for location
        // permission.
        a.onRequestPermissionsResult(203, new String[0], new int[0]);
        assertEquals("请先开启位置权限", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Set by openLinker() and used by pick(); JUnit makes a new instance for each test, so they
     * never carry over.
     */
    private CreditLinkerAct a;
    private CreditLinkerActBinding b;

    private void openLinker() {
        a = Robolectric.buildActivity(CreditLinkerAct.class).setup().get();
        b = binding(a);
    }

    /** Picks a contact that the provider answers with these rows. */
    private void pick(View name, String person, Object[]... phones) {
        RoboCursor contact = new RoboCursor();
        // One contact row with id 7 and the name; each phones array is one number row.
        contact.setResults(new Object[][]{{"7", person}});
        RoboCursor numbers = new RoboCursor();
        numbers.setResults(phones);
        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7);
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Both cursors are keyed by URI, so the screen's query for the contact and its phones gets
        // these rows.
        resolver.setCursor(uri, contact);
        resolver.setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, numbers);
        name.performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void pickedContactsWithRelationsAreSaved() throws Exception {
        String userId = loggedIn("13800000004").getUserId();
        openLinker();
        // A single number is filled in directly with its spaces removed.
        pick(b.name1View, "张三", new Object[]{"138 0000 0011"});
        pick(b.name2View, "李四", new Object[]{"13800000021"}, new Object[]{"139-0000-0022"});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        await(() -> "13900000022".equals(b.phone2View.getText().toString()));
        assertEquals("13800000011", b.phone1View.getText().toString());

        b.submitButton.performClick();
        await(a::isFinishing);
        Map<String, String> saved = server.db.users.get(userId).values.get("contact");
        assertEquals("李四", saved.get("name2"));
        // The saved relation is whatever the first relation spinner shows.
        assertEquals(b.relation1Spinner.getSelectedItem(), saved.get("relation1"));
    }

    @Test
    public void contactWithoutNumberClearsBoth() throws Exception {
        openLinker();
        pick(b.name1View, "张三", new Object[]{"13800000011"});
        // A second pick into the same slot with no number rows must clear both the name and the
        // phone.
        pick(b.name1View, "王五");
        await(() -> b.name1View.getText().length() == 0 && b.phone1View.getText().length() == 0);
    }
}
