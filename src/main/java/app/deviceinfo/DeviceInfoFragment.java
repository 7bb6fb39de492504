/*
 * Shows device identity and state: build constants, kernel version, Wi-Fi and mobile connection
 * status, Bluetooth state and screen size. onCreateView binds twelve views and fills them;
 * onResume calls updateDeviceInfo again, so connection and Bluetooth states are re-read on every
 * resume. No view is null-checked, so each id must exist in the layout. The fragment must be
 * attached, because the update goes through getActivity().
 */
package app.deviceinfo;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torsavio.world.phonenumbertracker.R;

public class DeviceInfoFragment extends Fragment {
    public View rootView;

    public TextView deviceNameText;
    public TextView modelText;
    public TextView bluetoothStatusText;
    public TextView screenResText;
    public TextView buildNumberText;
    public TextView manufacturerText;
    public TextView basebandText;
    public TextView wifiStatusText;
    public TextView kernelText;
    public TextView osVersionText;
    public TextView mobileNetworkStatusText;
    public TextView serialText;

    @Override
    public final void onResume() {
        mCalled = true;
        updateDeviceInfo();
    }

    /**
     * HardwareIds is suppressed because the method reads Build.SERIAL.
     */
    @SuppressLint("HardwareIds")
    public final void updateDeviceInfo() {
        deviceNameText.setText(Build.PRODUCT);
        modelText.setText(Build.MODEL);
        manufacturerText.setText(Build.MANUFACTURER);
        serialText.setText(Build.SERIAL);
        // getRadioVersion can return null when the baseband version is unknown.
        basebandText.setText(Build.getRadioVersion());
        osVersionText.setText(Build.VERSION.RELEASE);
        // On Android the os.version property holds the kernel release string.
        kernelText.setText(System.getProperty("os.version"));
        {
            ConnectivityManager connManager =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo returns null when the device lacks that network type; null is shown
            // as "Disconnected", the same as a network that is not connected.
            NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            String status = mWifi == null || !mWifi.isConnected() ? "Disconnected" 
                : "Connected";
            wifiStatusText.setText(status);
        }
        {
            ConnectivityManager connManager =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            // Same check for the mobile network type; a device without mobile data shows
            // "Disconnected".
            NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mWifi == null || !mWifi.isConnected()) {
                mobileNetworkStatusText.setText("Disconnected");
            } else {
                mobileNetworkStatusText.setText("Connected");
            }
        }
        {
            BluetoothAdapter mBluetoothAdapter;

            // The default adapter is null on hardware without Bluetooth, which maps to "Not
            // supported".
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            String status;
            if (mBluetoothAdapter == null) {
                status = "Not supported";
            } else if (!mBluetoothAdapter.isEnabled()) {
                status = "Disabled";
            } else {
                status = "Enabled";
            }
            bluetoothStatusText.setText(status);
        }
        {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            // getSize reports the area available to the app, which can exclude system decorations
            // and so be smaller than the physical panel.
            display.getSize(size);
            String screenResolution = size.x + " x " + size.y;
            screenResText.setText(screenResolution);
        }
        // The full build fingerprint is what fills the build-number field.
        buildNumberText.setText(Build.FINGERPRINT);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.fragment_device, container, false);

            bluetoothStatusText = rootView.findViewById(R.id.bluetooth_status);
            screenResText = rootView.findViewById(R.id.screen_res);
            buildNumberText = rootView.findViewById(R.id.build_num);
            osVersionText = rootView.findViewById(R.id.version_os);
            basebandText = rootView.findViewById(R.id.baseband);
            serialText = rootView.findViewById(R.id.serial);
            kernelText = rootView.findViewById(R.id.kernel);
            mobileNetworkStatusText = rootView.findViewById(R.id.mobile_network_status);
            deviceNameText = rootView.findViewById(R.id.device_name);
            modelText = rootView.findViewById(R.id.model);
            manufacturerText = rootView.findViewById(R.id.manufacture);
            wifiStatusText = rootView.findViewById(R.id.wifi_status);
            // Must follow the bindings above, since the update writes to every field without null
            // checks.
            updateDeviceInfo();
            return rootView;
        }
}
