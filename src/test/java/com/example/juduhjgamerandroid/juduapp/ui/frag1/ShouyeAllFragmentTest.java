/*
 * Drives the home tab of MainActivity under Robolectric, with and without a device location. The
 * static home helper logs in with a code. When a city is given, it passes coordinates and the city
 * through system properties and grants PERMISSIONS. It then builds the activity and waits for the
 * topic list, and every test here and in ShouyeFragmentTest calls it. Most tests then click a
 * view, take the started Intent from nextStarted, open the target screen with open, and read its
 * rows with rowTexts.
 */
package com.example.juduhjgamerandroid.juduapp.ui.frag1;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.juduhjgamerandroid.juduapp.AppTest;
import com.example.juduhjgamerandroid.juduapp.MainActivity;
import com.example.juduhjgamerandroid.juduapp.R;
import com.example.juduhjgamerandroid.juduapp.ui.FindActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsDianpuActivity;
import com.example.juduhjgamerandroid.juduapp.ui.details.DetailsJubenActivity;
import com.example.juduhjgamerandroid.juduapp.ui.more.AddressActivity;
import com.example.juduhjgamerandroid.juduapp.ui.more.MoreDianpuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ShouyeAllFragmentTest extends AppTest {
    static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA",
            "android.permission.VIBRATE", "android.permission.WAKE_LOCK", "android.permission.READ_PHONE_STATE",
            "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /** Logs in, places the location device (city null: location permission not granted) and opens the home tab. */
    public static ActivityController<MainActivity> home(String code, String lat, String lng, String city) {
        login(code);
        // Set only when a city is given, because System.setProperty throws NullPointerException on
        // a null value and callers without a location pass null for all three.
        if (city != null) {
            System.setProperty("juduapp.lat", lat);
            System.setProperty("juduapp.lng", lng);
            System.setProperty("juduapp.city", city);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        try {
            // setup() runs the activity through create, start and resume, so the properties are
            // set while the screen starts. The finally block clears them whether the wait passes
            // or throws, and clearing keys that were never set is harmless when city is null.
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            RecyclerView topics = main.get().findViewById(R.id.dhome_bqrdrv);
            // A located user's position is stored once the reply to UpdateLocation is logged as "chengshi".
            waitFor(() -> topics.getChildCount() > 0 && (city == null || !ShadowLog.getLogsForTag("chengshi").isEmpty()));
            return main;
        } finally {
            System.clearProperty("juduapp.lat");
            System.clearProperty("juduapp.lng");
            System.clearProperty("juduapp.city");
        }
    }

    @Test
    public void locatedCityIsShownAndItsShopsListedWithDistance() {
        // The property carries a trailing 市 that the screen drops, so 杭州市 must show as 杭州.
        MainActivity main = home("h0-located", "30.2741", "120.1551", "杭州市").get();
        TextView city = main.findViewById(R.id.shouyeall_address);
        waitFor(() -> city.getText().toString().equals("杭州"));

        main.findViewById(R.id.homepagedianpurlall).performClick();
        MoreDianpuActivity shops = open(MoreDianpuActivity.class, nextStarted(main));
        RecyclerView list = shops.findViewById(R.id.moredianpu_rv);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("杭州", ((TextView) shops.findViewById(R.id.moredianpu_dingwei)).getText().toString());
        // Exactly one row, with distance 1.9km and score 7分 for this position.
        assertEquals(asList("西湖边剧本社"), rowTexts(list, R.id.hpgitem2_title));
        assertEquals(asList("1.9km"), rowTexts(list, R.id.hpgitem2_addressjuli));
        assertEquals(asList("7分"), rowTexts(list, R.id.hpgitem2_fenshu));
        list.getChildAt(0).performClick();
        assertEquals(3, nextStarted(shops).getIntExtra("MerchantId", 0));
    }

    @Test
    public void deniedLocationSendsTheDefaultPosition() {
        MainActivity main = home("h0-denied", null, null, null).get();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // A new int array is all zeros, which is PERMISSION_GRANTED. So only the first requested
        // permission is answered as denied, and every other one as granted.
        int[] results = new int[asked.requestedPermissions.length];
        results[0] = PackageManager.PERMISSION_DENIED;
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        assertEquals("缺少相关权限", ShadowToast.getTextOfLatestToast());
        assertEquals("上海", ((TextView) main.findViewById(R.id.shouyeall_address)).getText().toString());

        MoreDianpuActivity shops = open(MoreDianpuActivity.class, new Intent());
        RecyclerView list = shops.findViewById(R.id.moredianpu_rv);
        // Waiting for a row that reads 531m, not just any row, keeps the title check from running
        // on a list without it.
        waitFor(() -> list.getChildCount() > 0 && rowTexts(list, R.id.hpgitem2_addressjuli).contains("531m"));
        assertEquals(asList("迷雾推理馆", "纸鹤剧场"), rowTexts(list, R.id.hpgitem2_title));
    }

    @Test
    public void chosenCityBecomesTheShownCity() {
        ActivityController<MainActivity> main = home("h1-city", null, null, null);
        main.get().findViewById(R.id.shouyeall_address).performClick();
        AddressActivity address = open(AddressActivity.class, nextStarted(main.get()));
        RecyclerView cities = address.findViewById(R.id.address_rv);
        // Exactly four rows must appear. The text of the second row (index 1) is tapped, and the
        // picker must then be finishing.
        waitFor(() -> cities.getChildCount() == 4);
        cities.getChildAt(1).findViewById(R.id.addressitem_tv).performClick();
        assertEquals(true, address.isFinishing());

        // The home screen goes through pause and resume, as on returning from the picker. The
        // chosen city then shows as 北京市 with its 市 kept, unlike the located city above.
        main.pause().resume();
        assertEquals("北京市", ((TextView) main.get().findViewById(R.id.shouyeall_address)).getText().toString());
    }

    @Test
    public void searchBoxFindsScriptsByName() {
        MainActivity main = home("h2-search", null, null, null).get();
        main.findViewById(R.id.shouyeall_wyrl2).performClick();
        Intent next = nextStarted(main);
        assertEquals(4, next.getIntExtra("type", 0));
        FindActivity find = open(FindActivity.class, next);
        RecyclerView list = find.findViewById(R.id.find_rv);
        ((EditText) find.findViewById(R.id.find_edit)).setText("雾港");
        find.findViewById(R.id.find_sousuo).performClick();
        // The wait needs exactly the one title 雾港来信, so extra or earlier rows do not end it.
        waitFor(() -> rowTexts(list, R.id.jubenitem_title).equals(asList("雾港来信")));
        // The tap goes to the row's image, which must open DetailsJubenActivity with gameid 1.
        list.getChildAt(0).findViewById(R.id.jubenitem_img).performClick();
        Intent details = nextStarted(find);
        assertEquals(DetailsJubenActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("gameid", 0));
    }
}
