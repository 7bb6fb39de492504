/*
 * Shows battery level, charge source, technology, voltage, temperature and health, plus time since
 * boot, in a fragment. onCreateView inflates the layout, takes the current battery broadcast once,
 * binds the views and fills them through updateBatteryInfo. onResume fills them again from that
 * same stored intent, so the battery values stay a snapshot from view creation while the uptime is
 * recomputed on each call. Every view except the progress bar is null-checked before use.
 */
package app.deviceinfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torsavio.world.phonenumbertracker.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class BatteryFragment extends Fragment {
    public View rootView;

    public TextView statusText;
    public TextView technologyText;
    public TextView voltageText;
    public TextView temperatureText;
    public TextView healthText;
    public CircularProgressBar levelProgress;
    public Intent batteryIntent;
    public TextView uptimeText;

    @Override
    public final void onResume() {
        // Marks the lifecycle call through mCalled, then refreshes every view.
        mCalled = true;
        updateBatteryInfo();
    }

    @SuppressLint("SetTextI18n")
    public final void updateBatteryInfo() {
            // Both extras must be present for the bar to change; the raw level is used as the
            // progress as is, and scale acts only as a presence check.
            int rawlevel = batteryIntent.getIntExtra("level", -1);
            int scale = batteryIntent.getIntExtra("scale", -1);
            if (rawlevel != -1 && scale != -1) {
                levelProgress.setProgress(rawlevel);
            }

            // Report the status
        if (statusText != null) {
            // A missing extra reads as -1, and it, like any source not listed below, shows "NOT
            // Charging".
            int status = batteryIntent.getIntExtra("plugged", -1);
            final String text;
            switch (status) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                text = "AC Charging";
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                text = "USB Charging";
                break;
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
            text = "WIRELESS Charging";
            break;
            default:
                text = "NOT Charging";
            }
            statusText.setText(text);
        }
        
        // Report the technology
        if (technologyText != null) {
            String technology = batteryIntent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
            technologyText.setText(technology);
        }

        if (voltageText != null) {
            // BatteryManager reports voltage in millivolts; a missing extra shows "-1".
            int voltage = batteryIntent.getIntExtra("voltage", -1);
            voltageText.setText(String.valueOf(voltage));
        }

        if (temperatureText != null) {
            // The extra is in tenths of a degree Celsius, so 315 shows "31.5 *C"; a missing extra
            // gives -0.1.
            final float temperature =  batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) / 10.0f;
            temperatureText.setText(temperature + " *C");
        }

        if (healthText != null) {
            // A missing extra defaults to UNKNOWN, and unlisted states such as COLD also fall
            // through to "Unknown".
            int health = batteryIntent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN);
            final String text;
            switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                text = "Good";
                break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                text = "Over Heat";
                break;
                case BatteryManager.BATTERY_HEALTH_DEAD:
                text = "Dead";
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                text = "Over Voltage";
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                text = "Unspecified Failure";
                break;
            default:
            text = "Unknown";
        }
        healthText.setText(text);
    }
        if (uptimeText != null) {
            // Milliseconds since boot, split into days, hours, minutes and seconds. For example,
            // 90,061,000 ms gives 1 day, leaving 3,661,000. That gives 1 hour, leaving 61,000,
            // then 1 min, leaving 1,000. That last step adds no seconds, because each test is a
            // strict greater-than, so the text is "1 days 1 hours 1 min. ". Under one second the
            // text is empty.
            long uptime = SystemClock.elapsedRealtime();
            StringBuilder zBuilder = new StringBuilder();
            if (uptime > 1000 * 60 * 60 * 24) {
                long day = uptime / (1000 * 60 * 60 * 24);
                uptime %= 1000 * 60 * 60 * 24;
                zBuilder.append(day);
                zBuilder.append(" days ");
            }
            if (uptime > 1000 * 60 * 60) {
                long hours = uptime / (1000 * 60 * 60);
                uptime %= 1000 * 60 * 60;
                zBuilder.append(hours);
                zBuilder.append(" hours ");
            }
            if (uptime > 1000 * 60) {
                long min = uptime / (1000 * 60);
                uptime %= 1000 * 60;
                zBuilder.append(min);
                zBuilder.append(" min. ");
            }
            if (uptime > 1000) {
                long sec = uptime / (1000);
                zBuilder.append(sec);
                zBuilder.append(" sec.");
            }
            uptimeText.setText(zBuilder.toString());
        }
}

/**
 * Only sets mCalled, with no refresh.
 */
@Override
public final void onPause() {
    mCalled = true;
}

@Override
public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
}

@Override
public final View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_battery, container, false);

        // With a null receiver, registerReceiver registers nothing and returns the last sticky
        // battery broadcast, which is why the values never update while the view lives.
        batteryIntent = requireActivity().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        statusText = rootView.findViewById(R.id.batt_status_val);
        technologyText = rootView.findViewById(R.id.batt_tech_val);
        voltageText = rootView.findViewById(R.id.batt_voltage_val);
        temperatureText = rootView.findViewById(R.id.batt_temp_val);
        healthText = rootView.findViewById(R.id.batt_health_val);
        levelProgress = rootView.findViewById(R.id.progressBar);
        uptimeText = rootView.findViewById(R.id.system_up_time);
        TextView battLevelText = rootView.findViewById(R.id.bettery_level);
        // Runs only after all views are bound, since it writes into them.
        updateBatteryInfo();
        return rootView;
    }
}
