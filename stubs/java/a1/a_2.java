// Stand-in for the ads SDK's full-screen content callback.
package a1;

public abstract class a_2 {
    // The ad was dismissed.
    public void a() {
    }

    // The ad was clicked.
    public void b() {
    }

    // The ad recorded an impression.
    public void c() {
    }

    // The ad was shown.
    public void d() {
    }
}
