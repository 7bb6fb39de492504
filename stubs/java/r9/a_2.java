// Stand-in for the no-internet library's dialog settings, read by NoInternetDialogSignal.
package r9;

public final class a_2 {
    public boolean a;                  // cancelable
    public results.BooleanCallback b;  // hears true when a connection comes back
    public String c;                   // title
    public String d;                   // message
    public boolean e;                  // show the "turn on" prompt and the Wi-Fi / mobile data buttons
    public String f;                   // "turn on" prompt
    public String g;                   // Wi-Fi button
    public String h;                   // mobile data button
    public String i;                   // airplane mode title
    public String j;                   // airplane mode message
    public String k;                   // "turn off" prompt
    public String l;                   // airplane mode button
    public boolean m;                  // show the "turn off" prompt and the airplane mode button
}
