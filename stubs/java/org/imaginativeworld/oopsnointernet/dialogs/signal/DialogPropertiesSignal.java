// Stand-in for the no-internet library's dialog settings, read by NoInternetDialogSignal.
package org.imaginativeworld.oopsnointernet.dialogs.signal;

public final class DialogPropertiesSignal {
    public boolean cancelable;
    /** Hears true when a connection comes back. */
    public results.BooleanCallback connectionCallback;
    public String noInternetConnectionTitle;
    public String noInternetConnectionMessage;
    /** Show the "turn on" prompt and the Wi-Fi / mobile data buttons. */
    public boolean showInternetOnButtons;
    public String pleaseTurnOnText;
    public String wifiOnButtonText;
    public String mobileDataOnButtonText;
    public String onAirplaneModeTitle;
    public String onAirplaneModeMessage;
    public String pleaseTurnOffText;
    public String airplaneModeOffButtonText;
    /** Show the "turn off" prompt and the airplane mode button. */
    public boolean showAirplaneModeOffButtons;
}
