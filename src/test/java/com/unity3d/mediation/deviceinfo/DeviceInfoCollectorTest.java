/*
 * Checks that DeviceInfoCollector reports the Build fields, the screen orientation and the
 * connection type of the Robolectric device. It also checks that a single collector follows each
 * later change of the shadowed active network.
 */
package com.unity3d.mediation.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoCollectorTest {

    /**
     * The "port" qualifier starts the device in portrait, and the collector reports that as
     * orientation 2.
     */
    @Test
    @Config(qualifiers = "port")
    public void readsTheDeviceAndItsConnection() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected TYPE_WIFI network is reported as 2. Below, TYPE_MOBILE gives 1 and a null
        // active network gives 3.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        DeviceInfoCollector collector = new DeviceInfoCollector(app);

        ExtendedDeviceInfo info = collector.getExtendedDeviceInfo();
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.SDK_INT, info.getMake() + " " + info.getModel() + " " + info.getApiLevel());
        assertEquals(2, info.getDeviceConnectivityType());
        assertEquals(2, info.getDeviceScreenOrientation());
        // The SDK version is compared with a fixed literal, so any change to the collector's
        // version string fails here.
        assertEquals("0.5.0", collector.getSdkVersion());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // The same collector is asked again after each network change, so the type is read on each
        // getDeviceInfo call rather than kept from the first read.
        assertEquals(1, collector.getDeviceInfo().getDeviceConnectivityType());
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(3, collector.getDeviceInfo().getDeviceConnectivityType());
    }
}
