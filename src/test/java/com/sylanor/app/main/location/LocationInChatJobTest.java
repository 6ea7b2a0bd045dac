/*
 * Covers location messages in a chat. Before each test, the location permissions are granted and a
 * GPS fix is simulated through the shadow location manager. The first test sends that fix from a
 * chat via the location picker and checks the attachment in the receiver's history. It then logs
 * in as the receiver and follows the bubble to the navigation screen and each map app's route. The
 * second test opens the navigation screen directly with an address holding # and &, and checks
 * that each app's route keeps it whole.
 */
package com.sylanor.app.main.location;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.local.LocalStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.PickedPictures;
import com.sylanor.app.main.im.Screens;
import com.sylanor.app.main.im.msglist.MessageListActivity;
import com.sylanor.app.main.im.msglist.MessageListJobTest;
import com.sylanor.app.main.web.BridgeActivity;
import com.sylanor.yunxin.uikit.business.session.activity.ChatJobTest;
import com.sylanor.yunxin.uikit.business.session.activity.MessageActivity;
import com.sylanor.yunxin.uikit.business.session.custom.attachment.MyLocationAttachment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Sending the own location in a chat, and opening a received one on the other phone.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationInChatJobTest {

    @Before
    public void freshImServerAndAPosition() {
        Backend.freshImServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Location and the GPS provider are enabled before the fix is simulated. The fix's time is
        // set to now, so it carries a current timestamp.
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9087);
        here.setLongitude(116.3975);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    @Test
    public void theOwnLocationIsSentAndOpensTheNavigation() throws Exception {
        // A message from the other user puts that chat in the recents, so it can be opened by
        // name.
        MessageListJobTest.sendAs("im_u1003", "im_u1001", "你在哪个工地？");
        MessageActivity chat = ChatJobTest.openChat("王工");

        chat.findViewById(R.id.buttonMoreFuntionInText).performClick();
        // The whole window is measured and laid out at 1080×1920 after the more button is tapped.
        // This gives the actions panel laid-out views that can be found and clicked.
        View window = chat.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        ((View) PickedPictures.withText(chat.findViewById(R.id.actionsLayout), "位置").getParent()).performClick();
        LocationActivity picker = Backend.next(chat, LocationActivity.class);
        waitFor(() -> true);
        picker.findViewById(R.id.tv_menu).performClick();
        // Two items in the chat: the earlier received message and the sent location.
        waitFor(() -> ChatJobTest.messages(chat).getAdapter().getItemCount() == 2);

        // 王工 has it, with the position and the uploaded map snapshot
        List<IMMessage> his = LocalStore.data("im_u1003").history.get(LocalStore.sessionKey("im_u1001", SessionTypeEnum.P2P));
        MyLocationAttachment sent = (MyLocationAttachment) his.get(his.size() - 1).getAttachment();
        assertEquals(39.9087, sent.getLat(), 0.02);
        assertEquals(116.3975, sent.getLng(), 0.02);
        assertEquals(true, sent.getLocationImg().startsWith(Backend.use().baseUrl() + "files/"));

        // on his phone the list and the bubble show the place's address (none known: the fallback)
        Backend.closeAll();
        BridgeActivity home = Backend.home("13800000003", "old12345");
        home.findViewById(R.id.iv_inform).performClick();
        MessageListActivity messages = Backend.next(home, MessageListActivity.class);
        waitFor(() -> Screens.texts(messages).contains("该位置暂无信息"));
        Screens.tapRow(messages, "张工");
        MessageActivity hisChat = Backend.next(messages, MessageActivity.class);
        waitFor(() -> true);
        // Child 1 of the receiver's chat list is the location bubble, after the first message at
        // 0.
        View bubble = ChatJobTest.messages(hisChat).getChildAt(1);
        assertEquals("该位置暂无信息", ((TextView) bubble.findViewById(R.id.tv_address)).getText().toString());
        bubble.findViewById(R.id.message_item_content).performClick();
        Intent intent = shadowOf(hisChat).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), intent.getComponent().getClassName());
        // The latitude extra defaults to 0 when missing. 0 is far outside the 0.02 tolerance
        // around 39.9087, so the check passes only if the bubble passed the fix on.
        assertEquals(39.9087, intent.getDoubleExtra("latitude", 0), 0.02);
        NavigationActivity navigation = Backend.open(NavigationActivity.class, intent);

        // 导航 offers the three map apps, each of which gets the route to the address
        for (String[] app : new String[][]{{"高德地图", "com.autonavi.minimap"}, {"百度地图", "com.baidu.BaiduMap"}, {"腾讯地图", "com.tencent.map"}}) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = app[1];
            shadowOf(navigation.getPackageManager()).installPackage(installed);
            PickedPictures.withText(navigation.getWindow().getDecorView(), "导航").performClick();
            assertTrue(Screens.texts(navigation).containsAll(List.of("高德地图", "百度地图", "腾讯地图")));
            PickedPictures.withText(navigation.getWindow().getDecorView(), app[0]).performClick();
            Intent route = shadowOf(navigation).getNextStartedActivity();
            assertTrue(route.getDataString(), route.getDataString().contains("该位置暂无信息"));
            waitFor(() -> !Screens.texts(navigation).contains(app[0]));
        }
    }

    @Test
    public void anAddressWithHashAndAmpersandReachesEachMapAppWhole() throws Exception {
        // In a url query, # would start a fragment and & would split a parameter, so this address
        // survives only if it is encoded.
        String address = "一号工地3#楼&北门";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class)
                .putExtra(LocationExtras.LATITUDE, 39.9087).putExtra(LocationExtras.LONGITUDE, 116.3975)
                .putExtra(LocationExtras.ADDRESS, address);
        NavigationActivity navigation = Backend.open(NavigationActivity.class, intent);
        // each app's name parameter, and one that comes after it in the route
        for (String[] app : new String[][]{{"高德地图", "com.autonavi.minimap", "dname", "dev"},
                {"百度地图", "com.baidu.BaiduMap", "destination", "mode"}, {"腾讯地图", "com.tencent.map", "to", "tocoord"}}) {
            PackageInfo installed = new PackageInfo();
            installed.packageName = app[1];
            shadowOf(navigation.getPackageManager()).installPackage(installed);
            PickedPictures.withText(navigation.getWindow().getDecorView(), "导航").performClick();
            PickedPictures.withText(navigation.getWindow().getDecorView(), app[0]).performClick();
            Uri route = shadowOf(navigation).getNextStartedActivity().getData();
            // getQueryParameter decodes the value, so it holds the raw address only when the whole
            // address was encoded into that one parameter.
            assertTrue(route.toString(), route.getQueryParameter(app[2]).contains(address));
            assertNotNull(route.toString(), route.getQueryParameter(app[3]));
            waitFor(() -> !Screens.texts(navigation).contains(app[0]));
        }
    }
}
