/*
 * Tests the contacts screen against a fake contacts provider whose rows come from a static array
 * that each test sets before opening the screen. Before each test the stub server starts, user
 * 10061 is stored, the provider is registered and READ_CONTACTS is granted; after it the user id
 * is removed and the server stops. await drives the main looper until a condition holds, and sent
 * searches the server's request log. One test walks through the permission rationale, the upload,
 * the list of contacts with accounts and two follows; the other checks that no matching contact
 * keeps the screen open.
 */
package com.zenvetia.app.ui.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.BooleanSupplier;

import server.Req;
import server.Store;
import server.StubServer;

/** The phone's contacts (READ_CONTACTS granted) are uploaded; those with an account are listed and can be followed. */
@RunWith(RobolectricTestRunner.class)
public class ContactsUploadTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The phone's contacts: what the system contacts provider would answer. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates reads what the test assigned; each
         * row's values fill the query's projection columns in order, so a two-value row fits only
         * a two-column projection.
         */
        static String[][] rows = {};

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            for (String[] row : rows) c.addRow(row);
            return c;
        }

        /**
         * Writes do nothing: insert returns null and delete and update report zero rows, so only
         * query feeds the screen.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(app, "10061");
        // Registered under the system contacts authority, so contact queries made through the
        // ContentResolver reach PhoneContacts.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void stop() {
        // Removes the stored id so a later test does not start as user 10061.
        SharedPrefsHelper.getInstance(app).remove("userId");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 3000 rounds of 20 ms, about 60 seconds; each round runs queued main-thread work,
        // so callbacks posted there are handled.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Rechecked so that running out of rounds fails the test.
        assertTrue(done.getAsBoolean());
    }

    private static boolean sent(String path) {
        // Matches by path suffix against every request recorded so far.
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) return true;
        return false;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void uploadsContactsAndFollowsOneWithAnAccount() throws Exception {
        // The accounts are looked up by "13900000061" and "13900000062" while the contacts below
        // carry spaces, so the test expects the spaces not to block the match; 95555 has no
        // looked-up account.
        Object friendId = Store.userByMobile("13900000061").get("userId");
        Object secondId = Store.userByMobile("13900000062").get("userId");
        PhoneContacts.rows = new String[][]{{"王老师", "139 0000 0061"}, {"快递", "95555"}, {"李老师", "139 0000 0062"}};

        // asked before: the rationale reads 确定 | 取消; 取消 closes it, 确定 asks the system, which grants
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
        // Denied plus a rationale flag makes the load button show the rationale dialog instead of
        // asking the system directly.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        ContactsInfoActivity screen = Robolectric.buildActivity(ContactsInfoActivity.class).setup().get();
        // The right button goes first: it only closes the dialog, and the left one, tapped second,
        // leads to the permission request checked after the loop.
        for (int button : new int[]{R.id.base_right_btn, R.id.base_left_btn}) {
            com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.contacts_info_load));
            android.app.Dialog rationale = ShadowDialog.getLatestDialog();
            assertEquals("确定", ((TextView) rationale.findViewById(R.id.base_left_btn)).getText().toString());
            assertEquals("取消", ((TextView) rationale.findViewById(R.id.base_right_btn)).getText().toString());
            com.zenvetia.app.ScreenRunner.touch(rationale.findViewById(button));
            assertTrue(!rationale.isShowing());
        }
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The system's answer is fed by hand; grant result 0 equals
        // PackageManager.PERMISSION_GRANTED.
        screen.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{0});
        await(screen::isFinishing);
        assertTrue(sent("user/uploadAddressBook"));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContactsListActivity.class.getName(), next.getComponent().getClassName());
        ContactsListActivity list = Robolectric.buildActivity(ContactsListActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Three contacts go up but only two have accounts, so the list is expected to hold 2
        // items.
        await(() -> rows.getAdapter().getItemCount() == 2);
        // both contacts with an account show on a phone's screen; a finger on each one's follow follows them
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View row = rows.getLayoutManager().findViewByPosition(0), second = rows.getLayoutManager().findViewByPosition(1);
        assertEquals("王老师", ((TextView) row.findViewById(R.id.tv_user_signature)).getText().toString());
        assertTrue("the second contact's row is not laid out", second != null);
        assertEquals("李老师", ((TextView) second.findViewById(R.id.tv_user_signature)).getText().toString());

        com.zenvetia.app.ScreenRunner.touch(row.findViewById(R.id.ib_follow));
        com.zenvetia.app.ScreenRunner.touch(second.findViewById(R.id.ib_follow));
        for (Object followed : new Object[]{friendId, secondId}) {
            await(() -> {
                // Iterates over a copy, so entries added to the store while it loops do not
                // disturb the loop.
                for (Map<String, Object> e : new java.util.ArrayList<>(Store.list("follows"))) {
                    // equals(10061) boxes to an Integer, so the store must hold the user id as an
                    // Integer; a String or Long 10061 would not match.
                    if (e.get("userId").equals(10061) && e.get("attentUserId").equals(followed)) return true;
                }
                return false;
            });
        }
    }

    @Test
    public void noContactWithAnAccountKeepsTheScreen() throws Exception {
        PhoneContacts.rows = new String[][]{{"快递", "95555"}};
        ContactsInfoActivity screen = Robolectric.buildActivity(ContactsInfoActivity.class).setup().get();
        // READ_CONTACTS is still granted from the setup, so the click goes straight to the query
        // with no rationale dialog.
        screen.findViewById(R.id.contacts_info_load).performClick();
        await(() -> ShadowToast.showedToast(app.getString(R.string.uc_phone_contacts_no_data)));
        assertTrue(!screen.isFinishing());
    }
}
