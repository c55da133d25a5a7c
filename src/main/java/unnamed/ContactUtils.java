/*
 * Static helpers for view-bound tasks: finding the activity behind a view, showing or hiding the
 * soft keyboard, and reading a picked contact. getContacts runs two content-resolver queries in
 * order. The first reads the contact's id and display name from the given uri; the second reads
 * every phone number stored under that id. Each cursor is closed in a finally block.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalvorix.wireless.tools.utils.AppUtils;

public class ContactUtils {
    /** 运行时权限从 API 23 开始 */
    public static boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** 沿 ContextWrapper 链找到 View 所在的 Activity，找不到返回 null */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Unwraps one getBaseContext layer at a time, so an activity wrapped in several context
        // wrappers is still found. A context that is not a ContextWrapper ends the loop.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void toggleSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED flips the keyboard state and forces it shown when it is hidden, whatever
        // view has focus.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * 读取通讯录选中的联系人：[0] 姓名，[1] 逗号分隔的号码（去掉空格和横线）。
     * 查不到联系人时返回 null。
     */
    public static String[] getContacts(Uri contactUri) {
        ContentResolver resolver = AppUtils.getApp().getContentResolver();
        String id;
        String name;
        Cursor cursor = resolver.query(contactUri, new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Columns are read in projection order: index 0 is _ID and index 1 is DISPLAY_NAME.
            id = cursor.getString(0);
            name = cursor.getString(1);
        } finally {
            cursor.close();
        }
        StringBuilder numbers = new StringBuilder();
        // Filters phones by CONTACT_ID, passed as a selection argument. If the query returns no
        // cursor, the number list stays empty instead of failing.
        Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
        if (phones != null) {
            try {
                while (phones.moveToNext()) {
                    String number = phones.getString(0);
                    if (number == null) {
                        continue;
                    }
                    // A comma goes only between numbers, so two numbers give "123,456" with no
                    // leading or trailing comma.
                    if (numbers.length() > 0) {
                        numbers.append(',');
                    }
                    // Strips whitespace and hyphens, e.g. "12 34-56" becomes "123456".
                    numbers.append(number.replaceAll("[\\s-]", ""));
                }
            } finally {
                phones.close();
            }
        }
        // A null name becomes an empty string. A contact with no numbers yields an empty second
        // element.
        return new String[]{name == null ? "" : name, numbers.toString()};
    }
}
